/*
 * Shows one day's lessons in a RecyclerView backed by a static list shared by every instance.
 * Position 0 is drawn as a title row and every later position as a lesson row tinted with the
 * lesson's stored colours. Tapping a lesson row opens an info dialog. Its delete action removes
 * the interval from MainActivity's database, reloads the static list and redraws it; its edit
 * action opens AddProgram with the lesson and interval as arguments. The context must be a
 * MainActivity, because the click handlers cast it to reach the database and the fragment manager.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import yazilim.hilal.yesil.studytimetable.databinding.AdapterDailyTimeTableBinding;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterDailyTimeTableTitleBinding;
import yazilim.hilal.yesil.studytimetable.fragment.AddProgram;
import yazilim.hilal.yesil.studytimetable.fragment.WeeklyTimeTable;

public class DailyTimeTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so all instances and any other class that assigns it see the same rows; the delete
     * action replaces it with a freshly queried list instead of removing one element. Entry 0 must
     * be the entry meant for the title row.
     */
    public static List<TimeTableClass> list = new ArrayList<>();
    private Context context;
    /**
     * 24-hour pattern with Locale.US so digits stay ASCII; a lesson starting at 9:05 in the
     * evening is shown as "21:05".
     */
    private SimpleDateFormat sdfHour = new SimpleDateFormat("HH:mm", Locale.US);

    private LayoutInflater mInflater;

    public DailyTimeTableAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    // The first row is the title row (type 1), all others are lesson rows (type 2).
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The title row also reads its entry here, and takes its text from lc.lessonPrefixName.
        TimeTableClass ttc = list.get(position);

        switch (holder.getItemViewType()) {
            case 1:
                ViewHolderTitle viewHolderTitle = (ViewHolderTitle) holder;
                viewHolderTitle.binding.txtDate.setText(ttc.lc.lessonPrefixName);
                break;
            case 2:
                ViewHolder viewHolder = (ViewHolder) holder;

                viewHolder.binding.timeFrom.setText(sdfHour.format(ttc.lti.lessonFromTime));
                viewHolder.binding.timeTo.setText(sdfHour.format(ttc.lti.lessonTimeTo));
                viewHolder.binding.txtTeacherLesson.setText(ttc.lc.lessonTeacher);
                viewHolder.binding.txtPrefixLesson.setText(ttc.lc.lessonPrefixName);
                viewHolder.binding.txtPlaceLesson.setText(ttc.lti.lessonPlace);

                // An empty place hides the place icon. lessonPlace must not be null, since equals
                // is called on it.
                if (ttc.lti.lessonPlace.equals("")) {
                    viewHolder.binding.imgPlace.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.imgPlace.setVisibility(View.VISIBLE);
                    // SRC_ATOP paints the tint only over the icon's opaque pixels, so the icon
                    // keeps its shape in the lesson's text colour.
                    ImageViewCompat.setImageTintMode(viewHolder.binding.imgPlace, PorterDuff.Mode.SRC_ATOP);
                    // Colours are stored as decimal strings of ARGB ints; "-16777216" parses to
                    // 0xFF000000, opaque black. A non-numeric string throws NumberFormatException.
                    ImageViewCompat.setImageTintList(viewHolder.binding.imgPlace, ColorStateList.valueOf(Integer.parseInt(ttc.lc.lessonTextColor)));
                }
                if (ttc.lc.lessonTeacher.equals("")) {
                    viewHolder.binding.imgTeacher.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.imgTeacher.setVisibility(View.VISIBLE);
                    ImageViewCompat.setImageTintMode(viewHolder.binding.imgTeacher, PorterDuff.Mode.SRC_ATOP);
                    ImageViewCompat.setImageTintList(viewHolder.binding.imgTeacher, ColorStateList.valueOf(Integer.parseInt(ttc.lc.lessonTextColor)));
                }
                // The row background uses the lesson's background colour, and every text view uses
                // its text colour, so each lesson keeps its own colour pair.
                viewHolder.binding.root.setBackgroundColor(Integer.parseInt(ttc.lc.lessonBackgroundColor));
                viewHolder.binding.timeFrom.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
                viewHolder.binding.timeTo.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
                viewHolder.binding.txtTeacherLesson.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
                viewHolder.binding.txtPrefixLesson.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
                viewHolder.binding.txtPlaceLesson.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
                break;
        }


    }

    @Override
    public int getItemCount() {
        // The count includes the title row at position 0.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                AdapterDailyTimeTableTitleBinding titleBinding = DataBindingUtil.inflate(mInflater, R.layout.adapter_daily_time_table_title, parent, false);
                return new ViewHolderTitle(titleBinding.getRoot(), titleBinding);
            case 2:
                AdapterDailyTimeTableBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_daily_time_table, parent, false);
                return new ViewHolder(binding.getRoot(), binding);
        }
        // Reached only for a view type other than 1 or 2, and getItemViewType never returns one.
        return null;
    }

    class ViewHolderTitle extends RecyclerView.ViewHolder {
        AdapterDailyTimeTableTitleBinding binding;

        public ViewHolderTitle(View itemView, AdapterDailyTimeTableTitleBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterDailyTimeTableBinding binding;

        public ViewHolder(View itemView, AdapterDailyTimeTableBinding binding) {
            super(itemView);
            this.binding = binding;
            // The holder listens for clicks on its whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The entry is read at click time, so the dialog and the delete action use the row as
            // it is when tapped.
            TimeTableClass ttc = list.get(getAdapterPosition());

            AlertDialog alertDialog = new AlertDialog.Builder(context).create();

            // Inflated with no parent because the AlertDialog hosts the view once setView is
            // called.
            View dialogLayout = ((MainActivity) context).getLayoutInflater().inflate(R.layout.dialog_lesson_info, null);

            TabLayout subjectTabLayout = (TabLayout) dialogLayout.findViewById(R.id.subjectTabLayout);
            TextView txtUsLessonTeacher = (TextView) dialogLayout.findViewById(R.id.txtUsLessonTeacher);
            TextView txtUsLessonPlace = (TextView) dialogLayout.findViewById(R.id.txtUsLessonPlace);
            TextView txtDeleteInterval = (TextView) dialogLayout.findViewById(R.id.txtDeleteInterval);
            TextView txtEditInterval = (TextView) dialogLayout.findViewById(R.id.txtEditIntervalOrLesson);
            TextView txtStartHour = (TextView) dialogLayout.findViewById(R.id.txtStartHour);
            TextView txtFinishHour = (TextView) dialogLayout.findViewById(R.id.txtFinishHour);
            TextView txtUsNote = (TextView) dialogLayout.findViewById(R.id.txtUsNote);
            TextView txtUsWeekDay = (TextView) dialogLayout.findViewById(R.id.txtUsWeekDay);

            // A single tab holding the lesson name serves as the dialog header.
            subjectTabLayout.addTab(subjectTabLayout.newTab().setText(ttc.lc.lessonName));
            txtUsLessonTeacher.setText(ttc.lc.lessonTeacher);
            txtUsLessonPlace.setText(ttc.lti.lessonPlace);

            txtUsWeekDay.setText(DataManager.returnWeekDatString(context, ttc.lti.weekDay));
            // The leading space keeps the time apart from the label in the layout.
            txtStartHour.setText(" " + sdfHour.format(ttc.lti.lessonFromTime));
            txtFinishHour.setText(" " + sdfHour.format(ttc.lti.lessonTimeTo));

            txtUsNote.setText(ttc.lc.lessonNote);

            txtDeleteInterval.setOnClickListener(v1 -> {
                AlertDialog deleteDialog = new AlertDialog.Builder(context).create();
                deleteDialog.setMessage(context.getString(R.string.are_you_sure_delete));

                // Order of steps: close the confirmation, delete the interval by id, reload the
                // list from the database, redraw every row, then close the info dialog.
                // notifyDataSetChanged is needed because the whole list object was replaced.
                deleteDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.yes), (dialog1, which1) -> {
                    dialog1.dismiss();
                    LessonTimeInterval.deleteLessonInterval(ttc.lti.id, ((MainActivity) context).dbSqlite);
                    // The reload queries TimeTableClass.selectTableLessonWeekDay with
                    // DataManager.calenderWeekDay() and true.
                    list = TimeTableClass.selectTableLessonWeekDay(DataManager.calenderWeekDay(), true, ((MainActivity) context).dbSqlite);
                    notifyDataSetChanged();
                    alertDialog.dismiss();
                });

                deleteDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog12, which12) -> {
                    dialog12.dismiss();
                });
                // The window animation must be set before show() for the dialog to use it.
                deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
                deleteDialog.show();
            });

            // Editing closes the info dialog, then replaces fragment_container with AddProgram
            // tagged "Add_Program". The transaction goes on the back stack, so Back returns to
            // this list.
            txtEditInterval.setOnClickListener(v1 -> {
                alertDialog.dismiss();
                Fragment fragment = new AddProgram();
                Bundle bundle = new Bundle();

                // Looks the row up again by its position at the moment of the edit tap. AddProgram
                // receives it under the keys "lesson" and "lesson_interval", with "edit" set to
                // true.
                bundle.putParcelable("lesson", list.get(getAdapterPosition()).lc);
                bundle.putParcelable("lesson_interval", list.get(getAdapterPosition()).lti);
                bundle.putBoolean("edit", true);

                fragment.setArguments(bundle);

                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "Add_Program").addToBackStack(null).commit();

            });

            alertDialog.setView(dialogLayout);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alertDialog.show();
        }
    }

    /**
     * Scans WeeklyTimeTableAdapter.list for the first entry whose interval id matches, removes it
     * and redraws WeeklyTimeTable.adapter. The break stops the loop after one removal, so the
     * index shift that remove causes never matters. If no id matches, both are left unchanged.
     */
    private void deleteFromWeeklyList(int id) {
        for (int i = 0; i < WeeklyTimeTableAdapter.list.size(); i++) {
            if (WeeklyTimeTableAdapter.list.get(i).lti.id == id) {
                WeeklyTimeTableAdapter.list.remove(i);
                WeeklyTimeTable.adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
