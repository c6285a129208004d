/*
 * Exposes the views of the fragment_absence layout as typed, non-null fields: four buttons, two
 * progress bars and two text views, paired by name into an absence group and a delay group.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps a
 * view already inflated from it. Overloads without a component forward DataBindingUtil's default
 * component to the overload that takes one. The constructor just stores the views, so the subclass
 * must supply them already found in the tree.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentAbsenceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAbsence;

  @NonNull
  public final Button btnAddDelay;

  @NonNull
  public final Button btnList;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final ProgressBar progressBarAbsence;

  @NonNull
  public final ProgressBar progressBarDelay;

  @NonNull
  public final TextView txtAbsenceProgress;

  @NonNull
  public final TextView txtDelayProgress;

  /**
   * There are four Button arguments and two each of ProgressBar and TextView, so the compiler
   * cannot catch two swapped arguments of the same type. The subclass must keep this order.
   */
  protected FragmentAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAbsence, Button btnAddDelay, Button btnList, Button btnSettings,
      ProgressBar progressBarAbsence, ProgressBar progressBarDelay, TextView txtAbsenceProgress,
      TextView txtDelayProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAbsence = btnAddAbsence;
    this.btnAddDelay = btnAddDelay;
    this.btnList = btnList;
    this.btnSettings = btnSettings;
    this.progressBarAbsence = progressBarAbsence;
    this.progressBarDelay = progressBarDelay;
    this.txtAbsenceProgress = txtAbsenceProgress;
    this.txtDelayProgress = txtDelayProgress;
  }

  @NonNull
  public static FragmentAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_absence, null, false, component);
  }

  public static FragmentAbsenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbsenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (FragmentAbsenceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_absence);
  }

  @NonNull
  public static FragmentAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; when it is false, parent
    // only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_absence, parent, attachToParent, component);
  }
}
