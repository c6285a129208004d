/*
 * Implements the purchase-status data access over a Room database: one insert, one update of the
 * bought flag by product name, and three lookups by product name that return the row's first
 * column, the row count and the bought flag. The insertion adapter and the update statement are
 * built once in the constructor and reused on every call. Each write runs between beginTransaction
 * and endTransaction on the same database. Each read binds the name into a pooled query, then
 * closes the cursor and releases the query in finally. Booleans are stored as 1 or 0 and read back
 * as nonzero-is-true.
 */
package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoPurchaseStatus_Impl implements DaoPurchaseStatus {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityPurchaseStatus> __insertionAdapterOfEntityPurchaseStatus;

  // One compiled UPDATE shared across calls; each acquire must be matched by a release, or the
  // statement stays checked out.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePurchaseStatus;

  public DaoPurchaseStatus_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityPurchaseStatus = new EntityInsertionAdapter<EntityPurchaseStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns the next key: an entity left
        // at uid 0 gets a fresh id, while uid 5 is stored as 5. OR ABORT makes a clash with an
        // existing uid abort the statement and throw.
        return "INSERT OR ABORT INTO `purchase_status` (`uid`,`productName`,`isBought`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityPurchaseStatus value) {
        stmt.bindLong(1, value.getUid());
        if (value.getProductName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductName());
        }
        final int _tmp;
        // true is stored as 1, false as 0; the read in isProductBought reverses this.
        _tmp = value.isBought() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfUpdatePurchaseStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE purchase_status SET isBought=? where productName =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(EntityPurchaseStatus purchaseStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the new row, so a caller can learn the generated
      // uid.
      long _result = __insertionAdapterOfEntityPurchaseStatus.insertAndReturnId(purchaseStatus);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePurchaseStatus(boolean isBought, String productName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePurchaseStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isBought ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null name binds SQL NULL, and "productName = NULL" matches no row, so nothing is updated.
    if (productName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productName);
    }
    __db.beginTransaction();
    try {
      // Changes every row whose name matches, which may be zero, one or several rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is not reused while it is still
      // running.
      __preparedStmtOfUpdatePurchaseStatus.release(_stmt);
    }
  }

  @Override
  public int getUID(String productName) {
    final String _sql = "Select * from purchase_status where productName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads the first column of the first matching row; if several rows share the name, only
        // the first one the cursor returns counts. No match yields 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountOfSKU(String productName) {
    final String _sql = "Select COUNT(*) from purchase_status where productName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so a name with no rows gives 0 from the query itself.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isProductBought(String productname) {
    final String _sql = "Select isBought from purchase_status where productName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero stored value reads as bought; a product with no row reads as not bought.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
