package yazilim.hilal.yesil.studytimetable.school;

import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.studytimetable.school.Screens.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeachersTest {
    static void teacher(MainActivity main, String name, int lessonId) {
        TeacherClass t = new TeacherClass();
        t.teacherName = name;
        t.teacherLessonFId = lessonId;
        t.teacherTimetable = 0;
        TeacherClass.insertIntoTeachers(t, main.dbSqlite);
    }

    @Test
    public void explore() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        teacher(main, "Mrs Young", subject(main, "Mathematics", "Mrs Young", Color.BLUE));
        teacher(main, "Mr Adams", subject(main, "History", "Mr Adams", Color.RED));
        File photo = new File(main.getFilesDir(), "adams.png");
        Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        TeacherClass.updateTeacherPhoto(photo.getPath(), TeacherClass.selectAllTeachers(main.dbSqlite).get(0).teacherId, main.dbSqlite);
        Fragment screen = nav(main, 13);
        System.out.println(screen + " " + texts(screen));
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewTeachers);
        ImageView img = row(list, 0).findViewById(R.id.imgTeacher);
        for (int i = 0; i < 20; i++) { Thread.sleep(50); idle(); }
        Drawable d = img.getDrawable();
        System.out.println("drawable " + d);
        tap(row(list, 0));
        Activity t = AppHost.follow(main);
        System.out.println(t + " " + AppHost.texts(t.getWindow().getDecorView()));
    }
}
