/*
 * Binds the ScrollView-rooted fragment_add_grades layout to the ten view fields of
 * FragmentAddGradesBinding. The public constructor maps the root and ten id-marked views into an
 * eleven-slot array. The private constructor casts each slot into the parent's parameter order,
 * tags the root and schedules a pass. The layout binds no data, so the only state is the dirty
 * flag, set by invalidateAll and cleared by executeBindings under this object's lock.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentAddGradesBindingImpl extends FragmentAddGradesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 10 in layout order, with txtLesson at 1 and btnDelete at 10; slot 0 is
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtLesson, 1);
        sViewsWithIds.put(R.id.edtSelectType, 2);
        sViewsWithIds.put(R.id.edtSelectedLesson, 3);
        sViewsWithIds.put(R.id.edtPoint, 4);
        sViewsWithIds.put(R.id.edtWeight, 5);
        sViewsWithIds.put(R.id.imgInfoWeight, 6);
        sViewsWithIds.put(R.id.edtPointSystem, 7);
        sViewsWithIds.put(R.id.btnAdd, 8);
        sViewsWithIds.put(R.id.btnUpdate, 9);
        sViewsWithIds.put(R.id.btnDelete, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddGradesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten ids plus the root, so index 10 for btnDelete is in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddGradesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order, so the three buttons come first from bindings[8],
        // bindings[10] and bindings[9]. A wrong view type in the layout fails the cast here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root must be a ScrollView for this cast to succeed.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Lets code find this binding from the root view later.
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value becomes 1 before the first
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // executeBindings runs on a later frame, so the flag stays nonzero until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a concurrent clear
            // is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so any id is accepted, nothing is stored and true comes back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag completes the pass, because no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
