/*
 * Exposes the type, title and time TextViews of adapter_event_date_dialog and offers static
 * factories that inflate the layout or wrap a view built from it. Overloads without a component
 * take DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding and cast the result to this type. Filling in the
 * text is left to callers, through the public fields.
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

public abstract class AdapterEventDateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * The three TextViews share one type, so the parameter order txtTime, txtTitle, txtType is the
   * only thing that keeps the implementing class's casts on the right fields.
   */
  protected AdapterEventDateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTime, TextView txtTitle, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @NonNull
  public static AdapterEventDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEventDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterEventDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEventDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterEventDateDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_event_date_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterEventDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the view.
    return (AdapterEventDateDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_event_date_dialog, null, false, component);
  }

  @Deprecated
  public static AdapterEventDateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates or returns the binding attached to a view of this layout.
    return (AdapterEventDateDialogBinding)ViewDataBinding.bind(component, view, R.layout.adapter_event_date_dialog);
  }
}
