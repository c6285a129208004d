/*
 * Concrete binding for fragment_add_program: it resolves nine views by id into slots once and
 * passes them to the superclass, with a NestedScrollView as the root in slot 0. The public
 * constructor delegates to the private one with the array that mapBindings returns. The private
 * constructor casts the slots, registers the binding on the root and calls invalidateAll. The only
 * state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings clears under a lock on
 * this object.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentAddProgramBindingImpl extends FragmentAddProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSubject, 1);
        sViewsWithIds.put(R.id.txtTime, 2);
        sViewsWithIds.put(R.id.viewTime, 3);
        sViewsWithIds.put(R.id.tilPickSubject, 4);
        sViewsWithIds.put(R.id.edtPickSubject, 5);
        sViewsWithIds.put(R.id.llContainer, 6);
        sViewsWithIds.put(R.id.btnLessonIntervalAdd, 7);
        sViewsWithIds.put(R.id.btnLessonIntervalEdit, 8);
        sViewsWithIds.put(R.id.btnAddSlot, 9);
    }

    public FragmentAddProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus ids 1–9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAddProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: btnAddSlot is slot 9, then
        // btnLessonIntervalAdd is slot 7 and btnLessonIntervalEdit is slot 8.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag attaches the binding separately.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 makes hasPendingBindings true until executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // False because nothing is observed, consistent with the field count of 0.
        return false;
    }
}
