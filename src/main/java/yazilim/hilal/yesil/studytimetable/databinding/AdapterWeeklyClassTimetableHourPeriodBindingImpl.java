/*
 * Concrete binding for the hour-period cell. The public constructor has mapBindings walk the
 * inflated tree into an eight-slot array. Slot 0 holds the root RelativeLayout and slots 1 to 7
 * hold the views whose ids sViewsWithIds lists. The private constructor then casts those slots
 * into the parent's fields. The layout binds no variables or observable fields, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears mDirtyFlags and
 * never writes to the views.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public class AdapterWeeklyClassTimetableHourPeriodBindingImpl extends AdapterWeeklyClassTimetableHourPeriodBinding {

  /**
   * Stays null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewLeft, 1);
    sViewsWithIds.put(R.id.viewRight, 2);
    sViewsWithIds.put(R.id.viewTop, 3);
    sViewsWithIds.put(R.id.viewBottom, 4);
    sViewsWithIds.put(R.id.txtStartHour, 5);
    sViewsWithIds.put(R.id.txtPeriod, 6);
    sViewsWithIds.put(R.id.txtFinishHour, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public AdapterWeeklyClassTimetableHourPeriodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root in slot 0 plus the seven ids mapped above. Adding an id to the
    // table means raising this number too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdapterWeeklyClassTimetableHourPeriodBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Views are passed in the parent constructor's order, not slot order. Swapping two slots puts
    // the wrong view in a field or throws ClassCastException. The 0 agrees with onFieldChange() handling no
    // field ids.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Slot 0 is the layout root. It is kept in a private field because no public field exposes it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Marks the binding dirty so one binding pass is scheduled. This also replaces the all-ones
    // initial value of mDirtyFlags with 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write from interleaving with the clear in executeBindings when the
        // calls come from different threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings() clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Once the flags are 0, hasPendingBindings returns false until invalidateAll sets them
      // again.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
