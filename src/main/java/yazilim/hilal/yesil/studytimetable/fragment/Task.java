/*
 * Lists tasks in a RecyclerView whose rows come from TaskAdapter's static list, and filters them
 * along two radio groups at once: time (all, or close to now) and done status (all, done, undone).
 * A change in either group rebuilds the list from TaskClass using the current choice in the other
 * group, with done status passed as the code 0, 1 or 2. onCreateView loads all tasks, shows or
 * hides an empty panel from the total task count, and hands both radio groups to TaskAdapter.
 * Tapping the empty panel opens AddTask on the back stack.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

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
import yazilim.hilal.yesil.studytimetable.adapter.TaskAdapter;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentTasksBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;

/*
 * Task.java
 * This fragment is displayed on the tabs under the fragment in the tasks menu.
 */
public class Task extends Fragment {

    /**
     * Set in onAttach; getMainActivity casts it, so the host must be a MainActivity.
     */
    private Context context;
    private FragmentTasksBinding binding;

    private TaskAdapter adapter;

    /*
     * List page operations for radio group
     * According to time (all, now)
     * all :All tasks
     * ,close_time:Tasks related to the time today
     */
    private void onTimeFilterChanged(SimpleDateFormat sf, RadioGroup radioGroup, int i) {

        // Reads rgDone's checked id through returnDoneCondition, so switching time keeps the
        // current done filter. For example, close_time with undone checked runs
        // selectCloseTasks(now, 2, db).
        switch (i) {
            case R.id.all:  //all option
                TaskAdapter.list = TaskClass.selectAllTasks(returnDoneCondition(binding.rgDone.getCheckedRadioButtonId()), getMainActivity().dbSqlite);
                adapter.notifyDataSetChanged();
                break;

            case R.id.close_time:   //close time option
                // Formatted at the moment of the tap, so close_time uses the current minute, not
                // the time the view was created.
                String currentTime = sf.format(new Date());
                TaskAdapter.list = TaskClass.selectCloseTasks(currentTime, returnDoneCondition(binding.rgDone.getCheckedRadioButtonId()), getMainActivity().dbSqlite);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /*
     * List page operations for radio group
     * According to the done status
     * undone:Not done tasks
     * ,done:completed tasks
     */
    private void onDoneFilterChanged(SimpleDateFormat sf, RadioGroup radioGroup, int i) {
        // Mirrors onTimeFilterChanged: each case fixes the done code (done 1, taskAll 0, undone
        // 2), and radioGroupTime decides between the close query and the all query. Ids outside
        // these three leave the list untouched.
        switch (i) {
            case R.id.done:  //done option
                String currentTime = sf.format(new Date());
                // Any time id other than close_time, including no selection, falls back to all
                // tasks.
                if (binding.radioGroupTime.getCheckedRadioButtonId() == R.id.close_time) {
                    TaskAdapter.list = TaskClass.selectCloseTasks(currentTime, 1, getMainActivity().dbSqlite);
                } else {
                    TaskAdapter.list = TaskClass.selectAllTasks(1, getMainActivity().dbSqlite);
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.taskAll:   //all option
                // currentTime is declared in the first case; the cases of a switch share one
                // scope, so the later cases only assign it.
                currentTime = sf.format(new Date());
                if (binding.radioGroupTime.getCheckedRadioButtonId() == R.id.close_time) {
                    TaskAdapter.list = TaskClass.selectCloseTasks(currentTime, 0, getMainActivity().dbSqlite);
                } else {
                    TaskAdapter.list = TaskClass.selectAllTasks(0, getMainActivity().dbSqlite);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.undone:  //undone option
                currentTime = sf.format(new Date());
                if (binding.radioGroupTime.getCheckedRadioButtonId() == R.id.close_time) {
                    TaskAdapter.list = TaskClass.selectCloseTasks(currentTime, 2, getMainActivity().dbSqlite);
                } else {
                    TaskAdapter.list = TaskClass.selectAllTasks(2, getMainActivity().dbSqlite);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /*
     * Method for opening add task page from empty page button.
     */
    private void openAddTask(View view) {
        AddTask addTask = new AddTask();
        // Replacing fragment_container and adding the transaction to the back stack lets Back
        // return to the task list.
        getMainActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, addTask)
                .addToBackStack(null).commit();
    }


    /**
     * Assigning components.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Returns the MainAcitivty.
     */
    public MainActivity getMainActivity() {
        // Valid only after onAttach; the cast throws ClassCastException if the host is not a
        // MainActivity.
        return (MainActivity) context;
    }


    /**
     * Call work in onCreate method.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tasks, container, false);

        //tasks list
        //adds necessary components to recyclerview
        binding.recylerviewTask.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getMainActivity());
        binding.recylerviewTask.setLayoutManager(mLayoutManager);
        binding.recylerviewTask.setNestedScrollingEnabled(false);
        // Both radio groups of this binding are handed to the adapter along with the context.
        adapter = new TaskAdapter(context, binding.radioGroupTime, binding.rgDone);

        //shows empty page if table is empty
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // The initial load uses done code 0 and the all-time query, whatever radio buttons the
        // layout has checked.
        TaskAdapter.list = TaskClass.selectAllTasks(0, getMainActivity().dbSqlite);
        // The panel follows the total from getCountTasks, not the size of the list just loaded.
        if (TaskClass.getCountTasks(getMainActivity().dbSqlite) < 1) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }
        binding.recylerviewTask.addItemDecoration(new VerticalSpaceItemDecoration(10));
        binding.recylerviewTask.setAdapter(adapter);

        // sf is captured by both listeners, so every filter change formats the time with the same
        // minute-precision Locale.US pattern; neither listener fires when it is set.
        binding.radioGroupTime.setOnCheckedChangeListener((radioGroup, i) -> onTimeFilterChanged(sf, radioGroup, i));
        binding.rgDone.setOnCheckedChangeListener((radioGroup, i) -> onDoneFilterChanged(sf, radioGroup, i));
        binding.llEmpty.setOnClickListener(this::openAddTask);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Only delegates to Fragment; binding and adapter keep their references.
        super.onDestroyView();
    }

    /*
     * Condition status
     * @TaskAll->0,@DONE-> 1, @NOT DONE-> 2
     */
    private int returnDoneCondition(int id){
        // Maps a done-group radio id to its query code. default shares the taskAll branch, so no
        // selection (-1) or an unknown id gives 0.
        switch(id){
            default:
            case R.id.taskAll:
                return 0;
            case R.id.done:
                return 1;
            case R.id.undone:
                return 2;
        }
    }

}
