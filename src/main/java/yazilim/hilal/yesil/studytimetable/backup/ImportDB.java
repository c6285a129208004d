/*
 * Restores timetables from a JSON backup into the app's SQLite database and then offers to switch
 * to the restored timetable. importTimetable parses the backup with Gson and inserts each
 * timetable row first. It then inserts that timetable's lessons and every record hanging off a
 * lesson, reading each new row id with last_insert_rowid so that children point at the freshly
 * created parents rather than at ids stored in the backup. Tasks, session times and sessions
 * attach straight to the new timetable id. When the backup held exactly one timetable,
 * askForTimetableChangeToActive asks whether to make it active and, on yes, refreshes the
 * MainActivity navigation drawer and main fragment.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.AdapterSelectTimetable;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.WeekCycleManager;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionTimeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;

/**
 * Only a Context is kept; the dialog code and getActivity cast it to MainActivity, so those paths
 * need an instance built from that activity.
 */
public class ImportDB {

    private Context context;

    public ImportDB(Context context) {
        this.context = context;
    }

    /**
     * Nothing changes until the user taps yes; tapping no only dismisses the dialog.
     * importTimetable passes the id of the timetable it has just inserted as timetableID.
     */
    public void askForTimetableChangeToActive(final DBSqlite db, final int timetableID){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setMessage(context.getString(R.string.import_db_ask_timetable_change_msg));
        builder.setPositiveButton(context.getString(R.string.yes),new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which){

                // The active-timetable switch goes through the activity's own dbSqlite, while the
                // label and app-type lookups below use the db passed in.
                TableClass.changeActiveTimetable(timetableID,getActivity().dbSqlite);

                ((MainActivity)context).closeNavigationBar();
                // The drawer label reads "<app name>:<timetable name>" for the timetable now
                // active. Student and teacher modes keep separate adapters, so only the one
                // matching the stored app type is updated and notified.
                if(AppTypeClass.selectAppType(db).type== AppTypeClass.Type.Student){
                    ((MainActivity)context).navStudentAdapter.setTimetableName(context.getString(R.string.app_name)+ ":" +TableClass.selectActiveTimetable(db).timetableName);
                    ((MainActivity)context).navStudentAdapter.notifyDataSetChanged();
                }
                else{
                    ((MainActivity)context).navTeacherAdapter.setTimetableName(context.getString(R.string.app_name)+ ":" +TableClass.selectActiveTimetable(db).timetableName);
                    ((MainActivity)context).navTeacherAdapter.notifyDataSetChanged();
                }
                // Rebuilding the main fragment comes last, after the new active timetable has been
                // written and the drawer label set.
                AdapterSelectTimetable.reCreateMainFragment(context);

            }
        });
        builder.setNegativeButton(context.getString(R.string.no),new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which){
            }
        });
        AlertDialog alert = builder.create();
        // The animation is set on the created dialog's window before show(), so the dialog appears
        // with that style.
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        alert.show();

    }

    /**
     * Casts the stored context and throws ClassCastException if it is not a MainActivity.
     */
    public MainActivity getActivity(){
        return ((MainActivity)context);
    }

    //Main Import Function
    public void importTimetable(String jsonBackUpList){

        // Everything below runs on the calling thread and writes each row with a separate insert;
        // one Gson instance serves both parsing attempts.
        Gson gson = new Gson();
        // "HH:mm" writes lesson times zero-padded in 00–23 form, for example 9:05 as "09:05" and
        // midnight as "00:00".
        SimpleDateFormat sdD = new SimpleDateFormat("HH:mm", Locale.US);

        // Starting with an empty list matters for the fallback. When the list parse throws, the
        // assignment never happens, so the catch block adds the single parsed object to this list,
        // giving size 1.
        ArrayList<BackUpTimetable> backUpTimetableList = new ArrayList<>();

        try{
            backUpTimetableList = gson.fromJson(jsonBackUpList, new TypeToken<ArrayList<BackUpTimetable>>() {}.getType());
        }
        catch (JsonSyntaxException exception){//eger listenin tek elemanli olmasi halinde hata veriyor cunku zaten ArrayList degil Object olacak
            // A one-timetable backup is a single JSON object, so it is parsed as BackUpTimetable
            // and wrapped. Input that is not valid JSON throws again from here and ends the import
            // before the database is opened.
            BackUpTimetable bT = gson.fromJson(jsonBackUpList, BackUpTimetable.class);
            backUpTimetableList.add(bT);
        }

        // One writable handle is used for the whole import and closed once after all timetables
        // are written.
        DBSqlite dbSqlite = new DBSqlite(context);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();

        // Holds the id of the most recently inserted timetable. It is read only when exactly one
        // timetable was imported, where it is that timetable's id.
        int lastTimetableIndex = 0;

        for (int i=0;i<backUpTimetableList.size();i++){

            BackUpTimetable backUpTimetable = backUpTimetableList.get(i);

            ContentValues cT = new ContentValues();
            cT.put("Timetable_Name",backUpTimetable.tc.timetableName);
            // The timetable type is stored as its enum constant's name string.
            cT.put("Timetable_Type",backUpTimetable.tc.type.name());
            db.insert("TimeTable",null,cT);

            // last_insert_rowid() is read right after the insert on the same connection, so it
            // returns the new TimeTable row's id; every child row below is keyed on this id.
            Cursor cursorT = db.rawQuery("SELECT " + "last_insert_rowid()", null);
            cursorT.moveToFirst();
            int lastTimetableId = cursorT.getInt(0);
            cursorT.close();
            lastTimetableIndex = lastTimetableId;

            // maps backed-up lesson interval ids to the newly inserted ones
            HashMap<Integer,Integer> lessonIntervalId = new HashMap<>();

            // The interval id map declared above lives for the whole timetable. An absence can
            // therefore resolve an interval recorded under an earlier lesson of the same
            // timetable, but not one from another timetable.
            for (int it=0;it<backUpTimetable.lessonList.size();it++){

                LessonClass lesson = backUpTimetable.lessonList.get(it).lec;

                ContentValues cL = new ContentValues();
                cL.put("Lesson_Name",lesson.lessonName);
                cL.put("Lesson_Prefix_Name",lesson.lessonPrefixName);
                cL.put("Lesson_Teacher",lesson.lessonTeacher);
                cL.put("Lesson_Text_Color",lesson.lessonTextColor);
                cL.put("Lesson_Background_Color",lesson.lessonBackgroundColor);
                cL.put("Lesson_Timetable_Id",lastTimetableId);
                cL.put("Lesson_Note",lesson.lessonNote);
                db.insert("Lesson",null,cL);

                Cursor cursorL = db.rawQuery("SELECT " + "last_insert_rowid()", null);
                cursorL.moveToFirst();
                int lastLessonId = cursorL.getInt(0);
                cursorL.close();

                // Intervals are inserted before this lesson's absences further down, because
                // absences translate their interval reference through lessonIntervalId, which is
                // filled here.
                for (int iI=0;iI<backUpTimetable.lessonList.get(it).lessonIntervalList.size();iI++){

                    LessonTimeInterval lessonTimeInterval = backUpTimetable.lessonList.get(it).lessonIntervalList.get(iI);

                    ContentValues cLI = new ContentValues();
                    cLI.put("Lesson_Day", lessonTimeInterval.weekDay);
                    cLI.put("Lesson_From_Time",sdD.format(lessonTimeInterval.lessonFromTime));
                    cLI.put("Lesson_To_Time",sdD.format(lessonTimeInterval.lessonTimeTo));
                    cLI.put("Lesson_FId", lastLessonId);
                    cLI.put("Lesson_Place",lessonTimeInterval.lessonPlace);
                    cLI.put("Lesson_Interval_Timetable_Id",lastTimetableId);

                    // The week cycle is converted to its database string by WeekCycleManager,
                    // while the cycle date is stored as given.
                    cLI.put("Lesson_Week_Cycle",WeekCycleManager.returnDBWeekCycleStr(lessonTimeInterval.weekCycle));
                    cLI.put("Lesson_Week_Cycle_Date",lessonTimeInterval.weekCycleDate);

                    db.insert("Lesson_Time_Interval",null,cLI);
                    Cursor cursorLI = db.rawQuery("SELECT " + "last_insert_rowid()", null);
                    cursorLI.moveToFirst();
                    int lastLessonIntervalId = cursorLI.getInt(0);
                    cursorLI.close();

                    // Example: a backed-up interval with id 7 inserted as new row 42 stores 7 ->
                    // 42, and an absence whose lessonIntervalFId is 7 then gets 42. A duplicate
                    // backup id overwrites the earlier mapping.
                    lessonIntervalId.put(lessonTimeInterval.id,lastLessonIntervalId);
                }

                for (int e=0;e<backUpTimetable.lessonList.get(it).examList.size();e++){

                    ExamClass examClass = backUpTimetable.lessonList.get(it).examList.get(e);

                    ContentValues cE = new ContentValues();
                    cE.put("Exam_Name",examClass.examName);
                    cE.put("Exam_Date",examClass.examDate);
                    cE.put("Exam_FId",lastLessonId);
                    cE.put("Exam_Timetable_Id",lastTimetableId);
                    db.insert("Exam",null,cE);
                }

                // Homework rows take the same last_insert_rowid step as lessons, because their
                // photos and sounds are keyed on the new homework id.
                for (int h=0;h<backUpTimetable.lessonList.get(it).hwList.size();h++) {

                    BackUpHW backUpHW = backUpTimetable.lessonList.get(it).hwList.get(h);

                    ContentValues cHW = new ContentValues();
                    cHW.put("Homework_Title",backUpHW.hw.title);
                    cHW.put("Homework_Content",backUpHW.hw.content);
                    cHW.put("Homework_Date",backUpHW.hw.date);
                    cHW.put("Homework_FId",lastLessonId);
                    cHW.put("Homework_Timetable_Id",lastTimetableId);
                    db.insert("Homework",null,cHW);

                    Cursor cursorHW = db.rawQuery("SELECT " + "last_insert_rowid()", null);
                    cursorHW.moveToFirst();
                    int lastHWId = cursorHW.getInt(0);
                    cursorHW.close();

                    // Homework attachments go to Photo_Taken and Sound_Record. Note attachments
                    // below use Note_Photo_Taken and Note_Sound_Record with the same column names,
                    // so the table, not the columns, tells the two owners apart. Only orgPhoto is
                    // written for each photo.
                    for (TakenPhotoClass takenPhotoClass: backUpHW.photoList){
                        ContentValues cP = new ContentValues();
                        cP.put("Photo_Taken_FId",lastHWId);
                        cP.put("Photo_Taken_Photo",takenPhotoClass.orgPhoto);
                        db.insert("Photo_Taken",null,cP);
                    }

                    for (TakenSoundClass takenSoundClass: backUpHW.soundList){
                        ContentValues cS = new ContentValues();
                        cS.put("Sound_File_Name",takenSoundClass.fileName);
                        cS.put("Sound_Name",takenSoundClass.soundName);
                        cS.put("Sound_Record_FId",lastHWId);
                        db.insert("Sound_Record",null,cS);

                    }
                }

                // Notes repeat the homework pattern: insert the note, read its new id, then insert
                // its photos and sounds under that id.
                for (int n=0;n<backUpTimetable.lessonList.get(it).noteList.size();n++){
                    BackUpNote backUpNote = backUpTimetable.lessonList.get(it).noteList.get(n);

                    ContentValues cNo = new ContentValues();
                    cNo.put("Note_Title",backUpNote.nc.title);
                    cNo.put("Note_Content",backUpNote.nc.content);
                    cNo.put("Note_Date",backUpNote.nc.date);
                    cNo.put("Note_FId",lastLessonId);
                    cNo.put("Note_Timetable_Id",lastTimetableId);
                    db.insert("NOTE",null,cNo);

                    Cursor cursorNo = db.rawQuery("SELECT " + "last_insert_rowid()", null);
                    cursorNo.moveToFirst();
                    int lastNoteId = cursorNo.getInt(0);
                    cursorNo.close();

                    for (TakenPhotoClass takenPhotoClass: backUpNote.photoList){
                        ContentValues cP = new ContentValues();
                        cP.put("Photo_Taken_FId",lastNoteId);
                        cP.put("Photo_Taken_Photo",takenPhotoClass.orgPhoto);
                        db.insert("Note_Photo_Taken",null,cP);
                    }

                    for (TakenSoundClass takenSoundClass: backUpNote.soundList){
                        ContentValues cS = new ContentValues();
                        cS.put("Sound_File_Name",takenSoundClass.fileName);
                        cS.put("Sound_Name",takenSoundClass.soundName);
                        cS.put("Sound_Record_FId",lastNoteId);
                        db.insert("Note_Sound_Record",null,cS);

                    }
                }

                for (int gI = 0;gI<backUpTimetable.lessonList.get(it).gradeList.size();gI++){
                    GradeClass g = backUpTimetable.lessonList.get(it).gradeList.get(gI);

                    ContentValues cG = new ContentValues();
                    cG.put("Grade_Type",g.gradeType);
                    cG.put("Grade_Weight",g.gradeWeight);
                    cG.put("Grade_Point",g.gradePoint);
                    cG.put("Grade_FId",lastLessonId);
                    cG.put("Grade_Timetable_Id",lastTimetableId);
                    db.insert("Table_Grade",null,cG);
                }

                for (int absenceI=0;absenceI<backUpTimetable.lessonList.get(it).absenceList.size();absenceI++){

                    AbsenceClass ac = backUpTimetable.lessonList.get(it).absenceList.get(absenceI);

                    ContentValues cAbsence = new ContentValues();
                    cAbsence.put("Absence_Lesson_FId",lastLessonId);
                    // The new interval id is found through the backed-up one. An absence whose
                    // interval id was not inserted earlier in this timetable has no entry, and
                    // HashMap.get returns null for it.
                    cAbsence.put("Absence_Lesson_Interval_FId",lessonIntervalId.get(ac.lessonIntervalFId));
                    cAbsence.put("Absence_Lesson_Count_In_Day",ac.lessonCountInDay);
                    // The absence type is stored as the text "true" or "false", whereas
                    // Task_Is_Finished below uses 1 or 0.
                    cAbsence.put("Absence_Type",ac.isAbsence ? "true" : "false");
                    cAbsence.put("Absence_Date",ac.totalDate);
                    cAbsence.put("Absence_Lesson_Day_Date",ac.lessonDayDate);
                    cAbsence.put("Absence_Timetable_FId",lastTimetableId);
                    db.insert("Absence",null,cAbsence);

                }

                for (int tIt = 0;tIt<backUpTimetable.lessonList.get(it).teacherList.size();tIt++){

                    TeacherClass teacher = backUpTimetable.lessonList.get(it).teacherList.get(tIt);

                    ContentValues cTeacher = new ContentValues();
                    cTeacher.put("Teacher_Name",teacher.teacherName);
                    cTeacher.put("Teacher_Lesson_FId",lastLessonId);
                    cTeacher.put("Teacher_Timetable_FId",lastTimetableId);
                    cTeacher.put("Teacher_Phone",teacher.teacherPhone);
                    cTeacher.put("Teacher_Mail",teacher.teacherMail);
                    cTeacher.put("Teacher_Address",teacher.teacherAdress);
                    cTeacher.put("Teacher_Office_Hours",teacher.teacherOfficeHours);
                    cTeacher.put("Teacher_Website",teacher.teacherWebsite);
                    cTeacher.put("Teacher_Photo_Uri",teacher.teacherPhotoUri);
                    db.insert("Table_Teachers",null,cTeacher);

                }

            }

            // Tasks, session times and sessions belong to the timetable directly, not to a lesson,
            // so they follow the lesson loop and use only lastTimetableId.
            for (int tI=0;tI<backUpTimetable.taskList.size();tI++){

                TaskClass taskClass = backUpTimetable.taskList.get(tI);

                ContentValues cTask = new ContentValues();
                cTask.put("Task_Title",taskClass.title);
                cTask.put("Task_Subject",taskClass.subject);
                cTask.put("Task_Note",taskClass.note);
                cTask.put("Task_Date",taskClass.date);
                cTask.put("Task_Is_Finished",taskClass.isDone ? 1 : 0);
                cTask.put("Task_Timetable_Id",lastTimetableId);
                db.insert("Task",null,cTask);

            }

            for (int sT=0;sT<backUpTimetable.sessionTimeClassList.size();sT++){

                SessionTimeClass sessionTime = backUpTimetable.sessionTimeClassList.get(sT);
                // "k:mm" writes hours 1–24 without padding, so 9:05 becomes "9:05" and midnight
                // "24:00", unlike the "HH:mm" used for lesson intervals.
                SimpleDateFormat sdf = new SimpleDateFormat("k:mm", Locale.US);

                ContentValues cST = new ContentValues();
                cST.put("Session_Time_Earliest_Hour",sdf.format(sessionTime.earliestHour));
                cST.put("Session_Time_Lecture_Minute",sessionTime.lectureMinute);
                cST.put("Session_Time_Breaktime",sessionTime.breaktime);
                cST.put("Session_Time_FId",lastTimetableId);
                db.insert("Table_Session_Time",null,cST);
            }

            for (int sI=0;sI<backUpTimetable.sessionList.size();sI++){
                SessionClass sessionClass = backUpTimetable.sessionList.get(sI);
                // Sessions use the same "k:mm" form for their start and finish times.
                SimpleDateFormat sdf = new SimpleDateFormat("k:mm", Locale.US);
                ContentValues cS = new ContentValues();
                cS.put("Session",sessionClass.session);
                cS.put("Session_Start_Time",sdf.format(sessionClass.startTime));
                cS.put("Session_Finish_Time",sdf.format(sessionClass.finishTime));
                cS.put("Session_Timetable_FId",lastTimetableId);
                db.insert("Table_Session",null,cS);
            }
        }

        // The handle is closed before the toast and dialog; the dialog later queries through the
        // dbSqlite helper and the activity's own helper, not this handle.
        db.close();

        // The success toast shows whenever the loops finish, whatever the number of timetables
        // imported, including an empty list.
        Toast toast = Toast.makeText(context,context.getString(R.string.import_db_toast_success), Toast.LENGTH_LONG);
        toast.show();

        // Only a single-timetable import offers the switch. With several timetables, none of them
        // is made active here.
        if(backUpTimetableList.size() == 1){
            askForTimetableChangeToActive(dbSqlite,lastTimetableIndex);
        }
    }

}
