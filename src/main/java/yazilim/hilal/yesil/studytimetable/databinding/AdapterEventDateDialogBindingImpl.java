/*
 * Concrete binding for adapter_event_date_dialog. mapBindings fills slots 0 to 3 using
 * sViewsWithIds, and the private constructor casts them into the parent's TextView fields, keeping
 * the root LinearLayout in boundRoone. No variables or observed fields are bound, so the overrides
 * only keep mDirtyFlags consistent under the object's lock.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public class AdapterEventDateDialogBindingImpl extends AdapterEventDateDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so three ids give the count of 4 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtType, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.txtTime, 3);
  }

  // views
  @NonNull
  private final LinearLayout boundRoone;

  /**
   * -1L means every bit is dirty, so bindings are pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public AdapterEventDateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterEventDateDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 (txtTime) is cast first and slot 1 (txtType) last, matching the parent's parameter
    // order; because all three are TextViews, a wrong slot would still cast without error.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.boundRoone =  (LinearLayout) bindings[0];
    // Clears the root's string tag, then setRootTag stores this binding on the root view.
    boundRoone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under the lock so hasPendingBindings and executeBindings see the same value.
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
    // Any id is accepted and the value is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step, since no expressions are bound.
      mDirtyFlags = 0L;
    }

  }
}
