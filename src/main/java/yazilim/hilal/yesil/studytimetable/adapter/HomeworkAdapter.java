/*
 * Lists homework entries from a static list, showing each entry's lesson, title, due date, time
 * and whole days left until the due day. Tapping a row opens a details dialog that loads the
 * entry's photos and sounds from the activity database by homework id. The dialog offers delete,
 * which asks for confirmation, removes the record and the list item, then refreshes, and edit,
 * which hands the homework and its non-empty media lists to AddHomework. Stored dates must match
 * "yyyy-MM-dd HH:mm"; display formats use the locale from DataManager.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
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
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterHomeworkBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;
import yazilim.hilal.yesil.studytimetable.fragment.AddHomework;
import yazilim.hilal.yesil.studytimetable.listener.OnRecyclerViewItemClick;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {
    /**
     * Static and shared by all instances; the delete handler removes entries from it directly.
     */
    public static ArrayList<HomeworkClass> list = new ArrayList<HomeworkClass>();

    private LayoutInflater mInflater;

    private Context context;



    public HomeworkAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Used for database and fragment-manager access; the cast fails unless the context is a
     * MainActivity.
     */
    private MainActivity getActivity() {
        return (MainActivity) context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HomeworkClass g = list.get(position);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", DataManager.returnLocale());
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM,EEEE", DataManager.returnLocale());
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", DataManager.returnLocale());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
            // On ParseException none of the date fields or the day count are set, but the title
            // and lesson name below still are.
            Date dt = sdf.parse(g.date);
            String date = dateFormat.format(dt.getTime());
            String time = timeFormat.format(dt.getTime());
            // Formatting and then re-parsing with "yyyy-MM-dd" drops the time, so both dates are
            // local midnights and the count depends only on calendar days.
            Date homeworkDate = format.parse(format.format(dt.getTime()));
            Date today = format.parse(format.format(Calendar.getInstance().getTime()));
            long diff = homeworkDate.getTime() - today.getTime();
            // The millisecond difference is divided by 86,400,000 and rounded, so a 23- or 25-hour
            // day across a clock change still counts as one; due tomorrow gives 1, today 0,
            // yesterday -1.
            int days = (int) Math.round(diff / (double) (1000 * 60 * 60 * 24));
            holder.binding.remainingDays.setText("" + days);
            holder.binding.txtTime.setText(time);
            holder.binding.txtDate.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.binding.txtHomeworkName.setText(g.title);
        holder.binding.txtLessonName.setText(g.lessonName);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterHomeworkBinding p = DataBindingUtil.inflate(mInflater, R.layout.adapter_homework, parent, false);
        return new ViewHolder(p.getRoot(), p);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterHomeworkBinding binding;

        public ViewHolder(View convertView, AdapterHomeworkBinding binding) {
            super(convertView);
            this.binding = binding;
            // The whole row is the click target, and the handler looks up its entry at click time
            // rather than at bind time.
            convertView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the holder's current position, which indexes the static
            // list.
            final int position = getAdapterPosition();
            final HomeworkClass homework = list.get(position);

            final AlertDialog alertDialogForDetails = new AlertDialog.Builder(context).create();

            LayoutInflater layoutInflaterUser = ((MainActivity) context).getLayoutInflater();

            View promptViewOfUser = layoutInflaterUser.inflate(R.layout.dialog_homework_info, null);

            alertDialogForDetails.setView(promptViewOfUser);

            TabLayout tabLayout = (TabLayout) promptViewOfUser.findViewById(R.id.subjectTabLayout);
            TextView txtUsHomeworkName = (TextView) promptViewOfUser.findViewById(R.id.txtUsHomeworkName);
            TextView txtUsDate = (TextView) promptViewOfUser.findViewById(R.id.txtUsDate);
            TextView txtUsTime = (TextView) promptViewOfUser.findViewById(R.id.txtUsTime);
            TextView txtUsNote = (TextView) promptViewOfUser.findViewById(R.id.txtUsNote);
            TextView txtEdit = (TextView) promptViewOfUser.findViewById(R.id.txtEditHomework);
            TextView txtDelete = (TextView) promptViewOfUser.findViewById(R.id.txtDeleteHomework);


            final RecyclerView photoRcView = (RecyclerView) promptViewOfUser.findViewById(R.id.recylerviewPhoto);
            // Photos scroll horizontally, while sounds use the default vertical layout.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            RecyclerView soundRcView = (RecyclerView) promptViewOfUser.findViewById(R.id.recylerviewSound);
            LinearLayoutManager linearLayoutManagerSound = new LinearLayoutManager(context);

            final PhotoAdapter photoAdapter = new PhotoAdapter(context, true);
            final SoundAdapter soundAdapter = new SoundAdapter(context, true);

            photoRcView.setLayoutManager(linearLayoutManager);
            soundRcView.setLayoutManager(linearLayoutManagerSound);


            // Media are loaded fresh from the database for this homework id each time the dialog
            // opens; the sizes of these lists later decide the delete and edit arguments.
            photoAdapter.setPhotoList(TakenPhotoClass.selectPhotoForfID(homework.id, getActivity().dbSqlite));
            soundAdapter.setSoundList(TakenSoundClass.selectSoundForfID(homework.id, getActivity().dbSqlite));

            photoRcView.addItemDecoration(new VerticalSpaceItemDecoration(10));
            photoRcView.setAdapter(photoAdapter);

            soundRcView.addItemDecoration(new VerticalSpaceItemDecoration(10));
            soundRcView.setAdapter(soundAdapter);


            tabLayout.addTab(tabLayout.newTab().setText(homework.lessonName));
            txtUsHomeworkName.setText(homework.title);
            txtUsNote.setText(homework.content);
            try {
                // Same parse as in binding; on failure the dialog opens without date and time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", DataManager.returnLocale());
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM,EEEE", DataManager.returnLocale());
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", DataManager.returnLocale());
                Date dt = sdf.parse(homework.date);
                String date = dateFormat.format(dt.getTime());
                String time = timeFormat.format(dt.getTime());
                txtUsDate.setText(date);
                txtUsTime.setText(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // The window animation is set before show so that it applies to the opening
            // transition.
            alertDialogForDetails.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


            alertDialogForDetails.show();

            // Tapping a photo or sound item closes the details dialog through that adapter's
            // listener.
            photoAdapter.setListener(new OnRecyclerViewItemClick() {
                @Override
                public void onItemClick() {
                    alertDialogForDetails.dismiss();
                }
            });
            soundAdapter.setListener(new OnRecyclerViewItemClick() {
                @Override
                public void onItemClick() {
                    alertDialogForDetails.dismiss();
                }
            });

            txtDelete.setOnClickListener(view1 -> {
                final AlertDialog alertDialogForSure = new AlertDialog.Builder(context).create();
                alertDialogForSure.setMessage(context.getString(R.string.are_you_sure_delete));
                alertDialogForSure.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.yes), (dialog, which) -> {
                    dialog.dismiss();
                    boolean photo, sound;

                    // These flags tell deleteHomework whether photo and sound records exist for
                    // this homework, based on what the dialog loaded.
                    photo = photoAdapter.getPhotoList().size() > 0;
                    sound = soundAdapter.getSoundList().size() > 0;
                    // The id is read from the list before the item at the same position is
                    // removed, and the details dialog is dismissed in between.
                    HomeworkClass.deleteHomework(list.get(getAdapterPosition()).id, photo, sound, ((MainActivity) context).dbSqlite);
                    alertDialogForDetails.dismiss();
                    list.remove(getAdapterPosition());
                    // A full refresh rebinds every row, which also recomputes each remaining-day
                    // count.
                    HomeworkAdapter.this.notifyDataSetChanged();
                });
                alertDialogForSure.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
                alertDialogForSure.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
                alertDialogForSure.show();
            });

            txtEdit.setOnClickListener(view1 -> {
                Fragment addHomeworkFragment = new AddHomework();

                Bundle args = new Bundle();
                // The homework goes under "Homework" with "edit" set to true; "Photo" and "Sound"
                // and their lists are added only when the dialog found media, so their absence
                // means there is none.
                args.putParcelable("Homework", homework);
                args.putBoolean("edit", true);

                if (photoAdapter.getPhotoList().size() > 0) {
                    args.putBoolean("Photo", true);
                    args.putParcelableArrayList("photoList", photoAdapter.getPhotoList());
                }
                if (soundAdapter.getSoundList().size() > 0) {
                    args.putBoolean("Sound", true);
                    args.putParcelableArrayList("soundList", soundAdapter.getSoundList());

                }

                addHomeworkFragment.setArguments(args);
                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, addHomeworkFragment, "Add_Homework").addToBackStack(null).commit();

                // The dialog is dismissed after the transaction is committed, so it does not stay
                // open over the AddHomework screen.
                alertDialogForDetails.dismiss();
            });


        }
    }

}
