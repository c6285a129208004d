/*
 * Declares the typed handle for the weekly time table layout: two image views, two text views, two
 * plain views and a RecyclerView, each set once by the protected constructor. Static factories
 * create an instance either by inflating fragment_weekly_time_table or by wrapping an existing
 * view. The short overloads delegate to the deprecated ones and pass DataBindingUtil's default
 * component. The concrete subclass decides which found view goes to which constructor parameter.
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
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentWeeklyTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDate;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same holds for
   * viewLineTwo.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final RecyclerView weeklyRecylerview;

  /**
   * Parameters are assigned strictly by position, so a subclass that passes two views of the same
   * type in the wrong order would swap the fields without any error.
   */
  protected FragmentWeeklyTimeTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLeft, ImageView imgRight, TextView title, TextView txtDate,
      View viewLineOne, View viewLineTwo, RecyclerView weeklyRecylerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.title = title;
    this.txtDate = txtDate;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
    this.weeklyRecylerview = weeklyRecylerview;
  }

  @NonNull
  public static FragmentWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The overloads without a parent and with one both end in this call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weekly_time_table, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weekly_time_table, null, false, bindingComponent);
  }

  public static FragmentWeeklyTimeTableBinding bind(@NonNull View view) {
    // The view is expected to be the root of a hierarchy inflated from fragment_weekly_time_table.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyTimeTableBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets ViewDataBinding.bind create the binding for this specific layout.
    return (FragmentWeeklyTimeTableBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_weekly_time_table);
  }
}
