package yazilim.hilal.yesil.studytimetable.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.RepeatModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;

/** The task list shows the repeating tasks of the active timetable only, as it does its dated tasks. */
@RunWith(RobolectricTestRunner.class)
public class RepeatingTaskListTest {
    private static final int TASKS = 7;

    private static List<String> taskScreen(MainActivity main) {
        RecyclerView nav = main.findViewById(R.id.llNav).findViewById(R.id.recyclerView);
        nav.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        nav.layout(0, 0, 1080, nav.getMeasuredHeight());
        nav.findViewHolderForAdapterPosition(TASKS).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return AppHost.texts(main.findViewById(R.id.fragment_container));
    }

    @Test
    public void weeklyTaskOfAnotherTimetableIsNotListed() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -3);
        TaskClass task = new TaskClass();
        task.title = "Water plants";
        task.date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(start.getTime());
        RepeatModeClass weekly = new RepeatModeClass();
        weekly.fId = TaskClass.insertIntoTask(task, main.dbSqlite);
        weekly.type = RepeatModeClass.Type.Task;
        weekly.startDate = task.date;
        RepeatModeClass.insertIntoRepeatMode(weekly, main.dbSqlite);
        assertTrue(taskScreen(main).contains("Water plants"));

        TableClass.insertNewTimetable("Evening", main.dbSqlite);
        assertFalse(taskScreen(main).contains("Water plants"));
    }
}
