/*
 * Holds typed references to the views of the normal timetable cell: four AutofitTextView fields
 * for finish hour, hour, lesson and place, which the protected constructor fills once. The short
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads pass R.layout.adapter_weekly_class_timetable_normal to
 * ViewDataBinding. AdapterWeeklyClassTimetableNormalBindingImpl is the subclass that supplies the
 * views.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

import yazilim.hilal.yesil.studytimetable.R;

@SuppressWarnings("unchecked")
public abstract class AdapterWeeklyClassTimetableNormalBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView txtFinishHour;

  @NonNull
  public final AutofitTextView txtHour;

  @NonNull
  public final AutofitTextView txtLesson;

  @NonNull
  public final AutofitTextView txtPlace;

  /**
   * All four view parameters share one type, so a wrong order still compiles. They follow
   * alphabetical field order, which the subclass matches when it picks slots.
   */
  protected AdapterWeeklyClassTimetableNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutofitTextView txtFinishHour, AutofitTextView txtHour,
      AutofitTextView txtLesson, AutofitTextView txtPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFinishHour = txtFinishHour;
    this.txtHour = txtHour;
    this.txtLesson = txtLesson;
    this.txtPlace = txtPlace;
  }

  @NonNull
  public static AdapterWeeklyClassTimetableNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterWeeklyClassTimetableNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterWeeklyClassTimetableNormalBinding bind(@NonNull View view) {
    // The view must already have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWeeklyClassTimetableNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_class_timetable_normal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterWeeklyClassTimetableNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a view that belongs to no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_class_timetable_normal, null, false, component);
  }

  @Deprecated
  public static AdapterWeeklyClassTimetableNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because bind returns the base ViewDataBinding type.
    return (AdapterWeeklyClassTimetableNormalBinding)ViewDataBinding.bind(component, view, R.layout.adapter_weekly_class_timetable_normal);
  }
}
