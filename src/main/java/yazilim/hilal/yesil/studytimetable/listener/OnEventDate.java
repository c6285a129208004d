/*
 * Callback that hands a CaldroidFragment instance to its implementer.
 */
package yazilim.hilal.yesil.studytimetable.listener;

import com.roomorama.caldroid.CaldroidFragment;

public interface OnEventDate {
    void onEventDateListener(CaldroidFragment caldroidFragment);
}
