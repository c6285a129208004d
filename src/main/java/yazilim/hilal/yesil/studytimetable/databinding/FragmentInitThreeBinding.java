/*
 * Declares the fragment_init_three layout's three views: a FloatingActionButton, a RelativeLayout
 * and a TextView. It also offers static factories that inflate or bind the layout. The factories
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_init_three. FragmentInitThreeBindingImpl fills the fields through the
 * protected constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.fragment_init_three. Its views are fixed at construction and never null.
 */
public abstract class FragmentInitThreeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final TextView txtSet;

  /**
   * Parameters arrive in the same order as the fields; _localFieldCount goes to ViewDataBinding,
   * and FragmentInitThreeBindingImpl passes 0.
   */
  protected FragmentInitThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnNext, RelativeLayout rlSet, TextView txtSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rlSet = rlSet;
    this.txtSet = txtSet;
  }

  @NonNull
  public static FragmentInitThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, so root must not be null in
    // that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInitThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root's layout_ attributes are not resolved and the caller must
    // attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_three, null, false, component);
  }

  public static FragmentInitThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_init_three, the layout id passed along.
    return (FragmentInitThreeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_init_three);
  }
}
