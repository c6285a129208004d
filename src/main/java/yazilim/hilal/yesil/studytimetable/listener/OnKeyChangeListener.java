/*
 * Callback taking a single String key, with no return value.
 */
package yazilim.hilal.yesil.studytimetable.listener;

public interface OnKeyChangeListener {
    void OnKeyChange(String key);
}
