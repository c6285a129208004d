package yazilim.hilal.yesil.studytimetable.timetable;

import android.view.View;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;

/** What a user does on the screens of this area, shared by its tests. */
final class Ui {
    private Ui() {
    }

    /**
     * The app reads the wall clock (today's weekday, the lesson on now): a time zone where it is
     * now about noon keeps the tests' days and lessons off midnight.
     */
    static TestRule aroundNoon() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                TimeZone zone = TimeZone.getDefault();
                int offset = 12 - LocalDateTime.now(ZoneOffset.UTC).getHour();
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
                try {
                    test.evaluate();
                } finally {
                    TimeZone.setDefault(zone);
                }
            }
        };
    }

    /** The app after the intro (student). */
    static MainActivity start() throws Exception {
        MainActivity activity = AppHost.startMain(AppTypeClass.Type.Student);
        AppHost.idle();
        return activity;
    }

    /** Runs the main looper until {@code done} holds (work handed to other threads included), at most 5 s. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            AppHost.idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppHost.idle();
    }

    /** Stores a weekly slot through the app's model, as AddProgram does. */
    static void slot(DBSqlite db, int subject, int weekDay, String from, String to, String place) throws ParseException {
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        LessonTimeInterval slot = new LessonTimeInterval();
        slot.fId = subject;
        slot.weekDay = weekDay;
        slot.lessonFromTime = hm.parse(from);
        slot.lessonTimeTo = hm.parse(to);
        slot.lessonPlace = place;
        LessonTimeInterval.insertIntoTableLessonTimeInterval(slot, db);
    }
}

