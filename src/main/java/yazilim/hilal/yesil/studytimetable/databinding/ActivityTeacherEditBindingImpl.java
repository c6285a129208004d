/*
 * Concrete binding for activity_teacher_edit, built from a view tree that the data binding library
 * walks once to find views by id. The static table gives ten ids the slots 1 to 10, and
 * mapBindings fills an array of 11 slots. The private constructor casts the slots into the base
 * class fields and keeps slot 0, the ScrollView root, in mboundView0. The dirty flag only tracks
 * whether a pass is owed, because a pass has no values to write.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public class ActivityTeacherEditBindingImpl extends ActivityTeacherEditBinding {

    /**
     * -1 marks every bit dirty until executeBindings() resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        final SparseIntArray viewsWithIds = sViewsWithIds;
        viewsWithIds.put(R.id.rlPhoto,1);
        viewsWithIds.put(R.id.imgTeacher,2);
        viewsWithIds.put(R.id.imgCam,3);
        viewsWithIds.put(R.id.edtName,4);
        viewsWithIds.put(R.id.edtOfficeHours,5);
        viewsWithIds.put(R.id.edtPhone,6);
        viewsWithIds.put(R.id.edtMail,7);
        viewsWithIds.put(R.id.edtAddress,8);
        viewsWithIds.put(R.id.edtWebsite,9);
        viewsWithIds.put(R.id.btnUpdate,10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityTeacherEditBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 11 must stay one above the highest slot in the table, since the extra slot is the
        // root at index 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero means pending. The flag is written under the lock, and requestRebind() is called after
            // the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private ActivityTeacherEditBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 10 is btnUpdate, and slots 4 to 9 are the EditTexts. Each cast must match the type
        // of the view with that id, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses, so hasPendingBindings
        // sees a consistent value across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
