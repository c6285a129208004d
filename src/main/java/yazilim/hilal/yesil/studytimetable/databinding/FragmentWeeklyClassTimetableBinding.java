/*
 * Declares the typed handle for the weekly class timetable layout, whose only exposed view is a
 * RecyclerView, along with static helpers that create one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_weekly_class_timetable resource. The overloads
 * that take no component fill in DataBindingUtil's default component. bind wraps a view that has
 * already been inflated in the same way, and a concrete subclass supplies the view reference
 * through the protected constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentWeeklyClassTimetableBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and not reassigned afterwards.
   */
  @NonNull
  public final RecyclerView recyclerViewClassTimetable;

  protected FragmentWeeklyClassTimetableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewClassTimetable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewClassTimetable = recyclerViewClassTimetable;
  }

  @NonNull
  public static FragmentWeeklyClassTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeeklyClassTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true, the inflated tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyClassTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overloads accept the component as a plain Object, so any value type-checks
    // here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weekly_class_timetable, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyClassTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weekly_class_timetable, null, false, bindingComponent);
  }

  public static FragmentWeeklyClassTimetableBinding bind(@NonNull View view) {
    // The view is expected to be the root of a hierarchy inflated from
    // fragment_weekly_class_timetable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyClassTimetableBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so that ViewDataBinding.bind can create the binding for this layout.
    return (FragmentWeeklyClassTimetableBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_weekly_class_timetable);
  }
}
