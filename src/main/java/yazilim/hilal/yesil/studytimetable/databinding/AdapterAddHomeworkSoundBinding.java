/*
 * Holds the single TextView of the adapter_add_homework_sound layout and offers static ways to
 * inflate that layout or bind a view already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin passes the layout id to ViewDataBinding, which returns the concrete subclass built from the
 * mapped views.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Base type for R.layout.adapter_add_homework_sound. Its views are fixed at construction and never null.
 */
public abstract class AdapterAddHomeworkSoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSound;

  /**
   * Called by the implementing subclass after it has looked up the views; the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected AdapterAddHomeworkSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSound = txtSound;
  }

  @NonNull
  public static AdapterAddHomeworkSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddHomeworkSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the caller must place the returned view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_homework_sound, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddHomeworkSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddHomeworkSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the binding's root view to
    // a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_homework_sound, null, false, component);
  }

  public static AdapterAddHomeworkSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddHomeworkSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // adapter_add_homework_sound.
    return (AdapterAddHomeworkSoundBinding)ViewDataBinding.bind(component, view, R.layout.adapter_add_homework_sound);
  }
}
