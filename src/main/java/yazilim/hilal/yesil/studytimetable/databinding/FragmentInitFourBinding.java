/*
 * Gives fragment code direct, typed access to the views of the fragment_init_four layout through
 * public final fields. Its view set matches the fragment_init_five binding field for field. Every
 * factory here, however, is tied to R.layout.fragment_init_four, so the two bindings cannot stand
 * in for each other. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() down to the overloads that take one, and those call
 * ViewDataBinding.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentInitFourBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final TextView not;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final TextView txtSet;

  /**
   * Assigns each view once, and the subclass must supply them in this order. Mixing up the three
   * TextViews desc, not and txtSet would not be caught by the compiler.
   */
  protected FragmentInitFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnNext, ImageView clock, TextView desc, Guideline guideline12,
      TextView not, RelativeLayout rlSet, TextView txtSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clock = clock;
    this.desc = desc;
    this.guideline12 = guideline12;
    this.not = not;
    this.rlSet = rlSet;
    this.txtSet = txtSet;
  }

  @NonNull
  public static FragmentInitFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInitFourBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_four, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInitFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInitFourBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_four, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree instead of inflating one; the result is cast to this type, so the
   * view must come from fragment_init_four.
   */
  public static FragmentInitFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInitFourBinding) ViewDataBinding.bind(component, view, R.layout.fragment_init_four);
  }
}
