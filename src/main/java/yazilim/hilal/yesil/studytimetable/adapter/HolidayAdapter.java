/*
 * Lists holiday periods from a static list shared by every HolidayAdapter instance, with title
 * rows and holiday rows told apart by each item's isTitle flag. getItemViewType maps the flag to 2
 * or 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder
 * back by that same type. The title text is chosen on each bind by asking HolidayModeClass whether
 * holiday mode is on in the activity's database.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.HolidayModeClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterHolidayModeBinding;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterHolidayModeTitleBinding;

public class HolidayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so whatever code fills it affects every instance; getItemCount and binding read it
     * directly, without a copy.
     */
    public static List<HolidayModeClass> list = new ArrayList<HolidayModeClass>();

    private Context context;

    private LayoutInflater mInflater;

    private DBSqlite db;



    public HolidayAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // The context must be a MainActivity, whose database handle is kept for the title query.
        this.db = ((MainActivity) context).dbSqlite;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // 2 = title row, 1 = holiday row
    @Override
    public int getItemViewType(int position) {
        return list.get(position).isTitle ? 2 : 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        // Holiday rows show the stored start and finish strings as they are, without parsing
        // dates.
        if (viewType == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            HolidayModeClass holiday = list.get(position);
            viewHolder.binding.txtStartDate.setText(holiday.startDate);
            viewHolder.binding.txtFinishDate.setText(holiday.finishDate);
        } else if (viewType == 2) {
            ViewHolderTitle titleHolder = (ViewHolderTitle) holder;
            // The database is queried on every title bind, so rebinding the title row is enough to
            // show a change of mode.
            if (HolidayModeClass.isOnHolidayMode(db)) {
                titleHolder.binding.heading.setText(context.getString(R.string.adapter_holiday_mode_title_current_mode_title));
            } else {
                titleHolder.binding.heading.setText(context.getString(R.string.adapter_holiday_mode_title_progress_title));
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            AdapterHolidayModeBinding p = DataBindingUtil.inflate(mInflater, R.layout.adapter_holiday_mode, parent, false);
            return new ViewHolder(p.getRoot(), p);
        }
        if (viewType == 2) {
            AdapterHolidayModeTitleBinding p = DataBindingUtil.inflate(mInflater, R.layout.adapter_holiday_mode_title, parent, false);
            return new ViewHolderTitle(p.getRoot(), p);
        }
        // Reached only for a type other than 1 or 2, which getItemViewType does not produce.
        return null;
    }

    class ViewHolderTitle extends RecyclerView.ViewHolder {
        AdapterHolidayModeTitleBinding binding;

        public ViewHolderTitle(View convertView, AdapterHolidayModeTitleBinding binding) {
            super(convertView);
            this.binding = binding;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterHolidayModeBinding binding;

        public ViewHolder(View convertView, AdapterHolidayModeBinding binding) {
            super(convertView);
            this.binding = binding;
        }
    }

}
