/*
 * Upgrades the app's SQLite schema in place, one method per version step, with helpers that read
 * whole tables into model objects and write them back. To change a table's columns, its rows are
 * read in the old layout, the table is renamed to a temp name, the new table is created under the
 * old name, the rows are reinserted and the temp table is dropped. The three-to-five step seeds a
 * default timetable with id 0 and attaches copied rows to it. The five-to-six step adds columns
 * and tables and rebuilds the grade and photo tables.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.data.WeekCycleManager;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.NoteClass;

/**
 * Keeps no instance state; each method acts only on the SQLiteDatabase passed in, so one instance
 * can serve every step.
 */
public class IncreaseDBVersion {

    /**
     * These are the names old tables take while their replacements are created under the original
     * names. Each one is dropped with DROP TABLE IF EXISTS once its replacement exists, so none of
     * them remain after a step finishes.
     */
    public static final String TABLE_LESSON_RENAME = "lessontemp";
    public static final String TABLE_LESSON_INTERVAL_RENAME = "lesson_interval_temp";
    public static final String TABLE_EXAM_RENAME = "exam_temp";
    public static final String TABLE_HW_RENAME = "hw_temp";
    public static final String TABLE_Note_RENAME = "note_temp";
    public static final String TABLE_PHOTO_TAKEN_RENAME = "photo_taken_temp";
    public static final String TABLE_NOTE_PHOTO_TAKEN_RENAME = "note_photo_taken_temp";
    public static final String TABLE_Grade_RENAME = "grade_temp";

    /**
     * Inserts the default timetable with the explicit id 0 and one Active_TimeTable row pointing
     * at it. The copy helpers write that same 0 into every Timetable_Id column. Both tables must
     * already exist, which is why increaseDBFromThreeToFive calls this right after creating them.
     */
    public void firstTimetableStatus(SQLiteDatabase db) {
        //declare the default timetable and make it the active one
        ContentValues values = new ContentValues();
        values.put("Timetable_Id", 0);
        values.put("Timetable_Name", "Default");
        db.insert("TimeTable", null, values);

        ContentValues value2 = new ContentValues();
        value2.put("Active_Timetable_FId", 0);
        db.insert("Active_TimeTable", null, value2);
    }

    /**
     * Expects the version-five layout: it alters TimeTable and Lesson and renames Table_Grade,
     * Photo_Taken and Note_Photo_Taken, all of which the three-to-five step creates.
     */
    public void increaseDBFromFiveToSix(SQLiteDatabase db) {
        //Add App_Type
        String CREATE_TABLE_APP_TYPE = "CREATE TABLE App_Type(" +
                "App_Type_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "App_Type TEXT)";
        // Created empty; nothing in this step inserts an app type row.
        db.execSQL(CREATE_TABLE_APP_TYPE);

        //Add TimeTable_Type info for new feature
        db.execSQL("ALTER TABLE TimeTable ADD COLUMN Timetable_Type TEXT");
        //Add Lesson_Note for new feature
        db.execSQL("ALTER TABLE Lesson ADD COLUMN Lesson_Note TEXT");
        //Get current data to assign it again
        //Copy all the content
        ArrayList<GradeClass> listGrade = selectAllGrades(db);

        //Changing Grade table changing INTEGER type to REAL type
        //Rename old table
        String RENAME_GRADE_TABLE = "ALTER TABLE Table_Grade RENAME TO " + TABLE_Grade_RENAME + ";";
        // Grades must already be in listGrade before this rename, because afterwards the name
        // Table_Grade belongs to the new, empty table. SQLite's ALTER TABLE cannot change a
        // column's type, so the table has to be renamed, recreated and refilled.
        db.execSQL(RENAME_GRADE_TABLE);
        //Create new table
        String CREATE_TABLE_GRADE = "CREATE TABLE Table_Grade(" +
                "Grade_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Grade_Type TEXT, " +
                "Grade_Point REAL, " +
                "Grade_Weight INTEGER, " +
                "Grade_FId INTEGER, " +
                "Grade_Timetable_Id INTEGER, " +
                " FOREIGN KEY (Grade_FId)" +
                " REFERENCES Lesson(Lesson_Id), " +
                " FOREIGN KEY (Grade_Timetable_Id)" +
                " REFERENCES TimeTable(Timetable_Id)" + ")";
        // Only Grade_Point changes; the other five columns keep the order that selectAllGrades
        // read them in.
        db.execSQL(CREATE_TABLE_GRADE);
        //Insert old data to new table
        for(GradeClass gc : listGrade) {
            // The old Grade_Id is written explicitly, so ids survive the copy and AUTOINCREMENT
            // continues above the highest copied id. Unlike the lesson, exam, homework and note
            // copies, each grade keeps its own timetable id instead of being set to 0.
            insertIntoTableGrade(gc, db);
        }
        //delete old table
        String DROP_TABLE_ = "DROP TABLE IF EXISTS "  + TABLE_Grade_RENAME;
        // The old table is removed only once all of its rows are in the new Table_Grade.
        db.execSQL(DROP_TABLE_);

        //Photo Taken
        db.execSQL("ALTER TABLE Photo_Taken RENAME TO " + TABLE_PHOTO_TAKEN_RENAME + ";");
        String CREATE_TABLE_PHOTO_TAKEN = "CREATE TABLE Photo_Taken(" +
                "Photo_Taken_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Photo_Taken_Photo TEXT, " +
                "Photo_Taken_FId INTEGER, " +
                " FOREIGN KEY (Photo_Taken_FId)" +
                " REFERENCES Homework(Homework_Id)" + ");";
        // The new table stores the photo as TEXT, where version five used BLOB. The renamed table
        // is dropped next without its rows being read, so this table starts empty.
        db.execSQL(CREATE_TABLE_PHOTO_TAKEN);
        //delete old table
        String DROP_TABLE_2 = "DROP TABLE IF EXISTS "  + TABLE_PHOTO_TAKEN_RENAME;
        db.execSQL(DROP_TABLE_2);

        //Note Photo Taken
        db.execSQL("ALTER TABLE Note_Photo_Taken RENAME TO " + TABLE_NOTE_PHOTO_TAKEN_RENAME + ";");
        String CREATE_TABLE_NOTE_PHOTO_TAKEN = "CREATE TABLE Note_Photo_Taken(" +
                "Photo_Taken_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Photo_Taken_Photo TEXT, " +
                "Photo_Taken_FId INTEGER, " +
                " FOREIGN KEY (Photo_Taken_FId)" +
                " REFERENCES NOTE(Note_Id)" + ");";
        // Same rebuild for note photos: TEXT photo column, rows linked to NOTE(Note_Id), and no
        // rows carried over from the renamed table.
        db.execSQL(CREATE_TABLE_NOTE_PHOTO_TAKEN);
        //delete old table
        String DROP_TABLE_3 = "DROP TABLE IF EXISTS "  + TABLE_NOTE_PHOTO_TAKEN_RENAME;
        db.execSQL(DROP_TABLE_3);

        //New tables needed
        String CREATE_TABLE_SESSION = "CREATE TABLE Table_Session(" +
                "Session_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Session INTEGER, " +
                "Session_Start_Time TEXT, "+
                "Session_Finish_Time TEXT, "+
                "Session_Timetable_FId INTEGER, " +
                " FOREIGN KEY (Session_Timetable_FId)" +
                " REFERENCES TimeTable(Timetable_Id)"+ ")";
        // Each session row is linked to a timetable through Session_Timetable_FId; its start and
        // finish times are kept as TEXT.
        db.execSQL(CREATE_TABLE_SESSION);

        String CREATE_TABLE_SESSION_TIME = "CREATE TABLE Table_Session_Time(" +
                "Session_Time_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Session_Time_Earliest_Hour TEXT, " +
                "Session_Time_Lecture_Minute INTEGER, " +
                "Session_Time_Breaktime INTEGER, " +
                "Session_Time_FId INTEGER, " +
                " FOREIGN KEY (Session_Time_FId)" +
                " REFERENCES TimeTable(Timetable_Id)"+ ")";
        // Rows are tied to a timetable through Session_Time_FId; the earliest hour is TEXT, while
        // the lecture and break values are INTEGER.
        db.execSQL(CREATE_TABLE_SESSION_TIME);

        String CREATE_TABLE_TEACHERS = "CREATE TABLE Table_Teachers(" +
                "Teacher_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Teacher_Name TEXT, " +
                "Teacher_Phone TEXT, " +
                "Teacher_Mail TEXT, " +
                "Teacher_Address TEXT, " +
                "Teacher_Office_Hours TEXT, " +
                "Teacher_Website TEXT, " +
                "Teacher_Photo_Uri TEXT, " +
                "Teacher_Lesson_FId INTEGER, " +
                "Teacher_Timetable_FId INTEGER, " +
                " FOREIGN KEY (Teacher_Lesson_FId)" +
                " REFERENCES Lesson(Lesson_Id), " +
                " FOREIGN KEY (Teacher_Timetable_FId)" +
                " REFERENCES TimeTable(Timetable_Id)"+ ")";
        // A teacher row can point at both a lesson and a timetable; every contact field is free
        // TEXT.
        db.execSQL(CREATE_TABLE_TEACHERS);

        String CREATE_TABLE_CUSTOM_NOTIFICATION = "CREATE TABLE Table_Custom_Notification(" +
                "CN_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "CN_Type TEXT, " +
                "CN_Date TEXT, " +
                "CN_Title TEXT, " +
                "CN_Date_Title TEXT, " +
                "CN_Type_FK INTEGER)";
        // No foreign key is declared, so CN_Type_FK is a plain INTEGER that the database does not
        // check against any table.
        db.execSQL(CREATE_TABLE_CUSTOM_NOTIFICATION);
        //Table Repeat Mode
        String CREATE_TABLE_REPEAT_MODE = "CREATE TABLE Table_Repeat_Mode(" +
                "Repeat_Mode_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Repeat_Mode_FId INTEGER, " +
                "Mode_Repeat TEXT, " +
                "Repeat_Mode_Type TEXT, " +
                "Repeat_Mode_Start_Date TEXT) ";
        // Repeat_Mode_FId also has no declared foreign key, and the start date is kept as TEXT.
        db.execSQL(CREATE_TABLE_REPEAT_MODE);
    }
    /**
     * Order matters here. TimeTable is created and seeded first because every rebuilt table
     * references it and is filled with timetable id 0. Each table's rows are selected before that
     * table is renamed. The five temp tables are dropped only after all five copies have finished.
     */
    public void increaseDBFromThreeToFive(SQLiteDatabase db) {
        //For Active_Timetable
        String CREATE_TABLE_ACTIVE_TIMETABLE_Q = "CREATE TABLE Active_TimeTable(" +
                "Active_Timetable_FId INTEGER," +
                " FOREIGN KEY (Active_Timetable_FId)" +
                " REFERENCES TimeTable(Timetable_Id)"+ ");";
        // This table has no primary key; firstTimetableStatus puts a single row in it that names
        // the active timetable.
        db.execSQL(CREATE_TABLE_ACTIVE_TIMETABLE_Q);

        //For Timetable
        String CREATE_TABLE_TIMETABLE = "CREATE TABLE TimeTable(" +
                "Timetable_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Timetable_Name TEXT)";
        // It can be created after Active_TimeTable even though that table references it, because
        // SQLite checks foreign key targets when rows are written, not when a table is created.
        db.execSQL(CREATE_TABLE_TIMETABLE);

        //add the default timetable and set it as the active timetable
        firstTimetableStatus(db);

        //get all recorded data to assign them in LESSON table
        ArrayList<LessonClass> lessonList = selectAllLessons(db);

        //rename old lesson table to a temp table
        final String RENAME_LESSON_TABLE = "ALTER TABLE Lesson RENAME TO " + TABLE_LESSON_RENAME + ";";
        // Renaming frees the name Lesson for the new table, while the old rows stay readable under
        // the temp name until the final drops.
        db.execSQL(RENAME_LESSON_TABLE);

        final String CREATE_TABLE_LESSON = "CREATE TABLE Lesson(" +
                "Lesson_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Lesson_Name TEXT, " +
                "Lesson_Prefix_Name TEXT, " +
                "Lesson_Teacher TEXT, " +
                "Lesson_Text_Color TEXT, " +
                "Lesson_Background_Color TEXT, " +
                "Lesson_Timetable_Id INTEGER, " +
                " FOREIGN KEY (Lesson_Timetable_Id)" +
                " REFERENCES TimeTable(Timetable_Id)" + ");";
        // The first six columns keep the order selectAllLessons read; Lesson_Timetable_Id is the
        // only addition.
        db.execSQL(CREATE_TABLE_LESSON);

        //add old data to lesson table
        for(LessonClass lc : lessonList) {
            // The explicit Lesson_Id keeps every lesson's id, so the Lesson_FId, Exam_FId,
            // Homework_FId and Note_FId values copied below still point at the same lessons.
            insertIntoTableLesson(db, lc);
        }

        //get all recorded data to assign them in LESSONTIMEINTERVAL table
        ArrayList<LessonTimeInterval> lessonTimeInterval = selectAllLessonsInterval(db);

        //rename old lesson interval table to a temp table
        db.execSQL("ALTER TABLE Lesson_Time_Interval RENAME TO " + TABLE_LESSON_INTERVAL_RENAME + ";");

        // Compared with the old layout, this adds a timetable id, a week cycle and a week cycle
        // date after the lesson place column.
        final String CREATE_TABLE_LESSON_INTERVAL = "CREATE TABLE Lesson_Time_Interval(" +
                "Lesson_Interval_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Lesson_From_Time TEXT, " +
                "Lesson_To_Time TEXT, " +
                "Lesson_FId INTEGER, " +
                "Lesson_Day INTEGER, " +
                "Lesson_Place TEXT, " +
                "Lesson_Interval_Timetable_Id INTEGER, " +
                "Lesson_Week_Cycle TEXT, " +
                "Lesson_Week_Cycle_Date TEXT, " +
                " FOREIGN KEY " + "(" + "Lesson_FId" + ")" +
                " REFERENCES Lesson(Lesson_Id)" + "," +
                " FOREIGN KEY " + "(" + "Lesson_Interval_Timetable_Id" + ")" +
                " REFERENCES TimeTable(Timetable_Id)" + ");";
        // Must exist before the copy loop, because insertIntoTableLessonTimeInterval writes to
        // whatever table currently has this name.
        db.execSQL(CREATE_TABLE_LESSON_INTERVAL);

        //add intervals to LESSONINTERVAL table
        for(LessonTimeInterval lti : lessonTimeInterval) {
            // Only intervals whose times parsed in selectAllLessonsInterval are in the list, so
            // only those are copied.
            insertIntoTableLessonTimeInterval(db, lti);
        }

        //EXAM starts
        //get all data to assign them in EXAM table
        ArrayList<ExamClass> examList = selectAllExams(db);

        //rename old exam table to a temp table
        final String RENAME_EXAM_TABLE = "ALTER TABLE Exam RENAME TO " + TABLE_EXAM_RENAME + ";";
        // The exams were read by selectAllExams before this rename, using the old column
        // positions.
        db.execSQL(RENAME_EXAM_TABLE);

        // Exam_Note stays INTEGER, matching the int that selectAllExams reads and insertIntoExam
        // writes.
        final String CREATE_EXAM_TABLE = "CREATE TABLE Exam(" +
                "Exam_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Exam_Name TEXT, " +
                "Exam_Date TEXT, " +
                "Exam_FId INTEGER, " +
                "Exam_Note INTEGER, " +
                "Exam_Timetable_Id INTEGER, " +
                " FOREIGN KEY "+ "(" + "Exam_FId" + ")" +
                " REFERENCES Lesson(Lesson_Id)" + "," +
                " FOREIGN KEY "+ "(" + "Exam_Timetable_Id" + ")" +
                " REFERENCES " + "TimeTable" + "(" + "Timetable_Id" + ")" + ");";
        db.execSQL(CREATE_EXAM_TABLE);

        //add exam data to EXAM table
        for(ExamClass ec : examList) {
            // Each exam keeps its id and lesson link, and its timetable id is set to 0.
            insertIntoExam(db, ec);
        }

        //HOMEWORK starts
        //get all data to assign them in HOMEWORK table
        ArrayList<HomeworkClass> homeworkList = selectAllHomework(db);

        //rename old hw table to a temp table
        final String RENAME_HW_TABLE = "ALTER TABLE Homework RENAME TO " + TABLE_HW_RENAME + ";";
        // Homework rows are already in homeworkList, so the table can be renamed.
        db.execSQL(RENAME_HW_TABLE);

        // The new layout adds Homework_Timetable_Id; the date column stays TEXT, but
        // insertIntoHomework appends a time to each copied date.
        final String CREATE_HW_TABLE = "CREATE TABLE Homework(" +
                "Homework_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Homework_Title TEXT, " +
                "Homework_Content TEXT, " +
                "Homework_Date TEXT, " +
                "Homework_FId INTEGER, " +
                "Homework_Timetable_Id INTEGER, " +
                " FOREIGN KEY "+ "(" + "Homework_FId" + ")" +
                " REFERENCES Lesson(Lesson_Id)" + "," +
                " FOREIGN KEY "+ "(" + "Homework_Timetable_Id" + ")" +
                " REFERENCES " + "TimeTable" + "(" + "Timetable_Id" + ")" + ");";
        db.execSQL(CREATE_HW_TABLE);

        //add hw data to hw table
        for(HomeworkClass hc : homeworkList) {
            // For example, a stored date string "X" is written back as "X 12:00".
            insertIntoHomework(db, hc);
        }

        //NOTE starts
        //get all recorded data to assign them in NOTE table
        ArrayList<NoteClass> noteList = selectAllNote(db);

        //rename old NOTE table to a temp table
        final String RENAME_NOTE_TABLE = "ALTER TABLE NOTE RENAME TO " + TABLE_Note_RENAME + ";";
        // selectAllNote queries "Note" and this renames "NOTE". SQLite table names are
        // case-insensitive, so both refer to the same table.
        db.execSQL(RENAME_NOTE_TABLE);

        final String CREATE_NOTE_TABLE = "CREATE TABLE NOTE(" +
                "Note_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Note_Title TEXT, " +
                "Note_Content TEXT, " +
                "Note_Date TEXT, " +
                "Note_FId INTEGER, " +
                "Note_Timetable_Id INTEGER, " +
                " FOREIGN KEY (Note_FId) REFERENCES Lesson(" +
                "Lesson_Id" + ")" + "," +
                " FOREIGN KEY (Note_Timetable_Id)" +
                " REFERENCES TimeTable(" +
                "Timetable_Id" + ")" + ")"
                ;
        // Same shape as the homework table, with Note_FId pointing at a lesson and
        // Note_Timetable_Id at a timetable.
        db.execSQL(CREATE_NOTE_TABLE);

        //add note data to note table
        for(NoteClass nc : noteList) {
            // Each note's date gets " 12:00" appended, the same way homework dates do.
            insertIntoNote(db, nc);
        }

        //delete temp table
        //lesson table
        final String DROP_TEMP_TABLE_LESSON = "DROP TABLE IF EXISTS " + TABLE_LESSON_RENAME;
        // The drops run only here, after all five tables have been rebuilt and refilled.
        db.execSQL(DROP_TEMP_TABLE_LESSON);

        //lesson interval table
        final String DROP_TEMP_TABLE_LESSON_INTERVAL = "DROP TABLE IF EXISTS " + TABLE_LESSON_INTERVAL_RENAME;
        db.execSQL(DROP_TEMP_TABLE_LESSON_INTERVAL);

        //exam table
        final String DROP_TEMP_TABLE_EXAM = "DROP TABLE IF EXISTS " + TABLE_EXAM_RENAME;
        db.execSQL(DROP_TEMP_TABLE_EXAM);

        //HW table
        final String DROP_TEMP_TABLE_HW = "DROP TABLE IF EXISTS " + TABLE_HW_RENAME;
        db.execSQL(DROP_TEMP_TABLE_HW);

        //note table
        final String DROP_TEMP_TABLE_NOTE = "DROP TABLE IF EXISTS " + TABLE_Note_RENAME;
        db.execSQL(DROP_TEMP_TABLE_NOTE);

        //delete useless table for this version
        db.execSQL("DROP TABLE IF EXISTS "  + "Note_Photo_Taken");
        // Their rows are not read before the drop, so existing photos and recordings do not carry
        // over into the recreated tables below.
        db.execSQL("DROP TABLE IF EXISTS "  + "Note_Sound_Record");
        db.execSQL("DROP TABLE IF EXISTS "  + "Photo_Taken");
        db.execSQL("DROP TABLE IF EXISTS "  + "Sound_Record");

        //create now tables that will be used for this version
        /*
        in this version, pictures will take BLOB instead of path
         */
        String CREATE_TABLE_NOTE_SOUND_RECORD_QUERY = "CREATE TABLE Note_Sound_Record(" +
                "Sound_Record_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Sound_File_Name TEXT, " +
                "Sound_Name TEXT, " +
                "Sound_Record_FId INTEGER, " +
                " FOREIGN KEY ("+"Sound_Record_FId"+")" +
                " REFERENCES NOTE(Note_Id)" + ");";
        // Sound entries keep a file name and a display name as TEXT; only the photo tables switch
        // to BLOB.
        db.execSQL(CREATE_TABLE_NOTE_SOUND_RECORD_QUERY);

        String CREATE_TABLE_NOTE_PHOTO_TAKEN_QUERY = "CREATE TABLE Note_Photo_Taken(" +
                "Photo_Taken_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Photo_Taken_Photo BLOB, " +
                "Photo_Taken_FId INTEGER, " +
                " FOREIGN KEY (" +"Photo_Taken_FId"+")" +
                " REFERENCES NOTE(Note_Id)" + ");";
        // The photo content is kept in the row itself as a BLOB, linked to a note.
        db.execSQL(CREATE_TABLE_NOTE_PHOTO_TAKEN_QUERY);

        String CREATE_TABLE_SOUND_RECORD_QUERY = "CREATE TABLE Sound_Record(" +
                "Sound_Record_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Sound_File_Name TEXT, " +
                "Sound_Name TEXT, " +
                "Sound_Record_FId INTEGER, " +
                " FOREIGN KEY ("+"Sound_Record_FId"+")" +
                " REFERENCES Homework(Homework_Id)" + ");";
        // This has the same layout as Note_Sound_Record, but rows point at Homework instead of
        // NOTE.
        db.execSQL(CREATE_TABLE_SOUND_RECORD_QUERY);

        String CREATE_TABLE_PHOTO_TAKEN_QUERY = "CREATE TABLE Photo_Taken(" +
                "Photo_Taken_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Photo_Taken_Photo BLOB, " +
                "Photo_Taken_FId INTEGER, " +
                " FOREIGN KEY (" +"Photo_Taken_FId"+")" +
                " REFERENCES Homework(Homework_Id)" + ");";
        // This is the homework counterpart of Note_Photo_Taken, again with a BLOB photo column.
        db.execSQL(CREATE_TABLE_PHOTO_TAKEN_QUERY);

        //add new table for version 5
        String CREATE_TABLE_TASK = "CREATE TABLE Task(" +
                "Task_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Task_Title TEXT, " +
                "Task_Subject TEXT, " +
                "Task_Note TEXT, " +
                "Task_Date TEXT, " +
                "Task_Is_Finished INTEGER, " +
                "Task_Timetable_Id INTEGER, " +
                "FOREIGN KEY (Task_Timetable_Id) " +
                "REFERENCES TimeTable(Timetable_Id)" + ");";
        // SQLite has no boolean type, so the finished flag is kept in an INTEGER column.
        db.execSQL(CREATE_TABLE_TASK);

        //add absence table
        String CREATE_TABLE_ABSENCE = "CREATE TABLE Absence(" +
                "Absence_Date TEXT, " +
                "Absence_Type TEXT, " +
                "Absence_Lesson_FId INTEGER, " +
                "Absence_Lesson_Day_Date TEXT, " +
                "Absence_Lesson_Interval_FId INTEGER, " +
                "Absence_Lesson_Count_In_Day INTEGER, " +
                "Absence_Timetable_FId INTEGER, "+
                " FOREIGN KEY (" +"Absence_Lesson_FId"+")" +
                " REFERENCES Lesson(Lesson_Id)" + "," +

                " FOREIGN KEY (" +"Absence_Lesson_Interval_FId"+")" +
                " REFERENCES Lesson_Time_Interval(Lesson_Interval_Id)" + "," +

                " FOREIGN KEY (" +"Absence_Timetable_FId"+")" +
                " REFERENCES TimeTable(Timetable_Id)"+ ");";
        // There is no primary key column; each row links a lesson, one of its intervals and a
        // timetable, and has several TEXT date fields.
        db.execSQL(CREATE_TABLE_ABSENCE);

        //add holiday mode table
        String CREATE_TABLE_HOLIDAY_MODE = "CREATE TABLE Table_Holiday_Mode(" +
                "Holiday_Mode_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Holiday_Mode_Start_Date TEXT, " +
                "Holiday_Mode_Finish_Date TEXT)";
        // There is no timetable column, so holiday periods are not tied to any timetable.
        db.execSQL(CREATE_TABLE_HOLIDAY_MODE);

        //add grade table
        String CREATE_TABLE_GRADE = "CREATE TABLE Table_Grade(" +
            "Grade_Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "Grade_Type TEXT, " +
            "Grade_Point INTEGER, " +
            "Grade_Weight INTEGER, " +
            "Grade_FId INTEGER, " +
            "Grade_Timetable_Id INTEGER, " +
            " FOREIGN KEY (Grade_FId)" +
            " REFERENCES Lesson(Lesson_Id), " +
            " FOREIGN KEY (Grade_Timetable_Id)" +
            " REFERENCES TimeTable(Timetable_Id)" +")";
        // Created empty here. Its column order (id, type, point, weight, lesson id, timetable id)
        // is what selectAllGrades reads by position in the five-to-six step.
        db.execSQL(CREATE_TABLE_GRADE);
    }
    /**
     * Writes to the table currently named Exam, so it must be called after the new Exam table is
     * created. The timetable id is fixed at 0, the default timetable.
     */
    public void insertIntoExam(SQLiteDatabase db, ExamClass ec) {
        ContentValues values = new ContentValues();

        values.put("Exam_Id", ec.id);
        values.put("Exam_Name", ec.examName);
        values.put("Exam_Date", ec.examDate);
        values.put("Exam_FId", ec.fId);
        values.put("Exam_Note", ec.examNote);
        values.put("Exam_Timetable_Id", 0);

        db.insert("Exam", null, values);
    }
    /**
     * Appends " 12:00" to the stored date string before writing it, and sets the timetable id to
     * 0.
     */
    public void insertIntoHomework(SQLiteDatabase db, HomeworkClass hc){
        ContentValues values = new ContentValues();
        values.put("Homework_Id", hc.id);
        values.put("Homework_Title", hc.title);
        values.put("Homework_Content", hc.content);
        values.put("Homework_Date", hc.date+" 12:00");
        values.put("Homework_FId", hc.fId);
        values.put("Homework_Timetable_Id", 0);

        db.insert("Homework", null, values);
    }
    /**
     * Targets "NOTE" and, like insertIntoHomework, keeps the id and lesson link, appends " 12:00"
     * to the date and sets the timetable id to 0.
     */
    public void insertIntoNote(SQLiteDatabase db, NoteClass nc){
        ContentValues values = new ContentValues();
        values.put("Note_Id", nc.id);
        values.put("Note_Title", nc.title);
        values.put("Note_Content", nc.content);
        values.put("Note_Date", nc.date+" 12:00");
        values.put("Note_FId", nc.fId);
        values.put("Note_Timetable_Id", 0);

        db.insert("NOTE", null, values);
    }
    /**
     * Copies all six columns, including the grade's own timetable id from gc.tc, so grades are not
     * moved to timetable 0.
     */
    public void insertIntoTableGrade(GradeClass gc, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("Grade_Id", gc.id);
        values.put("Grade_Type", gc.gradeType);
        values.put("Grade_Weight", gc.gradeWeight);
        values.put("Grade_Point", gc.gradePoint);

        values.put("Grade_FId", gc.fId);
        values.put("Grade_Timetable_Id", gc.tc.timetableId);

        db.insert("Table_Grade", null, values);
    }
    /**
     * The explicit id keeps lesson references in other tables valid, and every copied lesson is
     * placed in timetable 0.
     */
    public void insertIntoTableLesson(SQLiteDatabase db, LessonClass lc) {
        ContentValues values = new ContentValues();
        values.put("Lesson_Id", lc.lessonId);
        values.put("Lesson_Name", lc.lessonName);
        values.put("Lesson_Prefix_Name", lc.lessonPrefixName);
        values.put("Lesson_Teacher", lc.lessonTeacher);
        values.put("Lesson_Text_Color", lc.lessonTextColor);
        values.put("Lesson_Background_Color", lc.lessonBackgroundColor);
        values.put("Lesson_Timetable_Id", 0);

        db.insert("Lesson", null, values);
    }
    /**
     * Turns parsed Date values back into "HH:mm" text with a Locale.US formatter. For example, a
     * Date parsed from "09:05" is written as "09:05" again; only the hour and minute are kept.
     */
    public void insertIntoTableLessonTimeInterval(SQLiteDatabase db, LessonTimeInterval lti) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);

        ContentValues values = new ContentValues();
        values.put("Lesson_Interval_Id", lti.id);
        values.put("Lesson_Day", lti.weekDay);
        values.put("Lesson_From_Time", sdf.format(lti.lessonFromTime));
        values.put("Lesson_To_Time", sdf.format(lti.lessonTimeTo));
        values.put("Lesson_FId", lti.fId);
        values.put("Lesson_Place", lti.lessonPlace);
        values.put("Lesson_Interval_Timetable_Id", 0);
        // Every migrated interval gets the every-week cycle, in whatever text form
        // WeekCycleManager produces for the database, and an empty cycle date.
        values.put("Lesson_Week_Cycle", WeekCycleManager.returnDBWeekCycleStr(LessonTimeInterval.WeekCycle.EVERYWEEK));//Default value
        values.put("Lesson_Week_Cycle_Date", "");//Default value

        db.insert("Lesson_Time_Interval", null, values);
    }
    /**
     * Reads SELECT * by column position 0 to 4, so it depends on the pre-migration Exam column
     * order. Rows come back in ascending id order. An empty table gives an empty list because
     * moveToFirst returns false.
     */
    public ArrayList<ExamClass> selectAllExams(SQLiteDatabase db) {
        String selectQuery = "SELECT  * FROM Exam" + " e " + " ORDER BY Exam_Id" + " ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<ExamClass> exam = new ArrayList<>();

        //take all data in db to show all items in list
        if (cursor.moveToFirst()) {
            do {
                ExamClass ec = new ExamClass();

                ec.id = cursor.getInt(0);
                ec.examName = cursor.getString(1);
                ec.examDate = cursor.getString(2);
                ec.fId = cursor.getInt(3);
                ec.examNote = cursor.getInt(4);

                // Adding to list
                exam.add(ec);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return exam;
    }
    /**
     * Reads Grade_Point with getDouble, so an INTEGER point such as 85 comes back as 85.0. That
     * value is then stored in the REAL column of the rebuilt table.
     */
    public ArrayList<GradeClass> selectAllGrades(SQLiteDatabase db) {
        ArrayList<GradeClass> gradeList = new ArrayList<>();
        final String SELECT_QUERY = "SELECT"+" * FROM Table_Grade" +" ORDER BY Grade_Id" +" ASC";

        Cursor cursor = db.rawQuery(SELECT_QUERY, null);
        if (cursor.moveToFirst()) {
            do {
                GradeClass gc = new GradeClass();
                gc.id = cursor.getInt(0);
                gc.gradeType = cursor.getString(1);
                gc.gradePoint = cursor.getDouble(2);
                gc.gradeWeight = cursor.getInt(3);
                gc.fId = cursor.getInt(4);
                gc.tc.timetableId = cursor.getInt(5);

                gradeList.add(gc);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return gradeList;
    }
    /**
     * Reads the first five columns of the old Homework layout by position; the date string is kept
     * as stored.
     */
    public ArrayList<HomeworkClass> selectAllHomework(SQLiteDatabase db) {
        Cursor cursor;
        cursor = db.rawQuery("SELECT" + " * FROM Homework" +
                " ORDER BY Homework_Id" + " ASC", null);

        ArrayList<HomeworkClass> hw = new ArrayList<>();

        //take all data in db to show all items in list
        if (cursor.moveToFirst()) {
            do {
                HomeworkClass hc = new HomeworkClass();

                hc.id = cursor.getInt(0);
                hc.title = cursor.getString(1);
                hc.content = cursor.getString(2);
                hc.date = cursor.getString(3);
                hc.fId = cursor.getInt(4);

                // Adding to list
                hw.add(hc);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return hw;
    }
    /**
     * Reads columns 0 to 5 by position, which matches the pre-migration Lesson layout that has no
     * timetable column.
     */
    public ArrayList<LessonClass> selectAllLessons(SQLiteDatabase db) {
        String selectAllQuery = "SELECT  * FROM Lesson" + " ORDER BY Lesson_Id" + " ASC";
        Cursor cursor = db.rawQuery(selectAllQuery, null);

        ArrayList<LessonClass> lesson = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                LessonClass lessonClass = new LessonClass();

                lessonClass.lessonId = cursor.getInt(0);
                lessonClass.lessonName = cursor.getString(1);
                lessonClass.lessonPrefixName = cursor.getString(2);
                lessonClass.lessonTeacher = cursor.getString(3);
                lessonClass.lessonTextColor = cursor.getString(4);
                lessonClass.lessonBackgroundColor = cursor.getString(5);

                lesson.add(lessonClass);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return lesson;
    }
    /**
     * Parses the from and to times with the same "HH:mm" pattern that
     * insertIntoTableLessonTimeInterval uses to format them. For example, "09:05" parses to a Date
     * of 9:05 on the epoch day in the default time zone. The formatter then turns it back into
     * "09:05".
     */
    public ArrayList<LessonTimeInterval> selectAllLessonsInterval(SQLiteDatabase db) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);

        Cursor cursor = db.rawQuery("SELECT  * FROM Lesson_Time_Interval" + " ORDER BY Lesson_Interval_Id" + " ASC", null);
        ArrayList<LessonTimeInterval> lessonsInterval = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                try {
                    LessonTimeInterval lessonTimeInterval = new LessonTimeInterval();

                    lessonTimeInterval.id = cursor.getInt(0);
                    lessonTimeInterval.lessonFromTime = sdf.parse(cursor.getString(1));
                    lessonTimeInterval.lessonTimeTo = sdf.parse(cursor.getString(2));
                    lessonTimeInterval.fId = cursor.getInt(3);
                    lessonTimeInterval.weekDay = cursor.getInt(4);
                    lessonTimeInterval.lessonPlace = cursor.getString(5);

                    lessonsInterval.add(lessonTimeInterval);
                } catch (ParseException e) {
                    // A row whose time text does not parse is only logged; it is left out of the
                    // returned list, and the loop moves on to the next row.
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return lessonsInterval;
    }
    /**
     * Queries "Note", which SQLite matches to the NOTE table regardless of case. Like the other
     * select helpers, it reads columns by position and closes the cursor before returning.
     */
    public ArrayList<NoteClass> selectAllNote(SQLiteDatabase db) {
        String selectQuery = "SELECT * FROM Note" + "  ORDER BY Note_Id" + " ASC";

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<NoteClass> notes = new ArrayList<>();
        //take all data in db to show all items in list
        if (cursor.moveToFirst()) {
            do {
                NoteClass nc = new NoteClass();

                nc.id = cursor.getInt(0);
                nc.title = cursor.getString(1);
                nc.content = cursor.getString(2);
                nc.date = cursor.getString(3);
                nc.fId = cursor.getInt(4);

                // Adding to list
                notes.add(nc);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return notes;
    }
}
