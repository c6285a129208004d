/*
 * Android fragment for adding, editing or deleting one grade of a lesson. onCreateView reads the
 * "grade_system" preference to show a grade-system label and fills the fields. If a "grade"
 * argument is present, it switches to edit mode with update and delete buttons. Add and update
 * check the type, point and weight, convert the point to a 0–100 scale with
 * convertInitialTo0To100, and write through GradeClass to MainActivity's dbSqlite. Tapping the
 * point-system field swaps in SettingsGradeSystem; its key callback sets key and onListener, which
 * onResume applies on return, so the host must be a MainActivity.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import androidx.preference.PreferenceManager;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.GradesAdapter;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddGradesBinding;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsGradeSystem;
import yazilim.hilal.yesil.studytimetable.listener.OnKeyChangeListener;

public class AddGrades extends Fragment {
    /**
     * Created in onCreateView; every click handler and onResume read their fields through it.
     */
    private FragmentAddGradesBinding binding;
    private Context context;
    /**
     * Starts empty and is replaced by the "lesson" argument; its lessonId becomes the fId of each
     * added or updated grade.
     */
    private LessonClass lesson = new LessonClass();
    /**
     * Replaced only in edit mode; its id picks the row to update or delete, and onResume tests its
     * gradePoint.
     */
    private GradeClass grade = new GradeClass();
    /**
     * One settings instance for the fragment's life; the listener set in onCreateView stays on it
     * across every trip to the settings screen.
     */
    private SettingsGradeSystem settings = new SettingsGradeSystem();
    private SharedPreferences prefs;
    /**
     * Set by the settings callback and cleared in onResume, so the label refresh runs once per key
     * change.
     */
    private boolean onListener = false;
    private String key = "";
    /**
     * Locale.US gives '.' as the decimal separator, so formatted points parse back with
     * Double.parseDouble; the "#0.00" pattern has no grouping, so the '.' grouping separator never
     * appears, e.g. 87.5 formats as "87.50".
     */
    DecimalFormatSymbols groupingSymbols = new DecimalFormatSymbols(Locale.US);
    NumberFormat pointFormat;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for getMainActivity and the preference lookups in listeners, which run after
        // attach.
        this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_grades, container, false);
        View view = binding.getRoot();

        groupingSymbols.setGroupingSeparator('.');
        // Built here rather than at field setup, so each new view builds the format after the
        // grouping separator is set.
        pointFormat = new DecimalFormat("#0.00", groupingSymbols);

        prefs = PreferenceManager.getDefaultSharedPreferences(getMainActivity());
        // "100" is used when the preference was never stored.
        String gradeSystem = prefs.getString("grade_system", "100");
        // Shows the raw value first; the chain below overwrites it with the matching label, so an
        // unrecognised value stays visible as is.
        binding.edtPointSystem.setText(gradeSystem);

        // Index order must match 3, 4, 5, 6, 9, 10, 15, 100; isPointOnInterval relies on the same
        // order, e.g. "6" maps to gradeSystems[3].
        String[] gradeSystems = getActivity().getResources().getStringArray(R.array.grade_system);

        if (gradeSystem.equals("3")) {
            binding.edtPointSystem.setText(gradeSystems[0]);
        } else if (gradeSystem.equals("4")) {
            binding.edtPointSystem.setText(gradeSystems[1]);
        } else if (gradeSystem.equals("5")) {
            binding.edtPointSystem.setText(gradeSystems[2]);
        } else if (gradeSystem.equals("6")) {
            binding.edtPointSystem.setText(gradeSystems[3]);
        } else if (gradeSystem.equals("9")) {
            binding.edtPointSystem.setText(gradeSystems[4]);
        } else if (gradeSystem.equals("10")) {
            binding.edtPointSystem.setText(gradeSystems[5]);
        } else if (gradeSystem.equals("15")) {
            binding.edtPointSystem.setText(gradeSystems[6]);
        } else if (gradeSystem.equals("100")) {
            binding.edtPointSystem.setText(gradeSystems[7]);
        }

        // Default weight; edit mode overwrites it with the stored weight.
        binding.edtWeight.setText("100");

        if (getArguments() != null) {
            lesson = getArguments().getParcelable("lesson");
            // The presence of a "grade" argument alone selects edit mode; with only "lesson" the
            // fragment stays in add mode.
            if (getArguments().getParcelable("grade") != null) {
                grade = getArguments().getParcelable("grade");
                binding.edtSelectType.setText(grade.gradeType);
                // The stored gradePoint is passed through GradesAdapter.calculateGradeBySystem and
                // then shown with two decimals.
                binding.edtPoint.setText(pointFormat.format(GradesAdapter.calculateGradeBySystem(getMainActivity(), grade.gradePoint)));
                binding.edtWeight.setText(Integer.toString(grade.gradeWeight));
                binding.btnAdd.setVisibility(View.GONE);
                binding.btnUpdate.setVisibility(View.VISIBLE);
                binding.btnDelete.setVisibility(View.VISIBLE);
            }
        }

        binding.edtSelectedLesson.setText(lesson.lessonName);

        binding.edtSelectType.setOnClickListener(v -> showSelectTypeDialog(v));
        binding.edtPointSystem.setOnClickListener(v -> openGradeSystemSettings(v));

        // The new key is only stored here because this view is replaced while settings is shown;
        // onResume applies it once this fragment returns.
        settings.setOnKeyListener(new OnKeyChangeListener() {
            @Override
            public void OnKeyChange(String key) {
                AddGrades.this.key = key;
                onListener = true;
            }
        });

        binding.edtWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The field's own hasFocus is tested instead of the callback flag, so the guide
                // runs only when the weight field gains focus.
                if (binding.edtWeight.hasFocus()) {
                    // The guide is skipped once "guidePointWeight" is true, so it appears until
                    // one sequence finishes.
                    if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("guidePointWeight", false)) {
                        new TapTargetSequence(getMainActivity())
                                .targets(
                                        TapTarget.forView(
                                                view.findViewById(R.id.edtWeight),
                                                getString(R.string.guide_add_subject_grade_weight_title),
                                                getString(R.string.guide_add_subject_grade_weight_description))
                                                .cancelable(false)
                                                .outerCircleColor(R.color.lightGreen)
                                                .targetCircleColor(R.color.white248)
                                                .textColor(R.color.white248))
                                .listener(new TapTargetSequence.Listener() {
                                    @Override
                                    public void onSequenceFinish() {
                                        // Written only on finish; cancel and step callbacks do
                                        // nothing, and the target is not cancelable.
                                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                                        editor.putBoolean("guidePointWeight", true);
                                        editor.apply();
                                    }

                                    @Override
                                    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                                    }

                                    @Override
                                    public void onSequenceCanceled(TapTarget lastTarget) {

                                    }
                                }).start();
                    }
                }
            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String type = binding.edtSelectType.getText().toString().trim();
                String point = binding.edtPoint.getText().toString().trim();
                String weight = binding.edtWeight.getText().toString().trim();

                // Empty checks run first, and isNumeric short-circuits before each
                // Double.parseDouble, so no parse below can throw.
                if (type.isEmpty()) {
                    Toast.makeText(getMainActivity(), getString(R.string.fragment_add_grades_select_type_empty), Toast.LENGTH_LONG).show();
                    return;
                } else if (point.isEmpty()) {
                    Toast.makeText(getMainActivity(), getString(R.string.fragment_add_grades_select_point_empty), Toast.LENGTH_LONG).show();
                    return;
                } else if (weight.isEmpty()) {
                    Toast.makeText(getMainActivity(), getString(R.string.fragment_add_grades_select_grade_weight_empty), Toast.LENGTH_LONG).show();
                    return;
                } else if (!isNumeric(weight) || !isWeightOnInterval((int) Double.parseDouble(weight))) {
                    Toast.makeText(getMainActivity(), getString(R.string.fragment_add_grades_weight_interval), Toast.LENGTH_LONG).show();
                    return;
                } else if (!isNumeric(point) || !isPointOnInterval(Double.parseDouble(point))) {
                    Toast.makeText(getMainActivity(), getString(R.string.fragment_add_grades_point_interval), Toast.LENGTH_LONG).show();
                    return;
                }

                GradeClass gradeClass = new GradeClass();
                gradeClass.gradeType = type;
                gradeClass.gradeWeight = (int) Double.parseDouble(weight);
                // Scaling uses the saved preference, not the label, e.g. system "4" with point 3
                // stores 75.0.
                gradeClass.gradePoint = convertInitialTo0To100(Double.parseDouble(point));

                gradeClass.fId = lesson.lessonId;

                GradeClass.insertIntoTableGrade(gradeClass, getMainActivity().dbSqlite);

                // Weight and lesson are kept so several grades can be entered in a row.
                binding.edtSelectType.setText("");
                binding.edtPoint.setText("");

                Toast.makeText(getMainActivity(), getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();
            }
        });

        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String type = binding.edtSelectType.getText().toString().trim();
                String point = binding.edtPoint.getText().toString().trim();
                String weight = binding.edtWeight.getText().toString().trim();

                if (type.isEmpty()) {
                    Toast.makeText(getMainActivity(), getString(R.string.fragment_add_grades_select_type_empty), Toast.LENGTH_LONG).show();
                    return;
                } else if (point.isEmpty()) {
                    Toast.makeText(getMainActivity(), getString(R.string.fragment_add_grades_select_point_empty), Toast.LENGTH_LONG).show();
                    return;
                } else if (weight.isEmpty()) {
                    Toast.makeText(getMainActivity(), getString(R.string.fragment_add_grades_select_grade_weight_empty), Toast.LENGTH_LONG).show();
                    return;
                } else if (!isNumeric(weight) || !isWeightOnInterval((int) Double.parseDouble(weight))) {
                    Toast.makeText(getMainActivity(), getString(R.string.fragment_add_grades_weight_interval), Toast.LENGTH_LONG).show();
                    return;
                } else if (!isNumeric(point) || !isPointOnInterval(Double.parseDouble(point))) {
                    Toast.makeText(getMainActivity(), getString(R.string.fragment_add_grades_point_interval), Toast.LENGTH_LONG).show();
                    return;
                }

                GradeClass gradeClass = new GradeClass();
                gradeClass.gradeType = type;
                gradeClass.gradeWeight = (int) Double.parseDouble(weight);
                gradeClass.gradePoint = convertInitialTo0To100(Double.parseDouble(point));
                gradeClass.fId = lesson.lessonId;
                // Reusing the argument's id makes updateGrade target the row being edited.
                gradeClass.id = grade.id;

                GradeClass.updateGrade(gradeClass, getMainActivity().dbSqlite);

                binding.edtSelectType.setText("");
                // All fields are cleared and update/delete hidden; the add button stays GONE from
                // edit mode, so no action button is left.
                binding.edtPointSystem.setText("");
                binding.edtPoint.setText("");
                binding.edtWeight.setText("");
                binding.edtSelectedLesson.setText("");

                binding.btnDelete.setVisibility(View.GONE);
                binding.btnUpdate.setVisibility(View.GONE);

                Toast.makeText(getMainActivity(), getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();
            }
        });

        binding.btnDelete.setOnClickListener(v -> deleteCurrentGrade(v));

        binding.imgInfoWeight.setOnClickListener(v -> showWeightInfoDialog(v));

        return view;
    }

    // Show selecting type dialog.
    private void showSelectTypeDialog(View view) {
        // -1 leaves no item preselected.
        int checkedItem = -1;
        String[] items = getResources().getStringArray(R.array.fragment_add_grades_select_type);
        // Parallel to items: the tapped index picks the stored value from here, so both arrays
        // need the same order and length.
        String[] item_ids = getResources().getStringArray(R.array.fragment_add_grades_select_type_entry);

        AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
        builder.setTitle(getString(R.string.fragment_add_grades_dialog_select_type_title));

        builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                binding.edtSelectType.setText(item_ids[item]);
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        // The animation is set on the window before show so it applies to the opening.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    // Open grade system settings fragment.
    private void openGradeSystemSettings(View view) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
        // Added to the back stack so Back returns here and triggers onResume, where a changed key
        // is applied.
        fragmentTransaction.replace(R.id.fragment_container, settings, "settings").addToBackStack(null).commit();
    }

    // Check whether the entry weight is in range.
    private boolean isWeightOnInterval(int point) {
        // Inclusive range 0 to 100; the weight was already truncated to int by the caller.
        if (point >= 0 && point <= 100) {
            return true;
        }
        return false;
    }

    // Check whether the text can be read as a number.
    private boolean isNumeric(String text) {
        try {
            // Accepts anything Double.parseDouble accepts, including exponent forms such as "1e2".
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // Check whether the entry point is in range.
    private boolean isPointOnInterval(double point) {
        // Compares the displayed label, not the preference; after an update or delete the field is
        // "", so nothing matches and every point is rejected.
        String pointSystem = binding.edtPointSystem.getText().toString();
        String[] gradeSystems = getMainActivity().getResources().getStringArray(R.array.grade_system);

        // Label index maps to an inclusive maximum: 0→3, 1→4, 2→5, 3→6, 4→9, 5→10, 6→15, 7→100,
        // e.g. 4.5 on the 4-point system fails.
        if (pointSystem.equals(gradeSystems[0])) {
            if (point >= 0 && point <= 3) {
                return true;
            }
        } else if (pointSystem.equals(gradeSystems[1])) {
            if (point >= 0 && point <= 4) {
                return true;
            }
        } else if (pointSystem.equals(gradeSystems[2])) {
            if (point >= 0 && point <= 5) {
                return true;
            }
        } else if (pointSystem.equals(gradeSystems[3])) {
            if (point >= 0 && point <= 6) {
                return true;
            }
        } else if (pointSystem.equals(gradeSystems[4])) {
            if (point >= 0 && point <= 9) {
                return true;
            }
        } else if (pointSystem.equals(gradeSystems[5])) {
            if (point >= 0 && point <= 10) {
                return true;
            }
        } else if (pointSystem.equals(gradeSystems[6])) {
            if (point >= 0 && point <= 15) {
                return true;
            }
        } else if (pointSystem.equals(gradeSystems[7])) {
            if (point >= 0 && point <= 100) {
                return true;
            }
        }
        // Reached for an unknown label or a point outside that system's range.
        return false;
    }

    // Delete current grade.
    private void deleteCurrentGrade(View view) {
        // Deletes by the id of the grade argument, then clears the form and hides update and
        // delete, as the update handler does.
        GradeClass.deleteGrade(grade.id, getMainActivity().dbSqlite);
        binding.edtSelectType.setText("");
        binding.edtPointSystem.setText("");
        binding.edtPoint.setText("");
        binding.edtWeight.setText("");
        binding.edtSelectedLesson.setText("");

        binding.btnDelete.setVisibility(View.GONE);
        binding.btnUpdate.setVisibility(View.GONE);

        Toast.makeText(getMainActivity(), getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();
    }

    // Show information about weight dialog.
    private void showWeightInfoDialog(View view) {
        // Built from the stored context; its only content is the same description text the focus
        // guide shows.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setMessage(getString(R.string.guide_add_subject_grade_weight_description));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        dialog.show();
    }

    // Convert initial to 0 to 100.
    public double convertInitialTo0To100(double point) {
        // Re-reads the preference on each call, so a change made in settings applies to the next
        // save.
        prefs = PreferenceManager.getDefaultSharedPreferences(getMainActivity());
        String gradeSystem = prefs.getString("grade_system", "100");

        // Linear scaling point * 100 / system, e.g. 4.5 on a 6-point system gives 75.0; "100" and
        // any unknown value return the point unchanged.
        if (gradeSystem.equals("3")) {
            return (point * 100) / 3;
        } else if (gradeSystem.equals("4")) {
            return (point * 100) / 4;
        } else if (gradeSystem.equals("5")) {
            return (point * 100) / 5;
        } else if (gradeSystem.equals("6")) {
            return (point * 100) / 6;
        } else if (gradeSystem.equals("9")) {
            return (point * 100) / 9;
        } else if (gradeSystem.equals("10")) {
            return (point * 100) / 10;
        } else if (gradeSystem.equals("15")) {
            return (point * 100) / 15;
        }
        return point;
    }

    // Get main activity.
    public MainActivity getMainActivity() {
        // Throws ClassCastException if the attached context is not a MainActivity.
        return (MainActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after the settings callback fired since the last resume.
        if (onListener == true) {
            // The key is shown as the label exactly as the settings fragment passed it.
            binding.edtPointSystem.setText(key);
            onListener = false;

            // Runs only for a grade with a positive stored point, re-showing it with
            // calculateGradeBySystem after the system change; a zero grade is not reformatted.
            if (grade.gradePoint > 0) {
                binding.edtPoint.setText(pointFormat.format(GradesAdapter.calculateGradeBySystem(getMainActivity(), grade.gradePoint)));
            }
        }
    }
}
