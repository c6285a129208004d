/*
 * Declares a public class in the pdf package that has no members.
 */
package yazilim.hilal.yesil.studytimetable.pdf;

public class ViewPDF {
}
