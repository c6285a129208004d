/*
 * Hands the closing-events widget's list a ClosingEventsRemoteFactory built from the application
 * context and the binding intent; if building it throws ParseException, the trace is printed and
 * null is returned.
 */
package yazilim.hilal.yesil.studytimetable.widget.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import java.text.ParseException;

import yazilim.hilal.yesil.studytimetable.widget.factory.ClosingEventsRemoteFactory;

public class ClosingEventsRemoteService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        try {
            return new ClosingEventsRemoteFactory(this.getApplicationContext(),intent);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
