/*
 * Binds the adapter_nav_settings layout and exposes its text view and a plain View named view3 as
 * typed fields. The short overloads supply DataBindingUtil's default component, and the deprecated
 * ones call into ViewDataBinding with this layout's id. AdapterNavSettingsBindingImpl fills both
 * fields once from its mapped bindings array.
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

public abstract class AdapterNavSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtNav;

  @NonNull
  public final View view3;

  /**
   * The text view comes first here even though the subclass's id table gives view3 index 1 and
   * txtNav index 2. The subclass therefore passes bindings[2] before bindings[1].
   */
  protected AdapterNavSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtNav, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNav = txtNav;
    this.view3 = view3;
  }

  @NonNull
  public static AdapterNavSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterNavSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNavSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nav_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterNavSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nav_settings, null, false, component);
  }

  public static AdapterNavSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNavSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast relies on the view having been inflated from adapter_nav_settings.
    return (AdapterNavSettingsBinding)ViewDataBinding.bind(component, view, R.layout.adapter_nav_settings);
  }
}
