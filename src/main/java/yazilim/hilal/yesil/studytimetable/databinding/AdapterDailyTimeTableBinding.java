/*
 * Holds typed references to the views of the adapter_daily_time_table layout and offers static
 * factories that either inflate that layout or wrap a view already built from it. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding and cast the result
 * to this type. The constructor only stores the views it is given; a subclass works out which view
 * belongs in which field.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class AdapterDailyTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final AppCompatImageView imgPlace;

  @NonNull
  public final AppCompatImageView imgTeacher;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView timeFrom;

  @NonNull
  public final TextView timeTo;

  @NonNull
  public final AutofitTextView txtPlaceLesson;

  @NonNull
  public final AutofitTextView txtPrefixLesson;

  @NonNull
  public final AutofitTextView txtTeacherLesson;

  /**
   * Each view argument is assigned unchanged to the field of the same name, and _localFieldCount
   * goes to ViewDataBinding. A subclass passes the views in exactly this parameter order, so
   * reordering parameters silently swaps views of the same type, such as the two guidelines or the
   * three AutofitTextViews.
   */
  protected AdapterDailyTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline25, Guideline guideline26, AppCompatImageView imgPlace,
      AppCompatImageView imgTeacher, View line, RelativeLayout root, TextView timeFrom,
      TextView timeTo, AutofitTextView txtPlaceLesson, AutofitTextView txtPrefixLesson,
      AutofitTextView txtTeacherLesson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.imgPlace = imgPlace;
    this.imgTeacher = imgTeacher;
    this.line = line;
    this.root = root;
    this.timeFrom = timeFrom;
    this.timeTo = timeTo;
    this.txtPlaceLesson = txtPlaceLesson;
    this.txtPrefixLesson = txtPrefixLesson;
    this.txtTeacherLesson = txtTeacherLesson;
  }

  @NonNull
  public static AdapterDailyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDailyTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterDailyTimeTableBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from adapter_daily_time_table; the binding is
    // looked up or created for that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDailyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterDailyTimeTableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_daily_time_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterDailyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached view with no parent layout params.
    return (AdapterDailyTimeTableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_daily_time_table, null, false, component);
  }

  @Deprecated
  public static AdapterDailyTimeTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view.
    return (AdapterDailyTimeTableBinding)ViewDataBinding.bind(component, view, R.layout.adapter_daily_time_table);
  }
}
