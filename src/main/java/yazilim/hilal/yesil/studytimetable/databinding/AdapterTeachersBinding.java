/*
 * Holds the teacher row's image view and text view, and gives static entry points to inflate
 * R.layout.adapter_teachers or bind an existing view to it. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which do the actual work through
 * ViewDataBinding. AdapterTeachersBindingImpl fills the two fields through the protected
 * constructor.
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
 * Base type for R.layout.adapter_teachers. Its views are fixed at construction and never null.
 */
public abstract class AdapterTeachersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTeacher;

  @NonNull
  public final TextView txtTeacher;

  protected AdapterTeachersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTeacher, TextView txtTeacher) {
    // The local field count goes to ViewDataBinding; AdapterTeachersBindingImpl passes 0 because
    // it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTeacher = imgTeacher;
    this.txtTeacher = txtTeacher;
  }

  @NonNull
  public static AdapterTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_teachers, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row's root layout_ attributes get no parent to resolve
    // against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_teachers, null, false, component);
  }

  public static AdapterTeachersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTeachersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_teachers.
    return (AdapterTeachersBinding)ViewDataBinding.bind(component, view, R.layout.adapter_teachers);
  }
}
