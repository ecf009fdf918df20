/*
 * Defines the binding for an alert row. It has two text views, count and title, and two variables,
 * an alert view model and a click handler. AlertItemBinding implements the setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularText;

import app.employee.dashboard.MealViolationViewModel;
import app.ui.listener.OnViewClickListener;

public abstract class AbstractAlertItemBinding extends ViewDataBinding {
	/**
	 * Read by executeBindings when the alert bits are dirty. Assign it through setAlert so the
	 * change is observed and rebound.
	 */
	public MealViolationViewModel alert;
	public OnViewClickListener handler;
	public final FontRegularText count;
	public final FontRegularText title;
	public AbstractAlertItemBinding(final Object bindingComponent, final View view,
			final int localFieldCount, final FontRegularText count,
			final FontRegularText title) {
		super(bindingComponent, view, localFieldCount);
		this.count = count;
		this.title = title;
	}

    /**
     * Set the specified MealViolationViewModel.
     *
     * @param alert The MealViolationViewModel to set.
     */
	public abstract void setAlert(MealViolationViewModel alert);

    /**
     * Set the specified OnViewClickListener.
     *
     * @param handler The OnViewClickListener to set.
     */
	public abstract void setHandler(OnViewClickListener handler);
}
