/*
 * Connects the add-task layout's twelve views to the typed fields of FragmentAddTaskBinding. The
 * public constructor has mapBindings walk the inflated tree into a 12-slot array, using the static
 * id-to-slot table. The private constructor casts slots 1 to 11 into the base fields and keeps
 * slot 0 as the root. No variables or observable fields exist, so the dirty flag is the only
 * state: invalidateAll raises it, hasPendingBindings reads it, and executeBindings clears it.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentAddTaskBindingImpl extends FragmentAddTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the LinearLayout root; the ids below take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.btnUpdate, 2);
        sViewsWithIds.put(R.id.cbCustomNotification, 3);
        sViewsWithIds.put(R.id.cbGoogleCalendar, 4);
        sViewsWithIds.put(R.id.cbRepeatMode, 5);
        sViewsWithIds.put(R.id.edtCustomNotification, 6);
        sViewsWithIds.put(R.id.edtTaskDate, 7);
        sViewsWithIds.put(R.id.edtTaskNote, 8);
        sViewsWithIds.put(R.id.edtTaskRepeat, 9);
        sViewsWithIds.put(R.id.edtTitle, 10);
        sViewsWithIds.put(R.id.tilTitle, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAddTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is one root slot plus the eleven ids in sViewsWithIds; a smaller count
        // would leave the highest slots out of range for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are passed, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (TextInputLayout) bindings[11]
            );
        // Slot 0 is cast to LinearLayout, so the layout's root must be a LinearLayout or
        // construction throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used to recognise the root, before
        // setRootTag ties this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough because no variables are tracked; any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executePendingBindings, which reaches
        // executeBindings while the flag is set.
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
        // No variable ids exist for this layout, so every id and value is ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
