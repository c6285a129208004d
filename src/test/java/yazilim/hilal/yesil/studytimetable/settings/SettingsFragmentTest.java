/*
 * Robolectric tests for the main settings screen. One test reaches it from the home screen link in
 * student mode and from the drawer's last row in teacher mode. Another taps each row and checks
 * which fragment it opens and that back returns to settings. The last test checks the intents and
 * the dialog behind the support rows.
 */
package yazilim.hilal.yesil.studytimetable.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.fragment.ProFragment;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsAbsenceFragment;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsFragment;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsGeneral;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsGradeSystem;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsNotificationFragment;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsTimetables;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Test
    public void homeLinkAndDrawerRowOpenSettings() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        main.findViewById(R.id.goToSettings).performClick();
        // The click only queues the fragment change, so the looper has to run before the shown
        // screen is read.
        ShadowLooper.idleMainLooper();
        assertTrue(AppHost.screen(main) instanceof SettingsFragment);

        // Starts a second activity in teacher mode, so the drawer route is checked in the other
        // app mode too.
        main = AppHost.startMain(AppTypeClass.Type.Teacher);
        assertTrue(Screens.open(main) instanceof SettingsFragment);
    }

    @Test
    public void rowsOpenTheirScreensAndBackReturns() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        Screens.open(main);
        // Maps each preference key to the fragment class its row should open.
        Object[][] rows = {{"general", SettingsGeneral.class}, {"timetables", SettingsTimetables.class},
                {"notification", SettingsNotificationFragment.class}, {"absence", SettingsAbsenceFragment.class},
                {"grade", SettingsGradeSystem.class}, {"proVersion", ProFragment.class}};
        for (Object[] row : rows) {
            Screens.tap(main, (String) row[0]);
            assertEquals(row[1], AppHost.screen(main).getClass());
            // Going back before the next row is required, because Screens.tap reads the shown
            // screen as a PreferenceFragmentCompat.
            main.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(AppHost.screen(main) instanceof SettingsFragment);
        }
    }

    @Test
    public void supportRowsMailRateShareAndAbout() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        Screens.open(main, "feedback");
        // Feedback starts a chooser around a SENDTO intent whose data is a bare "mailto:" with no
        // address in it.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());

        Screens.tap(main, "rateUs");
        // Rating opens a market URI built from this app's own package name.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        Screens.tap(main, "shareApp");
        // Sharing also goes through a chooser. The inner SEND intent carries the shareAppDesc
        // string as its text.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.shareAppDesc), share.getStringExtra(Intent.EXTRA_TEXT));

        Screens.tap(main, "about");
        assertEquals(main.getString(R.string.aboutDialogMsg), Screens.message());
    }
}
