/*
 * Runs with no pro purchase stored, so whatIsProductStatus("pro") reports false. The export,
 * import and spreadsheet rows then each ask for a rewarded video, and pressing YES leaves the app
 * on the same screen without starting anything or creating the backup folder. The pro screen
 * queries SKU details through a spied billing client placed in ConnectToPlay's private field, and
 * buying shows a toast that billing is unavailable, with the status still false.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.studytimetable.backup.Screens.*;

import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.ConnectToPlay;
import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.fragment.ProFragment;

/** Without pro, as the billing stand-in reports. */
@RunWith(RobolectricTestRunner.class)
public class ProGateTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppHost.startMain(AppTypeClass.Type.Student);
    }

    @Test
    public void exportImportAndSpreadsheetAskForARewardedVideo() {
        // Precondition for the rest of the test: no purchase is stored for this test.
        assertFalse(ConnectToPlay.getInstance().whatIsProductStatus("pro"));
        for (int row : new int[]{EXPORT, IMPORT, SPREADSHEET}) {
            AppHost.drawer(main, row);
            // Each gated row shows the dialog with the "none" rewarded-video text, and YES closes
            // it before the next row is tried.
            assertTrue(AppHost.texts(AppHost.dialogView()).contains(main.getString(R.string.dialog_rewarded_video_none)));
            AppHost.press(YES);
        }
        // Still the app's own fragment named Activity (not android.app.Activity), so no gated
        // screen opened.
        assertTrue(AppHost.screen(main) instanceof yazilim.hilal.yesil.studytimetable.fragment.Activity);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The export never ran, because the backup folder was never created.
        assertFalse(backupFolder().exists());
    }

    @Test
    public void proScreenOffersNoProductAndTheStoreSellsNone() {
        // The spy wraps the real client and is written back into the private field before the
        // click, so verify sees the query the pro screen makes.
        BillingClient store = spy((BillingClient) ReflectionHelpers.getField(ConnectToPlay.getInstance(), "billingClient"));
        ReflectionHelpers.setField(ConnectToPlay.getInstance(), "billingClient", store);
        main.findViewById(R.id.btnPro).performClick();
        AppHost.idle();
        ArgumentCaptor<SkuDetailsParams> query = ArgumentCaptor.forClass(SkuDetailsParams.class);
        verify(store).querySkuDetailsAsync(query.capture(), any());
        // The query must include DataManager.sku.
        assertTrue(query.getValue().getSkusList().contains(DataManager.sku));
        ProFragment pro = (ProFragment) AppHost.screen(main);
        Button buy = pro.getView().findViewById(R.id.btn_buyout);
        assertEquals("Buy", buy.getText().toString());
        assertTrue(buy.isEnabled());
        // No dialog is shown while the pro screen is open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        buy.performClick();
        AppHost.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Google Play Billing is not available"));
        // The failed buy leaves the product status unchanged.
        assertFalse(ConnectToPlay.getInstance().whatIsProductStatus("pro"));
    }
}
