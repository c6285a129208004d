/*
 * Shows one week of the active timetable in a grid with one column per active day, and lets the
 * user step a week forward or back. The shown week is WeeklyTimeTableAdapter.cycleWeek and its
 * rows are WeeklyTimeTableAdapter.list, both static. Each async task queries
 * TimeTableClass.selectTableLessonWeekly with a day offset of seven times cycleWeek. The initial
 * task attaches the adapter once the rows are loaded. The arrow buttons change cycleWeek and run
 * the week task, which swaps the list, refreshes the adapter and the date title.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;
import java.util.Set;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.WeeklyTimeTableAdapter;
import yazilim.hilal.yesil.studytimetable.data.WeekCycleManager;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentWeeklyTimeTableBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsTimetable;

public class WeeklyTimeTable extends Fragment {
    /**
     * Public and static, so the current adapter can be reached through the class; each
     * onCreateView replaces it with a new instance.
     */
    public static WeeklyTimeTableAdapter adapter;
    /**
     * Host context saved in onAttach; getMainActivity and the database lookups cast it to
     * MainActivity, so the fragment must be hosted there.
     */
    private Context context;
    private FragmentWeeklyTimeTableBinding binding;

    public MainActivity getMainActivity() {
        return ((MainActivity) context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_time_table, container, false);
        View view = binding.getRoot();


        // Active days are stored per timetable under "timetable_<id>_timetable_days", with the id
        // taken from the active timetable row; a missing set falls back to the defaults from
        // SettingsTimetable.
        Set<String> activeDaySet = PreferenceManager.getDefaultSharedPreferences(context).getStringSet("timetable_" + TableClass.selectActiveTimetable(((MainActivity) context).dbSqlite).timetableId + "_timetable_days", null);

        if (activeDaySet == null) {
            activeDaySet = SettingsTimetable.initDefaultTimetableDays();
        }

        binding.weeklyRecylerview.setHasFixedSize(true);

        // One grid column per active day; an empty set still gives one column, since
        // GridLayoutManager rejects a span count below 1.
        GridLayoutManager gM = new GridLayoutManager(context, activeDaySet.size() > 0 ? activeDaySet.size() : 1);

        binding.weeklyRecylerview.setLayoutManager(gM);

        // Created now but attached to the RecyclerView only after the initial load finishes, so
        // the list is filled before the adapter first runs.
        adapter = new WeeklyTimeTableAdapter(context);

        new ExecuteInitialDB().execute();

        binding.imgRight.setOnClickListener(view1 -> moveToNextWeek(view1));
        binding.imgLeft.setOnClickListener(view1 -> moveToPreviousWeek(view1));
        setDateTitle();


        return view;
    }

    private void moveToNextWeek(View view) {
        WeeklyTimeTableAdapter.cycleWeek++;
        new ExecuteWeekCycleDB().execute();
    }

    private void moveToPreviousWeek(View view) {
        WeeklyTimeTableAdapter.cycleWeek--;
        new ExecuteWeekCycleDB().execute();
    }

    private void setDateTitle() {
        // cycleWeek 0 is the current week and gets the extra label; for example, cycleWeek -1
        // passes -7 days to getWeeklyDate and shows only that date.
        if (WeeklyTimeTableAdapter.cycleWeek == 0)
            binding.txtDate.setText(WeekCycleManager.getWeeklyDate((7 * WeeklyTimeTableAdapter.cycleWeek)) + " / " + getString(R.string.fragmentWeeklyTableDateCurrentWeek));
        else
            binding.txtDate.setText(WeekCycleManager.getWeeklyDate((7 * WeeklyTimeTableAdapter.cycleWeek)));

    }

    private class ExecuteWeekCycleDB extends AsyncTask<Void, Void, String> {
        /**
         * Rows load into this field off the main thread and are copied into the adapter's static
         * list in onPostExecute, so the swap and notifyDataSetChanged happen together on the main
         * thread.
         */
        private List<TimeTableClass> loadedList;

        @Override
        protected String doInBackground(Void... params) {
            loadedList = TimeTableClass.selectTableLessonWeekly((7 * WeeklyTimeTableAdapter.cycleWeek), false, context, getMainActivity().dbSqlite);
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            WeeklyTimeTableAdapter.list = loadedList;
            adapter.notifyDataSetChanged();
            // The title follows cycleWeek, which the click handler already changed before this
            // task started.
            setDateTitle();
        }
    }

    private class ExecuteInitialDB extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            // Unlike the week task, this writes the static list straight from the background
            // thread, before the adapter is attached to the RecyclerView.
            WeeklyTimeTableAdapter.list = TimeTableClass.selectTableLessonWeekly((7 * WeeklyTimeTableAdapter.cycleWeek), false, context, getMainActivity().dbSqlite);
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Decoration and adapter are added once per created view, only after the rows exist.
            binding.weeklyRecylerview.addItemDecoration(new VerticalSpaceItemDecoration(10));

            binding.weeklyRecylerview.setAdapter(adapter);
        }
    }
}
