/*
 * Builds the concrete binding for adapter_daily_time_table. The public constructor walks the view
 * tree once with mapBindings, which uses sViewsWithIds to put each view that has an id into a
 * fixed slot. The private constructor then casts those slots into the parent's fields. No
 * variables or observed fields are bound, so setVariable, onFieldChange and executeBindings never
 * touch a view. mDirtyFlags, guarded by the object's lock, only records whether a rebind is
 * pending.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

import yazilim.hilal.yesil.studytimetable.R;

public class AdapterDailyTimeTableBindingImpl extends AdapterDailyTimeTableBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the array that mapBindings returns. Slot 0 is kept for the root
    // ConstraintLayout, so the eleven id'd slots plus the root give the count of 12 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.timeFrom, 2);
    sViewsWithIds.put(R.id.timeTo, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.imgTeacher, 5);
    sViewsWithIds.put(R.id.txtTeacherLesson, 6);
    sViewsWithIds.put(R.id.txtPrefixLesson, 7);
    sViewsWithIds.put(R.id.txtPlaceLesson, 8);
    sViewsWithIds.put(R.id.imgPlace, 9);
    sViewsWithIds.put(R.id.guideline25, 10);
    sViewsWithIds.put(R.id.guideline26, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout boundRoone;

  /**
   * -1L sets every bit, so hasPendingBindings reports true from creation until executeBindings clears the flags.
   */
  private long mDirtyFlags = -1L;

  public AdapterDailyTimeTableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 12 must cover every slot in sViewsWithIds plus slot 0; the largest slot, 11
    // (guideline26), needs an array of at least 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AdapterDailyTimeTableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match its slot in sViewsWithIds: slot 10 is guideline25, slot 1 is root, slot
    // 6 is txtTeacherLesson. The casts follow the parent constructor's parameter order, not slot
    // order.
    super(bindingComponent, root, 0, (Guideline) bindings[10], (Guideline) bindings[11], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[5], (View) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (AutofitTextView) bindings[8], (AutofitTextView) bindings[7], (AutofitTextView) bindings[6]);
    this.boundRoone =  (ConstraintLayout) bindings[0];
    // Clears the string tag that mapBindings used on the root; setRootTag then attaches this
    // binding to the root view so that bind() can find it.
    boundRoone.setTag(null);
    setRootTag(root);
    // Runs after the fields are set, so the requested rebind finds a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one bit is ever set. The lock keeps this write consistent with the reads in
      // hasPendingBindings and the reset in executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, whether it is the initial -1L or the 1L set by
      // invalidateAll.
      if (mDirtyFlags != 0L) {
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and keeps no value, so the call has no effect on the views.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observed field can report a change
    // and this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step; no expression updates a view.
      mDirtyFlags = 0L;
    }

  }
}
