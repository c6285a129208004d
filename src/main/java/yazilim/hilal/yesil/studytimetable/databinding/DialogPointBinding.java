/*
 * Exposes the views of the dialog_point layout as typed, non-null fields: three buttons, a
 * LinearLayout and a TextView. An instance comes from one of the inflate overloads, which inflate
 * the layout, or from bind, which wraps a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. The
 * constructor only stores the views it is given, so the subclass must find them in the tree and
 * pass them in parameter order.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class DialogPointBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnEarnPoints;

  @NonNull
  public final Button btnUseFeature;

  @NonNull
  public final LinearLayout llTwoButton;

  @NonNull
  public final TextView txtPoint;

  /**
   * Three arguments share the Button type, so two swapped buttons would still compile and end up
   * in each other's fields.
   */
  protected DialogPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnEarnPoints, Button btnUseFeature, LinearLayout llTwoButton,
      TextView txtPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEarnPoints = btnEarnPoints;
    this.btnUseFeature = btnUseFeature;
    this.llTwoButton = llTwoButton;
    this.txtPoint = txtPoint;
  }

  @NonNull
  public static DialogPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root is inflated without layout params from a
    // container and is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_point, null, false, component);
  }

  public static DialogPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPointBinding)ViewDataBinding.bind(component, view, R.layout.dialog_point);
  }

  @NonNull
  public static DialogPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_point, parent, attachToParent, component);
  }
}
