/*
 * Lists exams from a static shared list, showing each exam's name, lesson, locale-formatted date,
 * time, and the number of whole days until it. Tapping a row calls the static
 * showExamAdapterDialog, which can also be called with editable false to show the details without
 * delete controls. Deleting from that dialog removes the exam from MainActivity's database and
 * from the static list by position, then redraws the given adapter.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterExamBinding;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ViewHolder> {
    /**
     * Static, so every instance and showExamAdapterDialog work on the same exam rows.
     */
    public static List<ExamClass> list = new ArrayList<>();
    public Context context;
    private LayoutInflater mInflater;

    public ExamAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExamClass ec = list.get(position);

        try {
            // ec.examDate must be in the form yyyy-MM-dd HH:mm, or the date, time and day count
            // are left unset.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", DataManager.returnLocale());
            // Day number, full month name, a comma, then full weekday name with no space, all in
            // DataManager.returnLocale().
            SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMMM,EEEE", DataManager.returnLocale());
            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", DataManager.returnLocale());
            SimpleDateFormat sdfOnlyDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            Date date = sdf.parse(ec.examDate);
            String outDate = sdfDate.format(date);
            String outTime = sdfTime.format(date);
            // Formatting and then parsing with the date-only pattern drops the time, so both
            // values fall at midnight. For an exam at 23:00 tomorrow viewed at 08:00 today, the
            // difference is 86,400,000 ms, which gives 1; an exam later today gives 0.
            Date date1 = sdfOnlyDate.parse(sdfOnlyDate.format(date));
            Date date2 = sdfOnlyDate.parse(sdfOnlyDate.format(Calendar.getInstance().getTime()));

            long difference = date1.getTime() - date2.getTime();
            // 1000*60*60*24 = 86,400,000 ms fits in an int. The quotient is rounded so a day made
            // shorter or longer by a clock change still counts as one, and exams in the past give
            // negative counts.
            long days = Math.round(difference / (double) (1000 * 60 * 60 * 24));

            // The day count becomes text through string concatenation.
            holder.binding.remainingDays.setText((int) days + "");
            holder.binding.txtTime.setText(outTime);
            holder.binding.txtDate.setText(outDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The names are set outside the try, so they appear even when the date fails to parse.
        holder.binding.txtExamName.setText(ec.examName);
        holder.binding.txtLessonName.setText(ec.lessonName);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterExamBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_exam, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterExamBinding binding;

        public ViewHolder(View itemView, AdapterExamBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // editable is true, so rows tapped in this list always show the delete control.
            showExamAdapterDialog(context, ExamAdapter.this, list.get(getAdapterPosition()), getAdapterPosition(), true);
        }
    }

    /**
     * Deletion uses list.get(position) from the static list rather than ec, so position must index
     * ExamAdapter.list and examAdapter must be the adapter showing it. The context must be a
     * MainActivity.
     */
    public static void showExamAdapterDialog(Context context, ExamAdapter examAdapter, ExamClass ec, int position, boolean editable) {
        View dialogLayout = ((MainActivity) context).getLayoutInflater().inflate(R.layout.dialog_exam_info, null);

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        TabLayout subjectTabLayout = (TabLayout) dialogLayout.findViewById(R.id.subjectTabLayout);
        TextView txtUsHomeworkName = (TextView) dialogLayout.findViewById(R.id.txtUsHomeworkName);
        TextView txtDate = (TextView) dialogLayout.findViewById(R.id.txtUsDate);
        TextView txtTime = (TextView) dialogLayout.findViewById(R.id.txtUsTime);
        TextView txtDeleteHomework = (TextView) dialogLayout.findViewById(R.id.txtDeleteHomework);

        LinearLayout btnLayout = (LinearLayout) dialogLayout.findViewById(R.id.btnLayout);

        // editable only toggles btnLayout; the exam details are shown either way.
        if (editable) {
            btnLayout.setVisibility(View.VISIBLE);
        } else {
            btnLayout.setVisibility(View.GONE);
        }

        subjectTabLayout.addTab(subjectTabLayout.newTab().setText(ec.lessonName));
        txtUsHomeworkName.setText(ec.examName);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", DataManager.returnLocale());
            SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMMM,EEEE", DataManager.returnLocale());
            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", DataManager.returnLocale());

            Date date = sdf.parse(ec.examDate);
            String outDate = sdfDate.format(date);
            String outTime = sdfTime.format(date);

            txtDate.setText(outDate);
            txtTime.setText(outTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        txtDeleteHomework.setOnClickListener(v -> {
            AlertDialog deleteAlertDialog = new AlertDialog.Builder(context).create();
            deleteAlertDialog.setMessage(context.getString(R.string.are_you_sure_delete));

            // Order of steps: close the confirmation, delete the row by its id, close the info
            // dialog, remove the entry by index, then redraw. The id is read before list.remove,
            // because afterwards the position would point at the next exam.
            deleteAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.yes), (dialog, which) -> {
                dialog.dismiss();
                ExamClass.deleteExam(list.get(position).id, ((MainActivity) context).dbSqlite);
                alertDialog.dismiss();
                list.remove(position);
                examAdapter.notifyDataSetChanged();
            });

            deleteAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            });

            deleteAlertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
            deleteAlertDialog.show();
        });

        // The view and the window animation are set before show() so both take effect.
        alertDialog.setView(dialogLayout);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();
    }
}
