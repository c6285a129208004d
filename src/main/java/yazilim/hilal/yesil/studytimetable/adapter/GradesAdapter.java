/*
 * Shows each lesson as an expandable row with a ring chart and a weighted average, and each of its
 * grades as a child row. Points are stored on a 0–100 scale and converted for display to the
 * grading system saved under the "grade_system" preference. Group rows bind GradesClass groups and
 * child rows bind their GradeClass items, and both read the preference through calculatePoint or
 * calculateGradeBySystem, so a changed setting shows after the next rebind. Tapping a lesson's add
 * button or a grade row swaps AddGrades into the main fragment container, passing the lesson (and,
 * for a grade row, the grade) as Parcelables.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;
import yazilim.hilal.yesil.studytimetable.data.model.GradesClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterGradesGradesTwoBinding;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterGradesLessonBinding;
import yazilim.hilal.yesil.studytimetable.fragment.AddGrades;

/**
 * Group rows use LessonViewHolder and child rows use GradesViewHolder; expand and collapse
 * bookkeeping comes from the ExpandableRecyclerViewAdapter superclass, which receives the groups
 * list.
 */
public class GradesAdapter extends ExpandableRecyclerViewAdapter<GradesAdapter.LessonViewHolder, GradesAdapter.GradesViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * US symbols fix the decimal separator to '.' whatever the device locale, so 3.2 prints as
     * "3.20" rather than "3,20".
     */
    DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);

    NumberFormat numberFormat;

    public GradesAdapter(List<? extends ExpandableGroup> groups, Context context, List<GradesClass> list) {
        super(groups);
        this.context = context;
        // The cast throws ClassCastException unless the context is a MainActivity; that activity's
        // inflater is used for both row layouts.
        inflater = ((MainActivity) context).getLayoutInflater();
        // The pattern "#0.00" has no grouping, so this separator does not appear in output;
        // results show at least one integer digit and exactly two decimals, e.g. 0.5 -> "0.50".
        decimalFormatSymbols.setGroupingSeparator('.');
        numberFormat = new DecimalFormat("#0.00", decimalFormatSymbols);
    }

    @Override
    public GradesAdapter.LessonViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // The lesson row is inflated without attaching it, and its binding is kept in the holder
        // so binds reach txtLesson, btnAdd, chart and txtProgress directly.
        AdapterGradesLessonBinding p = DataBindingUtil.inflate(inflater, R.layout.adapter_grades_lesson, parent, false);
        return new LessonViewHolder(p.getRoot(), p);
    }

    @Override
    public GradesAdapter.GradesViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        AdapterGradesGradesTwoBinding p = DataBindingUtil.inflate(inflater, R.layout.adapter_grades_grades_two, parent, false);
        return new GradesViewHolder(p.getRoot(), p);
    }

    @Override
    public void onBindChildViewHolder(GradesAdapter.GradesViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex indexes this group's own items, which are cast to GradeClass.
        final GradeClass gradeClass = (GradeClass) group.getItems().get(childIndex);
        holder.binding.txtType.setText(gradeClass.gradeType);
        // The stored 0–100 point is converted with the current preference, e.g. 85 on system "4"
        // shows "3.40".
        holder.binding.txtGrades.setText(numberFormat.format(calculateGradeBySystem(context, gradeClass.gradePoint)));
        holder.binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group is cast to GradesClass so its lesson fields can be copied into a new
                // LessonClass, which is what AddGrades receives under "lesson".
                GradesClass gc = (GradesClass) group;
                LessonClass lessonClass = new LessonClass();
                lessonClass.lessonName = gc.lessonName;
                lessonClass.lessonId = gc.lessonId;
                lessonClass.lessonPrefixName = gc.lessonPrefixName;
                lessonClass.lessonTeacher = gc.lessonTeacher;
                lessonClass.lessonBackgroundColor = gc.lessonBackgroundColor;
                lessonClass.lessonTextColor = gc.lessonTextColor;
                Bundle args = new Bundle();
                args.putParcelable("lesson", lessonClass);

                // Unlike openAddGradesFragment, this path also passes the tapped grade, under
                // "grade".
                args.putParcelable("grade", gradeClass);
                AddGrades addGrades = new AddGrades();
                // The transaction uses the tag "addGrades" and joins the back stack, so Back
                // returns to this list.
                addGrades.setArguments(args);
                ((MainActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, addGrades, "addGrades").addToBackStack(null).commit();

            }
        });
    }

    @Override
    public void onBindGroupViewHolder(GradesAdapter.LessonViewHolder holder,  final int flatPosition, final ExpandableGroup group) {
        // flatPosition counts expanded children too, so the bound group is used
        final GradesClass g = (GradesClass) group;

        // Colours are stored as decimal integer strings; a value that does not parse as an int
        // throws NumberFormatException here.
        holder.binding.txtLesson.setBackgroundColor(Integer.parseInt(g.lessonBackgroundColor));
        holder.binding.txtLesson.setTextColor(Integer.parseInt(g.lessonTextColor));
        holder.binding.txtLesson.setText(g.lessonName);
        // The lambda captures this bound group, so the button opens AddGrades for the lesson of
        // the row it sits in.
        holder.binding.btnAdd.setOnClickListener(view -> {
            openAddGradesFragment(g, view);
        });
        // Weighted average in the preferred system; it feeds only the text, not the chart.
        double averagePoint = calculatePoint(g);
        // The chart gets the 0–100 average truncated to an int, while the text shows the converted
        // value with two decimals, e.g. 35.75 on system "100" -> chart 35, text "35.75".
        holder.binding.chart.setPercent((int) calculate100PointSystem(g.gradesListOfLesson, "100"));
        holder.binding.txtProgress.setText(numberFormat.format(averagePoint));
        holder.binding.chart.setStartAngle(0);
        holder.binding.chart.setStrokeWidthDp(8);
        holder.binding.chart.setFgColorStart(Integer.parseInt(g.lessonBackgroundColor));
        holder.binding.chart.setFgColorEnd(Integer.parseInt(g.lessonBackgroundColor));
        // The animator drives the chart's "percent" property from 0 up to the value just set, read
        // back through getPercent, linearly over one second on every bind.
        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.binding.chart, "percent", 0, holder.binding.chart.getPercent());
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Opens AddGrades with only the lesson, copied field by field from the group into a
     * LessonClass under "lesson".
     */
    private void openAddGradesFragment(GradesClass gc, View view) {
        LessonClass lessonClass = new LessonClass();
        lessonClass.lessonName = gc.lessonName;
        lessonClass.lessonId = gc.lessonId;
        lessonClass.lessonPrefixName = gc.lessonPrefixName;
        lessonClass.lessonTeacher = gc.lessonTeacher;
        lessonClass.lessonBackgroundColor = gc.lessonBackgroundColor;
        lessonClass.lessonTextColor = gc.lessonTextColor;
        Bundle args = new Bundle();
        args.putParcelable("lesson", lessonClass);
        AddGrades addGrades = new AddGrades();
        addGrades.setArguments(args);
        ((MainActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, addGrades, "addGrades").addToBackStack(null).commit();
    }


    /**
     * Each converter rescales linearly from 0–100 to 0–N by multiplying by N before dividing by
     * 100, e.g. 80 gives 2.4 on 3, 3.2 on 4 and 12 on 15; 0 stays 0 and 100 maps to N.
     */
    private static double convertFrom0to100to0to3(double gradePoint) {
        return gradePoint * 3 / 100;
    }

    private static double convertFrom0to100to0to4(double gradePoint) {
        return gradePoint * 4 / 100;
    }

    private static double convertFrom0to100to0to5(double gradePoint) {
        return gradePoint * 5 / 100;
    }

    private static double convertFrom0to100to0to6(double gradePoint) {
        return gradePoint * 6 / 100;
    }

    private static double convertFrom0to100to0to9(double gradePoint) {
        return gradePoint * 9 / 100;
    }

    private static double convertFrom0to100to0to10(double gradePoint) {
        return gradePoint * 10 / 100;
    }

    private static double convertFrom0to100to0to15(double gradePoint) {
        return gradePoint * 15 / 100;
    }

    /**
     * Each grade is converted, multiplied by its weight, summed, and divided by the sum of the
     * weights. For example, with system "100" and grades 80 and 60 at weight 50 each:
     * (4000 + 3000) / 100 = 70. Any type not listed uses the raw point.
     */
    private double calculate100PointSystem(List<GradeClass> list, String type){
        double result = 0;
        int weights = 0;
        for (int i = 0; i < list.size(); i++) {
            GradeClass g = list.get(i);
            double numerator;
            // Only the strings "3", "4", "5", "6", "9", "10" and "15" select a converter, and the
            // type is checked again for every grade.
            if(type.equals("3")){
                numerator = convertFrom0to100to0to3(g.gradePoint) * g.gradeWeight;
            }else if(type.equals("4")){
                numerator = convertFrom0to100to0to4(g.gradePoint) * g.gradeWeight;
            }else if(type.equals("5")){
                numerator = convertFrom0to100to0to5(g.gradePoint) * g.gradeWeight;
            }else if(type.equals("6")){
                numerator = convertFrom0to100to0to6(g.gradePoint) * g.gradeWeight;
            }else if(type.equals("9")){
                numerator = convertFrom0to100to0to9(g.gradePoint) * g.gradeWeight;
            }else if(type.equals("10")){
                numerator = convertFrom0to100to0to10(g.gradePoint) * g.gradeWeight;
            }else if(type.equals("15")){
                numerator = convertFrom0to100to0to15(g.gradePoint) * g.gradeWeight;
            }else{
                // Covers "100" and any other value, leaving the average on the 0–100 scale.
                numerator = g.gradePoint * g.gradeWeight;
            }
            result += numerator;
            weights += g.gradeWeight;
        }
        // An empty list, or weights that sum to zero, yields 0 instead of dividing by zero.
        if (weights == 0) return 0;
        result = result / weights;
        return result;

    }
    /**
     * Converts one 0–100 point to the system saved under "grade_system", using the same string
     * matches as calculate100PointSystem; when the key is absent the default "100" applies.
     */
    public static double calculateGradeBySystem(Context context,double gradePoint) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String type = sp.getString("grade_system", "100");
        if(type.equals("3")){
            return convertFrom0to100to0to3(gradePoint);
        }else if(type.equals("4")){
            return convertFrom0to100to0to4(gradePoint);
        }else if(type.equals("5")){
            return convertFrom0to100to0to5(gradePoint);
        }else if(type.equals("6")){
            return convertFrom0to100to0to6(gradePoint);
        }else if(type.equals("9")){
            return convertFrom0to100to0to9(gradePoint);
        }else if(type.equals("10")){
            return convertFrom0to100to0to10(gradePoint);
        }else if(type.equals("15")){
            return convertFrom0to100to0to15(gradePoint);
        }
        // Any unmatched system, "100" included, returns the point unchanged.
        return gradePoint;
    }

    /**
     * Reads the preference on every call, so the average follows the current setting, e.g. grades
     * 80 and 60 at equal weight on system "4" give (3.2 + 2.4) / 2 = 2.80.
     */
    private double calculatePoint(GradesClass model){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        String type = sp.getString("grade_system", "100");
        return calculate100PointSystem(model.gradesListOfLesson,type);
    }


    /**
     * Group row holder that keeps the lesson row's binding for reuse on rebind.
     */
    public class LessonViewHolder extends GroupViewHolder {

        AdapterGradesLessonBinding binding;

        public LessonViewHolder(View itemView, AdapterGradesLessonBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Child row holder that keeps the grade row's binding for reuse on rebind.
     */
    public class GradesViewHolder extends ChildViewHolder {

        AdapterGradesGradesTwoBinding binding;

        public GradesViewHolder(View itemView, AdapterGradesGradesTwoBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
