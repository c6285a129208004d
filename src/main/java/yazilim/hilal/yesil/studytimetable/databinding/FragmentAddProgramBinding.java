/*
 * Holds the nine views of fragment_add_program as public final fields, among them a
 * TextInputLayout, an EditText, a ConstraintLayout and a LinearLayout container. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding with
 * R.layout.fragment_add_program and cast the result. They supply
 * DataBindingUtil.getDefaultComponent() when no component is passed. A subclass such as
 * FragmentAddProgramBindingImpl finds the views and hands them to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentAddProgramBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddSlot;

  @NonNull
  public final Button btnLessonIntervalAdd;

  @NonNull
  public final Button btnLessonIntervalEdit;

  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final EditText edtPickSubject;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextInputLayout tilPickSubject;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewTime;

  /**
   * Parameters are in alphabetical order by field name, with the three Button parameters first, so
   * swapping btnLessonIntervalAdd and btnLessonIntervalEdit would still compile.
   */
  protected FragmentAddProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddSlot, Button btnLessonIntervalAdd, Button btnLessonIntervalEdit,
      ConstraintLayout clSubject, EditText edtPickSubject, LinearLayout llContainer,
      TextInputLayout tilPickSubject, TextView txtTime, View viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSlot = btnAddSlot;
    this.btnLessonIntervalAdd = btnLessonIntervalAdd;
    this.btnLessonIntervalEdit = btnLessonIntervalEdit;
    this.clSubject = clSubject;
    this.edtPickSubject = edtPickSubject;
    this.llContainer = llContainer;
    this.tilPickSubject = tilPickSubject;
    this.txtTime = txtTime;
    this.viewTime = viewTime;
  }

  /**
   * Uses the default component through the deprecated two-argument bind.
   */
  public static FragmentAddProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the layout id resolves to another binding type.
    return (FragmentAddProgramBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_program);
  }

  @Deprecated
  @NonNull
  public static FragmentAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back unattached for the caller to place.
    return (FragmentAddProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_program, null, false, component);
  }
}
