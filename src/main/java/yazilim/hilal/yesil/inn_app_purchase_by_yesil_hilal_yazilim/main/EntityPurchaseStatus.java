package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "purchase_status")
public class EntityPurchaseStatus {
    /**
     * Left at 0, the DAO insert binds NULL for it, so SQLite chooses the key.
     */
    @PrimaryKey(autoGenerate =  true)
    private int uid;

    @ColumnInfo(name = "productName")
    private String productName;

    @ColumnInfo(name = "isBought")
    private boolean isBought;

    public int getUid() {
        return uid;
    }

    public boolean isBought() {
        return isBought;
    }

    public String getProductName() {
        return productName;
    }

    public void setBought(boolean bought) {
        isBought = bought;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
