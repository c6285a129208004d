/*
 * Shows the teachers in a vertical RecyclerView through TeachersAdapter, with dividers between
 * rows. It reveals an empty-state panel when the adapter's list has no entries just after the
 * adapter is built.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.TeachersAdapter;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentTeachersBinding;

/*
 * This class file will display the teachers list.
 */
public class Teachers extends Fragment {

    private Context context;
    private FragmentTeachersBinding binding;

    /**
     * Package-private, and replaced on each onCreateView together with layoutManager.
     */
    TeachersAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Returns the MainAcitivty.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }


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

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teachers, container, false);

        // Built from the context with default settings, which means vertical orientation; the
        // divider below reads that orientation.
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerViewTeachers.setHasFixedSize(true);
        binding.recyclerViewTeachers.setLayoutManager(layoutManager);

        //adds necessary components to recycler view
        adapter = new TeachersAdapter(context);

        //brsa uygun ayrac ekleme yapar
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerViewTeachers.getContext(), layoutManager.getOrientation());
        // The divider takes the layout manager's orientation, so lines are drawn between rows.
        binding.recyclerViewTeachers.addItemDecoration(dividerItemDecoration);
        binding.recyclerViewTeachers.setAdapter(adapter);

        // adapter.list is read right after the TeachersAdapter constructor, so whatever the
        // constructor puts there decides the panel. The check runs once per view creation and is
        // not repeated when the list changes later.
        if (adapter.list.size() < 1) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }
}
