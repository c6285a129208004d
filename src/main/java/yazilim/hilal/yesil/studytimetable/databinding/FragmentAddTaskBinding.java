/*
 * Holds the views of the add-task screen: two buttons, three checkboxes, five EditTexts and one
 * TextInputLayout. It provides static factories that inflate R.layout.fragment_add_task or bind an
 * existing view from it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. A subclass supplies all eleven view references through
 * the protected constructor, in its parameter order. After construction the fields cannot be
 * reassigned.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.fragment_add_task. Its views are fixed at construction and never null.
 */
public abstract class FragmentAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnUpdate;

  /**
   * The three CheckBox fields are separate views, and each is read through its own reference.
   */
  @NonNull
  public final CheckBox cbCustomNotification;

  @NonNull
  public final CheckBox cbGoogleCalendar;

  @NonNull
  public final CheckBox cbRepeatMode;

  /**
   * The five EditText fields have the same type. Their order in the constructor is the only thing
   * that keeps them apart.
   */
  @NonNull
  public final EditText edtCustomNotification;

  @NonNull
  public final EditText edtTaskDate;

  @NonNull
  public final EditText edtTaskNote;

  @NonNull
  public final EditText edtTaskRepeat;

  @NonNull
  public final EditText edtTitle;

  /**
   * Typed as TextInputLayout, unlike the EditText fields, so its API is the one from the Material
   * library.
   */
  @NonNull
  public final TextInputLayout tilTitle;

  /**
   * A subclass must pass the views in this exact order. Same-typed neighbours such as edtTaskDate
   * and edtTaskNote would swap without any compile error.
   */
  protected FragmentAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnUpdate, CheckBox cbCustomNotification, CheckBox cbGoogleCalendar, CheckBox cbRepeatMode, EditText edtCustomNotification, EditText edtTaskDate, EditText edtTaskNote, EditText edtTaskRepeat, EditText edtTitle, TextInputLayout tilTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnUpdate = btnUpdate;
    this.cbCustomNotification = cbCustomNotification;
    this.cbGoogleCalendar = cbGoogleCalendar;
    this.cbRepeatMode = cbRepeatMode;
    this.edtCustomNotification = edtCustomNotification;
    this.edtTaskDate = edtTaskDate;
    this.edtTaskNote = edtTaskNote;
    this.edtTaskRepeat = edtTaskRepeat;
    this.edtTitle = edtTitle;
    this.tilTitle = tilTitle;
  }

  @NonNull
  public static FragmentAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the call. With attachToRoot false, root only lends layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads end here, with the layout id fixed to fragment_add_task.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no parent-based layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false directly, which is the detached form of the four-argument call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_task, null, false, component);
  }

  public static FragmentAddTaskBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_add_task.
    return (FragmentAddTaskBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_task);
  }
}
