/*
 * Plain holder of day, month, repeat count and first-time flag.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

public class Pro_Buy_Dialog_Class {
    public int day;
    public int month;
    public int repeatTimes;
    public boolean isFirst;
}
