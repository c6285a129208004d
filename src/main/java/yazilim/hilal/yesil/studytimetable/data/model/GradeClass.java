/*
 * Stores grades in Table_Grade, each tied to a lesson by Grade_FId and to a timetable by
 * Grade_Timetable_Id, and carries them between Android components through Parcelable.
 * selectAllGrades builds one GradesClass group per lesson from LessonClass.selectAllLessons, whose
 * children are that lesson's grades in the active timetable. Inserting uses the active timetable,
 * while selectGradesByLessonId, update and delete work by lesson or grade id alone.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class GradeClass implements Parcelable {

    /**
     * gradeWeight and gradePoint are stored exactly as given; no range is checked in this class.
     */
    public int id, gradeWeight;
    public int fId;
    public String gradeType;
    public double gradePoint;
    /**
     * Only selectGradesByLessonId fills tc.timetableId; objects from selectAllGrades keep the
     * defaults of a new TableClass.
     */
    public TableClass tc = new TableClass();

    public GradeClass() {

    }

    public static void deleteGrade(int gradeId, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Table_Grade", "Grade_Id=?", new String[]{Integer.toString(gradeId)});
        db.close();

    }

    public static void insertIntoTableGrade(GradeClass gradeClass, DBSqlite dbSqlite) {

        TableClass activeTimetableTableClass = TableClass.selectActiveTimetable(dbSqlite);
        int tableId = activeTimetableTableClass.timetableId;

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Grade_Type", gradeClass.gradeType);
        values.put("Grade_Weight", gradeClass.gradeWeight);
        values.put("Grade_Point", gradeClass.gradePoint);
        values.put("Grade_FId", gradeClass.fId);
        values.put("Grade_Timetable_Id", tableId);


        db.insert("Table_Grade", null, values);
        db.close();
    }

    /**
     * Runs one query per lesson on a single open handle and closes each cursor inside the loop;
     * the handle is closed once, after all lessons are done. Every lesson gets a group, even with
     * no grades, in which case its child list is empty; with no lessons the result is empty.
     */
    public static ArrayList<GradesClass> selectAllGrades(DBSqlite dbSqlite) {
        TableClass activeTimetableTableClass = TableClass.selectActiveTimetable(dbSqlite);
        int tableId = activeTimetableTableClass.timetableId;
        ArrayList<LessonClass> lessonClassList = LessonClass.selectAllLessons(dbSqlite);
        ArrayList<GradesClass> gradesClassList = new ArrayList<>();
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        for (int i = 0; i < lessonClassList.size(); i++) {
            LessonClass lessonClass = lessonClassList.get(i);
            List<GradeClass> gradesListOfLesson = new ArrayList<>();
            String selectQuery = "SELECT  * FROM Table_Grade where Grade_FId=" + lessonClass.lessonId + " and Grade_Timetable_Id=" + tableId + " ORDER BY Grade_Id ASC";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {

                do {
                    GradeClass gc = new GradeClass();
                    // Columns are read by position as id, type, point, weight and lesson id; the
                    // timetable id at index 5 is not read here.
                    gc.id = c.getInt(0);
                    gc.gradeType = c.getString(1);
                    gc.gradePoint = c.getDouble(2);
                    gc.gradeWeight = c.getInt(3);
                    gc.fId = c.getInt(4);

                    gradesListOfLesson.add(gc);
                } while (c.moveToNext());
            }

            // The lesson name serves both as the group title passed to ExpandableGroup and as
            // lessonName.
            GradesClass gcs = new GradesClass(lessonClass.lessonName, gradesListOfLesson, lessonClass.lessonId, lessonClass.lessonName, lessonClass.lessonPrefixName, lessonClass.lessonTeacher, lessonClass.lessonTextColor, lessonClass.lessonBackgroundColor);
            gradesClassList.add(gcs);
            c.close();
        }

        db.close();
        return gradesClassList;
    }

    /**
     * Unlike selectAllGrades, this ignores the timetable, so a lesson's grades from every
     * timetable are returned.
     */
    public static ArrayList<GradeClass> selectGradesByLessonId(int lessonFId, DBSqlite dbSqlite) {


        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery = "SELECT * FROM Table_Grade where  Grade_FId = " + Integer.toString(lessonFId) + " ORDER BY Grade_Id ASC";


        Cursor c = db.rawQuery(selectQuery, null);
        ArrayList<GradeClass> gradeClasses = new ArrayList<>();
        if (c.moveToFirst()) {

            do {
                GradeClass gradeClass = new GradeClass();
                gradeClass.id = c.getInt(0);
                gradeClass.gradeType = c.getString(1);
                gradeClass.gradePoint = c.getDouble(2);
                gradeClass.gradeWeight = c.getInt(3);
                gradeClass.fId = c.getInt(4);
                gradeClass.tc.timetableId = c.getInt(5);
                gradeClasses.add(gradeClass);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return gradeClasses;
    }

    /**
     * Updates by Grade_Id and leaves the lesson and timetable links unchanged.
     */
    public static void updateGrade(GradeClass gradeClass, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Grade_Type", gradeClass.gradeType);
        values.put("Grade_Point", gradeClass.gradePoint);
        values.put("Grade_Weight", gradeClass.gradeWeight);
        // updating row
        db.update("Table_Grade", values, "Grade_Id=?", new String[]{Integer.toString(gradeClass.id)});
        db.close();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order; changing one side without the other shifts every later field.
        dest.writeInt(this.fId);
        dest.writeInt(this.id);
        dest.writeInt(this.gradeWeight);
        dest.writeString(this.gradeType);
        dest.writeDouble(this.gradePoint);
        dest.writeParcelable(this.tc, flags);
    }


    protected GradeClass(Parcel in) {
        this.fId = in.readInt();
        this.id = in.readInt();
        this.gradeWeight = in.readInt();
        this.gradeType = in.readString();
        this.gradePoint = in.readDouble();
        // TableClass's class loader is passed so the nested parcelable can be recreated.
        this.tc = in.readParcelable(TableClass.class.getClassLoader());
    }

    /**
     * CREATOR is the static field Android looks up to rebuild GradeClass instances and arrays from
     * a Parcel, as Parcelable requires.
     */
    public static final Creator<GradeClass> CREATOR = new Creator<GradeClass>() {
        @Override
        public GradeClass createFromParcel(Parcel source) {
            return new GradeClass(source);
        }

        @Override
        public GradeClass[] newArray(int size) {
            return new GradeClass[size];
        }
    };
}
