/*
 * Holds a title and message text, both starting as empty strings.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

public class NotificationMsgClass {
    public String title = "";
    public String msg = "";
}
