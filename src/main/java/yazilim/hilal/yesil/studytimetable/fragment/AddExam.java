/*
 * Lets the user add an exam tied to a chosen lesson, save it in the app's SQLite database and
 * schedule reminders for it. onCreateView wires the views. The subject field opens a picker dialog
 * whose choice sets selectedLesson. The two date fields open a date picker and then a 24-hour time
 * picker, which write "yyyy-MM-dd HH:mm" text. The add button runs onAddExamClick, which validates
 * the input, inserts the exam, may store a custom notification and calls the static
 * createNotification for each reminder time not yet past, and can also add a Google Calendar
 * event. The context saved in onAttach is cast to MainActivity for its fragment manager and
 * database, so these paths need the fragment to be attached.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import hari.bounceview.BounceView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.PickSubjectAdapter;
import yazilim.hilal.yesil.studytimetable.calendar_sync.calendar.GoogleCalendar;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.CustomNotificationClass;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.NotificationMsgClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddExamBinding;
import yazilim.hilal.yesil.studytimetable.listener.OnSubjectReturn;

public class AddExam extends Fragment {
    /**
     * Set in onCreateView; every listener and click handler reaches the views through it.
     */
    private FragmentAddExamBinding binding;
    private Context context;
    /**
     * A single instance reused for every custom notification; onAddExamClick overwrites its fields
     * on each add before inserting it.
     */
    private CustomNotificationClass cnc = new CustomNotificationClass();
    /**
     * Null until a subject is picked in dialogPickSubject, and reset to null after each successful
     * add; onAddExamClick saves nothing while it is null.
     */
    private LessonClass selectedLesson;
    private boolean isUpdateMode = false;

    /**
     * Used by the Google Calendar checkbox listener to check whether a calendar is available
     * before the box may stay checked.
     */
    private GoogleCalendar googleCalendar = new GoogleCalendar();

    private void openAddSubjectScreen(AlertDialog alertDialog, View v) {
        AddSubject addSubject = new AddSubject();
        FragmentManager fragmentManager = getMainActivity().getSupportFragmentManager();
        FragmentTransaction fragment_transaction = fragmentManager.beginTransaction();
        // Replaces this screen with AddSubject. The back stack entry lets Back return here, but
        // selectedLesson and the picker dialog are not kept.
        fragment_transaction.replace(R.id.fragment_container, addSubject, "addSubject")
                .addToBackStack(null).commit();

        // The dialog is dismissed after the transaction is committed, so the subject list does not
        // stay on top of the AddSubject screen.
        alertDialog.dismiss();
    }

    /**
     * In update mode the subject cannot be changed; instead of the picker, an information dialog
     * opens whose only button closes it.
     */
    private void onPickSubjectClick(View v) {
        if (!isUpdateMode) {
            dialogPickSubject();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(getString(R.string.fragment_add_program_dialog_update_mode_title));
            builder.setMessage(getString(R.string.fragment_add_program_dialog_update_mode_msg));
            builder.setPositiveButton(getString(R.string.okey), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            // Create the AlertDialog object and show it
            AlertDialog alertDialog = builder.create();
            // The animation is set on the window before show() so that it applies when the dialog
            // opens.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alertDialog.show();
        }
    }

    /**
     * Splits notification_datetime into its parts, builds a notification id from them, asks
     * DataManager for the title and message that match time_type, and passes it all to
     * DataManager.setNotificationService under the "exam" category. onAddExamClick passes 3 for
     * the week-before reminder, 1 for the day-before one, 2 for exam time and 4 for a custom time.
     */
    public static void createNotification(Context context, String notification_datetime,
                                          String lesson_name, String exam_datetime, int time_type) {
        DataManager dataManager = new DataManager();
        int notification_year = 0;
        int notification_month = 0;
        int notification_day = 0;
        int notification_hour = 0;
        int notification_minute = 0;

        // create notification service to the date user selected
        Pattern r = Pattern.compile("([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9]) ([0-9][0-9]):([0-9][0-9])");
        Matcher m = r.matcher(notification_datetime);
        if (m.matches()) {
            notification_year = Integer.parseInt(m.group(1));
            notification_month = Integer.parseInt(m.group(2));
            notification_day = Integer.parseInt(m.group(3));
            notification_hour = Integer.parseInt(m.group(4));
            notification_minute = Integer.parseInt(m.group(5));
        }

        // notification id is "2" followed by month, day, hour and minute
        int notification_id = Integer.parseInt("2" + String.format(Locale.US, "%02d%02d%02d%02d",
                notification_month, notification_day, notification_hour, notification_minute));

        NotificationMsgClass nmc = new NotificationMsgClass();
        if (time_type == 4) {// a custom notification's message also carries the exam date
            try {
                // exam_datetime is read with the stored pattern, then reformatted in
                // DataManager.returnLocale() as month name, day, weekday and year for the message
                // text.
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                Date exDate = parser.parse(exam_datetime);
                SimpleDateFormat localizedFormatter = new SimpleDateFormat("MMMM d,E - yyyy", DataManager.returnLocale());

                nmc = dataManager.setNotificationMsg(context, "exam", time_type, lesson_name
                        , localizedFormatter.format(exDate));
            } catch (ParseException e) {
                // On a parse failure nmc keeps the blank instance created above, and scheduling
                // below still runs with its fields.
                e.printStackTrace();
            }
        } else nmc = dataManager.setNotificationMsg(context, "exam", time_type, lesson_name);

        // The id is "2" followed by the zero-padded month, day, hour and minute. For example,
        // month 3, day 14 at 09:05 gives 203140905. The largest value, 212312359, fits in an int,
        // and unmatched input gives 200000000.
        dataManager.setNotificationService(context, "exam", notification_year, notification_month
                , notification_day, notification_hour, notification_minute, nmc.title, nmc.msg, notification_id, "2");
    }

    private void onExamDateClick(View v) {
        dialogExamDateSelect();
    }

    /**
     * Builds a dialog from a custom layout that lists subjects through PickSubjectAdapter. It has
     * two exits: picking a subject, which fills selectedLesson, or the "new" row, which opens
     * AddSubject.
     */
    private void dialogPickSubject() {//when pick subject is clicked
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View builder_view = getLayoutInflater().inflate(R.layout.dialog_pick_subject, null);
        alertDialog.setView(builder_view);
        TextView txtCreateNewSubject = (TextView) builder_view.findViewById(R.id.txtCreateNewSubject);
        TextView txtTitle = (TextView) builder_view.findViewById(R.id.txtTitle);

        RecyclerView recyclerView = builder_view.findViewById(R.id.pickSubjectRecyclerView);
        LinearLayout llNewSubject = builder_view.findViewById(R.id.llNewSubject);

        // Student apps get lesson wording; every other app type gets class wording. onCreateView
        // makes the same choice for the field hint.
        if (AppTypeClass.selectAppType(getMainActivity().dbSqlite).type == AppTypeClass.Type.Student) {
            txtTitle.setText(R.string.fragment_add_program_dialog_pick_lesson_title);
            txtCreateNewSubject.setText(R.string.fragment_add_program_dialog_pick_lesson_create_new_subject);
        } else {
            txtTitle.setText(R.string.fragment_add_program_dialog_pick_class_title);
            txtCreateNewSubject.setText(R.string.fragment_add_program_dialog_pick_lesson_create_new_class);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        PickSubjectAdapter adapter = new PickSubjectAdapter(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The dialog is passed along so openAddSubjectScreen can dismiss it after switching
        // screens.
        llNewSubject.setOnClickListener(v -> {
            openAddSubjectScreen(alertDialog, v);
        });

        adapter.setOnSubjectReturnListener(new OnSubjectReturn() {
            @Override
            public void onSubjectReturn(LessonClass lessonClass) {
                // Stores the picked lesson in selectedLesson, which onAddExamClick requires.
                // Cancelling the dialog leaves selectedLesson unchanged.
                binding.edtPickSubject.setText(lessonClass.lessonName);
                selectedLesson = lessonClass;
                alertDialog.dismiss();
            }
        });

        // This uses a different animation from the update-mode dialog, and it must be set before
        // show().
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        alertDialog.show();
    }

    /**
     * Checks run in order: a lesson is picked, the trimmed name is not empty, and the date text
     * passes DataManager.isStringInFormat for "exam". The first failure shows its toast and
     * nothing is saved.
     */
    private void onAddExamClick(View v) {
        if (selectedLesson == null) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_exams_select_exam), Toast.LENGTH_LONG).show();
        } else if (binding.edtExamName.getText().toString().trim().isEmpty()) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_exams_toast_write_exam_name), Toast.LENGTH_LONG).show();
        } else if (!DataManager.isStringInFormat("", "exam", binding.edtExamDate.getText().toString())) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_exams_toast_write_exam_date), Toast.LENGTH_LONG).show();
        } else {
            // The success toast is shown before the insert, so it appears whatever the insert
            // returns.
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_exams_toast_exam_added), Toast.LENGTH_LONG).show();
            ExamClass ec = new ExamClass();
            ec.examName = DataManager.capitalize(binding.edtExamName.getText().toString().trim());
            ec.examDate = binding.edtExamDate.getText().toString();
            ec.fId = selectedLesson.lessonId;
            // The returned id becomes typeFK, which links the custom notification row to this
            // exam.
            int lastInsertedExamID = ExamClass.insertIntoExam(ec, getMainActivity().dbSqlite);

            // Custom notification
            if (!binding.edtCustomNotification.getText().toString().equals("")) {
                // Empty text means no custom notification, and unchecking the custom-notification
                // box clears this field. Otherwise the notification is stored with the lesson name
                // as title and the exam date as dateTitle.
                cnc.type = CustomNotificationClass.CN_Type.Exam;
                cnc.date = binding.edtCustomNotification.getText().toString();
                cnc.title = selectedLesson.lessonName;
                cnc.dateTitle = ec.examDate;
                cnc.typeFK = lastInsertedExamID;
                // The row is stored even when its time is already past; only the scheduling below
                // depends on isDatePast.
                CustomNotificationClass.insertIntoCustomNotification(cnc, getMainActivity().dbSqlite);
                try {
                    if (!DataManager.isDatePast(cnc.date, "exam")) {
                        // create custom notification
                        AddExam.createNotification(getMainActivity(), cnc.date, selectedLesson.lessonName, ec.examDate, 4);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // try add one week before notification
            try {
                // The week-before, day-before and exam-time reminders are each scheduled only if
                // their time is not past. They share one try block, so a ParseException in any
                // step skips the reminders after it.
                String week_before = DataManager.subtractDate(ec.examDate, 7, true);
                if (!DataManager.isDatePast(week_before, "exam")) {
                    // create TIME BEFORE notification
                    AddExam.createNotification(getMainActivity(), week_before, selectedLesson.lessonName, ec.examDate, 3);
                }

                // try add one day before notification
                String one_day_before = DataManager.subtractDate(ec.examDate, 1, true);
                if (!DataManager.isDatePast(one_day_before, "exam")) {
                    // create TIME BEFORE notification
                    AddExam.createNotification(getMainActivity(), one_day_before, selectedLesson.lessonName, ec.examDate, 1);
                }

                // try add 'this day' notification
                if (!DataManager.isDatePast(ec.examDate, "exam")) {
                    // create exam time notification
                    AddExam.createNotification(getMainActivity(), ec.examDate, selectedLesson.lessonName, ec.examDate, 2);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The exam date is parsed with the same pattern the pickers write. The event title is
            // the localized "exam" string, a colon and the exam name.
            if (binding.cbGoogleCalendar.isChecked()) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                Date exam_date = null;
                try {
                    exam_date = formatter.parse(ec.examDate);
                    // A new local instance is used here; the field instance serves only the
                    // checkbox listener.
                    GoogleCalendar googleCalendar = new GoogleCalendar();
                    googleCalendar.addEvent(context, exam_date, context.getString(R.string.exam) + ":" + ec.examName, "");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Clearing the fields and selectedLesson means the next click must pick a subject
            // again before another exam can be added.
            binding.edtExamName.setText("");
            binding.edtExamDate.setText("");
            selectedLesson = null;
            binding.edtPickSubject.setText("");
            binding.edtCustomNotification.setText("");
        }
    }

    /**
     * Opens a date picker that starts on today and then a 24-hour time picker. The two values are
     * combined into padded "yyyy-MM-dd HH:mm" text in edtExamDate, which onAddExamClick validates
     * and stores.
     */
    public void dialogExamDateSelect() {// when exam date is clicked the dialog will show
        DatePickerDialog datePickerDialog;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(getMainActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, int dayOfMonth) {
                // The time picker opens only while the date picker's view is still shown, so a
                // call made after that view has gone opens no second dialog.
                if (view.isShown()) {
                    // DatePicker months start at 0, hence month + 1. Parts are not padded, so
                    // March 5 becomes "…-3-5".
                    final String date_chosen = Integer.toString(year) + "-" + Integer.toString(month + 1) + "-" + Integer.toString(dayOfMonth);
                    FirebaseCrashlytics.getInstance().log("dialogExamDateSelect" + this.getClass().getCanonicalName());
                    RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment()
                            .setForced24hFormat();
                    // Shown through the activity's fragment manager under FRAG_TAG_TIME_PICKER;
                    // the listener is attached right after and fires later, when the user sets a
                    // time.
                    timePickerDialog.show(getMainActivity().getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);

                    timePickerDialog.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d H:m", Locale.US);
                            try {
                                // The loose "yyyy-M-d H:m" pattern accepts the unpadded parts;
                                // reformatting pads them, so hour 9 and minute 7 become "09:07".
                                // That matches the regex in createNotification.
                                Date date = simpleDateFormat.parse(date_chosen + " " + Integer.toString(hourOfDay) + ":" + Integer.toString(minute));

                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                                String dateString = formatter.format(date);
                                // always format with the same locale so the stored format stays the same

                                binding.edtExamDate.setText(dateString);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }, year, month, day);
        // Days before today cannot be picked; the minimum is set one second before the current
        // time.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        datePickerDialog.show();
    }

    /**
     * Valid only after onAttach has stored the context, and only while the host activity is a
     * MainActivity.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building dialogs, toasts and the MainActivity cast used across this fragment.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_exam, container, false);

        View view = binding.getRoot();

        // Adds a pop-out scale animation of 1.1 to the add button.
        BounceView.addAnimTo(binding.btnAdd).setScaleForPopOutAnim(1.1f, 1.1f);// add popout animation

        if (AppTypeClass.selectAppType(getMainActivity().dbSqlite).type == AppTypeClass.Type.Student) {
            binding.edtPickSubject.setHint(R.string.txtPickSubject);
        } else {
            binding.edtPickSubject.setHint(R.string.txtPickClass);
        }

        // Make the exam date field read-only; it is filled by the date and time pickers.
        binding.edtExamDate.setKeyListener(null);
        binding.edtExamDate.setMovementMethod(null);

        binding.edtPickSubject.setOnClickListener(v -> onPickSubjectClick(v));

        binding.edtExamDate.setOnClickListener(v -> onExamDateClick(v));

        binding.btnAdd.setOnClickListener(v -> onAddExamClick(v));

        binding.cbCustomNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {// checked: text field visible
                    binding.edtCustomNotification.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the text makes onAddExamClick skip the custom notification even if
                    // a time was picked earlier.
                    binding.edtCustomNotification.setVisibility(View.GONE);
                    binding.edtCustomNotification.setText("");
                }
            }
        });

        // Uses the same date-then-time flow as dialogExamDateSelect, but writes into
        // edtCustomNotification and sets no window animation on the date picker.
        binding.edtCustomNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog;
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = new DatePickerDialog(getMainActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year, final int month, int dayOfMonth) {
                        if (view.isShown()) {
                            final String date_chosen = Integer.toString(year) + "-" + Integer.toString(month + 1) + "-" + Integer.toString(dayOfMonth);
                            FirebaseCrashlytics.getInstance().log("edtCustomNotification:" + this.getClass().getCanonicalName());

                            RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment()
                                    .setForced24hFormat();
                            timePickerDialog.show(getMainActivity().getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);

                            timePickerDialog.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d H:m", Locale.US);
                                    try {
                                        Date date = simpleDateFormat.parse(date_chosen + " " + Integer.toString(hourOfDay) + ":" + Integer.toString(minute));

                                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                                        String dateString = formatter.format(date);
                                        // always format with the same locale so the stored format stays the same

                                        binding.edtCustomNotification.setText(dateString);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }, year, month, day);
                // As with the exam date, days before today are blocked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });

        binding.cbGoogleCalendar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // When getCalendar returns -2, the box is unchecked again and a warning is
                    // shown. setChecked(false) calls this listener again with false, which does
                    // nothing.
                    if (googleCalendar.getCalendar(context) == -2) {
                        binding.cbGoogleCalendar.setChecked(false);
                        Toast.makeText(context, getString(R.string.toast_warning_google_calendar), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        return view;
    }

    /**
     * One tag shared by both time pickers, the exam date one and the custom notification one.
     */
    public static final String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";
}
