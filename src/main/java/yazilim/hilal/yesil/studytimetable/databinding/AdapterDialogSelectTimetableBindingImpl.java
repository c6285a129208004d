/*
 * Concrete binding for adapter_dialog_select_timetable. The public constructor collects the id'd
 * views into slots through mapBindings and sViewsWithIds. The private constructor casts the slots
 * into the parent's fields and keeps the root LinearLayout in boundRoone. No variables are bound,
 * so the overrides only keep mDirtyFlags consistent under the object's lock.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public class AdapterDialogSelectTimetableBindingImpl extends AdapterDialogSelectTimetableBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the array from mapBindings. Slot 0 is the root LinearLayout, so the four
    // ids plus the root give the count of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtName, 1);
    sViewsWithIds.put(R.id.llEdit, 2);
    sViewsWithIds.put(R.id.llDelete, 3);
    sViewsWithIds.put(R.id.llBackUp, 4);
  }

  // views
  @NonNull
  private final LinearLayout boundRoone;

  /**
   * -1L marks every bit dirty, so hasPendingBindings is true until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public AdapterDialogSelectTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterDialogSelectTimetableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts run from slot 4 (llBackUp) down to slot 1 (txtName), matching the parent's parameter
    // order rather than slot order.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[1]);
    this.boundRoone =  (LinearLayout) bindings[0];
    // Removes the string tag that mapBindings matched, then attaches this binding to the root
    // view.
    boundRoone.setTag(null);
    setRootTag(root);
    // Called last, so any rebind it starts sees every field already set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields there is nothing to observe, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags completes the bind, because no view depends on a variable.
      mDirtyFlags = 0L;
    }

  }
}
