/*
 * Exposes the views of the fragment_init_five layout as public final fields that fragment code can
 * use directly; they include a FloatingActionButton, a RelativeLayout and a ConstraintLayout
 * Guideline. The static inflate and bind methods all route to ViewDataBinding with
 * R.layout.fragment_init_five, supplying DataBindingUtil.getDefaultComponent() when no component
 * is given. Field values arrive only through the protected constructor, which the concrete
 * subclass calls once it has found the views.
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

public abstract class FragmentInitFiveBinding extends ViewDataBinding {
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
   * Parameter order is the contract with the subclass. desc, not and txtSet are all TextViews, so
   * passing them in the wrong order would compile and silently bind the wrong view.
   */
  protected FragmentInitFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentInitFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached from any parent, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInitFiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_five, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInitFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return (FragmentInitFiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_five, root, attachToRoot, component);
  }

  public static FragmentInitFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitFiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInitFiveBinding) ViewDataBinding.bind(component, view, R.layout.fragment_init_five);
  }
}
