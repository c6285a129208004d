/*
 * Holds one note with its photos and sounds for backup. The class is package-private, so only
 * classes in the backup package, such as BackUpLesson, use it, and its constructor leaves no field
 * null.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.model.NoteClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;

class BackUpNote {
    NoteClass nc;
    ArrayList<TakenPhotoClass> photoList;
    ArrayList<TakenSoundClass> soundList;

    BackUpNote() {
        nc = new NoteClass();
        photoList = new ArrayList<>();
        soundList = new ArrayList<>();
    }
}
