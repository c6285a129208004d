/*
 * Gives typed access to the single RecyclerView in fragment_external_file_viewer and builds that
 * binding either by inflating the layout or by attaching to an inflated tree. The inflate and bind
 * overloads funnel into ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.fragment_external_file_viewer, filling in DataBindingUtil.getDefaultComponent()
 * whenever no component is passed.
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

/**
 * Abstract; the concrete subclass finds the view and hands it to the constructor.
 */
public abstract class FragmentExternalFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is final and set only here, so it never changes for the life of the binding.
   */
  protected FragmentExternalFileViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The local field count sizes the base class's set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentExternalFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExternalFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, leaving the caller to add the root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExternalFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExternalFileViewerBinding)ViewDataBinding.inflateInternal(inflater, yazilim.hilal.yesil.studytimetable.R.layout.fragment_external_file_viewer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExternalFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root during inflation.
    return (FragmentExternalFileViewerBinding)ViewDataBinding.inflateInternal(inflater, yazilim.hilal.yesil.studytimetable.R.layout.fragment_external_file_viewer, root, attachToRoot, component);
  }

  public static FragmentExternalFileViewerBinding bind(@NonNull View view) {
    // Attaches to a tree inflated elsewhere rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExternalFileViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view.
    return (FragmentExternalFileViewerBinding)ViewDataBinding.bind(component, view, yazilim.hilal.yesil.studytimetable.R.layout.fragment_external_file_viewer);
  }
}
