/*
 * Binds a drawer screen that shows one of three violation lists (meal, injuries or overtime),
 * chosen by the view model's tab index. The constructor maps the tagged views and included layouts
 * into typed fields, then marks everything dirty and asks for a rebind. Setters and observable
 * callbacks set bits in mDirtyFlags under the object lock. executeBindings later takes and clears
 * those bits, reads the view model's observables again and registers them again, and writes only
 * the views whose bits were set. Clicks go through one reused ClickListener that forwards to the
 * presenter, and the four included layouts are flushed at the end of every pass.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InjuryViolationAdapter;
import app.adapter.ViolationsMealAdapter;
import app.adapter.OvertimeViolationAdapter;
import app.employee.dashboard.ViolationsViewModel;
import app.ui.listener.OnViewClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

/**
 * Supplies the rebinding logic for the view fields and the drawerViewModel and presenter fields
 * held by AbstractDrawerBinding, which this class assigns but does not declare.
 */
public class ViolationsActivityBinding extends AbstractDrawerBinding {

	/**
	 * Shared by every instance; it tells mapBindings which views host included layouts and which
	 * binding slots those layouts occupy.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Maps plain view ids to binding slots for views that carry no binding tag, so mapBindings can
	 * still place them in the array.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// 23 slots: 0 to 16 are tagged views, 17 to 20 are included layouts, 21 and 22 are plain
		// views found by id.
		INCLUDES = new ViewDataBinding.IncludedLayouts(23);
		// The view in slot 1 hosts the header layout, bound in slot 17.
		INCLUDES.setIncludes(1, new String[]{"layout_custom_header"}, new int[]{17}, new int[]{R.layout.layout_custom_header});
		// The filter container in slot 16 hosts the meal, incident and overtime filters in slots
		// 18, 19 and 20.
		INCLUDES.setIncludes(16, new String[]{"layout_meal_violation_filter", "layout_incident_violation_filter", "layout_overtime_violation_filter"}, new int[]{18, 19, 20}, new int[]{R.layout.layout_meal_violation_filter, R.layout.layout_incident_violation_filter, R.layout.layout_overtime_violation_filter});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.buttons, 21);
		VIEWS_WITH_IDS.put(R.id.ll1, 22);
	}

	/**
	 * Created in executeBindings the first time a non-null presenter is bound, and kept and reused
	 * for every later presenter.
	 */
	public ClickListener mHandler;
	/**
	 * Dirty bits: 0x1 hasResults, 0x2 incidentFilter, 0x4 overtimeFilter, 0x8
	 * selectedIncidentType, 0x10 customHeader, 0x20 drawerViewModel, 0x40 tabIndex, 0x80
	 * mealFilter, 0x100 incidentCount, 0x200 presenter, 0x400 full invalidation. The initial -1 is
	 * replaced with 0x400 by invalidateAll() in the constructor.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * mapBindings walks the inflated tree once and returns an array of 23 slots, which the private
	 * constructor casts into typed fields.
	 */
	public ViolationsActivityBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, INCLUDES, VIEWS_WITH_IDS));
	}

	// bindings holds the views found by mapBindings, indexed by their binding tag
	private ViolationsActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 9 is the number of observable slots this binding can register, matching cases 0 to 8
		// in onFieldChange. Each array index must agree with the slot numbers in INCLUDES and
		// VIEWS_WITH_IDS, or the cast here fails with a ClassCastException.
		super(bindingComponent, view,
				9, (FontRegularButton) bindings[3],
				(FontRegularButton) bindings[2],
				(FontRegularButton) bindings[4],
				(LinearLayout) bindings[21],
				(DrawerLayout) bindings[0],
				(AbstractToolbarWithFilterBinding) bindings[17],
				(RecyclerView) bindings[13],
				(ActionFormBinding) bindings[19],
				(RelativeLayout) bindings[16],
				(RelativeLayout) bindings[22],
				(LinearLayout) bindings[5],
				(LinearLayout) bindings[8],
				(RelativeLayout) bindings[1],
				(AbstractDetailBinding) bindings[18],
				(RecyclerView) bindings[12],
				(RecyclerView) bindings[14],
				(DialogBaseBinding) bindings[20],
				(FontRegularText) bindings[6],
				(FontRegularText) bindings[9],
				(FontBoldText) bindings[15],
				(FontBoldText) bindings[10],
				(FontBoldText) bindings[11],
				(FontBoldText) bindings[7]);
		// The layout tags were only needed by mapBindings to locate views. Clearing them leaves
		// the views untagged.
		this.injuriesButton.setTag(null);
		this.mealButton.setTag(null);
		this.overtimeButton.setTag(null);
		this.drawerLayout.setTag(null);
		this.injuriesList.setTag(null);
		this.filterContainer.setTag(null);
		this.optionsLayout.setTag(null);
		this.overtimeOptionsLayout.setTag(null);
		this.headerContainer.setTag(null);
		this.mealList.setTag(null);
		this.overtimeList.setTag(null);
		this.typeText.setTag(null);
		this.overtimeTypeText.setTag(null);
		this.txtNoRecordFound.setTag(null);
		this.txtOtFirst.setTag(null);
		this.txtOtSecond.setTag(null);
		this.countText.setTag(null);
		// Attaching the binding to the root lets the data binding library find this instance from
		// the view.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Runs last because invalidateAll calls into header and the three filter bindings, so
		// those fields must already be assigned from the bindings array.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Take the flags and clear them under the lock, so a change that arrives during this pass
		// sets fresh bits and triggers another rebind instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// The presenter and view model are copied into locals, so the whole pass uses one pair
		// even if a setter replaces a field while it runs.
		OnViewClickListener presenter = this.presenter;
		ViolationsViewModel viewModel = this.drawerViewModel;
		// Only the 0x420 branch assigns mealAdapter; the other two adapters get their nulls in the
		// else branches instead.
		ViolationsMealAdapter mealAdapter = null;
		ClickListener clickHandler;
		// 0x600 means the presenter changed or everything is invalid. With a null presenter,
		// clickHandler stays null, so the listeners below are cleared.
		if ((0x600L & dirtyFlags) != 0L && presenter != null) {
			clickHandler = this.mHandler;
			// One ClickListener is kept and reused; only its handler is swapped to the current
			// presenter.
			if (clickHandler == null) {
				clickHandler = new ClickListener();
				this.mHandler = clickHandler;
			}
			// Assigned on every presenter change, so a new presenter takes effect through the same
			// listener object the views already hold.
			this.mHandler.handler = presenter;
		} else
			clickHandler = null;

		// Every path through the block below assigns each of these locals, so the write blocks
		// after it can read them without further checks.
		int injuriesBackground;
		int mealBackground;
		int mealTextColor;
		int tab1Visibility;
		int tab3Visibility;
		int tab2Visibility;
		int injuriesTextColor;
		int overtimeTextColor;
		OvertimeViolationAdapter overtimeAdapter;
		int overtimeBackground;
		int nonTab3Visibility;
		int noRecordVisibility;
		InjuryViolationAdapter injuryAdapter;
		String incidentType;
		String incidentCountText;
		// 0x569 is the union of every bit that depends on the view model, so this whole block runs
		// only when one of those bits is set.
		if ((0x569L & dirtyFlags) != 0L) {

			// The three adapters are lateinit properties. Binding a view model whose adapters are
			// not yet assigned throws UninitializedPropertyAccessException here.
			if ((dirtyFlags & 0x420L) != 0L && viewModel != null) {
				// Reached only when the view model itself changed or everything is invalid. A
				// change to a single observable such as tabIndex leaves the adapters null, and the
				// adapter write block, which also tests 0x420, then does not run.
				injuryAdapter = viewModel.injuriesReportedViolationsAdapter;
				if (injuryAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("injuriesReportedViolationsAdapter");
					throw null;
				}
				overtimeAdapter = viewModel.empOtpViolationsAdapter;
				if (overtimeAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("empOtpViolationsAdapter");
					throw null;
				}
				mealAdapter = viewModel.violationsMealAdapter;
				if (mealAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("violationsMealAdapter");
					throw null;
				}
			} else {
				injuryAdapter = null;
				overtimeAdapter = null;
			}
			// 0x421 covers a change of hasResults itself (0x1), a new view model (0x20), or full
			// invalidation.
			long hasResultsFlags = dirtyFlags & 0x421L;
			if (hasResultsFlags != 0L) {
				ObservableBoolean hasResults;
				if (viewModel != null)
					hasResults = viewModel.hasResults;
				else hasResults = null;

				// Registering under slot 0 routes later changes of hasResults to
				// onChangeDrawerViewModelHasResults.
				updateRegistration(0, hasResults);
				boolean hasResultsValue;
				if (hasResults != null)
					hasResultsValue = hasResults.get();
				else
					hasResultsValue = false;
				if (hasResultsFlags != 0L) {
					// The extra bits set here and in the tab branch go only into the local copy.
					// They are never stored back into mDirtyFlags, which was cleared at the start
					// of the pass.
					dirtyFlags |= hasResultsValue ?
							1073741824 :
							536870912;
				}
				// The no-results text is GONE (8) when there are results and VISIBLE (0)
				// otherwise. A null view model or observable counts as no results, so the text
				// shows.
				if (hasResultsValue)
					noRecordVisibility = View.GONE;
				else
					noRecordVisibility = View.VISIBLE;
			} else
				noRecordVisibility = 0;

			// 0x428 covers selectedIncidentType (0x8), a new view model, or full invalidation.
			// Registration runs even with a null view model, which removes any slot 3 observer
			// left from the previous view model.
			if ((0x428L & dirtyFlags) != 0L) {
				ObservableField selectedIncidentType;
				if (viewModel != null) {
					selectedIncidentType = viewModel.selectedIncidentType;
				} else {
					selectedIncidentType = null;
				}
				updateRegistration(3, selectedIncidentType);
				if (selectedIncidentType != null) {
					// The cast assumes the field holds a String; a value of any other type throws
					// ClassCastException here.
					incidentType = (String) selectedIncidentType.get();
				} else {
					incidentType = null;
				}
			} else {
				incidentType = null;
			}

			// 0x460 covers tabIndex (0x40), a new view model, or full invalidation.
			long tabFlags = dirtyFlags & 0x460L;
			if (tabFlags != 0L) {
				ObservableInt tabIndex;
				if (viewModel != null) {
					tabIndex = viewModel.tabIndex;
				} else {
					tabIndex = null;
				}

				updateRegistration(6, tabIndex);
				int tabIndexValue;
				if (tabIndex != null) {
					tabIndexValue = tabIndex.get();
				} else {
					// Without a tab index, no tab matches, so no list, filter or button is
					// selected, and only the non-overtime options row stays visible.
					tabIndexValue = 0;
				}
				boolean isTab3 = false;
				boolean isTab2 = false;
				boolean isTab1 = false;

				// Tab 1 is meal, tab 2 injuries, tab 3 overtime. Any other value selects none.
				if (tabIndexValue == 3) {
					isTab3 = true;
				}
				if (tabIndexValue == 2) {
					isTab2 = true;
				}
				if (tabIndexValue == 1) {
					isTab1 = true;
				}

				// Inside this branch tabFlags is already non-zero, so this test and the later
				// 0x460 tests always pass.
				if (tabFlags != 0L) {
					if (isTab3) {
						dirtyFlags |= 0x10000L | 0x100000L | 4194304L;
					} else {
						dirtyFlags |= 0x8000L | 0x80000L | 2097152L;
					}
				}


				if ((dirtyFlags & 0x460L) != 0L) {
					if (isTab2) {
						dirtyFlags |= 0x40000L | 4294967296L;
					} else {
						dirtyFlags |= 0x20000L | 2147483648L;
					}
				}


				if ((dirtyFlags & 0x460L) != 0L) {
					if (isTab1) {
						dirtyFlags |= 0x1000L | 16777216L;
					} else {
						dirtyFlags |= 0x800L | 8388608L;
					}
				}


				// The selected tab's button gets white text on colorDarkButton. The others get the
				// heading button colours.
				if (isTab3) {
					overtimeTextColor = getRoot().getContext().getResources().getColor(R.color.colorWhite);
				} else {
					overtimeTextColor = getRoot().getContext().getResources().getColor(R.color.heading_button_text_color);
				}
				// safeUnbox on a primitive boolean returns the same value, so overtimeSelected
				// equals isTab3; the same holds for injuriesSelected and mealSelected.
				boolean overtimeSelected = ViewDataBinding.safeUnbox(isTab3);
				if (isTab3) {
					tab3Visibility = View.VISIBLE;
				} else {
					tab3Visibility = View.GONE;
				}
				// The options row and the overtime options row are mutually exclusive: tab 3 shows
				// only the overtime one.
				if (isTab3) {
					nonTab3Visibility = View.GONE;
				} else {
					nonTab3Visibility = View.VISIBLE;
				}
				boolean injuriesSelected = ViewDataBinding.safeUnbox(isTab2);
				if (isTab2) {
					tab2Visibility = View.VISIBLE;
				} else {
					tab2Visibility = View.GONE;
				}
				if (isTab2) {
					injuriesTextColor = getRoot().getContext().getResources().getColor(R.color.colorWhite);
				} else {
					injuriesTextColor = getRoot().getContext().getResources().getColor(R.color.heading_button_text_color);
				}
				if (isTab1) {
					tab1Visibility = View.VISIBLE;
				} else {
					tab1Visibility = View.GONE;
				}
				if (isTab1) {
					// getColorFromResource and the getResources().getColor calls above both
					// resolve the colour resource through the root view's context.
					mealTextColor = getColorFromResource(getRoot(), R.color.colorWhite);
				} else {
					mealTextColor = getColorFromResource(getRoot(), R.color.heading_button_text_color);
				}

				boolean mealSelected = ViewDataBinding.safeUnbox(isTab1);
				if ((dirtyFlags & 0x460L) != 0L) {
					if (overtimeSelected) {
						dirtyFlags |= 0x4000L;
					} else {
						dirtyFlags |= 0x2000L;
					}
				}


				if ((dirtyFlags & 0x460L) != 0L) {
					if (injuriesSelected) {
						dirtyFlags |= 0x10000000L;
					} else {
						dirtyFlags |= 0x8000000L;
					}
				}


				if ((dirtyFlags & 0x460L) != 0L) {
					if (mealSelected) {
						dirtyFlags |= 0x4000000L;
					} else {
						dirtyFlags |= 0x2000000L;
					}
				}


				// Each background pairs with the text colour chosen above: a selected button gets
				// colorDarkButton, and the others get heading_button_background_color.
				if (overtimeSelected) {
					overtimeBackground = getRoot().getContext().getResources().getColor(R.color.colorDarkButton);
				} else {
					overtimeBackground = getRoot().getContext().getResources().getColor(R.color.heading_button_background_color);
				}
				if (injuriesSelected) {
					injuriesBackground = getColorFromResource(getRoot(), R.color.colorDarkButton);
				} else {
					injuriesBackground = getColorFromResource(getRoot(), R.color.heading_button_background_color);
				}
				if (mealSelected) {
					mealBackground = getRoot().getContext().getResources().getColor(R.color.colorDarkButton);
				} else {
					mealBackground = getRoot().getContext().getResources().getColor(R.color.heading_button_background_color);
				}
			} else {
				// These zeros are only placeholders. The views are written only when 0x460 is set,
				// and in that case this branch is never taken.
				mealTextColor = 0;
				tab1Visibility = 0;
				overtimeBackground = 0;
				tab2Visibility = 0;
				mealBackground = 0;
				nonTab3Visibility = 0;
				injuriesBackground = 0;
				tab3Visibility = 0;
				overtimeTextColor = 0;
				injuriesTextColor = 0;
			}

			// 0x520 covers incidentCount (0x100), a new view model, or full invalidation.
			if ((dirtyFlags & 0x520L) != 0L) {
				ObservableField incidentCount;
				if (viewModel != null) {
					incidentCount = viewModel.incidentCount;
				} else {
					incidentCount = null;
				}
				updateRegistration(8, incidentCount);
				if (incidentCount != null) {
					incidentCountText = (String) incidentCount.get();
				} else {
					incidentCountText = null;
				}
			} else {
				incidentCountText = null;
			}
		} else {
			// Nothing that depends on the view model is dirty. These defaults are never written,
			// because every write block below except the presenter block needs a bit contained in
			// 0x569.
			overtimeAdapter = null;
			incidentType = null;
			incidentCountText = null;
			tab1Visibility = 0;
			mealTextColor = 0;
			mealBackground = 0;
			overtimeBackground = 0;
			overtimeTextColor = 0;
			tab3Visibility = 0;
			nonTab3Visibility = 0;
			noRecordVisibility = 0;
			injuryAdapter = null;
			mealAdapter = null;
			injuriesTextColor = 0;
			injuriesBackground = 0;
			tab2Visibility = 0;
		}


		// Both tabIndex changes (0x40) and view model changes (0x20) restyle the tab buttons and
		// toggle the matching list and filter.
		if ((dirtyFlags & 0x460L) != 0L) {

			// Each pass creates a new ColorDrawable, which replaces whatever background the layout
			// or a previous pass gave the button.
			this.injuriesButton.setBackground(new ColorDrawable(injuriesBackground));
			this.injuriesButton.setTextColor(injuriesTextColor);
			this.mealButton.setBackground(new ColorDrawable(mealBackground));
			this.mealButton.setTextColor(mealTextColor);
			this.overtimeButton.setBackground(new ColorDrawable(overtimeBackground));
			this.overtimeButton.setTextColor(overtimeTextColor);
			this.injuriesList.setVisibility(tab2Visibility);
			// The included filter bindings are hidden through their root view.
			this.incidentFilter.getRoot().setVisibility(tab2Visibility);
			this.optionsLayout.setVisibility(nonTab3Visibility);
			this.overtimeOptionsLayout.setVisibility(tab3Visibility);
			this.mealFilter.getRoot().setVisibility(tab1Visibility);
			this.mealList.setVisibility(tab1Visibility);
			this.overtimeList.setVisibility(tab3Visibility);
			this.overtimeFilter.getRoot().setVisibility(tab3Visibility);
		}
		// The three filter layouts receive the presenter itself, while the eight clickable views
		// receive the ClickListener wrapper around it.
		if ((0x600L & dirtyFlags) != 0L) {
			this.injuriesButton.setOnClickListener(clickHandler);
			this.mealButton.setOnClickListener(clickHandler);
			this.overtimeButton.setOnClickListener(clickHandler);
			this.incidentFilter.setClickHandler(presenter);
			this.mealFilter.setPresenter(presenter);
			this.overtimeFilter.setPresenter(presenter);
			this.typeText.setOnClickListener(clickHandler);
			this.overtimeTypeText.setOnClickListener(clickHandler);
			this.txtOtFirst.setOnClickListener(clickHandler);
			this.txtOtSecond.setOnClickListener(clickHandler);
			this.countText.setOnClickListener(clickHandler);
		}
		// A new view model rebinds all three lists and passes the view model down to every filter
		// layout.
		if ((dirtyFlags & 0x420L) != 0L) {

			// The adapters are null here only when the view model is null, because a non-null view
			// model either supplies all three adapters or throws above. In that case each
			// BindingAdapters method receives null.
			app.ui.util.binding.BindingAdapters.bindInjuriesAdapter(this.injuriesList, injuryAdapter);
			this.incidentFilter.setViewModel(viewModel);
			this.mealFilter.setViewModel(viewModel);
			app.ui.util.binding.BindingAdapters.bindMealAdapter(this.mealList, mealAdapter);
			app.ui.util.binding.BindingAdapters.bindOvertimeAdapter(this.overtimeList, overtimeAdapter);
			this.overtimeFilter.setViewModel(viewModel);
		}

		if ((0x428L & dirtyFlags) != 0L) {
			// Both type labels show the same selected incident type.
			TextViewBindingAdapter.setText(this.typeText, incidentType);
			TextViewBindingAdapter.setText(this.overtimeTypeText, incidentType);
		}

		if ((0x421L & dirtyFlags) != 0L) {
			// noRecordVisibility is always computed in the 0x421 branch before this runs, since
			// both use the same mask.
			this.txtNoRecordFound.setVisibility(noRecordVisibility);
		}
		if ((dirtyFlags & 0x520L) != 0L) {

			TextViewBindingAdapter.setText(this.countText, incidentCountText);
		}
		// Flush the included layouts in the same pass, after their presenter and view model were
		// set above.
		this.header.executePendingBindings();
		this.mealFilter.executePendingBindings();
		this.incidentFilter.executePendingBindings();
		this.overtimeFilter.executePendingBindings();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Pending work in this binding or in any included layout counts as pending.
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.header.hasPendingBindings())
			return true;
		if (this.mealFilter.hasPendingBindings())
			return true;
		if (this.incidentFilter.hasPendingBindings())
			return true;
		if (this.overtimeFilter.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x400 alone forces every branch in executeBindings, because every mask tested there
			// contains it.
			this.mDirtyFlags = 1024L;
		}
		// The included layouts are invalidated too, since they keep their own dirty state.
		this.header.invalidateAll();
		this.mealFilter.invalidateAll();
		this.incidentFilter.invalidateAll();
		this.overtimeFilter.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration. Each slot sets its own dirty bit
		// and reports whether anything changed.
		switch (localFieldId) {
			case 0:
				return onChangeDrawerViewModelHasResults((ObservableBoolean) object, fieldId);
			case 1:
				return onChangeIncidentFilter((ActionFormBinding) object, fieldId);
			case 2:
				return onChangeOvertimeFilter((DialogBaseBinding) object, fieldId);
			case 3:
				return onChangeDrawerViewModelSelectedIncidentType((ObservableField) object, fieldId);
			case 4:
				return onChangeCustomHeader((AbstractToolbarWithFilterBinding) object, fieldId);
			case 5:
				return onChangeDrawerViewModel((ViolationsViewModel) object, fieldId);
			case 6:
				return onChangeDrawerViewModelTabIndex((ObservableInt) object, fieldId);
			case 7:
				return onChangeMealFilter((AbstractDetailBinding) object, fieldId);
			case 8:
				return onChangeDrawerViewModelIncidentCount((ObservableField) object, fieldId);
			// Slots outside 0 to 8 belong to no observable of this binding, so they report no
			// change.
			default:
				return false;
		}
	}

	private boolean onChangeOvertimeFilter(DialogBaseBinding overtimeFilter, int fieldId) {
		// Only a change of the whole object, field id 0, marks this binding dirty. Changes to
		// single properties are ignored and return false.
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4;
			}

			return true;
		}
		return false;
	}

	private boolean onChangeCustomHeader(AbstractToolbarWithFilterBinding header, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10L;
			}

			return true;
		}
		return false;
	}

	private boolean onChangeIncidentFilter(ActionFormBinding incidentFilter, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2L;
			}

			return true;
		}
		return false;
	}

	private boolean onChangeMealFilter(AbstractDetailBinding mealFilter, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x80L;
			}

			return true;
		}
		return false;
	}

	private boolean onChangeDrawerViewModel(ViolationsViewModel viewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x20L;
			}

			return true;
		}
		return false;
	}

	/**
	 * Slot 0 is registered in executeBindings, so this runs when hasResults changes. Bit 0x1 then
	 * refreshes only the no-results text.
	 */
	private boolean onChangeDrawerViewModelHasResults(ObservableBoolean observable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}

			return true;
		}
		return false;
	}

	/**
	 * Bit 0x40 restyles the tab buttons and toggles the lists and filters. It does not rebind the
	 * adapters, because that block needs 0x20 or 0x400.
	 */
	private boolean onChangeDrawerViewModelTabIndex(ObservableInt tabIndex, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x40L;
			}

			return true;
		}
		return false;
	}

	/**
	 * Bit 0x8 refreshes both incident type labels and nothing else.
	 */
	private boolean onChangeDrawerViewModelSelectedIncidentType(ObservableField field, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x8L;
			}

			return true;
		}
		return false;
	}

	/**
	 * Bit 0x100 refreshes only countText.
	 */
	private boolean onChangeDrawerViewModelIncidentCount(ObservableField field, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x100L;
			}

			return true;
		}
		return false;
	}

	@Override
	public void setDrawerViewModel(ViolationsViewModel viewModel) {
		// Registering under slot 5 makes whole-object changes of the view model set 0x20 through
		// onChangeDrawerViewModel.
		updateRegistration(5, viewModel);
		this.drawerViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x20L;
		}

		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setPresenter(OnViewClickListener presenter) {
		this.presenter = presenter;
		synchronized (this) {
			// 0x200 reattaches click listeners and filter presenters on the next pass.
			this.mDirtyFlags |= 0x200L;
		}

		notifyPropertyChanged(4);
		super.requestRebind();
	}

	/**
	 * A static nested class, so it holds no reference to the binding. One instance carries the
	 * current presenter for all eight views it is attached to.
	 */
	public static class ClickListener implements View.OnClickListener {

		/**
		 * Written by executeBindings before the listener is attached to any view.
		 */
		public OnViewClickListener handler;

		@Override
		public void onClick(View view) {
			// A listener is installed only while a presenter is set, and handler is assigned
			// before installation, so it is non-null here.
			this.handler.onViewClick(view);
		}
	}

}
