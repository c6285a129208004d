/*
 * Holds the two views of the fragment_init_one layout, a Button and a TextView, as public final
 * fields. Its static inflate and bind factories all resolve to R.layout.fragment_init_one through
 * ViewDataBinding. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentInitOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfigure;

  @NonNull
  public final TextView desc;

  /**
   * Called only by the subclass, with views it has already found in the layout; each field is set
   * here once.
   */
  protected FragmentInitOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfigure, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfigure = btnConfigure;
    this.desc = desc;
  }

  @NonNull
  public static FragmentInitOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return (FragmentInitOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_one, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInitOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInitOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_one, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from fragment_init_one; the result is cast to this type.
   */
  public static FragmentInitOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInitOneBinding) ViewDataBinding.bind(component, view, R.layout.fragment_init_one);
  }
}
