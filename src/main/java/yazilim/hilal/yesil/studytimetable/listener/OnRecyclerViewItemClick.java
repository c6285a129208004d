/*
 * Single callback method with no arguments and no return value.
 */
package yazilim.hilal.yesil.studytimetable.listener;

public interface OnRecyclerViewItemClick {
    void onItemClick();
}
