package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Room database holding the purchase_status table. Room.databaseBuilder finds its implementation,
 * PurchaseDatabase_Impl, by name.
 */
@Database(entities = {EntityPurchaseStatus.class}, version = 1, exportSchema = false)
public abstract class PurchaseDatabase extends RoomDatabase {
    public abstract DaoPurchaseStatus daoPurchaseStatus();
}
