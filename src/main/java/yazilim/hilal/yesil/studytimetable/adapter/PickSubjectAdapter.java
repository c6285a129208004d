/*
 * Lists every lesson stored in the database, each row showing the lesson name and a two-letter
 * badge drawn in the lesson's text colour. Tapping a row hands that LessonClass to the
 * OnSubjectReturn listener, while the settings icon opens a popup menu with a single Edit entry.
 * Choosing Edit also notifies the listener, then replaces the fragment container with AddSubject,
 * passing the lesson and an edit flag. The lesson list is loaded once in the constructor and this
 * adapter never reloads it.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterPickSubjectBinding;
import yazilim.hilal.yesil.studytimetable.fragment.AddSubject;
import yazilim.hilal.yesil.studytimetable.listener.OnSubjectReturn;

public class PickSubjectAdapter extends
        RecyclerView.Adapter<PickSubjectAdapter.ViewHolder> {
    private static final String TITLE = "title";
    /**
     * Filled once from LessonClass.selectAllLessons in the constructor; it is public, so callers
     * can read or change it directly.
     */
    public ArrayList<LessonClass> list;
    Context context;
    private LayoutInflater mInflater;
    /**
     * Rows for the settings popup's SimpleAdapter, each a map from TITLE to the label text; it is
     * rebuilt on every settings tap.
     */
    List<HashMap<String, Object>> data = new ArrayList<>();
    OnSubjectReturn mListener;

    public PickSubjectAdapter(Context context) {
        this.context = context;
        // View'leri XML'den alıyoruz.
        this.mInflater = LayoutInflater.from(context);
        // Database'den lesson listesi çekiyoruz.
        DBSqlite dbSqlite = new DBSqlite(context);
        // A new DBSqlite is opened from the plain Context, so building the adapter needs no
        // MainActivity, though the Edit navigation later casts context to one.
        list = LessonClass.selectAllLessons(dbSqlite);
    }

    final void addItem(String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TITLE, title);
        data.add(map);
    }

    // Satır sayısını alalım.
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnSubjectReturnListener(OnSubjectReturn listener) {
        mListener = listener;
    }

    /**
     * Burada widget'lara atama işlemini yaparız.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // bind data to the row
        final LessonClass lc = list.get(position);
        holder.binding.txtLesson.setText(lc.lessonName);
        // lessonTextColor is stored as text and parsed as a decimal int colour; a non-numeric
        // value makes Integer.parseInt throw NumberFormatException.
        holder.binding.imgExample.setTextColor(Integer.parseInt(lc.lessonTextColor));
        // The badge holds the first two characters, e.g. a lesson named Math shows Ma, a
        // one-letter name shows that letter, and an empty name sets no text.
        if (lc.lessonName.length() >= 2) {
            holder.binding.imgExample.setText(lc.lessonName.substring(0, 2));
        } else if (lc.lessonName.length() == 1) {
            holder.binding.imgExample.setText(lc.lessonName.substring(0, 1));
        }
        holder.binding.imgSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Clearing before addItem keeps the popup at exactly one entry, Edit, however
                // often the icon is tapped.
                data.clear();
                addItem(context.getString(R.string.fragment_add_program_dialog_adapter_pick_subject_settings_edit));

                ListPopupWindow listPopupWindow = new ListPopupWindow(context);
                SimpleAdapter adapter = new SimpleAdapter(context, data, R.layout.popupmenu_adapter_pick_subject,
                        new String[]{TITLE}, new int[]{R.id.txtMenu});

                listPopupWindow.setAnchorView(holder.binding.imgSettings);
                listPopupWindow.setAdapter(adapter);
                listPopupWindow.setWidth((int) context.getResources().getDimension(R.dimen.adapter_pick_subject_settings_width));

                listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        // Index 0 is the only entry added above, so it is the only case handled.
                        switch (pos) {
                            case 0: // Edit
                                // Listeye yönlendiriyoruz.
                                if (mListener != null) {
                                    // position is the value captured when this row was bound, not
                                    // the holder's current adapter position.
                                    mListener.onSubjectReturn(list.get(position));
                                }
                                // AddSubject fragment'ına gönderiyoruz.
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("lesson", list.get(position));
                                bundle.putBoolean("edit", true);
                                Fragment fragment = new AddSubject();
                                fragment.setArguments(bundle);
                                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment,
                                        "addSubject").addToBackStack(null).commit();
                                break;
                        }
                    }
                });
                listPopupWindow.show();
            }
        });
    }

    /**
     * Burada satır layout'unu oluşturup ViewHolder'a bağlarız.
     */
    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the row layout from the XML
        AdapterPickSubjectBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_pick_subject, parent, false);
        View mItemView = binding.getRoot();
        return new ViewHolder(mItemView, binding);
    }

    /**
     * ----------SUBCLASS----------
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterPickSubjectBinding binding;

        public ViewHolder(View itemView, final AdapterPickSubjectBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Listeye göndereceğimiz arraylist'in objesini alalım.
            if (mListener != null) {
                // Unlike the popup, a row tap reads getAdapterPosition at click time, and it does
                // nothing when no listener is set.
                mListener.onSubjectReturn(list.get(getAdapterPosition()));
            }
        }
    }
}
