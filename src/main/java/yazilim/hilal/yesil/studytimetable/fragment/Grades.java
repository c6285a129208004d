/*
 * Shows all grades from the database in a RecyclerView, loading them synchronously on the main
 * thread inside onCreateView. The same fetched list both feeds the adapter and decides whether the
 * empty panel shows, so the two always agree at creation. Tapping the empty panel opens
 * AddSubject.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.GradesAdapter;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;
import yazilim.hilal.yesil.studytimetable.data.model.GradesClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentGradesBinding;

public class Grades extends Fragment {

    private FragmentGradesBinding binding;
    private Context context;
    /**
     * A public instance field, unlike the static adapters in the other list fragments.
     */
    public GradesAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //getting of binding
        binding = DataBindingUtil.inflate(inflater ,R.layout.fragment_grades ,container ,false);

        //getting the rootView of binding
        View v = binding.getRoot();

        //configuration of managers
        LinearLayoutManager manager = new LinearLayoutManager(getMainActivity());

        //loading the data from database
        List<GradesClass> grades = GradeClass.selectAllGrades(getMainActivity().dbSqlite);

        //getting of adapter
        adapter = new GradesAdapter(grades,getMainActivity(),grades);

        //configuration of recylerView
        binding.recylerviewGrades.setLayoutManager(manager);
        binding.recylerviewGrades.setAdapter(adapter);

        //showing/hiding the ll_empty
        if (grades.size() > 0) {
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.VISIBLE);
        }

        //configuration of touch listener of ll_empty
        binding.llEmpty.setOnClickListener(this::navigateToAddSubject);

        return v;
    }

    /**
     * From the empty grades screen the user is sent to AddSubject, replacing the container with a
     * back-stack entry.
     */
    private void navigateToAddSubject(View v) {
        AddSubject addSubject = new AddSubject();
        getMainActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, addSubject)
                .addToBackStack(null)
                .commit();
    }

    public MainActivity getMainActivity() {
        return ((MainActivity) context);
    }
}
