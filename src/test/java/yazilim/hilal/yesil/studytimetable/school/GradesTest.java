package yazilim.hilal.yesil.studytimetable.school;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GradesTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h.itemView;
    }

    static void nav(MainActivity a, int position) {
        row(a.findViewById(R.id.recyclerView), position).performClick();
        idle();
    }

    static int lesson(MainActivity a, String name, String color) {
        LessonClass l = new LessonClass();
        l.lessonName = name;
        l.lessonPrefixName = name.substring(0, 3);
        l.lessonTeacher = "";
        l.lessonTextColor = "-1";
        l.lessonBackgroundColor = color;
        return LessonClass.insertIntoTableLesson(l, a.dbSqlite);
    }

    static void grade(MainActivity a, int lessonId, String type, double point, int weight) {
        GradeClass g = new GradeClass();
        g.fId = lessonId;
        g.gradeType = type;
        g.gradePoint = point;
        g.gradeWeight = weight;
        GradeClass.insertIntoTableGrade(g, a.dbSqlite);
    }

    @Test
    public void explore() throws Exception {
        MainActivity a = AppHost.startMain(AppTypeClass.Type.Student);
        int math = lesson(a, "Mathematics", "-16776961");
        int hist = lesson(a, "History", "-65536");
        grade(a, math, "Quiz", 80, 100);
        grade(a, math, "Oral exam", 60, 100);
        grade(a, hist, "Project", 90, 100);
        nav(a, 9);
        System.out.println(AppHost.fragments(a));
        RecyclerView rv = a.findViewById(R.id.recylerviewGrades);
        idle();
        System.out.println(AppHost.texts(rv));
        row(rv, 0).performClick();
        idle();
        System.out.println(AppHost.texts(rv));
    }
}
