/*
 * Stores and reads sound recordings attached to a homework row (table Sound_Record) or a note row
 * (table Note_Sound_Record). Each row is linked to its parent through Sound_Record_FId and carries
 * a display name and a file name. Insert methods add one row per list item, and delete methods
 * remove either one row by its own id or every row of a parent. The select methods join with
 * Homework or Note, so only recordings of an existing parent come back. Each static database
 * method opens its own writable connection and closes it before returning.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class TakenSoundClass implements Parcelable {
    /**
     * Stored as Sound_File_Name.
     */
    public String fileName;
    /**
     * Stored as Sound_Name.
     */
    public String soundName;
    /**
     * Row id (Sound_Record_Id), filled only by the select methods and the parcel constructor.
     */
    public int id;
    /**
     * Parent homework or note id, depending on which table the row came from.
     */
    public int fId;

    /**
     * Only fileName and soundName are read from each item, so its id and fId are ignored; an empty
     * list inserts nothing.
     */
    public static void insertIntoSoundRecord(ArrayList<TakenSoundClass> sounds, int id, DBSqlite dbSqlite) {
        SQLiteDatabase database = dbSqlite.getWritableDatabase();

        for (TakenSoundClass ts : sounds) {
            ContentValues values = new ContentValues();
            values.put("Sound_File_Name", ts.fileName);
            values.put("Sound_Name", ts.soundName);
            values.put("Sound_Record_FId",id);
            database.insert("Sound_Record", null, values);
        }
        database.close();
    }

    /**
     * Same inserts as insertIntoSoundRecord; earlier rows for id stay, so each call only adds.
     */
    public static void insertIntoSoundRecordEditMode(ArrayList<TakenSoundClass> sounds, int id, DBSqlite dbSqlite) {
        SQLiteDatabase database = dbSqlite.getWritableDatabase();

        for (TakenSoundClass ts : sounds) {
            ContentValues values = new ContentValues();
            values.put("Sound_File_Name", ts.fileName);
            values.put("Sound_Name", ts.soundName);
            values.put("Sound_Record_FId",id);
            database.insert("Sound_Record", null, values);
        }
        database.close();
    }

    /**
     * Note counterpart: rows go to Note_Sound_Record, with id as the note id.
     */
    public static void insertIntoNoteSoundRecord(ArrayList<TakenSoundClass> sounds, int id, DBSqlite dbSqlite) {
        SQLiteDatabase database = dbSqlite.getWritableDatabase();

        for (TakenSoundClass ts : sounds) {
            ContentValues values = new ContentValues();
            values.put("Sound_File_Name", ts.fileName);
            values.put("Sound_Name", ts.soundName);
            values.put("Sound_Record_FId",id);
            database.insert("Note_Sound_Record", null, values);
        }
        database.close();
    }

    /**
     * Same inserts as insertIntoNoteSoundRecord, again without removing earlier rows.
     */
    public static void insertIntoNoteSoundRecordEditMode(ArrayList<TakenSoundClass> sounds, int id, DBSqlite dbSqlite) {
        SQLiteDatabase database = dbSqlite.getWritableDatabase();

        for (TakenSoundClass ts : sounds) {
            ContentValues values = new ContentValues();
            values.put("Sound_File_Name", ts.fileName);
            values.put("Sound_Name", ts.soundName);
            values.put("Sound_Record_FId",id);
            database.insert("Note_Sound_Record", null, values);
        }
        database.close();
    }

    /**
     * Deletes one homework recording by its own row id, not by parent.
     */
    public static void deleteSoundRecord(int id, DBSqlite dbSqlite) {
        String sId = Integer.toString(id);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Sound_Record", "Sound_Record_Id=?", new String[]{sId});
        db.close();
    }

    /**
     * Deletes every homework recording of parent fId; matching nothing is not an error.
     */
    public static void deleteSoundRecordbyForeignKey(int fId, DBSqlite dbSqlite) {
        String fl_id= Integer.toString(fId);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Sound_Record", "Sound_Record_FId=?", new String[]{fl_id});
        db.close();
    }

    /**
     * Note counterpart of deleteSoundRecord, matching Sound_Record_Id in Note_Sound_Record.
     */
    public static void deleteNoteSoundRecord(int id, DBSqlite dbSqlite) {
        String sId = Integer.toString(id);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Note_Sound_Record", "Sound_Record_Id=?", new String[]{sId});
        db.close();
    }

    /**
     * Deletes all recordings of note fId.
     */
    public static void deleteNoteSoundRecordbyForeignKey(int fId, DBSqlite dbSqlite) {
        String fl_id= Integer.toString(fId);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Note_Sound_Record", "Sound_Record_FId=?", new String[]{fl_id});
        db.close();
    }

    /**
     * Returns an empty list when there are no recordings or the homework row is gone, since the
     * join needs a matching Homework_Id. For example fId 7 returns rows with Sound_Record_FId 7
     * only while homework 7 exists.
     */
    public static ArrayList<TakenSoundClass> selectSoundForfID(int fId, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery =
                "SELECT  sr.Sound_Record_FId,sr.Sound_Name, sr.Sound_File_Name, sr.Sound_Record_Id " +
                        "FROM Sound_Record sr, Homework h " +
                        "where sr.Sound_Record_FId = h.Homework_Id " +
                        "and  sr.Sound_Record_FId=" + Integer.toString(fId);
        Cursor cur = db.rawQuery(selectQuery, null);
        ArrayList<TakenSoundClass> sounds = new ArrayList<>();
        // looping through all rows and adding to list
        if (cur.moveToFirst()) {
            do {
                TakenSoundClass soundClass = new TakenSoundClass();
                // Indices follow the explicit select list (parent id, name, file name, row id),
                // not the table's column order, so reordering that list means reordering these
                // getters.
                soundClass.fId = cur.getInt(0);
                soundClass.soundName = cur.getString(1);
                soundClass.fileName = cur.getString(2);
                soundClass.id = cur.getInt(3);
                sounds.add(soundClass);
            } while (cur.moveToNext());
        }
        cur.close();
        db.close();
        return sounds;
    }

    /**
     * Note counterpart of selectSoundForfID, joining Note_Sound_Record with Note on Note_Id.
     */
    public static ArrayList<TakenSoundClass> selectNoteSoundForfID(int fId, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery =
                "SELECT  sr.Sound_Record_FId,sr.Sound_Name, sr.Sound_File_Name, sr.Sound_Record_Id " +
                        "FROM Note_Sound_Record sr, Note n " +
                        "where sr.Sound_Record_FId = n.Note_Id " +
                        "and  sr.Sound_Record_FId=" + Integer.toString(fId);
        Cursor cur = db.rawQuery(selectQuery, null);
        ArrayList<TakenSoundClass> sounds = new ArrayList<>();
        // looping through all rows and adding to list
        if (cur.moveToFirst()) {
            do {
                TakenSoundClass soundClass = new TakenSoundClass();
                // Same positions as in selectSoundForfID, because both queries use the same select
                // list.
                soundClass.fId = cur.getInt(0);
                soundClass.soundName = cur.getString(1);
                soundClass.fileName = cur.getString(2);
                soundClass.id = cur.getInt(3);
                sounds.add(soundClass);
            } while (cur.moveToNext());
        }
        cur.close();
        db.close();
        return sounds;
    }

    public static final Creator<TakenSoundClass> CREATOR = new Creator<TakenSoundClass>() {
        @Override
        public TakenSoundClass createFromParcel(Parcel in) {
            return new TakenSoundClass(in);
        }

        @Override
        public TakenSoundClass[] newArray(int size) {
            return new TakenSoundClass[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order fileName, soundName, fId, id must match the read order in the Parcel
        // constructor.
        dest.writeString(fileName);
        dest.writeString(soundName);
        dest.writeInt(fId);
        dest.writeInt(id);
    }

    protected TakenSoundClass(Parcel in) {
        fileName = in.readString();
        soundName = in.readString();
        fId = in.readInt();
        id = in.readInt();
    }

    /**
     * Used by the select methods, which then fill the fields.
     */
    public TakenSoundClass() {
    }
}
