/*
 * Holds a typed reference to the single title text view of the weekly time-table header, assigned
 * once in the protected constructor. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads pass
 * R.layout.adapter_weekly_time_table_title to ViewDataBinding.
 * AdapterWeeklyTimeTableTitleBindingImpl supplies the view from slot 1 of its bindings array.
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
public abstract class AdapterWeeklyTimeTableTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  protected AdapterWeeklyTimeTableTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle) {
    // _localFieldCount is forwarded unchanged. The subclass passes 0 because no fields are
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterWeeklyTimeTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterWeeklyTimeTableTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterWeeklyTimeTableTitleBinding bind(@NonNull View view) {
    // The view must have been inflated from this title layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWeeklyTimeTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_time_table_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterWeeklyTimeTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_time_table_title, null, false, component);
  }

  @Deprecated
  public static AdapterWeeklyTimeTableTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns ViewDataBinding.
    return (AdapterWeeklyTimeTableTitleBinding)ViewDataBinding.bind(component, view, R.layout.adapter_weekly_time_table_title);
  }
}
