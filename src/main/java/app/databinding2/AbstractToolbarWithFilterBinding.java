/*
 * Declares the toolbar binding used as the main screen's header: a toolbar, its title text and two
 * image views, filter and notification. The constructor passes the root view and field count to
 * ViewDataBinding and stores all four views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularText;

public abstract class AbstractToolbarWithFilterBinding extends ViewDataBinding {
	public final ImageView filter;
	public final ImageView notification;
	public final Toolbar toolbar;
	public final FontRegularText toolbarText;
	public AbstractToolbarWithFilterBinding(final Object bindingComponent,
			final View view, final int localFieldCount, final ImageView filter,
			final ImageView notification, final Toolbar toolbar,
			final FontRegularText toolbarText) {
		super(bindingComponent, view, localFieldCount);
		this.filter = filter;
		this.notification = notification;
		this.toolbar = toolbar;
		this.toolbarText = toolbarText;
	}
}
