/*
 * Shows a list of today's timetable lessons for recording absences, with a calendar limited to
 * dates up to now. onCreateView reads the optional isAbsence argument (default true), builds the
 * adapter and fills its static list from today's weekday timetable. shouldEmptyVisible then
 * toggles the empty image and text from that list, and a long toast shows help text each time the
 * view is created.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.AddAbsenceAdapter;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddAbsenceBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;

public class AddAbsence extends Fragment {

    /**
     * Static, so other classes can reach the current adapter; each new view replaces it.
     */
    public static AddAbsenceAdapter adapter;
    public FragmentAddAbsenceBinding binding;
    private Context context;
    /**
     * Passed to the adapter; stays true unless the arguments hold an isAbsence entry.
     */
    private boolean isAbsence = true;

    public AddAbsence() {
    }

    private void showInfo() {
        Toast toast = Toast.makeText(getMainActivity(),getString(R.string.fragment_add_absence_show_info_text),Toast.LENGTH_LONG);
        toast.show();
    }

    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_add_absence, container, false);
        View view = binding.getRoot();

        binding.recylerViewAbsence.setHasFixedSize(true);
        binding.recylerViewAbsence.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recylerViewAbsence.setLayoutManager(linearLayoutManager);

        if (getArguments() != null && getArguments().containsKey("isAbsence")) {
            isAbsence = getArguments().getBoolean("isAbsence");
        }

        adapter = new AddAbsenceAdapter(context, this, isAbsence);
        // The list is a static field on the adapter class, set after the adapter is created, so
        // every adapter instance shares it.
        AddAbsenceAdapter.list = TimeTableClass.selectTableLessonWeekDay(DataManager.calenderWeekDay(), false, getMainActivity().dbSqlite);

        // Dates after the current moment cannot be selected.
        binding.calendarView.setMaxDate(System.currentTimeMillis());
        binding.recylerViewAbsence.addItemDecoration(new VerticalSpaceItemDecoration(10));
        binding.recylerViewAbsence.setAdapter(adapter);
        shouldEmptyVisible();

        showInfo();

        return view;
    }

    /**
     * Public, so it can be called again after the shared list changes; an empty list shows the
     * image and text, and any entry hides both.
     */
    public void shouldEmptyVisible() {
        boolean isEmpty = AddAbsenceAdapter.list.size() == 0 ? true : false;
        if (isEmpty) {
            binding.imgEmpty.setVisibility(View.VISIBLE);
            binding.txtEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.imgEmpty.setVisibility(View.GONE);
            binding.txtEmpty.setVisibility(View.GONE);
        }
    }
}
