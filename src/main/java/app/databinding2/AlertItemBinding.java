/*
 * Binds one alert row. The alert view model's meal violation title and count go into two text
 * views, and a click handler is attached to the title. setAlert and setHandler store the variable,
 * mark a dirty bit and schedule a rebind. executeBindings snapshots and clears the bits and
 * updates only the parts whose inputs changed. The bits are 0x1 alert, 0x2 handler and 0x4 full
 * rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.dortato.compliance.utils.fonts.FontRegularText;

import app.employee.dashboard.MealViolationViewModel;
import app.ui.listener.OnViewClickListener;

public class AlertItemBinding extends AbstractAlertItemBinding {

	public AlertClickListener clickListener;

	/**
	 * Starts with all bits set. The constructor's invalidateAll leaves only 0x4, so the first pass
	 * writes both texts and the listener.
	 */
	public long mDirtyFlags = -1L;

	public final LinearLayout mboundView0;

	public AlertItemBinding(final DataBindingComponent bindingComponent,
			final View view) {
		// mapBindings returns three tagged views: 0 the root row, 1 count and 2 title. No views
		// are looked up by id.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
	}

	// Views mapped from the layout, indexed by their binding position.
	private AlertItemBinding(final DataBindingComponent bindingComponent,
			final View view, final Object[] bindings) {
		// The 1 is the single observable slot, slot 0, which setAlert uses for the alert view
		// model.
		super(bindingComponent, view, 1, (FontRegularText)bindings[1], (FontRegularText)bindings[2]);
		this.mboundView0 = (LinearLayout)bindings[0];
		this.mboundView0.setTag(null);
		this.count.setTag(null);
		this.title.setTag(null);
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
		switch ((localFieldId)) {
		case 0:
			return onChangeAlert((MealViolationViewModel)object, fieldId);
		}
		return false;
	}
	private boolean onChangeAlert(MealViolationViewModel Alert, int fieldId) {
		// Only a whole-object change of the alert marks 0x1. Returning true lets the base schedule
		// a rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		MealViolationViewModel alert = this.alert;
		OnViewClickListener handler = this.handler;

		String alertMealViolationGetAlertTitle = null;
		String alertMealViolationGetAlertCount = null;
		AlertClickListener handlerHandler = null;
		long alertDirty = 0;
		long handlerDirty = 0;

		// 0x5 means alert or full rebind. With a null alert both strings stay null and the text
		// views receive null.
		alertDirty = (dirtyFlags & 0x5L);
		if (alertDirty != 0 && alert != null) {
			alertMealViolationGetAlertTitle = String.valueOf(alert.mealViolation.getAlertTitle());
			alertMealViolationGetAlertCount = String.valueOf(alert.mealViolation.getAlertCount());
		}
		handlerDirty = (dirtyFlags & 0x6L);
		if (handlerDirty != 0 && handler != null) {
			// The single AlertClickListener in clickListener is reused and only its handler is
			// swapped. With a null handler it stays unset, and the title's click listener is
			// cleared below.
			handlerHandler = clickListener;
			if (handlerHandler == null) {
				handlerHandler = new AlertClickListener();
				clickListener = handlerHandler;
			}
			handlerHandler.handler = handler;
		}
		if ((alertDirty) != 0) {
			TextViewBindingAdapter.setText(this.count, alertMealViolationGetAlertCount);
			TextViewBindingAdapter.setText(this.title, alertMealViolationGetAlertTitle);
		}
		if ((handlerDirty) != 0) {
			this.title.setOnClickListener(handlerHandler);
		}
	}

	public static class AlertClickListener implements View.OnClickListener{
		public OnViewClickListener handler;
		@Override
		public void onClick(android.view.View view0) {
			handler.onViewClick(view0);
		}
	}

	@Override
	public void setAlert(MealViolationViewModel alert) {
		updateRegistration(0, alert);
		this.alert = alert;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setHandler(OnViewClickListener handler) {
		this.handler = handler;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}
}
