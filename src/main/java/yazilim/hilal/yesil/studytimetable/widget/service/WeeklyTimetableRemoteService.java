/*
 * Supplies the weekly timetable widget's grid with a new WeeklyTimetableRemoteFactory, built from
 * the application context and the intent that bound the service.
 */
package yazilim.hilal.yesil.studytimetable.widget.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import yazilim.hilal.yesil.studytimetable.widget.factory.WeeklyTimetableRemoteFactory;

public class WeeklyTimetableRemoteService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WeeklyTimetableRemoteFactory(this.getApplicationContext(),intent);
    }
}
