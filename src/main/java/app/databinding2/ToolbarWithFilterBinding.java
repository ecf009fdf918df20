/*
 * Binds the toolbar-with-filter layout, which has no variables or observed fields. The constructor
 * finds the toolbar, title, filter and notification views by id and the root by tag, and
 * executeBindings only clears the dirty flag. hasPendingBindings therefore reports true from
 * construction until the first executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontRegularText;

public class ToolbarWithFilterBinding extends AbstractToolbarWithFilterBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags = -1L;

	public final RelativeLayout mboundView0;

	static {
		// These ids fill slots 1 to 4 of the five-slot array from mapBindings; slot 0 is the
		// tagged root RelativeLayout.
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.toolbar_text, 2);
		sViewsWithIds.put(R.id.filter, 3);
		sViewsWithIds.put(R.id.notification, 4);
	}

	public ToolbarWithFilterBinding(final DataBindingComponent bindingComponent,
			final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
	}

	// Views mapped from the layout, indexed by their binding position.
	private ToolbarWithFilterBinding(final DataBindingComponent bindingComponent,
			final View view, final Object[] bindings) {
		super(bindingComponent, view, 0, (ImageView)bindings[3], (ImageView)bindings[4], (Toolbar)bindings[1], (FontRegularText)bindings[2]);
		this.mboundView0 = (RelativeLayout)bindings[0];
		this.mboundView0.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Zero observable slots were passed to the base, so no field change can arrive.
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
