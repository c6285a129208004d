package yazilim.hilal.yesil.studytimetable.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;

public class WeekCycleManager {
    public WeekCycleManager() {
    }

    /**
     * This method detecting configure week cycle date for insert db
     *
     * @param week actual week
     */
    public static String configureWeekCycleDate(LessonTimeInterval.CurrentWeek week) {
        // The offset from calenderWeekDay is widened by whole weeks for the chosen week and cut by
        // one before use. For example, 3 with SECONDWEEK becomes 10 and then 9.
        int day = DataManager.calenderWeekDay();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar c = Calendar.getInstance();
        String date = df.format(c.getTime());

        // Stays empty when the date cannot be parsed, so callers can receive "" instead of a date.
        String weekCycleDate = "";
        switch (week) {
            case SECONDWEEK:
                day = day + 7;
                break;
            case THIRDWEEK:
                day = day + 14;
                break;
            case FOURTHWEEK:
                day = day + 21;
                break;
            // FIRSTWEEK and any other value keep the plain day offset.
            default:
                break;
        }
        try {
            weekCycleDate = DataManager.subtractDate(date, --day, false);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return weekCycleDate;
    }

    /**
     * Find the difference between two date in days
     *
     * @param startDate start date
     * @param endDate   end date
     * @return difference
     */
    public static int getDifferenceDays(Date startDate, Date endDate) {
        // The result can be negative when endDate is earlier than startDate.
        TimeZone tz = TimeZone.getDefault();
        long diff = (endDate.getTime() + tz.getOffset(endDate.getTime()))
                - (startDate.getTime() + tz.getOffset(startDate.getTime()));
        // toDays truncates toward zero, so 47 hours gives 1 day and -47 hours gives -1.
        long days = TimeUnit.MILLISECONDS.toDays(diff);

        return (int) days;
    }

    /**
     * Returns the week range as "(startDay-endDay) - month - year" for the weekly navigator
     *
     * @param weekCon return on weekly navigator for negative and positive numbers
     */
    public static String getWeeklyDate(int weekCon) {
        // Each part stays empty if the date it comes from fails to match the pattern or to parse.
        String strYear = "", strMonth = "", strStartDay = "", strEndDay = "";

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        int day = DataManager.calenderWeekDay();
        Calendar c = Calendar.getInstance();
        String date = df.format(c.getTime());

        // weekCon is subtracted from the day offset as it is, so one unit moves the range by one
        // day.
        day = day - weekCon;

        try {
            String startDate = DataManager.subtractDate(date, --day, false);
            // The end of the range is six days after its start, which gives a seven-day week.
            String endDate = DataManager.subtractDate(startDate, -6, false);

            // Only an exact four-two-two digit "yyyy-MM-dd" string matches. Anything else leaves
            // the fields unset.
            Pattern pattern = Pattern.compile("([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9])");
            Matcher matcher = pattern.matcher(startDate);

            if (matcher.matches()) {
                strYear = matcher.group(1);
                strMonth = matcher.group(2);
                strStartDay = matcher.group(3);
            }

            matcher = pattern.matcher(endDate);
            // Year and month are overwritten from the end date. A week running from the 29th to
            // the 4th shows as "(29-04)" with the later month and year.
            if (matcher.matches()) {
                strYear = matcher.group(1);
                strMonth = matcher.group(2);
                strEndDay = matcher.group(3);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "(" + strStartDay + "-" + strEndDay + ") - " + strMonth + " - " + strYear;
    }

    /**
     * Bu yöntem bu hafta dersin olup olmadığına karar verir
     *
     * @param timeInterval Aradığınız dersin zaman aralığı
     * @param weeklyCon    haftalık gezgin tarafından dönmek için sayılar
     * @return evet dersin varsa, yoksa hayır
     * @throws ParseException tarih biçimlendirme yanlış
     */
    public static boolean isThisWeekHaveLesson(LessonTimeInterval timeInterval, int weeklyCon) throws ParseException {
        // A lesson falls in the shown week when its distance from the week start, reduced by the
        // cycle length, lies within the first seven days. For a two-week cycle, 15 days gives 1,
        // which is true, and 8 days gives 8, which is false.
        boolean result;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        int day = DataManager.calenderWeekDay();
        Calendar c = Calendar.getInstance();
        String date = df.format(c.getTime());

        day = day - weeklyCon;
        String startDate = DataManager.subtractDate(date, --day, false);

        Date timeIntervalDate = df.parse(timeInterval.weekCycleDate);
        Date startDateDate = df.parse(startDate);

        // This is negative when the shown week starts before the lesson's weekCycleDate.
        int diff = getDifferenceDays(timeIntervalDate, startDateDate);

        switch (timeInterval.weekCycle) {
            case EVERYTWOWEEK:
                // Java's % keeps the sign of the left side, so a negative diff stays negative and
                // the check below returns false.
                diff = diff % 14;
                break;
            case EVERYTHREEWEEK:
                diff = diff % 21;
                break;
            case EVERYFOURWEEK:
                diff = diff % 28;
                break;
            default:
                // EVERYWEEK lands here with 0, so a weekly lesson is in every week.
                diff = 0;
                break;
        }

        if (diff >= 0 && diff < 7) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Bu yöntem dersin haftalık döngüsünü veritabanında kaydedilecek metne çevirir
     *
     * @param weekCycle veritabanında kaydedilecek haftalık döngü
     * @return veritabanında haftalık döngü tipi
     */
    public static String returnDBWeekCycleStr(LessonTimeInterval.WeekCycle weekCycle) {
        // The strings written here must match the cases in returnEnumWeekCycle exactly, or stored
        // rows will read back as EVERYWEEK.
        String cycle = "";

        switch (weekCycle) {
            case EVERYWEEK:
                cycle = "Every_Week";
                break;
            case EVERYTWOWEEK:
                cycle = "Every_Two_Week";
                break;
            case EVERYTHREEWEEK:
                cycle = "Every_Three_Week";
                break;
            case EVERYFOURWEEK:
                cycle = "Every_Four_Week";
                break;
            default:
                break;
        }

        return cycle;
    }

    /**
     * @param weekCycle database de kaydedilen bir string tipi alır
     * @return veritabanını enum tipine döndürür
     */
    public static LessonTimeInterval.WeekCycle returnEnumWeekCycle(String weekCycle) {
        // An unknown stored string falls back to EVERYWEEK. A null string makes the switch throw
        // NullPointerException.
        LessonTimeInterval.WeekCycle enumCycle = LessonTimeInterval.WeekCycle.EVERYWEEK;

        switch (weekCycle) {
            case "Every_Week":
                enumCycle = LessonTimeInterval.WeekCycle.EVERYWEEK;
                break;
            case "Every_Two_Week":
                enumCycle = LessonTimeInterval.WeekCycle.EVERYTWOWEEK;
                break;
            case "Every_Three_Week":
                enumCycle = LessonTimeInterval.WeekCycle.EVERYTHREEWEEK;
                break;
            case "Every_Four_Week":
                enumCycle = LessonTimeInterval.WeekCycle.EVERYFOURWEEK;
                break;
        }

        return enumCycle;
    }
}
