/*
 * Exposes ten views of the fragment_add_grades layout as typed final fields: three Buttons, five
 * EditTexts, an ImageView and a TextView. Static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind methods attach to an existing tree through
 * ViewDataBinding.bind, both keyed by R.layout.fragment_add_grades. Each result is cast to this
 * type. The overloads that accept a component are deprecated, and the others supply the default
 * one from DataBindingUtil. Only a subclass can construct an instance, setting each field exactly
 * once.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentAddGradesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edtPoint;

  @NonNull
  public final EditText edtPointSystem;

  @NonNull
  public final EditText edtSelectType;

  @NonNull
  public final EditText edtSelectedLesson;

  @NonNull
  public final EditText edtWeight;

  @NonNull
  public final ImageView imgInfoWeight;

  @NonNull
  public final TextView txtLesson;

  /**
   * Receives the views in alphabetical order, matching the fields; the subclass is responsible for
   * passing the right view to each parameter.
   */
  protected FragmentAddGradesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnDelete, Button btnUpdate, EditText edtPoint, EditText edtPointSystem,
      EditText edtSelectType, EditText edtSelectedLesson, EditText edtWeight, ImageView imgInfoWeight,
      TextView txtLesson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.edtPoint = edtPoint;
    this.edtPointSystem = edtPointSystem;
    this.edtSelectType = edtSelectType;
    this.edtSelectedLesson = edtSelectedLesson;
    this.edtWeight = edtWeight;
    this.imgInfoWeight = imgInfoWeight;
    this.txtLesson = txtLesson;
  }

  @NonNull
  public static FragmentAddGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddGradesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are not applied and the view stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only shapes its layout
    // parameters.
    return (FragmentAddGradesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_grades, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is neither given a parent nor attached.
    return (FragmentAddGradesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_grades, null, false, component);
  }

  public static FragmentAddGradesBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated fragment_add_grades layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddGradesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the concrete binding from the layout id; the cast narrows that
    // ViewDataBinding to this type.
    return (FragmentAddGradesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_grades);
  }
}
