/*
 * Binds an employee overtime view model onto a profile header layout. The constructor locates the
 * views, clears their tags and schedules a first bind. Changes arrive through setViewModel or
 * through the field-change callback on the registered model, and each of these sets a dirty bit.
 * executeBindings then snapshots and clears the bits under the lock, computes every text, image
 * URL and visibility, and writes them onto the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.config.ApiConfig;
import app.employee.dashboard.EmployeeOvertimeViewModel;
import app.ui.util.ImageBinder;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

public class EmployeeSummaryBindingImpl extends AbstractProfileHeaderBinding {

	/**
	 *  Views IDs associated with Tags
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		// Views found by id rather than by layout tag are placed by mapBindings into binding slots
		// 11 to 14 through this table.
		viewIds.put(R.id.llFirst, 11); 
		viewIds.put(R.id.txtEmpCount, 12); 
		viewIds.put(R.id.txtOt1, 13); 
		viewIds.put(R.id.txtOt2, 14); 
	}
	

	// Views
	public final FontSemiBoldText summaryText; 
	

	// Dirty Flag
	public long dirtyFlags = -1;

	
	// Root Layout
	public final RelativeLayout rootLayout; 
	

	public EmployeeSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 15 is the size of the bindings array, which covers slots 0 to 14 that the private
		// constructor reads.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
	}

	private EmployeeSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 (the root) and slot 7 (summaryText) are not passed up; they are kept in this
		// class's own fields below.
		super(bindingComponent, root, 1, 
			(ImageView) bindings[1], (FontBoldText) bindings[2], (View) bindings[9], (LinearLayout) bindings[11],
			(RelativeLayout) bindings[6], (RelativeLayout) bindings[8], (FontRegularText) bindings[4],
			(FontRegularText) bindings[5], (FontRegularText) bindings[12], (FontRegularText) bindings[3],
			(FontSemiBoldText) bindings[13], (FontSemiBoldText) bindings[14], (FontSemiBoldText) bindings[10]);
		this.avatarImage.setTag(null);
		this.nameText.setTag(null);
		this.ot1Layout.setTag(null);
		this.ot2Layout.setTag(null);
		this.ot2InfoLayout.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);	
		this.summaryText = ( FontSemiBoldText) bindings[7] ;
		this.summaryText.setTag(null);
		this.clientNameText.setTag(null);
		this.dateRangeText.setTag(null);
		this.dortaToIdText.setTag(null);
		this.ot2TotalText.setTag(null);
		

		// setRootTag links the root view to this binding, and invalidateAll then sets the initial
		// dirty bit so that the first executeBindings pass fills every view.
		setRootTag(root);
		
		invalidateAll();
	}

	
	
	
	
	/**
	 * Local field id 0 is the slot that setViewModel registers with updateRegistration(0, ...), so
	 * any other id returns false.
	 */
	@Override
	public boolean onFieldChange(int id, Object observable, int fieldId) {
		switch (id) {
		        
		       case 0  :  
		          return onChangeViewModel((EmployeeOvertimeViewModel) observable, fieldId);

		        
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// The flags are copied and reset under the same lock the setters use, so a change made
		// while views are being updated sets a fresh bit and its own rebind request instead of
		// being lost.
		long dirtyFlags = 0;
		synchronized(this) {
		    dirtyFlags= this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		EmployeeOvertimeViewModel viewModel = this.viewModel;
		
		
		String viewModelProfileImage = null;
    
    String viewModelEmpOT1Value = null;
    
    String viewModelProfileNameValue = null;
    
    String viewModelEmpOT2Value = null;
    
    String viewModelDateRangeValue = null;
    
    String viewModelDortaToIdValue = null;
    
    String viewModelClientNameValue = null;
    
    boolean viewModelOt1Selected = false;
    boolean viewModelOt2Selected = false;
    int viewModelOt1SelectedVisibility = 0;
    int viewModelOt2SelectedVisibility = 0;
    int viewModelBothSelectedVisibility = 0;
    
	
    // Bit 0x1 marks a view-model change and bit 0x2 a full invalidation, and either one recomputes
    // everything. Example: after the constructor the flags are 0x2, setViewModel makes them 0x3,
    // and 0x3 & 0x3 is nonzero.
    if (((dirtyFlags & 0x3L) != 0)) {
			
			       // With a null view model every string stays null and both selections stay
			       // false, so the two single visibilities become GONE and the combined one
			       // INVISIBLE.
			       if (viewModel != null) {
						viewModelEmpOT1Value = viewModel.dateUtils.formatDuration(viewModel.overtimeModel.getEmpOT1Total()); 
						
						viewModelOt1Selected = viewModel.overtimeModel.getOt1Selected();
						
		               viewModelProfileImage = ApiConfig.serverUrl() + "DBCommons/DownloadImage?subfolder=1&filename=" + viewModel.overtimeModel.getProfileImage();
			     
				       viewModelEmpOT2Value = viewModel.dateUtils.formatDuration(viewModel.overtimeModel.getEmpOT2Total());
				       
				       viewModelOt2Selected = viewModel.overtimeModel.getOt2Selected();
			     
				       viewModelDortaToIdValue = String.valueOf(viewModel.overtimeModel.getDortaToId());
				       
				       viewModelDateRangeValue = viewModel.dateUtils.formatDate(8, String.valueOf(viewModel.overtimeModel.getStartDate()))+ " - " + viewModel.dateUtils.formatDate(8, String.valueOf(viewModel.overtimeModel.getEndDate()));
			     
				       viewModelProfileNameValue = String.valueOf(viewModel.overtimeModel.getEmpName());
			     
				       viewModelClientNameValue = String.valueOf(viewModel.overtimeModel.getClientName());
			       }
			       
			       // Example: OT1 selected and OT2 not selected gives VISIBLE for the first value,
			       // GONE for the second and INVISIBLE for the combined one.
			       viewModelOt1SelectedVisibility = viewModelOt1Selected ? View.VISIBLE : View.GONE;
			       viewModelOt2SelectedVisibility = viewModelOt2Selected ? View.VISIBLE : View.GONE;
			       // Only shown, without collapsing, when both overtime totals are selected
			       viewModelBothSelectedVisibility = (viewModelOt1Selected && viewModelOt2Selected) ? View.VISIBLE : View.INVISIBLE;
				
	}
	
	if ((dirtyFlags & 0x3L) != 0) {
		ImageBinder.loadImage(this.avatarImage, viewModelProfileImage);
		TextViewBindingAdapter.setText(this.nameText, viewModelProfileNameValue);
		this.ot1Layout.setVisibility(viewModelBothSelectedVisibility);
		this.ot2Layout.setVisibility(viewModelOt1SelectedVisibility);
		this.ot2InfoLayout.setVisibility(viewModelOt2SelectedVisibility);
		TextViewBindingAdapter.setText(this.summaryText, viewModelEmpOT1Value);
		TextViewBindingAdapter.setText(this.clientNameText, viewModelClientNameValue);
		TextViewBindingAdapter.setText(this.dateRangeText, viewModelDateRangeValue);
		TextViewBindingAdapter.setText(this.dortaToIdText, viewModelDortaToIdValue);
		TextViewBindingAdapter.setText(this.ot2TotalText, viewModelEmpOT2Value);
	}
		      
	}
	
	/**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any earlier bits with 0x2, and this still
            // refreshes every view because executeBindings treats both bits alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


 
    
    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) { 
                return true;
            }
        }
        return false;
    }
 
 
	
	// viewModel
	@Override
	public void setViewModel(EmployeeOvertimeViewModel viewModel) {
		// Registering in slot 0 routes this model's change callbacks to case 0 of onFieldChange,
		// and the field is stored before the bit is set, so the next pass reads the new object.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		
		synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
	}
	
	
    


	
			// Dirty Flag 0
			private boolean onChangeViewModel(EmployeeOvertimeViewModel viewModel, int fieldId) {
				// Only a whole-object notification (BR._all) marks the binding dirty, and a true
				// result makes the base class request a rebind.
				if (fieldId == BR._all) {
                	synchronized(this) {
                    	dirtyFlags |= 0x1L;
                    }
                    return true;
				}
				return false;
			}

		

}
