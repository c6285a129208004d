/*
 * Holds one homework together with its photos and sounds as a single backup unit; the constructor
 * leaves no field null, using a new HomeworkClass and empty lists.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;

public class BackUpHW {
    public HomeworkClass hw;
    public ArrayList<TakenPhotoClass> photoList;
    public ArrayList<TakenSoundClass> soundList;

    public BackUpHW() {
        hw = new HomeworkClass();
        photoList = new ArrayList<>();
        soundList = new ArrayList<>();
    }
}
