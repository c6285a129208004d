/*
 * Gives typed access to four views of the fragment_add_absence layout: a CalendarView, an
 * ImageView, a RecyclerView and a TextView. It also offers static inflate and bind entry points.
 * Every entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_absence, and a cast narrows the result to this type. A concrete subclass
 * fills the final view fields through the protected constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentAddAbsenceBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView recylerViewAbsence;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Each view field is final and set once here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentAddAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView imgEmpty, RecyclerView recylerViewAbsence,
      TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.imgEmpty = imgEmpty;
    this.recylerViewAbsence = recylerViewAbsence;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static FragmentAddAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the XML root are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library resolves this layout id to a subclass of this type.
    return (FragmentAddAbsenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_absence, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the four-argument form with a null parent and attachToRoot false.
    return (FragmentAddAbsenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_absence, null, false, component);
  }

  public static FragmentAddAbsenceBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_add_absence layout that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAbsenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view through the layout id; the cast narrows the general
    // ViewDataBinding result.
    return (FragmentAddAbsenceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_absence);
  }
}
