/*
 * Gives typed access to the RecyclerView in the fragment_sessions_shown layout and holds the
 * static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The data binding library then picks the concrete subclass from the layout
 * id. Overloads without a component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentSessionsShownBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the subclass passes the view it mapped under
   * R.id.recyclerViewSessionsShown.
   */
  @NonNull
  public final RecyclerView recyclerViewSessionsShown;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
   */
  protected FragmentSessionsShownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSessionsShown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSessionsShown = recyclerViewSessionsShown;
  }

  @NonNull
  public static FragmentSessionsShownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionsShownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A non-null root also supplies the
    // layout parameters for the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sessions_shown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionsShownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionsShownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means nothing is attached and the root gets no layout params from a parent;
    // the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sessions_shown, null, false, component);
  }

  public static FragmentSessionsShownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionsShownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sessions_shown, because the
    // library chooses the binding class by that layout id.
    return (FragmentSessionsShownBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sessions_shown);
  }
}
