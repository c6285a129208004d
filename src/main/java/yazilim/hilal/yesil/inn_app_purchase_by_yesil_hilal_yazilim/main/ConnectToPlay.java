package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.room.Room;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.HashMap;
import java.util.List;

import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.listener.InAppPurchaseListener;
import yazilim.hilal.yesil.studytimetable.application.StudyTimeTableApp;

/**
 * Talks to Google Play Billing: fetches the products' store details, starts a purchase and keeps
 * what was bought in the purchase_status table, which answers whatIsProductStatus.
 */
public class ConnectToPlay extends YHYManager implements PurchasesUpdatedListener {

    public enum CallType {
        GetPriceProducts
    }

    private static ConnectToPlay instance;

    private Activity activity;
    private BillingClient billingClient;
    private PurchaseDatabase database;
    private ProgressDialog hud;
    private InAppPurchaseListener inAppPurchaseListener;

    private ConnectToPlay() {
    }

    public static ConnectToPlay getInstance() {
        if (instance == null)
            instance = new ConnectToPlay();
        return instance;
    }

    /**
     * Keeps the activity for the loading dialog and messages. The billing client and the purchase
     * table are opened on the first call, so this must run before whatIsProductStatus.
     */
    public ConnectToPlay initForActivity(Activity activity) {
        this.activity = activity;
        if (billingClient == null) {
            Context appContext = activity.getApplicationContext();
            billingClient = BillingClient.newBuilder(appContext).setListener(this).enablePendingPurchases().build();
            database = Room.databaseBuilder(appContext, PurchaseDatabase.class, "purchase_status")
                    .allowMainThreadQueries().build();
        }
        return this;
    }

    /**
     * Shows a loading dialog with the message until hideHud is called.
     */
    public ConnectToPlay showHud(String message) {
        hideHud();
        hud = new ProgressDialog(activity);
        hud.setMessage(message);
        hud.setCancelable(false);
        hud.show();
        return this;
    }

    public void hideHud() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    /**
     * Connects to the store, restores the purchases it reports, then does the work of callType.
     * Results arrive later on the main thread, so the listener may be set after this call.
     */
    public ConnectToPlay startToWork(final CallType callType) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    hideHud();
                    showToast(activity, billingResult.getDebugMessage());
                    return;
                }
                List<Purchase> purchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
                if (purchases != null) {
                    for (Purchase purchase : purchases)
                        savePurchase(purchase);
                }
                if (callType == CallType.GetPriceProducts)
                    getPriceProducts();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        return this;
    }

    public void setInAppPurchaseListener(InAppPurchaseListener inAppPurchaseListener) {
        this.inAppPurchaseListener = inAppPurchaseListener;
    }

    /**
     * Hands the store details of the app's products (StudyTimeTableApp.skuList) to the listener,
     * keyed by SKU.
     */
    private void getPriceProducts() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(StudyTimeTableApp.skuList).setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                HashMap<String, SkuDetails> skuDetailsHashMap = new HashMap<>();
                if (skuDetailsList != null) {
                    for (SkuDetails skuDetails : skuDetailsList)
                        skuDetailsHashMap.put(skuDetails.getSku(), skuDetails);
                }
                if (inAppPurchaseListener != null)
                    inAppPurchaseListener.returnAllProductsDetailsFromPlayStore(skuDetailsHashMap);
            }
        });
    }

    /**
     * Opens the store's purchase screen for the product; the outcome arrives in onPurchasesUpdated.
     */
    public void startBuyOut(Activity activity, SkuDetails skuDetails) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
            showToast(activity, billingResult.getDebugMessage());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases)
                savePurchase(purchase);
        }
    }

    /**
     * Marks a bought product as bought in purchase_status, adding its row if there is none.
     */
    private void savePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
            return;
        DaoPurchaseStatus dao = database.daoPurchaseStatus();
        if (dao.getCountOfSKU(purchase.getSku()) == 0) {
            EntityPurchaseStatus entity = new EntityPurchaseStatus();
            entity.setProductName(purchase.getSku());
            entity.setBought(true);
            dao.insert(entity);
        } else {
            dao.updatePurchaseStatus(true, purchase.getSku());
        }
    }

    /**
     * True when purchase_status holds the product as bought.
     */
    public boolean whatIsProductStatus(String sku) {
        return database.daoPurchaseStatus().isProductBought(sku);
    }
}
