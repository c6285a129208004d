package yazilim.hilal.yesil.studytimetable.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.studytimetable.backup.Screens.*;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceFragmentCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;

/** Feedback mail, rating in the store and the school website, from the drawer and its screens. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * The market URI that every rate action is expected to open.
     */
    private static final String STORE_PAGE = "market://details?id=yazilim.hilal.yesil.studytimetable";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppHost.startMain(AppTypeClass.Type.Student);
    }

    /**
     * Each call removes one intent from the queue and returns null once none is left.
     */
    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Checks the chooser, its wrapped SENDTO intent with the "mailto:" data, the single recipient
     * and the subject.
     */
    private void assertFeedbackMail(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"feedback@timetable.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Study Timetable-Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void feedbackAndRateSendTheMailAndStoreIntents() {
        AppHost.drawer(main, USER_REQUEST);
        View request = main.findViewById(R.id.fragment_container);
        // The request screen's own buttons, which open the same mail and store intents as the
        // drawer rows below.
        request.findViewById(R.id.btnFeedback).performClick();
        assertFeedbackMail(started());
        request.findViewById(R.id.btnRateUs).performClick();
        assertView(STORE_PAGE, started());

        // SUPPORT and RATE start their intents straight from the drawer, without opening a screen.
        AppHost.drawer(main, SUPPORT);
        assertFeedbackMail(started());
        AppHost.drawer(main, RATE);
        assertView(STORE_PAGE, started());

        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) AppHost.drawer(main, SETTINGS);
        // The settings keys "feedback" and "rateUs" lead to the same two intents.
        settings.findPreference("feedback").performClick();
        assertFeedbackMail(started());
        settings.findPreference("rateUs").performClick();
        assertView(STORE_PAGE, started());
    }

    @Test
    public void rateOpensTheWebStorePageWithoutAStoreApp() {
        String web = "https://play.google.com/store/apps/details?id=yazilim.hilal.yesil.studytimetable";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address resolves, and checkActivities(true) lets only resolvable intents
        // start, so the market intent has no handler and the row opens the web page instead.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(main.getApplication()).checkActivities(true);

        AppHost.drawer(main, RATE);
        assertView(web, started());
    }

    @Test
    public void schoolWebsiteIsAskedForOnceThenOpens() {
        AppHost.drawer(main, WEBSITE);
        AppHost.find(AppHost.dialogView(), EditText.class).setText("school.example/timetable");
        AppHost.press(YES);
        assertView("http://school.example/timetable", started());
        // The second time there is no dialog, and the saved address opens at once.
        AppHost.drawer(main, WEBSITE);
        assertView("http://school.example/timetable", started());

        // The row's icon only changes the address.
        AppHost.drawerRow(main, WEBSITE).findViewById(R.id.imgNav).performClick();
        // idle() lets the edit dialog appear before its field is looked up.
        AppHost.idle();
        EditText address = AppHost.find(AppHost.dialogView(), EditText.class);
        // The field is prefilled with the saved address, scheme included.
        assertEquals("http://school.example/timetable", address.getText().toString());
        address.setText("https://new.example");
        AppHost.press(YES);
        // Saving from the icon starts nothing; a scheme that is already present is kept as it is.
        assertNull(started());
        AppHost.drawer(main, WEBSITE);
        assertView("https://new.example", started());
    }
}
