/*
 * Provides typed fields for the four id-bearing views of the fragment_teachers layout, a
 * RecyclerView and an empty-state LinearLayout with its image and text, and static entry points
 * that produce a binding. Each inflate and bind overload passes R.layout.fragment_teachers to
 * ViewDataBinding, which creates the concrete subclass. A missing component argument is filled
 * with DataBindingUtil.getDefaultComponent().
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

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentTeachersBinding extends ViewDataBinding {
  /**
   * Taken from R.id.empty_mg; the field name is the id without its underscore.
   */
  @NonNull
  public final ImageView emptyMg;

  /**
   * Taken from R.id.empty_text.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * The container under R.id.llEmpty; emptyMg and emptyText are bound through their own ids.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Filled from R.id.recyclerViewTeachers.
   */
  @NonNull
  public final RecyclerView recyclerViewTeachers;

  /**
   * Views are taken in alphabetical field-name order, so a subclass must pass them in this
   * sequence and not in layout order.
   */
  protected FragmentTeachersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyMg, TextView emptyText, LinearLayout llEmpty,
      RecyclerView recyclerViewTeachers) {
    // The field count is forwarded to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMg = emptyMg;
    this.emptyText = emptyText;
    this.llEmpty = llEmpty;
    this.recyclerViewTeachers = recyclerViewTeachers;
  }

  @NonNull
  public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; a non-null root also sets the layout params of
    // the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teachers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root unattached and without parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teachers, null, false, component);
  }

  public static FragmentTeachersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeachersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_teachers, the layout id the library uses
    // to pick the binding class.
    return (FragmentTeachersBinding)ViewDataBinding.bind(component, view, R.layout.fragment_teachers);
  }
}
