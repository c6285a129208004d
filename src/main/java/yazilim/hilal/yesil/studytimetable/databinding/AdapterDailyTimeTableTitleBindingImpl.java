/*
 * Concrete binding for adapter_daily_time_table_title, whose root view is txtDate itself, so no id
 * map is needed. With no variables or observed fields, mDirtyFlags under the object's lock only
 * records whether executeBindings has run since the last invalidateAll.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterDailyTimeTableTitleBindingImpl extends AdapterDailyTimeTableTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits set, so bindings count as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public AdapterDailyTimeTableTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With sViewsWithIds null and a count of 1, mapBindings fills only slot 0 with the root, which
    // the next constructor casts to TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AdapterDailyTimeTableTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    // Clears the string tag that mapBindings read on the root before setRootTag attaches this
    // binding to it.
    this.txtDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock keeps this write consistent with the read in hasPendingBindings and the reset in
      // executeBindings.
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
    // Accepts any id and discards the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }

  }
}
