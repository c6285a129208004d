/*
 * Builds the weekly timetable screen as a grid RecyclerView whose column count comes from the days
 * chosen for the active timetable. The days are a string set in the default SharedPreferences,
 * keyed by the active timetable's id, and SettingsTimetable's defaults are used when none is
 * saved. WeeklyClassTimetableAdapter supplies the cells.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Set;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.WeeklyClassTimetableAdapter;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentWeeklyClassTimetableBinding;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsTimetable;

/*
 * Weekly timetable page
 * Adding components to recycle for timetable at onclasstimetable page
 */
public class WeeklyClassTimetable extends Fragment {

    private Context context;
    /**
     * Static, so every instance shares it and it points at the most recently created view; other
     * classes can reach this screen's views through it.
     */
    public static FragmentWeeklyClassTimetableBinding binding;


    /**
     * Assigning components.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_class_timetable, container, false);

        //recyclerview adding components
        SharedPreferences defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The key embeds the active timetable id, so id 3 gives "timetable_3_timetable_days".
        // selectActiveTimetable must return a row here, and the host must be a MainActivity for
        // the dbSqlite cast.
        Set<String> timetableDays = defaultSharedPref.getStringSet("timetable_" + TableClass.selectActiveTimetable(((MainActivity) context).dbSqlite).timetableId + "_timetable_days", null);

        //if the timetable days are empty, return the default value.
        if (timetableDays == null)
            timetableDays = SettingsTimetable.initDefaultTimetableDays();

        // The grid has one column more than the number of days, so five saved days give six
        // columns.
        GridLayoutManager manager = new GridLayoutManager(context, timetableDays.size() + 1);
        binding.recyclerViewClassTimetable.setLayoutManager(manager);


        // The adapter gets only the context, not the day set used for the span count.
        WeeklyClassTimetableAdapter adapter = new WeeklyClassTimetableAdapter(context);
        binding.recyclerViewClassTimetable.setAdapter(adapter);

        return binding.getRoot();
    }

}
