/*
 * Exposes the fourteen views of fragment_add_notes as public final fields and gives static ways to
 * obtain them, either by inflating the layout or by binding a view already inflated from it. All
 * factories reach ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.fragment_add_notes and cast the result. The short overloads add
 * DataBindingUtil.getDefaultComponent(). A subclass such as FragmentAddNotesBindingImpl locates
 * the views, and this class only stores them.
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

public abstract class FragmentAddNotesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CheckBox cbCustomNotification;

  @NonNull
  public final CheckBox cbGoogleCalendar;

  @NonNull
  public final EditText edtCustomNotification;

  @NonNull
  public final EditText edtNoteDate;

  @NonNull
  public final EditText edtNoteTitle;

  @NonNull
  public final EditText edtPickSubject;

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
   * Parameters are ordered by field name, not by slot. Passing two same-typed views in swapped
   * order compiles but mixes up fields such as edtNoteDate and edtNoteTitle.
   */
  protected FragmentAddNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnEdit, CheckBox cbCustomNotification, CheckBox cbGoogleCalendar,
      EditText edtCustomNotification, EditText edtNoteDate, EditText edtNoteTitle,
      EditText edtPickSubject, LinearLayout llSoundRecord, LinearLayout llTakePhoto,
      RecyclerView recylerviewPhoto, RecyclerView recylerviewSound, EditText textNote, View viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.cbCustomNotification = cbCustomNotification;
    this.cbGoogleCalendar = cbGoogleCalendar;
    this.edtCustomNotification = edtCustomNotification;
    this.edtNoteDate = edtNoteDate;
    this.edtNoteTitle = edtNoteTitle;
    this.edtPickSubject = edtPickSubject;
    this.llSoundRecord = llSoundRecord;
    this.llTakePhoto = llTakePhoto;
    this.recylerviewPhoto = recylerviewPhoto;
    this.recylerviewSound = recylerviewSound;
    this.textNote = textNote;
    this.viewTime = viewTime;
  }

  public static FragmentAddNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go unchanged to inflateInternal; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type; otherwise a
    // ClassCastException follows.
    return (FragmentAddNotesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_notes);
  }

  @Deprecated
  @NonNull
  public static FragmentAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so adding the root to a container is up to the
    // caller.
    return (FragmentAddNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_notes, null, false, component);
  }
}
