/*
 * Holds the adapter_pick_subject views, two TextViews and an ImageView, and offers static ways to
 * inflate the layout or bind an existing view of it. Overloads without a component argument pass
 * DataBindingUtil's default component on to deprecated overloads. Those overloads call
 * ViewDataBinding with the layout id, and ViewDataBinding builds the concrete binding from the
 * mapped views.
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
 * Base type for R.layout.adapter_pick_subject. Its views are fixed at construction and never null.
 */
public abstract class AdapterPickSubjectBinding extends ViewDataBinding {
  /**
   * Declared as a TextView despite its name; code that needs an ImageView must use imgSettings.
   */
  @NonNull
  public final TextView imgExample;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final TextView txtLesson;

  /**
   * The subclass must pass the views in this parameter order, each already cast to its declared
   * type.
   */
  protected AdapterPickSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgExample, ImageView imgSettings, TextView txtLesson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExample = imgExample;
    this.imgSettings = imgSettings;
    this.txtLesson = txtLesson;
  }

  @NonNull
  public static AdapterPickSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPickSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the inflated view is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pick_subject, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPickSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPickSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pick_subject, null, false, component);
  }

  public static AdapterPickSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPickSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind's result is cast here, so the view must have been inflated from
    // adapter_pick_subject.
    return (AdapterPickSubjectBinding)ViewDataBinding.bind(component, view, R.layout.adapter_pick_subject);
  }
}
