/*
 * Lists homework in a RecyclerView, switching through a radio group between items close to the
 * current time and all items. On creation the close set is loaded into the static
 * HomeworkAdapter.list before the adapter is attached. The empty panel depends on the total
 * homework count. Each radio change replaces the static list and notifies this fragment's private
 * adapter. Tapping the empty panel opens AddHomework.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.HomeworkAdapter;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentHomeworksBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;

public class Homeworks extends Fragment {

    private FragmentHomeworksBinding binding;
    private Context context;

    /**
     * Private to the instance, though the rows it shows come from the static HomeworkAdapter.list.
     */
    private HomeworkAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //getting of binding
        binding = DataBindingUtil.inflate(inflater ,R.layout.fragment_homeworks ,container ,false);

        //getting the rootview of binding
        View v = binding.getRoot();

        //configuration of recyclerView
        binding.recylerviewHomework.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getMainActivity());
        binding.recylerviewHomework.setLayoutManager(manager);
        binding.recylerviewHomework.setNestedScrollingEnabled(false);

        //getting of adapter
        adapter = new HomeworkAdapter(context);

        //loading the data from database
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        String currentDate = dateFormat.format(new Date());
        // Assigned before setAdapter, so the first bind already shows the close set.
        HomeworkAdapter.list = HomeworkClass.selectCloseHomeworks(currentDate ,getMainActivity().dbSqlite);
        // Counts all homework, so if items exist but none are close, the panel stays hidden over
        // an empty list.
        if (HomeworkClass.getCountHomeWork(getMainActivity().dbSqlite) < 1) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }
        binding.recylerviewHomework.addItemDecoration(new VerticalSpaceItemDecoration(10));
        binding.recylerviewHomework.setAdapter(adapter);


        //configuration of radioGroupTime selected RadioButtons actions
        binding.radioGroupTime.setOnCheckedChangeListener((radioGroup, i) -> radioGroupTimeActions(dateFormat ,radioGroup, i));

        //navigation of AddHomework fragment when clicking ll_empty
        binding.llEmpty.setOnClickListener(this::navigateToAddHomework);

        return  v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    //method for radioGroupTime with onCheckChange listener
    private void radioGroupTimeActions(SimpleDateFormat dateFormat ,RadioGroup radioGroup, int i) {
        // Only the all and close_time ids reload anything; the chosen filter is not recorded,
        // unlike radioCheckedId in Exams.
        switch (i) {
            case R.id.all: {
                HomeworkAdapter.list = HomeworkClass.selectAllHomework(getMainActivity().dbSqlite);
                adapter.notifyDataSetChanged();
                break;
            }
            case R.id.close_time: {
                // The clock is re-read on each switch, so "close" is measured from the moment of
                // the change.
                String currentDate = dateFormat.format(new Date());
                HomeworkAdapter.list = HomeworkClass.selectCloseHomeworks(currentDate ,getMainActivity().dbSqlite);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Replaces the fragment container with AddHomework and adds a back-stack entry, so Back
     * returns to the homework list.
     */
    private void navigateToAddHomework(View v) {
        AddHomework addHomework = new AddHomework();
        getMainActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container ,addHomework)
                .addToBackStack(null)
                .commit();
    }

    public MainActivity getMainActivity() {
        return ((MainActivity)context);
    }
}
