/*
 * Hosts a three-tab violations screen: meal violations, injuries and overtime, all driven through
 * a shared ViolationsViewModel bound to the ListBinding layout. onCreateView wires the view model
 * to this fragment as click and type listener, creates the lists and adapters, and starts loading
 * meal violation types. onViewClick switches tabs by resetting filters and starting that tab's
 * load, and toggles the two overtime selections. onPageLoad opens a details screen for a row, and
 * onItemClick passes type picks on to the host MainActivity.
 */
package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.InjuryViolationAdapter
import app.adapter.ViolationsMealAdapter
import app.adapter.OvertimeViolationAdapter
import app.compliance.agency.ui.IncidentTypeCallback
import app.compliance.agency.ui.ViolationsViewModel
import app.databinding2.ListBinding
import app.incident.model.AlertDateFilter
import app.incident.model.OptionItem
import app.listener.ListClickListener
import app.ui.base.BaseFragment
import app.ui.listener.OnPageLoadListener
import app.ui.listener.OnViewClickListener
import app.ui.util.ProgressHelper
import com.dortato.compliance.R
import com.dortato.compliance.app.main.activities.MainActivity
import com.dortato.compliance.app.tabs.activities.EmpMealViolationsDetailsActivity
import com.dortato.compliance.app.tabs.activities.IncidentDetailsActivity

class ViolationsFragment : BaseFragment<ViolationsViewModel, ListBinding>(), OnPageLoadListener, OnViewClickListener,
    ListClickListener {
    @JvmField var progressHelper: ProgressHelper? = null
    /**
     * Layout manager of the third list, kept in a field because the other two lists get unnamed
     * managers.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    override fun getLayoutResource(): Int
        = R.layout.fragment_violation
    override fun getViewModelClass(): Class<ViolationsViewModel>
        = ViolationsViewModel::class.java

    override fun onViewDestroyed() {}

    /**
     * Sets the type, client and department ids back to -1 and empties the four text filters,
     * including the shown type title, so a newly chosen tab starts unfiltered.
     */
    fun resetFilters() {
        viewModel.typeId.set(-1);
        viewModel.clientId.set(-1);
        viewModel.deptId.set(-1);

        if ("" !== viewModel.searchEmpName.get()) {
            viewModel.searchEmpName.set("");
        }
        if ("" !== viewModel.searchDortaToId.get()) {
            viewModel.searchDortaToId.set("");
        }

        if ("" !== viewModel.selectedTypeTitle.get()) {
            viewModel.selectedTypeTitle.set("");
        }

        if ("" !== viewModel.searchEmpId.get()) {
            viewModel.searchEmpId.set("");
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // dataBinding and viewModel are used right after this call, so it must stay first.
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding.setItemModel(viewModel)
        viewModel.pageNo.set(1)
        dataBinding.setClickHandler(this)
        // Both hooks point at this fragment, so row clicks reach onPageLoad and type picks reach
        // onItemClick below.
        viewModel.onItemClick = this
        viewModel.typeInterface = this
        // Without an activity the lists and adapters are not created, but the layout managers are
        // still set and meal violation types still load.
        if (activity != null) {
            viewModel.context = activity!!
            viewModel.mealViolationsTypes = ArrayList()
            viewModel.incidentType = ArrayList()
            viewModel.mealViolationList = ArrayList()
            viewModel.injuriesOccurredList = ArrayList()
            viewModel.empOverTimeList = ArrayList()
            // Each adapter is handed the list that was assigned to the view model just above, so
            // the lists must be created before the adapters.
            viewModel.violationsMealAdapter = ViolationsMealAdapter(
                activity!!, viewModel.mealViolationList, viewModel.onItemClick, viewModel.dateUtils
            )
            viewModel.injuriesReportedAdapter = InjuryViolationAdapter(
                activity!!, viewModel.injuriesOccurredList, viewModel.onItemClick, viewModel.dateUtils
            )

            viewModel.overTimeAdapter = OvertimeViolationAdapter(
                activity!!, viewModel.empOverTimeList, viewModel.dateUtils
            )
        }

        dataBinding.secondList.layoutManager = LinearLayoutManager(activity)
        dataBinding.firstList.layoutManager = LinearLayoutManager(activity)
        linearLayoutManager = LinearLayoutManager(activity)
        dataBinding.thirdList.layoutManager = linearLayoutManager
        dataBinding.thirdList.addOnScrollListener(InfiniteScrollListener(this))
        viewModel.loadMealViolationTypes()
        return dataBinding.root
    }

    /**
     * Type "1" opens meal violation details built from mealViolationList[position]; any other type
     * opens incident details from injuriesOccurredList[position], so position must be valid in the
     * list for that type.
     */
    override fun onPageLoad(position: Int, type: String?) {
        if (type == "1") {
            val bundle = Bundle()
            // Every !! throws if the chosen row lacks a start date, end date, alert id or worker
            // id.
            bundle.putParcelable(
                "EMealViolationsDetailsParcelable", AlertDateFilter(
                    viewModel.mealViolationList[position].startDate!!,
                    viewModel.mealViolationList[position].endDate!!,
                    viewModel.mealViolationList[position].sysAlertId!!,
                    viewModel.mealViolationList[position].workerId!!
                )
            )
            val intent = Intent(activity, EmpMealViolationsDetailsActivity::class.java)
            intent.putExtra("EMealViolationsDetailsParcelable", bundle)
            startActivity(intent)
        } else {
            val intent = Intent(activity, IncidentDetailsActivity::class.java)
            intent.putExtra("incidentId", viewModel.injuriesOccurredList[position].incidentId)
            startActivity(intent)
        }
    }

    /**
     * Each tab button acts only when its tab is not already selected, so tapping the current tab
     * does nothing; the cast assumes the host activity is MainActivity.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.btnMealViolation -> if (viewModel.selectedTab.get() != 1) {
                (activity as MainActivity).selectNavigationItem(1)
                resetFilters()
                viewModel.selectedTab.set(1)
                viewModel.hasData.set(true)
                viewModel.loadMealViolationTypes()
            }

            R.id.btnInjuries -> if (viewModel.selectedTab.get() != 2) {
                (activity as MainActivity).selectNavigationItem(2)
                if ("" !== viewModel.searchEmpName.get()) {
                    viewModel.searchEmpName.set("");
                }
                if ("" !== viewModel.searchDortaToId.get()) {
                    viewModel.searchDortaToId.set("");
                }
                viewModel.selectedTab.set(2)
                viewModel.hasData.set(true)
                resetFilters()

                // Load the incident types from the server
                viewModel.apiCalls.setContext(viewModel.context)
                // The progress indicator is shown and the old incident types cleared before the
                // request, so the callback fills an empty list.
                viewModel.progressDialogUtils.showProgress(viewModel.context)
                viewModel.incidentType.clear()
                viewModel.apiCalls.apiGetIncidentTypes(IncidentTypeCallback(viewModel))
            }
            R.id.btnOverTime -> {
                if (viewModel.selectedTab.get() != 3) {
                    (activity as MainActivity).selectNavigationItem(3)
                    viewModel.selectedTab.set(3)
                    viewModel.hasData.set(true)
                    viewModel.selectAllOt1(viewModel.ot1Selected.get())
                    viewModel.selectAllOt2(viewModel.ot2Selected.get())
                    // Filters are reset here, before the type title is set to the first overtime
                    // option below, so that title is kept.
                    resetFilters()
                    viewModel.pageNo.set(1)
                    viewModel.hasLoaded.set(true)
                    viewModel.empOverTimeList.clear()

                    // Initialize overTime types
                    val overtimeNames = viewModel.context.resources.getStringArray(R.array.empOtArray)
                    val overtimeIds = viewModel.context.resources.getIntArray(R.array.empOtArrayIds)

                    viewModel.overtimeType = ArrayList()
                    // Names and ids are paired by index, so with names A and B and ids 10 and 20
                    // the options are (A, 10) and (B, 20); the ids array must be at least as long
                    // as the names array.
                    for (i: Int in overtimeNames.indices) {
                        val option = OptionItem()
                        option.txt = overtimeNames[i].toString()
                        option.id = overtimeIds[i];
                        viewModel.overtimeType.add(option)
                    }
                    // Needs at least one overtime name, or indexing 0 throws.
                    viewModel.selectedTypeTitle.set(viewModel.overtimeType[0].txt)
                    // typeInterface is this fragment, so this goes through onItemClick to
                    // MainActivity with tab number 3.
                    viewModel.typeInterface.onItemClick(viewModel.overtimeType as MutableList<Any?>, 3)
                    viewModel.pageNo.set(1)
                    viewModel.hasLoaded.set(true)
                    viewModel.loadOvertimeEmployees()
                }
            }
            // Both spinners open the type picker for whichever tab is selected.
            R.id.spinner1, R.id.spinner2 -> viewModel.showTypePicker(viewModel.selectedTab.get())
            R.id.txtOtFirst -> {
                // Flips the first overtime flag and applies the new value to all rows through
                // selectAllOt1; the second block does the same for ot2.
                if (viewModel.ot1Selected.get()) {
                    viewModel.ot1Selected.set(false)
                    viewModel.selectAllOt1(false)
                } else {
                    viewModel.ot1Selected.set(true)
                    viewModel.selectAllOt1(true)
                }
            }

            R.id.txtOtSecond -> {
                if (viewModel.ot2Selected.get()) {
                    viewModel.ot2Selected.set(false)
                    viewModel.selectAllOt2(false)
                } else {
                    viewModel.ot2Selected.set(true)
                    viewModel.selectAllOt2(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Forwards the picked list and position unchanged to the host, which must be MainActivity.
     */
    override fun onItemClick(data: MutableList<Any?>, position: Int) {
        (activity as MainActivity).onItemClick(data, position)
    }
}
