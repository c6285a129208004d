/*
 * Top-level backup unit for one timetable: its TableClass plus lessons (each a BackUpLesson),
 * tasks, session times and sessions. The constructor creates all of them non-null, with the lists
 * empty.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionTimeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;

public class BackUpTimetable {
    /**
     * tc and the two session lists are package-private with no accessors, so only code in the
     * backup package reads or sets them.
     */
    TableClass tc;
    ArrayList<BackUpLesson> lessonList;
    ArrayList<TaskClass> taskList;
    ArrayList<SessionTimeClass> sessionTimeClassList;
    ArrayList<SessionClass> sessionList;

    public BackUpTimetable() {
        tc = new TableClass();
        lessonList = new ArrayList<>();
        taskList = new ArrayList<>();
        sessionTimeClassList=new ArrayList<>();
        sessionList=new ArrayList<>();
    }

    public ArrayList<BackUpLesson> getLessonList() {
        return lessonList;
    }

    public ArrayList<TaskClass> getTaskList() {
        return taskList;
    }

    public void setLessonList(ArrayList<BackUpLesson> lessonList) {
        this.lessonList = lessonList;
    }

    public void setTaskList(ArrayList<TaskClass> taskList) {
        this.taskList = taskList;
    }
}
