/*
 * Shows the lessons for the current weekday in a RecyclerView. onCreateView sets up the list and a
 * new adapter, then starts an AsyncTask that fills the static DailyTimeTableAdapter.list from the
 * host activity's database. When that load finishes, the adapter is attached and the empty panel
 * is shown or hidden. Tapping the empty panel opens AddProgram. The fragment must be attached to a
 * MainActivity, because the stored context is cast to one whenever the database or fragment
 * manager is needed.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.DailyTimeTableAdapter;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentDailyTimeTableBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;

public class DailyTimeTable extends Fragment {

    private FragmentDailyTimeTableBinding binding;
    /**
     * Set in onAttach before onCreateView runs; getMainActivity casts it for database and
     * fragment-manager access.
     */
    private Context context;

    /**
     * Static, so it is replaced by the adapter of whichever instance last ran onCreateView.
     */
    public static DailyTimeTableAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //getting of binding
        binding = DataBindingUtil.inflate(inflater ,R.layout.fragment_daily_time_table, container,false);

        //getting the rootView of binding
        View v = binding.getRoot();

        //configuration of recyclerView
        binding.dailyRecylerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.dailyRecylerView.setLayoutManager(manager);

        //getting of adapter
        adapter = new DailyTimeTableAdapter(context);

        //loading the data to DailyTimeTableAdapter.list
        ExecuteDB executeDB = new ExecuteDB();
        // The query runs off the main thread, and the adapter is only attached in onPostExecute,
        // so the RecyclerView never binds before the list has been filled.
        executeDB.execute();

        //configuring the touch listener of ll_empty
        binding.llEmpty.setOnClickListener(this::navigateToAddProgram);

        return v;
    }

    private class ExecuteDB extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            //loading the data from database
            DailyTimeTableAdapter.list = TimeTableClass.selectTableLessonWeekDay(DataManager.calenderWeekDay() ,true ,getMainActivity().dbSqlite);
            // The returned string is ignored by onPostExecute; only the side effect on the static
            // list matters.
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            //showing or hiding ll_empty
            if (DailyTimeTableAdapter.list.size() < 2) {
                binding.llEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.llEmpty.setVisibility(View.GONE);
            }

            //configuration of recyclerView
            binding.dailyRecylerView.addItemDecoration(new VerticalSpaceItemDecoration(10));
            binding.dailyRecylerView.setAdapter(adapter);

        }
    }

    /**
     * The fragment container's content is replaced with AddProgram, and the back-stack entry lets
     * Back return to this screen.
     */
    private void navigateToAddProgram(View v) {
        AddProgram addProgram = new AddProgram();
        getMainActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container ,addProgram)
                .addToBackStack(null)
                .commit();
    }

    public MainActivity getMainActivity() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        return ((MainActivity)context);
    }
}
