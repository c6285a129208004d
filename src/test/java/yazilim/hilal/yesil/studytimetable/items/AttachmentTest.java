/*
 * Adds a homework with two photos and a note with one recording through their add screens, then
 * opens each item's info dialog to show or play the attachment and to delete it. The photo test
 * checks that ShowPhoto displays the picture, and that deleting the first photo leaves the second
 * one in the database and removes the first file. The recording test checks that a MediaPlayer is
 * started on the recorded file, and that deleting removes the row from Note_Sound_Record and the
 * file itself.
 */
package yazilim.hilal.yesil.studytimetable.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.studytimetable.items.Screens.*;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.NoteClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;
import yazilim.hilal.yesil.studytimetable.fragment.ShowPhoto;

/** Photos and recordings kept with homework and notes, opened from their info dialogs. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {
    /**
     * Set by start() in setUp; each test adds its own items to this activity.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = start();
    }

    @Test
    public void showsAHomeworkPhotoFullSizeAndDeletesOne() throws Exception {
        // The empty-list view llEmpty opens the add screen for the first homework.
        tap(AppHost.drawer(main, HOMEWORK).getView().findViewById(R.id.llEmpty));
        View add = AppHost.screen(main).getView();
        pickSubject(add.findViewById(R.id.edtPickSubject), 0);
        type(add, R.id.edtHomeworkTitle, "poster");
        pickDate(main, add.findViewById(R.id.edtHomeworkDate), day(6, 10, 0));
        // One photo comes from the camera and one from the gallery, giving two photos in that
        // order.
        camera(main, add.findViewById(R.id.llTakePhoto));
        gallery(main, add.findViewById(R.id.llTakePhoto));
        tap(add.findViewById(R.id.btnAdd));
        View list = back(main);
        int id = HomeworkClass.selectAllHomework(main.dbSqlite).get(0).id;
        // Kept from before the delete, to compare paths with what is left afterwards.
        List<TakenPhotoClass> photos = TakenPhotoClass.selectPhotoForfID(id, main.dbSqlite);

        tap(AppHost.row(list.findViewById(R.id.recylerviewHomework), 0));
        // Row 0 of the info dialog's photo list; show and delete both act on this row.
        tap(AppHost.row(AppHost.dialogView().findViewById(R.id.recylerviewPhoto), 0));
        tap(R.id.show);
        assertTrue(AppHost.screen(main) instanceof ShowPhoto);
        assertTrue(AppHost.screen(main).getView().findViewById(R.id.showPhoto).isShown());
        // The file-not-available toast would mean the photo could not be loaded.
        assertNotEquals(main.getString(R.string.file_not_avaible), ShadowToast.getTextOfLatestToast());

        list = back(main);
        tap(AppHost.row(list.findViewById(R.id.recylerviewHomework), 0));
        View info = AppHost.dialogView();
        tap(AppHost.row(info.findViewById(R.id.recylerviewPhoto), 0));
        tap(R.id.delete);
        // One row is left, the database keeps the second photo's path, and the first photo's file
        // is gone from disk.
        assertEquals(1, rows(info, R.id.recylerviewPhoto));
        assertEquals(photos.get(1).orgPhoto, TakenPhotoClass.selectPhotoForfID(id, main.dbSqlite).get(0).orgPhoto);
        assertFalse(new File(photos.get(0).orgPhoto).exists());
    }

    @Test
    public void playsANoteRecordingAndDeletesIt() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer created from here on, to check what was played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        tap(AppHost.drawer(main, NOTES).getView().findViewById(R.id.llEmpty));
        View add = AppHost.screen(main).getView();
        pickSubject(add.findViewById(R.id.edtPickSubject), 1);
        type(add, R.id.edtNoteTitle, "lecture");
        pickDate(main, add.findViewById(R.id.edtNoteDate), day(6, 10, 0));
        record(main, add.findViewById(R.id.llSoundRecord));
        tap(add.findViewById(R.id.btnAdd));
        View list = back(main);
        int id = NoteClass.selectAllNote(main.dbSqlite).get(0).id;
        // What the microphone recorded.
        String recording = TakenSoundClass.selectNoteSoundForfID(id, main.dbSqlite).get(0).fileName;
        // Puts a file at the recorded path.
        write(new File(recording));
        // Registers the path with ShadowMediaPlayer as a 3000 ms clip with no preparation delay;
        // ShadowMediaPlayer looks up this info for the data source the app sets.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), new ShadowMediaPlayer.MediaInfo(3000, 0));

        tap(AppHost.row(list.findViewById(R.id.recylerviewNote), 0));
        tap(AppHost.row(AppHost.dialogView().findViewById(R.id.recylerviewSound), 0));
        tap(R.id.show);
        tap(audio(main).getDialog().findViewById(R.id.btnRecord));
        // Exactly one player was created, it uses the recording's path, and it has been started.
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(recording), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Idles after the dismiss so the dialog is gone before the list is tapped again.
        audio(main).dismiss();
        AppHost.idle();

        // Reopens the info dialog from the list view kept from before playback.
        tap(AppHost.row(list.findViewById(R.id.recylerviewNote), 0));
        View info = AppHost.dialogView();
        tap(AppHost.row(info.findViewById(R.id.recylerviewSound), 0));
        tap(R.id.delete);
        // No rows are left in the dialog or in Note_Sound_Record, and the file is gone.
        assertEquals(0, rows(info, R.id.recylerviewSound));
        assertEquals(0, count(main, "Note_Sound_Record"));
        assertFalse(new File(recording).exists());
    }
}
