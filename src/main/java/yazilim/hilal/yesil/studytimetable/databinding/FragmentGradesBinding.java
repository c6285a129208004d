/*
 * Holds the views of the fragment_grades layout as public final fields and supplies static
 * factories that inflate the layout or attach to an existing tree built from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * both with R.layout.fragment_grades, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. A subclass fills the fields once through
 * the protected constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so callers always receive a subclass that has already located the views.
 */
public abstract class FragmentGradesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyMg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View firstLine;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recylerviewGrades;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow field-name order; firstLine and secondLine are both View and emptyText and
   * txtTitle are both TextView, so a subclass that swaps either pair still compiles but binds the
   * wrong view.
   */
  protected FragmentGradesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyMg, TextView emptyText, View firstLine, LinearLayout llEmpty,
      RecyclerView recylerviewGrades, View secondLine, TextView txtTitle) {
    // The local field count tells the base class how many observed fields to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMg = emptyMg;
    this.emptyText = emptyText;
    this.firstLine = firstLine;
    this.llEmpty = llEmpty;
    this.recylerviewGrades = recylerviewGrades;
    this.secondLine = secondLine;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGradesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGradesBinding)ViewDataBinding.inflateInternal(inflater, yazilim.hilal.yesil.studytimetable.R.layout.fragment_grades, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root as it is inflated.
    return (FragmentGradesBinding)ViewDataBinding.inflateInternal(inflater, yazilim.hilal.yesil.studytimetable.R.layout.fragment_grades, root, attachToRoot, component);
  }

  public static FragmentGradesBinding bind(@NonNull View view) {
    // For a tree that was already inflated from fragment_grades.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGradesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is how the library picks the binding class to build for view.
    return (FragmentGradesBinding)ViewDataBinding.bind(component, view, yazilim.hilal.yesil.studytimetable.R.layout.fragment_grades);
  }
}
