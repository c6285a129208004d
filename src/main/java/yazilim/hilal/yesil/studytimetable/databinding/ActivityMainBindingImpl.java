/*
 * Concrete binding for activity_main, built from a view tree that the data binding library walks
 * once to find views by id. The static table gives each id a slot in the array that mapBindings
 * fills, and the private constructor casts those slots into the base class fields. The layout has
 * no variables or observed fields, so a binding pass only clears the dirty flag.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import yazilim.hilal.yesil.studytimetable.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until executeBindings() clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root view, so the ids start at 1. That is why mapBindings is asked
        // for 10 slots: the nine ids plus the root.
        sViewsWithIds = new SparseIntArray();
        final SparseIntArray viewsWithIds = sViewsWithIds;
        viewsWithIds.put(R.id.toolbar,1);
        viewsWithIds.put(R.id.nav,2);
        viewsWithIds.put(R.id.txtTitleTimetable,3);
        viewsWithIds.put(R.id.btnPro,4);
        viewsWithIds.put(R.id.icAdd,5);
        viewsWithIds.put(R.id.fragment_container,6);
        viewsWithIds.put(R.id.mBanner,7);
        viewsWithIds.put(R.id.llNav,8);
        viewsWithIds.put(R.id.recyclerView,9);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind() is called after the lock is released.
        synchronized(this) {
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
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which never reports a change. Each
        // cast mirrors the table above. For example, slot 4 holds R.id.btnPro and becomes btnPro,
        // and slot 0, the root, becomes drawerLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (AdView) bindings[7]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[9]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the pending flag is set and a rebind requested only after
        // every field and the root tag are in place.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
