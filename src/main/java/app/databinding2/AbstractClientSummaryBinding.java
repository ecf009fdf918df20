/*
 * Abstract data-binding base for a client summary layout: a subclass constructor passes in the
 * inflated views, and this class keeps the avatar, the name and five text views in public final
 * fields. The click listener and the view model sit in public fields that the two abstract setters
 * fill, so the concrete subclass decides how setting either one leads to a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.listener.OnViewClickListener;
import app.employee.dashboard.ClientsViewModel;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;

public abstract class AbstractClientSummaryBinding extends ViewDataBinding {

	
	// Views
	public final ImageView avatarImage; 
	public final FontBoldText nameText; 
	public final FontRegularText firstText; 
	public final FontRegularText secondText; 
	public final FontRegularText thirdText; 
	public final FontRegularText fourthText; 
	public final FontRegularText fifthText; 
	
	
	// Data
	public OnViewClickListener item;
	/**
	 * Both data fields stay null until a subclass setter assigns them, and nothing in this class
	 * reads them.
	 */
	public ClientsViewModel data;
	

	

	/**
	 * Views arrive in binding order, and localFieldCount goes straight to ViewDataBinding.
	 */
	public AbstractClientSummaryBinding(Object component, View root, int localFieldCount,
	    // Views
	    ImageView avatarImage, FontBoldText nameText, LinearLayout llFirst, FontRegularText firstText, FontRegularText secondText, FontRegularText thirdText, FontRegularText fourthText, FontRegularText fifthText 
			) {

		super(component, root, localFieldCount);
		 
		 this.avatarImage = avatarImage; 
		 this.nameText = nameText; 
		 this.firstText = firstText; 
		 this.secondText = secondText; 
		 this.thirdText = thirdText; 
		 this.fourthText = fourthText; 
		 this.fifthText = fifthText; 
		
	}

	
	// Setters for Value
	public abstract void setData(ClientsViewModel value);
	public abstract void setItem(OnViewClickListener value);



}
