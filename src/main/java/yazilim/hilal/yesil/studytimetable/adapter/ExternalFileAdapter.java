/*
 * Feeds a RecyclerView with rows built from the platform's one-line list item, each row showing a
 * File's name. The adapter holds the list given to setFiles and an optional listener. Each
 * ViewHolder registers itself for both taps and long presses, looks up its current adapter
 * position, and passes the File at that position to the listener.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File list of ExternalFileViewer: one row per file, showing its name. Taps go to the listener.
 */
public class ExternalFileAdapter extends RecyclerView.Adapter<ExternalFileAdapter.ViewHolder> {

    public interface OnFileItemListener {
        void onClick(File file);

        void onLongClick(File file);
    }

    /**
     * Starts empty, so getItemCount returns 0 until setFiles is called.
     */
    private List<File> files = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnFileItemListener listener;

    public ExternalFileAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null list shows no rows.
     */
    public void setFiles(List<File> files) {
        // Keeps the caller's list itself, not a copy, so later changes made to it are seen by
        // getItemCount and by binding.
        this.files = files != null ? files : new ArrayList<>();
    }

    public void setListener(OnFileItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform layout holds a single TextView with id text1, which ViewHolder looks up.
        // Passing false leaves attaching the row to RecyclerView.
        return new ViewHolder(mInflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtName.setText(files.get(position).getName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView txtName;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(android.R.id.text1);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is not bound to an item at this moment, for example while
            // it is being removed. In that case files.get(-1) would throw.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                listener.onClick(files.get(getAdapterPosition()));
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                listener.onLongClick(files.get(getAdapterPosition()));
            // Returning true consumes the long press, so no plain click is delivered after it.
            return true;
        }
    }
}
