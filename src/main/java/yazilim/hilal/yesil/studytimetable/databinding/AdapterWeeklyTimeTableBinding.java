/*
 * Holds typed references to the views of the weekly time-table row: two image views for teacher
 * and place, a line view, an inner RelativeLayout field named root, two time text views, and three
 * AutofitTextViews for teacher, prefix and place text. The protected constructor assigns all nine
 * final fields once. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms pass
 * R.layout.adapter_weekly_time_table to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

import yazilim.hilal.yesil.studytimetable.R;

@SuppressWarnings("unchecked")
public abstract class AdapterWeeklyTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPlace;

  @NonNull
  public final AppCompatImageView imgTeacher;

  @NonNull
  public final View line;

  /**
   * This is an inner view found by its id, not the binding's own top view. getRoot() returns the
   * outer view, and the ViewGroup root parameters of the static methods are unrelated to this
   * field.
   */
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
   * _root and root are different views: _root is the inflated top view and goes to the superclass,
   * while root is the inner layout that is only stored here.
   */
  protected AdapterWeeklyTimeTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgPlace, AppCompatImageView imgTeacher, View line,
      RelativeLayout root, TextView timeFrom, TextView timeTo, AutofitTextView txtPlaceLesson,
      AutofitTextView txtPrefixLesson, AutofitTextView txtTeacherLesson) {
    // Only _root and the field count reach the superclass. All nine view references are assigned
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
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
  public static AdapterWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent container for inflation, not the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterWeeklyTimeTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterWeeklyTimeTableBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_time_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a view that belongs to no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_weekly_time_table, null, false, component);
  }

  @Deprecated
  public static AdapterWeeklyTimeTableBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because bind returns the base ViewDataBinding type.
    return (AdapterWeeklyTimeTableBinding)ViewDataBinding.bind(component, view, R.layout.adapter_weekly_time_table);
  }
}
