/*
 * Binds the subject time adding layout, a LinearLayout root holding ten views that are found once
 * at construction. mapBindings fills an eleven-slot array from the static id table, with slot 0
 * for the root. The private constructor casts each slot to its type and forwards the views in
 * superclass parameter order. There are no expressions or variables, so the dirty flag, kept under
 * this object's lock by invalidateAll, hasPendingBindings and executeBindings, only records
 * whether a pass is pending.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public class LayoutSubjectTimeAddingBindingImpl extends LayoutSubjectTimeAddingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten ids fill slots 1 to 10, and each wrapper comes directly before its EditText:
        // tilTimeFrom is slot 3 and edtTimeFrom slot 4, through til_place at 9 and edtLessonPlace
        // at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSubjectAdding, 1);
        sViewsWithIds.put(R.id.viewTime, 2);
        sViewsWithIds.put(R.id.tilTimeFrom, 3);
        sViewsWithIds.put(R.id.edtTimeFrom, 4);
        sViewsWithIds.put(R.id.tilTimeTo, 5);
        sViewsWithIds.put(R.id.edtTimeTo, 6);
        sViewsWithIds.put(R.id.tilWeekCycle, 7);
        sViewsWithIds.put(R.id.edtWeekCycle, 8);
        sViewsWithIds.put(R.id.til_place, 9);
        sViewsWithIds.put(R.id.edtLessonPlace, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSubjectTimeAddingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root plus ten mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutSubjectTimeAddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: edtLessonPlace is slot 10 but
        // goes first, and tilPlace is slot 9 but goes fifth. An index that points at a view of
        // another type, such as a TextInputLayout slot cast to EditText, throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root is a LinearLayout, unlike the ConstraintLayout roots of the other timetable
        // layouts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All ones at start. After construction only bit 0 is set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings take, so writes from
            // another thread are visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing it; this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
