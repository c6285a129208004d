/*
 * Lists upcoming events as day heading rows, each followed by that day's event rows.
 * convertHashMapToArrayList builds that flat list from a map keyed by formatted day strings,
 * covering today and the next 14 days. The constructor registers a listener through the static
 * Activity.setOnEventDateListener; when it fires with a CaldroidFragment, every dated event's day
 * gets a fixed background color, and picking a day collects that day's events and opens
 * showEventDateDialog. Heading rows and the dialog both show a badge with the number of days from
 * today to that day.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.ActivityClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterActivityEventDataBinding;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterActivityEventHeadingBinding;
import yazilim.hilal.yesil.studytimetable.fragment.Activity;
import yazilim.hilal.yesil.studytimetable.listener.OnEventDate;

//Etkinlik Adaptörü
//Bildirim listesini özelleştirir
public class ActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int VIEW_TYPE_HEADING = 1;
    private final static int VIEW_TYPE_DATA = 2;
    private LayoutInflater mInflater;
    private ArrayList<ActivityClass> list;
    private Context context;

    public ActivityAdapter(Context context, ArrayList<ActivityClass> items) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        list = items;
        // The same list object as the list field, captured by the calendar callbacks below.
        final ArrayList<ActivityClass> activities = items;
        Activity.setOnEventDateListener(new OnEventDate() {
                                            @Override
                                            public void onEventDateListener(CaldroidFragment caldroidFragment) {
                                                for (ActivityClass activityClass : activities) {
                                                    // Heading rows are skipped here because they carry a
                                                    // dayDate, not a date.
                                                    if (!activityClass.isHeading) {
                                                        String date1 = activityClass.date;
                                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

                                                        try {
                                                            Date date = sdf.parse(date1);
                                                            // An event whose date does not parse is logged and
                                                            // left unmarked.
                                                            caldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(Color.parseColor("#26c0b0")), date);
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                }
                                                caldroidFragment.setCaldroidListener(new CaldroidListener() {
                                                    @Override
                                                    public void onSelectDate(Date date, View view) {
                                                        try {
                                                            ArrayList<ActivityClass> myEvent = new ArrayList<>();

                                                            for (ActivityClass activityClass : activities) {
                                                                String a = activityClass.date;
                                                                // Entries with an empty date string are skipped.
                                                                if (!activityClass.date.equals("")) {

                                                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                                                                    SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                                                                    // Formatting to "yyyy-MM-dd" and parsing back drops
                                                                    // the time, so an event at "... 14:30" becomes
                                                                    // midnight of its day; compareTo returns 0 only when
                                                                    // the selected Date carries that same midnight.
                                                                    String date1 = month_date.format(formatter.parse(a));
                                                                    Date date_a = month_date.parse(date1);

                                                                    int s = date.compareTo(date_a);

                                                                    if (s == 0) {
                                                                        myEvent.add(activityClass);
                                                                    }
                                                                }

                                                            }
                                                            // No dialog opens for a day without events.
                                                            if (myEvent.size() > 0) {
                                                                showEventDateDialog(myEvent, date);
                                                            }


                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            }
                                        }
        );


    }

    //Başlık ve Etkinlik olmak üzere verilerin nasıl geleceğine karar veriyor
    @Override
    public int getItemViewType(int position) {
        int viewType = VIEW_TYPE_HEADING;

        // Rows flagged isHeading use the heading layout and all others the data layout.
        if (!list.get(position).isHeading)
            viewType = VIEW_TYPE_DATA;
        else
            viewType = VIEW_TYPE_HEADING;
        return viewType;
    }

    //Etkinlikleri tarihlere göre sıralıyor
    public static ArrayList<ActivityClass> convertHashMapToArrayList(HashMap<String, ArrayList<ActivityClass>> hashMap) {
        // Map keys must be written with this same pattern and locale (two-digit day, full month
        // name, comma, full weekday name, hyphen, four-digit year), or no lookup will match.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM,EEEE-yyyy", DataManager.returnLocale());

        ArrayList<ActivityClass> arrayListActivityClasses = new ArrayList<>();

        Date date = Calendar.getInstance().getTime(); //Bugünün tarihi
        // Fifteen days, today included; days with no map entry add no heading, and keys outside
        // this window are never read.
        for (int i = 0; i < 15; i++) {

            String date1 = formatter.format(date);

            ArrayList<ActivityClass> list = hashMap.get(date1);
            if (list != null) {

                // A synthetic row that holds only isHeading and dayDate, placed before that day's
                // events, which keep the map list's order.
                ActivityClass activityClassOfHeading = new ActivityClass();
                activityClassOfHeading.isHeading = true;
                activityClassOfHeading.dayDate = date1;

                arrayListActivityClasses.add(activityClassOfHeading);

                arrayListActivityClasses.addAll(list);
            }
            // Moves forward one calendar day through Calendar, not by adding a fixed millisecond
            // count.
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, 1);
            date = c.getTime();

        }
        return arrayListActivityClasses;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //Etkinliklerin düzenini günceller
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ActivityClass item = list.get(position);
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_HEADING:
                ViewHolderHeading vhHeading = (ViewHolderHeading) holder;
                vhHeading.binding.txtDate.setText(item.dayDate);
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM,EEEE-yyyy", DataManager.returnLocale());

                    // The heading text is parsed back into a Date at midnight of that day.
                    Date newDate = formatter.parse(item.dayDate);
                    // Today is formatted and parsed again so that it is also midnight, which keeps
                    // the day difference whole.
                    Date todayDate = formatter.parse(formatter.format(Calendar.getInstance().getTime()));

                    long diff = newDate.getTime() - todayDate.getTime();

                    // One day is 86,400,000 ms, so a heading two days ahead gives 172,800,000 /
                    // 86,400,000 = 2. Rounding absorbs an hour gained or lost at a daylight saving switch.
                    long diffDays = Math.round((double) diff / (24 * 60 * 60 * 1000));

                    int color = Color.parseColor("#fa407e");
                    int circleRadius = (int) context.getResources().getDimension(R.dimen.circle_radius);

                    // The badge shows the whole number of days, 0 for a heading dated today.
                    TextDrawable drawableTotal = TextDrawable.builder().buildRoundRect(Long.toString(diffDays), color, circleRadius);

                    vhHeading.binding.imgRemainingDay.setImageDrawable(drawableTotal);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

            case VIEW_TYPE_DATA:
                ViewHolderData vhData = (ViewHolderData) holder;

                // Shows the constant name of the type field exactly as written in code.
                vhData.binding.txtType.setText(item.type.name());
                vhData.binding.txtTitle.setText(item.title);


                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", Locale.US);

                try {

                    // Only the HH:mm part of the stored "yyyy-MM-dd HH:mm" is shown; a date that
                    // fails to parse leaves the time text unset.
                    Date hour = formatter.parse(item.date);
                    String hourText = hourFormat.format(hour);
                    vhData.binding.txtTime.setText(hourText);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    //Etkinlikleri görüntülemek için gerekli olan parametreleri içeriyor
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // A view type other than the two constants returns null.
        switch (viewType) {
            case VIEW_TYPE_HEADING:
                AdapterActivityEventHeadingBinding binding1 = DataBindingUtil.inflate(mInflater, R.layout.adapter_activity_event_heading, parent, false);
                viewHolder = new ViewHolderHeading(binding1.getRoot(), binding1);
                break;
            case VIEW_TYPE_DATA:
                AdapterActivityEventDataBinding binding2 = DataBindingUtil.inflate(mInflater, R.layout.adapter_activity_event_data, parent, false);
                viewHolder = new ViewHolderData(binding2.getRoot(), binding2);
                break;

        }
        return viewHolder;
    }

    public class ViewHolderHeading extends RecyclerView.ViewHolder {
        AdapterActivityEventHeadingBinding binding;

        public ViewHolderHeading(View itemView, AdapterActivityEventHeadingBinding binding) {
            super(itemView);

            this.binding = binding;
        }
    }

    public class ViewHolderData extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterActivityEventDataBinding binding;

        public ViewHolderData(View itemView, AdapterActivityEventDataBinding binding) {
            super(itemView);

            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Gives back the same list object this adapter reads, so changes through it need a notify
     * call.
     */
    public ArrayList<ActivityClass> returnList() {
        return list;
    }

    //Seçilen tarihteki etkinlikler için dialog gösterir
    public void showEventDateDialog(ArrayList<ActivityClass> myEvent, Date date) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(context.getString(R.string.events));

        // The context passed to the constructor must be a MainActivity, because it is cast here to
        // get the layout inflater.
        LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_event_date, null, false);

        dialogBuilder.setView(dialogView);

        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        TextView txtDate = (TextView) dialogView.findViewById(R.id.txtDate);
        ImageView imgRemainingDay = (ImageView) dialogView.findViewById(R.id.imgRemainingDay);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        // Etkinlik adaptörünü yükle
        final EventDateDialogAdapter eventDateDialogAdapter = new EventDateDialogAdapter(context, myEvent);

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation()));
        recyclerView.setAdapter(eventDateDialogAdapter);

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM,EEEE-yyyy", DataManager.returnLocale());

            // The selected day is written in the heading pattern and parsed back to get its
            // midnight, then counted against today the same way as the heading rows.
            String headingDate = formatter.format(date);
            txtDate.setText(headingDate);


            Date newDate = formatter.parse(headingDate);
            Date todayDate = formatter.parse(formatter.format(Calendar.getInstance().getTime()));

            long diff = newDate.getTime() - todayDate.getTime();

            long diffDays = Math.round((double) diff / (24 * 60 * 60 * 1000));
            int color = Color.parseColor("#fa407e");
            int circleRadius = (int) context.getResources().getDimension(R.dimen.circle_radius);


            TextDrawable drawableTotal = TextDrawable.builder().buildRoundRect(Long.toString(diffDays), color, circleRadius);

            imgRemainingDay.setImageDrawable(drawableTotal);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        final AlertDialog alertDialog = dialogBuilder.create();
        // The window exists once create() returns, so the animation is set before show().
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();
    }

}
