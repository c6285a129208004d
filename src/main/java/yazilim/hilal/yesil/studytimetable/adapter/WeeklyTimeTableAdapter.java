/*
 * Shows a week of timetable rows in a RecyclerView and lets the user open, delete or edit a lesson
 * slot. Rows come from the static list, and each row's lessonId picks one of three row kinds: -1
 * gives an empty row that binds no data, -2 a title row whose text is lessonName, and any other id
 * a lesson row. Tapping a lesson row opens an info dialog. Its delete action confirms, removes the
 * interval from the database, reloads list for the current cycleWeek and redraws. Its edit action
 * opens AddProgram with that row's lesson and interval. The context must be a MainActivity,
 * because the click paths cast it to reach the database and the fragment manager.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyTimeTableBinding;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyTimeTableTitleBinding;
import yazilim.hilal.yesil.studytimetable.fragment.AddProgram;
import yazilim.hilal.yesil.studytimetable.fragment.DailyTimeTable;

public class WeeklyTimeTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so every adapter instance and any code reading WeeklyTimeTableAdapter.list share one
     * list; deleteIntervalAndRefresh replaces it with a new query result instead of editing it in
     * place.
     */
    public static List<TimeTableClass> list = new ArrayList<>();
    /**
     * Week offset used when reloading: the query receives cycleWeek * 7, so cycleWeek 2 passes 14.
     * Static, and reset to 0 by each new adapter.
     */
    public static int cycleWeek = 0;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * 24-hour pattern with Locale.US, so 2:05 PM formats as 14:05; used both for row binding and
     * for the info dialog.
     */
    private SimpleDateFormat sdfHour = new SimpleDateFormat("HH:mm", Locale.US);

    /**
     * Lesson row holder; the whole row is clickable and opens the info dialog for the row's
     * current adapter position.
     */
    public class ViewHolderWeekly extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterWeeklyTimeTableBinding weeklyBinding;

        public ViewHolderWeekly(View itemView, AdapterWeeklyTimeTableBinding weeklyBinding) {
            super(itemView);
            this.weeklyBinding = weeklyBinding;
            itemView.setOnClickListener(this);
        }

        /**
         * Builds a new AlertDialog on each tap from dialog_lesson_info and fills it from the
         * tapped row's lesson (lc) and interval (lti). Both actions get this same dialog so each
         * can dismiss it.
         */
        public void onClick(final View view) {
            // The position is read at tap time, so the item matches the row's current place in
            // list.
            final TimeTableClass ttc = list.get(getAdapterPosition());
            final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            // Requires context to be a MainActivity; any other Context throws ClassCastException
            // here.
            LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dialog_lesson_info, null);
            TabLayout lessonTab = dialogLayout.findViewById(R.id.subjectTabLayout);
            TextView txtTeacher = dialogLayout.findViewById(R.id.txtUsLessonTeacher);
            TextView txtPlace = dialogLayout.findViewById(R.id.txtUsLessonPlace);
            TextView deleteInterval = dialogLayout.findViewById(R.id.txtDeleteInterval);
            TextView editInterval = dialogLayout.findViewById(R.id.txtEditIntervalOrLesson);
            TextView startHour = dialogLayout.findViewById(R.id.txtStartHour);
            TextView lastHour = dialogLayout.findViewById(R.id.txtFinishHour);
            TextView note = dialogLayout.findViewById(R.id.txtUsNote);
            TextView txtUsWeekDay = dialogLayout.findViewById(R.id.txtUsWeekDay);
            lessonTab.addTab(lessonTab.newTab().setText(ttc.lc.lessonName));
            txtTeacher.setText(ttc.lc.lessonTeacher);
            txtPlace.setText(ttc.lti.lessonPlace);
            txtUsWeekDay.setText(DataManager.returnWeekDatString(context, ttc.lti.weekDay));
            // Both hours get one leading space, e.g. " 09:30".
            startHour.setText(" " + sdfHour.format(ttc.lti.lessonFromTime));
            lastHour.setText(" " + sdfHour.format(ttc.lti.lessonTimeTo));
            note.setText(ttc.lc.lessonNote);
            deleteInterval.setOnClickListener(v -> showDeleteConfirmation(ttc, alertDialog, v));
            editInterval.setOnClickListener(v -> openEditProgram(alertDialog, v));
            alertDialog.setView(dialogLayout);
            // The animation style is set on the window attributes before show() is called.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alertDialog.show();
        }

        /**
         * Second dialog asking for confirmation. Only the positive button deletes; the negative
         * one closes just this dialog and leaves the info dialog open.
         */
        private void showDeleteConfirmation(TimeTableClass ttc, AlertDialog alertDialog, View view) {
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setMessage(context.getString(R.string.are_you_sure_delete));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.yes),
                    (dialog1, which) -> deleteIntervalAndRefresh(ttc, alertDialog, dialog1, which));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                    (dialog12, which) -> {
                        dialog12.dismiss();
                    });
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
            dialog.show();
        }

        /**
         * Steps run in order: close the confirmation, delete the interval by id, reload the static
         * list with the cycleWeek offset, redraw every row, then close the info dialog.
         * notifyDataSetChanged is used because list is now a different object, so no single-item
         * change can be reported.
         */
        private void deleteIntervalAndRefresh(TimeTableClass ttc, AlertDialog alertDialog, DialogInterface dialog, int which) {
            dialog.dismiss();
            LessonTimeInterval.deleteLessonInterval(ttc.lti.id, ((MainActivity) context).dbSqlite);
            list = TimeTableClass.selectTableLessonWeekly(cycleWeek * 7, false, context, ((MainActivity) context).dbSqlite);
            notifyDataSetChanged();
            alertDialog.dismiss();
        }

        /**
         * Dismisses the info dialog, then replaces fragment_container with an AddProgram fragment
         * in edit mode, passing the row's lesson and interval as Parcelables. addToBackStack lets
         * Back return to this screen.
         */
        private void openEditProgram(AlertDialog alertDialog, View v) {
            alertDialog.dismiss();
            Fragment fragment = new AddProgram();
            Bundle args = new Bundle();
            // The position is read again here, so the values come from list as it stands when edit
            // is tapped.
            args.putParcelable("lesson", list.get(getAdapterPosition()).lc);
            args.putParcelable("lesson_interval", list.get(getAdapterPosition()).lti);
            args.putBoolean("edit", true);
            fragment.setArguments(args);
            ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, "Add_Program").addToBackStack(null).commit();
        }

    }

    public class ViewHolderTitle extends RecyclerView.ViewHolder {
        AdapterWeeklyTimeTableTitleBinding titleBinding;

        public ViewHolderTitle(View view, AdapterWeeklyTimeTableTitleBinding titleBinding) {
            super(view);
            this.titleBinding = titleBinding;
        }
    }

    /**
     * Holder for lessonId -1 rows; onBindViewHolder has no case for type 1, so these rows show
     * only their inflated layout.
     */
    public class ViewHolderNull extends RecyclerView.ViewHolder {
        public ViewHolderNull(View view) {
            super(view);
        }
    }

    /**
     * Resets the shared cycleWeek to 0, so each new adapter starts from offset 0.
     */
    public WeeklyTimeTableAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        cycleWeek = 0;
    }

    private void deleteFromDailyList(int lessonIntervalId) {
        for (int i = 0; i < DailyTimeTableAdapter.list.size(); i++) {
            if (DailyTimeTableAdapter.list.get(i).lti.id == lessonIntervalId) {
                DailyTimeTableAdapter.list.remove(i);
                DailyTimeTable.adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Maps lessonId to a view type: -1 gives 1 (empty row), -2 gives 3 (title), and any other id
     * gives 2 (lesson). onCreateViewHolder and onBindViewHolder switch on the same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        int id = list.get(position).lc.lessonId;
        if (id == -1)
            return 1;
        else if (id == -2)
            return 3;
        else
            return 2;
    }

    public int getItemCount() {
        return list.size();
    }

    /**
     * Type 2 fills the times, teacher, prefix and place, and colours them from the lesson's stored
     * colours. Type 3 sets the title text in a fixed dark grey. Type 1 binds nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TimeTableClass ttc = list.get(position);
        switch (holder.getItemViewType()) {
            case 2:
                ViewHolderWeekly holderWeekly = (ViewHolderWeekly) holder;
                holderWeekly.weeklyBinding.timeFrom.setText(sdfHour.format(ttc.lti.lessonFromTime));
                holderWeekly.weeklyBinding.timeTo.setText(sdfHour.format(ttc.lti.lessonTimeTo));
                holderWeekly.weeklyBinding.txtTeacherLesson.setText(ttc.lc.lessonTeacher);
                holderWeekly.weeklyBinding.txtPrefixLesson.setText(ttc.lc.lessonPrefixName);
                holderWeekly.weeklyBinding.txtPlaceLesson.setText(ttc.lti.lessonPlace);
                // An empty place hides its icon; otherwise the icon is shown and tinted with the
                // lesson's text colour. Visibility is set in both branches because recycled
                // holders keep the previous row's state. lessonPlace must be non-null, since
                // equals is called on it.
                if (ttc.lti.lessonPlace.equals(""))
                    holderWeekly.weeklyBinding.imgPlace.setVisibility(View.GONE);
                else {
                    holderWeekly.weeklyBinding.imgPlace.setVisibility(View.VISIBLE);
                    ImageViewCompat.setImageTintMode(holderWeekly.weeklyBinding.imgPlace, PorterDuff.Mode.SRC_ATOP);
                    // Colours are stored as decimal strings of ARGB ints: "-16777216" parses to
                    // 0xFF000000, which is opaque black. A non-numeric string throws
                    // NumberFormatException.
                    ImageViewCompat.setImageTintList(holderWeekly.weeklyBinding.imgPlace, ColorStateList.valueOf(Integer.parseInt(ttc.lc.lessonTextColor)));
                }
                // The teacher icon follows the same rule: empty hides it, and otherwise it is
                // shown and tinted like the place icon.
                if (ttc.lc.lessonTeacher.equals(""))
                    holderWeekly.weeklyBinding.imgTeacher.setVisibility(View.GONE);
                else {
                    holderWeekly.weeklyBinding.imgTeacher.setVisibility(View.VISIBLE);
                    ImageViewCompat.setImageTintMode(holderWeekly.weeklyBinding.imgTeacher, PorterDuff.Mode.SRC_ATOP);
                    ImageViewCompat.setImageTintList(holderWeekly.weeklyBinding.imgTeacher, ColorStateList.valueOf(Integer.parseInt(ttc.lc.lessonTextColor)));
                }
                // The background comes from lessonBackgroundColor, parsed the same way as the text
                // colour.
                holderWeekly.weeklyBinding.root.setBackgroundColor(Integer.parseInt(ttc.lc.lessonBackgroundColor));
                holderWeekly.weeklyBinding.timeFrom.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
                holderWeekly.weeklyBinding.timeTo.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
                holderWeekly.weeklyBinding.txtTeacherLesson.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
                holderWeekly.weeklyBinding.txtPrefixLesson.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
                holderWeekly.weeklyBinding.txtPlaceLesson.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
                break;
            case 3:
                ViewHolderTitle holderTitle = (ViewHolderTitle) holder;
                holderTitle.titleBinding.txtTitle.setText(ttc.lc.lessonName);
                holderTitle.titleBinding.txtTitle.setTextColor(Color.parseColor("#262626"));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Creates holders for types 1, 2 and 3, the only values getItemViewType returns. The
        // lesson and empty layouts are inflated without a parent; the title layout is inflated
        // against parent with attachToRoot false.
        switch (viewType) {
            case 1:
                View view = mInflater.inflate(R.layout.adapter_weekly_time_table_null, null);
                return new ViewHolderNull(view);
            case 2:
                AdapterWeeklyTimeTableBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_weekly_time_table, null, false);
                return new ViewHolderWeekly(binding.getRoot(), binding);
            case 3:
                AdapterWeeklyTimeTableTitleBinding titleBinding = DataBindingUtil.inflate(mInflater, R.layout.adapter_weekly_time_table_title, parent, false);
                return new ViewHolderTitle(titleBinding.getRoot(), titleBinding);
        }
        // Reached only for a view type other than 1, 2 or 3.
        return null;
    }

}
