/*
 * Exposes the views of the fragment_activity layout as 23 typed, non-null fields. These are text
 * views for the current and next lesson and their times, check boxes and switches, two
 * ConstraintLayout parents, three guidelines, a RecyclerView, a settings button and a FrameLayout
 * container. Instances come from the inflate overloads, which inflate the layout, or from bind,
 * which wraps a view already inflated from it. Every overload without a component forwards
 * DataBindingUtil's default component to the one that takes it. The constructor only stores what
 * the subclass finds in the tree and passes in parameter order.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout calenderContainer;

  @NonNull
  public final CheckBox checkBoxCurrentLesson;

  @NonNull
  public final CheckBox checkBoxNextLesson;

  @NonNull
  public final CheckBox checkBoxSchool;

  @NonNull
  public final TextView currentLesson;

  @NonNull
  public final ConstraintLayout currentParent;

  @NonNull
  public final Button goToSettings;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are positioned against;
   * they appear here because they carry ids.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final LinearLayout llHolidayMode;

  @NonNull
  public final LinearLayout lllessonToday;

  @NonNull
  public final TextView nextLesson;

  @NonNull
  public final ConstraintLayout nextParent;

  @NonNull
  public final TextView noCloseEvents;

  @NonNull
  public final TextView noCloseLesson;

  /**
   * Shows no rows until a caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView recylerViewEvents;

  /**
   * SwitchCompat, from AppCompat, is used for all three switches rather than the platform Switch.
   */
  @NonNull
  public final SwitchCompat switchLesson;

  @NonNull
  public final SwitchCompat switchMute;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView timeBreakCurrentLesson;

  @NonNull
  public final TextView timeNextLesson;

  @NonNull
  public final TextView title;

  /**
   * Many arguments share a type: seven TextViews, three CheckBoxes, three SwitchCompats and three
   * Guidelines. Swapping two of one type still compiles and fills the wrong fields.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout calenderContainer, CheckBox checkBoxCurrentLesson, CheckBox checkBoxNextLesson,
      CheckBox checkBoxSchool, TextView currentLesson, ConstraintLayout currentParent,
      Button goToSettings, Guideline guideline3, Guideline guideline4, Guideline guideline6,
      LinearLayout llHolidayMode, LinearLayout lllessonToday, TextView nextLesson,
      ConstraintLayout nextParent, TextView noCloseEvents, TextView noCloseLesson,
      RecyclerView recylerViewEvents, SwitchCompat switchLesson, SwitchCompat switchMute,
      SwitchCompat switchSound, TextView timeBreakCurrentLesson, TextView timeNextLesson,
      TextView title) {
    // The parent uses _localFieldCount to size its list of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderContainer = calenderContainer;
    this.checkBoxCurrentLesson = checkBoxCurrentLesson;
    this.checkBoxNextLesson = checkBoxNextLesson;
    this.checkBoxSchool = checkBoxSchool;
    this.currentLesson = currentLesson;
    this.currentParent = currentParent;
    this.goToSettings = goToSettings;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.llHolidayMode = llHolidayMode;
    this.lllessonToday = lllessonToday;
    this.nextLesson = nextLesson;
    this.nextParent = nextParent;
    this.noCloseEvents = noCloseEvents;
    this.noCloseLesson = noCloseLesson;
    this.recylerViewEvents = recylerViewEvents;
    this.switchLesson = switchLesson;
    this.switchMute = switchMute;
    this.switchSound = switchSound;
    this.timeBreakCurrentLesson = timeBreakCurrentLesson;
    this.timeNextLesson = timeNextLesson;
    this.title = title;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (FragmentActivityBinding)ViewDataBinding.bind(component, view, R.layout.fragment_activity);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity, parent, attachToParent, component);
  }
}
