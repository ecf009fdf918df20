/*
 * Binds a filter layout's text views and buttons to six string fields of a ViolationsViewModel,
 * and sends clicks from six views to one presenter. Setters and field-change handlers OR bits into
 * dirtyFlags under the object lock and ask for a rebind. executeBindings then takes and clears
 * those bits, rereads only the fields whose masks match, moves each observer registration to the
 * current field and writes the text. Three inverse callbacks copy typed text from filterInput,
 * nameInput and amountInput back into their fields, which closes a two-way loop. The constructor's
 * invalidateAll forces the first full pass, which also attaches the text watchers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.ui.listener.OnViewClickListener;
import app.employee.dashboard.ViolationsViewModel;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontSemiBoldButton;

/**
 * Binds the meal filter to a ViolationsViewModel and a click presenter. Dirty bits 0x1 to 0x40
 * belong to registration slots 0 to 6, 0x80 to the presenter, and 0x100 to a full rebind.
 */
public class MealFilterBinding extends AbstractDetailBinding {

	/**
	 *  Views IDs associated with Tags
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		// These two views carry no binding tag, so mapBindings locates them by id and places them
		// in slots 10 and 11.
		viewIds.put(R.id.filterText, 10); 
		viewIds.put(R.id.separator, 11); 
	}
	

	/**
	 * Created on the first pass that has a non-null presenter, then kept and retargeted. It is not
	 * cleared when the presenter becomes null; the views just get a null listener.
	 */
	public ViewClickListener clickListener;
	

	// Dirty Flag
	public long dirtyFlags = -1;

	
	// Root Layout
	public final RelativeLayout rootLayout; 
	

	/**
	 * Java requires the super call to come first, so the view tree is mapped inside the this(...)
	 * argument and the private constructor receives the finished array.
	 */
	public MealFilterBinding(DataBindingComponent bindingComponent, View root) {
		// 12 is the size of the bindings array: slots 0 to 9 come from tagged views and slots 10
		// and 11 from viewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
	}

	/**
	 * Every cast here must match the view type at that slot, or construction fails with a
	 * ClassCastException.
	 */
	private MealFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 7 matches the registration slots 0 to 6 used by updateRegistration and onFieldChange.
		super(bindingComponent, root, 7, 
			(FontSemiBoldButton) bindings[8], (FontSemiBoldButton) bindings[9], (FontRegularButton) bindings[5],
			(ImageView) bindings[1], (FontRegularButton) bindings[6], (FontRegularEditText) bindings[4],
			(FontBoldText) bindings[10], (FontRegularEditText) bindings[2], (View) bindings[11],
			(FontRegularButton) bindings[7], (FontRegularEditText) bindings[3]);
		// Clears the tags mapBindings used to locate each view.
		this.saveButton.setTag(null);
		this.cancelButton.setTag(null);
		this.clearButton.setTag(null);
		this.iconImage.setTag(null);
		this.searchButton.setTag(null);
		this.filterInput.setTag(null);
		// Slot 0 is the tagged root layout, kept as this class's own field rather than passed to
		// the superclass.
		this.rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);	
		this.nameInput.setTag(null);
		this.resetButton.setTag(null);
		this.amountInput.setTag(null);
		

		// Ties this binding to the root view so it can be found from that view later.
		setRootTag(root);
		
		// Sets 0x100, so the first pass writes every view and attaches the text watchers.
		invalidateAll();
	}

	
	
	// Listeners
	
			public InverseBindingListener inputThreeCallback = new InverseBindingListener() {
			
				// Two-way path: typing in amountInput writes searchKeyword, which in turn drives
				// amountInput's text through bit 0x8. The edit is dropped if the view model or the
				// field is null.
				@Override
				public void onChange() {
					
	   				// Read the text from the input
					String name = TextViewBindingAdapter.getTextString(amountInput);
		              
	   				
	   				// Push the updated value into the view model
	   				if (viewModel != null) {
						if (viewModel.searchKeyword != null) {
							// Setting the field reaches onFieldChange as slot 3 and sets 0x8, so
							// the next pass writes this same text back into amountInput.
							viewModel.searchKeyword.set(name) ;
						}
					}
	
				} 
			};
		

		
			/**
			 * Two-way path: typing in nameInput writes searchDeptName, which drives nameInput's
			 * text through bit 0x40.
			 */
			public InverseBindingListener inputTwoCallback = new InverseBindingListener() {
			
				// Same null rules as the amountInput path: a missing view model or field drops the
				// typed text.
				@Override
				public void onChange() {
					
	   				// Read the text from the input
					String name = TextViewBindingAdapter.getTextString(nameInput);
		              
	   				
	   				// Push the updated value into the view model
	   				if (viewModel != null) {
						if (viewModel.searchDeptName != null) {
							// This triggers slot 6 and bit 0x40, and the text comes back into
							// nameInput on the next pass.
							viewModel.searchDeptName.set(name) ;
						}
					}
	
				} 
			};
		

		
			/**
			 * Two-way path: typing in filterInput writes selectedOtTypeName, which drives
			 * filterInput's text through bit 0x4.
			 */
			public InverseBindingListener inputOneCallback = new InverseBindingListener() {
			
				@Override
				public void onChange() {
					
	   				// Read the text from the input
					String name = TextViewBindingAdapter.getTextString(filterInput);
		              
	   				
	   				// Push the updated value into the view model
	   				if (viewModel != null) {
						if (viewModel.selectedOtTypeName != null) {
							// This triggers slot 2 and bit 0x4, and the text comes back into
							// filterInput, which also gets the department-name text through bit
							// 0x1.
							viewModel.selectedOtTypeName.set(name) ;
						}
					}
	
				} 
			};
		
		
	@Override
	public boolean onFieldChange(int id, Object observable, int fieldId) {
		// id is the slot given to updateRegistration, and each case sets bit 1 << id. An unknown
		// id returns false and schedules nothing.
		switch (id) {
		        
		       case 0  :  
		          return onChangeViewModelSelectedDepartmentName((ObservableField) observable, fieldId);

		        
		       case 1  :  
		          return onChangeViewModelSelectedClientName((ObservableField) observable, fieldId);

		        
		       case 2  :  
		          return onChangeViewModelSelectedOtTypeName((ObservableField) observable, fieldId);

		        
		       case 3  :  
		          return onChangeViewModelSearchKeyword((ObservableField) observable, fieldId);

		        
		       // Slot 4 is the view model itself, registered in setViewModel rather than in
		       // executeBindings.
		       case 4  :  
		          return onChangeViewModel((ViolationsViewModel) observable, fieldId);

		        
		       case 5  :  
		          return onChangeViewModelSelectedViolationTypeName((ObservableField) observable, fieldId);

		        
		       case 6  :  
		          return onChangeViewModelSearchDeptName((ObservableField) observable, fieldId);

		        
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Flags are copied and cleared under the lock. A change that arrives while views are being
		// written then sets bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
		    dirtyFlags= this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		// Local copies let the whole pass use one presenter and one view model even if a setter
		// runs midway.
		OnViewClickListener presenter = this.presenter;
		
		ViolationsViewModel viewModel = this.viewModel;
		
		ViewClickListener presenterClickListener = null;
		
		// Each string stays null unless its mask matches below. Every setText further down tests
		// the same mask, so a view is never blanked for a field that was not reread.
		String viewModelSelectedDepartmentName = null;
    
    String viewModelSelectedClientName = null;
    
    String viewModelSelectedOtTypeName = null;
    
    String viewModelSearchKeyword = null;
    
    
    String viewModelSelectedViolationTypeName = null;
    
    String viewModelSearchDeptName = null;
    
		
		
		// 0x180 is the presenter bit 0x80 plus the full-rebind bit 0x100. One listener object is
		// reused and only its target changes. With a null presenter it stays null, so the click
		// listeners below are cleared.
		if (((dirtyFlags & 0x180L) != 0) && presenter != null) {  

				presenterClickListener = this.clickListener;
				if (presenterClickListener == null) {
					presenterClickListener = new ViewClickListener();
					this.clickListener = presenterClickListener;
				} 
				
				// Changing item is enough to redirect all six views, because they hold this same
				// object.
				presenterClickListener.item = presenter;
					
		}
		
		
    // 0x17f covers every field bit, 0x1 to 0x40, plus 0x100. A presenter-only change skips all
    // field reads.
    if (((dirtyFlags & 0x17fL) != 0)) {
			
			
		    
			     
			    // Example mask 0x111 combines the field's own bit 0x1, the view-model bit 0x10 and
			    // 0x100. updateRegistration moves slot 0 to the current field, or drops it when
			    // that field is null, so a replaced view model's field no longer triggers rebinds.
			    if ((dirtyFlags & 0x111L) !=0) {
			       ObservableField<String> selectedDepartmentName = null;
			       if (viewModel != null) {
						selectedDepartmentName = viewModel.selectedDepartmentName; 
			       }
			       updateRegistration(0, selectedDepartmentName);
			       if (selectedDepartmentName != null) {
						// A null field leaves the string null, and the later setText then clears
						// the view.
						viewModelSelectedDepartmentName = selectedDepartmentName.get();
			       }
			   } 
			     
			    // Same pattern for slot 1 with bit 0x2. Its value is written to clearButton.
			    if ((dirtyFlags & 0x112L) !=0) {
			       ObservableField<String> selectedClientName = null;
			       if (viewModel != null) {
						selectedClientName = viewModel.selectedClientName; 
			       }
			       updateRegistration(1, selectedClientName);
			       if (selectedClientName != null) {
						viewModelSelectedClientName = selectedClientName.get();
			       }
			   } 
			     
			    // Slot 2 with bit 0x4. The value goes to filterInput.
			    if ((dirtyFlags & 0x114L) !=0) {
			       ObservableField<String> selectedOtTypeName = null;
			       if (viewModel != null) {
						selectedOtTypeName = viewModel.selectedOtTypeName; 
			       }
			       updateRegistration(2, selectedOtTypeName);
			       if (selectedOtTypeName != null) {
						viewModelSelectedOtTypeName = selectedOtTypeName.get();
			       }
			   } 
			     
			    // Slot 3 with bit 0x8. The value goes to amountInput. Example:
			    // searchKeyword.set("x") sets only 0x8. That passes 0x17f and 0x118 but not 0x111,
			    // 0x112, 0x114, 0x130 or 0x150, so only amountInput is rewritten.
			    if ((dirtyFlags & 0x118L) !=0) {
			       ObservableField<String> searchKeyword = null;
			       if (viewModel != null) {
						searchKeyword = viewModel.searchKeyword; 
			       }
			       updateRegistration(3, searchKeyword);
			       if (searchKeyword != null) {
						viewModelSearchKeyword = searchKeyword.get();
			       }
			   } 
			     
			    // Slot 5 uses bit 0x20, skipping 4, which belongs to the view model. 0x130 is 0x20
			    // | 0x10 | 0x100.
			    if ((dirtyFlags & 0x130L) !=0) {
			       ObservableField<String> selectedViolationTypeName = null;
			       if (viewModel != null) {
						selectedViolationTypeName = viewModel.selectedViolationTypeName; 
			       }
			       updateRegistration(5, selectedViolationTypeName);
			       if (selectedViolationTypeName != null) {
						viewModelSelectedViolationTypeName = selectedViolationTypeName.get();
			       }
			   } 
			     
			    // Slot 6 uses bit 0x40. 0x150 is 0x40 | 0x10 | 0x100.
			    if ((dirtyFlags & 0x150L) !=0) {
			       ObservableField<String> searchDeptName = null;
			       if (viewModel != null) {
						searchDeptName = viewModel.searchDeptName; 
			       }
			       updateRegistration(6, searchDeptName);
			       if (searchDeptName != null) {
						viewModelSearchDeptName = searchDeptName.get();
			       }
			   } 
	
				
	}
	
		// Attach Listeners for Click
		if ((dirtyFlags & 0x180L) != 0) {
			   // All six clickable views share one listener, so the presenter tells them apart by
			   // the View passed to onViewClick.
			   this.saveButton.setOnClickListener(presenterClickListener);
			   this.cancelButton.setOnClickListener(presenterClickListener);
			   this.clearButton.setOnClickListener(presenterClickListener);
			   this.iconImage.setOnClickListener(presenterClickListener);
			   this.searchButton.setOnClickListener(presenterClickListener);
			   this.resetButton.setOnClickListener(presenterClickListener);
			   		
			}
		
		    // Text writes follow the click listeners. Each one tests its field's mask, so an
		    // unrelated change leaves the view untouched.
		    if ((dirtyFlags & 0x112L) !=0) {
		        TextViewBindingAdapter.setText(this.clearButton, viewModelSelectedClientName);
		    }
		      
		    if ((dirtyFlags & 0x111L) !=0) {
		        TextViewBindingAdapter.setText(this.searchButton, viewModelSelectedDepartmentName);
		    }
		      
		    if ((dirtyFlags & 0x114L) !=0) {
		        TextViewBindingAdapter.setText(this.filterInput, viewModelSelectedOtTypeName);
		    }
			
		   // Watchers are attached only on a full rebind, because the callbacks are fixed fields
		   // that read viewModel when they run.
		   if ((dirtyFlags & 0x100L) !=0) {
		   
		        // Passing null for the before, on and after hooks leaves only the inverse
		        // callback. The adapter replaces the watcher it attached earlier instead of adding
		        // a second one.
		        TextViewBindingAdapter.setTextWatcher(this.filterInput, null, null, null, inputOneCallback);
			
		        TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, inputTwoCallback);
			
		        TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, inputThreeCallback);
			
		   }
					    // nameInput and amountInput get their text after their watchers are
					    // attached, so on a full rebind these writes can reach the inverse
					    // callbacks. filterInput's write comes before its watcher.
					    if ((dirtyFlags & 0x150L) !=0) {
		        TextViewBindingAdapter.setText(this.nameInput, viewModelSearchDeptName);
		    }
		      
		    if ((dirtyFlags & 0x130L) !=0) {
		        TextViewBindingAdapter.setText(this.resetButton, viewModelSelectedViolationTypeName);
		    }
		      
		    if ((dirtyFlags & 0x118L) !=0) {
		        // TextViewBindingAdapter.setText does nothing when the text is unchanged, so
		        // echoing a typed value back does not fire the watcher again.
		        TextViewBindingAdapter.setText(this.amountInput, viewModelSearchKeyword);
		    }
		      
	}
	
	// Listener Class 
	public static class ViewClickListener implements android.view.View.OnClickListener{
		/**
		 * Set by executeBindings before the listener is attached to any view.
		 */
		public OnViewClickListener item;

		@Override
		public void onClick(android.view.View view) {
			// In this binding, item is set from a non-null presenter before the listener is
			// attached.
			item.onViewClick(view);
		}
	}
	
	/**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards dirtyFlags in executeBindings, the setters and the change handlers.
        synchronized(this) {
            // This assigns rather than ORs, because 0x100 alone passes every mask in
            // executeBindings.
            dirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now. Several invalidations before that
        // pass collapse into one.
        requestRebind();
    }


 
    
    @Override
    public  boolean hasPendingBindings() {
        // Reading under the lock sees bits set by other threads up to this moment.
        synchronized(this) {
            // Any set bit counts as pending, including one that arrives after the last pass.
            if (dirtyFlags != 0) { 
                return true;
            }
        }
        return false;
    }
 
 
	
	// Presenter
	@Override
	public void setPresenter(OnViewClickListener presenter) {
		// The field is stored before the bit is set, so any pass that sees 0x80 also sees the new
		// presenter.
		this.presenter = presenter;
		
		synchronized(this) {
            // 0x80 makes the next pass retarget the shared click listener and reattach it.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
	}
	
	
	// viewModel
	@Override
	public void setViewModel(ViolationsViewModel viewModel) {
		// Registering at slot 4 lets a whole-model change set 0x10. That bit is in every field
		// mask, so all six fields are reread and re-registered.
		updateRegistration(4, viewModel);
		// updateRegistration drops the observer on the old view model first, so its later changes
		// no longer set 0x10 here.
		this.viewModel = viewModel;
		
		synchronized(this) {
            // Example: a new view model sets 0x10. That passes all six field masks, so every field
            // is reread and re-registered against the new object, and all six views are rewritten.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
	}
	
	
    


	
			// Dirty Flag 0
			private boolean onChangeViewModelSelectedDepartmentName(ObservableField viewModelSelectedDepartmentName, int fieldId) {
				// ObservableField.set reports fieldId 0. Any other id is ignored and causes no
				// rebind.
				if (fieldId == BR._all) {
                	// Same lock as executeBindings, so a change during a pass is kept for the
                	// following pass.
                	synchronized(this) {
                    	dirtyFlags |= 0x1L;
                    }
                    // Returning true tells ViewDataBinding that a rebind is needed, and it then
                    // requests one.
                    return true;
				}
				return false;
			}

			
			// Dirty Flag 1
			private boolean onChangeViewModelSelectedClientName(ObservableField viewModelSelectedClientName, int fieldId) {
				// Slot 1 handler. It marks 0x2 only for the whole-field notification, which
				// ObservableField.set sends.
				if (fieldId == BR._all) {
                	synchronized(this) {
                    	dirtyFlags |= 0x2L;
                    }
                    return true;
				}
				return false;
			}

			
			// Dirty Flag 2
			private boolean onChangeViewModelSelectedOtTypeName(ObservableField viewModelSelectedOtTypeName, int fieldId) {
				// Slot 2 handler. It marks 0x4, which rereads selectedOtTypeName into filterInput.
				if (fieldId == BR._all) {
                	synchronized(this) {
                    	dirtyFlags |= 0x4L;
                    }
                    return true;
				}
				return false;
			}

			
			// Dirty Flag 3
			private boolean onChangeViewModelSearchKeyword(ObservableField viewModelSearchKeyword, int fieldId) {
				// Slot 3 handler. It marks 0x8, which rereads searchKeyword into amountInput.
				if (fieldId == BR._all) {
                	synchronized(this) {
                    	dirtyFlags |= 0x8L;
                    }
                    return true;
				}
				return false;
			}

			
			// Dirty Flag 4
			private boolean onChangeViewModel(ViolationsViewModel viewModel, int fieldId) {
				// Only fieldId 0 on the view model rebinds, and it rereads every field through
				// 0x10.
				if (fieldId == BR._all) {
                	// Under the same lock as the field bits, so a model change and a field change
                	// in one frame merge into one pass.
                	synchronized(this) {
                    	dirtyFlags |= 0x10L;
                    }
                    return true;
				}
				return false;
			}

			
			// Dirty Flag 5
			private boolean onChangeViewModelSelectedViolationTypeName(ObservableField viewModelSelectedViolationTypeName, int fieldId) {
				// Slot 5 handler. It marks 0x20, which rereads selectedViolationTypeName into
				// resetButton.
				if (fieldId == BR._all) {
                	synchronized(this) {
                    	dirtyFlags |= 0x20L;
                    }
                    return true;
				}
				return false;
			}

			
			// Dirty Flag 6
			private boolean onChangeViewModelSearchDeptName(ObservableField viewModelSearchDeptName, int fieldId) {
				// Slot 6 handler. It marks 0x40, which rereads searchDeptName into nameInput.
				if (fieldId == BR._all) {
                	synchronized(this) {
                    	dirtyFlags |= 0x40L;
                    }
                    return true;
				}
				return false;
			}

		

}
