/*
 * Exposes the two buttons, two ConstraintLayout guidelines and three text views of the
 * fragment_user_request layout as typed fields. Static inflate and bind methods send
 * R.layout.fragment_user_request to ViewDataBinding, which picks the concrete binding class by
 * that id. The constructor only stores the views it is given, so each field's contents depend on
 * the subclass passing the right view. Overloads without a component use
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentUserRequestBinding extends ViewDataBinding {
  /**
   * Filled from the view with R.id.btnFeedback; final, so it refers to the same view for the
   * binding's whole lifetime.
   */
  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnRateUs;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn and only serves as an anchor for
   * constraints; the same holds for guideline34.
   */
  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  /**
   * The three text views keep their plain ids textView, textView2 and textView3 as field names.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Parameters are ordered alphabetically by field name, so a subclass must pass the views in this
   * sequence to fill the matching fields.
   */
  protected FragmentUserRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFeedback, Button btnRateUs, Guideline guideline33, Guideline guideline34,
      TextView textView, TextView textView2, TextView textView3) {
    // The field count goes to ViewDataBinding, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.btnRateUs = btnRateUs;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static FragmentUserRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; a non-null root also provides layout params for the
    // inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_request, null, false, component);
  }

  public static FragmentUserRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_user_request, since the
    // library chooses the binding class by that layout id.
    return (FragmentUserRequestBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_request);
  }
}
