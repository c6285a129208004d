/*
 * Holds the adapter_grades_lesson views: an ImageView, a ColorfulRingProgressView from the
 * sectorprogressview library and two TextViews. It offers static ways to inflate the layout or
 * bind an existing view. Calls without a component argument substitute DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads give ViewDataBinding the layout
 * id, and ViewDataBinding returns the concrete subclass.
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

import com.timqi.sectorprogressview.ColorfulRingProgressView;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.adapter_grades_lesson. Its views are fixed at construction and never null.
 */
public abstract class AdapterGradesLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ColorfulRingProgressView chart;

  @NonNull
  public final TextView txtLesson;

  @NonNull
  public final TextView txtProgress;

  /**
   * Called by the subclass with views it has already cast; the argument order must match the order
   * of the fields assigned below.
   */
  protected AdapterGradesLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ColorfulRingProgressView chart, TextView txtLesson, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.chart = chart;
    this.txtLesson = txtLesson;
    this.txtProgress = txtProgress;
  }

  @NonNull
  public static AdapterGradesLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGradesLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grades_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGradesLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGradesLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is used, so the caller inserts the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grades_lesson, null, false, component);
  }

  public static AdapterGradesLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGradesLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_grades_lesson.
    return (AdapterGradesLessonBinding)ViewDataBinding.bind(component, view, R.layout.adapter_grades_lesson);
  }
}
