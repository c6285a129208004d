/*
 * Declares the daily timetable layout's two views, a RecyclerView and a LinearLayout, and offers
 * static factories that inflate or bind that layout. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_daily_time_table. FragmentDailyTimeTableBindingImpl fills the fields through
 * the protected constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.fragment_daily_time_table. Its views are fixed at construction and never null.
 */
public abstract class FragmentDailyTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyRecylerView;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track;
   * FragmentDailyTimeTableBindingImpl passes 0.
   */
  protected FragmentDailyTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dailyRecylerView, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRecylerView = dailyRecylerView;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static FragmentDailyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_time_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent, and the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_time_table, null, false, component);
  }

  public static FragmentDailyTimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyTimeTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast assumes the view was
    // inflated from fragment_daily_time_table.
    return (FragmentDailyTimeTableBinding)ViewDataBinding.bind(component, view, R.layout.fragment_daily_time_table);
  }
}
