/*
 * Reads and writes lesson notes in the NOTE table and its photo and sound tables through DBSqlite,
 * and parcels a note for passing between components. Every list query joins Lesson to Note on
 * Lesson_Id = Note_FId. A note therefore appears only while its lesson row exists, and lessonName
 * is filled from that join. Counting, inserting, selectAllNote and selectCloseNote are scoped to
 * the active timetable from TableClass.selectActiveTimetable. selectCloseNotesForNotification and
 * selectNotesByLessonId span all timetables. Lists are sorted by the calendar day of Note_Date.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class NoteClass implements Parcelable {
    public int id;
    public String title;
    public String content;
    public String date;
    /**
     * Holds the lesson id: the queries match Note_FId against Lesson.Lesson_Id.
     */
    public int fId;
    public String lessonName;
    public TableClass tc = new TableClass();

    /**
     * The fId argument is matched against Note_Id and against the FId columns of Note_Photo_Taken
     * and Note_Sound_Record. The two flags decide whether those child tables are cleared too.
     */
    public static void deleteNote(int fId,boolean isInternalPhoto, boolean isAudio, DBSqlite dbSqlite) {
        String sId= Integer.toString(fId);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("NOTE", "Note_Id=?", new String[]{sId});
        if (isInternalPhoto) db.delete("Note_Photo_Taken", "Photo_Taken_FId=?", new String[]{sId});
        if (isAudio) db.delete("Note_Sound_Record", "Sound_Record_FId=?", new String[]{sId});
        db.close();
    }
    /**
     * Finds each note of lesson fId and has TakenPhotoClass and TakenSoundClass remove that note's
     * photo and sound records. The NOTE rows themselves are not deleted here.
     */
    public static void deleteNoteData(int fId, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();

        Cursor cursor= db.rawQuery("SELECT  n.Note_Id FROM Lesson l, Note n  " +
                " where l.Lesson_Id = n.Note_FId and l.Lesson_Id="+Integer.toString(fId),null);
        if(cursor.moveToFirst()){
            do {
                int note_Id = cursor.getInt(0);
                TakenPhotoClass.deleteNotePhotoTaken(note_Id, dbSqlite);
                TakenSoundClass.deleteNoteSoundRecord(note_Id, dbSqlite);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }
    /**
     * Count(*) yields exactly one row, so the loop reads it once. The result is 0 when the active
     * timetable has no notes.
     */
    public static int getCountNote(DBSqlite dbSqlite) {
        int count = 0;
        int timetable_id = TableClass.selectActiveTimetable(dbSqlite).timetableId;
        String selectQuery = "SELECT Count(*) FROM Note where Note_Timetable_Id="+timetable_id;
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                count = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
        cursor.close();
        db.close();
        return count;
    }
    /**
     * Returns Note_Id from the first row the query yields for that timetable, or 0 when there is
     * none. With no ORDER BY, SQLite decides which note comes first.
     */
    public static int getNoteID(int timetable_id, DBSqlite dbSqlite){
        int noteId = 0;

        String selectQuery = "SELECT Note_Id FROM NOTE WHERE Note_Timetable_Id="+timetable_id;
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            noteId = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return noteId;
    }
    public static int insertIntoNote(NoteClass noteClass, DBSqlite dbSqlite) {
        int lastId = 0;
        // The active timetable is resolved first so the note is stamped with its id.
        int timetable_id = TableClass.selectActiveTimetable(dbSqlite).timetableId;
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Note_Title",noteClass.title);
        values.put("Note_Content",noteClass.content);
        values.put("Note_Date", noteClass.date);
        values.put("Note_FId", noteClass.fId);
        values.put("Note_Timetable_Id", timetable_id);
        db.insert("NOTE", null, values);
        // last_insert_rowid is tracked per connection, so it must run on this same db before close
        // to return the rowid just inserted.
        Cursor cursor = db.rawQuery("SELECT last_insert_rowid()", null);
        // Starts from the First Record
        cursor.moveToFirst();
        lastId = cursor.getInt(0);
        cursor.close();
        db.close();
        return lastId;
    }
    public static ArrayList<NoteClass> selectAllNote(DBSqlite dbSqlite) {

        int timetable_id = TableClass.selectActiveTimetable(dbSqlite).timetableId;
        ArrayList<NoteClass> arrNC = new ArrayList<>();
        String selectQuery = "SELECT  l.Lesson_Name, n.Note_Id, n.Note_Title, n.Note_Content, n.Note_Date, n.Note_FId FROM Lesson l, Note n " +
                " where l.Lesson_Id = n.Note_FId and Note_Timetable_Id="+timetable_id+
                " ORDER BY strftime('%Y-%m-%d', n.Note_Date) ASC";
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NoteClass noteClass = new NoteClass();
                noteClass.lessonName = cursor.getString(0);
                noteClass.id = cursor.getInt(1);
                noteClass.title = cursor.getString(2);
                noteClass.content = cursor.getString(3);
                noteClass.date = cursor.getString(4);
                noteClass.fId = cursor.getInt(5);
                arrNC.add(noteClass);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrNC;
    }
    public static ArrayList<NoteClass> selectCloseNote(String dateTime, DBSqlite dbSqlite) {
        int timetable_id = TableClass.selectActiveTimetable(dbSqlite).timetableId;
        ArrayList<NoteClass> arrNC = new ArrayList<>();
        String selectQuery = "SELECT  l.Lesson_Name, n.Note_Id, n.Note_Title, n.Note_Content, n.Note_Date, n.Note_FId FROM Lesson l, Note n" +
                " where l.Lesson_Id = n.Note_FId and " +
                " CAST(strftime('%s', n.Note_Date)  AS  integer) >=CAST(strftime('%s', ?)" +
                " AS  integer) and Note_Timetable_Id="+timetable_id+" ORDER BY strftime('%Y-%m-%d', n.Note_Date) ASC";
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{dateTime});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NoteClass noteClass = new NoteClass();
                noteClass.lessonName = cursor.getString(0);
                noteClass.id = cursor.getInt(1);
                noteClass.title = cursor.getString(2);
                noteClass.content = cursor.getString(3);
                noteClass.date = cursor.getString(4);
                noteClass.fId = cursor.getInt(5);
                arrNC.add(noteClass);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrNC;
    }
    /**
     * Same time filter and order as selectCloseNote, but without the timetable clause, so notes
     * from every timetable are returned.
     */
    public static ArrayList<NoteClass> selectCloseNotesForNotification(String dateTime, DBSqlite dbSqlite) {

        ArrayList<NoteClass> arrNC = new ArrayList<>();
        String selectQuery = "SELECT  l.Lesson_Name, n.Note_Id, n.Note_Title, n.Note_Content, n.Note_Date, n.Note_FId FROM Lesson l, Note n" +
                " where l.Lesson_Id = n.Note_FId and " +
                " CAST(strftime('%s', n.Note_Date)  AS  integer) >=CAST(strftime('%s', ?)" +
                " AS  integer)  ORDER BY strftime('%Y-%m-%d', n.Note_Date) ASC";
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{dateTime});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NoteClass noteClass = new NoteClass();
                noteClass.lessonName = cursor.getString(0);
                noteClass.id = cursor.getInt(1);
                noteClass.title = cursor.getString(2);
                noteClass.content = cursor.getString(3);
                noteClass.date = cursor.getString(4);
                noteClass.fId = cursor.getInt(5);
                arrNC.add(noteClass);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrNC;
    }
    /**
     * Returns one lesson's notes across all timetables, led by a header row when any exist.
     * Context supplies the header labels.
     */
    public static ArrayList<NoteClass> selectNotesByLessonId(int fId, Context context, DBSqlite dbSqlite) {

        ArrayList<NoteClass> arrNC = new ArrayList<>();
        String selectQuery = "SELECT  l.Lesson_Name, n.Note_Id, n.Note_Title, n.Note_Content, n.Note_Date, n.Note_FId FROM Lesson l, Note n " +
                " where l.Lesson_Id = n.Note_FId and n.Note_FId="+Integer.toString(fId)+
                " ORDER BY strftime('%Y-%m-%d', n.Note_Date) ASC";
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NoteClass noteClass = new NoteClass();
                noteClass.lessonName = cursor.getString(0);
                noteClass.id = cursor.getInt(1);
                noteClass.title = cursor.getString(2);
                noteClass.content = cursor.getString(3);
                noteClass.date = cursor.getString(4);
                noteClass.fId = cursor.getInt(5);
                arrNC.add(noteClass);
            } while (cursor.moveToNext());
        }
        // The header is added only when at least one note was found, so an empty result stays
        // empty and n notes give n + 1 entries. The header sits at index 0, its id and fId are
        // left at 0, and it carries localized labels in title, date and lessonName.
        if(arrNC.size()>0) {
            NoteClass titlenoteClass = new NoteClass();
            titlenoteClass.title = context.getString(R.string.fragment_note_title);
            titlenoteClass.date = context.getString(R.string.fragment_exams_title_date);
            titlenoteClass.lessonName =context.getString(R.string.fragment_exams_title_lesson);
            arrNC.add(0, titlenoteClass);
        }
        cursor.close();
        db.close();
        return arrNC;
    }
    /**
     * Only title, content and date are rewritten for the row with noteClass.id. Note_FId and the
     * timetable id keep their stored values.
     */
    public static void updateNote(NoteClass noteClass, DBSqlite dbSqlite) {

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Note_Title",noteClass.title);
        values.put("Note_Content",noteClass.content);
        values.put("Note_Date",noteClass.date);

        String sId = Integer.toString(noteClass.id);
        db.update("NOTE", values, "Note_Id=?", new String[]{sId});
        db.close();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.fId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.date);
        dest.writeString(this.lessonName);
        dest.writeParcelable(this.tc, flags);
    }

    public NoteClass() {
    }

    protected NoteClass(Parcel in) {
        this.id = in.readInt();
        this.fId = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.date = in.readString();
        this.lessonName = in.readString();
        // The TableClass class loader is needed to rebuild the nested Parcelable.
        this.tc = in.readParcelable(TableClass.class.getClassLoader());
    }

    public static final Parcelable.Creator<NoteClass> CREATOR = new Parcelable.Creator<NoteClass>() {
        @Override
        public NoteClass createFromParcel(Parcel source) {
            return new NoteClass(source);
        }

        @Override
        public NoteClass[] newArray(int size) {
            return new NoteClass[size];
        }
    };
}
