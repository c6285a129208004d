/*
 * Shows one timetable's sessions in a vertical RecyclerView with row dividers. The timetable id
 * comes from the fragment arguments under "timetable" and is passed, with the host context, to
 * SessionAdapter, which supplies the rows.
 */
package yazilim.hilal.yesil.studytimetable.fragment.settings;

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
import yazilim.hilal.yesil.studytimetable.adapter.SessionAdapter;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentSessionsShownBinding;

public class SessionsShown extends Fragment {
    private Context context;
    private FragmentSessionsShownBinding binding;
    private SessionAdapter adapter;
    /**
     * Stays 0 when the arguments have no "timetable" entry.
     */
    private int timetableId = 0;

    private MainActivity getMainActivity() {
        return (MainActivity) context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sessions_shown, container, false);
        View v = binding.getRoot();
        // getArguments() has to be non-null here, so the fragment must be created with a bundle,
        // even an empty one.
        if (getArguments().containsKey("timetable")) {
            timetableId = getArguments().getInt("timetable");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerViewSessionsShown.setLayoutManager(linearLayoutManager);
        adapter = new SessionAdapter(context, timetableId);
        // The divider takes its orientation from the layout manager, so lines fall between
        // vertical rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerViewSessionsShown.getContext(), linearLayoutManager.getOrientation());
        binding.recyclerViewSessionsShown.addItemDecoration(dividerItemDecoration);
        binding.recyclerViewSessionsShown.setAdapter(adapter);
        return v;
    }
}
