/*
 * Displays a list of TakenPhotoClass entries as thumbnails, loading each from its orgPhoto file
 * path with Picasso or showing a placeholder shape when there is no path. Tapping a row first
 * notifies the optional OnRecyclerViewItemClick listener, then opens a dialog whose two actions
 * either open the photo in a ShowPhoto fragment or delete it. Deleting removes the database row
 * through MainActivity's dbSqlite, the file on disk and the list entry, with isHW choosing which
 * of two delete queries runs. The context must be a MainActivity, since the dialog inflater,
 * fragment transactions and database access all cast it.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterAddHomeworkPhotoBinding;
import yazilim.hilal.yesil.studytimetable.fragment.ShowPhoto;
import yazilim.hilal.yesil.studytimetable.listener.OnRecyclerViewItemClick;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolderPhoto> {
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClick mListener;
    /**
     * Backing list for the rows; getPhotoList hands out this same instance, so a caller's changes
     * to it show up on the next bind.
     */
    private ArrayList<TakenPhotoClass> photoList = new ArrayList<>();
    private Context context;
    /**
     * True makes deletion call TakenPhotoClass.deletePhotoTaken, false makes it call
     * deleteNotePhotoTaken.
     */
    private boolean isHW;

    // data is passed into the constructor
    public PhotoAdapter(Context context, boolean isHW) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.isHW = isHW;
    }

    /**
     * Add photo object to list
     *
     * @param tpc information of photo
     */
    public void addToPhotoList(TakenPhotoClass tpc) {
        // Only appends; the adapter is not notified here, so the caller must call a notify method
        // for the new row to appear.
        photoList.add(tpc);
    }

    /**
     * Clear all object from list
     */
    public void clearPhotoList() {
        // Like addToPhotoList, this leaves notifying the adapter to the caller.
        photoList.clear();
    }

    // get number of rows
    @Override
    public int getItemCount() {
        return photoList.size();
    }

    public ArrayList<TakenPhotoClass> getPhotoList() {
        return photoList;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    // allows clicks events to be caught
    public void setListener(OnRecyclerViewItemClick recycleListener) {
        mListener = recycleListener;
    }

    public void setPhotoList(ArrayList<TakenPhotoClass> photoList) {
        // Stores the caller's list reference itself, so later edits by the caller change what this
        // adapter shows.
        this.photoList = photoList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderPhoto holder, int position) {
        // bind data to the row
        TakenPhotoClass tpc = photoList.get(position);

        // project photo
        if (tpc.orgPhoto != null) {
            Picasso.get().load(new File(tpc.orgPhoto)).fit().into(holder.binding.photo);
        } else {
            // Cancelling matters for recycled holders: a load started for an earlier row could
            // otherwise finish later and replace the placeholder.
            Picasso.get().cancelRequest(holder.binding.photo);
            holder.binding.photo.setImageResource(R.drawable.shape_photo);
        }
    }

    @Override
    public @NonNull ViewHolderPhoto onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // inflate the row layout from the XML
        AdapterAddHomeworkPhotoBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_add_homework_photo, parent, false);
        View mItemView = binding.getRoot();
        return new ViewHolderPhoto(mItemView, binding);
    }

    /**
     * ----------SUBCLASS----------
     */
    public class ViewHolderPhoto extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterAddHomeworkPhotoBinding binding;

        public ViewHolderPhoto(View itemView, final AdapterAddHomeworkPhotoBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        /**
         * open photo details
         *
         * @param alertDialog alert dialog's object
         * @param view        view
         */
        private void openPhotoDetail(final AlertDialog alertDialog,
                                     View view) {
            // show photo
            alertDialog.dismiss();
            Bundle bundle = new Bundle();
            Fragment fragment = new ShowPhoto();
            // The adapter position is read at click time, so the parcelled entry is the one
            // currently shown in this row.
            bundle.putParcelable("tpc", photoList.get(getAdapterPosition()));
            fragment.setArguments(bundle);
            ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        }

        /**
         * Delete photo from photos list
         *
         * @param alertDialog alert dialog' object
         * @param view        view object
         */
        private void deletePhoto(final AlertDialog alertDialog, View view) {
            // database delete and photo file delete
            if (isHW) {
                // The database row goes first, using the id of the entry at the current adapter
                // position.
                TakenPhotoClass.deletePhotoTaken(photoList.get(getAdapterPosition()).id, ((MainActivity) context).dbSqlite);
            } else {
                TakenPhotoClass.deleteNotePhotoTaken(photoList.get(getAdapterPosition()).id, ((MainActivity) context).dbSqlite);
            }
            if (photoList.get(getAdapterPosition()).orgPhoto != null) {
                // The file is deleted only when a path exists, and the boolean result of delete()
                // is ignored.
                new File(photoList.get(getAdapterPosition()).orgPhoto).delete();
            }
            // delete photo from list
            photoList.remove(getAdapterPosition());
            // The list removal comes after the database and file steps because both index
            // photoList by the same adapter position; notifyDataSetChanged then rebinds every row.
            notifyDataSetChanged();
            alertDialog.dismiss();
        }

        @Override
        public void onClick(View view) {
            // listener
            if (mListener != null) {
                // The listener receives no position or item; it is only told that a row was
                // tapped, before the dialog opens.
                mListener.onItemClick();
            }

            // show dialog fragment
            final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

            LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.dialog_data_adapter, null);
            alertDialog.setView(dialogView);
            TextView show = dialogView.findViewById(R.id.show);
            TextView delete = dialogView.findViewById(R.id.delete);
            show.setOnClickListener(v -> openPhotoDetail(alertDialog, v));
            delete.setOnClickListener(v -> deletePhoto(alertDialog, v));
            // The animation style is set on the dialog window's attributes before show(), so the
            // left-to-right animation applies when it appears.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
            alertDialog.show();
        }
    }
}
