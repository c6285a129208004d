/*
 * Gives typed, non-null access to the ten views of the activity_teacher_edit layout: six EditText
 * fields, an update button, two images and the RelativeLayout rlPhoto. Callers inflate the layout
 * through one of four inflate overloads or wrap an existing root with bind. The overloads without
 * a component pass DataBindingUtil's default one and forward to the overloads that take one. A
 * subclass hands the views to the protected constructor, which stores them in final fields.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

@SuppressWarnings("unused")
public abstract class ActivityTeacherEditBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final EditText edtMail;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtOfficeHours;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final EditText edtWebsite;
    @NonNull
    public final ImageView imgCam;
    @NonNull
    public final ImageView imgTeacher;
    @NonNull
    public final RelativeLayout rlPhoto;

    /**
     * The six EditText parameters run in this order: address, mail, name, office hours, phone,
     * website. Because they share a type, a swap still compiles and connects the wrong field to
     * the wrong view.
     */
    protected ActivityTeacherEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnUpdate, EditText edtAddress, EditText edtMail, EditText edtName,
            EditText edtOfficeHours, EditText edtPhone, EditText edtWebsite, ImageView imgCam,
            ImageView imgTeacher, RelativeLayout rlPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.edtAddress = edtAddress;
        this.edtMail = edtMail;
        this.edtName = edtName;
        this.edtOfficeHours = edtOfficeHours;
        this.edtPhone = edtPhone;
        this.edtWebsite = edtWebsite;
        this.imgCam = imgCam;
        this.imgTeacher = imgTeacher;
        this.rlPhoto = rlPhoto;
    }

    @NonNull
    public static ActivityTeacherEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeacherEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id fixes which XML is inflated. The root is returned detached, and the caller
        // must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_edit, null, false, component);
    }

    @NonNull
    public static ActivityTeacherEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeacherEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
             boolean attachToRoot, @Nullable Object component) {
        // The caller's parent and attach flag are passed to the library unchanged, together with
        // the layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_edit, root, attachToRoot, component);
    }

    public static ActivityTeacherEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeacherEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the lookup for activity_teacher_edit returns this class's subtype.
        return (ActivityTeacherEditBinding) ViewDataBinding.bind(component, view, R.layout.activity_teacher_edit);
    }
}
