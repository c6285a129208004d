/*
 * Lets the user attach one or more weekly time slots to a subject and save them, or edit one
 * existing slot when opened with "edit" arguments. Each slot pairs an inflated slot layout with
 * its AddProgramClass entry in listContainer. Click listeners on a slot's fields open day, time
 * and week-cycle dialogs, and their callbacks write both the slot's LessonTimeInterval and the
 * visible text. The chosen subject is held in the shared lessonClass field, which the subject
 * picker or the edit arguments set. Save validates every slot, writes rows through
 * LessonTimeInterval, and schedules start and finish notifications through DataManager for slots
 * on today's weekday whose time has not passed, then resets the form.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import hari.bounceview.BounceView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.PickSubjectAdapter;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.WeekCycleManager;
import yazilim.hilal.yesil.studytimetable.data.model.AddProgramClass;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.NotificationMsgClass;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddProgramBinding;
import yazilim.hilal.yesil.studytimetable.databinding.LayoutSubjectTimeAddingBinding;
import yazilim.hilal.yesil.studytimetable.date.DialogWeekDay;
import yazilim.hilal.yesil.studytimetable.listener.OnSubjectReturn;

/**
 * Context is captured in onAttach and cast to MainActivity by getMainActivity, so every method
 * that reaches the activity, its database or its fragment manager must run only while the fragment
 * is attached.
 */
public class AddProgram extends Fragment {
    private Context context;
    /**
     * Binding for the fragment layout; it is replaced on every onCreateView, while listContainer
     * outlives it.
     */
    private FragmentAddProgramBinding binding;
    /**
     * Shared by the start and end pickers, which are opened one at a time from a slot's fields.
     */
    private static final String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";  //tag of the time picker dialog
    /**
     * One entry per slot on screen, in the same order as the children of binding.llContainer; each
     * entry holds the slot's binding and the interval being built. It is created in the
     * constructor, so it persists across view recreation while the fragment instance lives, which
     * is why onCreateView checks whether it is empty.
     */
    private List<AddProgramClass> listContainer;
    /**
     * Subject the slots belong to; null until picked or passed in, and save refuses to proceed
     * while it is null. Its lessonId becomes each new row's fId.
     */
    private LessonClass lessonClass;
    /**
     * Set only from the "edit" argument; when true the subject field shows a notice instead of the
     * subject list.
     */
    private boolean isUpdateMode = false;    //this fragment is used for two different reasons, one is update mode, second is create program

    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    /**
     * Parses the picker's unpadded values, so 9 and 5 become "9:5". Only hour and minute are set,
     * so every parsed Date falls on the same default day and start and end compare by time of day
     * alone; timeFormat then renders them padded, as 09:05.
     */
    SimpleDateFormat timeParser = new SimpleDateFormat("H:m", Locale.US);
    /**
     * HH and mm give two digits each, which keeps notification ids at a fixed width and lets
     * Integer.parseInt read the parts back, so "09" becomes 9.
     */
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.US);   //24 hour format
    SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.US);  //two-digit minute format


    public AddProgram() {
        listContainer = new ArrayList<>();
    }

    //open add subject for creating new subject
    private void openAddSubjectScreen(AlertDialog dialog, View view) {
        // Replacing the container and adding the transaction to the back stack lets Back return to
        // this form; the picker dialog is dismissed after the commit so it does not stay over the
        // new screen.
        AddSubject addSubject = new AddSubject();
        getMainActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, addSubject, "addSubject")
                .addToBackStack(null)
                .commit();
        dialog.dismiss();
    }

    private void showWeekDayPicker(AddProgramClass addProgramClass, View view) {
        // Clearing the start field first means a cancelled day dialog leaves it empty, which save
        // validation then reports; onWeekDaySelected rewrites it once a day is picked.
        addProgramClass.slotBinding.edtTimeFrom.setText("");
        // The chosen day name goes to onWeekDaySelected, which opens the start-time picker for the
        // same slot, so day and start time are picked in one flow.
        DialogWeekDay weekDay = new DialogWeekDay(getMainActivity());
        //set definded listener to get return value from dialog
        weekDay.setWeekDayListener(week -> onWeekDaySelected(addProgramClass, week));
        weekDay.selectWeekDay(); //show dialog
    }


    private void showTimeToPicker(AddProgramClass addProgramClass, View view) {
        // The end time needs both a non-empty start field and a parsed start Date, because the
        // field alone can hold just "Day/" when the start-time picker was dismissed.
        if (!addProgramClass.slotBinding.edtTimeFrom.getText().toString().equals("") && addProgramClass.lessonIntervalClass.lessonFromTime != null) {
            FirebaseCrashlytics.getInstance().log("slotBinding" + getClass().getCanonicalName());
            // The listener is attached right after show; it fires later, when the user confirms a
            // time.
            final RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment().setForced24hFormat();
            timePickerDialog.show(getMainActivity().getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
            timePickerDialog.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                @Override
                public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
                    try {
                        Date pickTime = timeParser.parse(hourOfDay + ":" + minute); //set got hour and minute to date object, reason of that: to compare times
                        // after() is strict, so an end equal to the start is kept: with a start of
                        // 10:00, picking 10:00 is stored while 9:30 is rejected and clears the end
                        // field.
                        if (addProgramClass.lessonIntervalClass.lessonFromTime.after(pickTime)) {
                            Toast.makeText(context, getString(R.string.toastTimeIntervalTimeFinishTime), Toast.LENGTH_LONG).show();
                            addProgramClass.slotBinding.edtTimeTo.setText("");
                        } else {
                            // The end is shown with the slot's own weekday, since a slot stores
                            // only one day; the text reads like "Day/11:30", with the day name
                            // from DataManager.
                            addProgramClass.lessonIntervalClass.lessonTimeTo = pickTime;
                            //show to edit text get[time to]
                            addProgramClass.slotBinding.edtTimeTo.setText(DataManager.returnWeekDatString(context, addProgramClass.lessonIntervalClass.weekDay) + "/" + timeFormat.format(pickTime));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }
            });
        } else {
            // Reached when no start time exists yet, so the end cannot be checked against it.
            Toast.makeText(context, getString(R.string.toastTimeIntervalInitialTime), Toast.LENGTH_LONG).show();
        }

    }


    //show dialog that allows users to select subject or class/lesson
    private void dialogPickSubject() {
        // The dialog is created before the listeners so that both the new-subject row and the
        // adapter callback can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_pick_subject, null);
        dialog.setView(view);

        //link variables with xml objects
        TextView txtCreateNewSubject = view.findViewById(R.id.txtCreateNewSubject);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        RecyclerView pickSubjectRecyclerView = view.findViewById(R.id.pickSubjectRecyclerView);
        LinearLayout llNewSubject = view.findViewById(R.id.llNewSubject);

        //set to dialogs titles according to app type(student or corporate)
        AppTypeClass appTypeClass = AppTypeClass.selectAppType(getMainActivity().dbSqlite);
        // Student apps use the lesson wording and every other type the class wording; only the
        // texts differ, and the same adapter fills the list.
        if (appTypeClass.type == AppTypeClass.Type.Student) {
            txtTitle.setText(R.string.fragment_add_program_dialog_pick_lesson_title);
            txtCreateNewSubject.setText(R.string.fragment_add_program_dialog_pick_lesson_create_new_subject);
        } else {
            txtTitle.setText(R.string.fragment_add_program_dialog_pick_class_title);
            txtCreateNewSubject.setText(R.string.fragment_add_program_dialog_pick_lesson_create_new_class);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);  //for recycler view
        PickSubjectAdapter adapter = new PickSubjectAdapter(context); //adapter for showing all the subjects that added by user before

        //link layout manager with recycler view
        pickSubjectRecyclerView.setLayoutManager(layoutManager);
        pickSubjectRecyclerView.setHasFixedSize(true);
        pickSubjectRecyclerView.setAdapter(adapter);


        //user wants to create a new subject(lesson/class)
        llNewSubject.setOnClickListener(v -> openAddSubjectScreen(dialog, v));

        //get selected subject item with using OnSubjectReturn interface
        adapter.setOnSubjectReturnListener(new OnSubjectReturn() {
            @Override
            public void onSubjectReturn(LessonClass lessonClass) {
                binding.edtPickSubject.setText(lessonClass.lessonName);  //show picked subject to main edit text
                // The qualified this is needed because the callback parameter shadows the field;
                // this assignment is what save later checks for null.
                AddProgram.this.lessonClass = lessonClass;
                dialog.dismiss();
            }
        });
        // getWindow is usable here because create() has built the dialog, and the animation has to
        // be set before show to apply to the opening.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        dialog.show();

    }


    //show list of week cycle to user
    private void showWeekCycleDialog(AddProgramClass addProgramClass, View view) {
        // The array's order must match the switch below and returnCycleDialogInitialSelectedState:
        // index 0 every week, 1 every two, 2 every three and 3 every four weeks.
        String[] weekCycle = getResources().getStringArray(R.array.arr_week_cycle);
        AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
        builder.setTitle(getString(R.string.add_program_dialog_week_cycle_title));
        // Preselects the slot's current cycle, so reopening the dialog shows what was chosen
        // before.
        int selectedPosition = returnCycleDialogInitialSelectedState(addProgramClass.lessonIntervalClass);

        //set week cycle to dialog
        builder.setSingleChoiceItems(weekCycle, selectedPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int currentWeekIndex) {
                addProgramClass.lessonIntervalClass.currentWeek = LessonTimeInterval.CurrentWeek.NONE;  //reset current week, it has to be picked again for the new cycle
                switch (currentWeekIndex) {
                    case 0:
                        addProgramClass.lessonIntervalClass.weekCycle = LessonTimeInterval.WeekCycle.EVERYWEEK;
                        break;
                    case 1:
                        addProgramClass.lessonIntervalClass.weekCycle = LessonTimeInterval.WeekCycle.EVERYTWOWEEK;
                        // Cycles longer than one week open a second dialog asking which week of
                        // the cycle this is; if it is dismissed without a choice, currentWeek
                        // stays NONE and save flags the week-cycle field.
                        dialogWeekCycleWhichWeek(getMainActivity().getResources().getStringArray(R.array.arr_week_cycle_two), addProgramClass.lessonIntervalClass);
                        break;
                    case 2:
                        addProgramClass.lessonIntervalClass.weekCycle = LessonTimeInterval.WeekCycle.EVERYTHREEWEEK;
                        dialogWeekCycleWhichWeek(getMainActivity().getResources().getStringArray(R.array.arr_week_cycle_three), addProgramClass.lessonIntervalClass);
                        break;
                    case 3:
                        addProgramClass.lessonIntervalClass.weekCycle = LessonTimeInterval.WeekCycle.EVERYFOURWEEK;
                        dialogWeekCycleWhichWeek(getMainActivity().getResources().getStringArray(R.array.arr_week_cycle_four), addProgramClass.lessonIntervalClass);
                        break;
                }
                // The field text is set as soon as a cycle is tapped, before any answer from the
                // which-week dialog.
                addProgramClass.slotBinding.edtWeekCycle.setText(addProgramClass.lessonIntervalClass.returnStrWeekCycle(getMainActivity()));
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        // Same approach as the subject dialog: the animation attribute is set on the created
        // dialog before show.
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        alert.show();
    }


    //when week day is selected,show select time dialog
    private void onWeekDaySelected(AddProgramClass addProgramClass, String weekDay) {
        // Called from the day dialog's listener. The field first shows only "Day/" and the
        // start-time callback appends the time, giving for example "Day/09:05".
        addProgramClass.slotBinding.edtTimeFrom.setText(weekDay + "/"); //show selected week day to edit text[time from]

        //store the week day as its number
        addProgramClass.lessonIntervalClass.weekDay = DataManager.returnWeekDayNumber(weekDay);
        // Adds a breadcrumb naming this class to the Crashlytics log before the picker opens, so a
        // later crash report shows this step.
        FirebaseCrashlytics.getInstance().log(getClass().getCanonicalName());
        final RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment().setForced24hFormat();
        timePickerDialog.show(getMainActivity().getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
        // The callback parses the picked hour and minute into lessonFromTime; on a ParseException
        // the trace is only printed and the slot's start is left as it was.
        timePickerDialog.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
                try {
                    //set the time we got to "fromTime" variable
                    addProgramClass.lessonIntervalClass.lessonFromTime = timeParser.parse(hourOfDay + ":" + minute);
                    //accumulate selected week day and time
                    addProgramClass.slotBinding.edtTimeFrom.setText(addProgramClass.slotBinding.edtTimeFrom.getText().toString() + timeFormat.format(addProgramClass.lessonIntervalClass.lessonFromTime));

                    //start time changed, so the end time has to be picked again
                    addProgramClass.slotBinding.edtTimeTo.setText("");
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    //bind listeners for each inflated slot layout
    private void initListener() {
        // Rebinds every slot, not just the newest; setOnClickListener replaces any earlier
        // listener, so calling this after each added slot does not stack handlers. Each lambda
        // captures its own entry, so a click edits only that slot.
        for (int i = 0; i < listContainer.size(); i++) {
            AddProgramClass addProgramClass = listContainer.get(i);
            addProgramClass.slotBinding.edtTimeFrom.setOnClickListener(view -> showWeekDayPicker(addProgramClass, view));
            addProgramClass.slotBinding.edtTimeTo.setOnClickListener(view -> showTimeToPicker(addProgramClass, view));
            addProgramClass.slotBinding.edtWeekCycle.setOnClickListener(view -> showWeekCycleDialog(addProgramClass, view));
        }
    }


    //initialize lesson interval
    private void initializeLessonTimeInterval() {
        // Resets the form to exactly one empty slot, on first display and after a successful save.
        // Views and listContainer are cleared together so that index i in the list matches the
        // i-th slot view.
        lessonClass = null;
        binding.llContainer.removeAllViews();
        listContainer.clear();
        //inflate subject_time_add layout
        LayoutSubjectTimeAddingBinding slotBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_subject_time_adding, binding.llContainer, false); //inflated binded layout xml
        binding.llContainer.addView(slotBinding.getRoot());
        AddProgramClass addProgramClass = new AddProgramClass();
        addProgramClass.slotBinding = slotBinding;
        listContainer.add(addProgramClass);

        // Posting runs the clearing after the current main-thread message, so it takes effect
        // after the rest of the setup done in that pass.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                slotBinding.edtLessonPlace.setText("");
                binding.edtPickSubject.setText("");
                slotBinding.edtTimeFrom.setText("");
                slotBinding.edtTimeTo.setText("");
            }
        });
        //show default week cycle
        slotBinding.edtWeekCycle.setText(addProgramClass.lessonIntervalClass.returnStrWeekCycle(getMainActivity()));
        // Binds the new slot's field clicks; without it the slot would show but open no dialogs.
        initListener();
    }

    //pick a subject, or tell the user that it can't be changed in update mode
    private void onPickSubjectClick(View view) {
        // In update mode the subject came from the edit arguments and is not offered for change; a
        // notice explains this instead.
        if (!isUpdateMode) {
            dialogPickSubject();
        } else {
            //show message that user can't change picked subject
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(getString(R.string.fragment_add_program_dialog_update_mode_title));
            builder.setMessage(getString(R.string.fragment_add_program_dialog_update_mode_msg));
            builder.setPositiveButton(getString(R.string.okey), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            Dialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();
        }
    }


    //when user click save button
    private void onAddIntervalClick(View view) {
        // Checks every field of every slot before deciding, so all errors show at once instead of
        // stopping at the first; setError("") clears a message left from an earlier attempt. The
        // subject check sits inside the loop, so it repeats per slot with the same result.
        boolean isAllFilled = true;  //if all fields are filled;
        for (int i = 0; i < listContainer.size(); i++) {
            AddProgramClass slotAdd = listContainer.get(i);
            if (lessonClass == null) {  //control lesson class required
                binding.tilPickSubject.setError(getString(R.string.toastTimeIntervalSelectLesson));
                isAllFilled = false;
            } else
                binding.tilPickSubject.setError("");


            if (slotAdd.slotBinding.edtTimeFrom.getText().toString().equals("")) { //control lesson from time is not null
                slotAdd.slotBinding.tilTimeFrom.setError(getString(R.string.toastTimeIntervalInitialTime));
                isAllFilled = false;
            } else
                slotAdd.slotBinding.tilTimeFrom.setError("");


            if (slotAdd.slotBinding.edtTimeTo.getText().toString().equals("")) { //control lesson time to is not null
                slotAdd.slotBinding.tilTimeTo.setError(getString(R.string.toastTimeIntervalInitialEndTime));
                isAllFilled = false;
            } else
                slotAdd.slotBinding.tilTimeTo.setError("");

            // An every-week slot needs no position, while longer cycles need currentWeek, which
            // the which-week dialog sets. For example, every two weeks with NONE fails, and every
            // week with NONE passes.
            if (slotAdd.lessonIntervalClass.weekCycle != LessonTimeInterval.WeekCycle.EVERYWEEK && slotAdd.lessonIntervalClass.currentWeek == LessonTimeInterval.CurrentWeek.NONE) {
                slotAdd.slotBinding.tilWeekCycle.setError(getString(R.string.toastTimeIntervalWeekCycleCurrentWeek));
                isAllFilled = false;
            } else {
                slotAdd.slotBinding.tilWeekCycle.setError("");
            }

        }
        //if not all fields filled show an error message
        if (!isAllFilled) {
            // Nothing is written when any check fails; the field errors stay until the next
            // attempt.
            Toast.makeText(context, getString(R.string.add_program_fix_error), Toast.LENGTH_LONG).show();
        } else {
            // Runs only with a subject chosen and every slot complete, which
            // addLessonIntervalToDatabase relies on when it reads lessonClass.
            addLessonIntervalToDatabase();
        }
    }

    private void onEditIntervalClick(View view) {
        boolean isAllFilled = true;  //if all fields are filled;
        // Edit mode hides the add-slot button and starts from a single slot, so only entry 0 is
        // checked and saved; no subject check is made here because the subject came from the
        // arguments.
        AddProgramClass slotAdd = listContainer.get(0);
        if (slotAdd.slotBinding.edtTimeFrom.getText().toString().equals("")) { //control lesson from time is not null
            slotAdd.slotBinding.tilTimeFrom.setError(getString(R.string.toastTimeIntervalInitialTime));
            isAllFilled = false;
        } else
            slotAdd.slotBinding.tilTimeFrom.setError("");


        if (slotAdd.slotBinding.edtTimeTo.getText().toString().equals("")) { //control lesson time to is not null
            slotAdd.slotBinding.tilTimeTo.setError(getString(R.string.toastTimeIntervalInitialEndTime));
            isAllFilled = false;
        } else
            slotAdd.slotBinding.tilTimeTo.setError("");

        if (slotAdd.lessonIntervalClass.weekCycle != LessonTimeInterval.WeekCycle.EVERYWEEK && slotAdd.lessonIntervalClass.currentWeek == LessonTimeInterval.CurrentWeek.NONE) {
            slotAdd.slotBinding.tilWeekCycle.setError(getString(R.string.toastTimeIntervalWeekCycleCurrentWeek));
            isAllFilled = false;
        } else {
            slotAdd.slotBinding.tilWeekCycle.setError("");
        }

        //if not all fields filled show an error message
        if (!isAllFilled) {
            Toast.makeText(context, getString(R.string.add_program_fix_error), Toast.LENGTH_LONG).show();
        } else {
            slotAdd.slotBinding.tilTimeFrom.setError("");
            // A fresh interval is filled from the slot, keeping the stored id and taking the place
            // from its text field.
            LessonTimeInterval updatedLessonTimeInterval = new LessonTimeInterval();

            updatedLessonTimeInterval.weekDay = slotAdd.lessonIntervalClass.weekDay;
            updatedLessonTimeInterval.id = slotAdd.lessonIntervalClass.id;
            updatedLessonTimeInterval.lessonFromTime = slotAdd.lessonIntervalClass.lessonFromTime;
            updatedLessonTimeInterval.lessonTimeTo = slotAdd.lessonIntervalClass.lessonTimeTo;
            updatedLessonTimeInterval.lessonPlace = slotAdd.slotBinding.edtLessonPlace.getText().toString();
            updatedLessonTimeInterval.weekCycle = slotAdd.lessonIntervalClass.weekCycle;
            updatedLessonTimeInterval.weekCycleDate = slotAdd.lessonIntervalClass.weekCycleDate;

            //send lesson start time and finish time for later notification
            String lessonStartHour = hourFormat.format(updatedLessonTimeInterval.lessonFromTime);
            String lessonStartMinute = minuteFormat.format(updatedLessonTimeInterval.lessonFromTime);
            String lessonFinishHour = hourFormat.format(updatedLessonTimeInterval.lessonTimeTo);
            String lessonFinishMinute = minuteFormat.format(updatedLessonTimeInterval.lessonTimeTo);

            // Both notification calls run before updateLessonInterval: in "edit" mode they read
            // the stored interval by id to cancel today's old notifications, whose ids come from
            // its old times, so they must see the row before it is overwritten.
            checkIsTodayIfSoCreateNotificationForLessonStart("edit", updatedLessonTimeInterval.weekDay, lessonStartHour, lessonStartMinute, updatedLessonTimeInterval.id, 0);
            checkIsTodayIfSoCreateNotificationForLessonFinish("edit", updatedLessonTimeInterval.weekDay, lessonFinishHour, lessonFinishMinute, updatedLessonTimeInterval.id, 0);
            LessonTimeInterval.updateLessonInterval(updatedLessonTimeInterval, getMainActivity().dbSqlite);
            // No reset follows an edit, so the form keeps the saved values for further changes.
            Toast.makeText(getMainActivity(), getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();
        }
    }

    //when user click add slot button
    private void onAddSlotClick(View view) {
        // Appends one more slot after the existing ones; its entry is added to listContainer in
        // the same order as its view, keeping the two aligned.
        AddProgramClass addProgramClass = new AddProgramClass();
        LayoutSubjectTimeAddingBinding slot = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_subject_time_adding, binding.llContainer, false); //inflated binded layout xml
        binding.llContainer.addView(slot.getRoot());
        addProgramClass.slotBinding = slot;
        listContainer.add(addProgramClass);

        //show default week cycle
        addProgramClass.slotBinding.edtWeekCycle.setText(addProgramClass.lessonIntervalClass.returnStrWeekCycle(getMainActivity()));
        initListener();
    }

    //when user picks a week cycle, ask which week of the cycle the current week is
    public void dialogWeekCycleWhichWeek(String[] arrShortWeek, LessonTimeInterval lessonInterval) {
        // Called from the cycle dialog with the week labels for the chosen cycle length, so it
        // offers two, three or four choices. No item is preselected (-1), so the user must tap one
        // to set currentWeek.
        AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
        builder.setTitle(getString(R.string.add_program_dialog_week_cycle_which_week)); //title of dialog
        builder.setSingleChoiceItems(arrShortWeek, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int currentWeekIndex) {
                // Indices follow the label array's order, so a two-week cycle can only yield
                // FIRSTWEEK or SECONDWEEK.
                switch (currentWeekIndex) {
                    case 0:
                        lessonInterval.currentWeek = LessonTimeInterval.CurrentWeek.FIRSTWEEK;
                        break;
                    case 1:
                        lessonInterval.currentWeek = LessonTimeInterval.CurrentWeek.SECONDWEEK;
                        break;
                    case 2:
                        lessonInterval.currentWeek = LessonTimeInterval.CurrentWeek.THIRDWEEK;
                        break;
                    case 3:
                        lessonInterval.currentWeek = LessonTimeInterval.CurrentWeek.FOURTHWEEK;
                        break;
                }
                //create cycle of repeated week and assign it to week cycle date
                lessonInterval.weekCycleDate = WeekCycleManager.configureWeekCycleDate(lessonInterval.currentWeek);
                dialog.dismiss();
            }

        });
        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.show();
    }

    //return parent activity of this fragment
    public MainActivity getMainActivity() {
        // Usable only after onAttach has set context; before that the cast yields null, and a host
        // that is not MainActivity makes it throw.
        return (MainActivity) context;
    }

    //return the position of the week cycle selected before, to show the current state to user again
    private int returnCycleDialogInitialSelectedState(LessonTimeInterval lessonIntervalClass) {
        // Inverse of the switch in showWeekCycleDialog: EVERYTWOWEEK gives 1 and EVERYFOURWEEK
        // gives 3. Any other value keeps the default 0, the every-week row.
        int selectedPosition = 0;
        switch (lessonIntervalClass.weekCycle) {
            case EVERYWEEK:
                selectedPosition = 0;
                break;
            case EVERYTWOWEEK:
                selectedPosition = 1;
                break;
            case EVERYTHREEWEEK:
                selectedPosition = 2;
                break;
            case EVERYFOURWEEK:
                selectedPosition = 3;
                break;
        }
        return selectedPosition;
    }

    /**
     * add lesson interval data to database
     */
    public void addLessonIntervalToDatabase() {
        // Saves each slot as its own row under the chosen subject's lessonId, then schedules that
        // row's notifications; each pass reads lessonClass, which validation has made non-null.
        for (int i = 0; i < listContainer.size(); i++) {
            AddProgramClass slot = listContainer.get(i);
            LessonTimeInterval l = new LessonTimeInterval();

            l.weekDay = slot.lessonIntervalClass.weekDay;
            l.fId = lessonClass.lessonId;
            l.lessonFromTime = slot.lessonIntervalClass.lessonFromTime;
            l.lessonTimeTo = slot.lessonIntervalClass.lessonTimeTo;
            l.lessonPlace = slot.slotBinding.edtLessonPlace.getText().toString();
            l.weekCycle = slot.lessonIntervalClass.weekCycle;
            l.weekCycleDate = slot.lessonIntervalClass.weekCycleDate;
            LessonTimeInterval.insertIntoTableLessonTimeInterval(l, getMainActivity().dbSqlite);
            //send lesson start time and finish time for later notification
            String lessonStartHour = hourFormat.format(l.lessonFromTime);
            // HH and mm give padded strings such as "09" and "05"; the check methods parse them
            // back to 9 and 5.
            String lessonStartMinute = minuteFormat.format(l.lessonFromTime);

            String lessonFinishHour = hourFormat.format(l.lessonTimeTo);
            String lessonFinishMinute = minuteFormat.format(l.lessonTimeTo);

            // Here the subject's lesson id is passed as lesson_id, because "add" mode looks the
            // name up with selectTableLesson; the interval id argument is 0.
            checkIsTodayIfSoCreateNotificationForLessonStart("add", l.weekDay, lessonStartHour, lessonStartMinute, l.fId, 0);
            checkIsTodayIfSoCreateNotificationForLessonFinish("add", l.weekDay, lessonFinishHour, lessonFinishMinute, l.fId, 0);
        }

        // Afterwards the form is reset to one empty slot, so lessonClass is null again and the
        // next entry must pick a subject.
        binding.edtPickSubject.setText("");
        lessonClass = null;
        //initialize fields value(the way that we set after successfully save operation)
        initializeLessonTimeInterval();
        Toast.makeText(getMainActivity(), getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();
    }


    //control is lesson finish hour and minute passed or not, if not add notification
    public void checkIsTodayIfSoCreateNotificationForLessonFinish(String addOrEdit, int dayNumber, String hourString, String minuteString, int lesson_id, int lesson_interval_id) {
        // Cancels and schedules the end-of-lesson notification for one interval, and only for
        // today. hourString and minuteString arrive padded, as "09", and parse to plain ints, so
        // dateTime is unpadded: 9 and 5 give "9:5".
        int hour = Integer.parseInt(hourString);
        int minute = Integer.parseInt(minuteString);

        Calendar c = Calendar.getInstance();
        // Calendar's DAY_OF_WEEK counts from Sunday as 1; DataManager converts it to the numbering
        // stored in weekDay, so both sides of the day comparisons below use the same scale.
        int currentDayNumber = DataManager.convertJavaCalenderToAppsDay(c.get(Calendar.DAY_OF_WEEK));

        DataManager dataManager = new DataManager();
        String dateTime = hour + ":" + minute;

        //on edit, remove today's notification of the old interval
        if (addOrEdit.equals("edit")) {
            // In "edit" mode lesson_id carries the interval id, and the stored row is read for its
            // old day and end time. The cancel id is built like the schedule id, so an old end of
            // 09:05 gives "6"+"09"+"05", that is 60905, matching what was scheduled.
            TimeTableClass timeTableClass = LessonClass.selectLessonNameByLessonInterval(lesson_id, getMainActivity().dbSqlite);
            if (timeTableClass.lti.weekDay == currentDayNumber) {
                String lessonName = timeTableClass.lc.lessonName;
                //get predefined notification to create a notification
                int notifyId = Integer.parseInt("6" + hourFormat.format(timeTableClass.lti.lessonTimeTo) + minuteFormat.format(timeTableClass.lti.lessonTimeTo));
                NotificationMsgClass notificationReturn = dataManager.setNotificationMsg(context, "lesson_break", lesson_interval_id, lessonName, dateTime);
                dataManager.removeNotificationService(getMainActivity().getApplicationContext(), notifyId, notificationReturn.title, notificationReturn.msg);
            }
        }

        // Scheduling happens only when the interval falls on today; intervals on other days get
        // nothing here.
        if (currentDayNumber == dayNumber) {
            String lessonName;
            // The name lookup follows the mode: "add" passes a lesson id and "edit" an interval
            // id, so each uses the query keyed by that id.
            if (addOrEdit.equals("add")) {
                LessonClass lessonClass = LessonClass.selectTableLesson(lesson_id, getMainActivity().dbSqlite);
                lessonName = lessonClass.lessonName;

            } else {
                TimeTableClass lessonAndLessonInterval = LessonClass.selectLessonNameByLessonInterval(lesson_id, getMainActivity().dbSqlite);
                lessonName = lessonAndLessonInterval.lc.lessonName;
            }
            try {
                // Skips times DataManager reports as already past; a ParseException from that
                // check is printed and no notification is set.
                if (!DataManager.isDatePast(dateTime, "lesson")) {
                    //set notification for upcoming lesson finish time
                    NotificationMsgClass notificationReturn = dataManager.setNotificationMsg(context, "lesson_break", lesson_interval_id, lessonName, dateTime);
                    // The id is "6" followed by the hour and minute, two digits each, so 14:30
                    // gives 61430 and 9:05 gives 60905. The prefix 6 marks end-of-lesson
                    // notifications, and start notifications use 1.
                    dataManager.setNotificationService(getMainActivity().getApplicationContext(), "lesson", 0, 0, 0, hour, minute, notificationReturn.title, notificationReturn.msg, Integer.parseInt(String.format(Locale.US, "6%02d%02d", hour, minute)), "6");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    //control is lesson start hour and minute passed or not, if not add notification
    public void checkIsTodayIfSoCreateNotificationForLessonStart(String addOrEdit, int dayNumber, String hourString, String minuteString, int lesson_id, int lesson_interval_id) {
        // Mirror of the finish method for the start time: "lesson" messages instead of
        // "lesson_break", lessonFromTime instead of lessonTimeTo, and the id prefix 1 instead of
        // 6.
        int hour = Integer.parseInt(hourString);
        int minute = Integer.parseInt(minuteString);

        Calendar c = Calendar.getInstance();
        int currentDayNumber = DataManager.convertJavaCalenderToAppsDay(c.get(Calendar.DAY_OF_WEEK));

        DataManager dataManager = new DataManager();
        String dateTime = hour + ":" + minute;

        //on edit, remove today's notification of the old interval
        if (addOrEdit.equals("edit")) {
            // Reads the stored interval before it is updated; a stored start of 08:00 gives the
            // cancel id "1"+"08"+"00", which Integer.parseInt reads as 10800.
            TimeTableClass timeTableClass = LessonClass.selectLessonNameByLessonInterval(lesson_id, getMainActivity().dbSqlite);
            if (timeTableClass.lti.weekDay == currentDayNumber) {
                String lessonName = timeTableClass.lc.lessonName;
                //get predefined notification to create a notification
                int notifyId = Integer.parseInt("1" + hourFormat.format(timeTableClass.lti.lessonFromTime) + minuteFormat.format(timeTableClass.lti.lessonFromTime));
                NotificationMsgClass notificationReturn = dataManager.setNotificationMsg(context, "lesson", lesson_interval_id, lessonName, dateTime);
                dataManager.removeNotificationService(getMainActivity().getApplicationContext(), notifyId, notificationReturn.title, notificationReturn.msg);

            }
        }

        if (currentDayNumber == dayNumber) {
            String lessonName;
            //add looks up the lesson, edit looks up the lesson interval
            if (addOrEdit.equals("add")) {
                LessonClass lessonClass = LessonClass.selectTableLesson(lesson_id, getMainActivity().dbSqlite);
                lessonName = lessonClass.lessonName;

            } else {
                TimeTableClass lessonAndLessonInterval = LessonClass.selectLessonNameByLessonInterval(lesson_id, getMainActivity().dbSqlite);
                lessonName = lessonAndLessonInterval.lc.lessonName;
            }
            try {
                // As in the finish method, a past start time or a ParseException means nothing is
                // scheduled.
                if (!DataManager.isDatePast(dateTime, "lesson")) {
                    //set notification for upcoming lesson start time
                    NotificationMsgClass notificationReturn = dataManager.setNotificationMsg(context, "lesson", lesson_interval_id, lessonName, dateTime);
                    // The id is "1" followed by the hour and minute, two digits each, so 14:30
                    // gives 11430.
                    dataManager.setNotificationService(getMainActivity().getApplicationContext(), "lesson", 0, 0, 0, hour, minute, notificationReturn.title, notificationReturn.msg, Integer.parseInt(String.format(Locale.US, "1%02d%02d", hour, minute)), "1");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for getMainActivity and for the Toasts and dialog builders; the other methods
        // depend on it being set.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_program, container, false); //inflated binded layout xml
        View view = binding.getRoot();

        // BounceView gives both save buttons a 1.1x pop-out scale.
        BounceView.addAnimTo(binding.btnLessonIntervalAdd).setScaleForPopOutAnim(1.1f, 1.1f);
        BounceView.addAnimTo(binding.btnLessonIntervalEdit).setScaleForPopOutAnim(1.1f, 1.1f);

        // The guide runs until its sequence finishes; only onSequenceFinish stores the flag, and
        // the single target is not cancelable, so the guide appears on each view creation until
        // the user completes it.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("guideAddProgram", false)) {
            new TapTargetSequence(getMainActivity())
                    .targets(
                            TapTarget.forView(view.findViewById(R.id.txtTime), getString(R.string.guide_add_subject_title), getString(R.string.guide_add_subject_description)).cancelable(false).outerCircleColor(R.color.lightGreen).targetCircleColor(R.color.white248).textColor(R.color.white248)
                    ).listener(new TapTargetSequence.Listener() {
                @Override
                public void onSequenceFinish() {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putBoolean("guideAddProgram", true);
                    // apply writes the flag in the background; the next onCreateView reads it from
                    // the same default preferences.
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

        //initialize lesson interval after app open or config
        if (savedInstanceState == null || listContainer.isEmpty()) {
            // A view created without saved state always gets the reset; a restored view skips it
            // only while listContainer still holds slots.
            initializeLessonTimeInterval();
        }
        //listeners
        binding.edtPickSubject.setOnClickListener(view1 -> onPickSubjectClick(view1));
        binding.btnLessonIntervalAdd.setOnClickListener(view11 -> onAddIntervalClick(view11));
        binding.btnLessonIntervalEdit.setOnClickListener(view12 -> onEditIntervalClick(view12));

        // Arguments select the mode. Both branches read listContainer.get(0), which the reset
        // above has created.
        if (getArguments() != null) {
            if (getArguments().containsKey("edit")) {
                isUpdateMode = true;

                //get [lesson and interval] object given from timeTable
                lessonClass = getArguments().getParcelable("lesson");  //initialize lesson variable
                // The parcelled interval replaces the slot's own, so its id, times, cycle and
                // weekCycleDate are what onEditIntervalClick copies back.
                LessonTimeInterval lessonInterval = getArguments().getParcelable("lesson_interval"); //initialize lesson interval variable
                AddProgramClass slot = listContainer.get(0);
                slot.lessonIntervalClass = lessonInterval;
                // Field values and button visibility are posted so they run after the reset's
                // posted clearing, which was queued first and would otherwise wipe them.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // lessonClass came from the "edit" arguments; its name fills the subject
                        // field that onPickSubjectClick then keeps from changing.
                        binding.edtPickSubject.setText(lessonClass.lessonName);
                        slot.slotBinding.edtTimeTo.setText(DataManager.returnWeekDatString(context, lessonInterval.weekDay) + "/" + timeFormat.format(lessonInterval.lessonTimeTo));
                        slot.slotBinding.edtTimeFrom.setText(DataManager.returnWeekDatString(context, lessonInterval.weekDay) + "/" + timeFormat.format(lessonInterval.lessonFromTime));
                        slot.slotBinding.edtLessonPlace.setText(lessonInterval.lessonPlace);
                        slot.slotBinding.edtWeekCycle.setText(lessonInterval.returnStrWeekCycle(getMainActivity()));

                        //in edit mode only the edit button is shown
                        binding.btnLessonIntervalAdd.setVisibility(View.GONE);
                        binding.btnLessonIntervalEdit.setVisibility(View.VISIBLE);
                        binding.btnAddSlot.setVisibility(View.GONE);
                    }
                });


            } else if (getArguments().containsKey("addInterval")) {
                // The start and end are filled from the passed interval but lessonClass stays
                // null, so the subject must still be picked before save.
                LessonTimeInterval lessonInterval = getArguments().getParcelable("lesson_interval"); //initialize lesson interval variable
                AddProgramClass slot = listContainer.get(0);
                slot.lessonIntervalClass = lessonInterval;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        slot.slotBinding.edtTimeFrom.setText(DataManager.returnWeekDatString(context, lessonInterval.weekDay) + "/" + timeFormat.format(lessonInterval.lessonFromTime));
                        slot.slotBinding.edtTimeTo.setText(DataManager.returnWeekDatString(context, lessonInterval.weekDay) + "/" + timeFormat.format(lessonInterval.lessonTimeTo));

                        //in adding mode the add and add slot buttons are shown
                        binding.btnLessonIntervalAdd.setVisibility(View.VISIBLE);
                        binding.btnLessonIntervalEdit.setVisibility(View.GONE);
                        binding.btnAddSlot.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
        // Set last, after the mode setup; in edit mode the posted task hides this button.
        binding.btnAddSlot.setOnClickListener(view13 -> onAddSlotClick(view13));
        return view;
    }
}
