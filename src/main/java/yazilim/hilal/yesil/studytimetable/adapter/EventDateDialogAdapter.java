/*
 * Lists ActivityClass entries in a dialog, showing each one's enum type name, its title and the
 * time of day taken from its date string. The list passed to the constructor is kept by reference,
 * not copied.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.model.ActivityClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterEventDateDialogBinding;

public class EventDateDialogAdapter extends RecyclerView.Adapter<EventDateDialogAdapter.ViewHolder> {
    public List<ActivityClass> list;

    private LayoutInflater mInflater;


    public EventDateDialogAdapter(Context context, List<ActivityClass> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityClass ac = list.get(position);

        // name() shows the enum constant exactly as declared.
        holder.binding.txtType.setText(ac.type.name());
        holder.binding.txtTitle.setText(ac.title);

        // ac.date must be in the form yyyy-MM-dd HH:mm. Only the hour and minute are shown, so "…
        // 14:30" displays "14:30".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.US);
        try {
            String format = sdf2.format(sdf.parse(ac.date));
            holder.binding.txtTime.setText(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterEventDateDialogBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_event_date_dialog, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterEventDateDialogBinding binding;

        public ViewHolder(View itemView, AdapterEventDateDialogBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
