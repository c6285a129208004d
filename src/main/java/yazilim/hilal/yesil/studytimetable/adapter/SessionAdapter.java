/*
 * Lists the sessions of one timetable with their start and finish times and lets the user edit
 * both through two chained 24-hour radial time pickers. A row tap opens the start-time picker; the
 * chosen time is passed into getFinishDate, which opens the finish-time picker, so nothing is
 * saved until both have been picked. The finish step rejects a finish before the start, or a start
 * before the previous session's finish, with a toast; otherwise it writes the session to the
 * database and reloads the whole list. The context must be a MainActivity, whose dbSqlite and
 * fragment manager are used throughout.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.databinding.PreferenceSessionBinding;

public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.ViewHolder> {
    private static final String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";
    public List<SessionClass> list;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Id of the timetable whose sessions are shown; used both for loading and as timetableFId when
     * saving.
     */
    private int timetableId = 0;
    /**
     * k counts hours 1 to 24, so a time shows as 9:05 and midnight as 24:00; the same format
     * parses the picked times.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("k:mm", Locale.US);
    /**
     * sdfHour (H, 0 to 23) and sdfMinute turn a stored time into the integer hour and minute used
     * to preset each picker.
     */
    private SimpleDateFormat sdfHour = new SimpleDateFormat("H", Locale.US);
    private SimpleDateFormat sdfMinute = new SimpleDateFormat("mm", Locale.US);

    public SessionAdapter(Context context, int timetableId) {
        this.context = context;
        // View'leri XML'den alıyoruz.
        this.mInflater = LayoutInflater.from(context);
        this.timetableId = timetableId;
        // Database'den session listesi çekiyoruz.
        list = SessionClass.selectSessions(timetableId, getActivity().dbSqlite);
    }

    private MainActivity getActivity() {
        return (MainActivity) context;
    }

    private void getFinishDate(final int position, final Date startTime) {
        final SessionClass sc = list.get(position);
        RadialTimePickerDialogFragment rtpd = new RadialTimePickerDialogFragment().setForced24hFormat();
        rtpd.setTitleText(context.getString(R.string.finish_time));
        // The finish picker opens at the session's currently stored finish time.
        rtpd.setStartTime(Integer.parseInt(sdfHour.format(sc.finishTime)), Integer.parseInt(sdfMinute.format(sc.finishTime)));
        rtpd.show(((MainActivity) context).getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
        rtpd.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialTimePickerDialogFragment radialTimePickerDialogFragment, int hourOfDay, int minute) {
                try {
                    SessionClass previousSc = new SessionClass();
                    boolean first = false;
                    // The first session has no predecessor, so the overlap check below is skipped
                    // for it and the empty SessionClass is never read.
                    if (position != 0) {
                        previousSc = list.get(position - 1);
                    } else {
                        first = true;
                    }
                    // saat ve dakika değerlerini bozmadan saate atıyoruz.
                    Date hour = new SimpleDateFormat("H", Locale.US).parse(Integer.toString(hourOfDay));
                    // Round-tripping through H and HH zero-pads the hour: hourOfDay 9 becomes 09
                    // and minute 5 becomes 05 the same way, giving 09:05 for sdf.parse.
                    String hourString = new SimpleDateFormat("HH", Locale.US).format(hour);
                    Date minutes = new SimpleDateFormat("m", Locale.US).parse(Integer.toString(minute));
                    String minuteString = new SimpleDateFormat("mm", Locale.US).format(minutes);
                    // yeni değer
                    Date finishTime = sdf.parse(hourString + ":" + minuteString);

                    // Both checks use strict before, so a finish equal to the start, or a start
                    // equal to the previous finish, is accepted. Example: previous session ends
                    // 10:00 and the new start is 09:50, so the previous-session toast shows and
                    // nothing is saved.
                    if (finishTime.before(startTime)) {
                        Toast.makeText(context, context.getString(R.string.fragment_sessions_toast_error_finish_date), Toast.LENGTH_LONG).show();
                    } else if (!first && startTime.before(previousSc.finishTime)) {
                        Toast.makeText(context, context.getString(R.string.fragment_sessions_toast_error_finish_date_perivous), Toast.LENGTH_LONG).show();
                    } else {
                        // Düzenlenilen değeri veritabanına kaydediyoruz.
                        SessionClass sc = new SessionClass();
                        // The saved object carries only the edited times plus the timetable id and
                        // the session number taken from the current entry.
                        sc.startTime = startTime;
                        sc.finishTime = finishTime;
                        sc.timetableFId = timetableId;
                        sc.session = list.get(position).session;
                        SessionClass.updateSession(sc, getActivity().dbSqlite);
                        // The list is replaced by a fresh query result instead of patching one
                        // entry, then every row is rebound.
                        list = SessionClass.selectSessions(timetableId, getActivity().dbSqlite);
                        notifyDataSetChanged();
                    }
                } catch (ParseException e) {
                    // A parse failure is only printed; no toast appears and nothing is saved.
                    e.printStackTrace();
                }
            }
        });
    }

    // Satır sayısını alalım.
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Burada widget'lara atama işlemini yaparız.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // bind data to the row
        SessionClass sc = list.get(position);
        holder.binding.txtTitle.setText(context.getString(R.string.session) + ": " + sc.session);
        holder.binding.txtStartTime.setText(context.getString(R.string.start_time) + sdf.format(sc.startTime));
        holder.binding.txtFinishTime.setText(context.getString(R.string.finish_time) + sdf.format(sc.finishTime));
    }

    /**
     * Burada satır layout'unu oluşturup ViewHolder'a bağlarız.
     */
    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the row layout from the XML
        PreferenceSessionBinding binding = DataBindingUtil.inflate(mInflater, R.layout.preference_session, parent, false);
        View mItemView = binding.getRoot();
        return new ViewHolder(mItemView, binding);
    }

    /**
     * ----------SUBCLASS----------
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        PreferenceSessionBinding binding;

        public ViewHolder(View itemView, final PreferenceSessionBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // sc is read at tap time to preset the start picker with the stored start time.
            final SessionClass sc = list.get(getAdapterPosition());
            // Writes the holder's class name to the Crashlytics log, so a later crash report shows
            // this step was reached.
            FirebaseCrashlytics.getInstance().log(getClass().getCanonicalName());

            RadialTimePickerDialogFragment rtpd = new RadialTimePickerDialogFragment().setForced24hFormat();
            rtpd.setTitleText(context.getString(R.string.start_time));
            rtpd.setStartTime(Integer.parseInt(sdfHour.format(sc.startTime)), Integer.parseInt(sdfMinute.format(sc.startTime)));
            rtpd.show(((MainActivity) context).getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
            rtpd.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                @Override
                public void onTimeSet(RadialTimePickerDialogFragment radialTimePickerDialogFragment, int hourOfDay, int minute) {
                    try {
                        // saat ve dakika değerlerini bozmadan Date'e atıyoruz.
                        Date hour = new SimpleDateFormat("H", Locale.US).parse(Integer.toString(hourOfDay));
                        String hourString = new SimpleDateFormat("HH", Locale.US).format(hour);
                        Date minutes = new SimpleDateFormat("m", Locale.US).parse(Integer.toString(minute));
                        String minuteString = new SimpleDateFormat("mm", Locale.US).format(minutes);

                        Date startDate = sdf.parse(hourString + ":" + minuteString);
                        // The adapter position is read again when the time is set; the new start
                        // is saved only if the finish picker's checks then pass.
                        getFinishDate(getAdapterPosition(), startDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
