/*
 * Creates a new study task or edits an existing one, then keeps its database rows, phone reminders
 * and optional calendar entry in step with the form. onCreateView wires the widgets. When the
 * arguments carry a "Task" parcelable, it reloads that row and its custom notification and repeat
 * rows from SQLite, fills the form and swaps the Add button for Update. onAddClick validates the
 * form, inserts the task, schedules reminders through the static createNotification and may store
 * a repeat row. onUpdateClick first cancels the old reminders through removeNotification, which
 * rebuilds the same request codes from the old date, and then schedules new ones. Both paths go
 * through getMainActivity, so context must be set in onAttach before any view code runs.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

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
import yazilim.hilal.yesil.studytimetable.calendar_sync.calendar.GoogleCalendar;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.CustomNotificationClass;
import yazilim.hilal.yesil.studytimetable.data.model.NotificationMsgClass;
import yazilim.hilal.yesil.studytimetable.data.model.RepeatModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddTaskBinding;

/**
 * The host must be a MainActivity, because getMainActivity casts the attached context and reads
 * its dbSqlite for every database call.
 */
public class AddTask extends Fragment
{
    //region Context
    private Context context;
    //endregion

    // region Binding object
    private FragmentAddTaskBinding binding;
    //endregion

    //region Task
    //Field for data date whann page of editing started from TaskPage
    private TaskClass task;
    //Field for data of custom notification that saved in database
    private CustomNotificationClass customNotification = new CustomNotificationClass();
    //endregion

    private GoogleCalendar googleCalendar = new GoogleCalendar();

    // region Repeat
    private RepeatModeClass repeatModeClass = new RepeatModeClass();
    //endregion

    public static final String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";

    //region Event Handlers
    private void onDateFieldClick (View view)
    {
        // The date field has no key listener, so this picker is the only way to fill it.
        dialogTaskDateSelect();
    }

    /**
     * Add path: validate, insert the task, store and schedule an optional custom reminder,
     * schedule the fixed reminders, optionally write a Google Calendar event and a repeat row,
     * then reset the form.
     */
    private void onAddClick (View view)
    {
        TaskClass tc = new TaskClass();
        tc.title = binding.edtTitle.getText().toString().trim();
        tc.note = binding.edtTaskNote.getText().toString().trim();
        // The date is not trimmed because only the pickers write it, always as yyyy-MM-dd HH:mm.
        tc.date = binding.edtTaskDate.getText().toString();

        // The checks are chained with else-if, so only the first failing check is reported per
        // click.
        if(tc.title.isEmpty())
        {
            binding.tilTitle.setError(getString(R.string.errorTaskTitle));
        }
        else if(!DataManager.isStringInFormat("", "task", binding.edtTaskDate.getText().toString()))
        {
            // The date check failed. This covers an empty field, because nothing has been picked
            // yet.
            Toast.makeText(context, getString(R.string.fragment_add_task_toast_write_task_date), Toast.LENGTH_LONG).show();
        }
        else if(binding.cbRepeatMode.isChecked() && binding.edtTaskRepeat.getText().toString().equals(""))
        {
            // A checked repeat box with an empty repeat field means no mode was chosen in the
            // repeat dialog.
            Toast.makeText(context, getString(R.string.toast_error_repeat_mode_empty), Toast.LENGTH_LONG).show();
        }
        else
        {
            //Upper first character of the first word
            tc.title = DataManager.capitalize(tc.title);

            // The task is inserted first because its returned id is the foreign key for the custom
            // notification row and the repeat row below.
            int id = TaskClass.insertIntoTask(tc, getMainActivity().dbSqlite);

            // The field is cleared whenever its checkbox is unchecked, so a non-empty field means
            // the user picked a custom reminder time.
            if (!binding.edtCustomNotification.getText().toString().equals(""))
            {
                // In add mode customNotification is the fresh instance from the field initializer,
                // or the one left over from an earlier add on this same fragment.
                customNotification.type = CustomNotificationClass.CN_Type.Task;
                customNotification.date = binding.edtCustomNotification.getText().toString();
                customNotification.title = tc.title;
                customNotification.dateTitle = tc.date;
                customNotification.typeFK = id;
                CustomNotificationClass.insertIntoCustomNotification(customNotification, getMainActivity().dbSqlite);

                try
                {
                    //Set a notification service for the given range.
                    if (!DataManager.isDatePast(customNotification.date, "task"))
                    {
                        // Type 4 is the custom reminder. For this type only, createNotification
                        // puts the formatted task date into the message.
                        createNotification(getMainActivity(), customNotification.date, tc.title, tc.date, 4);
                    }
                }
                catch (ParseException pe)
                {
                    // A parse failure here skips only the custom reminder. The fixed reminders
                    // below still run in their own try block.
                    pe.printStackTrace();
                }
            }

            //Creates a notification if its range is not passed
            try
            {
                // Three fixed reminders are derived from the task date: subtractDate with 7,
                // subtractDate with 1, and the task date itself. They pass types 3, 1 and 2. Each
                // is scheduled only when isDatePast says its time has not passed.
                int DayWeek = 7;
                int LastDay = 1;
                boolean IsSetZeroSecond = true;

                // If subtractDate or isDatePast throws, the rest of this try block is skipped. Any
                // later reminders in it are then not scheduled.
                String dateWeek = DataManager.subtractDate(tc.date, DayWeek, IsSetZeroSecond);
                if (!DataManager.isDatePast(dateWeek, "task"))
                {
                    createNotification(getMainActivity(), dateWeek, tc.title, tc.date, 3);
                }

                String dateLast = DataManager.subtractDate(tc.date, LastDay, IsSetZeroSecond);
                if (!DataManager.isDatePast(dateLast, "task"))
                {
                    createNotification(getMainActivity(), dateLast, tc.title, tc.date, 1);
                }

                if (!DataManager.isDatePast(tc.date, "task"))
                {
                    createNotification(getMainActivity(), tc.date, tc.title, tc.date, 2);
                }
            }
            catch (ParseException pe)
            {
                pe.printStackTrace();
            }

            //region Write the date to the Google calendar.
            if (binding.cbGoogleCalendar.isChecked())
            {
                // Google Calendar
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                // The pattern matches what the pickers write, so the parse normally succeeds. On
                // failure no event is added.
                Date date = null;
                try
                {
                    date = inputFormat.parse(tc.date);
                    // This local instance is separate from the googleCalendar field that the
                    // checkbox listener uses.
                    GoogleCalendar googleCalendar = new GoogleCalendar();
                    // The event title is the localized task label, a colon and the title. The note
                    // becomes the event text.
                    googleCalendar.addEvent(context, date, context.getString(R.string.task) + ":" + tc.title, tc.note);
                }
                catch (ParseException pe)
                {
                    pe.printStackTrace();
                }
            }
            //endregion

            if (binding.cbRepeatMode.isChecked())
            {
                // repeatMode was already set by the repeat dialog. Only the start date, type and
                // task id are filled here.
                repeatModeClass.startDate = tc.date;
                repeatModeClass.type= RepeatModeClass.Type.Task;
                repeatModeClass.fId = id;
                RepeatModeClass.insertIntoRepeatMode(repeatModeClass, getMainActivity().dbSqlite);
                // Unchecking fires the repeat checkbox listener. It hides and clears the repeat
                // field and replaces repeatModeClass with a new instance, so the next add starts
                // with no mode.
                binding.cbRepeatMode.setChecked(false);
            }

            // The success toast shows even if some reminders or the calendar event failed with a
            // ParseException, because those errors are only printed.
            Toast.makeText(context, getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();

            // To clear the fields
            binding.edtTitle.setText("");
            // The repeat field is not cleared here because the listener triggered above already
            // cleared it. The Google Calendar and custom notification checkboxes keep their state.
            binding.edtTaskNote.setText("");
            binding.edtTaskDate.setText("");
            binding.edtCustomNotification.setText("");
            // The title error is reset here so that a message left by an earlier failed attempt
            // disappears after a successful add.
            binding.tilTitle.setError("");
        }
    }

    /**
     * Schedules one reminder firing at the time in dateWeek. The date argument is the task's own
     * date and is used only to build the type 4 message. The method is static, so it runs on
     * whatever context it is given, with no fragment state.
     */
    public static void createNotification(Context context, String dateWeek, String title, String date, int type)
    {
        DataManager dm = new DataManager();

        int year = 0, month = 0, day = 0, hour = 0, minute = 0;
        // Each part must be exactly the stated number of digits, so an unpadded value such as
        // 2024-3-5 9:7 fails to match and leaves every part at 0.
        Pattern dateTimePattern = Pattern.compile("([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9]) ([0-9][0-9]):([0-9][0-9])");
        Matcher dateTimeMatcher = dateTimePattern.matcher(dateWeek);

        if (dateTimeMatcher.matches())
        {
            // The month stays 1-based as written in the string. It is passed to
            // setNotificationService unchanged.
            year = Integer.parseInt(dateTimeMatcher.group(1));
            month = Integer.parseInt(dateTimeMatcher.group(2));
            day = Integer.parseInt(dateTimeMatcher.group(3));
            hour = Integer.parseInt(dateTimeMatcher.group(4));
            minute = Integer.parseInt(dateTimeMatcher.group(5));
        }

        // The request code is the digit "5" followed by month, day, hour and minute, each padded
        // to two digits. For example, 2024-03-05 09:07 gives 503050907. The year is not part of
        // it. The largest possible value is 512312359, from 12-31 23:59, which stays below
        // Integer.MAX_VALUE. When the pattern did not match, all parts are 0 and the code is
        // 500000000.
        int requestCode = Integer.parseInt(String.format(Locale.US, "5%02d%02d%02d%02d", month, day, hour, minute));

        // If the type 4 parse fails, this default instance is what reaches setNotificationService.
        NotificationMsgClass notificationMsg = new NotificationMsgClass();
        if (type == 4)
        {
            try
            {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                Date dateSdf = sdf.parse(date);
                // The task date is shown in DataManager.returnLocale(). For example, 2024-03-15
                // 10:00 in an English locale becomes "March 15,Fri - 2024".
                notificationMsg = dm.setNotificationMsg(context, "task", type, title, new SimpleDateFormat("MMMM d,E - yyyy", DataManager.returnLocale()).format(dateSdf));
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // The remaining types 1, 2 and 3 pass only the title. setNotificationMsg picks the
            // wording from the type.
            notificationMsg = dm.setNotificationMsg(context, "task", type, title);
        }

        //Set a notification service for the given range.
        dm.setNotificationService(context, "task", year, month, day, hour, minute, notificationMsg.title, notificationMsg.msg, requestCode, "5");
    }

    /**
     * Edit path: validate, cancel the old reminders using the stored row, update the row, replace
     * the custom reminder, then schedule fresh reminders for the new date. It has no repeat-empty
     * check and never touches Google Calendar.
     */
    private void onUpdateClick (View view)
    {
        TaskClass tc = new TaskClass();
        tc.title = binding.edtTitle.getText().toString().trim();
        tc.note = binding.edtTaskNote.getText().toString().trim();
        tc.date = binding.edtTaskDate.getText().toString();

        // Unlike onAddClick, both problems can be reported in the same click.
        if(tc.title.isEmpty() || !DataManager.isStringInFormat("", "task", binding.edtTaskDate.getText().toString()))
        {
            if(tc.title.isEmpty())
            {
                binding.tilTitle.setError(getString(R.string.errorTaskTitle));
            }

            if(!DataManager.isStringInFormat("", "task", binding.edtTaskDate.getText().toString()))
            {
                Toast.makeText(context, getString(R.string.fragment_add_task_toast_write_task_date), Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            //Upper first character of the first word
            tc.title = DataManager.capitalize(tc.title);

            // task is only set in edit mode, which is also the only mode in which the Update
            // button is visible.
            tc.id = task.id;

            //Taking an old data of a task where correction will be done.
            TaskClass taskOld = TaskClass.selectTaskById(tc.id, getMainActivity().dbSqlite);

            //Clear a notify about this task from phone.
            try
            {
                int DayWeek = 7;
                int LastDay = 1;
                boolean IsSetZeroSecond = true;

                // The old reminders are found by recomputing their times from the stored date,
                // because the request code depends only on that time. Reminders whose time has
                // already passed are skipped.
                String dateWeek = DataManager.subtractDate(taskOld.date, DayWeek, IsSetZeroSecond);
                if (!DataManager.isDatePast(dateWeek, "task"))
                {
                    // removeNotification must build the same request code and message that
                    // createNotification used, or the old reminder is not matched.
                    removeNotification(getMainActivity(), dateWeek, taskOld.title, 3);
                }

                String dateLast = DataManager.subtractDate(taskOld.date, LastDay, IsSetZeroSecond);
                if (!DataManager.isDatePast(dateLast, "task"))
                {
                    removeNotification(getMainActivity(), dateLast, taskOld.title, 1);
                }

                if (!DataManager.isDatePast(taskOld.date, "task"))
                {
                    removeNotification(getMainActivity(), taskOld.date, taskOld.title, 2);
                }
            }
            catch (ParseException pe)
            {
                pe.printStackTrace();
            }

            //Updated in the database.
            TaskClass.updateTask(tc, getMainActivity().dbSqlite);

            if (!binding.edtCustomNotification.getText().toString().equals(""))
            {
                // The previous custom date is kept before the object is overwritten, so that its
                // scheduled reminder can be cancelled below.
                String oldCustomDate = customNotification.date;
                customNotification.type = CustomNotificationClass.CN_Type.Task;
                customNotification.date = binding.edtCustomNotification.getText().toString();
                customNotification.title = tc.title;
                customNotification.dateTitle = tc.date;
                customNotification.typeFK = task.id;
                CustomNotificationClass.updateCustomNotification(customNotification, getMainActivity().dbSqlite);

                try
                {
                    if (!DataManager.isDatePast(oldCustomDate, "task"))
                    {
                        // The old custom reminder is cancelled with the old title before the new
                        // one is scheduled with the new title and date.
                        removeNotification(getMainActivity(), oldCustomDate, taskOld.title, 4);
                    }
                    //Set a notification service for the given range.
                    if (!DataManager.isDatePast(customNotification.date, "task"))
                    {
                        createNotification(getMainActivity(), customNotification.date, tc.title, tc.date, 4);
                    }
                }
                catch (ParseException pe)
                {
                    pe.printStackTrace();
                }
            }

            // The success toast is shown before the new reminders are scheduled.
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_note_edit_success), Toast.LENGTH_LONG).show();

            //Creates a notification if its range is not passed
            try
            {
                int DayWeek = 7;
                int LastDay = 1;
                boolean IsSetZeroSecond = true;

                // This is the same schedule as in onAddClick, now built from the edited date. The
                // old reminders were cancelled above.
                String dateWeek = DataManager.subtractDate(tc.date, DayWeek, IsSetZeroSecond);
                if (!DataManager.isDatePast(dateWeek, "task"))
                {
                    createNotification(getMainActivity(), dateWeek, tc.title, tc.date, 3);
                }

                String dateLast = DataManager.subtractDate(tc.date, LastDay, IsSetZeroSecond);
                if (!DataManager.isDatePast(dateLast, "task"))
                {
                    createNotification(getMainActivity(), dateLast, tc.title, tc.date, 1);
                }

                if (!DataManager.isDatePast(tc.date, "task"))
                {
                    createNotification(getMainActivity(), tc.date, tc.title, tc.date, 2);
                }
            }
            catch (ParseException pe)
            {
                pe.printStackTrace();
            }

            //Updated in the database.
            if (binding.cbRepeatMode.isChecked())
            {
                // In edit mode repeatModeClass is the stored row, possibly with a mode changed in
                // the dialog. Only the start date is refreshed before the update.
                repeatModeClass.startDate = tc.date;
                RepeatModeClass.updateRepeatMode(repeatModeClass, getMainActivity().dbSqlite);
            }
        }
    }

    // region Repeat mode

    private void onRepeatFieldClick (View view)
    {
        // The order of the array must match the switch indices 0 to 3 below and the reverse
        // mapping in returnRepeatModeSelectedState.
        final String[] repeatParts = getResources().getStringArray(R.array.arr_repeat);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getMainActivity());
        mBuilder.setTitle(getString(R.string.repeat));
        mBuilder.setSingleChoiceItems(repeatParts, returnRepeatModeSelectedState(), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // An index outside 0 to 3 leaves the current repeatMode unchanged.
                switch (i)
                {
                    case 0:
                        repeatModeClass.repeatMode = RepeatModeClass.RepeatMode.EveryWeek;
                        break;
                    case 1:
                        repeatModeClass.repeatMode = RepeatModeClass.RepeatMode.EveryTwoWeek;
                        break;
                    case 2:
                        repeatModeClass.repeatMode = RepeatModeClass.RepeatMode.EveryThreeWeek;
                        break;
                    case 3:
                        repeatModeClass.repeatMode = RepeatModeClass.RepeatMode.EveryMonth;
                        break;
                }

                // The field shows the localized repeat label, a colon and the enum constant name,
                // for example EveryTwoWeek.
                binding.edtTaskRepeat.setText(getString(R.string.repeat) + ":" + repeatModeClass.repeatMode.name());
                dialogInterface.dismiss();
            }
        });
        Dialog dialog = mBuilder.create();
        // The animation is set after create() and before show(), so that the window exists and the
        // setting applies when the dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;

        dialog.show();
    }

    /**
     * This maps the current mode back to its list index so the dialog preselects it. Any other
     * mode preselects index 0.
     */
    private int returnRepeatModeSelectedState()
    {
        switch (repeatModeClass.repeatMode)
        {
            case EveryWeek:         return 0;
            case EveryTwoWeek:      return 1;
            case EveryThreeWeek:    return 2;
            case EveryMonth:        return 3;
            default:                return 0;
        }
    }

    // endregion

    //region dialogTaskDateSelect
    public void dialogTaskDateSelect() //Activates when clicked to date field, while add mod is opened.
    {
        // The picker opens on today's date.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener()
                {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                    {
                        // The time picker opens only while the date picker view is still shown.
                        if(view.isShown())
                        {
                            // DatePicker months are 0-based, hence the +1. The parts are not
                            // padded, for example 2024-3-5.
                            final String selectedDate = Integer.toString(year) + "-" + Integer.toString(monthOfYear + 1) + "-" + Integer.toString(dayOfMonth);

                            FirebaseCrashlytics.getInstance().log("dialogTaskDateSelect" + getClass().getCanonicalName());
                            RadialTimePickerDialogFragment rtpd = new RadialTimePickerDialogFragment().setForced24hFormat();
                            // The time picker is shown through the activity's fragment manager.
                            // Its listener then fills the date field once a time is chosen.
                            rtpd.show(((MainActivity)context).getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
                            rtpd.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
                                    //Write a selectedDate completely after added time and date.
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d H:m", Locale.US);
                                    Date date_1;
                                    try
                                    {
                                        // Parsing with single-letter fields and then reformatting
                                        // pads every part. For example, "2024-3-5 9:7" becomes
                                        // "2024-03-05 09:07", the form that createNotification's
                                        // pattern and the calendar parse expect.
                                        date_1 = format.parse(selectedDate + " " + Integer.toString(hourOfDay) + ":" + Integer.toString(minute));
                                        String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date_1);
                                        binding.edtTaskDate.setText(formattedDate);
                                    }
                                    catch (ParseException pe)
                                    {
                                        pe.printStackTrace();
                                    }
                                }
                            });


                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));




        //Disallowing to select dates before the currently existing date(today)
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        // The window of a created picker dialog is available here, so the animation can be set
        // before the dialog is shown.
        datePickerDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        datePickerDialog.show();
    }
    //endregion

    //region LifeCycle Handlers
    public MainActivity getMainActivity()
    {
        // Returns null before onAttach. It throws if the host is not a MainActivity.
        return (MainActivity)context;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // context is kept for the Toasts, dialogs and database access used in the handlers.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        //DataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_task, container, false);
        View view = binding.getRoot();

        // Both buttons get the pop-out animation, although only one of them is visible at a time.
        BounceView.addAnimTo(binding.btnAdd).setScaleForPopOutAnim(1.1f, 1.1f);
        BounceView.addAnimTo(binding.btnUpdate).setScaleForPopOutAnim(1.1f, 1.1f);

        // To prevents typing date manually
        binding.edtTaskDate.setKeyListener(null);
        // With no key listener and no movement method, the field can only be filled through
        // dialogTaskDateSelect.
        binding.edtTaskDate.setMovementMethod(null);

        binding.edtTaskDate.setOnClickListener(this::onDateFieldClick);

        binding.btnAdd.setOnClickListener(this::onAddClick);
        binding.btnUpdate.setOnClickListener(this::onUpdateClick);

        //AddClick/Edit Detection(Calling the data transmitted from TaskPageFragment if the data is not null, edit mode has been clicked.)
        if (getArguments() != null)
        {
            // The parcelable is used only for its id. The row is read again from the database, so
            // the form shows the stored values.
            if (getArguments().getParcelable("Task")!= null)
            {
                task = getArguments().getParcelable("Task");
                task = TaskClass.selectTaskById(task.id, getMainActivity().dbSqlite);

                // This can be null when the task has no custom reminder, which is checked below.
                customNotification = CustomNotificationClass.selectCustomEventByType(task.id, CustomNotificationClass.CN_Type.Task, getMainActivity().dbSqlite);

                // Repeat
                repeatModeClass = RepeatModeClass.selectRepeatMode(RepeatModeClass.Type.Task, task.id, getMainActivity().dbSqlite);

                if (customNotification != null)
                {
                    binding.cbCustomNotification.setChecked(true);
                    binding.edtCustomNotification.setVisibility(View.VISIBLE);
                    binding.edtCustomNotification.setText(customNotification.date);
                }

                if (repeatModeClass != null)
                {
                    binding.cbRepeatMode.setChecked(true);
                    binding.edtTaskRepeat.setVisibility(View.VISIBLE);
                    binding.edtTaskRepeat.setText(getString(R.string.repeat) + ":" + repeatModeClass.repeatMode.name());
                }

                // To stop checkboxes in edit mode.
                binding.cbCustomNotification.setClickable(false);
                // The checkboxes are locked in edit mode, so the custom, repeat and calendar
                // choices made at creation stay fixed. The repeat mode itself can still be changed
                // through the repeat field.
                binding.cbRepeatMode.setClickable(false);
                // Because this box is locked unchecked in edit mode, onUpdateClick has no calendar
                // step.
                binding.cbGoogleCalendar.setClickable(false);

                // The stored date is written as-is. onUpdateClick validates it again before
                // saving.
                binding.edtTitle.setText(task.title);
                binding.edtTaskNote.setText(task.note);
                binding.edtTaskDate.setText(task.date);
                binding.btnAdd.setVisibility(View.GONE);
                // Showing only Update sends the next save through onUpdateClick, which relies on
                // task being set above.
                binding.btnUpdate.setVisibility(View.VISIBLE);
            }
        }

        // The listeners are registered after the edit-mode prefill, so the setChecked calls above
        // do not fire them. That is why the prefill sets the field visibility itself.
        binding.cbRepeatMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                if(b)
                {
                    binding.edtTaskRepeat.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.edtTaskRepeat.setVisibility(View.GONE);
                    binding.edtTaskRepeat.setText("");
                    // Unchecking discards any chosen mode. This also runs when onAddClick unchecks
                    // the box after saving.
                    repeatModeClass = new RepeatModeClass();
                }
            }
        });

        binding.cbCustomNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    binding.edtCustomNotification.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.edtCustomNotification.setVisibility(View.GONE);
                    // Clearing the text makes the add and update paths skip the custom reminder.
                    binding.edtCustomNotification.setText("");
                }
            }
        });

        //region Google Calendar
        binding.cbGoogleCalendar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    // When getCalendar returns -2, the box is unchecked again and a warning is
                    // shown, so no event is attempted on add.
                    if (googleCalendar.getCalendar(context) == -2)
                    {
                        binding.cbGoogleCalendar.setChecked(false);
                        Toast.makeText(context, getString(R.string.toast_warning_google_calendar), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        //endregion

      binding.edtTaskRepeat.setOnClickListener(this::onRepeatFieldClick);

        // This picker works like dialogTaskDateSelect but writes the custom reminder time into its
        // own field.
        binding.edtCustomNotification.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getMainActivity(),
                        new DatePickerDialog.OnDateSetListener()
                        {
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                            {
                                if(view.isShown())
                                {
                                    // Write the date completely after added date and time.
                                    final String selectedDate = Integer.toString(year) + "-" + Integer.toString(monthOfYear + 1) + "-" + Integer.toString(dayOfMonth);

                                    // The class name is logged to Crashlytics before the time
                                    // picker opens.
                                    FirebaseCrashlytics.getInstance().log("edtCustomNotification" + getClass().getCanonicalName());
                                    RadialTimePickerDialogFragment rtpd = new RadialTimePickerDialogFragment().setForced24hFormat();
                                    rtpd.show(getMainActivity().getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
                                    rtpd.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                                        @Override
                                        public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
                                            //Write the date completely to the edit text, after added date-time.
                                            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d H:m", Locale.US);
                                            Date date_1;
                                            try
                                            {
                                                date_1 = format.parse(selectedDate + " " + Integer.toString(hourOfDay) + ":" + Integer.toString(minute));
                                                String selectedDate2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date_1);
                                                // The padded yyyy-MM-dd HH:mm form here is what
                                                // createNotification and removeNotification parse
                                                // into a request code.
                                                binding.edtCustomNotification.setText(selectedDate2);
                                            }
                                            catch (ParseException pe)
                                            {
                                                pe.printStackTrace();
                                            }
                                        }
                                    });



                                }
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                //Disallow to select dates before existing date.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

                // Same animation as the task date picker.
                datePickerDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

                datePickerDialog.show();
            }
        });

        return view;
    }

    //endregion

    //region Removing notification
    public void removeNotification(Context context, String dateWeek, String title, int type)
    {
        // The parsing and request-code formula must stay identical to createNotification, because
        // a reminder is cancelled by matching its request code.
        int year = 0, month = 0, day = 0, hour = 0, minute = 0;
        DataManager dm = new DataManager();

        Pattern dateTimePattern = Pattern.compile("([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9]) ([0-9][0-9]):([0-9][0-9])");
        Matcher dateTimeMatcher = dateTimePattern.matcher(dateWeek);

        if (dateTimeMatcher.matches())
        {
            year = Integer.parseInt(dateTimeMatcher.group(1));
            month = Integer.parseInt(dateTimeMatcher.group(2));
            day = Integer.parseInt(dateTimeMatcher.group(3));
            hour = Integer.parseInt(dateTimeMatcher.group(4));
            minute = Integer.parseInt(dateTimeMatcher.group(5));
        }

        //Among the notifications belongs to the event the same ID number is reached.(To reach the same request code)
        int requestCode = Integer.parseInt(String.format(Locale.US, "5%02d%02d%02d%02d", month, day, hour, minute));

        // to remove notification from phone for all types.
        NotificationMsgClass notificationMsg = dm.setNotificationMsg(context, "task", type, title, dateWeek);
        // The message passes the raw date string as its last argument, not the formatted date used
        // for type 4 in createNotification. The service call uses the activity's application
        // context, not the context parameter, so the fragment must still be attached.
        dm.removeNotificationService(getMainActivity().getApplicationContext(), requestCode, notificationMsg.title, notificationMsg.msg);
    }
    //endregion
}
