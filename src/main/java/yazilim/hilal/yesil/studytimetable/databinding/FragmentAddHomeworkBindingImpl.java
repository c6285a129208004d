/*
 * Concrete binding for fragment_add_homework: it finds the layout's views once, hands them to the
 * superclass and tracks a dirty flag, although nothing is bound. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill an array using sViewsWithIds. The private
 * constructor casts the slots into the superclass fields, keeps the root, tags it with this
 * binding and calls invalidateAll. hasPendingBindings, invalidateAll and executeBindings share
 * mDirtyFlags under a lock on this object.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentAddHomeworkBindingImpl extends FragmentAddHomeworkBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts nonzero, so hasPendingBindings reports true before the first invalidateAll.
     * invalidateAll sets it to 1 and executeBindings() clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Keys are view ids and values are array slots 1–16; slot 0 is left out because it holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTime, 1);
        sViewsWithIds.put(R.id.edtPickSubject, 2);
        sViewsWithIds.put(R.id.edtHomeworkTitle, 3);
        sViewsWithIds.put(R.id.edtHomeworkDate, 4);
        sViewsWithIds.put(R.id.textNote, 5);
        sViewsWithIds.put(R.id.edtRepeat, 6);
        sViewsWithIds.put(R.id.edtCustomNotification, 7);
        sViewsWithIds.put(R.id.cbRepeatMode, 8);
        sViewsWithIds.put(R.id.cbCustomNotification, 9);
        sViewsWithIds.put(R.id.cbGoogleCalendar, 10);
        sViewsWithIds.put(R.id.btnEdit, 11);
        sViewsWithIds.put(R.id.btnAdd, 12);
        sViewsWithIds.put(R.id.llTakePhoto, 13);
        sViewsWithIds.put(R.id.recylerviewPhoto, 14);
        sViewsWithIds.put(R.id.llSoundRecord, 15);
        sViewsWithIds.put(R.id.recylerviewSound, 16);
    }

    public FragmentAddHomeworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, slots 1–16 plus root slot 0; an id mapped to 17 or above would
        // fall outside the array unless this number grows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast throws ClassCastException if the view at that slot has a different type in the
     * layout.
     */
    private FragmentAddHomeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order. For example, btnAdd is
        // slot 12 and btnEdit is slot 11. The local field count of 0 matches onFieldChange() never reporting a
        // change.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (Button) bindings[11]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[10]
                , (CheckBox) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[6]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[16]
                , (EditText) bindings[5]
                , (View) bindings[1]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Comes last, once every field is set, so the rebind it requests sees a complete object.
        invalidateAll();
    }

    /**
     * Reads under the same lock that the writers use, so a call from another thread sees the
     * latest flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after leaving the lock, so scheduling the rebind does not hold it.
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
        return true;
    }

    /**
     * No field is observed, which matches the count of 0 given to the superclass.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }
}
