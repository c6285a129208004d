/*
 * Shows a weekly class timetable as a grid in a RecyclerView. Each cell is a list of
 * TimeTableClass entries, and the first entry's lesson id decides whether the cell is an hour and
 * period label, a day header, an empty slot or one or more lessons. The constructor starts an
 * AsyncTask that loads the grid for the week offset cycleWeek * 7 and publishes it to the static
 * list on the main thread. Binding works out rows and columns from the adapter position and the
 * GridLayoutManager span count captured on attach. Taps open other fragments in the MainActivity
 * container or a lesson detail dialog that can edit or delete.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyClassTimetableDatesBinding;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyClassTimetableFreeSlotBinding;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyClassTimetableHourPeriodBinding;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyClassTimetableNormalBinding;
import yazilim.hilal.yesil.studytimetable.fragment.AddProgram;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SessionsShown;

public class WeeklyClassTimetableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so every adapter instance shares it. Each inner list is one grid cell in row-major
     * order and must hold at least one entry, because the view type and the binding both read
     * element 0.
     */
    public static ArrayList<ArrayList<TimeTableClass>> list = new ArrayList<>();

    private LayoutInflater mInflater;
    /**
     * Week offset for loading: the query is passed cycleWeek * 7, so 0 passes 0 and 2 passes 14.
     * Both the background load and the reload after a deletion read it when they run.
     */
    public int cycleWeek = 0;
    /**
     * Span count of the grid. It stays 0 until onAttachedToRecyclerView sets it, and the period
     * label divides by it.
     */
    private int numColumn = 0;
    /**
     * Formats start and finish times of lessons and hour cells as 24-hour hours and minutes.
     */
    private SimpleDateFormat sdfHour = new SimpleDateFormat("HH:mm", Locale.US);
    private RecyclerView recyclerView;
    private Context context;

    public WeeklyClassTimetableAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

        // The load runs off the main thread. Until onPostExecute swaps the result in, the grid
        // shows whatever the static list already holds, which may be data left by an earlier
        // instance.
        ExecuteDB executeDB = new ExecuteDB();
        executeDB.execute();
    }

    // Negative lesson ids mark the hour column, the date row and free slots
    @Override
    public int getItemViewType(int position) {
        // Types 1 to 4 must match the cases in onCreateViewHolder and onBindViewHolder; any lesson
        // id other than -1, -2 or -3 is treated as a lesson cell.
        switch (list.get(position).get(0).lc.lessonId) {
            case -1:
                return 1;
            case -2:
                return 2;
            case -3:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Needs a GridLayoutManager, or the cast throws. The span count is read only here, so the
        // position arithmetic relies on the span staying the same while attached.
        numColumn = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArrayList<TimeTableClass> timeTableUnit = list.get(position);
        TimeTableClass tc = timeTableUnit.get(0);

        switch (holder.getItemViewType()) {
            case 1:
                ViewHolderHourPeriod viewHolderHourPeriod = (ViewHolderHourPeriod) holder;

                // Position 0 is the top-left corner where the hour column meets the date row, so
                // it is blanked and its borders hidden. The else branch restores them because a
                // recycled holder may have been the corner.
                if (position == 0) {
                    viewHolderHourPeriod.binding.txtStartHour.setText("");
                    viewHolderHourPeriod.binding.txtPeriod.setText("");
                    viewHolderHourPeriod.binding.txtFinishHour.setText("");
                    viewHolderHourPeriod.binding.viewTop.setVisibility(View.GONE);
                    viewHolderHourPeriod.binding.viewBottom.setVisibility(View.GONE);
                    viewHolderHourPeriod.binding.viewRight.setVisibility(View.GONE);
                    viewHolderHourPeriod.binding.viewLeft.setVisibility(View.GONE);
                } else {
                    viewHolderHourPeriod.binding.txtStartHour.setText(sdfHour.format(tc.lti.lessonFromTime));
                    // Hour cells start each row, so position / numColumn is the row number, and
                    // row 0 is the date header; with 8 columns, position 16 shows period 2.
                    viewHolderHourPeriod.binding.txtPeriod.setText(Integer.toString(position / numColumn));
                    viewHolderHourPeriod.binding.txtFinishHour.setText(sdfHour.format(tc.lti.lessonTimeTo));
                    viewHolderHourPeriod.binding.viewTop.setVisibility(View.VISIBLE);
                    viewHolderHourPeriod.binding.viewBottom.setVisibility(View.VISIBLE);
                    viewHolderHourPeriod.binding.viewRight.setVisibility(View.VISIBLE);
                    viewHolderHourPeriod.binding.viewLeft.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                ViewHolderDates viewHolderDates = (ViewHolderDates) holder;
                viewHolderDates.binding.txtDate.setText(tc.lc.lessonName);
                break;
            case 3:
                ViewHolderFreeSlot viewHolderFreeSlot = (ViewHolderFreeSlot) holder;

                // Only the free slot marked by a first tap shows the add-subject overlay. Every
                // other free slot hides it, which also clears the overlay on recycled holders.
                if (position == CheckAddSlot.selectedPosition) {
                    viewHolderFreeSlot.binding.rlAddSubject.setVisibility(View.VISIBLE);
                } else {
                    viewHolderFreeSlot.binding.rlAddSubject.setVisibility(View.GONE);
                }
                break;
            case 4:
                ViewHolderNormal viewHolderNormal = (ViewHolderNormal) holder;

                // A single lesson shows its own times, short name, place and colours. Colours are
                // stored as decimal integer strings and read with Integer.parseInt, so a
                // non-numeric value throws NumberFormatException.
                if (timeTableUnit.size() == 1) {
                    viewHolderNormal.binding.txtHour.setText(sdfHour.format(tc.lti.lessonFromTime));
                    viewHolderNormal.binding.txtLesson.setText(tc.lc.lessonPrefixName);
                    viewHolderNormal.binding.txtPlace.setText(tc.lti.lessonPlace);
                    viewHolderNormal.binding.txtFinishHour.setText(sdfHour.format(tc.lti.lessonTimeTo));
                    if (tc.lc.lessonBackgroundColor != null)
                        viewHolderNormal.itemView.setBackgroundColor(Integer.parseInt(tc.lc.lessonBackgroundColor));
                    if (tc.lc.lessonTextColor != null) {
                        viewHolderNormal.binding.txtHour.setTextColor(Integer.parseInt(tc.lc.lessonTextColor));
                        viewHolderNormal.binding.txtLesson.setTextColor(Integer.parseInt(tc.lc.lessonTextColor));
                        viewHolderNormal.binding.txtPlace.setTextColor(Integer.parseInt(tc.lc.lessonTextColor));
                        viewHolderNormal.binding.txtFinishHour.setTextColor(Integer.parseInt(tc.lc.lessonTextColor));
                    }
                } else {
                    // When several lessons share a slot, a generic label replaces the start hour.
                    // The holder's captured default background and colours are put back, undoing
                    // colours a single-lesson binding may have left on this recycled view.
                    viewHolderNormal.binding.txtHour.setText(context.getString(R.string.adapter_weekly_class_timetable_multi_lesson));
                    viewHolderNormal.binding.txtFinishHour.setText("");
                    viewHolderNormal.itemView.setBackground(viewHolderNormal.defaultBackground);
                    viewHolderNormal.binding.txtHour.setTextColor(viewHolderNormal.defaultHourColors);
                    viewHolderNormal.binding.txtLesson.setTextColor(viewHolderNormal.defaultLessonColors);
                    viewHolderNormal.binding.txtPlace.setTextColor(viewHolderNormal.defaultPlaceColors);
                    String s1 = "";
                    String s2 = "";
                    int n1 = 0;
                    int n2 = 0;
                    ArrayList<StringPosition> positionArrayList1 = new ArrayList<>();
                    ArrayList<StringPosition> positionArrayList2 = new ArrayList<>();

                    // Each short name is added with a trailing space and its range is recorded for
                    // colouring. With names "MAT" and "PHY", s1 becomes "MAT PHY ", the ranges are
                    // 0 to 3 and 4 to 7, and n1 ends at 8.
                    for (TimeTableClass item : timeTableUnit) {
                        s1 = s1 + item.lc.lessonPrefixName + " ";
                        int start1 = item.lc.lessonPrefixName.length();
                        StringPosition sp1 = new StringPosition();
                        sp1.start = n1;
                        n1 += start1 + 1;
                        sp1.end = n1 - 1;
                        sp1.textColor = item.lc.lessonTextColor;
                        positionArrayList1.add(sp1);

                        // Empty places are left out, so the place line lists only lessons that
                        // have one, and its offsets are counted separately in n2.
                        if (!item.lti.lessonPlace.equals("")) {
                            s2 = s2 + item.lti.lessonPlace + " ";
                            int start2 = item.lti.lessonPlace.length();
                            StringPosition sp2 = new StringPosition();
                            sp2.start = n2;
                            n2 += start2 + 1;
                            sp2.end = n2 - 1;
                            sp2.textColor = item.lc.lessonTextColor;
                            positionArrayList2.add(sp2);
                        }
                    }

                    // Span ends are exclusive, so each colour covers the name but not the space
                    // after it.
                    Spannable spannable = new SpannableString(s1);
                    for (StringPosition sp : positionArrayList1) {
                        // A lesson without a stored text colour gets no span here.
                        if (sp.textColor != null)
                            spannable.setSpan(new ForegroundColorSpan(Integer.parseInt(sp.textColor)), sp.start, sp.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    viewHolderNormal.binding.txtLesson.setText(spannable);

                    Spannable spannable2 = new SpannableString(s2);
                    for (StringPosition sp : positionArrayList2) {
                        if (sp.textColor != null)
                            spannable2.setSpan(new ForegroundColorSpan(Integer.parseInt(sp.textColor)), sp.start, sp.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    viewHolderNormal.binding.txtPlace.setText(spannable2);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        AdapterWeeklyClassTimetableHourPeriodBinding bindingHourPeriodAdapter;
        AdapterWeeklyClassTimetableDatesBinding bindingDatesAdapter;
        AdapterWeeklyClassTimetableFreeSlotBinding bindingFreeSlotAdapter;
        AdapterWeeklyClassTimetableNormalBinding bindingNormalAdapter;

        // Each view type inflates its own data-binding layout, and the holder keeps the binding so
        // binding code can reach the views directly.
        switch (viewType) {
            case 1:
                bindingHourPeriodAdapter = DataBindingUtil.inflate(mInflater, R.layout.adapter_weekly_class_timetable_hour_period, parent, false);
                viewHolder = new ViewHolderHourPeriod(bindingHourPeriodAdapter.getRoot(), bindingHourPeriodAdapter);
                break;
            case 2:
                bindingDatesAdapter = DataBindingUtil.inflate(mInflater, R.layout.adapter_weekly_class_timetable_dates, parent, false);
                viewHolder = new ViewHolderDates(bindingDatesAdapter.getRoot(), bindingDatesAdapter);
                break;
            case 3:
                bindingFreeSlotAdapter = DataBindingUtil.inflate(mInflater, R.layout.adapter_weekly_class_timetable_free_slot, parent, false);
                viewHolder = new ViewHolderFreeSlot(bindingFreeSlotAdapter.getRoot(), bindingFreeSlotAdapter);
                break;
            case 4:
                bindingNormalAdapter = DataBindingUtil.inflate(mInflater, R.layout.adapter_weekly_class_timetable_normal, parent, false);
                viewHolder = new ViewHolderNormal(bindingNormalAdapter.getRoot(), bindingNormalAdapter);
                break;
        }
        return viewHolder;
    }

    /**
     * Holder for hour cells. Tapping any of them, including the blank corner, opens SessionsShown
     * for the active timetable.
     */
    public class ViewHolderHourPeriod extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdapterWeeklyClassTimetableHourPeriodBinding binding;

        public ViewHolderHourPeriod(View itemView, AdapterWeeklyClassTimetableHourPeriodBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Fragment fragment = new SessionsShown();
            Bundle args = new Bundle();
            // The active timetable id is read from the activity's database at tap time and passed
            // under the key "timetable".
            args.putInt("timetable", TableClass.selectActiveTimetable(getActivity().dbSqlite).timetableId);
            fragment.setArguments(args);
            // Replaces the content of the fragment container and adds the transaction to the back
            // stack, so Back returns to the timetable.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    public class ViewHolderDates extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolderDates(View itemView, AdapterWeeklyClassTimetableDatesBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        AdapterWeeklyClassTimetableDatesBinding binding;

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Holder for free slots, with a two-tap flow: the first tap marks the slot, and a second tap
     * on the marked slot opens AddProgram filled in for that slot.
     */
    public class ViewHolderFreeSlot extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolderFreeSlot(View itemView, AdapterWeeklyClassTimetableFreeSlotBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        AdapterWeeklyClassTimetableFreeSlotBinding binding;

        @Override
        public void onClick(View v) {
            // A second tap on the marked slot. The check compares adapter positions, so if the
            // data shifts, a different cell can count as marked.
            if (CheckAddSlot.selectedPosition == getAdapterPosition() && CheckAddSlot.addSlotActive) {
                Fragment fragment = new AddProgram();
                Bundle args = new Bundle();

                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int numColumn = layoutManager.getSpanCount();
                // Row and column come from the position; with 8 columns, position 19 gives row 2,
                // column 3.
                int rowNum = getAdapterPosition() / numColumn;
                int columnNum = getAdapterPosition() % numColumn;
                // The time interval is taken from the hour cell at the start of the row (position
                // 16 in that example), and the week day from the date header in the same column
                // (position 3). The week day is written into that hour cell's own
                // LessonTimeInterval object held in the list.
                LessonTimeInterval lti = list.get(rowNum * numColumn).get(0).lti;
                lti.weekDay = list.get(columnNum).get(0).lti.weekDay;

                // AddProgram receives "addInterval" set to true and the interval under
                // "lesson_interval"; the fragment is added under the tag "Add_Program".
                args.putBoolean("addInterval", true);
                args.putParcelable("lesson_interval", lti);
                fragment.setArguments(args);

                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragment, "Add_Program")
                        .addToBackStack(null)
                        .commit();
            } else {
                // First tap: the slot is stored in the static state and every cell is redrawn, so
                // the previously marked slot hides its overlay and this one shows it.
                CheckAddSlot.selectedPosition = getAdapterPosition();
                CheckAddSlot.addSlotActive = true;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Holder for lesson cells. A tap opens a detail dialog with one tab per lesson in the cell,
     * and edit and delete act on the selected tab.
     */
    public class ViewHolderNormal extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdapterWeeklyClassTimetableNormalBinding binding;
        Drawable defaultBackground;
        ColorStateList defaultHourColors;
        ColorStateList defaultLessonColors;
        ColorStateList defaultPlaceColors;

        public ViewHolderNormal(View itemView, AdapterWeeklyClassTimetableNormalBinding binding) {
            super(itemView);
            this.binding = binding;
            // Default background and text colours are captured at inflation so the multi-lesson
            // binding can restore them after a single lesson's colours were applied.
            defaultBackground = itemView.getBackground();
            defaultHourColors = binding.txtHour.getTextColors();
            defaultLessonColors = binding.txtLesson.getTextColors();
            defaultPlaceColors = binding.txtPlace.getTextColors();
            itemView.setOnClickListener(this);
        }

        /**
         * Deletes the interval of the lesson on the selected tab, then reloads the whole grid on
         * the main thread with the same week offset and redraws. It closes both the confirmation
         * dialog and the detail dialog.
         */
        private void deleteLesson(ArrayList<TimeTableClass> timeTableUnits, TabLayout tabLayout, AlertDialog builder,
                                  DialogInterface dialog, int which) {
            TimeTableClass item = timeTableUnits.get(tabLayout.getSelectedTabPosition());
            dialog.dismiss();
            LessonTimeInterval.deleteLessonInterval(item.lti.id, ((MainActivity) context).dbSqlite);
            list = TimeTableClass.selectTableLessonWeeklyClass(cycleWeek * 7, false,
                    context, ((MainActivity) context).dbSqlite);
            notifyDataSetChanged();
            builder.dismiss();
        }

        private void showDeleteConfirm(ArrayList<TimeTableClass> timeTableUnits, TabLayout tabLayout, AlertDialog builder, View v) {
            // Confirmation step: only the positive button reaches deleteLesson, and the negative
            // button just closes this dialog.
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setMessage(context.getString(R.string.are_you_sure_delete));

            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.yes),
                    (dialog, which) -> deleteLesson(timeTableUnits, tabLayout, builder, dialog, which));

            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                    (dialog, which) -> dialog.dismiss());
            // The animation style is set on the window before show so it applies to this dialog.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
            alertDialog.show();
        }

        /**
         * Edit path: closes the detail dialog and opens AddProgram with the selected tab's lesson
         * and interval and "edit" set to true.
         */
        private void openEditFragment(AlertDialog builder, ArrayList<TimeTableClass> timeTableUnits, TabLayout tabLayout, View v) {
            builder.dismiss();
            TimeTableClass tc = timeTableUnits.get(tabLayout.getSelectedTabPosition());

            Fragment fragment = new AddProgram();
            Bundle args = new Bundle();

            args.putParcelable("lesson", tc.lc);
            args.putParcelable("lesson_interval", tc.lti);
            args.putBoolean("edit", true);
            fragment.setArguments(args);

            ((MainActivity) context).getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment, "Add_Program")
                    .addToBackStack(null)
                    .commit();
        }

        @Override
        public void onClick(View v) {
            // The cell is read at tap time from the current adapter position, so it reflects the
            // list as it is now.
            ArrayList<TimeTableClass> timeTableUnits = list.get(getAdapterPosition());

            TimeTableClass tc = timeTableUnits.get(0);
            AlertDialog builder = new AlertDialog.Builder(context).create();
            View alertLayout = ((MainActivity) context).getLayoutInflater().inflate(R.layout.dialog_lesson_info, null);
            TabLayout tabLayout = alertLayout.findViewById(R.id.subjectTabLayout);
            TextView txtUsLessonTeacher = alertLayout.findViewById(R.id.txtUsLessonTeacher);
            TextView txtUsLessonPlace = alertLayout.findViewById(R.id.txtUsLessonPlace);
            TextView txtStartHour = alertLayout.findViewById(R.id.txtStartHour);
            TextView txtFinishHour = alertLayout.findViewById(R.id.txtFinishHour);
            TextView txtUsNote = alertLayout.findViewById(R.id.txtUsNote);
            TextView txtUsWeekDay = alertLayout.findViewById(R.id.txtUsWeekDay);
            TextView txtDeleteInterval = alertLayout.findViewById(R.id.txtDeleteInterval);
            TextView txtEditIntervalOrLesson = alertLayout.findViewById(R.id.txtEditIntervalOrLesson);

            // One tab per lesson, labelled with the full name and added in list order, so a tab
            // index equals the list index used by edit and delete.
            for (TimeTableClass tc2 : timeTableUnits) {
                tabLayout.addTab(tabLayout.newTab().setText(tc2.lc.lessonName));
            }

            // The listener is added after the tabs, so the automatic selection of the first tab
            // does not fire it; that is why the fields are filled from the first lesson below.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TimeTableClass tc = timeTableUnits.get(tab.getPosition());
                    txtUsLessonTeacher.setText(tc.lc.lessonTeacher);
                    txtUsLessonPlace.setText(tc.lti.lessonPlace);
                    txtUsWeekDay.setText(DataManager.returnWeekDatString(context, tc.lti.weekDay));
                    txtStartHour.setText(" " + sdfHour.format(tc.lti.lessonFromTime));
                    txtFinishHour.setText(" " + sdfHour.format(tc.lti.lessonTimeTo));
                    txtUsNote.setText(tc.lc.lessonNote);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // Initial fill for the first tab, which is selected when the dialog opens.
            txtUsLessonTeacher.setText(tc.lc.lessonTeacher);
            txtUsLessonPlace.setText(tc.lti.lessonPlace);
            txtUsWeekDay.setText(DataManager.returnWeekDatString(context, tc.lti.weekDay));
            txtStartHour.setText(" " + sdfHour.format(tc.lti.lessonFromTime));
            txtFinishHour.setText(" " + sdfHour.format(tc.lti.lessonTimeTo));
            txtUsNote.setText(tc.lc.lessonNote);

            // Delete and edit read the selected tab when tapped, not when the dialog was built.
            txtDeleteInterval.setOnClickListener(v1 -> {
                showDeleteConfirm(timeTableUnits, tabLayout, builder, v1);
            });

            txtEditIntervalOrLesson.setOnClickListener(v2 -> {
                openEditFragment(builder, timeTableUnits, tabLayout, v2);
            });

            builder.setView(alertLayout);
            builder.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            builder.show();
        }
    }

    /**
     * Range of one lesson's text in a joined line, with start inclusive and end exclusive, plus
     * that lesson's colour string, which may be null.
     */
    public class StringPosition {
        int start;
        int end;
        String textColor;
    }

    /**
     * Free-slot selection lives in static fields, so all adapter instances share it and it
     * survives recreation of the adapter; -1 means no slot is marked.
     */
    private static class CheckAddSlot {
        static int selectedPosition = -1;
        static boolean addSlotActive;
    }

    /**
     * The adapter's context must be a MainActivity, or this cast throws ClassCastException.
     */
    private MainActivity getActivity() {
        return (MainActivity) context;
    }

    /**
     * Loader: it shows a progress HUD on the main thread, runs the query on a background thread
     * into loadedList, and then publishes the result to the static list on the main thread.
     */
    private class ExecuteDB extends AsyncTask<Void, Void, String> {
        private KProgressHUD hud;
        private ArrayList<ArrayList<TimeTableClass>> loadedList;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(context.getString(R.string.loading))
                    .setDimAmount(0.5f)
                    .setAnimationSpeed(2)
                    .show();
        }

        @Override
        protected String doInBackground(Void... args) {
            // cycleWeek is read here when the task runs, not when it was created.
            loadedList = TimeTableClass.selectTableLessonWeeklyClass(cycleWeek * 7, false,
                    context, getActivity().dbSqlite);
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // The list is swapped only on the main thread, right before notifyDataSetChanged, so
            // the RecyclerView sees the new data and the redraw together.
            list = loadedList;
            notifyDataSetChanged();

            // The HUD is dismissed only if it is still showing.
            if (hud.isShowing())
                hud.dismiss();
        }
    }
}
