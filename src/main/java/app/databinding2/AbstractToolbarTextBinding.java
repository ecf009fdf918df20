/*
 * Declares a toolbar binding with a title text. The constructor hands the root view and
 * observed-field count to ViewDataBinding and keeps the toolbar and its text view as public
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularText;

public abstract class AbstractToolbarTextBinding extends ViewDataBinding {
	public final Toolbar toolbar;
	public final FontRegularText toolbarText;
	public AbstractToolbarTextBinding(final Object bindingComponent,
			final View view, final int localFieldCount,
			final ImageView back, final Toolbar toolbar,
			final FontRegularText toolbarText) {
		super(bindingComponent, view, localFieldCount);
		this.toolbar = toolbar;
		this.toolbarText = toolbarText;
	}
}
