/*
 * Builds the fragment_tasks binding. The constructor has mapBindings fill a 15-slot array, with
 * the root NestedScrollView in slot 0 and fourteen id-bearing views in slots 1 to 14. It casts
 * each slot to its widget type, passes them to the parent in its alphabetical parameter order,
 * then clears the root tag, registers the binding on the root and marks it stale. No variables or
 * observed fields are declared, so a rebind does nothing but clear mDirtyFlags under the instance
 * lock.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentTasksBindingImpl extends FragmentTasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array, from 1 to 14 in the order listed in the
     * static block; slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.firstLine, 2);
        sViewsWithIds.put(R.id.secondLine, 3);
        sViewsWithIds.put(R.id.radioGroupTime, 4);
        sViewsWithIds.put(R.id.all, 5);
        // R.id.close_time takes slot 6 and is later exposed as the field closeTime.
        sViewsWithIds.put(R.id.close_time, 6);
        sViewsWithIds.put(R.id.rgDone, 7);
        sViewsWithIds.put(R.id.taskAll, 8);
        sViewsWithIds.put(R.id.undone, 9);
        sViewsWithIds.put(R.id.done, 10);
        sViewsWithIds.put(R.id.recylerviewTask, 11);
        sViewsWithIds.put(R.id.llEmpty, 12);
        // R.id.empty_mg takes slot 13 and R.id.empty_text slot 14; they become emptyMg and
        // emptyText.
        sViewsWithIds.put(R.id.empty_mg, 13);
        sViewsWithIds.put(R.id.empty_text, 14);
    }
    /**
     * Root NestedScrollView from slot 0.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentTasksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: 1 root slot plus 14 entries in sViewsWithIds. Adding an id needs
        // both a new entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers are not in
        // sequence. For example, done is third but reads slot 10, the slot for R.id.done, and
        // txtTitle is thirteenth but reads slot 1. Each index must match its id's slot, or a
        // ClassCastException or a swapped view results.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[10]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[2]
            , (LinearLayout) bindings[12]
            , (RadioGroup) bindings[4]
            , (RecyclerView) bindings[11]
            , (RadioGroup) bindings[7]
            , (View) bindings[3]
            , (RadioButton) bindings[8]
            , (TextView) bindings[1]
            , (RadioButton) bindings[9]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // mapBindings has already read the root's layout tag to put it in slot 0, so it is cleared
        // here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, even with fourteen views, since none of them is bound to
                // an expression.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to executePendingBindings; calls repeated before it runs add no second
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; executeBindings is the only place that resets
            // it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in fragment_tasks; the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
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
