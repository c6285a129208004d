/*
 * Declares the fragment_init_two layout's views and static factories that inflate or bind that
 * layout. The views are a FloatingActionButton, two AppCompatRadioButtons and a RadioGroup.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_init_two. FragmentInitTwoBindingImpl supplies the views through the protected
 * constructor, in parameter order.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.fragment_init_two. Its views are fixed at construction and never null.
 */
public abstract class FragmentInitTwoBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final AppCompatRadioButton btnStudent;

  @NonNull
  public final AppCompatRadioButton btnTeacher;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * btnStudent and btnTeacher share a type, so the compiler cannot catch callers passing them in
   * swapped order; FragmentInitTwoBindingImpl passes slot 2 then slot 3.
   */
  protected FragmentInitTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnNext, AppCompatRadioButton btnStudent, AppCompatRadioButton btnTeacher, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnStudent = btnStudent;
    this.btnTeacher = btnTeacher;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static FragmentInitTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, which then must be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInitTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved and the caller
    // attaches the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_two, null, false, component);
  }

  public static FragmentInitTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_init_two, the layout id
    // passed here.
    return (FragmentInitTwoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_init_two);
  }
}
