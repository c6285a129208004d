/*
 * Declares the queries ConnectToPlay runs on purchase_status, where each row is looked up by
 * productName, which holds a SKU. Room binds each :name in a query to the method argument of that
 * name.
 */
package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/**
 * Room DAO for the purchase_status table; DaoPurchaseStatus_Impl implements it.
 */
@Dao
public interface DaoPurchaseStatus {
    @Insert
    long insert(EntityPurchaseStatus purchaseStatus);

    @Query("UPDATE purchase_status SET isBought=:isBought where productName =:productName")
    void updatePurchaseStatus(boolean isBought, String productName);

    @Query("Select * from purchase_status where productName =:productName")
    int getUID(String productName);

    /**
     * A count of 0 means the SKU has no row yet, and ConnectToPlay then inserts instead of
     * updating.
     */
    @Query("Select COUNT(*) from purchase_status where productName =:productName")
    int getCountOfSKU(String productName);

    @Query("Select isBought from purchase_status where productName =:productname")
    boolean isProductBought(String productname);
}
