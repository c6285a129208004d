/*
 * Exposes the views of the fragment_holiday layout as public final fields and provides static
 * factories that inflate that layout or attach to a tree already built from it. All inflate
 * overloads end in ViewDataBinding.inflateInternal and all bind overloads in ViewDataBinding.bind
 * with R.layout.fragment_holiday, substituting DataBindingUtil.getDefaultComponent() when no
 * component is given. A concrete subclass sets every field once through the protected constructor,
 * so the views are reached only through the instance a factory returns.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so the factories always return a subclass that has already found the views.
 */
public abstract class FragmentHolidayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnEnableHolidayMode;

  @NonNull
  public final EditText edtTimeFrom;

  @NonNull
  public final EditText edtTimeTo;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final LinearLayout llRecylerView;

  @NonNull
  public final ConstraintLayout parentDate;

  @NonNull
  public final RecyclerView recylerViewHoliday;

  @NonNull
  public final TextView txtTimeFrom;

  @NonNull
  public final TextView txtTimeTo;

  /**
   * Parameters are in field-name order; btnApply and btnEnableHolidayMode are both Button,
   * edtTimeFrom and edtTimeTo both EditText, and txtTimeFrom and txtTimeTo both TextView, so
   * swapping any of these pairs compiles but wires the wrong view.
   */
  protected FragmentHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnEnableHolidayMode, EditText edtTimeFrom, EditText edtTimeTo,
      Guideline guideline8, LinearLayout llRecylerView, ConstraintLayout parentDate,
      RecyclerView recylerViewHoliday, TextView txtTimeFrom, TextView txtTimeTo) {
    // The base class sizes its set of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnEnableHolidayMode = btnEnableHolidayMode;
    this.edtTimeFrom = edtTimeFrom;
    this.edtTimeTo = edtTimeTo;
    this.guideline8 = guideline8;
    this.llRecylerView = llRecylerView;
    this.parentDate = parentDate;
    this.recylerViewHoliday = recylerViewHoliday;
    this.txtTimeFrom = txtTimeFrom;
    this.txtTimeTo = txtTimeTo;
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHolidayBinding)ViewDataBinding.inflateInternal(inflater, yazilim.hilal.yesil.studytimetable.R.layout.fragment_holiday, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root during inflation.
    return (FragmentHolidayBinding)ViewDataBinding.inflateInternal(inflater, yazilim.hilal.yesil.studytimetable.R.layout.fragment_holiday, root, attachToRoot, component);
  }

  public static FragmentHolidayBinding bind(@NonNull View view) {
    // Binds a tree inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library decide which binding class to build for view.
    return (FragmentHolidayBinding)ViewDataBinding.bind(component, view, yazilim.hilal.yesil.studytimetable.R.layout.fragment_holiday);
  }
}
