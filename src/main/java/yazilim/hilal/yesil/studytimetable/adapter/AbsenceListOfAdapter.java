/*
 * Fills a RecyclerView with absence entries taken from a static list shared by every instance of
 * this adapter. Rows whose isTitle flag is set use a title layout with no data bound to it; every
 * other row shows a date, the lesson name and start and end times cut out of the entry's totalDate
 * text. Whatever code fills AbsenceListOfAdapter.list also decides what each adapter shows, and
 * has to notify the adapter after changing it.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterListOfAbsenceBinding;

//Bu sınıf, dersin "Devamsızlık" sekmesindeki, dersteki devamsızlığın günlüğünü tutan liste için adaptör sınıfıdır.
public class AbsenceListOfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Static, so every adapter instance reads this same list, and it outlives any single screen.
     */
    public static List<AbsenceClass> list = new ArrayList<>();

    //Bu değişkenler, devamsızlıkların listesine aid görüntülerin gösterimine aid.
    private final static int VIEW_TYPE_ACTIVE = 1;
    private final static int VIEW_TYPE_TITLE = 2;


    public AbsenceListOfAdapter(Context context) {
        mInflater = LayoutInflater.from(context);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The isTitle flag alone chooses between the two row layouts.
        if (list.get(position).isTitle)
            return VIEW_TYPE_TITLE;
        else
            return VIEW_TYPE_ACTIVE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String startDate = "", finishDate = "", date = "", hourStart = "", hourStopEnd = "";
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_ACTIVE:
                ViewHolder vh = (ViewHolder) holder;
                final AbsenceClass absenceClass = list.get(position);

                // totalDate must hold "start,finish" with a comma, because result[1] is read; each
                // part is expected as "yyyy-MM-dd HH:mm".
                String[] result = absenceClass.totalDate.split(",");
                startDate = result[0];
                finishDate = result[1];

                // Group 1 is the day and group 2 the time; a start part ending in "09:00" and a
                // finish part ending in "10:30" show 09:00 and 10:30. A part that does not match
                // leaves its fields as empty strings.
                String patternStringBegin = "([0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9]) ([0-9][0-9]:[0-9][0-9])";
                Pattern patternBegin = Pattern.compile(patternStringBegin);
                Matcher matcherBegin = patternBegin.matcher(startDate);
                if (matcherBegin.matches()) {
                    date = matcherBegin.group(1);
                    hourStart = matcherBegin.group(2);
                }

                Matcher matcherFinish = patternBegin.matcher(finishDate);
                if (matcherFinish.matches()) {
                    // Only the time is taken from the finish part; the displayed date always comes
                    // from the start part.
                    hourStopEnd = matcherFinish.group(2);
                }


                vh.binding.txtDate.setText(date);
                vh.binding.txtLesson.setText(absenceClass.lessonName);
                vh.binding.txtLessonStart.setText(hourStart);
                vh.binding.txtLessonFinish.setText(hourStopEnd);


                break;
            case VIEW_TYPE_TITLE:
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // A view type other than the two constants returns null.
        switch (viewType) {
            case VIEW_TYPE_ACTIVE:
                AdapterListOfAbsenceBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_list_of_absence, parent, false);
                viewHolder = new ViewHolder(binding.getRoot(), binding);

                break;
            case VIEW_TYPE_TITLE:
                View viewTitle = mInflater.inflate(R.layout.adapter_list_of_absence_title, parent, false);
                viewHolder = new ViewHolderTitle(viewTitle);
                break;

        }
        return viewHolder;
    }


    ///"Tarih Başlığı" veri tipi
    class ViewHolderTitle extends RecyclerView.ViewHolder {

        public ViewHolderTitle(View itemView) {
            super(itemView);

        }
    }

    /// "Konu" veri tipi
    /// Veriler depolanırken devamsızlığa aid konuya aid verileri görüntüleyebilmek için adaptöre tanıtılır
    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterListOfAbsenceBinding binding;

        public ViewHolder(View itemView, AdapterListOfAbsenceBinding mBinding) {
            super(itemView);
            this.binding = mBinding;

        }
    }

}
