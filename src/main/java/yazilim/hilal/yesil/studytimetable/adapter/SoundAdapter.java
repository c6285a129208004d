/*
 * Displays a list of recorded sound entries, with each row showing an entry's soundName. Tapping a
 * row calls the optional click listener, then opens a small dialog offering "listen" or delete.
 * Listen opens an AudioDialog for the entry's file path. Delete removes the database record, the
 * file on disk and the list entry. The context is cast to MainActivity for its fragment manager,
 * layout inflater and dbSqlite handle, so the adapter only works when hosted by that activity.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterAddHomeworkSoundBinding;
import yazilim.hilal.yesil.studytimetable.listener.OnRecyclerViewItemClick;
import yazilim.hilal.yesil.studytimetable.sound_record.AudioDialog;

public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.ViewHolderSound> {
    private Context context;
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClick mListener;
    private ArrayList<TakenSoundClass> soundList = new ArrayList<>();
    /**
     * Chooses the table that deleteSound removes from: true calls TaskClass.deleteSoundRecord,
     * false calls TaskClass.deleteNoteSoundRecord.
     */
    private boolean isHW;

    public SoundAdapter(Context context, boolean isHW) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.isHW = isHW;
    }


    /**
     * Neither adding nor clearing calls a notify method, so rows only change on screen after the
     * caller triggers a refresh.
     */
    public void addSoundList(TakenSoundClass tsc) {
        soundList.add(tsc);
    }

    public void clearSoundList() {
        soundList.clear();
    }

    @Override
    public int getItemCount() {
        return soundList.size();
    }

    /**
     * Returns the adapter's own list object, so changes made by the caller also change what the
     * adapter binds.
     */
    public ArrayList<TakenSoundClass> getSoundList() {
        return soundList;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnRecyclerViewItemClick mListener) {
        this.mListener = mListener;
    }

    /**
     * Stores the caller's list by reference, so later addSoundList, clearSoundList and row
     * deletions act on that same list.
     */
    public void setSoundList(ArrayList<TakenSoundClass> soundList) {
        this.soundList = soundList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSound holder, int position) {
        TakenSoundClass tsc = soundList.get(position);
        holder.binding.txtSound.setText(tsc.soundName);
    }

    @NonNull
    @Override
    public ViewHolderSound onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the row root's layout_ attributes are not resolved
        // against the RecyclerView.
        AdapterAddHomeworkSoundBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_add_homework_sound, null, false);
        return new ViewHolderSound(binding.getRoot(), binding);
    }

    public class ViewHolderSound extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterAddHomeworkSoundBinding binding;

        public ViewHolderSound(View itemView, AdapterAddHomeworkSoundBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }


        /**
         * Closes the listen/delete chooser before showing the player, so only one dialog is on
         * screen; the entry is looked up by the holder's current adapter position.
         */
        private void playSound(AlertDialog alertDialog, View view) {
            alertDialog.dismiss();
            AudioDialog dialog = AudioDialog.newInstance(false, soundList.get(getAdapterPosition()).fileName);
            dialog.show(((MainActivity) context).getSupportFragmentManager(), "dialog");

        }

        /**
         * The id and fileName are both read through getAdapterPosition before the entry is
         * removed, because removal shifts later entries down one index.
         */
        private void deleteSound(AlertDialog alertDialog, View view) {
            if (isHW)
                TakenSoundClass.deleteSoundRecord(soundList.get(getAdapterPosition()).id, ((MainActivity) context).dbSqlite);
            else
                TakenSoundClass.deleteNoteSoundRecord(soundList.get(getAdapterPosition()).id, ((MainActivity) context).dbSqlite);


            //record silinecek
            File file = new File(soundList.get(getAdapterPosition()).fileName);
            file.delete();

            // Removes the entry only after the database record and the file have been handled;
            // notifyDataSetChanged then rebinds every row.
            soundList.remove(getAdapterPosition());
            notifyDataSetChanged();
            alertDialog.dismiss();
        }

        @Override
        public void onClick(View v) {
            // The listener is told about the tap before the dialog is built, and it receives no
            // position or item.
            if (mListener != null)
                mListener.onItemClick();
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dialog_data_adapter, null);
            alertDialog.setView(dialogLayout);


            TextView txtListen = dialogLayout.findViewById(R.id.show);
            TextView txtDelete = dialogLayout.findViewById(R.id.delete);
            txtListen.setText(context.getString(R.string.data_adapter_sound_listen));

            txtListen.setOnClickListener(v1 -> {
                playSound(alertDialog, v1);
            });

            txtDelete.setOnClickListener(v12 -> {
                deleteSound(alertDialog, v12);
            });


            // The animation style is set on the window attributes before show(), so it applies
            // when the dialog appears.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
            alertDialog.show();
        }
    }
}
