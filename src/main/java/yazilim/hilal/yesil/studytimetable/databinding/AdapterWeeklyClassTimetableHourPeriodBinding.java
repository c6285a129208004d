/*
 * Holds typed references to the views of the hour-period timetable cell: three text views for
 * start hour, period and finish hour, and four plain views for the left, right, top and bottom
 * edges. The protected constructor fills these final fields once. The short inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take an explicit component. Those overloads hand
 * R.layout.adapter_weekly_class_timetable_hour_period to ViewDataBinding.
 * AdapterWeeklyClassTimetableHourPeriodBindingImpl is the subclass that passes the real views in.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

@SuppressWarnings("unchecked")
public abstract class AdapterWeeklyClassTimetableHourPeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFinishHour;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtStartHour;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  /**
   * The view parameters follow alphabetical field order. The four plain View parameters are
   * interchangeable to the compiler, so only their position decides which edge each field holds.
   */
  protected AdapterWeeklyClassTimetableHourPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtFinishHour, TextView txtPeriod, TextView txtStartHour,
      View viewBottom, View viewLeft, View viewRight, View viewTop) {
    // _localFieldCount goes to the superclass unchanged. The subclass passes 0 because this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFinishHour = txtFinishHour;
    this.txtPeriod = txtPeriod;
    this.txtStartHour = txtStartHour;
    this.viewBottom = viewBottom;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters to the inflated view. When it is
   * true, the view is also added to root.
   */
  @NonNull
  public static AdapterWeeklyClassTimetableHourPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static AdapterWeeklyClassTimetableHourPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout, because the lookup uses this layout id.
   */
  public static AdapterWeeklyClassTimetableHourPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWeeklyClassTimetableHourPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal is generic, so its result takes this method's return type without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_class_timetable_hour_period, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterWeeklyClassTimetableHourPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_class_timetable_hour_period, null, false, component);
  }

  @Deprecated
  public static AdapterWeeklyClassTimetableHourPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the base ViewDataBinding type.
    return (AdapterWeeklyClassTimetableHourPeriodBinding)ViewDataBinding.bind(component, view, R.layout.adapter_weekly_class_timetable_hour_period);
  }
}
