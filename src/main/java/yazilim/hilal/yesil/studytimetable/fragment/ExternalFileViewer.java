/*
 * Lists the files in the "Timetable-School Planner/AppData" folder on external storage, sorted by
 * name, and imports a timetable from the file the user taps. onCreateView wires the adapter to the
 * RecyclerView, creates the Storage helper and registers the click listener, then calls showFiles.
 * showFiles creates the folder if needed and hands the file list to the adapter. A tap reads the
 * whole file as text and passes it to ImportDB.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.snatik.storage.Storage;
import com.snatik.storage.helpers.OrderType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.ExternalFileAdapter;
import yazilim.hilal.yesil.studytimetable.backup.ImportDB;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentExternalFileViewerBinding;

public class ExternalFileViewer extends Fragment {

    private Context context;
    private FragmentExternalFileViewerBinding binding;
    private Storage mStorage;
    private ExternalFileAdapter efAdapter;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public ExternalFileViewer() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_external_file_viewer,container ,false);
        View v = binding.getRoot();

        LinearLayoutManager manager = new LinearLayoutManager(getMainActivity());
        efAdapter = new ExternalFileAdapter(getMainActivity());

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(efAdapter);
        // Must exist before showFiles at the end of onCreateView, which reads the folder through
        // it; the click listener also reads files through it.
        mStorage = new Storage(getMainActivity());


        efAdapter.setListener(new ExternalFileAdapter.OnFileItemListener() {
            @Override
            public void onClick(File file) {
                //importing the timetable from the chosen file
                String filePath = file.getPath();
                // The whole file is read into one String, which importTimetable receives
                // unchanged.
                String fileContent = mStorage.readTextFile(filePath);
                new ImportDB(context).importTimetable(fileContent);
            }

            @Override
            public void onLongClick(File file) {
            }

        });

        showFiles();

        return v;
    }

    private void showFiles() {
        // This builds the same path as mainDir below; mkdirs also creates the "Timetable-School
        // Planner" parent when it is missing.
        File file=new File(Environment.getExternalStorageDirectory()+"/Timetable-School Planner","AppData");
        if(!file.exists()) //file not exists
            file.mkdirs();

        String mainDir = Environment.getExternalStorageDirectory() + "/Timetable-School Planner/AppData";

        // The null check shows getFiles can return null. In that case the list is passed to the
        // adapter unsorted.
        List<File> files = mStorage.getFiles(mainDir);
        // Sorted with the storage library's name comparator, so the list order follows file names.
        if (files != null)
            Collections.sort(files, OrderType.NAME.getComparator());
        efAdapter.setFiles(files);
        efAdapter.notifyDataSetChanged();
    }




    public MainActivity getMainActivity() {
        return (MainActivity)context;
    }
}
