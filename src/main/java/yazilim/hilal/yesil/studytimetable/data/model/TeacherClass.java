/*
 * Represents one row of Table_Teachers and provides static helpers that read and write it through
 * a DBSqlite helper, each opening a writable database and closing it before returning. A teacher
 * is tied to a lesson by Teacher_Lesson_FId and to a timetable by Teacher_Timetable_FId. Listing
 * is limited to the active timetable from TableClass, selectTeacher joins the Lesson table for the
 * lesson name, and updateTeacher also copies the name into Lesson.Lesson_Teacher. The class is
 * Parcelable for passing between Android components.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class TeacherClass implements Parcelable {

    /**
     * teacherTimetable holds Teacher_Timetable_FId; in this code FId is only carried through the
     * parcel and is never read from or written to the database.
     */
    public int teacherId,teacherLessonFId,teacherTimetable,FId;
    public String teacherName,teacherPhone,teacherMail,teacherAdress,teacherOfficeHours,teacherWebsite,teacherPhotoUri,lesson;

    public TeacherClass()
    {

    }

    /**
     * Only the name, lesson key and timetable key are set; the other columns get their column
     * defaults until updateTeacher or updateTeacherPhoto fills them.
     */
    public static void insertIntoTeachers(TeacherClass teacherClass, DBSqlite sqLiteHelper)
    {
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Teacher_Name", teacherClass.teacherName);
        contentValues.put("Teacher_Lesson_FId",teacherClass.teacherLessonFId);
        contentValues.put("Teacher_Timetable_FId",teacherClass.teacherTimetable);
        database.insert("Table_Teachers",null,contentValues);
        database.close();
    }

    /**
     * Returns the active timetable's teachers sorted by name. Columns are read by position, so
     * this relies on the table order id, name, phone, mail, address, office hours, website, photo
     * uri, lesson key, timetable key; lesson is left null here.
     */
    public static ArrayList<TeacherClass> selectAllTeachers(DBSqlite sqLiteHelper)
    {
        int timetableId= TableClass.selectActiveTimetable(sqLiteHelper).timetableId;
        ArrayList<TeacherClass> TeacherList=new ArrayList<TeacherClass>();
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        String selectQuery= "SELECT * FROM Table_Teachers where Teacher_Timetable_FId="+timetableId+" ORDER BY Teacher_Name ASC";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TeacherClass tch = new TeacherClass();
                tch.teacherId = cursor.getInt(0);
                tch.teacherName = cursor.getString(1);
                tch.teacherPhone = cursor.getString(2);
                tch.teacherMail = cursor.getString(3);
                tch.teacherAdress = cursor.getString(4);
                tch.teacherOfficeHours = cursor.getString(5);
                tch.teacherWebsite = cursor.getString(6);
                tch.teacherPhotoUri = cursor.getString(7);
                tch.teacherLessonFId = cursor.getInt(8);
                tch.teacherTimetable = cursor.getInt(9);
                TeacherList.add(tch);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return TeacherList;
    }

    /**
     * The inner join means a teacher whose lesson row does not exist returns no row, and the
     * caller then gets an empty TeacherClass with id 0 and null strings. Only the first matching
     * row is read.
     */
    public static TeacherClass selectTeacher(int teacherId,DBSqlite sqLiteHelper)
    {
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        String selectQuery= "SELECT t.Teacher_Id,t.Teacher_Name"
                +",t.Teacher_Phone"
                +",t.Teacher_Mail"
                +",t.Teacher_Address"
                +",t.Teacher_Office_Hours"
                +",t.Teacher_Website"
                +",t.Teacher_Photo_Uri"
                +",t.Teacher_Lesson_FId"
                +",t.Teacher_Timetable_FId"
                +",l.Lesson_Name"
                +" FROM Table_Teachers"
                +" t,Lesson l where t.Teacher_Id="+teacherId
                +" and t.Teacher_Lesson_FId=l.Lesson_Id";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // only the first matching row is read
        TeacherClass tch = new TeacherClass();
        if (cursor.moveToFirst()) {
            tch.teacherId = cursor.getInt(0);
            tch.teacherName = cursor.getString(1);
            tch.teacherPhone = cursor.getString(2);
            tch.teacherMail = cursor.getString(3);
            tch.teacherAdress = cursor.getString(4);
            tch.teacherOfficeHours = cursor.getString(5);
            tch.teacherWebsite = cursor.getString(6);
            tch.teacherPhotoUri = cursor.getString(7);
            tch.teacherLessonFId = cursor.getInt(8);
            tch.teacherTimetable = cursor.getInt(9);
            tch.lesson=cursor.getString(10);
        }
        cursor.close();
        database.close();
        return tch;
    }

    /**
     * Runs two updates: the teacher row matched by teacherId, then the Lesson row matched by
     * teacherLessonFId, whose Lesson_Teacher gets the same name. Both ids must be set on the
     * argument. The photo and the foreign keys are not changed here.
     */
    public static void updateTeacher(TeacherClass teacherClass,DBSqlite sqLiteHelper)
    {
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Teacher_Name",teacherClass.teacherName);
        contentValues.put("Teacher_Phone",teacherClass.teacherPhone);
        contentValues.put("Teacher_Mail",teacherClass.teacherMail);
        contentValues.put("Teacher_Address",teacherClass.teacherAdress);
        contentValues.put("Teacher_Office_Hours",teacherClass.teacherOfficeHours);
        contentValues.put("Teacher_Website",teacherClass.teacherWebsite);
        database.update("Table_Teachers",contentValues,"Teacher_Id=?",new String[] {Integer.toString(teacherClass.teacherId)});

        // Keeping Lesson_Teacher equal to Teacher_Name means screens that read the lesson table
        // show the renamed teacher too.
        ContentValues contentValues_lesson = new ContentValues();
        contentValues_lesson.put("Lesson_Teacher",teacherClass.teacherName);
        database.update("Lesson",contentValues_lesson,"Lesson_Id=?",new String[] {Integer.toString(teacherClass.teacherLessonFId)});

        database.close();
    }

    /**
     * Works as an upsert keyed by lesson and timetable: it renames the teacher row for that pair,
     * and if no row was changed it inserts a new one through insertIntoTeachers.
     */
    public static void updateTeacherName(TeacherClass teacherClass,DBSqlite sqLiteHelper)
    {
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Teacher_Name", teacherClass.teacherName);
        if(database.update("Table_Teachers", contentValues, "Teacher_Lesson_FId=? and Teacher_Timetable_FId=?", new String[]{Integer.toString(teacherClass.teacherLessonFId),Integer.toString(teacherClass.teacherTimetable)})==0)
        {
            // insertIntoTeachers gets and closes its own database from the helper; teacherName,
            // teacherLessonFId and teacherTimetable must already be set for the new row to match
            // this pair.
            insertIntoTeachers(teacherClass,sqLiteHelper);
        }

        database.close();
    }

    /**
     * Changes only Teacher_Photo_Uri, leaving the other columns as they are.
     */
    public static void updateTeacherPhoto(String uri,int teacherId,DBSqlite sqLiteHelper)
    {
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Teacher_Photo_Uri", uri);
        database.update("Table_Teachers", contentValues, "Teacher_Id=?", new String[]{Integer.toString(teacherId)});
        database.close();
    }


    /**
     * Android uses this creator to rebuild TeacherClass objects and arrays from a Parcel.
     */
    public static final Creator<TeacherClass> CREATOR = new Creator<TeacherClass>() {
        @Override
        public TeacherClass createFromParcel(Parcel in) {
            return new TeacherClass(in);
        }

        @Override
        public TeacherClass[] newArray(int size) {
            return new TeacherClass[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four ints first and then the seven strings; the Parcel constructor must read them
     * in the same order. lesson is not written, so a teacher rebuilt from a parcel has lesson set
     * to null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(teacherId);
        dest.writeInt(teacherLessonFId);
        dest.writeInt(teacherTimetable);
        dest.writeInt(FId);
        dest.writeString(teacherName);
        dest.writeString(teacherPhone);
        dest.writeString(teacherMail);
        dest.writeString(teacherAdress);
        dest.writeString(teacherOfficeHours);
        dest.writeString(teacherWebsite);
        dest.writeString(teacherPhotoUri);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reading out of order would put
     * values into the wrong fields.
     */
    protected TeacherClass(Parcel in) {
        teacherId = in.readInt();
        teacherLessonFId = in.readInt();
        teacherTimetable = in.readInt();
        FId = in.readInt();
        teacherName = in.readString();
        teacherPhone = in.readString();
        teacherMail = in.readString();
        teacherAdress = in.readString();
        teacherOfficeHours = in.readString();
        teacherWebsite = in.readString();
        teacherPhotoUri = in.readString();
    }
}
