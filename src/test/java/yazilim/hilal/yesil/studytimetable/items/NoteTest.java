/*
 * Covers the notes screens the way the exam and homework tests cover theirs. addTwo creates
 * Formulas with a gallery picture, a recording, a custom reminder and a calendar event, then Units
 * with none of these, and returns the upcoming list. The tests check the note tables, the copied
 * picture file, the recording's name and extension, the alarms with prefix "4" and the calendar
 * stub. After that they cover the list filters, the info dialog, editing with an extra camera
 * photo, deleting and the editor's input checks. reminders() holds the alarm set expected right
 * after addTwo.
 */
package yazilim.hilal.yesil.studytimetable.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.studytimetable.items.Screens.*;

import android.provider.CalendarContract;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.CustomNotificationClass;
import yazilim.hilal.yesil.studytimetable.data.model.NoteClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;
import yazilim.hilal.yesil.studytimetable.fragment.AddNotes;

@RunWith(RobolectricTestRunner.class)
public class NoteTest {
    private MainActivity main;
    private CalendarStub calendar;
    /**
     * formulas is eight days ahead at 16:20, remind one day ahead at 07:45, and units five days
     * ahead at 13:10. units is under a week ahead, so it gets no week-before alarm.
     */
    private final Calendar formulas = day(8, 16, 20), remind = day(1, 7, 45), units = day(5, 13, 10);

    @Before
    public void setUp() throws Exception {
        main = start();
        calendar = calendar();
    }

    private View editor() {
        // Works only while no notes exist, because the tap lands on the empty-state view.
        tap(AppHost.drawer(main, NOTES).getView().findViewById(R.id.llEmpty));
        return AppHost.screen(main).getView();
    }

    /** Formulas (Maths, in eight days) with a picture from the gallery, a recording, a reminder
     * and a calendar event; then Units (Physics). Back on the list of upcoming notes. */
    private View addTwo() throws Exception {
        View add = editor();
        pickSubject(add.findViewById(R.id.edtPickSubject), 0);
        type(add, R.id.edtNoteTitle, "formulas");
        type(add, R.id.textNote, "area of a circle");
        pickDate(main, add.findViewById(R.id.edtNoteDate), formulas);
        // Screens.gallery writes picked.png to the cache folder and returns its file URI as the
        // picked item.
        gallery(main, add.findViewById(R.id.llTakePhoto));
        record(main, add.findViewById(R.id.llSoundRecord));
        tap(add.findViewById(R.id.cbCustomNotification));
        pickDate(main, add.findViewById(R.id.edtCustomNotification), remind);
        tap(add.findViewById(R.id.cbGoogleCalendar));
        tap(add.findViewById(R.id.btnAdd));
        // A note save confirms with successfully_configured, not with a note-specific string.
        assertEquals(main.getString(R.string.successfully_configured), ShadowToast.getTextOfLatestToast());

        pickSubject(add.findViewById(R.id.edtPickSubject), 1);
        type(add, R.id.edtNoteTitle, "units");
        // The box is still ticked from Formulas, so this tap unticks it and Units stays off the
        // calendar.
        tap(add.findViewById(R.id.cbGoogleCalendar));
        pickDate(main, add.findViewById(R.id.edtNoteDate), units);
        tap(add.findViewById(R.id.btnAdd));
        return back(main);
    }

    /**
     * Formulas minus seven days is one day ahead at 16:20, the same day as remind at 07:45. Hour
     * and minute differ, so the two keys, 4 followed by month, day, hour and minute, stay apart.
     */
    private TreeMap<Integer, Long> reminders() {
        TreeMap<Integer, Long> expected = reminder(reminder(new TreeMap<>(), "4", minus(units, 1)), "4", units);
        reminder(reminder(reminder(reminder(expected, "4", remind), "4", minus(formulas, 7)), "4", minus(formulas, 1)), "4", formulas);
        return expected;
    }

    @Test
    public void addsNotesWithPhotoRecordingReminderAndCalendarThenListsThem() throws Exception {
        View list = addTwo();

        List<NoteClass> stored = NoteClass.selectAllNote(main.dbSqlite);
        assertEquals(2, stored.size());
        NoteClass note = stored.get(1);
        // selectAllNote gives Formulas at index 1 and Units at index 0; titles come back
        // capitalised and the content as typed.
        assertEquals(List.of("Formulas", "area of a circle", stored(formulas), "Maths"), List.of(note.title, note.content, note.date, note.lessonName));
        assertEquals(List.of("Units", stored(units), "Physics"), List.of(stored.get(0).title, stored.get(0).date, stored.get(0).lessonName));
        List<TakenPhotoClass> photos = TakenPhotoClass.selectNotePhotoForfID(note.id, main.dbSqlite);
        assertEquals(1, photos.size());
        // The picked picture is copied into the app's photo folder.
        assertTrue(photos.get(0).orgPhoto.contains("/Timetable-School Planner/Photo/"));
        // The copy keeps the picked file's eight bytes.
        assertEquals(PNG.length, new File(photos.get(0).orgPhoto).length());
        List<TakenSoundClass> sounds = TakenSoundClass.selectNoteSoundForfID(note.id, main.dbSqlite);
        // The first recording is named with the record string followed by 1 and saved as a .3gp
        // file.
        assertEquals(List.of(main.getString(R.string.record) + "1"), List.of(sounds.get(0).soundName));
        assertTrue(sounds.get(0).fileName.endsWith(".3gp"));
        // Exactly one picture row and one recording row exist, both for Formulas.
        assertEquals(List.of(1, 1), List.of(count(main, "Note_Photo_Taken"), count(main, "Note_Sound_Record")));
        assertEquals(stored(remind), CustomNotificationClass.selectCustomEventByType(note.id, CustomNotificationClass.CN_Type.Note, main.dbSqlite).date);
        // The alarms must match reminders(), including the custom reminder and the week-before
        // alarm for Formulas only.
        assertEquals(reminders(), alarms(main));
        assertEquals(1, calendar.events.size());
        assertEquals("Notes:Formulas", calendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        // The event starts at the note's date in milliseconds.
        assertEquals(formulas.getTimeInMillis(), (long) calendar.events.get(0).getAsLong(CalendarContract.Events.DTSTART));

        assertEquals(2, rows(list, R.id.recylerviewNote));
        // Units lies five days ahead, and its row must contain the text "5" along with its title
        // and subject.
        assertTrue(rowTexts(list, R.id.recylerviewNote, 0).containsAll(List.of("Units", "Physics", "5")));
        // A note four days in the past, inserted directly with Formulas' subject id, tests the all
        // and close_time filters.
        NoteClass past = new NoteClass();
        past.title = "Old";
        past.date = stored(day(-4, 8, 0));
        past.fId = note.fId;
        NoteClass.insertIntoNote(past, main.dbSqlite);
        tap(list.findViewById(R.id.all));
        assertEquals(3, rows(list, R.id.recylerviewNote));
        tap(list.findViewById(R.id.close_time));
        assertEquals(2, rows(list, R.id.recylerviewNote));

        // Row 1 is Formulas; its info dialog shows the content and time, plus one picture and one
        // recording.
        tap(AppHost.row(list.findViewById(R.id.recylerviewNote), 1));
        View info = AppHost.dialogView();
        assertTrue(AppHost.texts(info).containsAll(List.of("Maths", "Formulas", "area of a circle", "16:20")));
        assertEquals(List.of(1, 1), List.of(rows(info, R.id.recylerviewPhoto), rows(info, R.id.recylerviewSound)));
        // With items on the list, the toolbar's add opens the editor.
        tap(main.findViewById(R.id.icAdd));
        assertTrue(AppHost.screen(main) instanceof AddNotes);
    }

    @Test
    public void editsNoteAndAddsAPhotoFromTheCamera() throws Exception {
        View list = addTwo();
        // Edit is chosen from the info dialog, which opens the editor filled from the stored note,
        // subject name included.
        tap(AppHost.row(list.findViewById(R.id.recylerviewNote), 1));
        tap(R.id.txtEditHomework);
        View edit = AppHost.screen(main).getView();
        assertEquals(List.of("Maths", "Formulas", stored(formulas), stored(remind)), List.of(text(edit, R.id.edtPickSubject),
                text(edit, R.id.edtNoteTitle), text(edit, R.id.edtNoteDate), text(edit, R.id.edtCustomNotification)));

        // An empty title blocks the save with its own toast.
        type(edit, R.id.edtNoteTitle, "");
        tap(edit.findViewById(R.id.btnEdit));
        assertEquals(main.getString(R.string.fragment_add_note_title_fill), ShadowToast.getTextOfLatestToast());

        // The new date is thirteen days ahead at 17:25, and the new reminder three days ahead at
        // 09:00.
        Calendar later = day(13, 17, 25), remindLater = day(3, 9, 0);
        type(edit, R.id.edtNoteTitle, "all formulas");
        pickDate(main, edit.findViewById(R.id.edtNoteDate), later);
        pickDate(main, edit.findViewById(R.id.edtCustomNotification), remindLater);
        // The camera photo joins the editor's list before saving, so it shows two rows.
        camera(main, edit.findViewById(R.id.llTakePhoto));
        assertEquals(2, rows(edit, R.id.recylerviewPhoto));
        tap(edit.findViewById(R.id.btnEdit));
        assertEquals(main.getString(R.string.fragment_add_note_edit_success), ShadowToast.getTextOfLatestToast());

        NoteClass note = NoteClass.selectAllNote(main.dbSqlite).get(1);
        assertEquals(List.of("All formulas", stored(later)), List.of(note.title, note.date));
        // The edit keeps the gallery picture, adds the camera one and leaves the single recording.
        assertEquals(List.of(2, 1), List.of(count(main, "Note_Photo_Taken"), count(main, "Note_Sound_Record")));
        assertEquals(stored(remindLater), CustomNotificationClass.selectCustomEventByType(note.id, CustomNotificationClass.CN_Type.Note, main.dbSqlite).date);
        // The old date's reminders, the old custom one among them, are removed.
        TreeMap<Integer, Long> expected = reminder(reminder(new TreeMap<>(), "4", minus(units, 1)), "4", units);
        reminder(reminder(reminder(reminder(expected, "4", remindLater), "4", minus(later, 7)), "4", minus(later, 1)), "4", later);
        assertEquals(expected, alarms(main));

        // As for homework and tasks, editing only updates a stored reminder: a note without one
        // offers no box to tick.
        list = back(main);
        // Row 0 is Units, which was saved without a reminder.
        tap(AppHost.row(list.findViewById(R.id.recylerviewNote), 0));
        tap(R.id.txtEditHomework);
        assertFalse(AppHost.screen(main).getView().findViewById(R.id.cbCustomNotification).isClickable());
    }

    @Test
    public void deletesNoteWithItsPhotosAndRecordings() throws Exception {
        View list = addTwo();
        tap(AppHost.row(list.findViewById(R.id.recylerviewNote), 1));
        tap(R.id.txtDeleteHomework);
        AppHost.press(AlertDialog.BUTTON_POSITIVE);

        assertEquals(1, rows(list, R.id.recylerviewNote));
        assertEquals("Units", NoteClass.selectAllNote(main.dbSqlite).get(0).title);
        // Deleting Formulas removes its picture and recording rows as well, leaving one row in
        // NOTE.
        assertEquals(List.of(1, 0, 0), List.of(count(main, "NOTE"), count(main, "Note_Photo_Taken"), count(main, "Note_Sound_Record")));
    }

    @Test
    public void editorAsksForSubjectTitleAndDate() {
        // Validation checks subject, then title, then date, one toast at a time, and writes no
        // row.
        View add = editor();
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.fragment_add_exams_select_exam), ShadowToast.getTextOfLatestToast());
        pickSubject(add.findViewById(R.id.edtPickSubject), 0);
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.fragment_add_note_title_fill), ShadowToast.getTextOfLatestToast());
        type(add, R.id.edtNoteTitle, "formulas");
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.fragment_add_note_toast_write_exam_date), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(main, "NOTE"));
    }
}
