/*
 * Saves and loads the one app type, Student or Teacher, kept in the App_Type table under id 0, and
 * lets the value travel in a Parcel between Android components. insertOrUpdateAppType updates that
 * row when it exists and inserts it otherwise, and selectAppType reads it back or returns null.
 * The Parcel holds the id and then the enum ordinal, with -1 for a null type, and the Parcel
 * constructor reads them back in that order.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

/**
 * App_Type tablosu bu sınıf verir
 */
public class AppTypeClass implements Parcelable {

    public static final Creator<AppTypeClass> CREATOR = new Creator<AppTypeClass>() {
        @Override
        public AppTypeClass createFromParcel(Parcel in) {
            return new AppTypeClass(in);
        }

        @Override
        public AppTypeClass[] newArray(int size) {
            return new AppTypeClass[size];
        }
    };

    public int appTypeId;

    public Type type;

    public AppTypeClass() {
    }

    protected AppTypeClass(Parcel in) {
        appTypeId = in.readInt();
        int tmpType = in.readInt();
        // Ordinals map back through Type.values(), so reordering the Type constants would change
        // what parceled values mean.
        type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    /**
     * Bu yöntem App_Type tablosunda kaydedilen type tipini atar
     *
     * @param appTypeClass kaydedilecek uygulama tipi
     * @param dbSqlite     veritabanı bağlantısı
     */
    public static void insertOrUpdateAppType(AppTypeClass appTypeClass, DBSqlite dbSqlite) {
        final SQLiteDatabase database = dbSqlite.getWritableDatabase();

        // The row id is fixed at 0, so these methods keep at most one App_Type row.
        final Cursor cursor = database.rawQuery("SELECT * from App_Type " +
                "where App_Type_Id=" + 0, null);
        final boolean exists = cursor.moveToFirst();
        cursor.close();
        if (exists) {
            final ContentValues content = new ContentValues();
            // type must be set: name() on a null type throws NullPointerException.
            content.put("App_Type", appTypeClass.type.name());
            database.update("App_Type", content, "App_Type_Id=?", new String[]{Integer.toString(0)});
        } else {
            final ContentValues content = new ContentValues();
            content.put("App_Type_Id", 0);
            content.put("App_Type", appTypeClass.type.name());

            database.insert("App_Type", null, content);
        }
    }

    /**
     * App_Type tablosunda kayıtlı uygulama tipini seçer
     *
     * @param dbSqlite veritabanı bağlantısı
     * @return geri eklenen veritabanı tipi, kayıt yoksa null
     */
    public static AppTypeClass selectAppType(DBSqlite dbSqlite) {
        AppTypeClass appTypeClass = null;

        final SQLiteDatabase database = dbSqlite.getWritableDatabase();
        final Cursor cursor = database.rawQuery("SELECT * from App_Type " +
                "where App_Type_Id=" + 0, null);

        try {
            if (cursor.moveToFirst()) {
                appTypeClass = new AppTypeClass();
                appTypeClass.appTypeId = cursor.getInt(0);
                // Assumes SELECT * returns id then type; the stored text has to spell a Type
                // constant exactly or valueOf throws IllegalArgumentException.
                appTypeClass.type = Type.valueOf(cursor.getString(1));
            }
        } finally {
            cursor.close();
        }

        return appTypeClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appTypeId);
        // -1 marks a null type, and the Parcel constructor turns it back into null.
        dest.writeInt(type == null ? -1 : type.ordinal());
    }

    public enum Type {Student, Teacher}
}
