/*
 * Wraps the adapter_list_of_absence layout so its four AutofitTextView children can be reached as
 * typed fields. The class can either inflate the layout or attach to a view already inflated from
 * it. Each public overload fills in DataBindingUtil's default component and hands off to a
 * deprecated overload, which calls into ViewDataBinding with this layout's id.
 * AdapterListOfAbsenceBindingImpl builds the concrete object and passes the views up to this
 * constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class AdapterListOfAbsenceBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView txtDate;

  @NonNull
  public final AutofitTextView txtLesson;

  @NonNull
  public final AutofitTextView txtLessonFinish;

  @NonNull
  public final AutofitTextView txtLessonStart;

  /**
   * The arguments are in field-name order, but the subclass's bindings array is indexed by its id
   * table. For example, txtLesson sits at index 1, so bindings[1] is passed as the second
   * argument, and txtDate comes from bindings[2].
   */
  protected AdapterListOfAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView txtDate, AutofitTextView txtLesson, AutofitTextView txtLessonFinish,
      AutofitTextView txtLessonStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtLesson = txtLesson;
    this.txtLessonFinish = txtLessonFinish;
    this.txtLessonStart = txtLessonStart;
  }

  @NonNull
  public static AdapterListOfAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterListOfAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterListOfAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_list_of_absence, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterListOfAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the root view gets no parent layout parameters and is
    // left for the caller to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_list_of_absence, null, false, component);
  }

  public static AdapterListOfAbsenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListOfAbsenceBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast is valid only for a view inflated from adapter_list_of_absence, because the layout
    // id passed here selects the binding that is built.
    return (AdapterListOfAbsenceBinding)ViewDataBinding.bind(component, view, R.layout.adapter_list_of_absence);
  }
}
