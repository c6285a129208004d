/*
 * Exposes the one RelativeLayout of the free-slot cell in the weekly timetable, named
 * rlAddSubject. It offers static factories to inflate
 * R.layout.adapter_weekly_class_timetable_free_slot or bind an existing view from it. The plain
 * overloads add DataBindingUtil's default component and call the deprecated overloads. Those
 * overloads go through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * AdapterWeeklyClassTimetableFreeSlotBindingImpl supplies rlAddSubject from slot 1 of its mapped
 * views, separate from the root in slot 0.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.adapter_weekly_class_timetable_free_slot. Its views are fixed at construction and never null.
 */
public abstract class AdapterWeeklyClassTimetableFreeSlotBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAddSubject;

  protected AdapterWeeklyClassTimetableFreeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAddSubject) {
    // The field count passed on is 0 from AdapterWeeklyClassTimetableFreeSlotBindingImpl, since
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddSubject = rlAddSubject;
  }

  @NonNull
  public static AdapterWeeklyClassTimetableFreeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWeeklyClassTimetableFreeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the cell to root immediately; false only uses root for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_class_timetable_free_slot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWeeklyClassTimetableFreeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWeeklyClassTimetableFreeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the cell's root keeps no layout parameters derived from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_class_timetable_free_slot, null, false, component);
  }

  public static AdapterWeeklyClassTimetableFreeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWeeklyClassTimetableFreeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that came from the free-slot layout.
    return (AdapterWeeklyClassTimetableFreeSlotBinding)ViewDataBinding.bind(component, view, R.layout.adapter_weekly_class_timetable_free_slot);
  }
}
