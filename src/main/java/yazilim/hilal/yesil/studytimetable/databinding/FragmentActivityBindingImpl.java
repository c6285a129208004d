/*
 * Connects a layout whose root is a NestedScrollView to the fields of FragmentActivityBinding by
 * finding twenty-three child views by resource id in one pass over the view tree. The public
 * constructor maps the tree into an array. The private constructor casts each slot, hands it to
 * the parent, tags the root and schedules a first binding pass. No variables or observable fields
 * are bound, so the dirty flag only records whether that scheduled pass has run: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentActivityBindingImpl extends FragmentActivityBinding  {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take 1 to 23 and the array needs 24 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llHolidayMode, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.currentParent, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.currentLesson, 5);
        sViewsWithIds.put(R.id.checkBoxCurrentLesson, 6);
        sViewsWithIds.put(R.id.timeBreakCurrentLesson, 7);
        sViewsWithIds.put(R.id.nextParent, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.nextLesson, 10);
        sViewsWithIds.put(R.id.checkBoxNextLesson, 11);
        sViewsWithIds.put(R.id.timeNextLesson, 12);
        sViewsWithIds.put(R.id.lllessonToday, 13);
        sViewsWithIds.put(R.id.checkBoxSchool, 14);
        sViewsWithIds.put(R.id.noCloseLesson, 15);
        sViewsWithIds.put(R.id.guideline6, 16);
        sViewsWithIds.put(R.id.switchLesson, 17);
        sViewsWithIds.put(R.id.switchSound, 18);
        sViewsWithIds.put(R.id.switchMute, 19);
        sViewsWithIds.put(R.id.goToSettings, 20);
        sViewsWithIds.put(R.id.noCloseEvents, 21);
        sViewsWithIds.put(R.id.recylerViewEvents, 22);
        sViewsWithIds.put(R.id.calender_container, 23);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 24-slot array; for example, the view with id
        // llHolidayMode lands in bindings[1] and calender_container in bindings[23].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Slots are passed in the parent's
        // parameter order rather than index order, so bindings[23] goes first. Each cast must
        // match the view's real type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root that the mapping step used to recognise it as slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value of mDirtyFlags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it on this
        // call.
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
        // The layout declares no variables, so any id is accepted and nothing is stored. The
        // result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view property depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
