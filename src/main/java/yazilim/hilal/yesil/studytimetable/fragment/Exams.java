/*
 * Lists exams in a RecyclerView, filtered by a radio group that switches between exams close to
 * the current time and all exams. On creation it loads the close set into the static
 * ExamAdapter.list and then attaches the static adapter. Each radio change replaces that list and
 * calls notifyDataSetChanged. The chosen filter is kept in the static radioCheckedId. The empty
 * panel depends on the total exam count rather than the filtered list, and tapping it opens
 * AddExam.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.ExamAdapter;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentExamsBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;

public class Exams extends Fragment {

    private FragmentExamsBinding binding;
    private Context context;
    /**
     * Starts at close_time to match the close-exams set loaded in onCreateView, and only
     * radioGroupFilter changes it. Being static, it outlives any single fragment instance.
     */
    public static int radioCheckedId = R.id.close_time;

    /**
     * Static and replaced on every onCreateView; radioGroupFilter notifies this shared instance
     * after swapping the list.
     */
    public static ExamAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //getting of binding
        binding = DataBindingUtil.inflate(inflater ,R.layout.fragment_exams, container, false);

        //getting the rootView of binding
        View v = binding.getRoot();

        //configuration of recyclerView
        binding.recylerviewExam.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getMainActivity()) ;
        binding.recylerviewExam.setLayoutManager(manager);
        binding.recylerviewExam.setNestedScrollingEnabled(false);

        //getting of adapter
        adapter = new ExamAdapter(context);

        //loading the data from database
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        String currentDate = dateFormat.format(new Date());
        // The list is assigned before setAdapter, so the first bind already sees the close exams.
        ExamAdapter.list = ExamClass.selectCloseExams(currentDate ,getMainActivity().dbSqlite);

        //showing or hiding ll_empty
        if (ExamClass.getCountExams(getMainActivity().dbSqlite) < 1) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }

        //configuration of recyclerView
        binding.recylerviewExam.addItemDecoration(new VerticalSpaceItemDecoration(10));
        binding.recylerviewExam.setAdapter(adapter);

        //configuration of onCheckedChange of radioGroup
        binding.radioGroupTime.setOnCheckedChangeListener((radioGroup, i) -> radioGroupFilter(dateFormat ,radioGroup, i));

        //onClickListener of ll_empty
        binding.llEmpty.setOnClickListener(this::navigateToAddExam);

        return v;
    }

    /**
     * Only the all and close_time ids change anything; any other id leaves the list and
     * radioCheckedId as they were. The close branch re-reads the clock, so the filter reflects the
     * moment of the switch, not of creation.
     */
    private void radioGroupFilter(SimpleDateFormat dateFormat ,RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.all: {
                radioCheckedId = i;
                ExamAdapter.list = ExamClass.selectAllExams(getMainActivity().dbSqlite);
                // A full-data notification is used because the list reference is replaced
                // wholesale rather than edited.
                adapter.notifyDataSetChanged();
                break;
            }
            case R.id.close_time: {
                radioCheckedId = i;
                String currentDate = dateFormat.format(new Date());
                ExamAdapter.list = ExamClass.selectCloseExams(currentDate ,getMainActivity().dbSqlite);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Replaces the fragment container with AddExam and adds a back-stack entry, so Back returns to
     * the exam list.
     */
    private void navigateToAddExam(View v) {
        AddExam addExam = new AddExam();
        getMainActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container ,addExam)
                .addToBackStack(null)
                .commit();
    }

    public MainActivity getMainActivity() {
        return (MainActivity)context;
    }
}
