/*
 * Reads a study timetable out of the SQLite database into backup model objects and, for the full
 * export, turns them into JSON. exportTimetables and exportTimeTable both build a tree for each
 * timetable. They fetch its lessons first. Then for each lesson they attach its intervals, exams,
 * grades, homework and notes (each with their photos and sounds), absences and teachers. Last come
 * the timetable's tasks, session-time settings and sessions. Every select method here opens its
 * own database through a new DBSqlite, reads columns by position and closes the cursor and
 * database before returning, so no connection is shared between calls.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.WeekCycleManager;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionTimeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;

public class ExportDB {
    /**
     * Only used to construct the DBSqlite helpers that each query opens.
     */
    private Context context;

    public ExportDB(Context context){
        this.context = context;
    }

    /**
     * Returns every timetable in Timetable_Id order, or an empty list when the table has no rows.
     * Column 2 is stored as text and mapped with AppTypeClass.Type.valueOf, which throws
     * IllegalArgumentException unless the text matches a constant name exactly.
     */
    public ArrayList<TableClass> selectAllTimetables() {
        String selectQuery = "SELECT  * FROM TimeTable ORDER BY Timetable_Id ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<TableClass> timeTableList = new ArrayList<>();
        // moveToFirst returns false for an empty result, so the do-while body never runs on an
        // empty cursor; this pattern repeats in every select method below.
        if (cursor.moveToFirst()) {
            do {
                TableClass timetable = new TableClass();
                timetable.timetableId = cursor.getInt(0);
                timetable.timetableName = cursor.getString(1);
                timetable.type = AppTypeClass.Type.valueOf(cursor.getString(2));
                timeTableList.add(timetable);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return timeTableList;

    }

    /**
     * Builds the same tree as one element of exportTimetables but returns the object rather than
     * JSON. The timetable row itself comes from TableClass.selectTimetable instead of
     * selectAllTimetables.
     */
    public BackUpTimetable exportTimeTable(int timetableId) {
        BackUpTimetable backupTimetable = new BackUpTimetable();
        backupTimetable.tc = TableClass.selectTimetable(timetableId, new DBSqlite(context));
        // Lessons must be loaded before the loop, because every per-lesson lookup below is keyed
        // by lec.lessonId.
        backupTimetable.lessonList = selectLessonsByTimetableId(timetableId);
        for(int i = 0; i< backupTimetable.lessonList.size(); i++){
            // selectLessonInterval returns a whole BackUpLesson, but only its interval list is
            // taken. The lesson fields already come from selectLessonsByTimetableId.
            backupTimetable.lessonList.get(i).lessonIntervalList = selectLessonInterval(backupTimetable.lessonList.get(i).lec.lessonId).lessonIntervalList;
            backupTimetable.lessonList.get(i).examList = selectExamsByLessonIdBackUp(backupTimetable.lessonList.get(i).lec.lessonId);
            backupTimetable.lessonList.get(i).gradeList = selectGradesByLessonId(backupTimetable.lessonList.get(i).lec.lessonId);
            backupTimetable.lessonList.get(i).hwList = selectHWForBackUpByLessonId(backupTimetable.lessonList.get(i).lec.lessonId);
            backupTimetable.lessonList.get(i).noteList = selectNotesByLessonId(backupTimetable.lessonList.get(i).lec.lessonId);
            backupTimetable.lessonList.get(i).absenceList = selectForListOfAbsence(backupTimetable.lessonList.get(i).lec.lessonId);
            backupTimetable.lessonList.get(i).teacherList = selectTeachersByLessonId(backupTimetable.lessonList.get(i).lec.lessonId);
        }
        backupTimetable.taskList = selectTaskByTimetableId(timetableId);
        backupTimetable.sessionTimeClassList = selectSessionTimeByTimetableId(timetableId);
        backupTimetable.sessionList = selectSessionsByTimetableId(timetableId);
        return backupTimetable;
    }

    /**
     * Reuses each TableClass row from selectAllTimetables rather than reloading it, then fills
     * lessons and per-timetable lists exactly as exportTimeTable does. With no timetables, the
     * loop never runs and the result is the JSON text [].
     */
    public String exportTimetables() {
        ArrayList<TableClass> tempList = selectAllTimetables();
        ArrayList<BackUpTimetable> backupTimetablesList = new ArrayList<>();
        for(int i = 0; i < tempList.size(); i++) {
            TableClass tc = tempList.get(i);
            BackUpTimetable backupTimetable = new BackUpTimetable();
            backupTimetable.tc = tc;
            backupTimetable.lessonList = selectLessonsByTimetableId(tc.timetableId);
            // Each lesson costs seven further queries here, plus two more per homework and per
            // note. So a timetable with 5 lessons and no homework or notes runs 35 lesson-level
            // queries.
            for(int j = 0; j < backupTimetable.lessonList.size() ; j++){
                backupTimetable.lessonList.get(j).lessonIntervalList = selectLessonInterval(backupTimetable.lessonList.get(j).lec.lessonId).lessonIntervalList;
                backupTimetable.lessonList.get(j).examList = selectExamsByLessonIdBackUp(backupTimetable.lessonList.get(j).lec.lessonId);
                backupTimetable.lessonList.get(j).gradeList = selectGradesByLessonId(backupTimetable.lessonList.get(j).lec.lessonId);
                backupTimetable.lessonList.get(j).hwList = selectHWForBackUpByLessonId(backupTimetable.lessonList.get(j).lec.lessonId);
                backupTimetable.lessonList.get(j).noteList = selectNotesByLessonId(backupTimetable.lessonList.get(j).lec.lessonId);
                backupTimetable.lessonList.get(j).absenceList = selectForListOfAbsence(backupTimetable.lessonList.get(j).lec.lessonId);
                backupTimetable.lessonList.get(j).teacherList = selectTeachersByLessonId(backupTimetable.lessonList.get(j).lec.lessonId);
            }
            backupTimetable.taskList = selectTaskByTimetableId(tc.timetableId);
            backupTimetable.sessionTimeClassList = selectSessionTimeByTimetableId(tc.timetableId);
            backupTimetable.sessionList = selectSessionsByTimetableId(tc.timetableId);
            backupTimetablesList.add(backupTimetable);
        }
        // Gson serializes the model fields reflectively, producing a JSON array with one object
        // per timetable in Timetable_Id order.
        Gson json = new Gson();
        String jsonBackupList = json.toJson(backupTimetablesList);
        return jsonBackupList;
    }

    /**
     * Reads every absence row whose Absence_Lesson_FId equals the given lesson id. The id is
     * concatenated as an int, so the SQL carries a plain number.
     */
    public ArrayList<AbsenceClass> selectForListOfAbsence(int lessonfId) {
        String selectQuery = "SELECT * FROM Absence WHERE Absence_Lesson_FId=" + lessonfId + " ORDER BY Absence_Lesson_FId ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<AbsenceClass> absenceList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                AbsenceClass absence = new AbsenceClass();
                absence.totalDate = cursor.getString(0);
                // The flag is stored as text: only the exact string "true" gives true, so "1" or
                // "TRUE" give false. The column must be non-null because equals is called on it.
                absence.isAbsence = cursor.getString(1).equals("true");
                absence.lessonFId = cursor.getInt(2);
                absence.lessonDayDate = cursor.getString(3);
                absence.lessonIntervalFId = cursor.getInt(4);
                absence.lessonCountInDay = cursor.getInt(5);
                // The timetable id is written into the nested tc object of the absence, matching
                // how the other models below carry their timetable.
                absence.tc.timetableId = cursor.getInt(6);
                absenceList.add(absence);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return absenceList;
    }

    /**
     * Loads the tasks that belong directly to a timetable rather than to a lesson, which is why
     * exportTimeTable calls it outside the lesson loop.
     */
    public ArrayList<TaskClass> selectTaskByTimetableId(int timetableId) {

        String selectQuery = "SELECT * FROM Task where Task_Timetable_Id=" + timetableId + " ORDER BY Task_Timetable_Id ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<TaskClass> taskList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                TaskClass task = new TaskClass();
                task.id = cursor.getInt(0);
                task.title = cursor.getString(1);
                task.subject = cursor.getString(2);
                task.note = cursor.getString(3);
                task.date = cursor.getString(4);
                // Done is stored as an integer. Only 1 maps to true, so 0 or any other value such
                // as 2 gives false.
                task.isDone = cursor.getInt(5) == 1;
                task.tc.timetableId = cursor.getInt(6);
                taskList.add(task);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return taskList;
    }

    /**
     * Exams are linked to a lesson through Exam_FId. Integer.toString yields the same SQL text as
     * the plain concatenation used in other queries.
     */
    public ArrayList<ExamClass> selectExamsByLessonIdBackUp(int lessonfId) {
        String selectQuery = "SELECT * FROM  Exam where  Exam_FId = " + Integer.toString(lessonfId) + " ORDER BY Exam_FId ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<ExamClass> examList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ExamClass exam = new ExamClass();
                exam.id = cursor.getInt(0);
                exam.examName = cursor.getString(1);
                exam.examDate = cursor.getString(2);
                exam.fId = cursor.getInt(3);
                // The exam's note column is read with getInt into examNote, while its date stays
                // the raw stored string.
                exam.examNote = cursor.getInt(4);
                exam.tc.timetableId = cursor.getInt(5);

                examList.add(exam);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return examList;
    }

    /**
     * Grades are linked to a lesson through Grade_FId. Columns are read as id, type text, point as
     * a double, weight as an int, lesson id, and timetable id.
     */
    public ArrayList<GradeClass> selectGradesByLessonId(int lessonId) {

        String selectQuery = "SELECT * FROM Table_Grade where  Grade_FId = " + Integer.toString(lessonId) + " ORDER BY Grade_FId ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<GradeClass> gradeList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                GradeClass grade = new GradeClass();
                grade.id = cursor.getInt(0);
                grade.gradeType = cursor.getString(1);
                grade.gradePoint = cursor.getDouble(2);
                grade.gradeWeight = cursor.getInt(3);
                grade.fId = cursor.getInt(4);
                grade.tc.timetableId = cursor.getInt(5);
                gradeList.add(grade);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return gradeList;
    }

    /**
     * Wraps each homework row in a BackUpHW with its photo and sound lists. For N homework rows
     * this opens 2N further databases on top of this one.
     */
    public ArrayList<BackUpHW> selectHWForBackUpByLessonId(int lessonId) {
        ArrayList<BackUpHW> hwList = new ArrayList<>();
        String selectQuery = "SELECT * FROM Homework where Homework_FId=" + lessonId + " ORDER BY Homework_FId ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                BackUpHW backupHW = new BackUpHW();
                backupHW.hw.id = cursor.getInt(0);
                backupHW.hw.title = cursor.getString(1);
                backupHW.hw.content = cursor.getString(2);
                backupHW.hw.date = cursor.getString(3);
                backupHW.hw.fId = cursor.getInt(4);
                backupHW.hw.tc.timetableId = cursor.getInt(5);
                // These nested lookups run while this method's cursor and database are still open.
                // Each helper creates and closes its own DBSqlite, and the key is the homework id
                // just read from column 0.
                backupHW.photoList = selectHWPhotoByFId(backupHW.hw.id);
                backupHW.soundList = selectSoundForfID(backupHW.hw.id);
                hwList.add(backupHW);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return hwList;
    }

    /**
     * Same shape as the homework export, but the attachments come from the note-specific tables
     * through selectNotePhotoForfID and selectNoteSoundForfID.
     */
    public ArrayList<BackUpNote> selectNotesByLessonId(int lessonId) {
        ArrayList<BackUpNote> noteList = new ArrayList<>();
        String selectQuery = "SELECT * FROM Note  where Note_FId=" + Integer.toString(lessonId) + " ORDER BY Note_FId ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                BackUpNote backupNote = new BackUpNote();
                backupNote.nc.id = cursor.getInt(0);
                backupNote.nc.title = cursor.getString(1);
                backupNote.nc.content = cursor.getString(2);
                backupNote.nc.date = cursor.getString(3);
                backupNote.nc.fId = cursor.getInt(4);
                backupNote.nc.tc.timetableId = cursor.getInt(5);
                // The note id read from column 0 must already be set, because it is the foreign
                // key for both attachment queries.
                backupNote.photoList = selectNotePhotoForfID(backupNote.nc.id);
                backupNote.soundList = selectNoteSoundForfID(backupNote.nc.id);
                noteList.add(backupNote);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return noteList;
    }

    /**
     * Returns lessons in Lesson_Id order with only lec filled in. The caller fills the interval,
     * exam, grade, homework, note, absence and teacher lists afterwards.
     */
    public ArrayList<BackUpLesson> selectLessonsByTimetableId(int timetableId) {
        String selectQuery = "SELECT  * FROM Lesson where Lesson_Timetable_Id=" + timetableId + " ORDER BY Lesson_Id ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<BackUpLesson> lessonList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                BackUpLesson bl = new BackUpLesson();
                bl.lec.lessonId = cursor.getInt(0);
                bl.lec.lessonName = cursor.getString(1);
                bl.lec.lessonPrefixName = cursor.getString(2);
                bl.lec.lessonTeacher = cursor.getString(3);
                bl.lec.lessonTextColor = cursor.getString(4);
                bl.lec.lessonBackgroundColor = cursor.getString(5);
                // The timetable id is column 6 and the lesson note column 7. The index order here
                // defines the eight Lesson columns that selectLessonInterval relies on when it
                // offsets past them.
                bl.lec.tc.timetableId = cursor.getInt(6);
                bl.lec.lessonNote = cursor.getString(7);
                lessonList.add(bl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return lessonList;
    }

    /**
     * Joins Lesson with Lesson_Time_Interval. With SELECT *, the eight Lesson columns (0 to 7)
     * come first, so interval columns start at index 8 and index 11 is not read. Times are parsed
     * with HH:mm, so "09:30" becomes a Date holding only that hour and minute.
     */
    public BackUpLesson selectLessonInterval(int lessonId) {
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
        String selectQuery = "SELECT  * FROM Lesson l, Lesson_Time_Interval lti where  " +
                "lti.Lesson_FId =" + lessonId + " and lti.Lesson_FId=l.Lesson_Id   " +
                "ORDER BY lti.Lesson_FId ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        BackUpLesson bl = new BackUpLesson();
        if (cursor.moveToFirst()) {
            do {
                // The try sits inside the loop, so a row whose time text fails to parse is skipped
                // after printing the stack trace and the loop moves on. The interval is added only
                // after both times parse.
                try {
                    // Interval columns follow the joined Lesson columns
                    LessonTimeInterval interval = new LessonTimeInterval();
                    interval.id = cursor.getInt(8);
                    interval.lessonFromTime = time.parse(cursor.getString(9));
                    interval.lessonTimeTo = time.parse(cursor.getString(10));
                    interval.weekDay = cursor.getInt(12);
                    interval.lessonPlace = cursor.getString(13);
                    interval.tc.timetableId = cursor.getInt(14);
                    // The stored week-cycle text is converted by
                    // WeekCycleManager.returnEnumWeekCycle, while weekCycleDate is kept as the raw
                    // string.
                    interval.weekCycle = WeekCycleManager.returnEnumWeekCycle(cursor.getString(15));
                    interval.weekCycleDate = cursor.getString(16);
                    bl.lessonIntervalList.add(interval);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return bl;
    }

    /**
     * Sessions use the k:mm pattern, where k is the 1 to 24 hour field, so "24:00" is read as
     * midnight and a single-digit hour such as "8:05" is accepted. A row with an unparseable time
     * is skipped, as in selectLessonInterval.
     */
    public ArrayList<SessionClass> selectSessionsByTimetableId(int timetableId) {
        SimpleDateFormat time = new SimpleDateFormat("k:mm", Locale.US);
        String selectQuery = "SELECT * FROM Table_Session where Session_Timetable_FId=" + timetableId + " ORDER BY Session_Id ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<SessionClass> sessionList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    SessionClass session = new SessionClass();
                    session.sessionPKId = cursor.getInt(0);
                    // Column 1 holds the session number and column 0 its primary key, and both are
                    // kept.
                    session.session = cursor.getInt(1);
                    session.startTime = time.parse(cursor.getString(2));
                    session.finishTime = time.parse(cursor.getString(3));
                    session.timetableFId = cursor.getInt(4);
                    sessionList.add(session);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return sessionList;
    }

    /**
     * Reads only the first matching row, with no loop. The returned list always holds exactly one
     * element. With no row for this timetable, that element is a freshly constructed
     * SessionTimeClass with whatever defaults its constructor sets.
     */
    public ArrayList<SessionTimeClass> selectSessionTimeByTimetableId(int timetableId) {
        SimpleDateFormat time = new SimpleDateFormat("k:mm", Locale.US);
        String selectQuery = "SELECT * FROM Table_Session_Time where Session_Time_FId=" + timetableId + " ORDER BY Session_Time_Id ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        SessionTimeClass stc = new SessionTimeClass();
        if (cursor.moveToFirst()) {
            try {
                stc.sessionTimePKId = cursor.getInt(0);
                // If this parse fails, sessionTimePKId has already been set but the remaining
                // fields keep their defaults. The half-filled object is still returned.
                stc.earliestHour = time.parse(cursor.getString(1));
                // lectureMinute and breaktime are stored as integer minutes, unlike earliestHour,
                // which is parsed into a Date.
                stc.lectureMinute = cursor.getInt(2);
                stc.breaktime = cursor.getInt(3);
                stc.sessionTimeTimetableFId = cursor.getInt(4);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        ArrayList<SessionTimeClass> stcList = new ArrayList<>();
        stcList.add(stc);
        cursor.close();
        db.close();
        return stcList;
    }

    /**
     * Teachers are read from ten columns, 0 to 9, in Teacher_Id order. The last two are the lesson
     * id and the timetable id.
     */
    public ArrayList<TeacherClass> selectTeachersByLessonId(int lessonId) {
        String selectQuery = "SELECT  * FROM Table_Teachers where  Teacher_Lesson_FId =" + lessonId + " " +
                " ORDER BY Teacher_Id ASC";
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<TeacherClass> teacherList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // Here tc is a TeacherClass, unlike the TableClass fields named tc elsewhere in
                // this class.
                TeacherClass tc = new TeacherClass();
                tc.teacherId = cursor.getInt(0);
                tc.teacherName = cursor.getString(1);
                tc.teacherPhone = cursor.getString(2);
                tc.teacherMail = cursor.getString(3);
                tc.teacherAdress = cursor.getString(4);
                tc.teacherOfficeHours = cursor.getString(5);
                tc.teacherWebsite = cursor.getString(6);
                tc.teacherPhotoUri = cursor.getString(7);
                tc.teacherLessonFId = cursor.getInt(8);
                tc.teacherTimetable = cursor.getInt(9);
                teacherList.add(tc);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return teacherList;
    }

    /**
     * Photos attached to a homework row, matched on Photo_Taken_FId. There is no ORDER BY, so rows
     * come back in whatever order SQLite returns them.
     */
    public ArrayList<TakenPhotoClass> selectHWPhotoByFId(int fId) {
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        String selectQuery = "SELECT * FROM Photo_Taken where Photo_Taken_FId=" + Integer.toString(fId);
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<TakenPhotoClass> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                TakenPhotoClass tpc = new TakenPhotoClass();
                tpc.id = cursor.getInt(0);
                tpc.orgPhoto = cursor.getString(1);
                tpc.fId = cursor.getInt(2);
                list.add(tpc);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Same three-column layout as selectHWPhotoByFId but reads Note_Photo_Taken. The foreign-key
     * column there is also named Photo_Taken_FId.
     */
    public ArrayList<TakenPhotoClass> selectNotePhotoForfID(int fId) {
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        String selectQuery = "SELECT * FROM Note_Photo_Taken where Photo_Taken_FId=" + Integer.toString(fId);
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<TakenPhotoClass> list  = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                TakenPhotoClass tpc = new TakenPhotoClass();
                tpc.id = cursor.getInt(0);
                tpc.orgPhoto = cursor.getString(1);
                tpc.fId = cursor.getInt(2);
                list.add(tpc);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Sound recordings for a homework row. Column 1 is the file name and column 2 a separate
     * display name, with the owning homework id in column 3.
     */
    public ArrayList<TakenSoundClass> selectSoundForfID(int fId) {
        String selectQuery = "SELECT  * FROM Sound_Record  where Sound_Record_FId=" + Integer.toString(fId);
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<TakenSoundClass> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                TakenSoundClass tsc = new TakenSoundClass();
                tsc.id = cursor.getInt(0);
                tsc.fileName = cursor.getString(1);
                tsc.soundName = cursor.getString(2);
                tsc.fId = cursor.getInt(3);
                list.add(tsc);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Same four-column layout as selectSoundForfID but reads Note_Sound_Record, keyed by the note
     * id.
     */
    public ArrayList<TakenSoundClass> selectNoteSoundForfID(int fId) {
        SQLiteDatabase db = new DBSqlite(context).getWritableDatabase();
        String selectQuery = "SELECT * FROM Note_Sound_Record where Sound_Record_FId=" + Integer.toString(fId);
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<TakenSoundClass> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                TakenSoundClass tsc = new TakenSoundClass();
                tsc.id = cursor.getInt(0);
                tsc.fileName = cursor.getString(1);
                tsc.soundName = cursor.getString(2);
                tsc.fId = cursor.getInt(3);
                list.add(tsc);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }
}
