/*
 * Abstract binding base for a report filter form. It keeps the save, cancel and close controls,
 * the client, department and type buttons and three text inputs in public final fields. A click
 * listener and a filter view model are exposed as public fields, which are filled by whichever
 * subclass implements the two abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.listener.OnViewClickListener;
import app.compliance.agency.ui.ReportFilterViewModel;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontSemiBoldButton;

public abstract class FilterFormBinding extends ViewDataBinding {

	
	// Views
	public final FontSemiBoldButton saveButton; 
	public final FontSemiBoldButton cancelButton; 
	public final FontRegularButton clientButton; 
	public final ImageView closeIcon; 
	public final FontRegularButton departmentButton; 
	public final FontRegularEditText filterInput; 
	public final FontRegularEditText nameInput; 
	public final FontRegularButton typeButton; 
	public final FontRegularEditText amountInput; 
	
	
	// Data
	public OnViewClickListener item;
	public ReportFilterViewModel data;
	

	

	/**
	 * bindingId is handed on as the int argument of ViewDataBinding's three-argument constructor,
	 * which that class takes as its number of observable local fields. Each view argument arrives
	 * already cast by the calling subclass.
	 */
	public FilterFormBinding(Object component, View root, int bindingId,
	    // Views
	    FontSemiBoldButton saveButton, FontSemiBoldButton cancelButton, FontRegularButton clientButton, ImageView closeIcon, FontRegularButton departmentButton, FontRegularEditText filterInput, FontBoldText titleText, FontRegularEditText nameInput, View separator, FontRegularButton typeButton, FontRegularEditText amountInput 
			) {

		super(component, root, bindingId);
		 
		 this.saveButton = saveButton; 
		 this.cancelButton = cancelButton; 
		 this.clientButton = clientButton; 
		 this.closeIcon = closeIcon; 
		 this.departmentButton = departmentButton; 
		 this.filterInput = filterInput; 
		 this.nameInput = nameInput; 
		 this.typeButton = typeButton; 
		 this.amountInput = amountInput; 
		
	}

	
	// Setters for Value
	public abstract void setItem(OnViewClickListener value);
	public abstract void setData(ReportFilterViewModel value);



}
