/*
 * Exposes the four views of the adapter_nav_timetable layout as typed fields: a Guideline, an
 * image, a text view and a plain View. Instances come either from inflating the layout or from
 * binding a view already inflated from it. Both paths end in a deprecated overload that calls
 * ViewDataBinding with this layout's id. The short overloads add DataBindingUtil's default
 * component. AdapterNavTimetableBindingImpl maps the views and passes them to this constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class AdapterNavTimetableBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final AppCompatImageView imgNav;

  @NonNull
  public final TextView txtNav;

  @NonNull
  public final View view;

  /**
   * The subclass passes the views in argument order, not in id-table order. For example,
   * guideline10 has index 3, so bindings[3] comes first, followed by bindings[1], [2] and [4].
   */
  protected AdapterNavTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline10, AppCompatImageView imgNav, TextView txtNav, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline10 = guideline10;
    this.imgNav = imgNav;
    this.txtNav = txtNav;
    this.view = view;
  }

  @NonNull
  public static AdapterNavTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterNavTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNavTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the new layout to root; when it is false,
    // root only shapes its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nav_timetable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterNavTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nav_timetable, null, false, component);
  }

  public static AdapterNavTimetableBinding bind(@NonNull View view) {
    // The view must have been inflated from adapter_nav_timetable, because the deprecated overload
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNavTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterNavTimetableBinding)ViewDataBinding.bind(component, view, R.layout.adapter_nav_timetable);
  }
}
