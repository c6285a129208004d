/*
 * Holds the single heading TextView of adapter_holiday_mode_title and offers static ways to
 * inflate that layout or bind a view of it. Calls without a component argument use
 * DataBindingUtil's default component and go through deprecated overloads. Those overloads give
 * the layout id to ViewDataBinding, which returns the concrete binding.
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
 * Base type for R.layout.adapter_holiday_mode_title. Its views are fixed at construction and never null.
 */
public abstract class AdapterHolidayModeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  /**
   * Invoked by the subclass with the heading view already cast.
   */
  protected AdapterHolidayModeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
  }

  @NonNull
  public static AdapterHolidayModeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHolidayModeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot does nothing and the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_holiday_mode_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHolidayModeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHolidayModeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_holiday_mode_title, null, false, component);
  }

  public static AdapterHolidayModeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHolidayModeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from adapter_holiday_mode_title.
    return (AdapterHolidayModeTitleBinding)ViewDataBinding.bind(component, view, R.layout.adapter_holiday_mode_title);
  }
}
