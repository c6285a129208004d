/*
 * Holds hour, minute and second counts, each starting at zero.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

public class RemainigTimeClass {
    public long hour = 0;
    public long minute = 0;
    public long second = 0;
}
