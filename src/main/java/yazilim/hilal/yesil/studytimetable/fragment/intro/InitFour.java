/*
 * Wizard step that takes the SessionTimeClass and optional AppTypeClass from its arguments and
 * asks for the length of a lecture in minutes from a number picker. On Next the value is written
 * to SessionTimeClass.lectureMinute and both objects go to InitFive as arguments. If nothing has
 * been picked, Next shows a toast and turns the prompt red instead of advancing.
 */
package yazilim.hilal.yesil.studytimetable.fragment.intro;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;
import com.codetroopers.betterpickers.numberpicker.NumberPickerDialogFragment;

import hari.bounceview.BounceView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.InitActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionTimeClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitFourBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class InitFour extends Fragment {


    private static final String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";
    /**
     * Saved in onAttach; cast to InitActivity when the picker needs a FragmentManager.
     */
    private Context context;
    public Date earlistHour = null;
    /**
     * 0 means no length has been picked yet, and openInitFive checks for it.
     */
    public int lectureMinute = 0;
    /**
     * Stays null unless the arguments carried it, in which case it is passed on.
     */
    private AppTypeClass appTypeClass;
    private SessionTimeClass sessionTimeClass;

    private FragmentInitFourBinding binding;

    public InitFour() {
        // Required empty public constructor
    }

    private void showLectureMinutePicker(View view) {
        // The picker is set up for 20 to 120 minutes with 45 preselected, and it is labelled with
        // the lecture-minute title string.
        NumberPickerBuilder npb = new NumberPickerBuilder()
                .setFragmentManager(((InitActivity) context).getSupportFragmentManager())
                .setStyleResId(R.style.BetterPickersDialogFragment)
                .setCurrentNumber(45)
                .setMaxNumber(new BigDecimal(120))
                .setMinNumber(new BigDecimal(20))
                .setLabelText(getString(R.string.fragment_lecture_minute_title));
        npb.addNumberPickerDialogHandler(new NumberPickerDialogFragment.NumberPickerDialogHandlerV2() {
            @Override
            public void onDialogNumberSet(int reference, BigInteger number, double decimal, boolean isNegative, BigDecimal fullNumber) {
                // Only the integer part is used. Picking 50 stores 50 and shows the title followed
                // by ":50".
                lectureMinute = number.intValue();
                binding.txtSet.setText(getString(R.string.fragment_lecture_minute_title)+":" + number.toString());
            }
        });

        npb.show();
    }

    private void openInitFive(View view) {
        // Prevents moving on with no lecture length; the prompt turns red as a hint.
        if (lectureMinute == 0) {
            Toast.makeText(context, getString(R.string.fragment_lecture_minute_toast), Toast.LENGTH_SHORT).show();
            binding.txtSet.setTextColor(Color.RED);
        } else {
            Fragment myFragment = new InitFive();
            Bundle bundle = new Bundle();
            // Written to the shared object only here, so repeated picks before Next just replace
            // lectureMinute.
            sessionTimeClass.lectureMinute = lectureMinute;
            // Keys must match the ones InitFive reads: sessionTimeClass always, appTypeClass only
            // when present.
            bundle.putParcelable("sessionTimeClass", sessionTimeClass);
            if (appTypeClass != null)
                bundle.putParcelable("appTypeClass", appTypeClass);
            myFragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
            // The back stack entry lets Back return to this step; a new InitFive is built on each
            // Next.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_four, container, false);
        View view = binding.getRoot();

        BounceView.addAnimTo(binding.btnNext).setScaleForPopOutAnim(1.1f, 1.1f);


        // Requires arguments holding sessionTimeClass, as set by InitThree; without them this line
        // fails.
        sessionTimeClass = (getArguments().getParcelable("sessionTimeClass"));
        if (getArguments().containsKey("appTypeClass"))
            appTypeClass = (getArguments().getParcelable("appTypeClass"));

        binding.rlSet.setOnClickListener(view1 -> showLectureMinutePicker(view1));
        binding.btnNext.setOnClickListener(view1 -> openInitFive(view1));


        return view;
    }
}
