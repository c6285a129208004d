/*
 * Concrete binding for the weekly time-table row. mapBindings fills a ten-slot array: slot 0 holds
 * the outer RelativeLayout and slots 1 to 9 hold the ids listed in sViewsWithIds. The private
 * constructor casts and reorders those slots into the parent's nine fields. No variables or
 * observable fields are bound. The dirty-flag methods therefore only move mDirtyFlags between 1
 * after invalidateAll and 0 after executeBindings.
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

public class AdapterWeeklyTimeTableBindingImpl extends AdapterWeeklyTimeTableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the inner RelativeLayout whose id is root. Slot 0 is not listed because it holds
    // the outer root view.
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.timeFrom, 2);
    sViewsWithIds.put(R.id.timeTo, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.imgTeacher, 5);
    sViewsWithIds.put(R.id.txtTeacherLesson, 6);
    sViewsWithIds.put(R.id.txtPrefixLesson, 7);
    sViewsWithIds.put(R.id.txtPlaceLesson, 8);
    sViewsWithIds.put(R.id.imgPlace, 9);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public AdapterWeeklyTimeTableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the outer root plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AdapterWeeklyTimeTableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, so the slots arrive as 9, 5, 4, 1, 2, 3,
    // 8, 7, 6. For example, imgPlace is listed last in the table but is passed first.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (me.grantland.widget.AutofitTextView) bindings[8]
        , (me.grantland.widget.AutofitTextView) bindings[7]
        , (me.grantland.widget.AutofitTextView) bindings[6]
        );
    // bindings[0] and bindings[1] are both RelativeLayouts, so swapping them would still pass the
    // casts.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the outer root view so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, because this layout has nothing else to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means pending. This holds from construction until executeBindings() runs.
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
    // An empty default means every field id falls through to return false.
    switch (localFieldId) {
      default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
