/*
 * Holds the two TextViews of the adapter_holiday_mode layout and offers static ways to inflate it
 * or bind a view already made from it. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to deprecated overloads. The deprecated
 * overloads pass the layout id to ViewDataBinding, which builds the concrete binding.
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
 * Base type for R.layout.adapter_holiday_mode. Its views are fixed at construction and never null.
 */
public abstract class AdapterHolidayModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFinishDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Parameters come finish date first, then start date; the subclass passes its slots in that same
   * order.
   */
  protected AdapterHolidayModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFinishDate, TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFinishDate = txtFinishDate;
    this.txtStartDate = txtStartDate;
  }

  @NonNull
  public static AdapterHolidayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHolidayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored and the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_holiday_mode, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHolidayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHolidayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent; the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_holiday_mode, null, false, component);
  }

  public static AdapterHolidayModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHolidayModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result, so the view must come from adapter_holiday_mode.
    return (AdapterHolidayModeBinding)ViewDataBinding.bind(component, view, R.layout.adapter_holiday_mode);
  }
}
