/*
 * Exposes the ImageView of the fragment_show_photo layout as a typed field and provides static
 * inflate and bind entry points for that layout. All of them send the fragment_show_photo id to
 * ViewDataBinding, which builds the matching concrete subclass. Overloads that take no component
 * use the library's default component.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public abstract class FragmentShowPhotoBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, from the view the subclass finds under
   * R.id.showPhoto.
   */
  @NonNull
  public final ImageView showPhoto;

  /**
   * The local field count is handed to ViewDataBinding, which allocates its observer slots from
   * it.
   */
  protected FragmentShowPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView showPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showPhoto = showPhoto;
  }

  @NonNull
  public static FragmentShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; root, when non-null, also provides layout
    // parameters for the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_show_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and there is no parent to supply layout params; the returned root must
    // be added by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_show_photo, null, false, component);
  }

  public static FragmentShowPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_show_photo, since that layout id decides
    // which binding class is created.
    return (FragmentShowPhotoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_show_photo);
  }
}
