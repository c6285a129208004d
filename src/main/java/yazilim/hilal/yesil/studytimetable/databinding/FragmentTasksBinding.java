/*
 * Holds typed references to the fourteen id-bearing views of the fragment_tasks layout: radio
 * groups with their buttons, a RecyclerView, an empty-state block and two plain views. It also
 * supplies static inflate and bind methods that pass R.layout.fragment_tasks to ViewDataBinding,
 * which then creates the matching concrete subclass. The constructor only stores what a subclass
 * passes in, so correct field contents depend on that subclass mapping each id to the right view.
 * Methods that take no component argument use DataBindingUtil.getDefaultComponent().
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentTasksBinding extends ViewDataBinding {
  /**
   * Filled from the view with R.id.all.
   */
  @NonNull
  public final RadioButton all;

  /**
   * The layout id is R.id.close_time; the field name is its camel-case form.
   */
  @NonNull
  public final RadioButton closeTime;

  @NonNull
  public final RadioButton done;

  /**
   * Comes from R.id.empty_mg; the field name drops the underscore.
   */
  @NonNull
  public final ImageView emptyMg;

  /**
   * Comes from R.id.empty_text.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * secondLine.
   */
  @NonNull
  public final View firstLine;

  /**
   * The LinearLayout under R.id.llEmpty; emptyMg and emptyText come from their own ids.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RadioGroup radioGroupTime;

  /**
   * The field keeps the id's spelling, recylerviewTask, so code must use that exact name.
   */
  @NonNull
  public final RecyclerView recylerviewTask;

  /**
   * A second RadioGroup, separate from radioGroupTime.
   */
  @NonNull
  public final RadioGroup rgDone;

  @NonNull
  public final View secondLine;

  @NonNull
  public final RadioButton taskAll;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RadioButton undone;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in this sequence to land it in the right field.
   */
  protected FragmentTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton all, RadioButton closeTime, RadioButton done, ImageView emptyMg,
      TextView emptyText, View firstLine, LinearLayout llEmpty, RadioGroup radioGroupTime,
      RecyclerView recylerviewTask, RadioGroup rgDone, View secondLine, RadioButton taskAll,
      TextView txtTitle, RadioButton undone) {
    // The field count goes to ViewDataBinding, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.closeTime = closeTime;
    this.done = done;
    this.emptyMg = emptyMg;
    this.emptyText = emptyText;
    this.firstLine = firstLine;
    this.llEmpty = llEmpty;
    this.radioGroupTime = radioGroupTime;
    this.recylerviewTask = recylerviewTask;
    this.rgDone = rgDone;
    this.secondLine = secondLine;
    this.taskAll = taskAll;
    this.txtTitle = txtTitle;
    this.undone = undone;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a non-null root also supplies layout
    // params for the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: nothing is attached and no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tasks, null, false, component);
  }

  public static FragmentTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_tasks, since the library looks up the binding class by this
    // layout id; only then does the cast hold.
    return (FragmentTasksBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tasks);
  }
}
