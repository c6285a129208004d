/*
 * Declares the fragment_notes layout's three views, a LinearLayout, a RadioGroup and a
 * RecyclerView, and static factories that inflate or bind that layout. Overloads without a
 * component take DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_notes.
 * FragmentNotesBindingImpl fills the fields through the protected constructor.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.fragment_notes. Its views are fixed at construction and never null.
 */
public abstract class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final RecyclerView recylerviewNote;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields;
   * FragmentNotesBindingImpl passes 0.
   */
  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RadioGroup radioGroupTime, RecyclerView recylerviewNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.radioGroupTime = radioGroupTime;
    this.recylerviewNote = recylerviewNote;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, since the inflated view is then added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved and the returned view
    // is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  public static FragmentNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_notes, the layout id passed along.
    return (FragmentNotesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_notes);
  }
}
