/*
 * Second intro screen, where the user picks a student or teacher role from a two-button radio
 * group and then moves on. The radio listener restyles both buttons and records the choice in
 * selectedType. goNext reads that field, calls TableClass.firstTimetableStatus with the chosen
 * type against a new DBSqlite, and replaces the activity's fragment container with InitThree. It
 * passes the type to InitThree as a parcelable AppTypeClass under the "appTypeClass" key. Pressing
 * next before any choice only shows a warning toast.
 */
package yazilim.hilal.yesil.studytimetable.fragment.intro;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import hari.bounceview.BounceView;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitTwoBinding;

public class InitTwo extends Fragment {
    /**
     * Null until a radio button is checked, and goNext treats null as "no choice yet". Only the
     * radio listener sets it.
     */
    AppTypeClass.Type selectedType;
    /**
     * Captured in onAttach as the host, then used for the database helper and the toast.
     */
    private Context context;
    private FragmentInitTwoBinding binding;

    /**
     * Bound to btnNext as a method reference, so v is the tapped button. Nothing here reads it.
     */
    private void goNext(View v) {
        if (selectedType != null) {

            DBSqlite db = new DBSqlite(context);
            // Runs on every press of next while a type is selected, before the screen changes.
            TableClass.firstTimetableStatus(selectedType, db);
            Bundle bundle = new Bundle();

            InitThree fragment = new InitThree();
            AppTypeClass app = new AppTypeClass();
            app.type = selectedType;
            // InitThree has to read the type back with the same "appTypeClass" key.
            bundle.putParcelable("appTypeClass", app);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
            // Added to the back stack so back returns to this screen with its state. The two
            // animation resources are used for the entering and exiting fragments.
            transaction.replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        } else Toast.makeText(context, getString(R.string.toast_empty_warning), Toast.LENGTH_LONG).show();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_two, container, false);
        View v = binding.getRoot();
        BounceView.addAnimTo(binding.btnStudent).setScaleForPopOutAnim(1.1f, 1.1f);
        BounceView.addAnimTo(binding.btnTeacher).setScaleForPopOutAnim(1.1f, 1.1f);
        BounceView.addAnimTo(binding.btnNext).setScaleForPopOutAnim(1.1f, 1.1f);
        // Paired by index with colors: the checked state gets the first color, and the negated
        // attribute (not checked) gets the second. ColorStateList picks the first state set that
        // matches, so this order decides which color wins.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked} // unchecked
        };

        int[] colors = new int[]{
                //white
                Color.parseColor("#ffffff"),

                //dark grey
                Color.parseColor("#262626")
        };

        ColorStateList myList = new ColorStateList(states, colors);
        // Tints only the radio indicator. The listener below colors the button backgrounds and
        // text.
        binding.btnStudent.setSupportButtonTintList(myList);
        binding.btnTeacher.setSupportButtonTintList(myList);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch gives the checked button the highlight background with white text
                // and the other button a white background with black text, so only one looks
                // selected. There is no default branch: a cleared group (id -1) leaves the colors
                // and selectedType as they were.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.btnStudent:
                        binding.btnStudent.setBackgroundColor(Color.parseColor("#5d55ea"));
                        binding.btnStudent.setTextColor(Color.parseColor("#ffffff"));
                        binding.btnTeacher.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.btnTeacher.setTextColor(Color.parseColor("#000000"));
                        selectedType = AppTypeClass.Type.Student;
                        break;
                    case R.id.btnTeacher:
                        binding.btnTeacher.setBackgroundColor(Color.parseColor("#5d55ea"));
                        binding.btnTeacher.setTextColor(Color.parseColor("#ffffff"));
                        binding.btnStudent.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.btnStudent.setTextColor(Color.parseColor("#000000"));
                        selectedType = AppTypeClass.Type.Teacher;
                        break;
                }
            }
        });
        binding.btnNext.setOnClickListener(this::goNext);
        return v;
    }
}
