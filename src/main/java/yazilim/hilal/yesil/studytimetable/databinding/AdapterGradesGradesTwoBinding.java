/*
 * Holds the views of the adapter_grades_grades_two layout: a RelativeLayout and two TextViews. It
 * offers static ways to inflate the layout or bind an existing view of it. Overloads without a
 * component argument take DataBindingUtil's default component and delegate to deprecated
 * overloads. Those overloads call ViewDataBinding with this layout id, and ViewDataBinding creates
 * the concrete binding.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.adapter_grades_grades_two. Its views are fixed at construction and never null.
 */
public abstract class AdapterGradesGradesTwoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView txtGrades;

  @NonNull
  public final TextView txtType;

  /**
   * The parameter root is the RelativeLayout found by id and is stored in the field root; the
   * layout's top view goes to the superclass as _root.
   */
  protected AdapterGradesGradesTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView txtGrades, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.txtGrades = txtGrades;
    this.txtType = txtType;
  }

  @NonNull
  public static AdapterGradesGradesTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGradesGradesTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the inflated view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grades_grades_two, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGradesGradesTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGradesGradesTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned binding's root view must be added to a hierarchy by
    // the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grades_grades_two, null, false, component);
  }

  public static AdapterGradesGradesTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGradesGradesTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns, so the view must have been inflated
    // from adapter_grades_grades_two.
    return (AdapterGradesGradesTwoBinding)ViewDataBinding.bind(component, view, R.layout.adapter_grades_grades_two);
  }
}
