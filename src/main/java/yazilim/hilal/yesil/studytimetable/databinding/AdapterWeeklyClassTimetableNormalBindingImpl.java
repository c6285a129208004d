/*
 * Concrete binding for the normal timetable cell. mapBindings fills a five-slot array: slot 0
 * holds the root RelativeLayout and slots 1 to 4 hold the ids in sViewsWithIds. The private
 * constructor passes slots 3, 1, 2 and 4 so they land in txtFinishHour, txtHour, txtLesson and
 * txtPlace. No variables or observable fields are bound, so invalidateAll only sets mDirtyFlags to
 * 1 and executeBindings only clears it.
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

public class AdapterWeeklyClassTimetableNormalBindingImpl extends AdapterWeeklyClassTimetableNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indices cast in the private constructor. For example,
    // txtFinishHour is slot 3, and that slot is passed first to super.
    sViewsWithIds.put(R.id.txtHour, 1);
    sViewsWithIds.put(R.id.txtLesson, 2);
    sViewsWithIds.put(R.id.txtFinishHour, 3);
    sViewsWithIds.put(R.id.txtPlace, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public AdapterWeeklyClassTimetableNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root slot plus four id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterWeeklyClassTimetableNormalBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, consistent with onFieldChange returning false.
    super(bindingComponent, root, 0
        , (me.grantland.widget.AutofitTextView) bindings[3]
        , (me.grantland.widget.AutofitTextView) bindings[1]
        , (me.grantland.widget.AutofitTextView) bindings[2]
        , (me.grantland.widget.AutofitTextView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag that the root view carried from the layout.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Leaves the binding dirty, so hasPendingBindings reports true until the first
    // executeBindings.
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
      // Any nonzero flag value means work is still pending. A new instance stays pending until executeBindings()
      // runs.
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
    // The switch has only an empty default, so every change notification is ignored and false is
    // returned.
    switch (localFieldId) {
      default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags to 0, ending the pending state that invalidateAll set.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
