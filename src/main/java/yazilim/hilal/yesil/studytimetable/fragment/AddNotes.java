/*
 * Provides the form that creates a note tied to a lesson or class, or edits one passed in the
 * arguments under "Note", along with attached photos, voice recordings, an optional custom
 * reminder and an optional Google Calendar event. onCreateView wires the form's controls to
 * private handlers. The subject dialog, the date and time pickers and the audio dialog fill the
 * shared state: lessonClass, the bound text fields and the two adapters. onAddNoteClicked or
 * onEditNoteClicked then write that state to SQLite through the model classes. Each save schedules
 * local reminders through the static createNotification, and an edit first cancels the earlier
 * ones through removeNotification, which rebuilds the same minute-based id. Camera, gallery and
 * recording first check permissions through EasyPermissions, and camera and gallery results are
 * delivered to MainActivity.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.Manifest;
import android.app.DatePickerDialog;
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.NoteClass;
import yazilim.hilal.yesil.studytimetable.data.model.NotificationMsgClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddNotesBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;
import yazilim.hilal.yesil.studytimetable.listener.OnSubjectReturn;
import yazilim.hilal.yesil.studytimetable.sound_record.AudioDialog;

/**
 * Instance state lives in the fields and the view binding; the photo and sound adapters outlive a
 * view recreation because onCreateView reuses them when both are already set.
 */
public class AddNotes extends Fragment {


    /**
     * Holds the custom reminder being written. It is a fresh instance when adding; in edit mode
     * onCreateView replaces it with the stored row for the note, which may be null, and
     * onEditNoteClicked reads its old date and title to cancel the old alarm before overwriting
     * them.
     */
    private CustomNotificationClass cnc = new CustomNotificationClass();
    /**
     * Set only when the arguments carry a "Note"; it stops the subject from being changed in
     * onPickSubjectClicked and shows the edit button instead of the add button.
     */
    private boolean isUpdateMode = false;
    private FragmentAddNotesBinding binding;
    /**
     * Stored in onAttach; getMainActivity casts it, so it is null until the fragment is attached.
     */
    private Context context;
    /**
     * Used only for the lookup in the calendar checkbox listener; the save path builds its own
     * instance.
     */
    private GoogleCalendar googleCalendar = new GoogleCalendar();
    /**
     * The subject chosen in the pick dialog, or loaded from the note's fId in edit mode.
     * onAddNoteClicked refuses to save while it is null and clears it after a save.
     */
    private LessonClass lessonClass;
    /**
     * Public and created once: onCreateView reuses existing adapters, so photos and recordings
     * collected before leaving for AddSubject are still listed when the view is rebuilt.
     */
    public PhotoAdapter photoAdapter;
    public SoundAdapter soundAdapter;

    /**
     * Tag shared by both time pickers, the one for the note date and the one for the custom
     * reminder.
     */
    public static final String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";


    //Note part
    private NoteClass noteClass;

    private static final int WRITE_READ_EXTERNAL_PERM = 999;
    private static final int AUDIO_WRITE_READ_EXTERNAL_PERM = 1000;

    //open add subject fragment
    private void openAddSubjectFragment(AlertDialog editDialog, View view) {
        // Replacing the container and adding the transaction to the back stack lets Back return to
        // this form, where the kept adapters still hold their items.
        AddSubject addSubject = new AddSubject();
        getMainActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, addSubject, "addSubject").addToBackStack(null).commit();
        editDialog.dismiss();
    }

    /**
     * Schedules one note reminder at date, which must be in "yyyy-MM-dd HH:mm" form for the
     * pattern below to match. type selects the message: callers pass 3 for the date from
     * subtractDate with 7, 1 for the one with 1, 2 for the note's own time and 4 for the custom
     * reminder. Only type 4 puts the note's date into the text.
     */
    public static void createNotification(Context context, String date, String lessonName, String noteDate, int type) {
        DataManager dm = new DataManager();

        // If the date does not match, all five stay 0 and are still passed to
        // setNotificationService.
        int year = 0, month = 0, day = 0, hour = 0, minute = 0;
        // Each part must have its full digit count, so an unpadded month or hour such as "3" fails
        // to match; both pickers in this class always pad them.
        Pattern p = Pattern.compile("([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9]) ([0-9][0-9]):([0-9][0-9])");
        Matcher m = p.matcher(date);
        if (m.matches()) {
            year = Integer.parseInt(m.group(1));
            month = Integer.parseInt(m.group(2));
            day = Integer.parseInt(m.group(3));
            hour = Integer.parseInt(m.group(4));
            minute = Integer.parseInt(m.group(5));
        }
        // The id is the digits of month, day, hour and minute with a leading "4", each padded to
        // two digits. For example, 12-31 23:59 gives 412312359, and 3-05 09:07 gives 403050907.
        // The year is not part of it. If nothing matched, the id is 400000000.
        int id = Integer.parseInt(String.format(Locale.US, "4%02d%02d%02d%02d", month, day, hour, minute));


        NotificationMsgClass nmc = new NotificationMsgClass();

        // For the custom reminder, the note date is reparsed and shown as the full month name,
        // day, weekday and year in the app's locale. If parsing fails, nmc stays the empty object
        // created above, and its title and message are passed on unchanged.
        if (type == 4) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            try {
                Date parsedNoteDate = simpleDateFormat.parse(noteDate);
                nmc = dm.setNotificationMsg(context, "note", type, lessonName, new SimpleDateFormat("MMMM d,E - yyyy", DataManager.returnLocale()).format(parsedNoteDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            nmc = dm.setNotificationMsg(context, "note", type, lessonName);
        }

        // removeNotification rebuilds the same id from the same date string, which is how this
        // alarm is found again later for cancelling.
        dm.setNotificationService(context, "note", year, month, day, hour, minute, nmc.title, nmc.msg, id, "4");
    }

    /**
     * Cancels the reminder that createNotification scheduled for the same date string; the ID is
     * derived the same way. lessonName and type only rebuild the message passed along with it.
     */
    public static void removeNotification(Context context, String date, String lessonName, int type) {
        DataManager dm = new DataManager();
        int month = 0, day = 0, hour = 0, minute = 0;
        Matcher m = Pattern.compile("([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9]) ([0-9][0-9]):([0-9][0-9])").matcher(date);
        if (m.matches()) {
            month = Integer.parseInt(m.group(2));
            day = Integer.parseInt(m.group(3));
            hour = Integer.parseInt(m.group(4));
            minute = Integer.parseInt(m.group(5));
        }
        int id = Integer.parseInt(String.format(Locale.US, "4%02d%02d%02d%02d", month, day, hour, minute));
        NotificationMsgClass nmc = dm.setNotificationMsg(context, "note", type, lessonName, date);
        dm.removeNotificationService(context, id, nmc.title, nmc.msg);
    }

    //Subject
    private void dialogPickSubject() {
        // Built from R.layout.dialog_pick_subject; the title and the create-new row read "subject"
        // for the student app type and "class" otherwise.
        AlertDialog editDialog = new AlertDialog.Builder(context).create();
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_pick_subject, null);
        editDialog.setView(dialogLayout);
        TextView txtCreateNewSubject = (TextView) dialogLayout.findViewById(R.id.txtCreateNewSubject);
        TextView txtTitle = (TextView) dialogLayout.findViewById(R.id.txtTitle);
        RecyclerView pickSubjectRecyclerView = (RecyclerView) dialogLayout.findViewById(R.id.pickSubjectRecyclerView);
        LinearLayout llNewSubject = (LinearLayout) dialogLayout.findViewById(R.id.llNewSubject);
        if (AppTypeClass.selectAppType(getMainActivity().dbSqlite).type == AppTypeClass.Type.Student) {
            txtTitle.setText(R.string.fragment_add_program_dialog_pick_lesson_title);
            txtCreateNewSubject.setText(R.string.fragment_add_program_dialog_pick_lesson_create_new_subject);
        } else {
            txtTitle.setText(R.string.fragment_add_program_dialog_pick_class_title);
            txtCreateNewSubject.setText(R.string.fragment_add_program_dialog_pick_lesson_create_new_class);
        }


        LinearLayoutManager l = new LinearLayoutManager(context);
        // The adapter supplies the rows and reports the chosen lesson through the OnSubjectReturn
        // listener set below.
        PickSubjectAdapter pickSubjectAdapter = new PickSubjectAdapter(context);
        pickSubjectRecyclerView.setLayoutManager(l);
        pickSubjectRecyclerView.setHasFixedSize(true);
        pickSubjectRecyclerView.setAdapter(pickSubjectAdapter);

        llNewSubject.setOnClickListener(view -> openAddSubjectFragment(editDialog, view));

        // Choosing a row stores the lesson on the fragment, which the add and edit handlers use
        // for the foreign key and the reminder text.
        pickSubjectAdapter.setOnSubjectReturnListener(new OnSubjectReturn() {
            @Override
            public void onSubjectReturn(LessonClass lessonClass) {
                binding.edtPickSubject.setText(lessonClass.lessonName);
                AddNotes.this.lessonClass = lessonClass;
                editDialog.dismiss();
            }
        });

        // The animation must be set before show so that it applies to the opening transition.
        editDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        editDialog.show();
    }

    private void onTakePhotoOptionClicked(AlertDialog dialog, View view) {
        takePhoto();
        dialog.dismiss();
    }

    private void onGalleryOptionClicked(AlertDialog dialog, View view) {
        selectPictureFromGalery();
        dialog.dismiss();
    }

    /**
     * Called through the AudioDialog listener set in onCreateView, with the path of the saved
     * file. The name is the record string followed by the new count, so with two recordings
     * already listed the next one ends in "3".
     */
    private void addRecordedSound(String voicePath) {
        TakenSoundClass tsc = new TakenSoundClass();
        tsc.fileName = voicePath;
        tsc.soundName = getString(R.string.record) + Integer.toString(soundAdapter.getSoundList().size() + 1);
        soundAdapter.addSoundList(tsc);
        soundAdapter.notifyDataSetChanged();
    }

    /**
     * In edit mode the subject is tied to the stored note's lesson, so only an explanatory dialog
     * appears.
     */
    private void onPickSubjectClicked(View view) {
        if (!isUpdateMode) {
            dialogPickSubject();
        } else {
            AlertDialog.Builder diologBuilder = new AlertDialog.Builder(context);
            diologBuilder.setTitle(getString(R.string.fragment_add_program_dialog_update_mode_title));
            diologBuilder.setMessage(getString(R.string.fragment_add_program_dialog_update_mode_msg));
            diologBuilder.setPositiveButton(getString(R.string.okey), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog temp = diologBuilder.create();
            temp.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            temp.show();
        }
    }

    private void onNoteDateClicked(View view) {
        dialogHomeworkDateSelect();
    }

    /**
     * Offers a choice between camera and gallery. The listeners are attached after show, and each
     * option dismisses the dialog once its action has been started.
     */
    private void showPhotoSourceDialog(View view) {
        AlertDialog.Builder dialogPicture = new AlertDialog.Builder(context);
        LayoutInflater inflater = getMainActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_picture_selection, null, false);
        dialogPicture.setView(layout);
        dialogPicture.setTitle(getString(R.string.take_photo));
        TextView camera = (TextView) layout.findViewById(R.id.txtCamera);
        TextView galeri = (TextView) layout.findViewById(R.id.txtGalery);
        AlertDialog pictureDialog = dialogPicture.create();
        pictureDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        pictureDialog.show();
        camera.setOnClickListener(view1 -> onTakePhotoOptionClicked(pictureDialog, view1));

        galeri.setOnClickListener(view1 -> onGalleryOptionClicked(pictureDialog, view1));
    }

    private void onSoundRecordClicked(View view) {
        requestPermissionForAudioRecord();
    }

    /**
     * When a permission is missing, EasyPermissions asks for it; after all three are granted it
     * calls this annotated method again, which then opens the dialog. The recorded path comes back
     * through the listener registered in onCreateView.
     */
    @AfterPermissionGranted(AUDIO_WRITE_READ_EXTERNAL_PERM)
    private void requestPermissionForAudioRecord() {
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getMainActivity(), perms)) {
            AudioDialog audioDialog = AudioDialog.newInstance(true, "");
            audioDialog.show(getFragmentManager(), "");
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), AUDIO_WRITE_READ_EXTERNAL_PERM, perms);
        }
    }

    /**
     * Saves a new note. The checks run in order: a subject must be picked, the trimmed title must
     * not be empty, and the date field must pass DataManager.isStringInFormat for "note". The
     * first failing check shows its toast, and nothing is written.
     */
    private void onAddNoteClicked(View view) {
        if (lessonClass == null) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_exams_select_exam), Toast.LENGTH_LONG).show();
        } else if (binding.edtNoteTitle.getText().toString().trim().isEmpty()) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_note_title_fill), Toast.LENGTH_LONG).show();
        } else if (!DataManager.isStringInFormat("", "note", binding.edtNoteDate.getText().toString())) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_note_toast_write_exam_date), Toast.LENGTH_LONG).show();
        } else {
            NoteClass noteClass = new NoteClass();
            noteClass.title = DataManager.capitalize(binding.edtNoteTitle.getText().toString().trim());
            noteClass.content = binding.textNote.getText().toString();
            noteClass.date = binding.edtNoteDate.getText().toString();
            noteClass.fId = lessonClass.lessonId; // selected lesson id
            // The returned id is the foreign key for the photos, recordings and custom reminder
            // written below, so the note row has to be inserted first.
            int noteId = NoteClass.insertIntoNote(noteClass, getMainActivity().dbSqlite);

            if (photoAdapter.getPhotoList().size() > 0) {
                TakenPhotoClass.insertIntoNotePhotoTaken(photoAdapter.getPhotoList(), noteId, getMainActivity().dbSqlite);
            }

            if (soundAdapter.getSoundList().size() > 0) {
                TakenSoundClass.insertIntoNoteSoundRecord(soundAdapter.getSoundList(), noteId, getMainActivity().dbSqlite);
            }

            // An empty field means no custom reminder. Otherwise the row is stored even when its
            // time is already past, but an alarm is scheduled only for a future time.
            if (!binding.edtCustomNotification.getText().toString().equals("")) {
                cnc.type = CustomNotificationClass.CN_Type.Note;
                cnc.date = binding.edtCustomNotification.getText().toString();
                cnc.title = lessonClass.lessonName;
                // dateTitle keeps the note's own time next to the reminder time, and typeFK links
                // the row to the new note.
                cnc.dateTitle = noteClass.date;
                cnc.typeFK = noteId;
                CustomNotificationClass.insertIntoCustomNotification(cnc, getMainActivity().dbSqlite);
                try {
                    if (!DataManager.isDatePast(cnc.date, "note")) {
                        createNotification(getMainActivity(), cnc.date, lessonClass.lessonName, noteClass.date, 4);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Three standard reminders follow, each skipped when its time is already past: the
            // dates from subtractDate with 7 and with 1, then the note's own time. A
            // ParseException at any step skips the rest of this block.
            try {
                String sevenDayNotf = DataManager.subtractDate(noteClass.date, 7, true);
                if (!DataManager.isDatePast(sevenDayNotf, "note")) {
                    createNotification(getMainActivity(), sevenDayNotf, lessonClass.lessonName, noteClass.date, 3);
                }
                String oneDayNotf = DataManager.subtractDate(noteClass.date, 1, true);
                if (!DataManager.isDatePast(oneDayNotf, "note")) {
                    createNotification(getMainActivity(), oneDayNotf, lessonClass.lessonName, noteClass.date, 1);
                }
                if (!DataManager.isDatePast(noteClass.date, "note")) {
                    createNotification(getMainActivity(), noteClass.date, lessonClass.lessonName, noteClass.date, 2);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


            //Add event to google calendar
            if (binding.cbGoogleCalendar.isChecked()) {
                // The calendar event starts at the note time, parsed from the same "yyyy-MM-dd
                // HH:mm" form the date picker writes, with the notes label put before the title.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                try {
                    Date date = format.parse(noteClass.date);
                    GoogleCalendar googleCalendar = new GoogleCalendar();
                    googleCalendar.addEvent(context, date, context.getString(R.string.lb_notes) + ":" + noteClass.title, noteClass.content);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // The form is reset so that another note can be added at once; the custom reminder and
            // Google Calendar checkboxes keep their checked state.
            binding.edtNoteTitle.setText("");
            binding.textNote.setText("");
            binding.edtNoteDate.setText("");
            lessonClass = null;
            binding.edtPickSubject.setText("");
            photoAdapter.clearPhotoList();
            photoAdapter.notifyDataSetChanged();
            soundAdapter.clearSoundList();
            soundAdapter.notifyDataSetChanged();
            binding.edtCustomNotification.setText("");
            Toast.makeText(getMainActivity(), getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Opens the system content picker for images. The chooser is started on MainActivity with
     * request code 13, so the picked image is delivered to the activity's onActivityResult rather
     * than to this fragment.
     */
    @AfterPermissionGranted(WRITE_READ_EXTERNAL_PERM)
    private void selectPictureFromGalery() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getMainActivity(), perms)) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            getMainActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), 13);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), WRITE_READ_EXTERNAL_PERM, perms);
        }
    }

    /**
     * Creates the target file first and launches nothing if that throws IOException. The camera
     * writes the photo into that file, and the result, with request code 3, is delivered to
     * MainActivity.
     */
    @AfterPermissionGranted(WRITE_READ_EXTERNAL_PERM)
    private void takePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getMainActivity(), perms)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = null;
            try {
                file = DataManager.createImageFile();
            } catch (IOException ex) {
                return;
            }

            if (file != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // resolveActivity returns null when no app can handle the capture intent,
                        // and then nothing is launched.
                        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                            Uri photoURI = FileProvider.getUriForFile(context, "fileprovider.GenericFileProvider", file);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            getMainActivity().startActivityForResult(takePictureIntent, 3);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    if (takePictureIntent.resolveActivity(getMainActivity().getPackageManager()) != null) {
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                        getMainActivity().startActivityForResult(takePictureIntent, 3);
                    }
                }
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), WRITE_READ_EXTERNAL_PERM, perms);
        }
    }

    /**
     * Saves changes to the note passed in the arguments. Only the title is checked here; the
     * subject cannot change in edit mode, so lessonClass is the lesson loaded in onCreateView.
     */
    private void onEditNoteClicked(View view) {
        if (binding.edtNoteTitle.getText().toString().trim().isEmpty()) {
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_note_title_fill), Toast.LENGTH_LONG).show();
        } else {
            NoteClass nc = new NoteClass();
            nc.title = DataManager.capitalize(binding.edtNoteTitle.getText().toString().trim());
            nc.content = binding.textNote.getText().toString();
            nc.date = binding.edtNoteDate.getText().toString();
            nc.fId = lessonClass.lessonId; // selected lesson id
            // noteClass still holds the stored values that the reminder removal below needs; only
            // its date is refreshed, at the end.
            nc.id = noteClass.id;
            NoteClass.updateNote(nc, getMainActivity().dbSqlite);
            // The stored date's reminders are cancelled before the new date's are scheduled.
            try {
                removeNotification(getMainActivity(), DataManager.subtractDate(noteClass.date, 7, true), lessonClass.lessonName, 3);
                removeNotification(getMainActivity(), DataManager.subtractDate(noteClass.date, 1, true), lessonClass.lessonName, 1);
                removeNotification(getMainActivity(), noteClass.date, lessonClass.lessonName, 2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //photo part
            TakenPhotoClass.deleteNotePhotoTakenbyForeignKey(nc.id, getMainActivity().dbSqlite);
            TakenPhotoClass.insertIntoNotePhotoTakenEditMode(photoAdapter.getPhotoList(), nc.id, getMainActivity().dbSqlite);

            //sound part
            TakenSoundClass.deleteNoteSoundRecordbyForeignKey(nc.id, getMainActivity().dbSqlite);
            TakenSoundClass.insertIntoNoteSoundRecordEditMode(soundAdapter.getSoundList(), nc.id, getMainActivity().dbSqlite);


            // The old alarm is cancelled using the date and title still in cnc before those fields
            // are overwritten; the stored row is then updated in place rather than inserted.
            if (!binding.edtCustomNotification.getText().toString().equals("")) {
                removeNotification(getMainActivity(), cnc.date, cnc.title, 4);
                cnc.type = CustomNotificationClass.CN_Type.Note;
                cnc.date = binding.edtCustomNotification.getText().toString();
                cnc.title = lessonClass.lessonName;
                cnc.dateTitle = nc.date;
                cnc.typeFK = nc.id;
                CustomNotificationClass.updateCustomNotification(cnc, getMainActivity().dbSqlite);
                try {
                    if (!DataManager.isDatePast(cnc.date, "note")) {
                        createNotification(getMainActivity(), cnc.date, lessonClass.lessonName, nc.date, 4);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // The same three reminders as when adding, now computed from the edited date.
            try {
                String sevenDayNotf = DataManager.subtractDate(nc.date, 7, true);
                if (!DataManager.isDatePast(sevenDayNotf, "note")) {
                    createNotification(getMainActivity(), sevenDayNotf, lessonClass.lessonName, nc.date, 3);
                }
                String oneDayNotf = DataManager.subtractDate(nc.date, 1, true);
                if (!DataManager.isDatePast(oneDayNotf, "note")) {
                    createNotification(getMainActivity(), oneDayNotf, lessonClass.lessonName, nc.date, 1);
                }
                if (!DataManager.isDatePast(nc.date, "note")) {
                    createNotification(getMainActivity(), nc.date, lessonClass.lessonName, nc.date, 2);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Keeping noteClass.date equal to the saved date means a second edit in the same
            // session cancels the reminders that are actually scheduled.
            noteClass.date = nc.date;
            Toast.makeText(getMainActivity(), getString(R.string.fragment_add_note_edit_success), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Lets the user pick a day and then a time, and writes the result into edtNoteDate as
     * "yyyy-MM-dd HH:mm". The date picker opens on today.
     */
    public void dialogHomeworkDateSelect() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getMainActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The time picker opens only while the date picker view is still shown.
                if (view.isShown()) {
                    String y = Integer.toString(year);
                    // DatePicker months are zero-based, so 1 is added before the string is built.
                    String m = Integer.toString(month + 1);
                    String d = Integer.toString(dayOfMonth);
                    String date = y + "-" + m + "-" + d;
                    FirebaseCrashlytics.getInstance().log("dialogHomeworkDateSelect" + getClass().getCanonicalName());
                    RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment().setForced24hFormat();
                    timePickerDialog.show(getMainActivity().getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
                    timePickerDialog.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minutes) {
                            // The loose input pattern accepts unpadded parts and the output
                            // pattern pads them, so month 3, day 5, hour 9 and minute 7 become
                            // "03-05 09:07" after the year. createNotification's regex needs this
                            // padded form.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d H:m", Locale.US);
                            try {
                                Date time = simpleDateFormat.parse(date + " " + Integer.toString(hourOfDay) + ":" + Integer.toString(minutes));
                                String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(time);
                                binding.edtNoteDate.setText(formattedDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today can still be chosen while all earlier
        // days are disabled.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        datePickerDialog.show();
    }

    /**
     * Casts the attached context: it throws ClassCastException if the host is not MainActivity and
     * returns null before onAttach.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Data binding inflates the layout; every view access below goes through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_notes, container, false);
        View rootview = binding.getRoot();
        BounceView.addAnimTo(binding.btnAdd).setScaleForPopOutAnim(1.1f, 1.1f);
        BounceView.addAnimTo(binding.btnEdit).setScaleForPopOutAnim(1.1f, 1.1f);

        if (AppTypeClass.selectAppType(getMainActivity().dbSqlite).type == AppTypeClass.Type.Student) {
            binding.edtPickSubject.setHint(R.string.txtPickSubject);
        } else {
            binding.edtPickSubject.setHint(R.string.txtPickClass);
        }

        binding.recylerviewPhoto.setHasFixedSize(true);
        LinearLayoutManager l = new LinearLayoutManager(getMainActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recylerviewPhoto.setLayoutManager(l);
        binding.recylerviewPhoto.addItemDecoration(new VerticalSpaceItemDecoration(10));

        binding.recylerviewSound.setHasFixedSize(true);
        LinearLayoutManager soundLayoutManager = new LinearLayoutManager(getMainActivity());
        binding.recylerviewSound.setLayoutManager(soundLayoutManager);
        binding.recylerviewSound.addItemDecoration(new VerticalSpaceItemDecoration(10));


        // When the fragment instance is reused, for example on returning from the back stack, its
        // adapters keep their lists and only their context is refreshed; otherwise both are
        // created empty.
        if (photoAdapter != null && soundAdapter != null) {
            photoAdapter.setContext(getMainActivity());
            soundAdapter.setContext(getMainActivity());

        } else {
            photoAdapter = new PhotoAdapter(context, false);
            soundAdapter = new SoundAdapter(context, false);

        }

        binding.recylerviewPhoto.setAdapter(photoAdapter);
        binding.recylerviewSound.setAdapter(soundAdapter);

        // Without a key listener or movement method the keyboard cannot edit the date, so its text
        // comes only from the picker, in its padded form.
        binding.edtNoteDate.setKeyListener(null);
        binding.edtNoteDate.setMovementMethod(null);

        // Registered through a static method on AudioDialog each time the view is created; each
        // recorded file path is appended by addRecordedSound.
        AudioDialog.setAudioRecordListener(filePath -> addRecordedSound(filePath));

        binding.edtPickSubject.setOnClickListener(view -> onPickSubjectClicked(view));

        binding.edtNoteDate.setOnClickListener(view -> onNoteDateClicked(view));

        binding.llTakePhoto.setOnClickListener(view -> showPhotoSourceDialog(view));

        binding.llSoundRecord.setOnClickListener(view -> onSoundRecordClicked(view));

        binding.btnAdd.setOnClickListener(view -> onAddNoteClicked(view));

        binding.btnEdit.setOnClickListener(view -> onEditNoteClicked(view));

        //Editing an existing note
        if (getArguments() != null && getArguments().getParcelable("Note") != null) {
            // Edit mode: the note comes from the arguments, its lesson and custom reminder come
            // from SQLite, and the photo and sound lists come from the arguments only when the
            // "Photo" and "Sound" flags are true.
            isUpdateMode = true;

            noteClass = getArguments().getParcelable("Note");
            // The lesson is looked up by the note's fId, the field that onAddNoteClicked sets from
            // lessonId.
            lessonClass = LessonClass.selectTableLesson(noteClass.fId, getMainActivity().dbSqlite);
            // Can be null when the note has no custom reminder; the posted Runnable checks for
            // this before showing it.
            cnc = CustomNotificationClass.selectCustomEventByType(noteClass.id, CustomNotificationClass.CN_Type.Note, getMainActivity().dbSqlite);
            if (getArguments().getBoolean("Photo")) {

                photoAdapter.setPhotoList(getArguments().getParcelableArrayList("photoList"));
                photoAdapter.notifyDataSetChanged();
            }

            if (getArguments().getBoolean("Sound")) {
                soundAdapter.setSoundList(getArguments().getParcelableArrayList("soundList"));
                soundAdapter.notifyDataSetChanged();
            }

            // The texts and button visibility are set in a posted Runnable, so they are applied on
            // a later pass of the main thread's message loop, after onCreateView has returned the
            // view.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    binding.edtPickSubject.setText(lessonClass.lessonName);
                    binding.edtNoteTitle.setText(noteClass.title);
                    binding.textNote.setText(noteClass.content);
                    binding.edtNoteDate.setText(noteClass.date);
                    binding.btnAdd.setVisibility(View.GONE);
                    binding.btnEdit.setVisibility(View.VISIBLE);
                    // The box is locked in edit mode: the edit only updates a stored custom
                    // notification, so one can be neither removed nor added here.
                    binding.cbCustomNotification.setClickable(false);
                    // Only a stored reminder reveals the reminder field, filled with its date.
                    if (cnc != null) {
                        binding.cbCustomNotification.setChecked(true);
                        binding.edtCustomNotification.setVisibility(View.VISIBLE);
                        binding.edtCustomNotification.setText(cnc.date);
                    }

                }
            });
        }
        // Unchecking hides the reminder field and empties it, which the add and edit handlers both
        // treat as no custom reminder.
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

        //Unchecks the box and warns when the Google calendar lookup returns -2
        binding.cbGoogleCalendar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (googleCalendar.getCalendar(context) == -2) {
                        binding.cbGoogleCalendar.setChecked(false);
                        Toast.makeText(context, getString(R.string.toast_warning_google_calendar), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Uses the same day-then-time flow as dialogHomeworkDateSelect, with the same one-second
        // minimum date, and writes the padded result into the custom reminder field.
        binding.edtCustomNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getMainActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        if (view.isShown()) {
                            String y = Integer.toString(year);
                            String m = Integer.toString(month + 1);
                            String d = Integer.toString(dayOfMonth);
                            String date = y + "-" + m + "-" + d;
                            FirebaseCrashlytics.getInstance().log("edtCustomNotification" + getClass().getCanonicalName());
                            RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment().setForced24hFormat();
                            timePickerDialog.show(getMainActivity().getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
                            timePickerDialog.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minutes) {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d H:m", Locale.US);
                                    try {
                                        Date time = simpleDateFormat.parse(date + " " + Integer.toString(hourOfDay) + ":" + Integer.toString(minutes));
                                        String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(time);
                                        binding.edtCustomNotification.setText(formattedDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });
        return rootview;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
