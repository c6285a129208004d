/*
 * Typed handle on the event heading layout, which exposes its ImageView and TextView as final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.adapter_activity_event_heading, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent to the deprecated
 * overloads, which take the component as a plain Object.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.adapter_activity_event_heading. Its views are fixed at construction and never null.
 */
public abstract class AdapterActivityEventHeadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRemainingDay;

  @NonNull
  public final TextView txtDate;

  protected AdapterActivityEventHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRemainingDay, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are set only here, from the views the subclass found by id.
    this.imgRemainingDay = imgRemainingDay;
    this.txtDate = txtDate;
  }

  @NonNull
  public static AdapterActivityEventHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the new view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterActivityEventHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_activity_event_heading, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterActivityEventHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterActivityEventHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached and has no layout params from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_activity_event_heading, null, false, component);
  }

  public static AdapterActivityEventHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterActivityEventHeadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (AdapterActivityEventHeadingBinding)ViewDataBinding.bind(component, view, R.layout.adapter_activity_event_heading);
  }
}
