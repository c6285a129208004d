// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served and can't run here.
// It reports nothing bought and offers no product.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Store details of one product, read from the store's JSON ("productId", "price").
 */
public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getPrice() {
        return json.optString("price");
    }
}
