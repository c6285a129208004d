/*
 * Gives typed access to the five text views of the adapter_homework layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Every inflate and bind overload ends
 * in one of the two deprecated overloads that take an explicit component, and the others supply
 * DataBindingUtil's default component. The view fields are set once, by a subclass constructor
 * such as AdapterHomeworkBindingImpl, which takes them from its mapped bindings array.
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

public abstract class AdapterHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHomeworkName;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtTime;

  /**
   * The subclass picks each view out of its bindings array by index, so the argument order decides
   * which view lands in which field; AdapterHomeworkBindingImpl passes 0 local fields because the
   * layout has nothing to observe.
   */
  protected AdapterHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remainingDays, TextView txtDate, TextView txtHomeworkName, TextView txtLessonName,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remainingDays = remainingDays;
    this.txtDate = txtDate;
    this.txtHomeworkName = txtHomeworkName;
    this.txtLessonName = txtLessonName;
    this.txtTime = txtTime;
  }

  @NonNull
  public static AdapterHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated layout to root; with false, root
    // only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_homework, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_homework, null, false, component);
  }

  public static AdapterHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, so the cast holds only
    // for views inflated from adapter_homework.
    return (AdapterHomeworkBinding)ViewDataBinding.bind(component, view, R.layout.adapter_homework);
  }
}
