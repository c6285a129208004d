/*
 * Exposes the views of the fragment_exams layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_exams, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The fields are set once,
 * through the protected constructor, by a concrete subclass, so callers reach them only on the
 * instance a factory returns.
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

/**
 * Abstract, so the object handed back by inflate or bind is always an instance of a subclass that
 * has located the views.
 */
public abstract class FragmentExamsBinding extends ViewDataBinding {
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
  public final RecyclerView recylerviewExam;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the views in field-name order, not layout order, so a subclass must match each view to
   * its position; all and closeTime are both RadioButton and firstLine and secondLine are both
   * View, so swapping either pair still compiles.
   */
  protected FragmentExamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton all, RadioButton closeTime, ImageView emptyMg, TextView emptyText,
      View firstLine, LinearLayout llEmpty, RadioGroup radioGroupTime,
      RecyclerView recylerviewExam, View secondLine, TextView txtTitle) {
    // The base class uses _localFieldCount to size its set of observed fields; this layout's
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.closeTime = closeTime;
    this.emptyMg = emptyMg;
    this.emptyText = emptyText;
    this.firstLine = firstLine;
    this.llEmpty = llEmpty;
    this.radioGroupTime = radioGroupTime;
    this.recylerviewExam = recylerviewExam;
    this.secondLine = secondLine;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExamsBinding)ViewDataBinding.inflateInternal(inflater, yazilim.hilal.yesil.studytimetable.R.layout.fragment_exams, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root as part of inflation.
    return (FragmentExamsBinding)ViewDataBinding.inflateInternal(inflater, yazilim.hilal.yesil.studytimetable.R.layout.fragment_exams, root, attachToRoot, component);
  }

  public static FragmentExamsBinding bind(@NonNull View view) {
    // Use this form when the layout was inflated elsewhere and only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class to build for view.
    return (FragmentExamsBinding)ViewDataBinding.bind(component, view, yazilim.hilal.yesil.studytimetable.R.layout.fragment_exams);
  }
}
