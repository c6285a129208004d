package yazilim.hilal.yesil.studytimetable.date;

/**
 * Callback receiving the localized name of the day picked in DialogWeekDay.
 */
public interface WeekDayListener {
    void onResult(String day);
}
