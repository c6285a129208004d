/*
 * Gives typed, non-null access to the three text views of the adapter_activity_event_data layout,
 * named for time, title and type. Instances come from four inflate overloads or from bind on an
 * already inflated root. The overloads without a component add DataBindingUtil's default one and
 * forward to the overloads that take one. The three-argument inflate lets a caller pass a parent
 * and choose whether the root is attached to it.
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

@SuppressWarnings("unused")
public abstract class AdapterActivityEventDataBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtType;

    /**
     * All three parameters are TextViews, so the compiler does not check their order against the
     * fields. A swap would put the time, title and type texts in the wrong views.
     */
    protected AdapterActivityEventDataBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView txtTime, TextView txtTitle, TextView txtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.txtType = txtType;
    }

    @NonNull
    public static AdapterActivityEventDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterActivityEventDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot set to false, the root comes back detached, and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_activity_event_data, null, false, component);
    }

    @NonNull
    public static AdapterActivityEventDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterActivityEventDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go to the library unchanged, together with this layout's id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_activity_event_data, root, attachToRoot, component);
    }

    public static AdapterActivityEventDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterActivityEventDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general result to this binding type.
        return (AdapterActivityEventDataBinding) ViewDataBinding.bind(component, view, R.layout.adapter_activity_event_data);
    }
}
