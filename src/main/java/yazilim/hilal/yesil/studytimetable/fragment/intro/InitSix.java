/*
 * Final setup step that saves the collected settings as soon as its view is created, then lets the
 * user go on to MainActivity. It binds the SessionTimeClass from its arguments to a timetable id:
 * the one InitActivity holds when opened from settings, otherwise the active timetable, in which
 * case the AppTypeClass is also saved. It then writes the session time, clears that timetable's
 * sessions and rebuilds them.
 */
package yazilim.hilal.yesil.studytimetable.fragment.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import hari.bounceview.BounceView;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.InitActivity;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionTimeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitSixBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class InitSix extends Fragment {

    private Context context;
    private AppTypeClass appTypeClass;
    private SessionTimeClass sessionTimeClass;
    private FragmentInitSixBinding binding;

    public InitSix() {
        // Required empty public constructor
    }

    /**
     * Starts MainActivity and finishes InitActivity, so Back from the main screen does not lead
     * into the wizard.
     */
    private void openMainActivity(View view) {

        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        getInitActivity().finish();


    }

    /**
     * Assumes the host is InitActivity; its isComeFromSettings flag and timetableId steer the
     * saving below.
     */
    private InitActivity getInitActivity() {
        return ((InitActivity) context);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_six, container, false);
        View view = binding.getRoot();


        BounceView.addAnimTo(binding.btnNext).setScaleForPopOutAnim(1.1f, 1.1f);

        // One DBSqlite on this context serves all the writes below.
        DBSqlite dbSqlite = new DBSqlite(context);

        sessionTimeClass = (getArguments().getParcelable("sessionTimeClass"));
        // From settings, the target timetable is the one InitActivity was opened for, and no
        // AppTypeClass is read or saved.
        if (getInitActivity().isComeFromSettings) {
            sessionTimeClass.sessionTimeTimetableFId = getInitActivity().timetableId;

            SessionClass.clearSessions(getInitActivity().timetableId, dbSqlite);
        } else {
            if (getArguments().containsKey("appTypeClass"))
                appTypeClass = (getArguments().getParcelable("appTypeClass"));
            // On first setup the session time attaches to whichever timetable is currently active.
            sessionTimeClass.sessionTimeTimetableFId = (TableClass.selectActiveTimetable(dbSqlite)).timetableId;
            AppTypeClass.insertOrUpdateAppType(appTypeClass, dbSqlite);
        }

        // Saved before sessions are cleared and rebuilt for the same id, because initSessionClass
        // gets only the id and the context. All of this runs each time the view is created, not
        // when the button is pressed.
        SessionTimeClass.insertOrUpdateSessionTime(sessionTimeClass, dbSqlite);
        SessionClass.clearSessions(sessionTimeClass.sessionTimeTimetableFId,dbSqlite);
        SessionClass.initSessionClass(sessionTimeClass.sessionTimeTimetableFId,context);
        binding.btnNext.setOnClickListener(view1 -> openMainActivity(view1));


        return view;
    }
}
