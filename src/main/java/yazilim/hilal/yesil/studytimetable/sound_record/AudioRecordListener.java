package yazilim.hilal.yesil.studytimetable.sound_record;

/**
 * Sound record interface callback
 */
public interface AudioRecordListener {
    /**
     * Receives the absolute path of the finished recording.
     */
    void onResult(String fileName);
}
