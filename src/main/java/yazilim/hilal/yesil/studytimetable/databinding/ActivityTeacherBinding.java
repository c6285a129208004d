/*
 * Gives typed, non-null access to the twenty-two views of the activity_teacher layout. These are a
 * collapsing toolbar with its toolbar, image and edit button, plus six ConstraintLayouts, six
 * icons and six text views, named for subject, office hours, phone, mail, address and website.
 * Instances come from four inflate overloads or from bind on an existing view. The shorter
 * overloads add DataBindingUtil's default component and forward to the longer ones, which call the
 * library's inflateInternal or bind. A subclass passes the views to the protected constructor,
 * which keeps them in final fields.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import yazilim.hilal.yesil.studytimetable.R;

@SuppressWarnings("unused")
public abstract class ActivityTeacherBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnEdit;
    @NonNull
    public final ConstraintLayout clAddress;
    @NonNull
    public final ConstraintLayout clMail;
    @NonNull
    public final ConstraintLayout clOfficeHours;
    @NonNull
    public final ConstraintLayout clPhone;
    @NonNull
    public final ConstraintLayout clSubject;
    @NonNull
    public final ConstraintLayout clWebsite;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView imgAddress;
    @NonNull
    public final ImageView imgMail;
    @NonNull
    public final ImageView imgOfficeHours;
    @NonNull
    public final ImageView imgPhone;
    @NonNull
    public final ImageView imgSubject;
    @NonNull
    public final ImageView imgWebsite;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarImage;
    @NonNull
    public final TextView txtAdress;
    @NonNull
    public final TextView txtMail;
    @NonNull
    public final TextView txtOfficeHours;
    @NonNull
    public final TextView txtPhone;
    @NonNull
    public final TextView txtSubject;
    @NonNull
    public final TextView txtWebsite;

    /**
     * Twenty-two views follow _localFieldCount in a fixed order, and many of them share a type:
     * six ConstraintLayouts, eight ImageViews and six TextViews. A swap in the order still
     * compiles and puts a view in the wrong field.
     */
    protected ActivityTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnEdit, ConstraintLayout clAddress, ConstraintLayout clMail,
            ConstraintLayout clOfficeHours, ConstraintLayout clPhone, ConstraintLayout clSubject,
            ConstraintLayout clWebsite, CollapsingToolbarLayout collapsingToolbar,
            ImageView imgAddress, ImageView imgMail, ImageView imgOfficeHours, ImageView imgPhone,
            ImageView imgSubject, ImageView imgWebsite, Toolbar toolbar, ImageView toolbarImage,
            TextView txtAdress, TextView txtMail, TextView txtOfficeHours, TextView txtPhone,
            TextView txtSubject, TextView txtWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.clAddress = clAddress;
        this.clMail = clMail;
        this.clOfficeHours = clOfficeHours;
        this.clPhone = clPhone;
        this.clSubject = clSubject;
        this.clWebsite = clWebsite;
        this.collapsingToolbar = collapsingToolbar;
        this.imgAddress = imgAddress;
        this.imgMail = imgMail;
        this.imgOfficeHours = imgOfficeHours;
        this.imgPhone = imgPhone;
        this.imgSubject = imgSubject;
        this.imgWebsite = imgWebsite;
        this.toolbar = toolbar;
        this.toolbarImage = toolbarImage;
        this.txtAdress = txtAdress;
        this.txtMail = txtMail;
        this.txtOfficeHours = txtOfficeHours;
        this.txtPhone = txtPhone;
        this.txtSubject = txtSubject;
        this.txtWebsite = txtWebsite;
    }

    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot set to false, the root comes back detached, and the
        // caller must place it in a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher, null, false, component);
    }

    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
             boolean attachToRoot) {
        // Unlike the one-argument form, this overload lets the caller pass a parent and decide
        // whether the inflated root is attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
             boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated. Any parent and attach flag given by the
        // caller go to the library unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher, root, attachToRoot, component);
    }

    public static ActivityTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeacherBinding bind(@NonNull View view, @Nullable Object component) {
        // The library lookup returns a general ViewDataBinding, and the cast narrows it to this
        // layout's binding type.
        return (ActivityTeacherBinding) ViewDataBinding.bind(component, view, R.layout.activity_teacher);
    }
}
