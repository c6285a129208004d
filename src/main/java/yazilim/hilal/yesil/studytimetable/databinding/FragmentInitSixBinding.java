/*
 * Declares the single FloatingActionButton of the fragment_init_six layout and static factories
 * that inflate or bind it. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and FragmentInitSixBindingImpl fills btnNext through
 * the protected constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.fragment_init_six. Its views are fixed at construction and never null.
 */
public abstract class FragmentInitSixBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnNext;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; FragmentInitSixBindingImpl passes 0.
   */
  protected FragmentInitSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  @NonNull
  public static FragmentInitSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_six, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInitSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_six, null, false, component);
  }

  public static FragmentInitSixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitSixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_init_six, the layout id passed here.
    return (FragmentInitSixBinding)ViewDataBinding.bind(component, view, R.layout.fragment_init_six);
  }
}
