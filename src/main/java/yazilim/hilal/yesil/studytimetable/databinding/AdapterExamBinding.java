/*
 * Exposes the five TextViews of adapter_exam (remaining days, date, exam name, lesson name, time)
 * and offers static factories that inflate the layout or wrap a view already built from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding and cast the result to this
 * type. Callers set the text through the public fields.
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

public abstract class AdapterExamBinding extends ViewDataBinding {
  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtExamName;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtTime;

  /**
   * All five views share the TextView type, so parameter order alone decides which view lands in
   * which field; a subclass must pass them as remainingDays, txtDate, txtExamName, txtLessonName,
   * txtTime.
   */
  protected AdapterExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remainingDays, TextView txtDate, TextView txtExamName, TextView txtLessonName,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remainingDays = remainingDays;
    this.txtDate = txtDate;
    this.txtExamName = txtExamName;
    this.txtLessonName = txtLessonName;
    this.txtTime = txtTime;
  }

  @NonNull
  public static AdapterExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only gives layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterExamBinding bind(@NonNull View view) {
    // For a view already inflated from adapter_exam, this returns the binding tied to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_exam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach give a detached view that the caller must add itself.
    return (AdapterExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_exam, null, false, component);
  }

  @Deprecated
  public static AdapterExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for this view.
    return (AdapterExamBinding)ViewDataBinding.bind(component, view, R.layout.adapter_exam);
  }
}
