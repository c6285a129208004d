/*
 * Defines the app's SQLite database through Android's SQLiteOpenHelper, which holds the table and
 * column name constants, the CREATE statements for a new database file, and the upgrade path for
 * files created at an older version. onCreate builds every table in one pass and then seeds the
 * pro table with a single status row. onUpgrade hands migration work to IncreaseDBVersion instead
 * of repeating the CREATE statements. The remaining methods read, append and clear rows of the
 * private pro_buy table. Each of these methods opens the database with getWritableDatabase and
 * closes it again before returning.
 */
package yazilim.hilal.yesil.studytimetable.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import yazilim.hilal.yesil.studytimetable.backup.IncreaseDBVersion;
import yazilim.hilal.yesil.studytimetable.data.model.Pro_Buy_Dialog_Class;

/**
 * Data-access helper; the database file is not opened until one of its methods asks for a readable
 * or writable database.
 */
public class DBSqlite extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper. If it changes, the helper opens a different, empty
     * file, and onCreate runs there, so rows stored under the old name would no longer be visible.
     */
    private static final String DATABASE_NAME = "app_study_time_table";
    /**
     * Compared with the version stored inside an existing file. A file at 5 leads to onUpgrade(db,
     * 5, 6). A brand-new file is built by onCreate and stamped 6 directly, so onUpgrade is never
     * called for it.
     */
    private static final int DATABASE_VERSION = 6;

    //timetable and else
    public static final String TABLE_APP_TYPE = "App_Type";
    /**
     * The CREATE statements in onCreate are assembled only from these constants. Renaming a value
     * therefore changes the column name for new installs only, while existing files keep the old
     * name unless an IncreaseDBVersion step changes it.
     */
    public static final String KEY_APP_TYPE_ID = "App_Type_Id";
    public static final String KEY_APP_TYPE = "App_Type";

    public static final String TABLE_TIMETABLE = "TimeTable";
    public static final String KEY_TIMETABLE_ID = "Timetable_Id";
    public static final String KEY_TIMETABLE_NAME = "Timetable_Name";
    public static final String KEY_TIMETABLE_TYPE = "Timetable_Type";

    /**
     * Has a single column and no primary key, so nothing at the schema level limits how many rows
     * it holds; each row points at a TimeTable id.
     */
    public static final String TABLE_TIMETABLE_ACTIVE = "Active_TimeTable";
    public static final String KEY_TIMETABLE_ACTIVE_FID = "Active_Timetable_FId";

    public static final String TABLE_LESSON = "Lesson";
    public static final String KEY_LESSON_ID = "Lesson_Id";
    public static final String KEY_LESSON_NAME = "Lesson_Name";
    public static final String KEY_LESSON_PREFIX_NAME = "Lesson_Prefix_Name";
    public static final String KEY_LESSON_TEACHER = "Lesson_Teacher";
    public static final String KEY_LESSON_TEXT_COLOR = "Lesson_Text_Color";
    public static final String KEY_LESSON_BACKGROUND_COLOR = "Lesson_Background_Color";
    public static final String KEY_LESSON_TIMETABLE_ID = "Lesson_Timetable_Id";
    public static final String KEY_LESSON_NOTE = "Lesson_Note";

    /**
     * One row per scheduled slot of a lesson, carrying the day, the from/to times and the place.
     * It refers to its lesson and also stores the timetable id directly, so slots can be filtered
     * by timetable without a join to Lesson.
     */
    public static final String TABLE_LESSON_TIME_INTERVAL = "Lesson_Time_Interval";
    public static final String KEY_LESSON_INTERVAL_ID = "Lesson_Interval_Id";
    public static final String KEY_LESSON_FROM_TIME = "Lesson_From_Time";
    public static final String KEY_LESSON_TIME_TO = "Lesson_To_Time";
    public static final String KEY_LESSON_FID = "Lesson_FId";
    public static final String KEY_LESSON_DAY = "Lesson_Day";
    public static final String KEY_LESSON_PLACE = "Lesson_Place";
    public static final String KEY_LESSON_INTERVAL_TIMETABLE_ID = "Lesson_Interval_Timetable_Id";
    public static final String KEY_LESSON_WEEK_CYCLE = "Lesson_Week_Cycle";
    public static final String KEY_LESSON_WEEK_CYCLE_DATE = "Lesson_Week_Cycle_Date";

    public static final String TABLE_TASK = "Task";
    public static final String KEY_TASK_ID = "Task_Id";
    public static final String KEY_TASK_TITLE = "Task_Title";
    public static final String KEY_TASK_SUBJECT = "Task_Subject";
    public static final String KEY_TASK_NOTE = "Task_Note";
    public static final String KEY_TASK_DATE = "Task_Date";
    public static final String KEY_TASK_IS_FINISHED = "Task_Is_Finished";
    public static final String KEY_TASK_TIMETABLE_ID = "Task_Timetable_Id";

    public static final String TABLE_EXAM = "Exam";
    public static final String KEY_EXAM_ID = "Exam_Id";
    public static final String KEY_EXAM_NAME = "Exam_Name";
    public static final String KEY_EXAM_DATE = "Exam_Date";
    public static final String KEY_EXAM_FID = "Exam_FId";
    public static final String KEY_EXAM_NOTE = "Exam_Note";
    public static final String KEY_EXAM_TIMETABLE_ID = "Exam_Timetable_Id";

    public static final String TABLE_HOMEWORK = "Homework";
    public static final String KEY_HOMEWORK_ID = "Homework_Id";
    public static final String KEY_HOMEWORK_TITLE = "Homework_Title";
    public static final String KEY_HOMEWORK_CONTENT = "Homework_Content";
    public static final String KEY_HOMEWORK_DATE = "Homework_Date";
    public static final String KEY_HOMEWORK_FID = "Homework_FId";
    public static final String KEY_HOMEWORK_TIMETABLE_ID = "Homework_Timetable_Id";

    public static final String TABLE_PHOTO_TAKEN = "Photo_Taken";
    public static final String KEY_PHOTO_ID = "Photo_Taken_Id";
    public static final String KEY_PHOTO_TAKEN_PHOTO = "Photo_Taken_Photo";
    public static final String KEY_PHOTO_TAKEN_FID = "Photo_Taken_FId";

    public static final String TABLE_SOUND_RECORD = "Sound_Record";
    public static final String KEY_SOUND_RECORD_ID = "Sound_Record_Id";
    public static final String KEY_SOUND_FILE_NAME = "Sound_File_Name";
    public static final String KEY_SOUND_NAME = "Sound_Name";
    public static final String KEY_SOUND_RECORD_FID = "Sound_Record_FId";

    /**
     * SQLite compares table names case-insensitively, so "NOTE" and "Note" name the same table in
     * queries.
     */
    public static final String TABLE_NOTE = "NOTE";
    public static final String KEY_NOTE_ID = "Note_Id";
    public static final String KEY_NOTE_TITLE = "Note_Title";
    public static final String KEY_NOTE_CONTENT = "Note_Content";
    public static final String KEY_NOTE_DATE = "Note_Date";
    public static final String KEY_NOTE_FID = "Note_FId";
    public static final String KEY_NOTE_TIMETABLE_ID = "Note_Timetable_Id";

    public static final String TABLE_NOTE_PHOTO_TAKEN = "Note_Photo_Taken";
    /**
     * These values repeat the column names of Photo_Taken. That is harmless because the tables are
     * separate, but a query joining both tables has to qualify these columns with the table name.
     */
    public static final String KEY_NOTE_PHOTO_ID = "Photo_Taken_Id";
    public static final String KEY_NOTE_PHOTO_TAKEN_PHOTO = "Photo_Taken_Photo";
    public static final String KEY_NOTE_PHOTO_TAKEN_FID = "Photo_Taken_FId";

    public static final String TABLE_NOTE_SOUND_RECORD = "Note_Sound_Record";
    /**
     * Same column names as Sound_Record, with the same need to qualify them when both tables
     * appear in one query.
     */
    public static final String KEY_NOTE_SOUND_RECORD_ID = "Sound_Record_Id";
    public static final String KEY_NOTE_SOUND_FILE_NAME = "Sound_File_Name";
    public static final String KEY_NOTE_SOUND_NAME = "Sound_Name";
    public static final String KEY_NOTE_SOUND_RECORD_FID = "Sound_Record_FId";

    /**
     * Absence has no declared primary key, so its rows can be told apart only by SQLite's implicit
     * rowid or by the combination of lesson, interval and date values.
     */
    public static final String TABLE_ABSENCE = "Absence";
    public static final String KEY_ABSENCE_DATE = "Absence_Date";
    /**
     * The constant name and the stored column name differ: the column is called Absence_Type.
     * Queries must use the constant's value, not a name derived from the constant.
     */
    public static final String KEY_ABSENCE_IS_ABSENCE = "Absence_Type";
    public static final String KEY_ABSENCE_LESSON_FID = "Absence_Lesson_FId";
    public static final String KEY_ABSENCE_LESSON_DAY_DATE = "Absence_Lesson_Day_Date";
    public static final String KEY_ABSENCE_LESSON_INTERVAL_FID = "Absence_Lesson_Interval_FId";
    public static final String KEY_ABSENCE_LESSON_COUNT_IN_DAY = "Absence_Lesson_Count_In_Day";
    public static final String KEY_ABSENCE_TIMETABLE_FID = "Absence_Timetable_FId";

    public static final String TABLE_HOLIDAY_MODE = "Table_Holiday_Mode";
    public static final String KEY_HOLIDAY_MODE_ID = "Holiday_Mode_Id";
    public static final String KEY_HOLIDAY_MODE_START_DATE = "Holiday_Mode_Start_Date";
    public static final String KEY_HOLIDAY_MODE_FINISH_DATE = "Holiday_Mode_Finish_Date";

    public static final String TABLE_GRADE = "Table_Grade";
    public static final String KEY_GRADE_ID = "Grade_Id";
    public static final String KEY_GRADE_TYPE = "Grade_Type";
    public static final String KEY_GRADE_POINT = "Grade_Point";
    public static final String KEY_GRADE_WEIGHT = "Grade_Weight";
    public static final String KEY_GRADE_FID = "Grade_FId";
    public static final String KEY_GRADE_TIMETABLE_ID = "Grade_Timetable_Id";

    public static final String TABLE_SESSIONS = "Table_Session";
    public static final String KEY_SESSION_ID = "Session_Id";
    public static final String KEY_SESSION = "Session";
    public static final String KEY_SESSION_START_TIME = "Session_Start_Time";
    public static final String KEY_SESSION_FINISH_TIME = "Session_Finish_Time";
    /**
     * The constant's identifier differs in spelling from its value "Session_Timetable_FId". Code
     * elsewhere has to refer to it by this exact identifier.
     */
    public static final String KEY_SESSIN_TIMETABLE_FID = "Session_Timetable_FId";

    public static final String TABLE_SESSION_TIME = "Table_Session_Time";
    public static final String KEY_SESSION_TIME_ID = "Session_Time_Id";
    public static final String KEY_SESSION_EARLIEST_HOUR= "Session_Time_Earliest_Hour";
    public static final String KEY_SESSION_LECTURE_MINUTE = "Session_Time_Lecture_Minute";
    public static final String KEY_SESSION_BREAKTIME = "Session_Time_Breaktime";
    public static final String KEY_SESSION_TIME_FID = "Session_Time_FId";

    public static final String TABLE_TEACHERS = "Table_Teachers";
    public static final String KEY_TEACHER_ID = "Teacher_Id";
    public static final String KEY_TEACHER_NAME = "Teacher_Name";
    public static final String KEY_TEACHER_PHONE = "Teacher_Phone";
    public static final String KEY_TEACHER_MAIL = "Teacher_Mail";
    public static final String KEY_TEACHER_ADDRESS = "Teacher_Address";
    public static final String KEY_TEACHER_OFFICE_HOURS = "Teacher_Office_Hours";
    public static final String KEY_TEACHER_WEBSITE = "Teacher_Website";
    public static final String KEY_TEACHER_PHOTE_URI = "Teacher_Photo_Uri";
    public static final String KEY_TEACHER_LESSON_FID = "Teacher_Lesson_FId";
    public static final String KEY_TEACHER_TIMETABLE_FID = "Teacher_Timetable_FId";


    /**
     * Declares no foreign key. CN_Type_FK is a plain integer whose target depends on CN_Type and
     * is not linked to any table in the schema.
     */
    public static final String TABLE_CUSTOM_NOTIFICATION = "Table_Custom_Notification";
    public static final String KEY_CN_ID = "CN_Id";
    public static final String KEY_CN_TYPE = "CN_Type";
    public static final String KEY_CN_DATE = "CN_Date";
    public static final String KEY_CN_TITLE = "CN_Title";
    public static final String KEY_CN_DATE_TITLE = "CN_Date_Title";
    public static final String KEY_CN_TYPE_FK = "CN_Type_FK";

    /**
     * Declares no foreign key either. Repeat_Mode_FId is an unconstrained integer.
     */
    public static final String TABLE_REPEAT_MODE = "Table_Repeat_Mode";
    public static final String KEY_REPEAT_MODE_ID = "Repeat_Mode_Id";
    public static final String KEY_REPEAT_MODE_FID = "Repeat_Mode_FId";
    public static final String KEY_REPEAT_MODE_REPEAT = "Mode_Repeat";
    public static final String KEY_REPEAT_MODE_TYPE = "Repeat_Mode_Type";
    public static final String KEY_REPEAT_MODE_START_DATE = "Repeat_Mode_Start_Date";

//activity pro buy dialog
    private static final String TABLE_PRO_BUY_DIALOG ="pro_buy";
    /**
     * The pro_buy names are private, so rows of that table are reached only through the methods of
     * this class.
     */
    private static final String KEY_PRO_BUY_DIALOG_ID = "id";
    private static final String KEY_DAY = "Day";
    private static final String KEY_MONTH = "Month";
    private static final String KEY_Repeat_Times = "Repeat_Times";

    //pro table
    private static final String TABLE_PRO = "pro";
    /**
     * The pro table's only column holds the status as text. onCreate seeds it with the string
     * "false" rather than a number.
     */
    private static final String KEY_STATUS = "status";


    /**
     * Only records the name and version. No file is opened or created until getWritableDatabase or
     * getReadableDatabase is first called.
     */
    public DBSqlite(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //TABLOLARIN İÇİNDEKİ VARIBLELARI OLUŞTUR
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside one transaction. If any execSQL below throws,
        // every table created so far is rolled back and the version stays unset, so the next open
        // runs onCreate again from the start.
        String CREATE_TABLE_APP_TYPE = "CREATE TABLE " + TABLE_APP_TYPE + "("
                + KEY_APP_TYPE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_APP_TYPE + " TEXT"
                + ")";
        // Each id column is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite then never reuses the id of
        // a deleted row, because it tracks the highest id ever handed out.
        db.execSQL(CREATE_TABLE_APP_TYPE);

        String CREATE_TABLE_TIMETABLE = "CREATE TABLE " + TABLE_TIMETABLE + "("
                + KEY_TIMETABLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TIMETABLE_NAME + " TEXT, "
                + KEY_TIMETABLE_TYPE + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE_TIMETABLE);

        // SQLite checks FOREIGN KEY clauses only when foreign key support is switched on for the
        // connection. Otherwise they are recorded in the schema without rejecting rows that point
        // at missing ids.
        String CREATE_TABLE_TIMETABLE_ACTIVE = "CREATE TABLE " + TABLE_TIMETABLE_ACTIVE + "("
                + KEY_TIMETABLE_ACTIVE_FID + " INTEGER, "
                + "FOREIGN KEY" + " (" + KEY_TIMETABLE_ACTIVE_FID +") "
                + "REFERENCES"
                + " " + TABLE_TIMETABLE + "(" +KEY_TIMETABLE_ID +")"
                + ");"
                ;
        db.execSQL(CREATE_TABLE_TIMETABLE_ACTIVE);

        // Each lesson belongs to one timetable through Lesson_Timetable_Id. Most tables created
        // after this point reference Lesson, TimeTable or both.
        String CREATE_TABLE_LESSON = "CREATE TABLE " + TABLE_LESSON + "("
                + KEY_LESSON_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_LESSON_NAME + " TEXT, "
                + KEY_LESSON_PREFIX_NAME + " TEXT, "
                + KEY_LESSON_TEACHER + " TEXT, "
                + KEY_LESSON_TEXT_COLOR + " TEXT, "
                + KEY_LESSON_BACKGROUND_COLOR + " TEXT, "
                + KEY_LESSON_TIMETABLE_ID + " INTEGER, "
                + KEY_LESSON_NOTE + " TEXT, "
                + " FOREIGN KEY (" + KEY_LESSON_TIMETABLE_ID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID + ")"
                + ");"
                ;
        db.execSQL(CREATE_TABLE_LESSON);

        // Two foreign keys: Lesson_FId points at the lesson and Lesson_Interval_Timetable_Id
        // points at the timetable. Both must be filled for a slot to be linked on both sides.
        String CREATE_TABLE_LESSON_INTERVAL = "CREATE TABLE " + TABLE_LESSON_TIME_INTERVAL + "("
                + KEY_LESSON_INTERVAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_LESSON_FROM_TIME + " TEXT, "
                + KEY_LESSON_TIME_TO + " TEXT, "
                + KEY_LESSON_FID + " INTEGER, "
                + KEY_LESSON_DAY + " INTEGER, "
                + KEY_LESSON_PLACE + " TEXT, "
                + KEY_LESSON_INTERVAL_TIMETABLE_ID + " INTEGER, "
                + KEY_LESSON_WEEK_CYCLE + " TEXT, "
                + KEY_LESSON_WEEK_CYCLE_DATE + " TEXT, "
                + " FOREIGN KEY (" + KEY_LESSON_FID + ")" +
                " REFERENCES " + TABLE_LESSON + "(" + KEY_LESSON_ID + "), "

                + "FOREIGN KEY (" + KEY_LESSON_INTERVAL_TIMETABLE_ID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID +")"
                + ");";
        db.execSQL(CREATE_TABLE_LESSON_INTERVAL);

        // Task rows refer only to a timetable and not to a lesson, unlike the Exam, Homework and
        // Note tables that follow.
        String CREATE_TABLE_TASK = "CREATE TABLE " + TABLE_TASK + "("
                + KEY_TASK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TASK_TITLE + " TEXT, "
                + KEY_TASK_SUBJECT + " TEXT, "
                + KEY_TASK_NOTE + " TEXT, "
                + KEY_TASK_DATE + " TEXT, "
                + KEY_TASK_IS_FINISHED + " INTEGER, "
                + KEY_TASK_TIMETABLE_ID + " INTEGER, "
                + "FOREIGN KEY (" + KEY_TASK_TIMETABLE_ID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID +")"
                + ");"
                ;
        db.execSQL(CREATE_TABLE_TASK);


        // Exam_FId links an exam to a lesson, and Exam_Timetable_Id links it to the timetable.
        String CREATE_TABLE_EXAM = "CREATE TABLE " + TABLE_EXAM + "("
                + KEY_EXAM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_EXAM_NAME + " TEXT, "
                + KEY_EXAM_DATE + " TEXT, "
                + KEY_EXAM_FID + " INTEGER, "
                + KEY_EXAM_NOTE + " INTEGER, "
                + KEY_EXAM_TIMETABLE_ID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_EXAM_FID + ")" +
                " REFERENCES " + TABLE_LESSON + "(" + KEY_LESSON_ID + "), "

                + "FOREIGN KEY (" + KEY_EXAM_TIMETABLE_ID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID +")"
                + ");";

        db.execSQL(CREATE_TABLE_EXAM);



        // Homework is created before Sound_Record and Photo_Taken, so the table they reference
        // already exists when their statements run.
        String CREATE_TABLE_HOMEWORK = "CREATE TABLE " + TABLE_HOMEWORK + "("
                + KEY_HOMEWORK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_HOMEWORK_TITLE + " TEXT, "
                + KEY_HOMEWORK_CONTENT + " TEXT, "
                + KEY_HOMEWORK_DATE + " TEXT, "
                + KEY_HOMEWORK_FID + " INTEGER, "
                + KEY_HOMEWORK_TIMETABLE_ID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_HOMEWORK_FID + ")" +
                " REFERENCES " + TABLE_LESSON + "(" + KEY_LESSON_ID + "), "

                + "FOREIGN KEY (" + KEY_HOMEWORK_TIMETABLE_ID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID +")"
                + ");";

        db.execSQL(CREATE_TABLE_HOMEWORK);



        // These recordings belong to homework entries through Sound_Record_FId. Recordings
        // attached to notes go into Note_Sound_Record instead.
        String CREATE_TABLE_SOUND_RECORD = "CREATE TABLE " + TABLE_SOUND_RECORD + "("
                + KEY_SOUND_RECORD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_SOUND_FILE_NAME + " TEXT, "
                + KEY_SOUND_NAME + " TEXT, "
                + KEY_SOUND_RECORD_FID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_SOUND_RECORD_FID + ")" +
                " REFERENCES " + TABLE_HOMEWORK + "(" + KEY_HOMEWORK_ID + ")"
                + ");";

        db.execSQL(CREATE_TABLE_SOUND_RECORD);



        // Photos here also reference Homework. Photo_Taken_Photo is stored as TEXT, not as binary
        // data.
        String CREATE_TABLE_PHOTOS_TAKEN = "CREATE TABLE " + TABLE_PHOTO_TAKEN + "("
                + KEY_PHOTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_PHOTO_TAKEN_PHOTO + " TEXT, "
                + KEY_PHOTO_TAKEN_FID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_PHOTO_TAKEN_FID + ")" +
                " REFERENCES " + TABLE_HOMEWORK + "(" + KEY_HOMEWORK_ID + ")"
                + ");";

        db.execSQL(CREATE_TABLE_PHOTOS_TAKEN);



        // Notes link to a lesson and a timetable in the same way as homework does.
        String CREATE_TABLE_NOTE = "CREATE TABLE " + TABLE_NOTE + "("
                + KEY_NOTE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NOTE_TITLE + " TEXT, "
                + KEY_NOTE_CONTENT + " TEXT, "
                + KEY_NOTE_DATE + " TEXT, "
                + KEY_NOTE_FID + " INTEGER, "
                + KEY_NOTE_TIMETABLE_ID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_NOTE_FID + ")" +
                " REFERENCES " + TABLE_LESSON + "(" + KEY_LESSON_ID + "), "

                + "FOREIGN KEY (" + KEY_NOTE_TIMETABLE_ID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID + ")"
                + ")"
                ;

        db.execSQL(CREATE_TABLE_NOTE);



        // Attaches photos to notes. Its key and column names match Photo_Taken, but the foreign
        // key targets NOTE.
        String CREATE_TABLE_NOTE_PHOTO = "CREATE TABLE " + TABLE_NOTE_PHOTO_TAKEN + "("
                + KEY_NOTE_PHOTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NOTE_PHOTO_TAKEN_PHOTO + " TEXT, "
                + KEY_NOTE_PHOTO_TAKEN_FID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_NOTE_PHOTO_TAKEN_FID + ")" +
                " REFERENCES " + TABLE_NOTE + "(" + KEY_NOTE_ID + ")"
                + ");";

        db.execSQL(CREATE_TABLE_NOTE_PHOTO);



        // Attaches recordings to notes and mirrors Sound_Record apart from its foreign key target.
        String CREATE_TABLE_NOTE_SOUND_RECORD = "CREATE TABLE " + TABLE_NOTE_SOUND_RECORD + "("
                + KEY_NOTE_SOUND_RECORD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NOTE_SOUND_FILE_NAME + " TEXT, "
                + KEY_NOTE_SOUND_NAME + " TEXT, "
                + KEY_NOTE_SOUND_RECORD_FID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_NOTE_SOUND_RECORD_FID + ")" +
                " REFERENCES " + TABLE_NOTE + "(" + KEY_NOTE_ID + ")"
                + ");";

        db.execSQL(CREATE_TABLE_NOTE_SOUND_RECORD);



        // Each absence row references a lesson, the specific lesson slot and the timetable, along
        // with a date and a per-day count.
        String CREATE_TABLE_ABSENCE = "CREATE TABLE " + TABLE_ABSENCE + "("
                + KEY_ABSENCE_DATE + " TEXT, "
                + KEY_ABSENCE_IS_ABSENCE + " TEXT, "
                + KEY_ABSENCE_LESSON_FID + " INTEGER, "

                + KEY_ABSENCE_LESSON_DAY_DATE + " TEXT, "

                + KEY_ABSENCE_LESSON_INTERVAL_FID + " INTEGER, "
                + KEY_ABSENCE_LESSON_COUNT_IN_DAY + " INTEGER, "
                + KEY_ABSENCE_TIMETABLE_FID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_ABSENCE_LESSON_FID + ")" +
                " REFERENCES " + TABLE_LESSON + "(" + KEY_LESSON_ID + "), "

                + "FOREIGN KEY (" + KEY_ABSENCE_LESSON_INTERVAL_FID + ")" +
                " REFERENCES " + TABLE_LESSON_TIME_INTERVAL + "(" + KEY_LESSON_INTERVAL_ID + "), "

                + "FOREIGN KEY (" + KEY_ABSENCE_TIMETABLE_FID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID + ")"
                + ");";

        db.execSQL(CREATE_TABLE_ABSENCE);

        // Holiday periods are stored only as start and finish text, without any timetable
        // reference, so they are not scoped to one timetable.
        String CREATE_TABLE_HOLIDAY_MODE = "CREATE TABLE " + TABLE_HOLIDAY_MODE + "("
                + KEY_HOLIDAY_MODE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_HOLIDAY_MODE_START_DATE + " TEXT, "
                + KEY_HOLIDAY_MODE_FINISH_DATE + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE_HOLIDAY_MODE);

        // Grade_Point is REAL so it can keep fractional marks; Grade_Weight is INTEGER.
        String CREATE_TABLE_TABLE_GRADE = "CREATE TABLE " + TABLE_GRADE + "("
                + KEY_GRADE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_GRADE_TYPE + " TEXT, "
                + KEY_GRADE_POINT + " REAL, "
                + KEY_GRADE_WEIGHT + " INTEGER, "
                + KEY_GRADE_FID + " INTEGER, "
                + KEY_GRADE_TIMETABLE_ID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_GRADE_FID + ")" +
                " REFERENCES " + TABLE_LESSON + "(" + KEY_LESSON_ID + "), "
                + " FOREIGN KEY (" + KEY_GRADE_TIMETABLE_ID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID + ")"
                + ")";
        db.execSQL(CREATE_TABLE_TABLE_GRADE);

        // Session rows store a session number with start and finish times, keyed to a timetable.
        String CREATE_TABLE_TABLE_SESSIONS = "CREATE TABLE " + TABLE_SESSIONS + "("
                +KEY_SESSION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                +KEY_SESSION + " INTEGER, "
                +KEY_SESSION_START_TIME + " TEXT, "
                +KEY_SESSION_FINISH_TIME + " TEXT, "
                + KEY_SESSIN_TIMETABLE_FID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_SESSIN_TIMETABLE_FID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID + ")"
                + ")";
        db.execSQL(CREATE_TABLE_TABLE_SESSIONS);

        // Holds the earliest hour together with the lecture and break lengths for a timetable, as
        // an integer number of minutes for each length.
        String CREATE_TABLE_TABLE_SESSION_TIME = "CREATE TABLE " + TABLE_SESSION_TIME + "("
                +KEY_SESSION_TIME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                +KEY_SESSION_EARLIEST_HOUR + " TEXT, "
                +KEY_SESSION_LECTURE_MINUTE + " INTEGER, "
                +KEY_SESSION_BREAKTIME + " INTEGER, "
                + KEY_SESSION_TIME_FID+ " INTEGER, "
                + " FOREIGN KEY (" + KEY_SESSION_TIME_FID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID + ")"
                + ")";
        db.execSQL(CREATE_TABLE_TABLE_SESSION_TIME);

        // A teacher may reference both a lesson and a timetable. The photo is stored as a URI
        // string.
        String CREATE_TABLE_TEACHERS = "CREATE TABLE " + TABLE_TEACHERS + "("
                + KEY_TEACHER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TEACHER_NAME + " TEXT, "
                + KEY_TEACHER_PHONE + " TEXT, "
                + KEY_TEACHER_MAIL + " TEXT, "
                + KEY_TEACHER_ADDRESS + " TEXT, "
                + KEY_TEACHER_OFFICE_HOURS + " TEXT, "
                + KEY_TEACHER_WEBSITE + " TEXT, "
                + KEY_TEACHER_PHOTE_URI + " TEXT, "
                + KEY_TEACHER_LESSON_FID + " INTEGER, "
                + KEY_TEACHER_TIMETABLE_FID + " INTEGER, "
                + " FOREIGN KEY (" + KEY_TEACHER_LESSON_FID + ")" +
                " REFERENCES " + TABLE_LESSON + "(" + KEY_LESSON_ID + "), "
                + " FOREIGN KEY (" + KEY_TEACHER_TIMETABLE_FID + ")" +
                " REFERENCES " + TABLE_TIMETABLE + "(" + KEY_TIMETABLE_ID + ")"
                + ")";
        db.execSQL(CREATE_TABLE_TEACHERS);

        String CREATE_TABLE_CUSTOM_NOTIFICATION = "CREATE TABLE " + TABLE_CUSTOM_NOTIFICATION + "("
                + KEY_CN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_CN_TYPE + " TEXT, "
                + KEY_CN_DATE + " TEXT, "
                + KEY_CN_TITLE + " TEXT, "
                + KEY_CN_DATE_TITLE + " TEXT, "
                + KEY_CN_TYPE_FK + " INTEGER"
                + ")";
        db.execSQL(CREATE_TABLE_CUSTOM_NOTIFICATION);

        String CREATE_TABLE_REPEAT_MODE = "CREATE TABLE " + TABLE_REPEAT_MODE + "("
                + KEY_REPEAT_MODE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_REPEAT_MODE_FID + " INTEGER, "
                + KEY_REPEAT_MODE_REPEAT + " TEXT, "
                + KEY_REPEAT_MODE_TYPE + " TEXT, "
                + KEY_REPEAT_MODE_START_DATE + " TEXT"
                + ") "
                ;
        db.execSQL(CREATE_TABLE_REPEAT_MODE);

        //pro table
        String CREATE_TABLE_PRO = "CREATE TABLE " +TABLE_PRO+ "("
                + KEY_STATUS + " TEXT"
                + ")"
                ;

        // The pro table has no key column. firstStatusState, called at the end of onCreate, puts
        // in its only initial row.
        db.execSQL(CREATE_TABLE_PRO);


        // Keeps day, month and repeat count values. selectLastColumnOfProBuyDialog reads back the
        // row with the highest id.
        String CREATE_TABLE_PRO_BUY_DIALOG = "CREATE TABLE " +TABLE_PRO_BUY_DIALOG+ "("
            + KEY_PRO_BUY_DIALOG_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_DAY+ " INTEGER,"
            + KEY_MONTH + " INTEGER,"
            + KEY_Repeat_Times + " INTEGER"
            + ")"
            ;
        db.execSQL(CREATE_TABLE_PRO_BUY_DIALOG);

        // initial pro status row
        firstStatusState(db);
    }


    /**
     * Runs inside the helper's transaction, and the stored version is set to newVersion only if
     * this returns normally. For example, oldVersion 3 runs increaseDBFromThreeToFive and then
     * increaseDBFromFiveToSix, while oldVersion 5 runs only the second call.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing installs get their schema only through this path, because onCreate runs only
        // when no database file exists yet. Databases older than 5 first get the version 5 schema.
        if (oldVersion < 5)
            new IncreaseDBVersion().increaseDBFromThreeToFive(db);
        // Not guarded by oldVersion, so this step runs on every upgrade call, whatever version the
        // file started at.
        new IncreaseDBVersion().increaseDBFromFiveToSix(db);
    }


    /**
     * Returns the most recently inserted pro_buy row, which is the one with the highest
     * autoincrement id, copied into a new Pro_Buy_Dialog_Class. On an empty table it returns an
     * object whose isFirst is true and whose other fields are left untouched.
     */
    public Pro_Buy_Dialog_Class selectLastColumnOfProBuyDialog(){
        SQLiteDatabase db = this.getWritableDatabase();

        // ORDER BY id DESC with LIMIT 1 yields at most one row. The do/while loop below therefore
        // runs at most once, and day, month and repeatTimes come from that single row.
        String selectQuery = "SELECT * FROM " + TABLE_PRO_BUY_DIALOG +" ORDER" +" BY "+ KEY_PRO_BUY_DIALOG_ID +" DESC" +" LIMIT 1;";
        Cursor c = db.rawQuery(selectQuery,null);

        // isFirst stays true when the table has no rows
        Pro_Buy_Dialog_Class pro_buy_dialog_class = new Pro_Buy_Dialog_Class();
        // Set before reading so that an empty cursor leaves true in place. It is cleared only once
        // a row has actually been copied.
        pro_buy_dialog_class.isFirst = true;
        

        if(c.moveToFirst()) {
            do {


            // getColumnIndex looks each column up by name in the SELECT * result, so the order of
            // columns in the table does not matter here.
            pro_buy_dialog_class.day = c.getInt(c.getColumnIndex(KEY_DAY));
            pro_buy_dialog_class.month = c.getInt(c.getColumnIndex(KEY_MONTH));
            pro_buy_dialog_class.repeatTimes = c.getInt(c.getColumnIndex(KEY_Repeat_Times));
                pro_buy_dialog_class.isFirst = false;

            } while (c.moveToNext());
        }

        // The cursor is closed before the database, because reading a cursor after its database is
        // closed fails.
        c.close();
        // Closing here means every call opens the database again, and it also closes the
        // connection this helper shares with any caller still using it.
        db.close();

        return pro_buy_dialog_class;

    }

    /**
     * Appends one pro_buy row. Earlier rows are never overwritten, and the new row gets the next
     * autoincrement id, making it the one the select method returns.
     */
    public void insertProBuyDialog(Pro_Buy_Dialog_Class pbdc) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only day, month and repeatTimes are written. The id is left for SQLite to assign, and
        // isFirst is not stored at all.
        values.put(KEY_DAY,pbdc.day);
        values.put(KEY_MONTH,pbdc.month);
        values.put(KEY_Repeat_Times,pbdc.repeatTimes);
        db.insert(TABLE_PRO_BUY_DIALOG,
                null,
                values);

        db.close();
    }

    /**
     * Removes every pro_buy row. A later selectLastColumnOfProBuyDialog then finds nothing and
     * reports isFirst as true.
     */
    public void deleteProBuyDialog(){
        SQLiteDatabase db = this.getWritableDatabase();


        // A null where-clause makes SQLiteDatabase.delete remove all rows of the table.
        db.delete(TABLE_PRO_BUY_DIALOG,null,null);

        db.close();
    }



    /**
     * Takes the database as a parameter because it is called from onCreate. Calling
     * getWritableDatabase on this helper while onCreate is running would fail with a
     * recursive-open error.
     */
    public void firstStatusState(SQLiteDatabase db) {

        ContentValues values = new ContentValues();
        // The status is the literal string "false", so readers have to compare text and not a
        // boolean or an integer.
        values.put(KEY_STATUS, "false");

        // The pro table has no key or unique column, so each call adds another row instead of
        // replacing the existing one.
        db.insert(TABLE_PRO, null, values);
    }




}
