/*
 * Stores and reads photo entries attached to a homework row (table Photo_Taken) or a note row
 * (table Note_Photo_Taken), each linked to its parent through Photo_Taken_FId. Insert methods add
 * one row per list item, and delete methods remove either one row by its own id or every row of
 * one parent. The select methods join with Homework or Note, so a parent's photos come back only
 * while that parent row exists. Each static database method opens its own writable connection and
 * closes it before returning.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class TakenPhotoClass implements Parcelable {
    /**
     * The stored photo text, written as given into Photo_Taken_Photo.
     */
    public String orgPhoto;
    /**
     * Row id (Photo_Taken_Id), filled only by the select methods and the parcel constructor.
     */
    public int id;
    /**
     * Parent homework or note id, depending on which table the row came from.
     */
    public int fId;

    /**
     * Only orgPhoto is read from each item, so its id and fId are ignored; an empty list inserts
     * nothing.
     */
    public static void insertIntoPhotoTaken(ArrayList<TakenPhotoClass> photos, int id, DBSqlite dbSqlite) {
        SQLiteDatabase database = dbSqlite.getWritableDatabase();
        for (TakenPhotoClass tp : photos) {
            ContentValues values = new ContentValues();
            values.put("Photo_Taken_FId", id);
            values.put("Photo_Taken_Photo", tp.orgPhoto);
            database.insert("Photo_Taken", null, values);
        }
        database.close();
    }
    /**
     * Runs the same inserts as insertIntoPhotoTaken; earlier rows for id are not removed first, so
     * every call only adds rows.
     */
    public static void insertIntoPhotoTakenEditMode(ArrayList<TakenPhotoClass> photos, int id, DBSqlite dbSqlite) {
        SQLiteDatabase database = dbSqlite.getWritableDatabase();
        for (TakenPhotoClass tp : photos) {
            ContentValues values = new ContentValues();
            values.put("Photo_Taken_FId", id);
            values.put("Photo_Taken_Photo", tp.orgPhoto);
            database.insert("Photo_Taken", null, values);
        }
        database.close();
    }

    /**
     * Note counterpart: same column names, but rows go to Note_Photo_Taken with fId as the note
     * id.
     */
    public static void insertIntoNotePhotoTaken(ArrayList<TakenPhotoClass> photos, int fId, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        for (TakenPhotoClass tp : photos) {
            ContentValues values = new ContentValues();
            values.put("Photo_Taken_FId", fId);
            values.put("Photo_Taken_Photo", tp.orgPhoto);
            db.insert("Note_Photo_Taken", null, values);
        }
        db.close();
    }

    /**
     * Same inserts as insertIntoNotePhotoTaken, again without clearing earlier rows.
     */
    public static void insertIntoNotePhotoTakenEditMode(ArrayList<TakenPhotoClass> photos, int fId, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        for (TakenPhotoClass tp : photos) {
            ContentValues values = new ContentValues();
            values.put("Photo_Taken_FId", fId);
            values.put("Photo_Taken_Photo", tp.orgPhoto);
            db.insert("Note_Photo_Taken", null, values);
        }
        db.close();
    }

    /**
     * Removes one homework photo by its own row id, not by parent.
     */
    public static void deletePhotoTaken(int id, DBSqlite dbSqlite) {
        String pId = Integer.toString(id);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Photo_Taken", "Photo_Taken_Id=?", new String[]{pId});
        db.close();
    }

    /**
     * Removes every homework photo of parent fId; matching nothing is not an error.
     */
    public static void deletePhotoTakenbyForeignKey(int fId, DBSqlite dbSqlite) {
        String fl_id= Integer.toString(fId);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Photo_Taken", "Photo_Taken_FId=?", new String[]{fl_id});
        db.close();
    }

    /**
     * Note counterpart of deletePhotoTaken, matching Photo_Taken_Id in Note_Photo_Taken.
     */
    public static void deleteNotePhotoTaken(int id, DBSqlite dbSqlite) {
        String pId = Integer.toString(id);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Note_Photo_Taken", "Photo_Taken_Id=?", new String[]{pId});
        db.close();
    }

    /**
     * Removes all photos of note fId.
     */
    public static void deleteNotePhotoTakenbyForeignKey(int fId, DBSqlite dbSqlite) {
        String fl_id= Integer.toString(fId);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Note_Photo_Taken", "Photo_Taken_FId=?", new String[]{fl_id});
        db.close();
    }


    /**
     * Returns an empty list when the note has no photos or the note row is gone, since the join
     * needs a matching Note_Id.
     */
    public static ArrayList<TakenPhotoClass> selectNotePhotoForfID(int fId, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery =
                "SELECT  pt.Photo_Taken_FId,pt.Photo_Taken_Photo, pt.Photo_Taken_Id " +
                        "FROM Note_Photo_Taken pt, Note n " +
                        "where pt.Photo_Taken_FId = n.Note_Id " +
                        "and  pt.Photo_Taken_FId=" + Integer.toString(fId);
        Cursor cur = db.rawQuery(selectQuery, null);
        ArrayList<TakenPhotoClass> photos = new ArrayList<>();
        // looping through all rows and adding to list
        if (cur.moveToFirst()) {
            do {
                TakenPhotoClass photoClass = new TakenPhotoClass();
                // Indices follow the explicit select list (parent id, photo, row id), not the
                // table's column order, so reordering that list means reordering these getters.
                photoClass.fId = cur.getInt(0);
                photoClass.orgPhoto = cur.getString(1);
                photoClass.id = cur.getInt(2);
                photos.add(photoClass);
            } while (cur.moveToNext());
        }
        cur.close();
        db.close();
        return photos;
    }

    /**
     * Homework counterpart of selectNotePhotoForfID: for example fId 7 returns photos with
     * Photo_Taken_FId 7 only while homework 7 exists.
     */
    public static ArrayList<TakenPhotoClass> selectPhotoForfID(int fId, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery =
                "SELECT  pt.Photo_Taken_FId,pt.Photo_Taken_Photo, pt.Photo_Taken_Id " +
                        "FROM Photo_Taken pt, Homework h " +
                        "where pt.Photo_Taken_FId = h.Homework_Id " +
                        "and  pt.Photo_Taken_FId=" + Integer.toString(fId);
        Cursor cur = db.rawQuery(selectQuery, null);
        ArrayList<TakenPhotoClass> photos = new ArrayList<>();
        // looping through all rows and adding to list
        if (cur.moveToFirst()) {
            do {
                TakenPhotoClass photoClass = new TakenPhotoClass();
                photoClass.fId = cur.getInt(0);
                photoClass.orgPhoto = cur.getString(1);
                photoClass.id = cur.getInt(2);
                photos.add(photoClass);
            } while (cur.moveToNext());
        }
        cur.close();
        db.close();
        return photos;
    }

    public static final Creator<TakenPhotoClass> CREATOR = new Creator<TakenPhotoClass>() {
        @Override
        public TakenPhotoClass createFromParcel(Parcel in) {
            return new TakenPhotoClass(in);
        }

        @Override
        public TakenPhotoClass[] newArray(int size) {
            return new TakenPhotoClass[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orgPhoto);
        dest.writeInt(fId);
        dest.writeInt(id);
    }

    protected TakenPhotoClass(Parcel in) {
        orgPhoto = in.readString();
        fId = in.readInt();
        id = in.readInt();
    }

    /**
     * Used by the select methods, which then fill the fields.
     */
    public TakenPhotoClass() {
    }
}
