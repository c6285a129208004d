/*
 * Lists tasks in a RecyclerView, filtered by two radio groups. One group picks undone, done or all
 * tasks; the other picks close tasks or all of them. returnList re-queries the database for the
 * chosen pair and stores the result in a static list shared by every instance. Each row shows the
 * date, the time, the whole days remaining and a done checkbox whose changes are saved and trigger
 * a reload. Tapping a row opens showTaskAdapterDialog, which can open AddTask for editing or
 * delete the task after a confirmation.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterTasksBinding;
import yazilim.hilal.yesil.studytimetable.fragment.AddTask;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {


    /**
     * Static, so every TaskAdapter reads and replaces the same list; returnList swaps in a new
     * list object rather than filling the old one.
     */
    public static ArrayList<TaskClass> list = new ArrayList<>();
    /**
     * Guards the checkbox listener: it is false only while onBindViewHolder sets the checked state
     * from stored data.
     */
    private boolean shouldEnter = true;
    private LayoutInflater mInflater;
    private Context context;
    private RadioGroup radioGroupTime;
    private RadioGroup rgDone;


    public TaskAdapter(Context context, RadioGroup radioGroupTime, RadioGroup rgDone) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.radioGroupTime = radioGroupTime;
        this.rgDone = rgDone;
    }

    /**
     * position must be the task's index in the static list when the dialog opened, because the
     * delete path removes by that index. showButton decides whether the edit/delete row is shown
     * (VISIBLE) or collapsed (GONE).
     */
    public static void showTaskAdapterDialog(Context context, TaskAdapter adapter, final TaskClass tc,
                                             final int position, boolean showButton) {


        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();
        View dialogLayout2 = inflater.inflate(R.layout.dialog_task_info, null);
        alertDialog.setView(dialogLayout2);

        TextView txtTitle = dialogLayout2.findViewById(R.id.txtUsTaskTitle);
        TextView txtTime = dialogLayout2.findViewById(R.id.txtUsTme);
        TextView txtDate = dialogLayout2.findViewById(R.id.txtUsDate);
        TextView txtNote = dialogLayout2.findViewById(R.id.txtUsNote);
        TextView txtEdit = dialogLayout2.findViewById(R.id.txtEditTask);
        TextView txtDelete = dialogLayout2.findViewById(R.id.txtDeleteTask);
        ConstraintLayout btnLayout = dialogLayout2.findViewById(R.id.btnLayout);

        if (showButton) btnLayout.setVisibility(View.VISIBLE);
        else btnLayout.setVisibility(View.GONE);

        txtTitle.setText(tc.title);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", DataManager.returnLocale());
            SimpleDateFormat aydan = new SimpleDateFormat("dd MMMM,EEEE", DataManager.returnLocale());
            SimpleDateFormat time = new SimpleDateFormat("HH:mm", DataManager.returnLocale());
            // tc.date must match "yyyy-MM-dd HH:mm"; if it fails to parse, the stack trace is
            // printed and the date and time views stay unset.
            Date date_1 = sdf.parse(tc.date);
            String c = aydan.format(date_1);
            String d = time.format(date_1);


            txtDate.setText(c);
            txtTime.setText(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtNote.setText(tc.note);

        // Opens AddTask with the task under "Task" and edit=true, replacing fragment_container;
        // the back stack entry lets Back return to the previous fragment.
        txtEdit.setOnClickListener(v -> {
            Fragment fragmentAddTask = new AddTask();
            Bundle toRead = new Bundle();
            toRead.putParcelable("Task", tc);
            toRead.putBoolean("edit", true);
            fragmentAddTask.setArguments(toRead);
            ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            fragmentAddTask

                            , "Add_Task")
                    .addToBackStack(null)
                    .commit();
            alertDialog.dismiss();
        });

        txtDelete.setOnClickListener(v -> {

            AlertDialog alertDialog1 = new AlertDialog.Builder(context).create();

            alertDialog1.setMessage(context.getString(R.string.are_you_sure_delete));

            alertDialog1.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.yes),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Deletes by id from the database first, then closes the info dialog
                        // behind the confirmation.
                        TaskClass.deleteTask(tc.id, ((MainActivity) context).dbSqlite);
                        alertDialog.dismiss();
                        // Removes by the index captured when the info dialog was opened, then
                        // refreshes the adapter that was passed in.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    });
            alertDialog1.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                    (dialog, whichButton) -> dialog.dismiss());

            alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
            alertDialog1.show();
        });

        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Maps the checked buttons to a status argument: undone passes 2, done passes 1, taskAll
     * passes 0. close_time uses selectCloseTasks with the current time; the all button uses
     * selectAllTasks. If no pair matches, the list is kept but still re-notified.
     */
    public void returnList() {

        int whichRadio = rgDone.getCheckedRadioButtonId();

        int whichTime = radioGroupTime.getCheckedRadioButtonId();

        // The current time uses the same "yyyy-MM-dd HH:mm" pattern as stored dates, with an
        // English locale so the digits stay ASCII.
        String currentDateAndTime =
                new SimpleDateFormat("yyyy-MM-dd HH:mm",
                        Locale.ENGLISH)
                        .format(new Date());
        if (whichRadio == R.id.undone && whichTime == R.id.close_time) {

            list = TaskClass.selectCloseTasks(currentDateAndTime, 2, ((MainActivity) context).dbSqlite);
        } else if (whichRadio == R.id.undone && whichTime == R.id.all) {

            list = TaskClass.selectAllTasks(2, ((MainActivity) context).dbSqlite);
        } else if (whichRadio == R.id.done && whichTime == R.id.close_time) {

            list = TaskClass.selectCloseTasks(currentDateAndTime, 1, ((MainActivity) context).dbSqlite);
        } else if (whichRadio == R.id.done && whichTime == R.id.all) {

            list = TaskClass.selectAllTasks(1, ((MainActivity) context).dbSqlite);
        } else if (whichRadio == R.id.taskAll && whichTime == R.id.close_time) {

            list = TaskClass.selectCloseTasks(currentDateAndTime, 0, ((MainActivity) context).dbSqlite);
        } else if (whichRadio == R.id.taskAll && whichTime == R.id.all) {

            list = TaskClass.selectAllTasks(0, ((MainActivity) context).dbSqlite);
        }

        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TaskClass tc = list.get(position);
        // Both start empty but are only shown inside the try, after a successful parse.
        String day = "";
        String time = "";
        holder.binding.checkIsDone.setVisibility(View.VISIBLE);
        long dayDif;


        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", DataManager.returnLocale());
            SimpleDateFormat aydan = new SimpleDateFormat("dd MMMM,EEEE", DataManager.returnLocale());
            SimpleDateFormat sldf = new SimpleDateFormat("HH:mm", DataManager.returnLocale());
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date date_1 = sdf.parse(tc.date);
            day = aydan.format(date_1);
            time = sldf.format(date_1);

            // Formatting then re-parsing with "yyyy-MM-dd" drops the time of day, so both values
            // sit at midnight and only calendar days are compared.
            Date taskDay = sdf2.parse(sdf2.format(date_1));
            Date currentDay = sdf2.parse(sdf2.format(Calendar.getInstance().getTime()));

            // Divides the millisecond gap by 86,400,000 and rounds. For a task two days ahead,
            // 172,800,000 / 86,400,000 = 2. Across a 23-hour day, 169,200,000 / 86,400,000 ≈ 1.96,
            // which rounds to 2. Past tasks give negative values.
            dayDif = Math.round((taskDay.getTime() - currentDay.getTime()) / (double) (1000 * 60 * 60 * 24));
            holder.binding.remainingDays.setText((int) dayDif + "");
            holder.binding.txtTime.setText(time);
            holder.binding.txtDate.setText(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        holder.binding.txtTitle.setText(tc.title);
        // A recycled holder still carries the previous row's listener, and setChecked would fire
        // it; turning shouldEnter off stops that from writing the old task to the database.
        shouldEnter = false;
        holder.binding.checkIsDone.setChecked(tc.isDone);
        shouldEnter = true;
        // A user toggle updates the task's isDone, saves it, then reloads the whole list through
        // returnList. Under a done or undone filter, the row can disappear right away.
        holder.binding.checkIsDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (shouldEnter) {
                    tc.isDone = isChecked;
                    TaskClass.updateTask(tc, ((MainActivity) context).dbSqlite);
                    returnList();
                }

            }
        });
        holder.binding.checkIsDone.setText(tc.isDone ? context.getString(R.string.done) : context.getString(R.string.undone));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the RecyclerView as parent but without attaching, so the row's layout
        // parameters come from the parent.
        AdapterTasksBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_tasks, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterTasksBinding binding;

        public ViewHolder(View itemView, AdapterTasksBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            TaskClass tc = list.get(getAdapterPosition());
            // Always passes showButton=true, so opening from a row offers edit and delete.
            showTaskAdapterDialog(context, TaskAdapter.this, tc, getAdapterPosition(), true);
        }

    }

}
