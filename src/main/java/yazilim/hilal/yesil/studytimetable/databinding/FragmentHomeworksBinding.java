/*
 * Holds typed, final references to the views of the fragment_homeworks layout and offers static
 * factories that create a binding for that layout or attach one to an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_homeworks, and both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The overloads that take no
 * component argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass finds
 * the views and passes them into the constructor, so each field is set once and never reassigned.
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

public abstract class FragmentHomeworksBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton closeTime;

  @NonNull
  public final ImageView emptyMg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View firstLine;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final RecyclerView recylerviewHomework;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view passed in by the subclass, whose arguments must follow this parameter list
   * exactly. Several views share a type (two RadioButtons, two TextViews, two plain Views), so a
   * swapped pair would still compile but bind the wrong view.
   */
  protected FragmentHomeworksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton all, RadioButton closeTime, ImageView emptyMg, TextView emptyText,
      View firstLine, LinearLayout llEmpty, RadioGroup radioGroupTime,
      RecyclerView recylerviewHomework, View secondLine, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.closeTime = closeTime;
    this.emptyMg = emptyMg;
    this.emptyText = emptyText;
    this.firstLine = firstLine;
    this.llEmpty = llEmpty;
    this.radioGroupTime = radioGroupTime;
    this.recylerviewHomework = recylerviewHomework;
    this.secondLine = secondLine;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentHomeworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeworksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homeworks, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeworksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homeworks, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the cast assumes the view came
   * from fragment_homeworks.
   */
  public static FragmentHomeworksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeworksBinding) ViewDataBinding.bind(component, view, R.layout.fragment_homeworks);
  }
}
