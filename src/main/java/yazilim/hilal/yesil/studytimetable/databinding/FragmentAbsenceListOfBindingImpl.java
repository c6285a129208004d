/*
 * Concrete binding for fragment_absence_list_of. The public constructor maps the tagged views of
 * root into a ten-slot array. The private one passes slots 1 to 9 to the parent's fields and keeps
 * slot 0, the RelativeLayout root. The layout has no variables, so executeBindings only clears
 * mDirtyFlags. invalidateAll sets that flag and hasPendingBindings reads it, each under a lock on
 * this.
 */
package yazilim.hilal.yesil.studytimetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.studytimetable.R;

public class FragmentAbsenceListOfBindingImpl extends FragmentAbsenceListOfBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so bindings count as pending from construction until executeBindings clears them.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Nine ids fill slots 1 to 9, and slot 0 is the root, hence the count of 10 passed to mapBindings. The
    // ids rb_absence and rb_delay back the fields rbAbsence and rbDelay.
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.firstLine, 2);
    sViewsWithIds.put(R.id.secondLine, 3);
    sViewsWithIds.put(R.id.rgAbsenceType, 4);
    sViewsWithIds.put(R.id.rb_absence, 5);
    sViewsWithIds.put(R.id.rb_delay, 6);
    sViewsWithIds.put(R.id.recylerViewListOf, 7);
    sViewsWithIds.put(R.id.imgEmpty, 8);
    sViewsWithIds.put(R.id.txtEmpty, 9);
  }

  public FragmentAbsenceListOfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentAbsenceListOfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so the slot indexes jump around: txtTitle,
    // slot 1, is passed last.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (ImageView) bindings[8]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[6]
        , (RecyclerView) bindings[7]
        , (RadioGroup) bindings[4]
        , (View) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later lookup for that view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reading the flag under the same lock as its writers makes a value set on another thread
    // visible here.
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
          // Any non-zero value makes hasPendingBindings return true.
          mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Returns false because the binding observes no fields, so no change can require a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id without storing it, since no field here holds a variable.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
