package yazilim.hilal.yesil.studytimetable.fragment;

import androidx.fragment.app.Fragment;

import com.roomorama.caldroid.CaldroidFragment;

import java.lang.reflect.Field;

/**
 * The home screen's calendar. CaldroidFragment.onDetach sets Fragment.mChildFragmentManager to
 * null, which androidx.fragment (1.1 and later) reads right after onDetach, so a replaced or
 * destroyed calendar crashed; the field is put back once Caldroid's onDetach has run.
 */
public class EventCalendar extends CaldroidFragment {
    @Override
    public void onDetach() {
        try {
            Field child = Fragment.class.getDeclaredField("mChildFragmentManager");
            child.setAccessible(true);
            Object manager = child.get(this);
            super.onDetach();
            child.set(this, manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
