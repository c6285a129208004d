/*
 * Gives typed access to the views of the fragment_add_homework layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Every static factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.fragment_add_homework and
 * casts the result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * finding them is left to a subclass such as FragmentAddHomeworkBindingImpl.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentAddHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CheckBox cbCustomNotification;

  @NonNull
  public final CheckBox cbGoogleCalendar;

  @NonNull
  public final CheckBox cbRepeatMode;

  @NonNull
  public final EditText edtCustomNotification;

  @NonNull
  public final EditText edtHomeworkDate;

  @NonNull
  public final EditText edtHomeworkTitle;

  @NonNull
  public final EditText edtPickSubject;

  @NonNull
  public final EditText edtRepeat;

  @NonNull
  public final LinearLayout llSoundRecord;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final RecyclerView recylerviewPhoto;

  @NonNull
  public final RecyclerView recylerviewSound;

  @NonNull
  public final EditText textNote;

  @NonNull
  public final View viewTime;

  /**
   * Views arrive in alphabetical order of field name, btnAdd through viewTime, not in the
   * subclass's slot order. Several parameters share a type, so a wrong order still compiles but
   * puts views in the wrong fields.
   */
  protected FragmentAddHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnEdit, CheckBox cbCustomNotification, CheckBox cbGoogleCalendar,
      CheckBox cbRepeatMode, EditText edtCustomNotification, EditText edtHomeworkDate,
      EditText edtHomeworkTitle, EditText edtPickSubject, EditText edtRepeat,
      LinearLayout llSoundRecord, LinearLayout llTakePhoto, RecyclerView recylerviewPhoto,
      RecyclerView recylerviewSound, EditText textNote, View viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.cbCustomNotification = cbCustomNotification;
    this.cbGoogleCalendar = cbGoogleCalendar;
    this.cbRepeatMode = cbRepeatMode;
    this.edtCustomNotification = edtCustomNotification;
    this.edtHomeworkDate = edtHomeworkDate;
    this.edtHomeworkTitle = edtHomeworkTitle;
    this.edtPickSubject = edtPickSubject;
    this.edtRepeat = edtRepeat;
    this.llSoundRecord = llSoundRecord;
    this.llTakePhoto = llTakePhoto;
    this.recylerviewPhoto = recylerviewPhoto;
    this.recylerviewSound = recylerviewSound;
    this.textNote = textNote;
    this.viewTime = viewTime;
  }

  /**
   * Passes the default component to the deprecated two-argument bind.
   */
  public static FragmentAddHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot reach inflateInternal unchanged; only the component is filled in here.
   */
  @NonNull
  public static FragmentAddHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the layout id yields a binding of this type; otherwise it throws
   * ClassCastException.
   */
  @Deprecated
  public static FragmentAddHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddHomeworkBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_homework);
  }

  @Deprecated
  @NonNull
  public static FragmentAddHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddHomeworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_homework, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (FragmentAddHomeworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_homework, null, false, component);
  }
}
