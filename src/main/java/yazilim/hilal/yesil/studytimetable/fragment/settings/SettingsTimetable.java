/*
 * Builds, in code, a settings screen for one timetable whose id arrives in the fragment arguments
 * under "timetable". onCreate first seeds that timetable's sessions if none exist. It then adds
 * five preferences: one starts InitActivity, one swaps in SessionsShown, a session-count list adds
 * or deletes session rows in the database when changed, a multi-select picks days, and a list
 * picks the week start day. The last three are stored under keys built from the timetable id, so
 * each timetable keeps its own values, and WriteXLSX reads the days key back. The screen is only
 * shown once the final setPreferenceScreen call installs it.
 */
package yazilim.hilal.yesil.studytimetable.fragment.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.time.DateUtils;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.InitActivity;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionTimeClass;

public class SettingsTimetable extends PreferenceFragmentCompat {
    /**
     * Read from the arguments in onCreate; the listeners use it later for intents, bundles,
     * preference keys and database queries.
     */
    private int timetableId;
    /**
     * Set in onAttach, which runs before onCreate, so onCreate and the click listeners can rely on
     * it.
     */
    private Context context;

    /**
     * The host must be a MainActivity or this cast throws ClassCastException; it is used to reach
     * dbSqlite, startActivity and the fragment manager.
     */
    private MainActivity getMainActivity() {
        return (MainActivity) context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Left empty because the screen is built in onCreate after super.onCreate returns, and
     * installed there with setPreferenceScreen.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    /*
     * Timetable days for setting at start
     * */
    public static Set<String> initDefaultTimetableDays() {
        // Returns a new HashSet holding the five strings "1" to "5" on each call. It is the
        // default for the days preference here and the fallback WriteXLSX uses when that
        // preference is unset, so both see the same default.
        Set<String> timetableDaysDefault = new HashSet<>();
        timetableDaysDefault.add("1");
        timetableDaysDefault.add("2");
        timetableDaysDefault.add("3");
        timetableDaysDefault.add("4");
        timetableDaysDefault.add("5");
        return timetableDaysDefault;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Settings for the timetable given in the arguments
        timetableId = this.getArguments().getInt("timetable");

        FirebaseCrashlytics.getInstance().log(getClass().getCanonicalName());
        // Preferences appear on screen in the order they are added to this screen.
        PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(context);
        //Initializing sessions
        Preference preferenceInitSessions = new Preference(context);
        preferenceInitSessions.setKey("initSessions");
        preferenceInitSessions.setTitle(getString(R.string.preference_init_sessions));
        preferenceScreen.addPreference(preferenceInitSessions);
        // Default sessions are seeded only when the timetable has none, so the session-count
        // handler below has existing sessions to chain new ones from.
        List<SessionClass> sessionList = SessionClass.selectSessions(timetableId, getMainActivity().dbSqlite);
        if (sessionList.size() == 0)
            SessionClass.initSessionClass(timetableId, context);

        preferenceInitSessions.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                FirebaseCrashlytics.getInstance().log("onPreference click" + getClass().getCanonicalName());
                // Passes the id under the same "timetable" key that this fragment reads from its
                // own arguments.
                Intent intent = new Intent(context, InitActivity.class);
                intent.putExtra("timetable", timetableId);
                getMainActivity().startActivity(intent);
                // Returning false reports the click as unhandled. This Preference has no intent or
                // fragment of its own, so nothing else runs.
                return false;
            }
        });
        //Session Preferences
        Preference preferenceSessions = new Preference(context);
        preferenceSessions.setTitle(getString(R.string.preference_sessions_title));
        preferenceSessions.setKey("prefSessions");
        preferenceScreen.addPreference(preferenceSessions);
        preferenceSessions.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                //Replace Session Settings fragment for shown sessions
                Fragment preferencesSessions = new SessionsShown();
                //Send values of Timetable Id
                Bundle bundle = new Bundle();
                bundle.putInt("timetable", timetableId);
                preferencesSessions.setArguments(bundle);

                // Replaces whatever fills fragment_container and records the swap on the back
                // stack, so Back returns to this screen.
                getMainActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, preferencesSessions)
                        .addToBackStack(null)
                        .commit();
                return false;
            }
        });

        //Number of sessions ListPreference
        ListPreference listNumberOfSessions = new ListPreference(context);
        listNumberOfSessions.setTitle(R.string.number_of_sessions_title);
        // Entries and values come from the same array, so the stored value is the visible text,
        // which the change handler parses as an int.
        listNumberOfSessions.setEntries(R.array.number_of_sessions_entries);
        listNumberOfSessions.setEntryValues(R.array.number_of_sessions_entries);
        listNumberOfSessions.setValueIndex(2);
        listNumberOfSessions.setDialogTitle(R.string.number_of_sessions_title);
        // The key includes the timetable id, so each timetable stores its own session count.
        listNumberOfSessions.setKey("timetable_" + timetableId + "_number_of_sessions");
        preferenceScreen.addPreference(listNumberOfSessions);

        listNumberOfSessions.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                //int number of sessions
                if (listNumberOfSessions.findIndexOfValue(newValue.toString()) != -1) {
                    //Session time lectureMinute and break time from SessionTimeClass
                    SessionTimeClass stc = SessionTimeClass.selectSessionTime(timetableId, getMainActivity().dbSqlite);
                    // The index check above ensures the value is one of the array's entries; an
                    // entry that is not an integer would make parseInt throw
                    // NumberFormatException.
                    int numberNewSession = Integer.parseInt(newValue.toString());
                    //Count of present sessions
                    int numberOfSessions = SessionClass.getCountSession(timetableId, getMainActivity().dbSqlite);
                    //List class for inserting or updating
                    ArrayList<SessionClass> sessionlist;
                    //Controlling for number of sessions for if they are bigger than number of present sessions or smaller
                    if (numberNewSession > numberOfSessions) {
                        //if changing number is bigger than present sessions
                        sessionlist = new ArrayList<>();
                        //Last present session
                        SessionClass lastExistingSession = SessionClass.selectSession(timetableId, numberOfSessions, getMainActivity().dbSqlite);
                        // Session numbers are treated as 1-based and contiguous. With N existing
                        // sessions, the new ones are numbered N+1 up to the chosen count; each
                        // starts one break after the previous one finishes and lasts one lecture.
                        // Example: session 3 ends 10:30, the break is 10 and the lecture 40, and
                        // the count goes to 5. Session 4 then runs 10:40-11:20 and session 5 runs
                        // 11:30-12:10.
                        for (int sessionI = numberOfSessions; sessionI < numberNewSession; sessionI++) {
                            // first new added session
                            if (numberOfSessions == sessionI) {

                                SessionClass sc = new SessionClass();
                                // The first new session is chained off lastExistingSession, the
                                // last existing session.
                                sc.session = numberOfSessions + 1;
                                sc.timetableFId = timetableId;
                                // addMinutes returns a new Date, so the existing session's finish
                                // time is not changed.
                                sc.startTime = DateUtils.addMinutes(lastExistingSession.finishTime, stc.breaktime);
                                sc.finishTime = DateUtils.addMinutes(sc.startTime, stc.lectureMinute);
                                sessionlist.add(sc);
                            } else {
                                //otherways
                                SessionClass previousNewSession = sessionlist.get(sessionlist.size() - 1);

                                SessionClass sc = new SessionClass();
                                // Later sessions chain off the previous entry in sessionlist
                                // rather than the database, since nothing is saved until the loop
                                // ends.
                                sc.session = sessionI + 1;
                                sc.timetableFId = timetableId;
                                sc.startTime = DateUtils.addMinutes(previousNewSession.finishTime, stc.breaktime);
                                sc.finishTime = DateUtils.addMinutes(sc.startTime, stc.lectureMinute);
                                sessionlist.add(sc);
                            }
                        }
                        // The whole batch is written in one call once every start and finish time
                        // is computed.
                        SessionClass.insertOrUpdateSessions(sessionlist, getMainActivity().dbSqlite);
                    } else if (numberNewSession < numberOfSessions) {
                        //If number of new session is smaller than number of present sessions
                        for (int sessionI = numberNewSession; sessionI < numberOfSessions; sessionI++) {
                            // Deletes session numbers from the new count plus one through the old
                            // count; going from 6 to 4 removes sessions 5 and 6. An unchanged
                            // count touches nothing.
                            SessionClass.deleteSession(timetableId, sessionI + 1, getMainActivity().dbSqlite);
                        }

                    }
                }
                // Returns true even when the value failed the index check, so the preference
                // stores newValue in every case.
                return true;
            }
        });


        //Timetable Days to be shown
        MultiSelectListPreference multiTimetableDays = new MultiSelectListPreference(context);
        //Dialog Title
        multiTimetableDays.setDialogTitle(getString(R.string.timetable_days));
        //Key for preference for each table
        multiTimetableDays.setKey("timetable_" + timetableId + "_timetable_days");
        // Preference screen title
        multiTimetableDays.setTitle(getString(R.string.timetable_days));

        // Values and descriptions for menu
        multiTimetableDays.setEntries(R.array.timetable_days_entries);
        // The stored set holds these values, not the entries, and WriteXLSX uses the set's size as
        // its column count.
        multiTimetableDays.setEntryValues(R.array.timetable_days_values);

        //Set default options for start
        multiTimetableDays.setDefaultValue(initDefaultTimetableDays());
        // Put preferences on the screen
        preferenceScreen.addPreference(multiTimetableDays);

        //Timetable Days' start day is to be specified
        ListPreference listWeekStartDay = new ListPreference(context);
        listWeekStartDay.setTitle(R.string.week_start_day_title);
        listWeekStartDay.setEntries(R.array.timetable_days_entries);
        // Uses the same day arrays as the multi-select, so the stored start day is one of the same
        // day values.
        listWeekStartDay.setEntryValues(R.array.timetable_days_values);
        listWeekStartDay.setValueIndex(0);
        listWeekStartDay.setDialogTitle(R.string.week_start_day_title);
        // Uses its own key per timetable, separate from the days set.
        listWeekStartDay.setKey("timetable_" + timetableId + "_timetable_start_day");
        preferenceScreen.addPreference(listWeekStartDay);

        // Installs the screen only after every preference has been added to it.
        setPreferenceScreen(preferenceScreen);
    }

}
