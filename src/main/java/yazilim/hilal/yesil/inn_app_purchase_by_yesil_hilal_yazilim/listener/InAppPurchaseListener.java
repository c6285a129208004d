package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.listener;

import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;

/**
 * Receives what ConnectToPlay fetched from the Play Store.
 */
public interface InAppPurchaseListener {
    /**
     * The store details of the products, keyed by SKU. Empty when the store offers none.
     */
    void returnAllProductsDetailsFromPlayStore(HashMap<String, SkuDetails> skuDetailsHashMap);
}
