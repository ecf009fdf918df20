/*
 * Concrete binding for a maintenance layout that has no binding expressions and observes no
 * fields: it maps the root, image and text views once, tags the root with itself, and keeps only a
 * dirty flag. invalidateAll sets the flag and asks for a rebind, and executeBindings just clears
 * it, so hasPendingBindings reports true from invalidateAll until the next executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontRegularText;

public class MaintenanceBindingImpl extends MaintenanceBinding {

    /**
     * Slots for views found by id: the image at 1, the text at 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * All bits start set until the constructor's invalidateAll() sets them to 1.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_maintenance, 1);
        viewIdMap.put(R.id.maintenanceText, 2);
    }

    public MaintenanceBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, MaintenanceBindingImpl.viewIdMap));
    }

    // Receives the views mapped once from the root
    private MaintenanceBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FontRegularText) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty with bit 1 before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
