/*
 * Shows the full photo of a note. It reads a TakenPhotoClass from the "tpc" argument and loads the
 * file at its orgPhoto path into the image view with Picasso; when that file is missing it shows a
 * long toast instead.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.io.File;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentShowPhotoBinding;

/*
 * This class file will display notes photos.
 */
public class ShowPhoto extends Fragment {

    private Context context;
    private FragmentShowPhotoBinding binding;


    /**
     * Assigning components.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_photo, container, false);

        //displays photo
        TakenPhotoClass pcs = getArguments().getParcelable("tpc");
        // The fragment must be created with a "tpc" Parcelable argument, because without arguments
        // getArguments() returns null and the read above throws.
        File f = new File(pcs.orgPhoto);
        // fit() waits until the ImageView is measured and scales the image to its bounds.
        if(f.exists()){
            Picasso.get()
                    .load(f)
                    .fit()
                    .into(binding.showPhoto);
        }else{
            Toast.makeText(context,getString(R.string.file_not_avaible),Toast.LENGTH_LONG).show();
        }
        return binding.getRoot();
    }
}
