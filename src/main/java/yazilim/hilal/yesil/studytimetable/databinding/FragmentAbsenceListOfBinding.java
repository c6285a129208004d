/*
 * Exposes the views of the fragment_absence_list_of layout as typed, non-null fields: a title, two
 * plain View fields, a RadioGroup with two RadioButtons, a RecyclerView, and an ImageView and
 * TextView named for the empty case. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps a view already inflated from it. Overloads without a component
 * forward DataBindingUtil's default component. The constructor only stores what the subclass finds
 * in the tree.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentAbsenceListOfBinding extends ViewDataBinding {
  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RadioButton rbAbsence;

  @NonNull
  public final RadioButton rbDelay;

  /**
   * The RecyclerView shows no rows until a caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView recylerViewListOf;

  @NonNull
  public final RadioGroup rgAbsenceType;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtTitle;

  /**
   * firstLine and secondLine are both typed View, and two RadioButtons and two TextViews follow.
   * The compiler therefore cannot catch two swapped arguments of the same type.
   */
  protected FragmentAbsenceListOfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstLine, ImageView imgEmpty, RadioButton rbAbsence, RadioButton rbDelay,
      RecyclerView recylerViewListOf, RadioGroup rgAbsenceType, View secondLine, TextView txtEmpty,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLine = firstLine;
    this.imgEmpty = imgEmpty;
    this.rbAbsence = rbAbsence;
    this.rbDelay = rbDelay;
    this.recylerViewListOf = recylerViewListOf;
    this.rgAbsenceType = rgAbsenceType;
    this.secondLine = secondLine;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentAbsenceListOfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbsenceListOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_absence_list_of, null, false, component);
  }

  public static FragmentAbsenceListOfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbsenceListOfBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library builds for view using the fragment_absence_list_of layout id.
    return (FragmentAbsenceListOfBinding)ViewDataBinding.bind(component, view, R.layout.fragment_absence_list_of);
  }

  @NonNull
  public static FragmentAbsenceListOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbsenceListOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_absence_list_of, parent, attachToParent, component);
  }
}
