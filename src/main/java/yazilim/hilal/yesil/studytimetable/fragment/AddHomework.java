/*
 * Provides a form for creating or editing a homework entry tied to a lesson or class. An entry can
 * carry photos, sound recordings, an optional custom reminder, a repeat mode and a Google Calendar
 * event. onCreateView wires the bound views to handlers. When the arguments carry a "Homework"
 * parcelable, it switches to update mode and loads the stored homework, lesson, custom
 * notification and repeat mode from the MainActivity's database. The add and edit buttons lead to
 * saveHomework and updateHomework, which read the form, write the homework row and its child rows,
 * and schedule reminders through createNotification. The fields lessonClass,
 * customNotificationClass and repeatModeClass carry choices made in dialogs over to those save
 * paths.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import hari.bounceview.BounceView;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.PhotoAdapter;
import yazilim.hilal.yesil.studytimetable.adapter.PickSubjectAdapter;
import yazilim.hilal.yesil.studytimetable.adapter.SoundAdapter;
import yazilim.hilal.yesil.studytimetable.calendar_sync.calendar.GoogleCalendar;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.CustomNotificationClass;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.NotificationMsgClass;
import yazilim.hilal.yesil.studytimetable.data.model.RepeatModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddHomeworkBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;
import yazilim.hilal.yesil.studytimetable.listener.OnSubjectReturn;
import yazilim.hilal.yesil.studytimetable.sound_record.AudioDialog;

/**
 * Holds the form state shared between the dialogs it opens and the two save actions. It expects
 * its host Context to be a MainActivity, because getMainActivity casts to it.
 */
public class AddHomework extends Fragment {

    /**
     * The lesson or class chosen in the pick dialog, or loaded in update mode. saveHomework
     * refuses to save while it is null and sets it back to null after a successful save.
     */
    private LessonClass lessonClass;
    /**
     * Set only in update mode, from the database by id. updateHomework uses its id; saveHomework
     * builds its own local instance instead.
     */
    private HomeworkClass homeworkClass;
    /**
     * Set once in onCreateView when a "Homework" argument is present. While true,
     * onPickSubjectClicked shows an info dialog instead of the subject picker, so the lesson
     * cannot change.
     */
    private boolean isUpdateMode = false;
    /**
     * Starts as an empty instance from the constructor. In update mode it is replaced by the
     * stored row, which is null when the homework has no custom reminder.
     */
    private CustomNotificationClass customNotificationClass;
    /**
     * Used only by the calendar checkbox listener to check whether a calendar is available before
     * the box may stay checked.
     */
    private GoogleCalendar googleCalendar;
    /**
     * Receives the repeat choice from showRepeatModeDialog. Unchecking the repeat box replaces it
     * with a fresh instance. In update mode it is loaded from storage and is null when no repeat
     * row exists.
     */
    private RepeatModeClass repeatModeClass;
    private static final int WRITE_READ_EXTERNAL_PERM = 999;
    private static final int AUDIO_WRITE_READ_EXTERNAL_PERM = 1000;
    private Context context;
    /**
     * Set in onCreateView; every handler reaches the form views through it.
     */
    private FragmentAddHomeworkBinding binding;
    /**
     * Tag under which both time pickers are shown on the activity's support fragment manager.
     */
    public static final String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";

    /**
     * Both adapters are public fields of the fragment instance, not of the view. onCreateView
     * creates them only when either one is null, so photos and sounds added before the view is
     * rebuilt are kept.
     */
    public PhotoAdapter photoAdapter;
    public SoundAdapter soundAdapter;

    /**
     * Fresh holder objects are created here so the save paths and listeners have non-null
     * instances before any dialog sets their fields.
     */
    public AddHomework() {
        customNotificationClass = new CustomNotificationClass();
        googleCalendar = new GoogleCalendar();
        repeatModeClass = new RepeatModeClass();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm" string into its parts, derives an int ID from them and asks
     * DataManager to schedule a homework reminder whose message depends on type. Type 4 marks a
     * custom reminder: titleHW then holds the homework's due date, which is reformatted for
     * display before the message is built. Other types pass only the title. If titleHW fails to
     * parse for type 4, nmc stays the empty NotificationMsgClass made below, and scheduling still
     * goes ahead with its title and msg.
     */
    public static void createNotification(Context context, String date, String title, String titleHW, int type) {
        DataManager dataManager = new DataManager();

        // The pattern requires four, two, two, two and two digits with one space between date and
        // time, and matches() must cover the whole string, so a one-digit month such as 3 instead
        // of 03 does not match.
        Pattern pattern = Pattern.compile("([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9]) ([0-9][0-9]):([0-9][0-9])");
        Matcher m = pattern.matcher(date);

        int year = 0, month = 0, day = 0, hour = 0, minute = 0;

        // Year is parsed but not used in the ID; only setNotificationService receives it.
        if (m.matches()) {
            year = Integer.parseInt(m.group(1));
            month = Integer.parseInt(m.group(2));
            day = Integer.parseInt(m.group(3));
            hour = Integer.parseInt(m.group(4));
            minute = Integer.parseInt(m.group(5));
        }
        // The ID is the digits of month, day, hour and minute appended to a leading "3", each
        // padded to two digits, with no year. For month 3, day 5, 09:07 this gives 303050907. The
        // longest case, 12-31 23:59, gives 312312359, which still fits in an int. When the date
        // does not match the pattern, every field stays 0 and the ID is 300000000.
        int ID = Integer.parseInt(String.format(Locale.US, "3%02d%02d%02d%02d", month, day, hour, minute));

        NotificationMsgClass nmc = new NotificationMsgClass();
        // The ID type "3" is the same digit that leads the ID built above.
        String IDType = "3";
        if (type == 4) {
            try {
                // The due date is read with the fixed US pattern it is stored in. It is written
                // back with DataManager.returnLocale(), so the full month name and short weekday
                // follow the app's locale.
                SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                Date d = ft.parse(titleHW);
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d,E - yyyy", DataManager.returnLocale());
                titleHW = dateFormat.format(d);
                nmc = dataManager.setNotificationMsg(context, "hw", type, title, titleHW);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            nmc = dataManager.setNotificationMsg(context, "hw", type, title);
        }

        dataManager.setNotificationService(context, "hw", year, month, day, hour, minute, nmc.title, nmc.msg, ID, IDType);
    }

    /**
     * Shows the lessons from PickSubjectAdapter in a dialog. Picking one stores it in lessonClass,
     * writes its name into edtPickSubject and closes the dialog. The title and the create-new text
     * depend on whether the stored app type is Student.
     */
    private void dialogPickSubject() {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View v = getLayoutInflater().inflate(R.layout.dialog_pick_subject, null);
        alertDialog.setView(v);
        TextView txtCreateNewSubject = (TextView) v.findViewById(R.id.txtCreateNewSubject);
        TextView txtTitle = (TextView) v.findViewById(R.id.txtTitle);
        RecyclerView pickSubjectRecyclerView = (RecyclerView) v.findViewById(R.id.pickSubjectRecyclerView);
        LinearLayout llNewSubject = (LinearLayout) v.findViewById(R.id.llNewSubject);
        if (AppTypeClass.selectAppType(getMainActivity().dbSqlite).type == AppTypeClass.Type.Student) {
            txtTitle.setText(R.string.fragment_add_program_dialog_pick_lesson_title);
            txtCreateNewSubject.setText(R.string.fragment_add_program_dialog_pick_lesson_create_new_subject);
        } else {
            txtTitle.setText(R.string.fragment_add_program_dialog_pick_class_title);
            txtCreateNewSubject.setText(R.string.fragment_add_program_dialog_pick_lesson_create_new_class);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        final PickSubjectAdapter pickSubjectAdapter = new PickSubjectAdapter(context);
        pickSubjectRecyclerView.setLayoutManager(linearLayoutManager);
        pickSubjectRecyclerView.setHasFixedSize(true);

        pickSubjectRecyclerView.setAdapter(pickSubjectAdapter);
        // The create-new row does not add a subject here; it navigates to AddSubject and closes
        // this dialog.
        llNewSubject.setOnClickListener(v12 -> openAddSubject(alertDialog, v12));

        pickSubjectAdapter.setOnSubjectReturnListener(new OnSubjectReturn() {
            @Override
            public void onSubjectReturn(LessonClass lessonClass) {
                binding.edtPickSubject.setText(lessonClass.lessonName);
                AddHomework.this.lessonClass = lessonClass;
                alertDialog.dismiss();
            }
        });

        // The window animation is set on the dialog's layout params before show so it applies to
        // the opening transition.
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogAnimationLeftToRight;
        alertDialog.show();

    }

    /**
     * Replaces this fragment in fragment_container with AddSubject and adds the transaction to the
     * back stack, so back returns to this form. When the view is rebuilt, onCreateView keeps the
     * existing adapters.
     */
    private void openAddSubject(AlertDialog alertDialog, View v) {
        AddSubject addSubject = new AddSubject();
        getMainActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, addSubject, "addSubject").addToBackStack(null).commit();
        alertDialog.dismiss();
    }

    /**
     * The camera flow is started before the chooser dialog is dismissed; takePhoto may instead
     * only request permissions.
     */
    private void takePhotoClicked(AlertDialog dialog, View v) {
        takePhoto();
        dialog.dismiss();
    }

    /**
     * Same order as takePhotoClicked, for the gallery path.
     */
    private void pickPictureClicked(AlertDialog dialog, View v) {
        selectPictureFromGalery();
        dialog.dismiss();
    }

    /**
     * Receives recorded file paths through the AudioDialog listener set in onCreateView. Each
     * recording is named with the record string plus the 1-based position it will take, so with
     * two sounds already listed the new one gets suffix 3.
     */
    private void addSoundRecord(String recordPath) {
        TakenSoundClass takenSoundClass = new TakenSoundClass();
        takenSoundClass.fileName = recordPath;
        takenSoundClass.soundName = getString(R.string.record) + Integer.toString((soundAdapter.getSoundList().size() + 1));
        soundAdapter.addSoundList(takenSoundClass);
        soundAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the date and then time pickers that fill edtHomeworkDate.
     */
    private void onDateFieldClicked(View v) {
        dialogHomeworkDateSelect();
    }

    /**
     * Offers camera or gallery as the photo source. Click listeners are attached after show; this
     * works because both text views were inflated into pickView beforehand.
     */
    private void showPhotoSourceDialog(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View pickView = getMainActivity().getLayoutInflater().inflate(R.layout.dialog_picture_selection, null, false);
        alertDialog.setView(pickView);
        alertDialog.setTitle(getString(R.string.take_photo));

        TextView txtCamera = (TextView) pickView.findViewById(R.id.txtCamera);
        TextView txtGalery = (TextView) pickView.findViewById(R.id.txtGalery);

        final AlertDialog dialog = alertDialog.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogAnimationLeftToRight;
        dialog.show();

        txtCamera.setOnClickListener(v1 -> takePhotoClicked(dialog, v1));
        txtGalery.setOnClickListener(v12 -> pickPictureClicked(dialog, v12));
    }

    /**
     * The recorder opens only after the audio and storage permissions are held.
     */
    private void onSoundRecordClicked(View v) {
        requestPermissionForAudioRecord();
    }

    /**
     * Builds the same ID from a date string as createNotification does, so passing the date a
     * reminder was scheduled with targets that reminder. The message is always built with the
     * five-argument setNotificationMsg form and the raw date string, while createNotification uses
     * that form only for type 4.
     */
    public static void removeNotification(Context context, String date, String title, int type) {
        DataManager dataManager = new DataManager();
        int ID;
        Pattern pattern = Pattern.compile("([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9]) ([0-9][0-9]):([0-9][0-9])");
        Matcher m = pattern.matcher(date);

        int year = 0, month = 0, day = 0, hour = 0, minute = 0;

        if (m.matches()) {
            year = Integer.parseInt(m.group(1));
            month = Integer.parseInt(m.group(2));
            day = Integer.parseInt(m.group(3));
            hour = Integer.parseInt(m.group(4));
            minute = Integer.parseInt(m.group(5));
        }
        ID = Integer.parseInt(String.format(Locale.US, "3%02d%02d%02d%02d", month, day, hour, minute));

        NotificationMsgClass nmc = dataManager.setNotificationMsg(context, "hw", type, title, date);
        dataManager.removeNotificationService(context, ID, nmc.title, nmc.msg);
    }

    /**
     * If all three permissions are held, opens AudioDialog; otherwise it requests them. Through
     * the annotation, EasyPermissions calls this method again once everything is granted, and then
     * the dialog opens. The recorded path comes back through the listener set in onCreateView.
     */
    @AfterPermissionGranted(AUDIO_WRITE_READ_EXTERNAL_PERM)
    private void requestPermissionForAudioRecord() {
        String[] perm = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getMainActivity(), perm)) {
            AudioDialog audioDialog = AudioDialog.newInstance(true, "");
            audioDialog.show(getFragmentManager(), "");
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), AUDIO_WRITE_READ_EXTERNAL_PERM, perm);
        }
    }

    /**
     * Maps the current repeat mode to its row in arr_repeat for the single-choice dialog, the
     * reverse of the switch in showRepeatModeDialog. EveryWeek, and any mode not listed, gives row
     * 0.
     */
    private int returnRepeatModeSelectedState() {
        switch (repeatModeClass.repeatMode) {
            case EveryTwoWeek:
                return 1;
            case EveryThreeWeek:
                return 2;
            case EveryMonth:
                return 3;
        }
        return 0;
    }

    /**
     * In update mode the lesson is fixed, because updateHomework keeps the homework's id and only
     * the form fields change; the dialog shown here only explains that.
     */
    private void onPickSubjectClicked(View v) {
        if (!isUpdateMode) {
            dialogPickSubject();
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle(getString(R.string.fragment_add_program_dialog_update_mode_title));
            dialog.setMessage(getString(R.string.fragment_add_program_dialog_update_mode_msg));
            dialog.setPositiveButton(getString(R.string.okey), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            Dialog customDialog = dialog.create();

            Window window = customDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.windowAnimations = R.style.DialogAnimation;
            customDialog.show();
        }
    }

    /**
     * Starts a chooser for any image type with request code 12 on the MainActivity, so the result
     * is delivered to the activity's onActivityResult, not to this fragment.
     */
    @AfterPermissionGranted(WRITE_READ_EXTERNAL_PERM)
    private void selectPictureFromGalery() {
        String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getMainActivity(), perm)) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            getMainActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), 12);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), WRITE_READ_EXTERNAL_PERM, perm);
        }
    }

    /**
     * Creates the target image file first, then starts the camera with EXTRA_OUTPUT pointing at it
     * under request code 2 on the MainActivity. If the file cannot be created the method returns
     * without feedback. If no app resolves the capture intent, nothing is launched.
     */
    @AfterPermissionGranted(WRITE_READ_EXTERNAL_PERM)
    private void takePhoto() {
        String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getMainActivity(), perm)) {
            File photoFile = null;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                photoFile = DataManager.createImageFile();
            } catch (IOException ex) {
                return;
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                            Uri photoURI = FileProvider.getUriForFile(context, "fileprovider.GenericFileProvider", photoFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            getMainActivity().startActivityForResult(takePictureIntent, 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (takePictureIntent.resolveActivity(getMainActivity().getPackageManager()) != null) {
                        Uri uri = Uri.fromFile(photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        getMainActivity().startActivityForResult(takePictureIntent, 2);
                    }
                }
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), WRITE_READ_EXTERNAL_PERM, perm);
        }
    }

    /**
     * Validates in order: a lesson is chosen, the title is not blank, the date passes
     * isStringInFormat for "hw", and, with repeat on, a repeat choice exists. The first failure
     * shows a toast and returns before anything is written. It then inserts the homework and uses
     * the returned id as the foreign key for photos, sounds, the custom reminder and the repeat
     * row. Finally it schedules reminders and resets the form.
     */
    private void saveHomework(View v) {
        if (lessonClass == null) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_exams_select_exam), Toast.LENGTH_LONG).show();
            return;
        }

        if (binding.edtHomeworkTitle.getText().toString().trim().isEmpty()) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_homework_title_fill), Toast.LENGTH_LONG).show();
            return;
        }

        if (!DataManager.isStringInFormat("", "hw", binding.edtHomeworkDate.getText().toString())) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_hw_toast_write_exam_date), Toast.LENGTH_LONG).show();
            return;
        }

        if (binding.cbRepeatMode.isChecked()) {
            // edtRepeat is filled only by showRepeatModeDialog, so empty text means the box is
            // checked but no mode was picked.
            if (binding.edtRepeat.getText().toString().equals("")) {
                Toast.makeText(context, getString(R.string.toast_error_repeat_mode_empty), Toast.LENGTH_LONG).show();
                return;
            }
        }

        HomeworkClass homeworkClass = new HomeworkClass();
        homeworkClass.title = DataManager.capitalize(binding.edtHomeworkTitle.getText().toString().trim());
        homeworkClass.content = binding.textNote.getText().toString();
        homeworkClass.date = binding.edtHomeworkDate.getText().toString();
        homeworkClass.fId = (lessonClass.lessonId);

        // The id returned by the insert links every child row written below, so the insert must
        // come first.
        int idHomework = HomeworkClass.insertIntoHomework(homeworkClass, getMainActivity().dbSqlite);

        // Empty lists skip the insert calls entirely.
        if (photoAdapter.getPhotoList().size() > 0) {
            TakenPhotoClass.insertIntoPhotoTaken(photoAdapter.getPhotoList(), idHomework, getMainActivity().dbSqlite);
        }

        if (soundAdapter.getSoundList().size() > 0) {
            TakenSoundClass.insertIntoSoundRecord(soundAdapter.getSoundList(), idHomework, getMainActivity().dbSqlite);
        }

        // Empty text means no custom reminder. The checkbox listener clears the text when the box
        // is unchecked, so the text alone decides.
        if (!binding.edtCustomNotification.getText().toString().equals("")) {
            customNotificationClass.type = CustomNotificationClass.CN_Type.HW;
            customNotificationClass.date = binding.edtCustomNotification.getText().toString();
            customNotificationClass.title = lessonClass.lessonName;
            customNotificationClass.dateTitle = homeworkClass.date;
            customNotificationClass.typeFK = idHomework;
            CustomNotificationClass.insertIntoCustomNotification(customNotificationClass, getMainActivity().dbSqlite);
            try {
                // The custom reminder row is stored even when its time has passed; it is scheduled
                // only if still in the future.
                if (!DataManager.isDatePast(customNotificationClass.date, "hw")) {
                    createNotification(getMainActivity(), customNotificationClass.date, lessonClass.lessonName, homeworkClass.date, 4);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Three reminders are scheduled per homework, with types 3, 1 and 2, from the dates
        // subtractDate returns for 7 and 1 and from the due date itself. Each one is skipped if
        // already past. Their IDs differ as long as those dates differ in month, day, hour or
        // minute. For example, 03-05 10:30, 03-11 10:30 and 03-12 10:30 give 303051030, 303111030
        // and 303121030.
        try {
//            Hatırlatıcı ayarları
            String oneWeekDate = DataManager.subtractDate(homeworkClass.date, 7, true);
            if (!DataManager.isDatePast(oneWeekDate, "hw")) {
                createNotification(getMainActivity(), oneWeekDate, lessonClass.lessonName, homeworkClass.date, 3);
            }
            String oneDayBeforeDate = DataManager.subtractDate(homeworkClass.date, 1, true);
            if (!DataManager.isDatePast(oneDayBeforeDate, "hw")) {
                createNotification(getMainActivity(), oneDayBeforeDate, lessonClass.lessonName, homeworkClass.date, 1);
            }
            if (!DataManager.isDatePast(homeworkClass.date, "hw")) {
                createNotification(getMainActivity(), homeworkClass.date, lessonClass.lessonName, homeworkClass.date, 2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only the due date goes to the calendar event, with the title prefixed by the hw string
        // and a colon. A date that fails to parse skips the event and leaves the rest of the save
        // intact.
        if (binding.cbGoogleCalendar.isChecked()) {
            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            Date d = null;
            try {
                d = ft.parse(homeworkClass.date);
                new GoogleCalendar().addEvent(context, d, context.getString(R.string.hw) + ":" + homeworkClass.title, homeworkClass.content);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // startDate, type and fId are filled just before the insert. Unchecking the box afterwards
        // fires its listener, which clears edtRepeat and replaces repeatModeClass with a fresh
        // instance, so the next save starts with no repeat choice.
        if (binding.cbRepeatMode.isChecked()) {
            repeatModeClass.startDate = homeworkClass.date;
            repeatModeClass.type = RepeatModeClass.Type.HW;
            repeatModeClass.fId = idHomework;
            RepeatModeClass.insertIntoRepeatMode(repeatModeClass, getMainActivity().dbSqlite);
            binding.cbRepeatMode.setChecked(false);
        }

        // The form is cleared only after all writes. The custom reminder text is emptied but its
        // checkbox keeps its state, and cbGoogleCalendar is not touched.
        binding.edtHomeworkTitle.setText("");
        binding.textNote.setText("");
        binding.edtHomeworkDate.setText("");
        lessonClass = null;
        binding.edtPickSubject.setText("");
        photoAdapter.clearPhotoList();
        photoAdapter.notifyDataSetChanged();
        soundAdapter.clearSoundList();
        soundAdapter.notifyDataSetChanged();
        binding.edtCustomNotification.setText("");

        Toast.makeText(getMainActivity(), getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();
    }

    /**
     * Checks only the title; the lesson stays the one loaded in update mode. It first cancels the
     * reminders computed from the stored due date, because their IDs depend on that date. Then it
     * writes the new row, replaces the photo and sound rows, and schedules reminders for the new
     * date.
     */
    private void updateHomework(View view) {
        if (binding.edtHomeworkTitle.getText().toString().trim().isEmpty()) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_homework_title_fill), Toast.LENGTH_LONG).show();
            return;
        }

        HomeworkClass updatedHomework = new HomeworkClass();
        updatedHomework.title = DataManager.capitalize(binding.edtHomeworkTitle.getText().toString().trim());
        updatedHomework.content = binding.textNote.getText().toString();
        updatedHomework.date = binding.edtHomeworkDate.getText().toString();
        updatedHomework.fId = (lessonClass.lessonId);
        updatedHomework.id = homeworkClass.id;


        // The stored copy is read before the update writes, so the old due date is still there to
        // rebuild the old reminder IDs.
        HomeworkClass storedHomework = HomeworkClass.selectHomeworkById(homeworkClass.id, getMainActivity().dbSqlite);
        try {
            String oneWeekDate = DataManager.subtractDate(storedHomework.date, 7, true);
            if (!DataManager.isDatePast(oneWeekDate, "hw")) {
                removeNotification(getMainActivity(), oneWeekDate, storedHomework.lessonName, 3);
            }
            String oneDayBeforeDate = DataManager.subtractDate(storedHomework.date, 1, true);
            if (!DataManager.isDatePast(oneDayBeforeDate, "hw")) {
                removeNotification(getMainActivity(), oneDayBeforeDate, storedHomework.lessonName, 1);
            }
            if (!DataManager.isDatePast(storedHomework.date, "hw")) {
                removeNotification(getMainActivity(), storedHomework.date, storedHomework.lessonName, 2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        HomeworkClass.updateHomework(updatedHomework, getMainActivity().dbSqlite);

        //FOTOGRAF VERİLERİ GÜNCELLENİYOR
        TakenPhotoClass.deletePhotoTakenbyForeignKey(updatedHomework.id, getMainActivity().dbSqlite);
        // Deleting by the homework id and then inserting the adapter's list makes the stored rows
        // match the list shown, including any items removed from it.
        TakenPhotoClass.insertIntoPhotoTakenEditMode(photoAdapter.getPhotoList(), updatedHomework.id, getMainActivity().dbSqlite);

        //SES KAYIT VERİLERİ GÜNCELLENİYOR
        TakenSoundClass.deleteSoundRecordbyForeignKey(updatedHomework.id, getMainActivity().dbSqlite);
        // Same delete-then-insert order for sound rows, keyed by the same homework id.
        TakenSoundClass.insertIntoSoundRecordEditMode(soundAdapter.getSoundList(), updatedHomework.id, getMainActivity().dbSqlite);

        // The previous custom reminder is cancelled with the date and title still held from the
        // stored row. Only after that are those fields overwritten with the new values.
        if (!binding.edtCustomNotification.getText().toString().equals("")) {
            removeNotification(getMainActivity(), customNotificationClass.date, customNotificationClass.title, 4);
            customNotificationClass.type = CustomNotificationClass.CN_Type.HW;
            customNotificationClass.date = binding.edtCustomNotification.getText().toString();
            customNotificationClass.title = lessonClass.lessonName;
            customNotificationClass.dateTitle = updatedHomework.date;
            customNotificationClass.typeFK = updatedHomework.id;
            CustomNotificationClass.updateCustomNotification(customNotificationClass, getMainActivity().dbSqlite);
            try {
                if (!DataManager.isDatePast(customNotificationClass.date, "hw")) {
                    createNotification(getMainActivity(), customNotificationClass.date, lessonClass.lessonName, updatedHomework.date, 4);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        try {
            String oneWeekDate = DataManager.subtractDate(updatedHomework.date, 7, true);
            if (!DataManager.isDatePast(oneWeekDate, "hw")) {
                createNotification(getMainActivity(), oneWeekDate, lessonClass.lessonName, updatedHomework.date, 3);
            }
            String oneDayBeforeDate = DataManager.subtractDate(updatedHomework.date, 1, true);
            if (!DataManager.isDatePast(oneDayBeforeDate, "hw")) {
                createNotification(getMainActivity(), oneDayBeforeDate, lessonClass.lessonName, updatedHomework.date, 1);
            }
            if (!DataManager.isDatePast(updatedHomework.date, "hw")) {
                createNotification(getMainActivity(), updatedHomework.date, lessonClass.lessonName, updatedHomework.date, 2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only the start date is refreshed here; the mode picked in the dialog is already in
        // repeatModeClass.
        if (binding.cbRepeatMode.isChecked()) {
            repeatModeClass.startDate = updatedHomework.date;
            RepeatModeClass.updateRepeatMode(repeatModeClass, getMainActivity().dbSqlite);
        }

        Toast.makeText(getMainActivity(), getString(R.string.fragment_add_note_edit_success), Toast.LENGTH_LONG).show();
    }

    /**
     * The preselected row comes from returnRepeatModeSelectedState. Choosing a row sets the mode
     * and shows its enum name after the repeat label in edtRepeat; row 2, for example, shows
     * EveryThreeWeek. Rows 0 to 3 of arr_repeat must keep this order for both mappings to agree.
     */
    private void showRepeatModeDialog(View v) {
        final String[] arrRepeat = getResources().getStringArray(R.array.arr_repeat);
        AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
        builder.setTitle(getString(R.string.repeat));
        builder.setSingleChoiceItems(arrRepeat, returnRepeatModeSelectedState(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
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
                binding.edtRepeat.setText(getString(R.string.repeat) + ":" + repeatModeClass.repeatMode.name());
                dialog.dismiss();
            }
        });

        Dialog alert = builder.create();
        Window window = alert.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogAnimationLeftToRight;
        alert.show();
    }

    /**
     * Chains a DatePickerDialog and a forced 24-hour RadialTimePickerDialogFragment, and writes
     * the combined value into edtHomeworkDate as "yyyy-MM-dd HH:mm". The parts are joined without
     * padding, parsed with "yyyy-M-d H:m", then reformatted with padding. For example, month index
     * 2, day 5 and 9:07 become "-03-05 09:07" after the year, because monthOfYear is 0-based and
     * gets +1.
     */
    public void dialogHomeworkDateSelect() {
        final Calendar c = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getMainActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year,
                                          final int monthOfYear, final int dayOfMonth) {
                        // The time picker opens only when onDateSet arrives while the DatePicker
                        // view is on screen.
                        if (view.isShown()) {
                            final String selectedDate = Integer.toString(year) + "-"
                                    + Integer.toString(monthOfYear + 1) + "-"
                                    + Integer.toString(dayOfMonth);

                            FirebaseCrashlytics.getInstance().log("dialogHomeworkDateSelect" + getClass().getCanonicalName());
                            RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment().setForced24hFormat();
                            timePickerDialog.show(getMainActivity().getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
                            timePickerDialog.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(RadialTimePickerDialogFragment dialog, final int hourOfDay, final int minute) {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d H:m", Locale.US);
                                    Date date = null;
                                    try {
                                        date = simpleDateFormat.parse(selectedDate + " " + Integer.toString(hourOfDay) + ":" + Integer.toString(minute));
                                        SimpleDateFormat ft2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                                        String formattedDate = ft2.format(date);
                                        binding.edtHomeworkDate.setText(formattedDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // A minimum of one second before now blocks days before today. Times are not limited, so
        // an earlier hour today can still be chosen.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        Window window = datePickerDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogAnimation;
        datePickerDialog.show();
    }

    /**
     * Valid only after onAttach has stored the context. The cast throws ClassCastException if the
     * host is not a MainActivity.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the dialogs, adapters and getMainActivity, which all run after attach.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_homework, container, false);
        View root = binding.getRoot();

        BounceView.addAnimTo(binding.btnAdd).setScaleForPopOutAnim(1.1f, 1.1f);
        BounceView.addAnimTo(binding.btnEdit).setScaleForPopOutAnim(1.1f, 1.1f);

        if (AppTypeClass.selectAppType(getMainActivity().dbSqlite).type == AppTypeClass.Type.Student) {
            binding.edtPickSubject.setHint(R.string.txtPickSubject);
        } else {
            binding.edtPickSubject.setHint(R.string.txtPickClass);
        }

        //Photo list Recycle View creating...
        binding.recylerviewPhoto.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMainActivity(), RecyclerView.HORIZONTAL, false);
        binding.recylerviewPhoto.setLayoutManager(layoutManager);
        binding.recylerviewPhoto.addItemDecoration(new VerticalSpaceItemDecoration(10));

        //Sound list Recycle View creating...
        binding.recylerviewSound.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getMainActivity());
        binding.recylerviewSound.setLayoutManager(layoutManager2);
        binding.recylerviewSound.addItemDecoration(new VerticalSpaceItemDecoration(10));

        // New adapters are made only on the first view creation. Later, the kept adapters get the
        // current activity as their context so their lists survive.
        if (photoAdapter == null || soundAdapter == null) {
            photoAdapter = new PhotoAdapter(context, true);
            soundAdapter = new SoundAdapter(context, true);
        } else {
            photoAdapter.setContext(getMainActivity());
            soundAdapter.setContext(getMainActivity());
        }

        binding.recylerviewPhoto.setAdapter(photoAdapter);
        binding.recylerviewSound.setAdapter(soundAdapter);


        // Without a key listener or movement method the date field cannot be typed into. Its text
        // then comes only from the pickers, in the format saveHomework checks.
        binding.edtHomeworkDate.setKeyListener(null);
        binding.edtHomeworkDate.setMovementMethod(null);


        // The listener is set through a static method on AudioDialog and is registered again on
        // each view creation, so it points at this fragment's addSoundRecord.
        AudioDialog.setAudioRecordListener(path -> addSoundRecord(path));

        binding.edtHomeworkDate.setOnClickListener(v -> onDateFieldClicked(v));
        binding.llTakePhoto.setOnClickListener(v -> showPhotoSourceDialog(v));
        binding.llSoundRecord.setOnClickListener(v -> onSoundRecordClicked(v));
        binding.edtPickSubject.setOnClickListener(v -> onPickSubjectClicked(v));

        binding.btnAdd.setOnClickListener(view -> saveHomework(view));
        binding.btnEdit.setOnClickListener(view -> updateHomework(view));

        // In update mode the parcelable supplies only the id. The homework, lesson, custom
        // reminder and repeat mode are re-read from the database. Photo and sound lists come from
        // the arguments only when their boolean flags are set.
        if (getArguments() != null) {
            if (getArguments().getParcelable("Homework") != null) {
                isUpdateMode = true;
                homeworkClass = getArguments().getParcelable("Homework");
                homeworkClass = HomeworkClass.selectHomeworkById(homeworkClass.id, getMainActivity().dbSqlite);
                lessonClass = LessonClass.selectTableLesson(homeworkClass.fId, getMainActivity().dbSqlite);
                customNotificationClass = CustomNotificationClass.selectCustomEventByType(homeworkClass.id, CustomNotificationClass.CN_Type.HW, getMainActivity().dbSqlite);
                repeatModeClass = RepeatModeClass.selectRepeatMode(RepeatModeClass.Type.HW, homeworkClass.id, getMainActivity().dbSqlite);

                if (getArguments().getBoolean("Photo")) {
                    photoAdapter.setPhotoList(getArguments().<TakenPhotoClass>getParcelableArrayList("photoList"));
                    photoAdapter.notifyDataSetChanged();
                }

                if (getArguments().getBoolean("Sound")) {
                    soundAdapter.setSoundList(getArguments().<TakenSoundClass>getParcelableArrayList("soundList"));
                    soundAdapter.notifyDataSetChanged();
                }

                // Posting runs this after onCreateView has returned, so the checkbox listeners
                // registered below are already in place when setChecked(true) fires. The
                // checkboxes are then made unclickable, fixing the reminder, repeat and calendar
                // choices in update mode.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.edtPickSubject.setText(lessonClass.lessonName);
                        binding.edtHomeworkTitle.setText(homeworkClass.title);
                        binding.textNote.setText(homeworkClass.content);
                        binding.edtHomeworkDate.setText(homeworkClass.date);

                        binding.btnAdd.setVisibility(View.GONE);
                        binding.btnEdit.setVisibility(View.VISIBLE);

                        if (customNotificationClass != null) {
                            binding.cbCustomNotification.setChecked(true);
                            binding.edtCustomNotification.setVisibility(View.VISIBLE);
                            binding.edtCustomNotification.setText(customNotificationClass.date);
                        }

                        if (repeatModeClass != null) {
                            binding.cbRepeatMode.setChecked(true);
                            binding.edtRepeat.setVisibility(View.VISIBLE);
                            binding.edtRepeat.setText(getString(R.string.repeat) + ":" + repeatModeClass.repeatMode.name());
                        }

                        binding.cbCustomNotification.setClickable(false);
                        binding.cbRepeatMode.setClickable(false);
                        binding.cbGoogleCalendar.setClickable(false);
                    }
                });

            }
        }

        // Unchecking hides and clears the custom reminder field. saveHomework and updateHomework
        // treat empty text as no reminder.
        binding.cbCustomNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.edtCustomNotification.setVisibility(View.VISIBLE);
                } else {
                    binding.edtCustomNotification.setVisibility(View.GONE);
                    binding.edtCustomNotification.setText("");
                }
            }
        });

        binding.cbGoogleCalendar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A result of -2 from getCalendar is taken as no usable calendar. The box is
                // unchecked again with a warning, so a checked box means a calendar was found.
                if (isChecked && googleCalendar.getCalendar(context) == -2) {
                    binding.cbGoogleCalendar.setChecked(false);
                    Toast.makeText(context, getString(R.string.toast_warning_google_calendar), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Unchecking discards any chosen mode by replacing repeatModeClass, and clears edtRepeat
        // so saveHomework's empty check applies again.
        binding.cbRepeatMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.edtRepeat.setVisibility(View.VISIBLE);
                } else {
                    binding.edtRepeat.setVisibility(View.GONE);
                    binding.edtRepeat.setText("");
                    repeatModeClass = new RepeatModeClass();
                }
            }
        });

        // Uses the same date-then-time chain and padding as dialogHomeworkDateSelect, but writes
        // the result into edtCustomNotification and sets no window animation.
        binding.edtCustomNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();

                DatePickerDialog datePickerDialog = new DatePickerDialog(getMainActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, final int dayOfMonth) {
                                if (view.isShown()) {
                                    final String selectedDate = Integer.toString(year) + "-"
                                            + Integer.toString(monthOfYear + 1) + "-"
                                            + Integer.toString(dayOfMonth);

                                    FirebaseCrashlytics.getInstance().log("edtCustomNotification" + getClass().getCanonicalName());
                                    RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment().setForced24hFormat();
                                    timePickerDialog.show(getMainActivity().getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
                                    timePickerDialog.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                                        @Override
                                        public void onTimeSet(RadialTimePickerDialogFragment dialog, final int hourOfDay, final int minute) {
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d H:m", Locale.US);
                                            Date date = null;
                                            try {
                                                date = simpleDateFormat.parse(selectedDate + " " + Integer.toString(hourOfDay) + ":" + Integer.toString(minute));
                                                SimpleDateFormat ft2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                                                String selectedDateTwo = ft2.format(date);
                                                binding.edtCustomNotification.setText(selectedDateTwo);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });

        binding.edtRepeat.setOnClickListener(v -> showRepeatModeDialog(v));


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
