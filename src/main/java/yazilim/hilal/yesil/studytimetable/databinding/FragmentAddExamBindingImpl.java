/*
 * Binds the ScrollView-rooted fragment_add_exam layout to the nine view fields of
 * FragmentAddExamBinding. mapBindings collects the root and nine id-marked views into a ten-slot
 * array. The private constructor casts each slot to the parent's parameter type, then tags the
 * root and schedules a pass. With no variables or observed fields, that pass only clears the dirty
 * flag checked by hasPendingBindings.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentAddExamBindingImpl extends FragmentAddExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 9 in layout order, starting with txtTitle at 1; slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.viewTime, 2);
        sViewsWithIds.put(R.id.edtPickSubject, 3);
        sViewsWithIds.put(R.id.edtExamName, 4);
        sViewsWithIds.put(R.id.edtExamDate, 5);
        sViewsWithIds.put(R.id.edtCustomNotification, 6);
        sViewsWithIds.put(R.id.cbCustomNotification, 7);
        sViewsWithIds.put(R.id.cbGoogleCalendar, 8);
        sViewsWithIds.put(R.id.btnAdd, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root, so btnAdd at index 9 is the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent, not the slot number; btnAdd comes first though it sits in
        // bindings[9]. viewTime is cast only to View, so its concrete class is not checked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root must be a ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view afterwards.
        setRootTag(root);
        // Replaces the all-ones start value of the dirty flag with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled executeBindings clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without being stored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass ends once the flag is zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
