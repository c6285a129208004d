/*
 * Holds the five views of the tasks row (one checkbox and four text views) and offers the static
 * ways to make a binding for R.layout.adapter_tasks. The inflate overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads, and those call
 * inflateInternal. The bind pair works the same way on a view that is already inflated.
 * AdapterTasksBindingImpl supplies the view references from its slot array through the protected
 * constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.adapter_tasks. Its views are fixed at construction and never null.
 */
public abstract class AdapterTasksBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkIsDone;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * AdapterTasksBindingImpl passes 0.
   */
  protected AdapterTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkIsDone, TextView remainingDays, TextView txtDate, TextView txtTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIsDone = checkIsDone;
    this.remainingDays = remainingDays;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the row's root view, and
    // the row is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_tasks, null, false, component);
  }

  public static AdapterTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from adapter_tasks.
    return (AdapterTasksBinding)ViewDataBinding.bind(component, view, R.layout.adapter_tasks);
  }
}
