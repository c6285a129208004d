/*
 * Shows the stored notes in a vertical RecyclerView whose rows come from NoteAdapter's static
 * list, which this fragment fills from NoteClass queries on the host MainActivity's dbSqlite.
 * onCreateView loads the notes close to the current minute, shows or hides an empty-state panel
 * from the total note count, and wires a radio group that swaps the list between all notes and
 * close notes. Tapping the empty panel replaces the container with AddNotes.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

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
import yazilim.hilal.yesil.studytimetable.adapter.NoteAdapter;
import yazilim.hilal.yesil.studytimetable.data.model.NoteClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentNotesBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;

/*
 * Not fragment file
 */
public class Notes extends Fragment {

    /**
     * Set in onAttach; getMainActivity casts it, so the host must be a MainActivity.
     */
    private Context context;
    private FragmentNotesBinding binding;

    private NoteAdapter adapter;


    /**
     * Method for time filter radio group.
     */
    private void onTimeFilterChanged(SimpleDateFormat sf, RadioGroup radioGroup, int i) {
        // The radio id picks the query, and any other id leaves the list as it is. The list is
        // replaced as a whole and reaches the screen only through notifyDataSetChanged.
        switch (i) {
            case R.id.all:  //all option
                NoteAdapter.list = NoteClass.selectAllNote(getMainActivity().dbSqlite);
                adapter.notifyDataSetChanged();
                break;

            case R.id.close_time:   //close time option
                // Formatted on each change, so the close query gets the time of the tap rather
                // than the time the view was created.
                String currentTime = sf.format(new Date());
                NoteAdapter.list = NoteClass.selectCloseNote(currentTime, getMainActivity().dbSqlite);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /*
     * Method for opening add note page from empty page button.
     */
    private void openAddNotes(View view) {
        AddNotes addNotes = new AddNotes();
        // Replacing fragment_container and adding the transaction to the back stack lets Back
        // return to this list.
        getMainActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, addNotes)
                .addToBackStack(null).commit();
    }


    /**
     * Assigning components.
     */
    @Override
    public void onAttach(Context context) {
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false);

        //adds necessary components to recycler view
        binding.recylerviewNote.setHasFixedSize(true);
        // Fixed size tells RecyclerView that item changes do not resize it, and nested scrolling
        // is turned off so it does not take part in a parent's nested scroll dispatch.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getMainActivity());
        binding.recylerviewNote.setLayoutManager(mLayoutManager);
        binding.recylerviewNote.setNestedScrollingEnabled(false);
        adapter = new NoteAdapter(context);

        //shows empty page if table is empty
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // Locale.US keeps the minute-precision output independent of the device locale; sf is also
        // captured by the radio listener below.
        String currentTime = sf.format(new Date());
        NoteAdapter.list = NoteClass.selectCloseNote(currentTime, getMainActivity().dbSqlite);
        // The panel depends on the total note count, not on the size of the close-time list just
        // loaded, so it stays hidden when notes exist but none are close.
        if (NoteClass.getCountNote(getMainActivity().dbSqlite) < 1) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }
        binding.recylerviewNote.addItemDecoration(new VerticalSpaceItemDecoration(10));
        binding.recylerviewNote.setAdapter(adapter);

        // The listener is attached after the initial load, so setting it runs no query; every
        // later check change rebuilds the list through onTimeFilterChanged.
        binding.radioGroupTime.setOnCheckedChangeListener((radioGroup, i) -> onTimeFilterChanged(sf, radioGroup, i));
        binding.llEmpty.setOnClickListener(this::openAddNotes);
        return binding.getRoot();
    }


    /**
     * Only delegates to Fragment; the binding and adapter fields keep their references after the
     * view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
