/*
 * Shows the home screen: a holiday-mode banner, the current and next lesson with live countdowns,
 * absence check boxes, upcoming events, a month calendar and notification switches. onCreateView
 * inflates the binding and calls init, which starts the ExecuteDB task and restores the three
 * switches from default shared preferences. ExecuteDB reads the database in the background and
 * then, on the UI thread, fills the views, wires the check boxes to absence rows and starts a
 * one-second ticker thread. The ticker, onPostExecute and the click handlers share lessonCount and
 * the two lesson fields, and onDestroyView stops the ticker.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.roomorama.caldroid.CaldroidFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.ActivityAdapter;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.data.model.ActivityClass;
import yazilim.hilal.yesil.studytimetable.data.model.HolidayModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.RemainigTimeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentActivityBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsFragment;
import yazilim.hilal.yesil.studytimetable.listener.OnEventDate;

public class Activity extends Fragment implements LifecycleObserver {

    /**
     * Static, so one listener serves every instance; it must be set through setOnEventDateListener
     * before initializeCalender runs, because that method calls it unconditionally.
     */
    private static OnEventDate mOnEventDate;
    /**
     * Guard flags for the switch listeners; each is false only while init restores the stored
     * value, so only later user toggles write to preferences.
     */
    boolean lessonListenerEnabled = true;
    boolean soundListenerEnabled = true;
    public FragmentActivityBinding binding;
    SharedPreferences prefs;
    LinearLayoutManager layoutManager;
    private Context context;
    private ActivityAdapter eventAdapter;
    /**
     * Chosen in onPostExecute from which lesson fields are null, and read every second by the
     * ticker to pick which countdowns to update.
     */
    private LessonCount lessonCount = LessonCount.ZERO;
    /**
     * Time-only format used by remainigTime to drop the date part of the current time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
    private SimpleDateFormat sdfHour = new SimpleDateFormat("HH:mm", Locale.US);
    private boolean isCurrentLesson = false;
    /**
     * Replaced by ExecuteDB with the database result, which may be null; every reader checks for
     * null or relies on lessonCount.
     */
    private TimeTableClass classCurrentLesson = new TimeTableClass();
    private TimeTableClass classNextLesson = new TimeTableClass();
    /**
     * The running countdown thread, kept so a new one or onDestroyView can interrupt it.
     */
    private Thread ticker;

    public Activity() {
    }

    /**
     * Builds an absence row for one lesson on today's date; lessonCountInDay is supplied by the
     * caller as the number of lessons in today's timetable. totalDate uses the same layout as
     * getTotalAbsenceDate, so rows written here are found by the absence lookups.
     */
    private AbsenceClass configureAbsence(TimeTableClass ttc, int lessonCountInDay) {
        AbsenceClass ac = new AbsenceClass();
        ac.lessonFId = ttc.lc.lessonId;
        ac.lessonIntervalFId = ttc.lti.id;
        ac.isAbsence = true;
        ac.lessonCountInDay = lessonCountInDay;
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        ac.lessonDayDate = date;
        ac.totalDate = date + " " + sdfHour.format(ttc.lti.lessonFromTime) + "," + date + " " + sdfHour.format(ttc.lti.lessonTimeTo);
        return ac;
    }

    /**
     * Builds the lookup key for a lesson today: the yyyy-MM-dd date, a space and the start HH:mm,
     * a comma, then the date again and the end HH:mm. It must match configureAbsence's totalDate
     * exactly, or check boxes would not reflect stored absences.
     */
    private String getTotalAbsenceDate(TimeTableClass ttc) {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        return date + " " + sdfHour.format(ttc.lti.lessonFromTime) + "," + date + " " + sdfHour.format(ttc.lti.lessonTimeTo);
    }

    /**
     * Calendar.MONTH is zero-based, so one is added to pass a month in 1 to 12. The listener
     * receives the fragment before it is shown, so it can attach its own event dates.
     */
    private CaldroidFragment initializeCalender() {
        CaldroidFragment fragment = new CaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        fragment.setArguments(args);
        mOnEventDate.onEventDateListener(fragment);
        return fragment;
    }

    /**
     * Returns false at the first lesson with no stored absence and true only when every lesson has
     * one; an empty list returns true, but the caller only calls it when the list is non-empty.
     */
    private boolean isAbsentToday(ArrayList<TimeTableClass> list) {
        for (TimeTableClass ttc : list) {
            if (AbsenceClass.isLessonOnAbsence(getTotalAbsenceDate(ttc), true, getMainActivity().dbSqlite)) {
            } else {
                return false;
            }
        }
        return true;
    }

    private void openSettings(View view) {
        SettingsFragment fragment = new SettingsFragment();
        FragmentManager fragmentManager = getMainActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    /**
     * Counts down from now to a target time of day. The current time is formatted and re-parsed
     * through sdf so only hours, minutes and seconds remain, then subtracted from the target's
     * time. Example: now 10:15:30, target 10:40:00 gives 1,470,000 ms, so hour 0, minute 24,
     * second 30. A past target is clamped to 0, showing 0:0:0. On a ParseException the object is
     * returned without these fields set.
     */
    private RemainigTimeClass remainigTime(Date date) {
        RemainigTimeClass rtc = new RemainigTimeClass();
        try {
            Date dateCompareOne = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
            long difference = date.getTime() - dateCompareOne.getTime();
            if (difference < 0) {
                difference = 0;
            }
            rtc.hour = (difference / (60 * 60 * 1000) % 24);
            rtc.minute = (difference / (60 * 1000) % 60);
            rtc.second = (difference / 1000 % 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rtc;
    }

    /**
     * Shows the calendar only when the host activity is at least RESUMED and the event adapter was
     * built, so a ParseException while loading events also keeps the calendar hidden.
     */
    private void shouldStartFragment(Fragment fragment) {
        if (((MainActivity) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
            if (eventAdapter != null) {
                showFragment(fragment);
            }
    }

    /**
     * Replaces whatever is in the calendar container with the given fragment.
     */
    private void showFragment(final Fragment fragment) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                FragmentManager fragmentManager = ((MainActivity) context).getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.calender_container, fragment);
                transaction.commit();
            }
        });
    }

    public static void setOnEventDateListener(OnEventDate listener) {
        mOnEventDate = listener;
    }

    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }

    /**
     * The database task is started first; its results arrive later in onPostExecute while the
     * switches below are set up. One editor is shared by all three switches, and each setup is
     * posted so it runs after the view is laid out.
     */
    public void init() {
        ExecuteDB executeDB = new ExecuteDB();
        executeDB.execute();
        SharedPreferences.Editor editor = (prefs = PreferenceManager.getDefaultSharedPreferences(getMainActivity())).edit();
        binding.switchLesson.post(new Runnable() {
            @Override
            public void run() {
                // Cleared while the stored value is applied and the listener attached, then set
                // again, so restoring the state does not write it back.
                lessonListenerEnabled = false;
                binding.switchLesson.setChecked(prefs.getBoolean("lessonSendNotification", true));
                binding.switchLesson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (lessonListenerEnabled) {
                            editor.putBoolean("lessonSendNotification", b);
                            editor.commit();
                        }
                    }
                });
                lessonListenerEnabled = true;
            }
        });

        binding.switchSound.post(new Runnable() {
            @Override
            public void run() {
                soundListenerEnabled = false;
                binding.switchSound.setChecked(prefs.getBoolean("notificationSound", true));
                binding.switchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (soundListenerEnabled) {
                            editor.putBoolean("notificationSound", b);
                            editor.commit();
                        }
                    }
                });
                soundListenerEnabled = true;
            }
        });

        binding.switchMute.post(new Runnable() {
            @Override
            public void run() {
                // Without audio permission (checked with false) the mute preference is forced off,
                // so the switch never shows on when muting cannot work.
                if (!DataManager.isAudioPermissionGranted(getMainActivity(), false)) {
                    editor.putBoolean("keyShouldMute", false);
                    editor.commit();
                }
                binding.switchMute.setChecked(prefs.getBoolean("keyShouldMute", false));
                binding.switchMute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Turning mute on calls the permission check with true and stores true
                        // whatever it returns; turning it off only stores false.
                        if (binding.switchMute.isChecked()) {
                            DataManager.isAudioPermissionGranted(getMainActivity(), true);
                            editor.putBoolean("keyShouldMute", true);
                            editor.commit();
                        } else {
                            editor.putBoolean("keyShouldMute", false);
                            editor.commit();
                        }
                    }
                });
            }
        });
    }

    /**
     * ZERO: no lesson; CURRENT: only a current lesson; NEXT: only a next lesson; MANY: both.
     */
    private enum LessonCount {
        ZERO, CURRENT, NEXT, MANY
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_activity, container, false);
        View view = binding.getRoot();
        init();
        binding.goToSettings.setOnClickListener(view1 -> {
            openSettings(view1);
        });
        return view;
    }

    /**
     * Interrupting the ticker ends its loop, so it stops posting updates to views that are being
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        if (ticker != null) {
            ticker.interrupt();
            ticker = null;
        }
        super.onDestroyView();
    }

    /**
     * Loads screen data off the UI thread in doInBackground and binds it to views in
     * onPostExecute; holidayMode carries the result from one to the other.
     */
    @SuppressLint("StaticFieldLeak")
    private class ExecuteDB extends AsyncTask<Void, Void, String> {

        boolean holidayMode;

        @Override
        protected String doInBackground(Void... voids) {
            holidayMode = HolidayModeClass.isOnHolidayMode(getMainActivity().dbSqlite);
            classCurrentLesson = TimeTableClass.selectDayOfCurrentLesson(getMainActivity().dbSqlite);
            classNextLesson = TimeTableClass.selectDayOfNextLesson(getMainActivity().dbSqlite);
            try {
                // On a ParseException eventAdapter stays null, so the event list and the calendar
                // are skipped in onPostExecute.
                eventAdapter = new ActivityAdapter(context, ActivityClass.selectCloseActivity(getMainActivity().dbSqlite));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "done";
        }

        @Override
        protected void onPostExecute(String s) {

            if (holidayMode) {
                binding.llHolidayMode.setVisibility(View.VISIBLE);
            } else {
                binding.llHolidayMode.setVisibility(View.GONE);
            }

            // The null pattern of the two lessons selects one of four layouts and sets
            // lessonCount, which the ticker then follows.
            if (classCurrentLesson == null && classNextLesson == null) {
                lessonCount = LessonCount.ZERO;
                binding.currentParent.setVisibility(View.GONE);
                binding.nextParent.setVisibility(View.GONE);
                binding.noCloseLesson.setVisibility(View.VISIBLE);
            } else if (classCurrentLesson != null && classNextLesson == null) {
                lessonCount = LessonCount.CURRENT;
                binding.currentParent.setVisibility(View.VISIBLE);
                binding.nextParent.setVisibility(View.GONE);
                binding.noCloseLesson.setVisibility(View.GONE);
                binding.currentLesson.setText(classCurrentLesson.lc.lessonName);
            } else if (classCurrentLesson == null && classNextLesson != null) {
                lessonCount = LessonCount.NEXT;
                binding.currentParent.setVisibility(View.GONE);
                binding.nextParent.setVisibility(View.VISIBLE);
                binding.noCloseLesson.setVisibility(View.GONE);
                binding.nextLesson.setText(classNextLesson.lc.lessonName);
            } else {
                lessonCount = LessonCount.MANY;
                binding.currentParent.setVisibility(View.VISIBLE);
                binding.nextParent.setVisibility(View.VISIBLE);
                binding.noCloseLesson.setVisibility(View.GONE);
                binding.currentLesson.setText(classCurrentLesson.lc.lessonName);
                binding.nextLesson.setText(classNextLesson.lc.lessonName);
            }
            // Every second, posts to the UI thread a refresh of the shown countdowns: time until
            // the current lesson ends and time until the next one starts. The loop ends when
            // interrupted, including during sleep.
            Thread t = new Thread() {

                @Override
                public void run() {
                    try {
                        while (!isInterrupted()) {
                            Thread.sleep(1000);
                            ((MainActivity) context).runOnUiThread(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void run() {
                                    if (lessonCount == LessonCount.MANY) {
                                        RemainigTimeClass rtc = remainigTime(classCurrentLesson.lti.lessonTimeTo);
                                        binding.timeBreakCurrentLesson.setText(rtc.hour + ":" + rtc.minute + ":" + rtc.second);

                                        RemainigTimeClass rtcnext = remainigTime(classNextLesson.lti.lessonFromTime);
                                        binding.timeNextLesson.setText(rtcnext.hour + ":" + rtcnext.minute + ":" + rtcnext.second);

                                    } else if (lessonCount == LessonCount.NEXT) {
                                        RemainigTimeClass rtcnext = remainigTime(classNextLesson.lti.lessonFromTime);
                                        binding.timeNextLesson.setText(rtcnext.hour + ":" + rtcnext.minute + ":" + rtcnext.second);

                                    } else if (lessonCount == LessonCount.CURRENT) {
                                        RemainigTimeClass rtc = remainigTime(classCurrentLesson.lti.lessonTimeTo);
                                        binding.timeBreakCurrentLesson.setText(rtc.hour + ":" + rtc.minute + ":" + rtc.second);
                                    }
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                    }
                }
            };
            // A previous ticker from an earlier run is stopped, so only one thread updates the
            // countdowns.
            if (ticker != null) {
                ticker.interrupt();
            }
            ticker = t;
            t.start();

            // Check boxes start checked when an absence row already exists for that lesson's key
            // today.
            if (classCurrentLesson != null) {
                binding.checkBoxCurrentLesson.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.checkBoxCurrentLesson.setChecked(AbsenceClass.isLessonOnAbsence(getTotalAbsenceDate(classCurrentLesson), true, getMainActivity().dbSqlite));
                    }
                });
            }

            if (classNextLesson != null) {
                binding.checkBoxNextLesson.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.checkBoxNextLesson.setChecked(AbsenceClass.isLessonOnAbsence(getTotalAbsenceDate(classNextLesson), true, getMainActivity().dbSqlite));
                    }
                });
            }

            // Today's lessons decide whether the whole-day row is shown, and the school box is
            // checked only if every lesson today is marked absent.
            ArrayList<TimeTableClass> listToday = TimeTableClass.selectTableLessonWeekDay(DataManager.calenderWeekDay(), false, getMainActivity().dbSqlite);
            if (listToday.size() > 0) {
                binding.lllessonToday.setVisibility(View.VISIBLE);
                binding.checkBoxSchool.setChecked(isAbsentToday(listToday));
            } else {
                binding.lllessonToday.setVisibility(View.GONE);
            }

            // Each click re-reads today's lessons to fill lessonCountInDay, then inserts or
            // removes the absence row to match the new checked state.
            binding.checkBoxCurrentLesson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (classCurrentLesson != null) {
                        AbsenceClass ac = configureAbsence(classCurrentLesson, TimeTableClass.selectTableLessonWeekDay(DataManager.calenderWeekDay(), false, getMainActivity().dbSqlite).size());
                        if (binding.checkBoxCurrentLesson.isChecked()) {
                            AbsenceClass.insertIntoTableAbsence(ac, getMainActivity().dbSqlite);
                        } else {
                            AbsenceClass.removeAbsence(ac, getMainActivity().dbSqlite);
                        }
                    }
                }
            });

            binding.checkBoxNextLesson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (classNextLesson != null) {
                        AbsenceClass ac = configureAbsence(classNextLesson, TimeTableClass.selectTableLessonWeekDay(DataManager.calenderWeekDay(), false, getMainActivity().dbSqlite).size());
                        if (binding.checkBoxNextLesson.isChecked()) {
                            AbsenceClass.insertIntoTableAbsence(ac, getMainActivity().dbSqlite);
                        } else {
                            AbsenceClass.removeAbsence(ac, getMainActivity().dbSqlite);
                        }
                    }
                }
            });

            // Marks or clears absence for every lesson today at once, each row carrying the day's
            // lesson count.
            binding.checkBoxSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<TimeTableClass> listToday = TimeTableClass.selectTableLessonWeekDay(DataManager.calenderWeekDay(), false, getMainActivity().dbSqlite);
                    if (binding.checkBoxSchool.isChecked()) {
                        for (TimeTableClass ttc : listToday) {
                            AbsenceClass ac = configureAbsence(ttc, listToday.size());
                            AbsenceClass.insertIntoTableAbsence(ac, getMainActivity().dbSqlite);
                        }
                    } else {
                        for (TimeTableClass ttc : listToday) {
                            AbsenceClass ac = configureAbsence(ttc, listToday.size());
                            AbsenceClass.removeAbsence(ac, getMainActivity().dbSqlite);
                        }
                    }
                }
            });

            // The empty-events text depends on the adapter's list size; with no adapter, neither
            // the list nor the text is changed.
            layoutManager = new LinearLayoutManager(context);
            binding.recylerViewEvents.setLayoutManager(layoutManager);
            binding.recylerViewEvents.setNestedScrollingEnabled(false);
            if (eventAdapter != null) {
                if (eventAdapter.returnList().size() > 0) {
                    binding.noCloseEvents.setVisibility(View.GONE);
                } else {
                    binding.noCloseEvents.setVisibility(View.VISIBLE);
                }
                binding.recylerViewEvents.addItemDecoration(new VerticalSpaceItemDecoration(10));
                binding.recylerViewEvents.setAdapter(eventAdapter);
            }
            shouldStartFragment(initializeCalender());
        }
    }
}
