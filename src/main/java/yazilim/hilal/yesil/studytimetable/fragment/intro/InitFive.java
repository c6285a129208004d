/*
 * Wizard step that receives the SessionTimeClass built so far, plus an optional AppTypeClass, as
 * fragment arguments. It lets the user pick a break time in minutes from a number picker, writes
 * it into SessionTimeClass.breaktime and passes both objects on to InitSix. Next only advances
 * once a value is picked; before that it shows a toast and turns the prompt red.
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

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.InitActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionTimeClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitFiveBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class InitFive extends Fragment {

    /**
     * Saved in onAttach; the picker casts it to InitActivity to get that activity's
     * FragmentManager.
     */
    private Context context;
    /**
     * Optional; forwarded to the next step only if the arguments contained it.
     */
    private AppTypeClass appTypeClass;
    private SessionTimeClass sessionTimeClass;

    private FragmentInitFiveBinding binding;
    /**
     * 0 marks that nothing has been picked yet, and openInitSix checks for it.
     */
    public int breakTimeMinute = 0;

    public InitFive() {
        // Required empty public constructor
    }

    private void showBreakTimePicker(View view) {
        // The picker is set up for 5 to 30 minutes with 10 preselected, and its label reuses the
        // title string.
        NumberPickerBuilder npb = new NumberPickerBuilder()
                .setFragmentManager(((InitActivity) context).getSupportFragmentManager())
                .setStyleResId(R.style.BetterPickersDialogFragment)
                .setCurrentNumber(10)
                .setMaxNumber(new BigDecimal(30))
                .setMinNumber(new BigDecimal(5))
                .setLabelText(getString(R.string.fragment_break_time_title));

        npb.addNumberPickerDialogHandler(new NumberPickerDialogFragment.NumberPickerDialogHandlerV2() {
            @Override
            public void onDialogNumberSet(int reference, BigInteger number, double decimal, boolean isNegative, BigDecimal fullNumber) {
                // Only the integer part is kept. Picking 15 stores 15 and sets the prompt to the
                // title followed by ":15".
                breakTimeMinute = number.intValue();
                binding.txtSet.setText(getString(R.string.fragment_break_time_title) + ":"+number.toString());
            }
        });

        npb.show();
    }

    private void openInitSix(View view) {

        // Blocks the step until a break time exists; the red text stays until the view is
        // recreated.
        if (breakTimeMinute == 0) {
            Toast.makeText(context, getString(R.string.fragment_break_time_toast), Toast.LENGTH_SHORT).show();
            binding.txtSet.setTextColor(Color.RED);
        } else {
            Fragment myFragment = new InitSix();
            Bundle bundle = new Bundle();
            // The value goes into the shared object only on advance, so picking again before Next
            // just overwrites breakTimeMinute.
            sessionTimeClass.breaktime = breakTimeMinute;
            // Key names must match what InitSix reads from its arguments.
            bundle.putParcelable("sessionTimeClass", sessionTimeClass);
            if (appTypeClass != null)
                bundle.putParcelable("appTypeClass", appTypeClass);
            myFragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
            // Replaces this step with a slide animation; the back stack entry lets Back return
            // here with the earlier arguments.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_five, container, false);
        View view = binding.getRoot();

        BounceView.addAnimTo(binding.btnNext).setScaleForPopOutAnim(1.1f, 1.1f);

        // Arguments must exist and hold sessionTimeClass, or this dereference fails; InitFour sets
        // both keys this step reads.
        sessionTimeClass = (getArguments().getParcelable("sessionTimeClass"));

        if(getArguments().containsKey("appTypeClass"))
            appTypeClass = (getArguments().getParcelable("appTypeClass"));

        binding.rlSet.setOnClickListener(view1 -> showBreakTimePicker(view1));
        binding.btnNext.setOnClickListener(view1 -> openInitSix(view1));

        return view;
    }
}
