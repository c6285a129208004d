/*
 * Exposes the image and text views of the adapter_nav_fragment layout as typed fields. Inflating a
 * new layout and binding an existing view both funnel into two deprecated overloads, which call
 * ViewDataBinding with this layout's id. The concrete AdapterNavFragmentBindingImpl maps the views
 * once and passes them to the constructor here.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class AdapterNavFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNav;

  @NonNull
  public final TextView txtNav;

  /**
   * The image is taken from bindings[1] and the text view from bindings[2], as listed in the
   * subclass's id table. Swapping the argument order would fail the casts in that constructor.
   */
  protected AdapterNavFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNav, TextView txtNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNav = imgNav;
    this.txtNav = txtNav;
  }

  @NonNull
  public static AdapterNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterNavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nav_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root stays parentless because inflation uses a null parent and false, so the caller must
    // attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nav_fragment, null, false, component);
  }

  public static AdapterNavFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNavFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast only holds when the view came from adapter_nav_fragment.
    return (AdapterNavFragmentBinding)ViewDataBinding.bind(component, view, R.layout.adapter_nav_fragment);
  }
}
