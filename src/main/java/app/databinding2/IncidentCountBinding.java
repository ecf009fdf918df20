/*
 * Abstract binding base for one incident-count row: it holds the container layout and the count
 * and type text views as public final fields. Storing the incident view model and refreshing the
 * views are left to the subclass that implements setIncident.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.employee.dashboard.IncidentCountViewModel;

import com.dortato.compliance.utils.fonts.FontRegularText;

public abstract class IncidentCountBinding extends ViewDataBinding {

	
	// Views
	public final LinearLayout container; 
	public final FontRegularText countText; 
	public final FontRegularText typeText; 
	
	
	
	// Data
	public IncidentCountViewModel incident;
	

	

	public IncidentCountBinding(Object component, View root, int bindingId,
	    // Views
	    LinearLayout container , FontRegularText countText , FontRegularText typeText 
			) {

		super(component, root, bindingId);
		 
		 this.container = container; 
		 this.countText = countText; 
		 this.typeText = typeText; 
		
	}

	
	// Setters for Value
	public abstract void setIncident(IncidentCountViewModel value);



}
