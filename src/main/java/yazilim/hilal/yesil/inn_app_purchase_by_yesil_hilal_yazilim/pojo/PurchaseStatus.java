/*
 * Plain holder that pairs a SKU name with whether that item was bought; it has only getters and
 * setters.
 */
package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.pojo;

public class PurchaseStatus {
    private String skuName;
    private boolean isBought;

    public String getSkuName() {
        return skuName;
    }

    public boolean isBought() {
        return isBought;
    }

    public void setBought(boolean bought) {
        isBought = bought;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
