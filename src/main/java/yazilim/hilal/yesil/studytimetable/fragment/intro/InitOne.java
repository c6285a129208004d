/*
 * First screen of the setup wizard. Its configure button, given a bounce animation, replaces the
 * contents of fragment_container with a new InitTwo using a slide animation. The transaction goes
 * on the back stack so Back returns here.
 */
package yazilim.hilal.yesil.studytimetable.fragment.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import hari.bounceview.BounceView;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitOneBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class InitOne extends Fragment {



    FragmentInitOneBinding binding;
    public InitOne() {
        // Required empty public constructor
    }


    private void openInitTwo(View view) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);

        // InitTwo is created without arguments; the back stack entry has no name.
        transaction.replace(R.id.fragment_container, new InitTwo()).addToBackStack(null).commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_init_one,container,false);
        View view = binding.getRoot();


        // Scales the button to 1.1 on press as visual feedback.
        BounceView.addAnimTo(binding.btnConfigure).setScaleForPopOutAnim(1.1f, 1.1f);

        binding.btnConfigure.setOnClickListener(view1 -> openInitTwo(view1));
        return view;
    }
}
