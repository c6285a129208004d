/*
 * Exposes nine views of the fragment_add_exam layout as typed final fields: one Button, two
 * CheckBoxes, four EditTexts, a TextView and a plain View. Static inflate and bind methods load or
 * attach the layout through ViewDataBinding and cast the result to this type. The two-argument and
 * four-argument inflate forms that take an explicit component are deprecated, and the shorter
 * forms pass the default component from DataBindingUtil. A subclass sets the fields once through
 * the protected constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentAddExamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CheckBox cbCustomNotification;

  @NonNull
  public final CheckBox cbGoogleCalendar;

  @NonNull
  public final EditText edtCustomNotification;

  @NonNull
  public final EditText edtExamDate;

  @NonNull
  public final EditText edtExamName;

  @NonNull
  public final EditText edtPickSubject;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewTime;

  /**
   * Parameters arrive in the same alphabetical order as the fields. viewTime is typed as View, so
   * any view class in the layout satisfies it.
   */
  protected FragmentAddExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, CheckBox cbCustomNotification, CheckBox cbGoogleCalendar,
      EditText edtCustomNotification, EditText edtExamDate, EditText edtExamName,
      EditText edtPickSubject, TextView txtTitle, View viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cbCustomNotification = cbCustomNotification;
    this.cbGoogleCalendar = cbGoogleCalendar;
    this.edtCustomNotification = edtCustomNotification;
    this.edtExamDate = edtExamDate;
    this.edtExamName = edtExamName;
    this.edtPickSubject = edtPickSubject;
    this.txtTitle = txtTitle;
    this.viewTime = viewTime;
  }

  @NonNull
  public static FragmentAddExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are ignored and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root as well as bound.
    return (FragmentAddExamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_exam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, like calling the four-argument form with null and false.
    return (FragmentAddExamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_exam, null, false, component);
  }

  public static FragmentAddExamBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_add_exam layout for the lookup by layout
    // id to apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding from R.layout.fragment_add_exam, and the cast narrows
    // it to this type.
    return (FragmentAddExamBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_exam);
  }
}
