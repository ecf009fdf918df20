/*
 * Binds a layout made of a LinearLayout root and three buttons, and on a rebind it sets each
 * button's click listener to null. mapBindings fills slot 0 with the root and slots 1 to 3 with
 * the buttons. Nothing is observed, so the dirty bit comes from invalidateAll. It sets 0x2, which
 * falls inside the 0x3 mask that executeBindings checks.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dortato.compliance.utils.fonts.FontRegularButton;

public class ActionButtonsBindingImpl extends ActionButtonsBinding {

    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids are reserved because this binding observes no objects.
        super(bindingComponent, root, 0, (FontRegularButton) bindings[1], (FontRegularButton) bindings[2], (FontRegularButton) bindings[3]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice is ever accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.firstButton.setOnClickListener(null);
            this.secondButton.setOnClickListener(null);
            this.thirdButton.setOnClickListener(null);
        }
    }
}
