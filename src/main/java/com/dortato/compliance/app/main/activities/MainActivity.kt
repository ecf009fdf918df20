/*
 * Hosts the dashboard, violations and settings screens behind a side menu that can flip to an
 * agency list, plus an end-side filter drawer. Data flows through two view models: viewModel
 * drives the menu, agencies and API calls, and viewModelData holds the filter form, where -2 and
 * "" mean "nothing chosen". The apply handlers copy that form into the current
 * ViolationsFragment's view model, turn each -2 into -1, start a load and then blank the form. The
 * filter drawer is unlocked only when selectTab(1) switches to ViolationsFragment. Every other
 * fragment switch here locks it, which keeps the apply handlers' casts valid.
 */
package com.dortato.compliance.app.main.activities

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.dortato.compliance.R
import app.incident.model.NavigationItem
import app.listener.ItemSelectListener
import app.listener.ListClickListener
import app.adapter.AgencyAdapter
import app.adapter.SideMenuAdapter
import app.dashboard.DashboardFragment
import app.dashboard.SettingsFragment
import app.dashboard.ViolationsFragment
import app.compliance.agency.ui.ClientsThenAgenciesCallback
import app.compliance.agency.ui.AgencySelectionViewModel
import app.compliance.agency.ui.CancelClickListener
import app.compliance.agency.ui.LogoutClickListener
import app.compliance.agency.ui.ReportFilterViewModel
import app.ui.base.BaseInjectActivity
import app.ui.listener.OnPageLoadListener
import app.ui.listener.OnViewClickListener
import app.config.ApiConfig
import app.databinding2.AbstractMainBinding
import com.dortato.compliance.utils.RecyclerTouchListener
import app.ui.util.UiHelper

import dagger.android.AndroidInjector

class MainActivity: BaseInjectActivity<AgencySelectionViewModel, AbstractMainBinding, ReportFilterViewModel>(), OnViewClickListener, ItemSelectListener,
	OnPageLoadListener, ListClickListener {
	/**
	 * Must be assigned before onBackPressed or onViewClick runs, or reading this lateinit property
	 * throws.
	 */
	lateinit var utils: UiHelper
	
	/**
	 * True for 2000 ms after a back press on the dashboard; a second press in that window exits
	 * the app.
	 */
	var exitPending = false
	
	override fun androidInjector(): AndroidInjector<Any> {
		return androidInjector
	}
	
	/**
	 * Picks the type list to replace by method: 1 for meal alert summaries, 2 for incident types,
	 * 3 for overtime options. Any other value only resets the filter fields. The casts are
	 * unchecked, so a list of the wrong element type fails only later, when elements are read.
	 */
	override fun onItemClick(
		data: List<Any?>,
		method: Int,
	) {
		resetFilterFields()
		when (method) {
			1 -> {
				viewModelData.mealViolationTypes.clear()
				viewModelData.mealViolationTypes.addAll(data as List<app.incident.model.AlertSummary>)
			}
			2 -> {
				viewModelData.incidentTypes.clear()
				viewModelData.incidentTypes.addAll(data as List<app.incident.model.IncidentType>)
			}
			3 -> {
				viewModelData.overtimeTypes.clear()
				viewModelData.overtimeTypes.addAll(data as List<app.incident.model.OptionItem>)
			}
		}
	}
	
	/**
	 * The data argument is ignored. The method reloads clients from the database and returns to a
	 * fresh DashboardFragment with the filter button hidden and the filter drawer locked.
	 */
	override fun onItemSelected(data: Any) {
		viewModelData.clients = viewModelData.databaseMethods.getClients()
		dataBinding.header.filter.visibility = View.GONE
		dataBinding.header.toolbarText.text = getString(R.string.dashboard)
		lockFilterDrawer()
		switchFragment(DashboardFragment())
	}
	
	/**
	 * On the dashboard the first press shows a toast and the second exits. On any other fragment a
	 * press returns to a new DashboardFragment instead of leaving.
	 */
	override fun onBackPressed() {
		when (currentFragment) {
			is DashboardFragment -> {
				if (exitPending) {
					super.onBackPressed()
					// finishAffinity also closes the activities below this one in the task that
					// share its affinity.
					finishAffinity()
				} else {
					val warning = getString(R.string.double_back_press)
					utils.showToast(this, warning)
					exitPending = true
					// Example: a press at 0 s shows the toast, a press at 1.5 s exits, and a press
					// at 2.5 s would instead show the toast again, because the flag was reset at 2
					// s.
					Handler().postDelayed({ exitPending = false }, 2000)
				}
			}
			else -> {
				dataBinding.header.toolbarText.text = getString(R.string.dashboard)
				dataBinding.header.filter.visibility = View.GONE
				switchFragment(DashboardFragment())
				lockFilterDrawer()
			}
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// Binds both view models and this activity as click handler, so layout clicks arrive in
		// onViewClick.
		dataBinding.setMainViewModel(viewModel)
		dataBinding.setDrawerModel(viewModelData)
		dataBinding.setHandler(this)
		setSupportActionBar(dataBinding.header.toolbar)
		
		// Kotlin assert only runs when JVM assertions are enabled; otherwise the !! calls below
		// are what throw if there is no action bar.
		assert(supportActionBar != null)
		supportActionBar!!.setDisplayShowTitleEnabled(false)
		supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		supportActionBar!!.setHomeButtonEnabled(true)
		supportActionBar!!.setHomeAsUpIndicator(R.mipmap.ic_menu)
		
		// Both header controls use the same listener class, told apart by the first argument.
		dataBinding.header.toolbar.setNavigationOnClickListener(
			NavigationClickListener(
				0,
				this
			)
		)
		dataBinding.header.filter.setOnClickListener(NavigationClickListener(1, this))
		Log.e("Activity Called main", "A")
		
		// resultApi and the contexts must be set before the API request is made further down.
		viewModel.resultApi = this
		viewModel.context = this
		viewModelData.context = this
		// The stored MainURL must replace ApiConfig.baseUrl before profileImageUrl is built below, or
		// the image URL uses the old base.
		if (viewModel.preferences.getStringPref("MainURL") != "") {
			ApiConfig.baseUrl = viewModel.preferences.getStringPref("MainURL").toString()
		}
		// Example: if the stored image name is a.png, the URL ends in
		// DBCommons/DownloadImage?subfolder=1&filename=a.png after the server URL.
		viewModel.profileImageUrl.set(
			ApiConfig.serverUrl() + "DBCommons/DownloadImage?subfolder=1&filename=" +
					viewModel.preferences.getStringPref("PROFILE_IMAGE_USER")
		)
		viewModel.agencyAdapter = AgencyAdapter(viewModel.context, viewModel.agencies)
		viewModel.apiCalls.setContext(viewModel.context)
		// The progress dialog is shown before the clients request starts; the result goes to a
		// ClientsThenAgenciesCallback built on viewModel.
		viewModel.progressDialogUtils.showProgress(viewModel.context)
		viewModel.apiCalls.apiGetImClients(ClientsThenAgenciesCallback(viewModel))
		viewModel.navigationViewModelList = ArrayList()
		viewModel.navigationViewModelList.clear()
		// The adapter keeps this list instance, so the items added below appear after
		// notifyDataSetChanged. Assigning a new list later would leave the adapter showing the old
		// one.
		viewModel.navigationAdapter = SideMenuAdapter(viewModel.context, viewModel.navigationViewModelList)
		// icons, activeIcons and titleNavigation are indexed together. Adding a fourth title
		// without a fourth icon in each array makes the loop throw ArrayIndexOutOfBoundsException.
		val icons = arrayOf(
			R.mipmap.ic_dashboard_unchecked, R.mipmap.ic_violation_unchecked,
			R.mipmap.ic_settings_unchecked
		)
		val activeIcons = arrayOf(
			R.mipmap.ic_dashboard_checked, R.mipmap.ic_violation_checked,
			R.mipmap.ic_settings_checked
		)
		val titleNavigation = arrayOf<String>(
			viewModel.context.resources.getString(R.string.dashboard),
			viewModel.context.resources.getString(R.string.violation),
			viewModel.context.resources.getString(R.string.settings)
		)
		for (i in titleNavigation.indices) {
			val item =
				NavigationItem(icons[i], activeIcons[i], titleNavigation[i])
			viewModel.navigationViewModelList.add(item)
		}
		viewModel.navigationAdapter.notifyDataSetChanged()
		
		// Gives each filter list an empty starting value; clients is then replaced at once by the
		// database copy.
		viewModelData.mealViolationTypes = ArrayList()
		viewModelData.incidentTypes = ArrayList()
		viewModelData.overtimeTypes = ArrayList()
		viewModelData.clients = ArrayList()
		viewModelData.departments = ArrayList()
		viewModelData.clients = viewModelData.databaseMethods.getClients()
		
		val navigationLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
		dataBinding.navigationRecyclerView.layoutManager = navigationLayoutManager
		dataBinding.agencyRecyclerView.layoutManager = LinearLayoutManager(
			this,
			LinearLayoutManager.VERTICAL, false
		)
		// One decoration instance, using the vertical orientation of the navigation list, is added
		// to both recycler views.
		val dividerItemDecoration =
			DividerItemDecoration(dataBinding.navigationRecyclerView.context, navigationLayoutManager.orientation)
		dataBinding.navigationRecyclerView.addItemDecoration(dividerItemDecoration)
		dataBinding.agencyRecyclerView.addItemDecoration(dividerItemDecoration)
		// The second argument, 0 for the menu and 1 for the agency list, lets the shared touch
		// handler tell which list a row tap came from.
		dataBinding.navigationRecyclerView.addOnItemTouchListener(
			RecyclerTouchListener(
				this,
				RowTouchHandler(0, this)
			)
		)
		dataBinding.agencyRecyclerView.addOnItemTouchListener(
			RecyclerTouchListener(
				this,
				RowTouchHandler(1, this)
			)
		)
		
		// Starts in the dashboard state, matching what onItemSelected and selectTab(0) show.
		dataBinding.header.filter.visibility = View.GONE
		dataBinding.header.toolbarText.text = getString(R.string.dashboard)
		
	}
	
	override fun onResume() {
		super.onResume()
		Log.e("Activity Called main", "A1")
	}
	
	override fun onViewClick(view: View) {
		
		when (view.id) {
			// The cancel and close buttons all close only the end-side filter drawer and leave the
			// side menu alone.
			R.id.cancelIncidentFilter,
			R.id.cancelOvertimeFilter,
			R.id.cancelMealFilter,
			R.id.closeDrawer,
			-> {
				dataBinding.drawer.closeDrawer(GravityCompat.END)
				utils.hideKeyboard(this, dataBinding.icLogout)
			}
			R.id.logoutLayout -> {
				// Closes the side menu before asking. Because the dialog is not cancelable, only
				// yes or no dismisses it.
				dataBinding.drawer.closeDrawer(GravityCompat.START)
				val builder = AlertDialog.Builder(viewModel.context)
				builder.setMessage(R.string.logout_message).setCancelable(false)
					.setPositiveButton(R.string.yes, LogoutClickListener(viewModel))
					.setNegativeButton(R.string.no, CancelClickListener.INSTANCE)
				val dialog = builder.create()
				dialog.show()
			}
			R.id.applyIncidentFilter -> {
				// If every field this filter uses is still unset, the handler shows a toast and
				// returns, leaving the drawer open. This check ignores empId and department.
				if (viewModelData.dortaToId.get() == "" &&
					viewModelData.empName.get() == "" &&
					viewModelData.selectedTypeId.get() == -2 &&
					viewModelData.selectedClientId.get() == -2 &&
					viewModelData.selectedTypeName.get() == ""
				) {
					val warning = getString(R.string.please_fill_field)
					utils.showToast(this, warning)
					return
				}
				// The filter drawer is unlocked only by selectTab(1), which shows
				// ViolationsFragment. Any other current fragment makes this cast throw.
				with(currentFragment as ViolationsFragment) {
					val empName = viewModelData.empName.get()!!
					val dortaToId = viewModelData.dortaToId.get()!!
					val selectedClientId = viewModelData.selectedClientId.get()
					val selectedTypeId = viewModelData.selectedTypeId.get()
					val typeName = viewModelData.selectedTypeName.get()!!
					viewModel.searchEmpName.set(empName)
					viewModel.searchDortaToId.set(dortaToId)
					// Maps the form's unset marker to the query's "all" value: -2 becomes -1, and
					// a chosen id such as 7 passes through as 7.
					if (selectedClientId == -2) {
						viewModel.clientId.set(-1)
					} else {
						viewModel.clientId.set(selectedClientId)
					}
					if (selectedTypeId == -2) {
						viewModel.typeId.set(-1)
						// With no type chosen the title comes from the first incident type, so an
						// empty incidentType list throws here.
						viewModel.selectedTypeTitle.set(viewModel.incidentType[0].incidentTypeName)
					} else {
						viewModel.typeId.set(selectedTypeId)
						viewModel.selectedTypeTitle.set(typeName)
					}
					progressHelper!!.showProgress(activity)
					viewModel.loadIncidents()
					// The form is cleared after the load starts, so the next time the drawer opens
					// its fields are blank.
					viewModelData.empName.set("")
					viewModelData.dortaToId.set("")
					viewModelData.selectedClientId.set(-2)
					viewModelData.selectedTypeId.set(-2)
					viewModelData.selectedTypeName.set("")
					this@MainActivity.dataBinding.drawer.closeDrawer(GravityCompat.END)
					utils.hideKeyboard(this@MainActivity, this@MainActivity.dataBinding.icLogout)
				}
			}
			R.id.clientButton, R.id.overTimeClientButton, R.id.clientButtonIncident -> {
				// All three client buttons open the same picker kind, 4.
				viewModelData.showPicker(4)
			}
			R.id.violationTypeButton -> viewModelData.showPicker(1)
			R.id.overtimeTypeButton -> viewModelData.showPicker(3)
			R.id.incidentTypeButton -> viewModelData.showPicker(2)
			R.id.departmentButton, R.id.overTimeDepartmentButton -> {
				// The department picker opens only after a client has been chosen, that is, when
				// selectedClientId is no longer -2.
				if (viewModelData.selectedClientId.get() != -2) {
					viewModelData.showPicker(5)
				}
			}
			R.id.applyMealFilter -> {
				if (viewModelData.dortaToId.get() == "" &&
					viewModelData.empName.get() == "" &&
					viewModelData.empId.get() == "" &&
					viewModelData.selectedTypeId.get() == -2 &&
					viewModelData.selectedDepartmentId.get() == -2 &&
					viewModelData.selectedClientId.get() == -2 &&
					viewModelData.selectedTypeName.get() == ""
				) {
					val warning = getString(R.string.please_fill_field)
					utils.showToast(this, warning)
					return
				}
				with(currentFragment as ViolationsFragment) {
					val empName = viewModelData.empName.get()!!
					val dortaToId = viewModelData.dortaToId.get()!!
					val empId = viewModelData.empId.get()!!
					val selectedClientId = viewModelData.selectedClientId.get()
					val selectedDepartmentId = viewModelData.selectedDepartmentId.get()
					val selectedTypeId = viewModelData.selectedTypeId.get()
					val typeName = viewModelData.selectedTypeName.get()!!
					if (selectedClientId == -2) {
						viewModel.clientId.set(-1)
					} else viewModel.clientId.set(selectedClientId)
					if (selectedTypeId == -2) {
						viewModel.typeId.set(-1)
						// Same fallback as the incident filter, taken from the first meal
						// violation type; it throws if that list is empty.
						viewModel.selectedTypeTitle.set(viewModel.mealViolationsTypes[0].alertTitle)
					} else {
						viewModel.typeId.set(selectedTypeId)
						viewModel.selectedTypeTitle.set(typeName)
					}
					// Department uses the same -2 to -1 mapping as client and type.
					if (selectedDepartmentId == -2) {
						viewModel.deptId.set(-1)
					} else {
						viewModel.deptId.set(selectedDepartmentId)
					}
					viewModel.searchEmpName.set(empName)
					viewModel.searchDortaToId.set(dortaToId)
					viewModel.searchEmpId.set(empId)
					progressHelper!!.showProgress(activity)
					viewModel.loadMealViolations()
					viewModelData.empName.set("")
					viewModelData.dortaToId.set("")
					viewModelData.empId.set("")
					viewModelData.selectedClientId.set(-2)
					viewModelData.selectedDepartmentId.set(-2)
					viewModelData.selectedTypeId.set(-2)
					viewModelData.selectedTypeName.set("")
					this@MainActivity.dataBinding.drawer.closeDrawer(GravityCompat.END)
					utils.hideKeyboard(this@MainActivity, this@MainActivity.dataBinding.icLogout)
				}
				
			}
			R.id.applyOverTimeFilter -> {
				if (viewModelData.dortaToId.get() == "" &&
					viewModelData.empName.get() == "" &&
					viewModelData.empId.get() == "" &&
					viewModelData.selectedTypeId.get() == -2 &&
					viewModelData.selectedDepartmentId.get() == -2 &&
					viewModelData.selectedClientId.get() == -2 &&
					viewModelData.selectedTypeName.get() == ""
				) {
					val warning = getString(R.string.please_fill_field)
					utils.showToast(this, warning)
					return
				}
				with(currentFragment as ViolationsFragment) {
					val empName = viewModelData.empName.get()!!
					val dortaToId = viewModelData.dortaToId.get()!!
					val empId = viewModelData.empId.get()!!
					val selectedClientId = viewModelData.selectedClientId.get()
					val selectedDepartmentId = viewModelData.selectedDepartmentId.get()
					val selectedTypeId = viewModelData.selectedTypeId.get()
					val typeName = viewModelData.selectedTypeName.get()!!
					if (selectedClientId == -2) {
						viewModel.clientId.set(-1)
					} else viewModel.clientId.set(selectedClientId)
					if (selectedTypeId == -2) {
						viewModel.typeId.set(-1)
						viewModel.selectedTypeTitle.set(viewModel.overtimeType[0].txt)
					} else {
						viewModel.typeId.set(selectedTypeId)
						viewModel.selectedTypeTitle.set(typeName)
					}
					if (selectedDepartmentId == -2) {
						viewModel.deptId.set(-1)
					} else {
						viewModel.deptId.set(selectedDepartmentId)
					}
					viewModel.searchEmpName.set(empName)
					viewModel.searchDortaToId.set(dortaToId)
					viewModel.searchEmpId.set(empId)
					progressHelper!!.showProgress(activity)
					// Overtime results are paged: the list is emptied and paging restarts at page
					// 1 before loading, so rows from the previous filter do not mix with the new
					// ones.
					viewModel.empOverTimeList.clear()
					viewModel.pageNo.set(1)
					viewModel.hasLoaded.set(true)
					viewModel.loadOvertimeEmployees()
					viewModelData.empName.set("")
					viewModelData.dortaToId.set("")
					viewModelData.empId.set("")
					viewModelData.selectedClientId.set(-2)
					viewModelData.selectedDepartmentId.set(-2)
					viewModelData.selectedTypeId.set(-2)
					viewModelData.selectedTypeName.set("")
					this@MainActivity.dataBinding.drawer.closeDrawer(GravityCompat.END)
					utils.hideKeyboard(this@MainActivity, this@MainActivity.dataBinding.icLogout)
				}
				
			}
			R.id.drop_down_parent -> {
				toggleAgencyList()
			}
			
		}
	}
	
	/**
	 * Swaps which of the two side-menu lists is visible, flips the header arrow icon and gives the
	 * newly shown list its own entry animation.
	 */
	private fun toggleAgencyList() {
		if (dataBinding.agencyRecyclerView.visibility == View.VISIBLE) {
			dataBinding.sideMenuHeader.headerIcon.setImageResource(R.mipmap.ic_drop_down)
			dataBinding.agencyRecyclerView.visibility = View.GONE
			dataBinding.navigationRecyclerView.visibility = View.VISIBLE
			val controller =
				AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
			dataBinding.navigationRecyclerView.layoutAnimation = controller
		} else {
			dataBinding.sideMenuHeader.headerIcon.setImageResource(R.mipmap.ic_arrow_up)
			dataBinding.navigationRecyclerView.visibility = View.GONE
			dataBinding.agencyRecyclerView.visibility = View.VISIBLE
			val controller =
				AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_from_bottom)
			dataBinding.agencyRecyclerView.layoutAnimation = controller
		}
	}
	
	/**
	 * Positions 1 to 3 set currentStep to the same number. Any other position, including 0, only
	 * clears the filter form.
	 */
	fun selectNavigationItem(position: Int) {
		resetFilterFields()
		when (position) {
			1 -> viewModel.currentStep.set(1)
			2 -> viewModel.currentStep.set(2)
			3 -> viewModel.currentStep.set(3)
		}
	}
	
	/**
	 * Writes the unset markers that the apply handlers' empty checks test for: -2 for ids and ""
	 * for text.
	 */
	private fun resetFilterFields() {
		viewModelData.selectedClientId.set(-2)
		viewModelData.selectedTypeId.set(-2)
		viewModelData.selectedDepartmentId.set(-2)
		viewModelData.selectedClientName.set("")
		viewModelData.selectedDepartmentName.set("")
		viewModelData.selectedTypeName.set("")
		viewModelData.empName.set("")
		viewModelData.empId.set("")
		viewModelData.dortaToId.set("")
	}
	
	override fun onPageLoad(position: Int, title: String?) {
	}
	
	// Keeps the filter drawer closed and locked.
	fun lockFilterDrawer() {
		dataBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, dataBinding.filterLayout)
	}
	
	/**
	 * 0 is the dashboard, 1 the violations screen and 2 settings. The toolbar title and filter
	 * button change on every call, but a fragment is created, and the drawer lock changed, only
	 * when a different fragment is currently shown.
	 */
	fun selectTab(position: Int) {
		when (position) {
			0 -> {
				dataBinding.header.filter.visibility = View.GONE
				dataBinding.header.toolbarText.text =
					getString(R.string.dashboard)
				if (currentFragment !is DashboardFragment) {
					switchFragment(DashboardFragment())
					lockFilterDrawer()
				}
			}
			1 -> {
				dataBinding.header.filter.visibility =
					View.VISIBLE
				dataBinding.header.toolbarText.text =
					getString(R.string.violation)
				if (currentFragment !is ViolationsFragment) {
					switchFragment(ViolationsFragment())
					// The only place the filter drawer is unlocked, so it is usable only while
					// ViolationsFragment is shown.
					dataBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, dataBinding.filterLayout)
				}
			}
			2 -> {
				dataBinding.header.filter.visibility = View.GONE
				dataBinding.header.toolbarText.text =
					getString(R.string.settings)
				if (currentFragment !is SettingsFragment) {
					switchFragment(SettingsFragment())
					lockFilterDrawer()
				}
			}
		}
		// Runs for every position, including unknown ones, so choosing a tab always closes the
		// side menu.
		dataBinding.drawer.closeDrawer(GravityCompat.START)
	}
	
}
