/*
 * Concrete binding for activity_teacher, built from a view tree that the data binding library
 * walks once to find views by id. The static table gives each of the 22 view ids a slot from 1 to
 * 22, and mapBindings fills an array of 23 slots. The private constructor casts those slots into
 * the base class fields and keeps slot 0, the CoordinatorLayout root, in a field of its own. There
 * are no variables and no observed fields, so a binding pass does nothing but clear the dirty
 * flag.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import yazilim.hilal.yesil.studytimetable.R;

public class ActivityTeacherBindingImpl extends ActivityTeacherBinding {

    /**
     * All bits set means a pass is pending from construction until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every slot number must stay below the 23 passed to mapBindings, and 0 is kept for the
        // root. Adding a view therefore means three changes: add an entry here, raise that count,
        // and read the new slot in the constructor.
        sViewsWithIds = new SparseIntArray();
        final SparseIntArray viewsWithIds = sViewsWithIds;
        viewsWithIds.put(R.id.collapsingToolbar,1);
        viewsWithIds.put(R.id.toolbarImage,2);
        viewsWithIds.put(R.id.toolbar,3);
        viewsWithIds.put(R.id.btnEdit,4);
        viewsWithIds.put(R.id.clSubject,5);
        viewsWithIds.put(R.id.imgSubject,6);
        viewsWithIds.put(R.id.txtSubject,7);
        viewsWithIds.put(R.id.clOfficeHours,8);
        viewsWithIds.put(R.id.imgOfficeHours,9);
        viewsWithIds.put(R.id.txtOfficeHours,10);
        viewsWithIds.put(R.id.clPhone,11);
        viewsWithIds.put(R.id.imgPhone,12);
        viewsWithIds.put(R.id.txtPhone,13);
        viewsWithIds.put(R.id.clMail,14);
        viewsWithIds.put(R.id.imgMail,15);
        viewsWithIds.put(R.id.txtMail,16);
        viewsWithIds.put(R.id.clAddress,17);
        viewsWithIds.put(R.id.imgAddress,18);
        viewsWithIds.put(R.id.txtAdress,19);
        viewsWithIds.put(R.id.clWebsite,20);
        viewsWithIds.put(R.id.imgWebsite,21);
        viewsWithIds.put(R.id.txtWebsite,22);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityTeacherBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 23 is one more than the highest slot in the table, because the root takes slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending. The flag is set under the lock, and requestRebind() runs
            // outside it.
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
    private ActivityTeacherBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example,
        // clAddress comes second and reads slot 17, which is the slot of R.id.clAddress in the
        // table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[20]
            , (CollapsingToolbarLayout) bindings[1]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[21]
            , (Toolbar) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            );
        // The root has no field in the base class, so it is kept here. Its plain tag is cleared
        // before setRootTag ties this binding to root.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every field is set, and leaves a pending pass that
        // hasPendingBindings reports as true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty, which fits the
        // local field count of 0 given to the base class.
        return false;
    }
}
