/*
 * Gives typed access to txtDate, the single TextView of adapter_daily_time_table_title, with
 * static factories that inflate the layout or wrap a view already built from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding with the layout id and cast the result to this type.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class AdapterDailyTimeTableTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  /**
   * Stores the text view as given. In the implementing class this view is the layout's root
   * itself.
   */
  protected AdapterDailyTimeTableTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
  }

  @NonNull
  public static AdapterDailyTimeTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDailyTimeTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterDailyTimeTableTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDailyTimeTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterDailyTimeTableTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_daily_time_table_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterDailyTimeTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return (AdapterDailyTimeTableTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_daily_time_table_title, null, false, component);
  }

  @Deprecated
  public static AdapterDailyTimeTableTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates or reuses the binding tied to this view through the layout id.
    return (AdapterDailyTimeTableTitleBinding)ViewDataBinding.bind(component, view, R.layout.adapter_daily_time_table_title);
  }
}
