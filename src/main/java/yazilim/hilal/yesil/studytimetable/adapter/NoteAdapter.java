/*
 * Lists notes as cards showing the title, lesson, time, date and the number of days left, and on a
 * tap opens an info dialog from which the note can be edited or deleted. The data lives in the
 * static list, which is shared by all instances and filled from outside, since nothing in this
 * adapter loads it. The tap path builds the dialog and loads the note's photos and sounds from the
 * activity's database into PhotoAdapter and SoundAdapter. It then hands those adapters to the edit
 * and delete helpers, so they know whether any media exists. The context must be a MainActivity,
 * because the dialog inflater, the database and the fragment manager are all reached through a
 * cast.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.NoteClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterHomeworkBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;
import yazilim.hilal.yesil.studytimetable.fragment.AddNotes;
import yazilim.hilal.yesil.studytimetable.listener.OnRecyclerViewItemClick;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> {

    /**
     * Static, so every NoteAdapter reads the same list, and the holder uses its adapter position
     * to index it directly.
     */
    public static ArrayList<NoteClass> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public NoteAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        NoteClass nc = list.get(i);

        try {
            // Stored dates must have the form yyyy-MM-dd HH:mm. A string in any other form throws
            // ParseException, and the time, date and remaining-days views are then not updated,
            // while the title and lesson below are still set.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", DataManager.returnLocale());
            SimpleDateFormat dateMonthDayOfWeek = new SimpleDateFormat("dd MMMM,EEEE", DataManager.returnLocale());
            SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", DataManager.returnLocale());

            // Using Locale.US for the day-only round trip keeps the digits parseable whatever the
            // display locale is.
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date date = simpleDateFormat.parse(nc.date);

            String parseDateMonthDayOfWeek = dateMonthDayOfWeek.format(date);
            String parseHourFormat = hourFormat.format(date);

            // Formatting to yyyy-MM-dd and parsing back drops the time of day, so both dates fall
            // at midnight and the difference counts calendar days.
            Date dateForDay = dayFormat.parse(dayFormat.format(date));
            Date currentDate = dayFormat.parse(dayFormat.format(Calendar.getInstance().getTime()));

            long diff = dateForDay.getTime() - currentDate.getTime();
            // rounded so that days of 23 or 25 hours (daylight saving) still count as one day
            float daysBetween = Math.round(diff / (1000.0 * 60 * 60 * 24));

            // Example: a note due two days ahead at 09:00, seen today at 23:00, gives a difference
            // of 172,800,000 ms, which is 2 days. With the times kept, the gap would be 34 hours
            // and would show 1. A past note gives a negative number.
            holder.binding.remainingDays.setText("" + (int) daysBetween);
            holder.binding.txtTime.setText(parseHourFormat);
            holder.binding.txtDate.setText(parseDateMonthDayOfWeek);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.binding.txtHomeworkName.setText(nc.title);
        holder.binding.txtLessonName.setText(nc.lessonName);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        AdapterHomeworkBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_homework, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdapterHomeworkBinding binding;

        public ViewHolder(View itemView, AdapterHomeworkBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        /**
         * Deletes the note shown in the dialog. isPhoto and isSound tell NoteClass.deleteNote
         * whether photo and sound records exist, based on what the dialog's adapters loaded.
         */
        private void removeNote(PhotoAdapter photoAdapter, SoundAdapter soundAdapter, final AlertDialog alertDialog, DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();

            boolean isPhoto = false;
            boolean isSound = false;

            //the note has photos to delete
            if (photoAdapter.getPhotoList().size() > 0) {
                isPhoto = true;
            }

            //the note has sounds to delete
            if (soundAdapter.getSoundList().size() > 0) {
                isSound = true;
            }

            // The id is read at the current position before list.remove, which shifts later items
            // down.
            NoteClass.deleteNote(NoteAdapter.list.get(getAdapterPosition()).id, isPhoto, isSound, ((MainActivity) context).dbSqlite);

            // The info dialog is closed too, since the note it shows no longer exists.
            alertDialog.dismiss();
            list.remove(getAdapterPosition());
            // notifyDataSetChanged rebinds every row, so the positions stay in step with the
            // shortened list.
            notifyDataSetChanged();

        }

        /**
         * Asks before deleting. Only the positive button calls removeNote, and it passes the info
         * dialog so that both dialogs close.
         */
        private void confirmDelete(PhotoAdapter photoAdapter, SoundAdapter soundAdapter, final AlertDialog alertDialogMain, View view) {
            final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setMessage(context.getString(R.string.are_you_sure_delete));
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.yes),
                    (dialogInterface, i) -> removeNote(photoAdapter, soundAdapter, alertDialogMain, dialogInterface, i));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());

            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
            alertDialog.show();
        }

        /**
         * Opens AddNotes in edit mode with the note. The Photo and Sound flags and lists are put
         * only when the note has media, so for a note without any those keys are absent from the
         * arguments.
         */
        private void openEditNote(NoteClass nc, PhotoAdapter photoAdapter, SoundAdapter soundAdapter, final AlertDialog alertDialog, View view) {
            Fragment addNotesFragment = new AddNotes();
            Bundle args = new Bundle();
            args.putParcelable("Note", nc);
            args.putBoolean("edit", true);

            if (photoAdapter.getPhotoList().size() > 0) {
                args.putBoolean("Photo", true);
                args.putParcelableArrayList("photoList", photoAdapter.getPhotoList());
            }

            if (soundAdapter.getSoundList().size() > 0) {
                args.putBoolean("Sound", true);
                args.putParcelableArrayList("soundList", soundAdapter.getSoundList());
            }

            addNotesFragment.setArguments(args);
            ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, addNotesFragment, "Add_Note").addToBackStack(null).commit();
            // The info dialog is closed once the edit screen has been requested.
            alertDialog.dismiss();
        }

        @Override
        public void onClick(View view) {

            // The note is fixed at tap time; the lambdas below capture it together with both media
            // adapters.
            final NoteClass nc = list.get(getAdapterPosition());

            final AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(context).create();
            LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_note_info, null);
            alertDialog.setView(dialogView);

            TabLayout tabLayout = (TabLayout) dialogView.findViewById(R.id.subjectTabLayout);
            final TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtUsHomeworkName);
            final TextView txtTime = (TextView) dialogView.findViewById(R.id.txtUsTime);
            final TextView txtDate = (TextView) dialogView.findViewById(R.id.txtUsDate);
            final TextView txtNote = (TextView) dialogView.findViewById(R.id.txtUsNote);

            final TextView txtEditHomework = (TextView) dialogView.findViewById(R.id.txtEditHomework);
            final TextView txtDeleteHomework = (TextView) dialogView.findViewById(R.id.txtDeleteHomework);

            RecyclerView recyclerPhoto = (RecyclerView) dialogView.findViewById(R.id.recylerviewPhoto);
            // Photos scroll horizontally, while sounds use the default vertical layout.
            LinearLayoutManager mLayoutManagerPhoto = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            RecyclerView recyclerSound = (RecyclerView) dialogView.findViewById(R.id.recylerviewSound);
            LinearLayoutManager mLayoutManagerSound = new LinearLayoutManager(context);

            final PhotoAdapter photoAdapter = new PhotoAdapter(context, false);
            final SoundAdapter soundAdapter = new SoundAdapter(context, false);

            recyclerPhoto.setLayoutManager(mLayoutManagerPhoto);
            recyclerSound.setLayoutManager(mLayoutManagerSound);

            // Both lists come from the database by note id, and their sizes later decide the media
            // flags used by delete and edit.
            photoAdapter.setPhotoList(TakenPhotoClass.selectNotePhotoForfID(nc.id, ((MainActivity) context).dbSqlite));
            soundAdapter.setSoundList(TakenSoundClass.selectNoteSoundForfID(nc.id, ((MainActivity) context).dbSqlite));

            // The dialog view is inflated fresh on each tap, so each RecyclerView gets its
            // decoration only once.
            recyclerPhoto.addItemDecoration(new VerticalSpaceItemDecoration(10));
            recyclerPhoto.setAdapter(photoAdapter);

            recyclerSound.addItemDecoration(new VerticalSpaceItemDecoration(10));
            recyclerSound.setAdapter(soundAdapter);

            tabLayout.addTab(tabLayout.newTab().setText(nc.lessonName));

            // This is the same parsing as in onBindViewHolder. On a ParseException the date and
            // time stay as inflated, and the rest of the dialog is still shown.
            String parseDateMonthDayOfWeek = null;
            String parseHourFormat = null;
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", DataManager.returnLocale());
                SimpleDateFormat dateMonthDayOfWeek = new SimpleDateFormat("dd MMMM,EEEE", DataManager.returnLocale());
                SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", DataManager.returnLocale());

                Date date = simpleDateFormat.parse(nc.date);

                parseDateMonthDayOfWeek = dateMonthDayOfWeek.format(date);
                parseHourFormat = hourFormat.format(date);
                txtDate.setText(parseDateMonthDayOfWeek);
                txtTime.setText(parseHourFormat);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            txtTitle.setText(nc.title);
            txtNote.setText(nc.content);

            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alertDialog.show();

            // These are set after show; an item click in either media list closes the info dialog.
            photoAdapter.setListener(new OnRecyclerViewItemClick() {
                @Override
                public void onItemClick() {
                    alertDialog.dismiss();
                }
            });

            soundAdapter.setListener(new OnRecyclerViewItemClick() {
                @Override
                public void onItemClick() {
                    alertDialog.dismiss();
                }
            });

            // Delete goes through confirmDelete first, while edit opens AddNotes directly.
            txtDeleteHomework.setOnClickListener(view1 -> confirmDelete(photoAdapter, soundAdapter, alertDialog, view1));
            txtEditHomework.setOnClickListener(view1 -> openEditNote(nc, photoAdapter, soundAdapter, alertDialog, view1));

        }

    }
}
