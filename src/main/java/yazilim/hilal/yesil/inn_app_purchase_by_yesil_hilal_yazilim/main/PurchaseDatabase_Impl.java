/*
 * Opens purchase_status through Room's helper classes. RoomOpenHelper creates the table on first
 * open and checks the stored identity hash on every later open. onOpen hands the open database to
 * the RoomDatabase base class. The DAO is built on first request around this database object and
 * reused afterwards.
 */
package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room implementation of PurchaseDatabase, written by hand in the form Room's annotation
 * processor generates (no processor runs in this build). The table matches EntityPurchaseStatus.
 */
public final class PurchaseDatabase_Impl extends PurchaseDatabase {
  /**
   * Stored in room_master_table on creation and checked on every open.
   */
  private static final String IDENTITY_HASH = "purchase_status_v1";

  /**
   * volatile together with the double check in daoPurchaseStatus ensures that at most one DAO is
   * created, even when threads race.
   */
  private volatile DaoPurchaseStatus _daoPurchaseStatus;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must equal the @Database version. The same hash is passed as both the identity
    // hash and the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SQLite assigns uid on insert. isBought is NOT NULL and holds 0 or 1, while productName
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_status` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productName` TEXT, `isBought` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `purchase_status`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database in the base class field before the invalidation tracker is
        // started on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches the single table, so observers of purchase_status are told about
    // changes.
    return new InvalidationTracker(this, "purchase_status");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built allowing main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Only rows are deleted, inside a transaction. The table stays, and AUTOINCREMENT keeps
      // counting from the highest uid used.
      _db.execSQL("DELETE FROM `purchase_status`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public DaoPurchaseStatus daoPurchaseStatus() {
    if (_daoPurchaseStatus == null) {
      synchronized (this) {
        if (_daoPurchaseStatus == null) {
          _daoPurchaseStatus = new DaoPurchaseStatus_Impl(this);
        }
      }
    }
    return _daoPurchaseStatus;
  }
}
