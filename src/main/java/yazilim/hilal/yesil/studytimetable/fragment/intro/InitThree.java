/*
 * First data step of the wizard. It asks for the earliest hour through a 24-hour radial time
 * picker and creates the SessionTimeClass that later steps fill in and pass along. Together with
 * any AppTypeClass, that object goes to InitFour. Hours above 12 are refused with a toast, and
 * Next stays blocked with a red prompt until a time is accepted. Screen size, tablet status and
 * class name are written to Crashlytics as log lines.
 */
package yazilim.hilal.yesil.studytimetable.fragment.intro;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import hari.bounceview.BounceView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.InitActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionTimeClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitThreeBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class InitThree extends Fragment {

    private static final String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";
    private Context context;
    /**
     * Null until the picker returns an accepted time; openInitFour checks for null.
     */
    public Date earlistHour = null;
    private AppTypeClass appTypeClass;
    /**
     * Created fresh here, unlike the later steps, which read the instance from their arguments.
     */
    private SessionTimeClass sessionTimeClass = new SessionTimeClass();


    private FragmentInitThreeBinding binding;

    public InitThree() {
        // Required empty public constructor
    }

    private void showTimePicker(View view) {

        // Breadcrumb logs only; they do not affect the picker.
        FirebaseCrashlytics.getInstance().log("isTablet:" + DataManager.isTablet(getResources()));
        FirebaseCrashlytics.getInstance().log(getClass().getCanonicalName());

        // Forced into 24-hour mode and opened at 9:30.
        RadialTimePickerDialogFragment rtpd = new RadialTimePickerDialogFragment()
                .setForced24hFormat()
                .setStartTime(9, 30);
        rtpd.show(((InitActivity) context).getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
        rtpd.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
                // Only hours 0 to 12 pass: 13:00 is refused, 12:45 is accepted.
                if (hourOfDay > 12) {
                    Toast.makeText(context, getString(R.string.fragment_easrliest_hour_toast_bigger_12), Toast.LENGTH_LONG).show();
                } else {
                    // Builds "H:mm" from the raw numbers, so 9 and 5 give "9:5", which parses as
                    // 9:05 and displays as "9:05"; the date fields stay at the formatter's
                    // defaults.
                    SimpleDateFormat sdf = new SimpleDateFormat("H:mm", Locale.US);

                    try {
                        earlistHour = sdf.parse(hourOfDay + ":" + minute);
                        binding.txtSet.setText(getString(R.string.fragment_easrliest_hour_toast_selected_time) + " " + sdf.format(earlistHour));
                    } catch (ParseException e) {
                        // On a parse failure earlistHour keeps its earlier value and the prompt is
                        // left unchanged.
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    private void openInitFour(View view) {
        // Blocks the step until a time is accepted; the prompt turns red as a hint.
        if (earlistHour == null) {
            Toast.makeText(context, getString(R.string.fragment_easrliest_hour_toast), Toast.LENGTH_SHORT).show();
            binding.txtSet.setTextColor(Color.RED);
        } else {
            Fragment myFragment = new InitFour();
            Bundle bundle = new Bundle();
            // The time goes into the shared object only on advance, so later picks just replace
            // earlistHour.
            sessionTimeClass.earliestHour = earlistHour;
            bundle.putParcelable("sessionTimeClass", sessionTimeClass);
            if (appTypeClass != null)
                bundle.putParcelable("appTypeClass", appTypeClass);
            myFragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
            transaction.replace(R.id.fragment_container, myFragment).addToBackStack(null).commit();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_three, container, false);
        View view = binding.getRoot();


        BounceView.addAnimTo(binding.btnNext).setScaleForPopOutAnim(1.1f, 1.1f);

        // Arguments are optional here, since InitOne opens InitTwo with none, so both the bundle
        // and the key are checked.
        if (getArguments() != null)
            if (getArguments().containsKey("appTypeClass"))
                appTypeClass = (getArguments().getParcelable("appTypeClass"));

        // Display size is read only for the Crashlytics logs below.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        FirebaseCrashlytics.getInstance().log("width :" + Integer.toString(widthPixels));
        FirebaseCrashlytics.getInstance().log("height :" + Integer.toString(heightPixels));
        binding.rlSet.setOnClickListener(view1 -> showTimePicker(view1));
        binding.btnNext.setOnClickListener(view1 -> openInitFour(view1));

        return view;
    }
}
