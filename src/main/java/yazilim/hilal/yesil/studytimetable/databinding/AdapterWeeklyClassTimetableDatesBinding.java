/*
 * Exposes the single date text view of the weekly timetable date cell, and gives static factories
 * that inflate R.layout.adapter_weekly_class_timetable_dates or bind a view from it. The inflate
 * and bind overloads without a component call the deprecated versions with DataBindingUtil's
 * default component. Those versions delegate to ViewDataBinding.
 * AdapterWeeklyClassTimetableDatesBindingImpl passes in the TextView taken from slot 1 of its
 * mapped array.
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

/**
 * Base type for R.layout.adapter_weekly_class_timetable_dates. Its views are fixed at construction and never null.
 */
public abstract class AdapterWeeklyClassTimetableDatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  protected AdapterWeeklyClassTimetableDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate) {
    // _localFieldCount is 0 when called from AdapterWeeklyClassTimetableDatesBindingImpl, since no
    // observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
  }

  @NonNull
  public static AdapterWeeklyClassTimetableDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWeeklyClassTimetableDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_class_timetable_dates, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWeeklyClassTimetableDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWeeklyClassTimetableDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so there are no parent layout parameters for the
    // cell's root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_class_timetable_dates, null, false, component);
  }

  public static AdapterWeeklyClassTimetableDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWeeklyClassTimetableDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. This holds only for a view inflated from this date
    // layout.
    return (AdapterWeeklyClassTimetableDatesBinding)ViewDataBinding.bind(component, view, R.layout.adapter_weekly_class_timetable_dates);
  }
}
