/*
 * Declares the typed handle for the subject time adding layout, exposing four EditText fields,
 * four TextInputLayout wrappers, a TextView and a View. The protected constructor assigns each of
 * them once. Instances come from inflating layout_subject_time_adding through inflateInternal or
 * from binding a view that is already inflated. The short overloads fill in DataBindingUtil's
 * default component and call the deprecated ones.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class LayoutSubjectTimeAddingBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtLessonPlace;

  @NonNull
  public final EditText edtTimeFrom;

  @NonNull
  public final EditText edtTimeTo;

  @NonNull
  public final EditText edtWeekCycle;

  /**
   * TextInputLayout comes from the Material Components library, so that library must be on the
   * classpath for this class and its layout.
   */
  @NonNull
  public final TextInputLayout tilPlace;

  @NonNull
  public final TextInputLayout tilTimeFrom;

  @NonNull
  public final TextInputLayout tilTimeTo;

  @NonNull
  public final TextInputLayout tilWeekCycle;

  @NonNull
  public final TextView txtSubjectAdding;

  @NonNull
  public final View viewTime;

  /**
   * There are ten view parameters in a fixed order: the four EditTexts, then the four
   * TextInputLayouts, then the TextView and the View. The subclass depends on this order when it
   * casts slots.
   */
  protected LayoutSubjectTimeAddingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtLessonPlace, EditText edtTimeFrom, EditText edtTimeTo,
      EditText edtWeekCycle, TextInputLayout tilPlace, TextInputLayout tilTimeFrom,
      TextInputLayout tilTimeTo, TextInputLayout tilWeekCycle, TextView txtSubjectAdding,
      View viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLessonPlace = edtLessonPlace;
    this.edtTimeFrom = edtTimeFrom;
    this.edtTimeTo = edtTimeTo;
    this.edtWeekCycle = edtWeekCycle;
    this.tilPlace = tilPlace;
    this.tilTimeFrom = tilTimeFrom;
    this.tilTimeTo = tilTimeTo;
    this.tilWeekCycle = tilWeekCycle;
    this.txtSubjectAdding = txtSubjectAdding;
    this.viewTime = viewTime;
  }

  @NonNull
  public static LayoutSubjectTimeAddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubjectTimeAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubjectTimeAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload reaches inflateInternal with layout_subject_time_adding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_subject_time_adding, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutSubjectTimeAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because there is no parent and attach is false, the returned root is detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_subject_time_adding, null, false, bindingComponent);
  }

  public static LayoutSubjectTimeAddingBinding bind(@NonNull View view) {
    // The view is expected to be the root of a hierarchy inflated from layout_subject_time_adding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubjectTimeAddingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so that ViewDataBinding.bind can create the binding for this layout.
    return (LayoutSubjectTimeAddingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_subject_time_adding);
  }
}
