/*
 * Holds every view of the add-subject screen that the rest of the app uses: four buttons, two
 * plain Views, four EditTexts, three TextInputLayouts and two TextViews. It provides static
 * factories that inflate R.layout.fragment_add_subject or bind a view already inflated from it.
 * The overloads without a component call the deprecated ones with DataBindingUtil's default
 * component, and the deprecated ones delegate to ViewDataBinding. FragmentAddSubjectBindingImpl
 * passes the fifteen references through the protected constructor in the same order as its
 * parameters. That order is fixed by the slot numbers in the Impl's id table.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.fragment_add_subject. Its views are fixed at construction and never null.
 */
public abstract class FragmentAddSubjectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  /**
   * Declared only as View, so any color or background change must go through the View API.
   */
  @NonNull
  public final View colorBackground;

  /**
   * Also a plain View, with the same limit as colorBackground.
   */
  @NonNull
  public final View colorText;

  @NonNull
  public final EditText edtLessonName;

  @NonNull
  public final EditText edtLessonNote;

  @NonNull
  public final EditText edtLessonTeacher;

  @NonNull
  public final EditText edtPrefixLessonName;

  /**
   * Typed as TextView in spite of its name, and the Impl casts slot 11 to TextView to match.
   */
  @NonNull
  public final TextView imgExample;

  /**
   * The three TextInputLayout fields are held apart from the EditText fields. Each is reached only
   * through its own reference.
   */
  @NonNull
  public final TextInputLayout tilLessonName;

  @NonNull
  public final TextInputLayout tilPrefixLessonName;

  @NonNull
  public final TextInputLayout tilTeacher;

  @NonNull
  public final TextView txtLesson;

  /**
   * The parameter order must match the cast order in FragmentAddSubjectBindingImpl. Swapping two
   * same-typed arguments, such as two EditTexts, would quietly exchange the fields.
   */
  protected FragmentAddSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnClear, Button btnDelete, Button btnUpdate, View colorBackground, View colorText, EditText edtLessonName, EditText edtLessonNote, EditText edtLessonTeacher, EditText edtPrefixLessonName, TextView imgExample, TextInputLayout tilLessonName, TextInputLayout tilPrefixLessonName, TextInputLayout tilTeacher, TextView txtLesson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.colorBackground = colorBackground;
    this.colorText = colorText;
    this.edtLessonName = edtLessonName;
    this.edtLessonNote = edtLessonNote;
    this.edtLessonTeacher = edtLessonTeacher;
    this.edtPrefixLessonName = edtPrefixLessonName;
    this.imgExample = imgExample;
    this.tilLessonName = tilLessonName;
    this.tilPrefixLessonName = tilPrefixLessonName;
    this.tilTeacher = tilTeacher;
    this.txtLesson = txtLesson;
  }

  @NonNull
  public static FragmentAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters of the screen's root, and
    // the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the common path for the other inflate overloads. inflateInternal returns the binding
    // for fragment_add_subject with the given parent and attach choice.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_subject, null, false, component);
  }

  public static FragmentAddSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_add_subject.
    return (FragmentAddSubjectBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_subject);
  }
}
