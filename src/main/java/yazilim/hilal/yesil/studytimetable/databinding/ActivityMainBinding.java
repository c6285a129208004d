/*
 * Gives typed, non-null access to the ten views of the activity_main layout, built on the
 * DataBinding ViewDataBinding base. Callers get an instance in one of two ways: they inflate the
 * layout with one of four inflate overloads, or they wrap an already inflated view with bind. The
 * short overloads only add DataBindingUtil's default component and forward to the long ones. A
 * concrete subclass passes the view references to the protected constructor, which stores each one
 * in a final field once super has run.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import yazilim.hilal.yesil.studytimetable.R;

@SuppressWarnings("unused")
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnPro;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView icAdd;
    @NonNull
    public final LinearLayout llNav;
    @NonNull
    public final AdView mBanner;
    @NonNull
    public final ImageView nav;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTitleTimetable;

    /**
     * The parameters after _localFieldCount must arrive in this exact order, because each one is
     * assigned to the field of the same name. A swap between two views of the same type, such as
     * btnPro and icAdd, would still compile and would bind the wrong view without any error.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnPro, DrawerLayout drawerLayout, FrameLayout fragmentContainer,
            ImageView icAdd, LinearLayout llNav, AdView mBanner, ImageView nav,
            RecyclerView recyclerView, Toolbar toolbar, TextView txtTitleTimetable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPro = btnPro;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.icAdd = icAdd;
        this.llNav = llNav;
        this.mBanner = mBanner;
        this.nav = nav;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtTitleTimetable = txtTitleTimetable;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot set to false inflate the layout detached, so the caller
        // must add the root view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
             boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The library lookup returns a general ViewDataBinding, and the cast narrows it to the
        // binding type for activity_main.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
