/*
 * Creates the fragment_show_photo binding from its root view. The constructor fills a two-slot
 * array through mapBindings, with the root LinearLayout in slot 0 and the ImageView in slot 1,
 * passes the ImageView to the parent, and marks everything dirty. No variables or observed fields
 * exist, so executeBindings only resets mDirtyFlags under the instance lock.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentShowPhotoBindingImpl extends FragmentShowPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for views that carry an id; 0 is left for the root, so R.id.showPhoto takes 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showPhoto, 1);
    }
    /**
     * Root LinearLayout read from slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentShowPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 2 counts the root slot plus the one id entry; adding an id to the layout
        // would need a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentShowPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are passed, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served mapBindings already and is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root, where DataBindingUtil.getBinding can look it up.
        setRootTag(root);
        // Ensures a binding pass is pending straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Defers executePendingBindings to a later point; calls repeated before it runs do not
        // queue extra passes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches executeBindings and invalidateAll, so a 64-bit write is never seen half done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; every id is answered with true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never request a rebind.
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
