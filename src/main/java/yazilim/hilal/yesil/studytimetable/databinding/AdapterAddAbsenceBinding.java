/*
 * Typed handle on the absence row layout, which holds its checkbox, an inner RelativeLayout and
 * five TextViews as final fields. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.adapter_add_absence. bind wraps a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent and delegate to the deprecated
 * overloads, which take the component as a plain Object.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.adapter_add_absence. Its views are fixed at construction and never null.
 */
public abstract class AdapterAddAbsenceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAbsence;

  /**
   * This root is the view with id root inside the layout. It is not the binding's root view, which
   * is passed as _root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView timeFrom;

  @NonNull
  public final TextView timeTo;

  @NonNull
  public final TextView txtPlaceLesson;

  @NonNull
  public final TextView txtPrefixLesson;

  @NonNull
  public final TextView txtTeacherLesson;

  protected AdapterAddAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxAbsence, RelativeLayout root, TextView timeFrom, TextView timeTo, TextView txtPlaceLesson, TextView txtPrefixLesson, TextView txtTeacherLesson) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments arrive in the same order as the fields. The subclass supplies them from slots 1 to
    // 7 of its binding array.
    this.checkboxAbsence = checkboxAbsence;
    this.root = root;
    this.timeFrom = timeFrom;
    this.timeTo = timeTo;
    this.txtPlaceLesson = txtPlaceLesson;
    this.txtPrefixLesson = txtPrefixLesson;
    this.txtTeacherLesson = txtTeacherLesson;
  }

  @NonNull
  public static AdapterAddAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_absence, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the inflated view is returned detached and has no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_absence, null, false, component);
  }

  public static AdapterAddAbsenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddAbsenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for view under this layout id, cast to this type.
    return (AdapterAddAbsenceBinding)ViewDataBinding.bind(component, view, R.layout.adapter_add_absence);
  }
}
