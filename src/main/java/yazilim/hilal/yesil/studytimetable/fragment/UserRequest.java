package yazilim.hilal.yesil.studytimetable.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentUserRequestBinding;

/*
 * Request and feedback page. User has access to the Play Store site and the feedback email from this page.
 */
public class UserRequest extends Fragment {

    private Context context;
    private FragmentUserRequestBinding binding;


    /*
     * Method for opening  onacchoose to email app.
     */
    private void onFeedbackClicked(View view) {
        // Uses the context stored in onAttach; clicks only come while the view exists, so it is
        // set.
        DataManager.sendEmail(context);
    }

    /*
     * Method for opening to play store.
     */
    private void onRateUsClicked(View view) {
        DataManager.openAppPage(context);
    }


    /**
     * Assigning components.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Call work in onCreate method.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_request, container, false);

        // Method references need the View parameter to match OnClickListener, though the handlers
        // ignore it.
        binding.btnFeedback.setOnClickListener(this::onFeedbackClicked);
        binding.btnRateUs.setOnClickListener(this::onRateUsClicked);

        return binding.getRoot();
    }
}
