package yazilim.hilal.yesil.studytimetable.fragment;

import androidx.fragment.app.Fragment;

import com.roomorama.caldroid.CaldroidFragment;

import java.lang.reflect.Field;

/**
 * The home screen's calendar. Caldroid's onDetach clears the fragment's child FragmentManager by
 * reflection (a workaround for the old support library), but the androidx Fragment uses that
 * manager right after onDetach, so removing the calendar (the home screen shown again, a timetable
 * switch, the app closing) threw. The manager is put back after Caldroid's onDetach.
 */
public class HomeCalendarFragment extends CaldroidFragment {

    @Override
    public void onDetach() {
        try {
            Field childManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childManager.setAccessible(true);
            Object manager = childManager.get(this);
            super.onDetach();
            childManager.set(this, manager);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
