/*
 * Binds a side-menu row that declares no variables or observables: the root RelativeLayout, image
 * and title are only located, and every pass just clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

public class SideMenuItemBinding extends IconBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Both children have ids but no expressions, so they are mapped into slots 1 and 2 of the
        // three-slot bindings array, with slot 0 holding the root.
        sViewsWithIds.put(R.id.sideMenuImage, 1);
        sViewsWithIds.put(R.id.sideMenuTitle, 2);
    }

    public SideMenuItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SideMenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable slots, so nothing is ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1], (FontSemiBoldText) bindings[2]);
        headerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only clears the flags, after which hasPendingBindings returns
        // false until invalidateAll sets bit 1 again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
