/*
 * Exposes the name label and the three RelativeLayout rows (edit, delete, back-up) of
 * adapter_dialog_select_timetable. Static factories inflate the layout or bind an existing view.
 * The short overloads supply DataBindingUtil's default component and forward to the deprecated
 * ones, which call ViewDataBinding with the layout id and cast the result to this type. Listeners
 * are not set here; callers reach the rows through these public fields.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class AdapterDialogSelectTimetableBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llBackUp;

  @NonNull
  public final RelativeLayout llDelete;

  @NonNull
  public final RelativeLayout llEdit;

  @NonNull
  public final TextView txtName;

  /**
   * The parameter order llBackUp, llDelete, llEdit, txtName fixes how the implementing class's
   * casts map onto fields; swapping two RelativeLayout parameters would still compile but bind the
   * wrong rows.
   */
  protected AdapterDialogSelectTimetableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llBackUp, RelativeLayout llDelete, RelativeLayout llEdit,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackUp = llBackUp;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.txtName = txtName;
  }

  @NonNull
  public static AdapterDialogSelectTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDialogSelectTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterDialogSelectTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDialogSelectTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterDialogSelectTimetableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_dialog_select_timetable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterDialogSelectTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attach.
    return (AdapterDialogSelectTimetableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_dialog_select_timetable, null, false, component);
  }

  @Deprecated
  public static AdapterDialogSelectTimetableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, identified by the layout id.
    return (AdapterDialogSelectTimetableBinding)ViewDataBinding.bind(component, view, R.layout.adapter_dialog_select_timetable);
  }
}
