/*
 * Typed handle on the homework photo layout, whose single ImageView is exposed as a final field.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.adapter_add_homework_photo, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent to the deprecated
 * overloads, which take it as a plain Object.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.adapter_add_homework_photo. Its views are fixed at construction and never null.
 */
public abstract class AdapterAddHomeworkPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  protected AdapterAddHomeworkPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, from the view the subclass found by id.
    this.photo = photo;
  }

  @NonNull
  public static AdapterAddHomeworkPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddHomeworkPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_homework_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddHomeworkPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddHomeworkPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_homework_photo, null, false, component);
  }

  public static AdapterAddHomeworkPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddHomeworkPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (AdapterAddHomeworkPhotoBinding)ViewDataBinding.bind(component, view, R.layout.adapter_add_homework_photo);
  }
}
