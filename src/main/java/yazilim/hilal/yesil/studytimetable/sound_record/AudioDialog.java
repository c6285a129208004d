/*
 * Shows a dialog with one button and a timer text that either records microphone audio to a new
 * 3GP file or plays back an existing file, chosen by the isRecord argument from newInstance. A
 * string state (INIT, RECORD, STOP, PLAY, PAUSE) decides what each button press does, and the
 * recording and playback helpers, the completion listener and the failure path all change that
 * state and the button icon. A java.util.Timer ticks once a second off the UI thread and posts
 * back to update the elapsed time for whichever mode is active. The recorder, player, listener and
 * file name are static, so all instances share them.
 */
package yazilim.hilal.yesil.studytimetable.sound_record;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hari.bounceview.BounceView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * This class used for record voice and play voice
 */
public class AudioDialog extends DialogFragment {

    private FloatingActionButton _recordButton;
    private TextView _timerView;
    private boolean isRecord;
    /**
     * Path of the file being recorded or played; being static, a new dialog overwrites the value
     * an earlier one left.
     */
    private static String mFileName = null;
    /**
     * Seconds counted by updateTimer for each mode; the recorder count is reset after a recording
     * stops, the player count when playback starts.
     */
    private int recorderSecondsElapsed, playerSecondsElapsed;
    private Timer _timer;
    /**
     * INIT waits to record, RECORD is recording, STOP waits to play, PLAY is playing and PAUSE is
     * paused; read by the click handler and by updateTimer.
     */
    private String STATE_BUTTON = "INIT";

    private static AudioRecordListener mListener;
    private static MediaRecorder mRecorder = null;
    private static MediaPlayer mPlayer = null;
    private Context context;

    /**
     * Splits a second count into hours, minutes and seconds, each padded to two digits; e.g. 3725
     * gives hours 1, 125 left, minutes 2, seconds 5, so "01:02:05". Hours above 99 print with more
     * digits.
     */
    public static String formatSeconds(int timeInSeconds) {
        int hours = timeInSeconds / 3600;
        int secondsLeft = timeInSeconds - hours * 3600;
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft - minutes * 60;

        String formattedTime = "";
        formattedTime += padToTwoDigits(hours) + ":";
        formattedTime += padToTwoDigits(minutes) + ":";
        formattedTime += padToTwoDigits(seconds);

        return formattedTime;
    }

    /**
     * Only 0 to 9 get a leading zero; negative or larger values are printed unchanged.
     */
    private static String padToTwoDigits(int value) {
        if (value >= 0 && value <= 9) {
            return "0" + value;
        } else {
            return value + "";
        }
    }

    public static AudioDialog newInstance(boolean isRecord, String file) {
        AudioDialog fragment = new AudioDialog();
        Bundle args = new Bundle();
        args.putBoolean("isRecord", isRecord);
        // The file name is stored only for playback; in record mode startRecording builds its own
        // name.
        if (!isRecord)
            args.putString("fileName", file);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The null checks make repeated calls harmless.
     */
    public static void releaseObjects() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public static void setAudioRecordListener(AudioRecordListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_sound_record, null);

        _timerView = (TextView) view.findViewById(R.id._txtTimer);

        _recordButton = (FloatingActionButton) view.findViewById(R.id.btnRecord);

        // Arguments must come from newInstance; a fragment created without them has null
        // arguments.
        isRecord = getArguments().getBoolean("isRecord");
        // Playback mode starts in STOP with a play icon so the first press calls startPlaying.
        if (!isRecord) {
            STATE_BUTTON = "STOP";
            _recordButton.setImageResource(R.drawable.ic_play);
            mFileName = getArguments().getString("fileName");
            _timerView.setText(context.getString(R.string.press_for_listen));
        } else {
            STATE_BUTTON = "INIT";
            _timerView.setText(context.getString(R.string.press_for_record));
        }

        _recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BounceView.addAnimTo(_recordButton).setScaleForPopOutAnim(1.1f, 1.1f);

                switch (STATE_BUTTON) {
                    case "INIT":
                        _recordButton.setImageResource(R.drawable.ic_stop);
                        STATE_BUTTON = "RECORD";
                        startRecording();
                        // startRecording nulls mRecorder and resets the state to INIT when prepare
                        // fails, so the timer starts only for a recording that began.
                        if (mRecorder != null) startTimer();
                        break;
                    case "RECORD":
                        // stopRecording passes the file to the listener and dismisses the dialog
                        // before the view state is reset.
                        stopRecording();
                        _recordButton.setImageResource(R.drawable.ic_play);
                        STATE_BUTTON = "INIT";
                        _timerView.setText("00:00:00");
                        recorderSecondsElapsed = 0;
                        break;
                    // PLAY and PAUSE toggle the same player; the timer keeps running but
                    // updateTimer counts only while the state is PLAY.
                    case "PLAY":
                        _recordButton.setImageResource(R.drawable.ic_play);
                        STATE_BUTTON = "PAUSE";
                        mPlayer.pause();
                        break;
                    case "PAUSE":
                        _recordButton.setImageResource(R.drawable.ic_pause);
                        STATE_BUTTON = "PLAY";
                        mPlayer.start();
                        break;
                    case "STOP":
                        startPlaying();
                        break;
                }
            }
        });

        builder.setView(view);
        return builder.create();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer here stops ticks from posting updates to a destroyed dialog.
        releaseObjects();
        stopTimer();
    }

    private void startPlaying() {
        // A missing file only shows a toast and leaves the state in STOP.
        if (new File(mFileName).exists()) {
            // An earlier player is released first so the shared field never holds two.
            if (mPlayer != null) stopPlaying();
            mPlayer = new MediaPlayer();
            try {
                mPlayer.setDataSource(mFileName);
                mPlayer.prepare();
                mPlayer.start();
                playerSecondsElapsed = 0;
                startTimer();
                _recordButton.setImageResource(R.drawable.ic_pause);
                STATE_BUTTON = "PLAY";

                // When playback ends the state returns to STOP, so the next press replays from the
                // start.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        _timerView.setText("00:00:00");
                        STATE_BUTTON = "STOP";
                        stopTimer();
                        _recordButton.setImageResource(R.drawable.ic_play);
                    }
                });

            } catch (IOException e) {
                // A failed data source or prepare releases the half-built player before the toast.
                stopPlaying();
                Toast.makeText(context, getString(R.string.file_not_avaible), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, getString(R.string.file_not_avaible), Toast.LENGTH_LONG).show();
        }
    }

    private void startRecording() {

        File path = new File(Environment.getExternalStorageDirectory() + "/Timetable-School Planner", "Sound");
        if (!path.exists()) path.mkdirs();

        // Locale.US keeps the digits ASCII; the timestamp makes each name unique to the second.
        String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());

        mFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Timetable-School Planner/Sound";
        mFileName += "/sound_record" + timeStamp + ".3gp";

        // MediaRecorder setters run in this order: source, output format, output file, encoder,
        // then prepare and start.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setOutputFile(mFileName);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
            mRecorder.prepare();
        } catch (IOException e) {
            // The recorder is released and nulled, and the button and text revert to the record
            // prompt.
            mRecorder.release();
            mRecorder = null;
            STATE_BUTTON = "INIT";
            _recordButton.setImageResource(R.drawable.shape_record);
            _timerView.setText(context.getString(R.string.press_for_record));
            return;
        }

        mRecorder.start();
    }

    private void startTimer() {
        // Cancels any running timer first so only one ticks at a time.
        stopTimer();
        _timer = new Timer();
        // Fires at once and then every 1000 ms on the timer's background thread.
        _timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                updateTimer();
            }
        }, 0, 1000);
    }

    private void stopPlaying() {
        mPlayer.release();
        mPlayer = null;
    }

    private void stopRecording() {
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        mListener.onResult(mFileName);
        getDialog().dismiss();
        Toast.makeText(context, getString(R.string.sound_recorded_success), Toast.LENGTH_LONG).show();
    }

    private void stopTimer() {
        if (_timer != null) {
            // Cancel stops future ticks and purge drops the cancelled task; nulling the field lets
            // startTimer and onDestroy call this repeatedly.
            _timer.cancel();
            _timer.purge();
            _timer = null;
        }
    }

    private void updateTimer() {
        // Ticks can arrive after the fragment is detached, when there is no activity to post to.
        if (getActivity() == null)
            return;

        // Views may only be changed on the UI thread; in any state other than RECORD or PLAY the
        // tick does nothing.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (STATE_BUTTON.equals("RECORD")) {
                    recorderSecondsElapsed++;
                    _timerView.setText(formatSeconds(recorderSecondsElapsed));
                } else if (STATE_BUTTON.equals("PLAY")) {
                    playerSecondsElapsed++;
                    _timerView.setText(formatSeconds(playerSecondsElapsed));
                }
            }
        });
    }
}
