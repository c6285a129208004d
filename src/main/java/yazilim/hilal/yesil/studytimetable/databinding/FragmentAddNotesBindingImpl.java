/*
 * Concrete binding for fragment_add_notes that collects its fifteen slots once and otherwise does
 * no binding work. mapBindings, driven by sViewsWithIds, fills the slot array. The private
 * constructor casts slots 1–14 into the superclass fields, keeps the root ScrollView from slot 0,
 * registers this binding on the root and requests a first rebind. mDirtyFlags, guarded by a lock
 * on this object, is the only mutable state.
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

public class FragmentAddNotesBindingImpl extends FragmentAddNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ScrollView mboundView0;
    /**
     * Nonzero at start, so a binding is pending until executeBindings() sets the flag to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads; for example,
        // R.id.edtNoteDate maps to 4 and edtNoteDate's argument is bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTime, 1);
        sViewsWithIds.put(R.id.edtPickSubject, 2);
        sViewsWithIds.put(R.id.edtNoteTitle, 3);
        sViewsWithIds.put(R.id.edtNoteDate, 4);
        sViewsWithIds.put(R.id.textNote, 5);
        sViewsWithIds.put(R.id.edtCustomNotification, 6);
        sViewsWithIds.put(R.id.cbCustomNotification, 7);
        sViewsWithIds.put(R.id.cbGoogleCalendar, 8);
        sViewsWithIds.put(R.id.btnEdit, 9);
        sViewsWithIds.put(R.id.btnAdd, 10);
        sViewsWithIds.put(R.id.llTakePhoto, 11);
        sViewsWithIds.put(R.id.recylerviewPhoto, 12);
        sViewsWithIds.put(R.id.llSoundRecord, 13);
        sViewsWithIds.put(R.id.recylerviewSound, 14);
    }

    public FragmentAddNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 15 covers root slot 0 and id slots 1–14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentAddNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, btnAdd comes from slot 10
        // and btnEdit from slot 9. The field count is 0 because onFieldChange() observes nothing.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (Button) bindings[9]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[8]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[14]
                , (EditText) bindings[5]
                , (View) bindings[1]
        );
        // Slot 0 holds the layout's root view, cast to ScrollView.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Last step, after all fields are assigned, so the first rebind works on a finished
        // object.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings, so the flag read is current
        // across threads.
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
        // Called outside the lock, so the rebind request never runs while the lock is held.
        requestRebind();
    }

    /**
     * Binds nothing; clearing the flag is its whole effect.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }
}
