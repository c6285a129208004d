package yazilim.hilal.yesil.studytimetable.screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.codetroopers.betterpickers.radialtimepicker.RadialPickerLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.service.DailyInit;

/** Editing a lesson slot of today in the slot editor moves today's lesson reminders with it. */
@RunWith(RobolectricTestRunner.class)
public class LessonSlotRemindersTest {
    private TimeZone zone;

    /** A zone where it is now about noon, so the afternoon slots below are still ahead today. */
    @Before
    public void aroundNoon() {
        zone = TimeZone.getDefault();
        int offset = 12 - LocalDateTime.now(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void editingTodaysSlotCancelsTheRemindersOfItsOldTimes() throws Exception {
        MainActivity app = AppHost.startMain(AppTypeClass.Type.Student);
        idle();
        int today = LocalDate.now().getDayOfWeek().getValue();
        LessonClass maths = new LessonClass();
        maths.lessonName = "Maths";
        maths.lessonPrefixName = "Mat";
        maths.lessonTeacher = "";
        maths.lessonNote = "";
        maths.lessonTextColor = "-16777216";
        maths.lessonBackgroundColor = "-1";
        LessonTimeInterval slot = new LessonTimeInterval();
        slot.fId = LessonClass.insertIntoTableLesson(maths, app.dbSqlite);
        slot.weekDay = today;
        slot.lessonFromTime = new SimpleDateFormat("HH:mm", Locale.US).parse("13:05");
        slot.lessonTimeTo = new SimpleDateFormat("HH:mm", Locale.US).parse("14:05");
        slot.lessonPlace = "";
        LessonTimeInterval.insertIntoTableLessonTimeInterval(slot, app.dbSqlite);
        // Today's reminders as the daily job schedules them: start 13:05 is 1135, end 14:05 is 6145.
        new DailyInit(app);
        assertTrue(requestCodes().containsAll(List.of(1135, 6145)));

        // Daily timetable, the lesson, edit: today 14:10 to 14:55.
        RecyclerView nav = app.findViewById(R.id.llNav).findViewById(R.id.recyclerView);
        row(nav, 4).performClick();
        idle();
        RecyclerView list = screen(app).findViewById(R.id.dailyRecylerView);
        row(list, 1).performClick();
        idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtEditIntervalOrLesson);
        View editor = screen(app);
        click(editor, R.id.edtTimeFrom);
        RadioGroup days = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.groupWeekDay);
        days.getChildAt(today - 1).performClick();
        pickTime(app, 14, 10);
        click(editor, R.id.edtTimeTo);
        pickTime(app, 14, 55);
        click(editor, R.id.btnLessonIntervalEdit);

        List<Integer> codes = requestCodes();
        assertTrue(codes.containsAll(List.of(11410, 61455)));
        assertFalse(codes.contains(1135));
        assertFalse(codes.contains(6145));
    }

    private static List<Integer> requestCodes() {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<Integer> out = new ArrayList<>();
        for (ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
            out.add(shadowOf(alarm.operation).getRequestCode());
        }
        return out;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View screen(MainActivity app) {
        return app.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void pickTime(MainActivity app, int hour, int minute) {
        idle();
        DialogFragment picker = (DialogFragment) app.getSupportFragmentManager().findFragmentByTag("timePickerDialogFragment");
        View root = picker.getDialog().getWindow().getDecorView();
        ((RadialPickerLayout) root.findViewById(R.id.time_picker)).setTime(hour, minute);
        click(root, R.id.done_button);
    }
}
