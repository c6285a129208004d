/*
 * Lists every teacher, loaded once from the database when the adapter is constructed. Each row
 * shows the teacher's name and, if a photo path is stored, that file loaded by Picasso and cut to
 * a circle; otherwise it shows a placeholder shape. Tapping a row starts TeacherActivity with the
 * teacher's id as the "teacherId" extra. The list is not reloaded afterwards, so later database
 * changes appear only in a new adapter or after the public list field is replaced.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.activity.TeacherActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterTeachersBinding;
import yazilim.hilal.yesil.studytimetable.image.CircleCrop;

public class TeachersAdapter extends RecyclerView.Adapter<TeachersAdapter.ViewHolder> {


    public List<TeacherClass> list;
    private LayoutInflater mInflater;
    private Context context;


    public TeachersAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // Opens a fresh DBSqlite from the given context just to read the teacher list; the adapter
        // keeps no reference to it.
        DBSqlite dbSqlite = new DBSqlite(context);
        list = TeacherClass.selectAllTeachers(dbSqlite);
    }


    /**
     * Casts the stored context, so calling this with any other context type throws
     * ClassCastException.
     */
    public MainActivity getActivity() {
        return (MainActivity) context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TeacherClass teacherClass = list.get(position);

        holder.binding.txtTeacher.setText(teacherClass.teacherName);
        // A null path and an empty path both count as no photo and take the placeholder branch.
        if (teacherClass.teacherPhotoUri != null && !teacherClass.teacherPhotoUri.equals("")) {
            //Yüklenecek CircleCrop de yüklenir.
            Picasso.get().load(new File(teacherClass.teacherPhotoUri)).fit().transform(new CircleCrop()).into(holder.binding.imgTeacher);
        } else {
            // Cancels any Picasso load still pending for this recycled ImageView, so a photo from
            // a previous row cannot replace the placeholder after it is set.
            Picasso.get().cancelRequest(holder.binding.imgTeacher);
            holder.binding.imgTeacher.setImageResource(R.drawable.shape_photo);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AdapterTeachersBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_teachers, parent, false);
        return new ViewHolder(binding.getRoot(), binding);        // Set the view to the ViewHolder
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterTeachersBinding binding;

        public ViewHolder(View itemView, AdapterTeachersBinding binding) {
            super(itemView);

            this.binding = binding;
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, TeacherActivity.class);

            Bundle bundle = new Bundle();
            // The id is read at tap time through getAdapterPosition, so it matches the row
            // currently shown at that spot.
            bundle.putInt("teacherId", list.get(getAdapterPosition()).teacherId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

    }

}
