/*
 * Lists recorded absences or delays in a RecyclerView, with a radio group switching between the
 * two kinds. The items live in a static list field on AbsenceListOfAdapter. This fragment replaces
 * that list, then notifies the adapter. shouldEmptyVisible reads the same field to show or hide
 * the empty-state image and text. The screen opens showing absences.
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

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.AbsenceListOfAdapter;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAbsenceListOfBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;

public class AbsenceListOf extends Fragment {

    private Context context;
    /**
     * Valid only after onAttach has run, and only while the host is a MainActivity.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }

    private FragmentAbsenceListOfBinding binding;

    public AbsenceListOfAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_absence_list_of,container,false);

        View view = binding.getRoot();

       // recyclerView and Adapter
       // ------------------------------------------------------------------------------------------

        binding.recylerViewListOf.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.recylerViewListOf.setLayoutManager(mLayoutManager);

        // The adapter's data is the static AbsenceListOfAdapter.list, shared by every adapter
        // instance, so it is filled with absences before the adapter is attached.
        adapter = new AbsenceListOfAdapter(context);

       // to add items when the user goes to the screen
       // ------------------------------------------------------------------------------------------

        AbsenceListOfAdapter.list = AbsenceClass.selectForListOfAbsence("true",getMainActivity().dbSqlite);

        binding.recylerViewListOf.addItemDecoration(new VerticalSpaceItemDecoration(4));
        binding.recylerViewListOf.setAdapter(adapter);

        // Runs after the initial absence list is stored, so the empty state matches what is first
        // shown.
        shouldEmptyVisible();

        binding.rgAbsenceType.setOnCheckedChangeListener((radioGroup, i) -> filterByType(radioGroup,i));

        return view;
    }

    // Private Methods ---------------------------------------------------------------------------

    /**
     * Used to filter at the top of the page.
     *
     * @param group as RadioGroup
     * @param id    as selected id
     */
    private void filterByType(RadioGroup group, int id) {

        // An id matching neither button leaves the list unchanged, but the adapter is still
        // notified and the empty state rechecked.
        switch (id){
            case R.id.rb_absence:
                AbsenceListOfAdapter.list = AbsenceClass.selectForListOfAbsence("true",getMainActivity().dbSqlite);
                break;
            case R.id.rb_delay:
                AbsenceListOfAdapter.list = AbsenceClass.selectForListOfAbsence("false",getMainActivity().dbSqlite);
                break;
            default:
                break;
        }

        // The whole list object was replaced, so a full refresh is used rather than item-level
        // notifications.
        adapter.notifyDataSetChanged();

        shouldEmptyVisible();

    }


    /**
     * Whether the page is empty or not is checked.
     *
     */
    public void shouldEmptyVisible(){

        // Reads the shared static list, so the result reflects whichever list onCreateView or
        // filterByType stored last; binding must already be inflated.
        boolean isEmpty = AbsenceListOfAdapter.list.size() == 0;

        if (isEmpty){
            binding.imgEmpty.setVisibility(View.VISIBLE);
            binding.txtEmpty.setVisibility(View.VISIBLE);
        } else{
            binding.imgEmpty.setVisibility(View.GONE);
            binding.txtEmpty.setVisibility(View.GONE);
        }

    }

}
