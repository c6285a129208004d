/*
 * Declares the typed handle for the preference session layout: one ImageView and three TextViews,
 * each set once by the protected constructor. The inflate overloads inflate preference_session
 * through ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout.
 * The shorter overloads fill in DataBindingUtil's default component and call the deprecated forms.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class PreferenceSessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView txtFinishTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views are assigned by position; the three TextView parameters share one type, so passing them
   * in the wrong order would swap txtFinishTime, txtStartTime and txtTitle without any error.
   */
  protected PreferenceSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView txtFinishTime, TextView txtStartTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.txtFinishTime = txtFinishTime;
    this.txtStartTime = txtStartTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static PreferenceSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreferenceSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both the overloads with a parent and without one end in inflateInternal with
    // preference_session.
    return ViewDataBinding.inflateInternal(inflater, R.layout.preference_session, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PreferenceSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root, which the caller must attach somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.preference_session, null, false, bindingComponent);
  }

  public static PreferenceSessionBinding bind(@NonNull View view) {
    // The view is expected to be the root of a hierarchy inflated from preference_session.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceSessionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets ViewDataBinding.bind create the binding for this specific layout.
    return (PreferenceSessionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.preference_session);
  }
}
