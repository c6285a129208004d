/*
 * Creates the fragment_teachers binding from its root view. mapBindings fills a five-slot array:
 * the root LinearLayout in slot 0 and four id-bearing views in slots 1 to 4. The constructor casts
 * each slot, passes the views to the parent in its alphabetical parameter order and marks the
 * binding stale. The layout binds no variables or observed fields, so executeBindings only clears
 * mDirtyFlags, and the flag accesses share the instance lock.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentTeachersBindingImpl extends FragmentTeachersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot for each id: RecyclerView 1, empty container 2, image 3, text 4; 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewTeachers, 1);
        sViewsWithIds.put(R.id.llEmpty, 2);
        sViewsWithIds.put(R.id.empty_mg, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }
    /**
     * Root LinearLayout from slot 0, distinct from llEmpty in slot 2.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTeachersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 is one root slot plus the four entries of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTeachersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence to fit the alphabetical parameters: emptyMg reads slot 3,
        // the slot of R.id.empty_mg, and recyclerViewTeachers reads slot 1. A mismatched index
        // would cast the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has already put it in slot 0 through mapBindings and is cleared
        // here.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // A rebind is pending from construction on, so hasPendingBindings returns true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use for this layout.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings; calls made before it runs add no further pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // It reads under the lock used by executeBindings and invalidateAll, keeping the 64-bit value
        // consistent.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is answered with true and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
