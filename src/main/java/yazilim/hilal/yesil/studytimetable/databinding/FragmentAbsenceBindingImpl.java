/*
 * Concrete binding for fragment_absence. The public constructor maps the tagged views of root into
 * a nine-slot array. The private one hands slots 1 to 8 to the parent's fields and keeps slot 0,
 * the ScrollView root. The layout binds no variables, so executeBindings only resets mDirtyFlags.
 * That flag, read and written under a lock on this, is the state the other methods share:
 * invalidateAll sets it and requests a rebind, and hasPendingBindings reports whether it is
 * non-zero.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentAbsenceBindingImpl extends FragmentAbsenceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets all 64 bits, so bindings count as pending from construction until executeBindings
   * clears them.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ScrollView mboundView0;

  static {
    sIncludes = null;
    // Eight view ids take slots 1 to 8, and slot 0 is the root, which gives the count of 9 passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAddAbsence, 1);
    sViewsWithIds.put(R.id.progressBarAbsence, 2);
    sViewsWithIds.put(R.id.txtAbsenceProgress, 3);
    sViewsWithIds.put(R.id.btnAddDelay, 4);
    sViewsWithIds.put(R.id.progressBarDelay, 5);
    sViewsWithIds.put(R.id.txtDelayProgress, 6);
    sViewsWithIds.put(R.id.btnSettings, 7);
    sViewsWithIds.put(R.id.btnList, 8);
  }

  public FragmentAbsenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentAbsenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots come from the id map, not from parameter order: btnList is slot 8 and btnSettings is
    // slot 7.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[4]
        , (Button) bindings[8]
        , (Button) bindings[7]
        , (ProgressBar) bindings[2]
        , (ProgressBar) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first executeBindings.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted while storing nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
