/*
 * Binds the main screen's drawer layout to a screen view model, a drawer filter model and a click
 * handler, and drives five included bindings: the header, the side menu header and three filter
 * forms. Setters and field callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears them, then under masks sets both list adapters, gives the handler and
 * filter model to the includes and shows only the current step's filter. Last it runs each
 * include's pending bindings. invalidateAll and hasPendingBindings also cascade to the five
 * includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

import app.adapter.AgencyAdapter;
import app.adapter.SideMenuAdapter;
import app.compliance.agency.ui.AgencySelectionViewModel;
import app.compliance.agency.ui.ReportFilterViewModel;
import app.ui.listener.OnViewClickListener;
import kotlin.jvm.internal.Intrinsics;

public class MainBinding extends AbstractMainBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	public static final SparseIntArray sViewsWithIds;

	public MainClickListener clickListener;
	
	/**
	 * Bits are 0x1 header, 0x2 mainViewModel, 0x4 meal filter, 0x8 currentStep, 0x10 drawerModel,
	 * 0x20 incident filter, 0x40 overtime filter, 0x80 side menu header, 0x100 handler and 0x200
	 * full rebind. All bits start set; the constructor's invalidateAll leaves only 0x200.
	 */
	public long mDirtyFlags = -1L;

	static {
		// View 1 hosts the header include at slot 7, view 2 the side menu header at slot 8, and
		// view 6 the three filter forms at slots 9 to 11.
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		sIncludes.setIncludes(1, new String[] {"layout_custom_header"}, new int[] {7}, new int[] {R.layout.layout_custom_header});
		sIncludes.setIncludes(2, new String[] {"layout_side_menu_header"}, new int[] {8}, new int[] {R.layout.layout_side_menu_header});
		sIncludes.setIncludes(6, new String[] {"layout_meal_violation_filter_fragment","layout_incident_violation_filter_fragment","layout_overtime_violation_filter_fragment"}, new int[] {9,10,11}, new int[] {R.layout.layout_meal_violation_filter_fragment,R.layout.layout_incident_violation_filter_fragment,R.layout.layout_overtime_violation_filter_fragment});
		
		sViewsWithIds = new SparseIntArray();
		// Views that have only an id land in slots 12 to 15.
		sViewsWithIds.put(R.id.containerFrame, 12);
		sViewsWithIds.put(R.id.managerLogo, 13);
		sViewsWithIds.put(R.id.icLogout, 14);
		sViewsWithIds.put(R.id.textLogout, 15);
	}

	public MainBinding(final DataBindingComponent bindingComponent,
			final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
	}

	// Views and included bindings mapped from the layout, indexed by their binding position.
	private MainBinding(final DataBindingComponent bindingComponent,
			final View view, final Object[] bindings) {
		// The 8 matches observable slots 0 to 7 handled in onFieldChange. The casts follow the
		// superclass parameter order; for example, slot 14 becomes icLogout.
		super(bindingComponent, view, 8, (RecyclerView)bindings[4], (FrameLayout)bindings[12], (LinearLayout)bindings[1], (DrawerLayout)bindings[0], (AbstractToolbarWithFilterBinding)bindings[7], (ImageView)bindings[14], (AbstractFilterBinding)bindings[10], (RelativeLayout)bindings[6], (LinearLayout)bindings[5], (ImageView)bindings[13], (FilterFormBinding)bindings[9], (RelativeLayout)bindings[2], (RecyclerView)bindings[3], (FilterFieldsBindingBase)bindings[11], (AbstractSideMenuHeaderBinding)bindings[8], (FontSemiBoldText)bindings[15]);
		this.agencyRecyclerView.setTag(null);
		this.customHeader.setTag(null);
		this.drawer.setTag(null);
		this.filterLayout.setTag(null);
		this.logoutButton.setTag(null);
		this.contentLayout.setTag(null);
		this.navigationRecyclerView.setTag(null);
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
		// The screen counts as pending while any include has unapplied changes, not only while its
		// own bits are set.
		if (header.hasPendingBindings()) {
			return true;
		}
		if (sideMenuHeader.hasPendingBindings()) {
			return true;
		}
		if (mealFilter.hasPendingBindings()) {
			return true;
		}
		if (incidentFilter.hasPendingBindings()) {
			return true;
		}
		if (overtimeFilter.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots are 0 header, 1 mainViewModel, 2 meal filter, 3 currentStep, 4 drawerModel, 5
		// incident filter, 6 overtime filter and 7 side menu header. Each handler sets its bit
		// only for a whole-object change.
		switch ((localFieldId)) {
		case 0:
			return onChangeCustomHeaderBinding((AbstractToolbarWithFilterBinding)object, fieldId);
		case 1:
			return onChangeMainViewModel((AgencySelectionViewModel)object, fieldId);
		case 2:
			return onChangeMealFilter((FilterFormBinding)object, fieldId);
		case 3:
			return onChangeMainViewModelCurrentStep((ObservableInt)object, fieldId);
		case 4:
			return onChangeDrawerModel((ReportFilterViewModel)object, fieldId);
		case 5:
			return onChangeIncidentFilter((AbstractFilterBinding)object, fieldId);
		case 6:
			return onChangeOvertimeFilter((FilterFieldsBindingBase)object, fieldId);
		case 7:
			return onChangeSideMenuHeader((AbstractSideMenuHeaderBinding)object, fieldId);
		}
		return false;
	}
	private boolean onChangeCustomHeaderBinding(AbstractToolbarWithFilterBinding CustomHeaderBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMainViewModel(AgencySelectionViewModel MainViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMealFilter(FilterFormBinding MealFilter, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMainViewModelCurrentStep(ObservableInt MainViewModelCurrentStep, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDrawerModel(ReportFilterViewModel DrawerModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncidentFilter(AbstractFilterBinding IncidentFilter, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeOvertimeFilter(FilterFieldsBindingBase OvertimeFilter, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSideMenuHeader(AbstractSideMenuHeaderBinding SideMenuHeader, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x200L;
		}
		// Invalidating each include makes a full rebind of the screen also fully rebind the
		// header, side menu and filters.
		header.invalidateAll();
		sideMenuHeader.invalidateAll();
		mealFilter.invalidateAll();
		incidentFilter.invalidateAll();
		overtimeFilter.invalidateAll();
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		OnViewClickListener handler = this.handler;
		AgencySelectionViewModel mainViewModel = this.mainViewModel;
		ReportFilterViewModel drawerModel = this.drawerModel;

		MainClickListener presenterHandler = null;
		// 0x300 means handler or full rebind. One MainClickListener is reused with its target
		// swapped, and a null handler leaves presenterHandler null, so the logout listener is
		// cleared.
		if ((dirtyFlags & 0x300L) != 0 && handler != null) {
			presenterHandler = clickListener;
			if (presenterHandler == null) {
				presenterHandler = new MainClickListener();
				clickListener = presenterHandler;
			}
			presenterHandler.handler = handler;
		}

		AgencyAdapter mainViewModelAgencyAdapter = null;
		SideMenuAdapter mainViewModelNavigationAdapter = null;
		int incidentFilterVisibility = 0;
		int mealFilterVisibility = 0;
		int overtimeFilterVisibility = 0;
		// 0x20a groups full rebind, currentStep and mainViewModel, which are the inputs of both
		// the adapters and the filter visibility.
		long currentStepDirtyFlags = (dirtyFlags & 0x20aL);
		if (currentStepDirtyFlags != 0) {
			if ((dirtyFlags & 0x202L) != 0 && mainViewModel != null) {
				mainViewModelAgencyAdapter = mainViewModel.agencyAdapter;
				if (mainViewModelAgencyAdapter == null) {
					// A null adapter on the view model throws an uninitialized-property exception
					// here instead of reaching the recycler.
					Intrinsics.throwUninitializedPropertyAccessException("agencyAdapter");
				}
				mainViewModelNavigationAdapter = mainViewModel.navigationAdapter;
				if (mainViewModelNavigationAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("navigationAdapter");
				}
			}
			ObservableInt mainViewModelCurrentStep = mainViewModel != null ? mainViewModel.currentStep : null;
			// Slot 3 follows the current view model's currentStep, so a new step value sets 0x8
			// and reruns this block. A null view model unregisters the slot and the step reads as
			// 0.
			updateRegistration(3, mainViewModelCurrentStep);
			int currentStep = mainViewModelCurrentStep != null ? mainViewModelCurrentStep.get() : 0;
			// Step 1 shows the meal filter, step 2 the incident filter, step 3 the overtime filter.
			boolean currentStepGetTwo = currentStep == 2;
			boolean currentStepGetOne = currentStep == 1;
			boolean currentStepGetThree = currentStep == 3;
			if ((currentStepDirtyFlags) != 0) {
				if(currentStepGetTwo) {
					dirtyFlags |= 0x8000L;
				}
				else {
					dirtyFlags |= 0x4000L;
				}
			}
			if ((dirtyFlags & 0x20aL) != 0) {
				if(currentStepGetOne) {
					dirtyFlags |= 0x2000L;
				}
				else {
					dirtyFlags |= 0x1000L;
				}
			}
			if ((dirtyFlags & 0x20aL) != 0) {
				if(currentStepGetThree) {
					dirtyFlags |= 0x800L;
				}
				else {
					dirtyFlags |= 0x400L;
				}
			}
			// For example, step 2 makes the incident filter VISIBLE and the meal and overtime
			// filters GONE. Step 0, or any value outside 1 to 3, hides all three.
			incidentFilterVisibility = (currentStepGetTwo) ? View.VISIBLE : View.GONE;
			mealFilterVisibility = (currentStepGetOne) ? View.VISIBLE : View.GONE;
			overtimeFilterVisibility = (currentStepGetThree) ? View.VISIBLE : View.GONE;
		}
		long drawerModelDirtyFlags = (dirtyFlags & 0x210L);
		// The adapters and the side menu header model change only with the view model or on a full
		// rebind.
		if ((dirtyFlags & 0x202L) != 0) {
			RecyclerView agencyRecycler = this.agencyRecyclerView;
			// checkParameterIsNotNull throws if the recycler or the adapter is null, so this
			// branch relies on both adapters read above.
			Intrinsics.checkParameterIsNotNull(agencyRecycler, "recyclerView");
			Intrinsics.checkParameterIsNotNull(mainViewModelAgencyAdapter, "adapter");
			agencyRecycler.setAdapter(mainViewModelAgencyAdapter);
			RecyclerView navigationRecycler = this.navigationRecyclerView;
			Intrinsics.checkParameterIsNotNull(navigationRecycler, "recyclerView");
			Intrinsics.checkParameterIsNotNull(mainViewModelNavigationAdapter, "adapter");
			navigationRecycler.setAdapter(mainViewModelNavigationAdapter);
			this.sideMenuHeader.setModel(mainViewModel);
		}
		// The same handler goes to the logout button and to four includes, each through its own
		// setter name.
		if ((dirtyFlags & 0x300L) != 0) {
			this.incidentFilter.setPresenter(handler);
			this.logoutButton.setOnClickListener(presenterHandler);
			this.mealFilter.setItem(handler);
			this.overtimeFilter.setHandler(handler);
			this.sideMenuHeader.setPresenter(handler);
		}
		// 0x210 means the drawer model changed or a full rebind; the model is pushed to all three
		// filter forms.
		if ((drawerModelDirtyFlags) != 0) {
			this.incidentFilter.setViewModel(drawerModel);
			this.mealFilter.setData(drawerModel);
			this.overtimeFilter.setModel(drawerModel);
		}
		if ((dirtyFlags & 0x20aL) != 0) {
			this.incidentFilter.getRoot().setVisibility(incidentFilterVisibility);
			this.mealFilter.getRoot().setVisibility(mealFilterVisibility);
			this.overtimeFilter.getRoot().setVisibility(overtimeFilterVisibility);
		}
		// The includes run after this binding has handed them their variables, so values set above
		// apply in the same pass.
		header.executePendingBindings();
		sideMenuHeader.executePendingBindings();
		mealFilter.executePendingBindings();
		incidentFilter.executePendingBindings();
		overtimeFilter.executePendingBindings();
	}


	public static class MainClickListener implements View.OnClickListener{
		public OnViewClickListener handler;
		@Override
		public void onClick(android.view.View view) {
			handler.onViewClick(view);
		}
	}


	@Override
	public void setHandler(OnViewClickListener handler) {
		this.handler = handler;
		synchronized(this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setMainViewModel(AgencySelectionViewModel mainViewModel) {
		// Slot 1 observes the view model itself; a whole-object notification marks 0x2 just as
		// this setter does.
		updateRegistration(1, mainViewModel);
		this.mainViewModel = mainViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setDrawerModel(ReportFilterViewModel drawerModel) {
		// Slot 4 likewise observes the drawer model and marks 0x10.
		updateRegistration(4, drawerModel);
		this.drawerModel = drawerModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}
}
