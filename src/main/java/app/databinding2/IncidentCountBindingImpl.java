/*
 * Shows one incident count and its type name. setIncident registers the view model, marks it dirty
 * and requests a rebind, and executeBindings then copies the two values into the text views.
 * Field-change callbacks from the registered model set the same dirty bit, while invalidateAll
 * uses a second bit, so a full refresh runs through the same path.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.employee.dashboard.IncidentCountViewModel;

import com.dortato.compliance.utils.fonts.FontRegularText;

public class IncidentCountBindingImpl extends IncidentCountBinding {

	// Dirty Flag
	public long dirtyFlags = -1;
	

	public IncidentCountBindingImpl(DataBindingComponent bindingComponent, View root) {
		// No id table is passed, so slots 0 to 2 are filled only from layout tags.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private IncidentCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, 
			(LinearLayout) bindings[0], (FontRegularText) bindings[1], (FontRegularText) bindings[2]);
		this.container.setTag(null);
		this.countText.setTag(null);
		this.typeText.setTag(null);
		

		setRootTag(root);
		
		invalidateAll();
	}

	
	
	
	
	@Override
	public boolean onFieldChange(int id, Object observable, int fieldId) {
		switch (id) {
		        
		       case 0  :  
		          return onChangeIncident((IncidentCountViewModel) observable, fieldId);

		        
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// The flags are read and cleared under the lock, so an update made during this pass sets a
		// new bit that is handled by the next pass.
		long dirtyFlags = 0;
		synchronized(this) {
		    dirtyFlags= this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		IncidentCountViewModel incident = this.incident;
		
		String incidentIncidentCount = null;
    
    String incidentIncidentTypeName = null;
    
		
		// A null incident leaves both strings null, so the block below clears both text views
		// instead of keeping their old values.
		if (((dirtyFlags & 0x3L) != 0) && incident != null) {
			incidentIncidentCount = String.valueOf(incident.incidentCount.getIncidentCount());
			incidentIncidentTypeName = String.valueOf(incident.incidentCount.getIncidentTypeName());
	   }
		
		    if ((dirtyFlags & 0x3L) !=0) {
		        TextViewBindingAdapter.setText(this.countText, incidentIncidentCount);
		        TextViewBindingAdapter.setText(this.typeText, incidentIncidentTypeName);
		    }
	}
	
	
	
	/**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
 
 
	
	// incident
	@Override
	public void setIncident(IncidentCountViewModel incident) {
		updateRegistration(0, incident);
		this.incident = incident;
		
		synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
	}
	
	
    


	
			// Dirty Flag 0
			private boolean onChangeIncident(IncidentCountViewModel incident, int fieldId) {
				// Only BR._all marks the row dirty, and any other field id returns false and
				// triggers no rebind.
				if (fieldId == BR._all) {
                	synchronized(this) {
                    	dirtyFlags |= 0x1L;
                    }
                    return true;
				}
				return false;
			}

		

}
