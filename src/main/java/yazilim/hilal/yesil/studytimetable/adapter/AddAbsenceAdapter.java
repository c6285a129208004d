/*
 * Shows the lessons of one calendar day as checkable rows and saves each check as an absence or a
 * delay entry, depending on the isAbsence flag set in the constructor. Picking a date in the
 * AddAbsence fragment's CalendarView loads the lessons for that weekday into the static list and
 * stores the date as yyyy-MM-dd. The date starts as today. Each bind checks whether a matching
 * entry already exists, using a key built from the day and the lesson times. Checking or
 * unchecking a row inserts or removes that entry through AbsenceClass.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterAddAbsenceBinding;
import yazilim.hilal.yesil.studytimetable.fragment.AddAbsence;

public class AddAbsenceAdapter extends RecyclerView.Adapter<AddAbsenceAdapter.ViewHolder> {

    /**
     * Static, so every instance shares it. Whatever is assigned to AddAbsenceAdapter.list is what
     * the rows show until a date is picked here.
     */
    public static List<TimeTableClass> list = new ArrayList<>();
    /**
     * The selected day as yyyy-MM-dd. It goes in front of both times in the stored key, so the
     * same lesson on different days gets a different key.
     */
    private String lessonDayDate = "";
    private Context context;
    private LayoutInflater mInflater;
    private AddAbsence addAbsence;
    private SimpleDateFormat sdfHour = new SimpleDateFormat("HH:mm", Locale.US);
    private DBSqlite db;
    /**
     * False until a bind completes; while it is false, clicks on rows and checkboxes are ignored.
     */
    private boolean shouldListen = false;
    /**
     * Decides whether entries are saved and looked up as absences (true) or as delays (false),
     * matching the toast texts.
     */
    private boolean isAbsence;

    public AddAbsenceAdapter(Context context, AddAbsence addAbsence, boolean isAbsence) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.isAbsence = isAbsence;
        this.addAbsence = addAbsence;
        this.db = ((MainActivity) context).dbSqlite;

        Calendar c = Calendar.getInstance();
        Date today = c.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        lessonDayDate = df.format(today);

        addAbsence.binding.calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView gives a 0-based month. zeroBasedMonth keeps it for Calendar.set, and
                // month becomes 1-based for the text parse. For example, month 2 and day 5 become
                // "year-3-5", which is reformatted to "year-03-05".
                int zeroBasedMonth = month;
                month++;
                Calendar cal = Calendar.getInstance();
                cal.set(year, zeroBasedMonth, dayOfMonth);

                // The picked date is turned into a Java weekday and mapped to the app's day
                // numbering, so the rows are the lessons of that weekday, not of that exact date.
                list = TimeTableClass.selectTableLessonWeekDay(DataManager.convertJavaCalenderToAppsDay(cal.get(Calendar.DAY_OF_WEEK)), false, ((MainActivity) (context)).dbSqlite);

                notifyDataSetChanged();
                addAbsence.shouldEmptyVisible();

                try {
                    Date date = new SimpleDateFormat("yyyy-M-d", Locale.US).parse(year + "-" + month + "-" + dayOfMonth);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    lessonDayDate = sdf.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the record for the row at position from the lesson and interval ids, the type flag,
     * the number of lessons that day and the selected date. totalDate joins start and end as "date
     * HH:mm,date HH:mm", for example "D 09:00,D 09:45" for day D, the same key onBindViewHolder
     * checks. isAdd true inserts the entry; false removes the matching one.
     */
    private void addAbsenceToDB(int position, boolean isAdd) {
        AbsenceClass ac = new AbsenceClass();
        ac.lessonFId = list.get(position).lc.lessonId;
        ac.lessonIntervalFId = list.get(position).lti.id;
        ac.isAbsence = this.isAbsence;
        ac.lessonCountInDay = list.size();
        ac.lessonDayDate = this.lessonDayDate;
        ac.totalDate = this.lessonDayDate + " " + sdfHour.format(list.get(position).lti.lessonFromTime) + "," + this.lessonDayDate + " " + sdfHour.format(list.get(position).lti.lessonTimeTo);
        if (isAdd) {
            AbsenceClass.insertIntoTableAbsence(ac, db);
        } else {

            AbsenceClass.removeAbsence(ac, this.db);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void showToastInformationAbsence() {
        if (this.isAbsence)
            Toast.makeText(context, context.getString(R.string.fragment_add_absence_adapter_show_absence_info_text), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(context, context.getString(R.string.fragment_add_absence_adapter_show_delay_info_text), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TimeTableClass ttc = list.get(position);
        holder.binding.timeFrom.setText(sdfHour.format(ttc.lti.lessonFromTime));
        holder.binding.timeTo.setText(sdfHour.format(ttc.lti.lessonTimeTo));
        holder.binding.txtTeacherLesson.setText(ttc.lc.lessonTeacher);
        holder.binding.txtPrefixLesson.setText(ttc.lc.lessonPrefixName);
        holder.binding.txtPlaceLesson.setText(ttc.lti.lessonPlace);
        // Lesson colours are stored as decimal strings of packed colour ints, which is why
        // Integer.parseInt is used before each colour is applied.
        holder.binding.root.setBackgroundColor(Integer.parseInt(ttc.lc.lessonBackgroundColor));

        holder.binding.timeFrom.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
        holder.binding.timeTo.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
        holder.binding.txtTeacherLesson.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
        holder.binding.txtPrefixLesson.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));
        holder.binding.txtPlaceLesson.setTextColor(Integer.parseInt(ttc.lc.lessonTextColor));

        String totalDate = lessonDayDate + " " + sdfHour.format(list.get(position).lti.lessonFromTime) + "," + lessonDayDate + " " + sdfHour.format(list.get(position).lti.lessonTimeTo);
        // The checkbox follows the database, so scrolling or a date change shows each row's saved
        // state instead of the check left on a recycled view.
        boolean isAbsent = AbsenceClass.isLessonOnAbsence(totalDate, this.isAbsence, db);

        // Suppress the click handlers while the checkbox state is restored
        shouldListen = false;
        holder.binding.checkboxAbsence.setChecked(isAbsent);
        shouldListen = true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterAddAbsenceBinding binding = DataBindingUtil.inflate
                (mInflater, R.layout.adapter_add_absence, null, false);

        return new ViewHolder(binding.getRoot(), binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterAddAbsenceBinding binding;

        public ViewHolder(View view, AdapterAddAbsenceBinding binding) {

            super(view);
            this.binding = binding;
            // A tap on the checkbox has already toggled it by the time this runs, so isChecked
            // gives the new state to save.
            binding.checkboxAbsence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shouldListen) {
                        addAbsenceToDB(ViewHolder.this.getAdapterPosition(), binding.checkboxAbsence.isChecked());
                        showToastInformationAbsence();
                    }
                }
            });
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (shouldListen) {
                // A tap elsewhere on the row toggles the checkbox in code first, then saves the
                // new state the same way as a direct tap on the checkbox.
                binding.checkboxAbsence.setChecked(!binding.checkboxAbsence.isChecked());
                addAbsenceToDB(this.getAdapterPosition(), binding.checkboxAbsence.isChecked());
                showToastInformationAbsence();
            }
        }
    }
}
