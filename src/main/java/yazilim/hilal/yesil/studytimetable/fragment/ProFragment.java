/*
 * Offers the pro purchase. It asks the ConnectToPlay helper for product prices, shows the pro
 * price on the buy button, and starts a purchase when the button is tapped. The button starts
 * disabled and is enabled only inside the price callback, which also stores the SkuDetails map
 * that the click handler reads. Firebase Analytics events and Crashlytics log lines record the
 * page view and each buy tap, and a loading hud is shown from the request until the prices arrive.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.listener.InAppPurchaseListener;
import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.ConnectToPlay;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;

/**
 * ProFragment file
 */
public class ProFragment extends Fragment {
    private FirebaseAnalytics mFirebaseAnalytics;
    private Context context;
    private Button btn_buyout;
    private Button btn_recognize;
    /**
     * Starts empty and is replaced as a whole by the map from the Play Store callback; the buy
     * click looks products up here by SKU.
     */
    HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Holds the last label built by setPrice; it stays empty until a "pro" entry is seen.
     */
    private String price = "";

    /*
    Method for load the price to screen.
     */
    private void setPrice() {
        // Only the "pro" key changes the button, and other products in the map are ignored. With
        // button label L and price P, the text becomes "L (P)".
        for (Map.Entry<String, SkuDetails> entry : skuDetailsMap.entrySet()) {
            String key = entry.getKey();
            switch (key) {
                case "pro":
                    // getString needs the fragment to be attached, and the callback may arrive
                    // after the page is gone, so the update is skipped when the fragment is not
                    // added.
                    if (isAdded()) {
                        price = getString(R.string.btn_buyout) + " ("
                                + entry.getValue().getPrice() + ")";
                        btn_buyout.setText(this.price);
                    }
                    break;
            }

        }

    }


    /**
     * Returns the MainAcitivty.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View tw = inflater.inflate(R.layout.fragment_pro, container, false);

        btn_buyout = tw.findViewById(R.id.btn_buyout);
        // Disabled until the price callback runs, so no purchase starts before skuDetailsMap holds
        // the products.
        btn_buyout.setEnabled(false);

        //firebase analytic codes
        FirebaseAnalytics.getInstance(getMainActivity()).setAnalyticsCollectionEnabled(true);
        // Collection is switched on before the instance is kept for the events logged here and on
        // each buy tap.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getMainActivity());

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "pro ziyaret edildi");
        mFirebaseAnalytics.logEvent("PROActivity", bundle);


        // Leaves a Crashlytics breadcrumb with this class name, so later crash reports show that
        // the page was opened.
        FirebaseCrashlytics.getInstance().log(getClass().getCanonicalName() + ":onCreateView");


        //Starts in app purchase
        btn_buyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //firebase analytic codes
                FirebaseCrashlytics.getInstance().log(getClass().getCanonicalName() + ":btnBuyout");

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "buy buttonu nasildi");
                mFirebaseAnalytics.logEvent("PROButton", bundle);

                // Passes the SkuDetails stored under DataManager.sku in the map filled by the
                // price callback, with the host activity running the purchase flow.
                ConnectToPlay.getInstance().startBuyOut
                        (getMainActivity(),
                                skuDetailsMap.get(DataManager.sku));
            }
        });

        //gets price of products from Play Store.
        //this connect show default loading dialog.
        ConnectToPlay.getInstance()
                .initForActivity(getMainActivity())
                .showHud(getString(R.string.loading))
                .startToWork(ConnectToPlay.CallType.GetPriceProducts)
                .setInAppPurchaseListener(new InAppPurchaseListener() {
                    @Override
                    public void returnAllProductsDetailsFromPlayStore(HashMap<String, SkuDetails> skuDetailsHashMap) {
                        // The received map replaces the field, setPrice then labels the button,
                        // the button is enabled only at this point, and the hud shown before the
                        // request is hidden.
                        skuDetailsMap = skuDetailsHashMap;
                        setPrice();
                        btn_buyout.setEnabled(true);
                        //hide loading dialog
                        ConnectToPlay.getInstance()
                                .hideHud();
                    }
                });

        return tw;

    }

}
