/*
 * Maps the add-subject screen's view tree onto FragmentAddSubjectBinding. The screen has a
 * LinearLayout root, fifteen mapped ids, and no variables or observed fields. mapBindings walks
 * the root once and fills a sixteen-slot array. Each view whose id appears in sViewsWithIds goes
 * into its listed slot. The private constructor casts slots 1 to 15 in the base constructor's
 * order and keeps slot 0 as the root. The binding is marked dirty and a rebind requested;
 * executeBindings only clears the flags, which the instance lock guards.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentAddSubjectBindingImpl extends FragmentAddSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the LinearLayout root; the ids below take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the base constructor's parameter order. For example, R.id.edtLessonName
        // goes to slot 7, and bindings[7] is cast to EditText for edtLessonName. Inserting an id
        // means renumbering the later slots and casts together.
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.btnClear, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.btnUpdate, 4);
        sViewsWithIds.put(R.id.colorBackground, 5);
        sViewsWithIds.put(R.id.colorText, 6);
        sViewsWithIds.put(R.id.edtLessonName, 7);
        sViewsWithIds.put(R.id.edtLessonNote, 8);
        sViewsWithIds.put(R.id.edtLessonTeacher, 9);
        sViewsWithIds.put(R.id.edtPrefixLessonName, 10);
        sViewsWithIds.put(R.id.imgExample, 11);
        sViewsWithIds.put(R.id.tilLessonName, 12);
        sViewsWithIds.put(R.id.tilPrefixLessonName, 13);
        sViewsWithIds.put(R.id.tilTeacher, 14);
        sViewsWithIds.put(R.id.txtLesson, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAddSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids, so the highest index read below is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are passed, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[14]
            , (TextView) bindings[15]
            );
        // Slot 0 holds the root passed in, and it must really be a LinearLayout for this cast to
        // succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the scheduled executeBindings cannot run against
        // unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            // Every id is accepted and ignored, with true returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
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
