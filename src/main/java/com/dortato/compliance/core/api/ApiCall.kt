/*
 * Sends app API requests through Retrofit and RxJava and routes each reply back to the screen that
 * asked for it, renewing the auth token when the server rejects it. Every public api method stores
 * its caller's ApiResult, builds an Observable from apiInterface and hands it to requestApi, which
 * runs the call on an I/O thread and delivers the outcome on the main thread. A reply whose status
 * is true goes to ApiResult.onSuccess; anything else ends in handleResults or handleError, which
 * dismiss the progress dialog and show a toast. A 405 or 406 starts a token refresh whose success
 * replays the last stored request, while a 401 or 409 clears the tokens and sends the user to
 * LoginActivity. setContext must run before any request, because it creates apiInterface, and
 * utils must be assigned before any failure path runs.
 */
package com.dortato.compliance.core.api

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.config.ApiConfig
import app.incident.model.AlertDateRangeModel
import app.incident.model.IncidentIdRef
import app.incident.model.ViolationsRequest
import app.reports.model.ClientInfo
import app.reports.model.ReportFilter
import app.reports.model.UserInfo
import app.session.model.LoginRequest
import app.session.model.SessionInfo
import app.session.model.UserProfile
import app.ui.util.AppSharedPref
import app.ui.util.ProgressHelper
import app.ui.util.UiHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortato.compliance.R
import com.dortato.compliance.account.activities.LoginActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Holds one listener and one pending Observable at a time, so each new request replaces the ones
 * before it.
 */
class ApiCall(
    var apiRetrofit: ApiRetrofit,
    var progressDialogUtils: ProgressHelper,
    var appSharedPref: AppSharedPref
) {

    lateinit var utils: UiHelper
    lateinit var apiInterface: ApiInterface
    /**
     * Overwritten by every api method; only the most recently started request's success reaches a
     * listener.
     */
    lateinit var apiResult: ApiResult
    /**
     * Kept so that a successful token refresh can subscribe to the same request again.
     */
    lateinit var observable: Observable<Response<Any>>
    private lateinit var context: Context

    //Authentication
    fun apiUpdateAvailable(apiResult: ApiResult) {
        // Each api method follows this pattern: store the listener, build the call, then hand it
        // to requestApi.
        this.apiResult = apiResult
        val observable = apiInterface.appVersionMaintenance()
        requestApi(observable)
    }

    fun apiTerms(apiResult: ApiResult) {
        this.apiResult = apiResult
        val observable = apiInterface.apiTerms()
        requestApi(observable)
    }

    fun apiPrivacyPolicy(apiResult: ApiResult) {
        this.apiResult = apiResult
        val observable = apiInterface.apiPrivacyPolicy()
        requestApi(observable)
    }


    fun apiLogin(apiResult: ApiResult, params: LoginRequest) {
        this.apiResult = apiResult
        val observable = apiInterface.apiLogin(params)
        requestApi(observable)
    }


    fun apiChangePassword(
        apiResult: ApiResult,
        oldPassword: String,
        newPassword: String
    ) {
        this.apiResult = apiResult
        val observable = apiInterface.updatePassword(oldPassword, newPassword)
        requestApi(observable)

    }

    fun apiLogout(apiResult: ApiResult) {
        this.apiResult = apiResult
        val observable = apiInterface.logout()
        requestApi(observable)
    }

    fun apiChangeAgency(
        apiResult: ApiResult,
        params: UserInfo
    ) {
        this.apiResult = apiResult
        val observable = apiInterface.apiChangeAgency(params)
        requestApi(observable)
    }

    fun apiAgencies(apiResult: ApiResult) {
        this.apiResult = apiResult
        val observable = apiInterface.apiAgencyList()
        requestApi(observable)
    }

    //Dashboard
    fun apiOTCount(apiResult: ApiResult, params: ReportFilter) {
        this.apiResult = apiResult
        val observable = apiInterface.apiOTDashboard(params)
        requestApi(observable)
    }

    fun apiIncidentCount(apiResult: ApiResult, params: ReportFilter) {
        this.apiResult = apiResult
        val observable = apiInterface.apiIncidentDashboard(params)
        requestApi(observable)
    }

    fun apiGetViolationCount(apiResult: ApiResult, params: ReportFilter) {
        this.apiResult = apiResult
        val observable = apiInterface.apiViolationsCount(params)
        requestApi(observable)
    }

    fun apiGetMealViolationsCount(apiResult: ApiResult, params: ReportFilter) {
        this.apiResult = apiResult
        val observable = apiInterface.apiMealViolationCount(params)
        requestApi(observable)
    }


    fun apiGetImClients(apiResult: ApiResult) {
        this.apiResult = apiResult
        val observable = apiInterface.apiGetTlmClients()
        requestApi(observable)
    }

    fun apiGetMealViolationsTypesMobile(apiResult: ApiResult) {
        this.apiResult = apiResult
        val observable = apiInterface.apiGetMealViolationTypesMobile()
        requestApi(observable)
    }

    fun apiGetIncidentTypes(apiResult: ApiResult) {
        this.apiResult = apiResult
        val observable = apiInterface.apiGetIncidentTypes()
        requestApi(observable)
    }

    fun apiClientDepartments(apiResult: ApiResult, clientInfo: ClientInfo) {
        this.apiResult = apiResult
        val observable = apiInterface.apiGetClientDepartmentsMobile(clientInfo)
        requestApi(observable)
    }

    fun apiGetOTEmployees(
        apiResult: ApiResult, params: ViolationsRequest
    ) {
        this.apiResult = apiResult
        val observable = apiInterface.apiGetOTEmployees(params)
        requestApi(observable)
    }

    fun apiGetEmpMealViolationsMobile(
        apiResult: ApiResult, params: ReportFilter
    ) {
        this.apiResult = apiResult
        val observable = apiInterface.apiGetEmpMealViolationsMobile(params)
        requestApi(observable)
    }

    fun apiGetEmpMealViolationDetailsMobile(
        apiResult: ApiResult, params: AlertDateRangeModel
    ) {
        this.apiResult = apiResult
        val observable = apiInterface.apiGetEmpMealViolationDetailsMobile(params)
        requestApi(observable)
    }

    fun apiGetIncidentDetailsMobile(
        apiResult: ApiResult, params: IncidentIdRef
    ) {
        this.apiResult = apiResult
        val observable = apiInterface.apiGetIncidentDetailsMobile(params)
        requestApi(observable)
    }

    fun apiGetIncidentsByTypeMobile(
        apiResult: ApiResult, params: ReportFilter
    ) {
        this.apiResult = apiResult
        val observable = apiInterface.apiGetIncidentsByTypeMobile(params)
        requestApi(observable)
    }


    /**
     * Also rebuilds apiInterface from the stored prefs, so calling it again picks up whatever
     * tokens are saved at that moment.
     */
    fun setContext(context: Context) {
        this.context = context
        apiInterface = apiRetrofit.provideRetrofit(appSharedPref)
    }

    /**
     * The Disposable is not kept, so a request cannot be cancelled once it starts.
     */
    @SuppressLint("CheckResult")
    private fun requestApi(observable: Observable<Response<Any>>) {
            this.observable = observable
            // subscribeOn puts the network call on an I/O thread and observeOn runs both callbacks
            // on the main thread; the order of these two calls makes no difference to that.
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ handleResults(it) }, {
                    // false leaves the refresh flag alone, because this failure did not come from
                    // a token refresh.
                    handleError(it, false)
                })
    }

    @SuppressLint("CheckResult")
    private fun requestTokenApi(observable: Observable<Response<Any>>) {
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ handleTokenResult(it) }, {
                    // true makes handleError clear ApiConfig.refreshingToken, so a failed refresh
                    // does not block later ones.
                    handleError(it, true)
                })
    }


    private fun handleTokenResult(response: Response<Any>) {
        // Cleared before status is checked, so a refused refresh still lets the next 405 or 406
        // try again.
        ApiConfig.refreshingToken = false
        if (response.status) {
            val accountDetails: Response<UserProfile>
            val gson = Gson()
            // Turning the response back into JSON and parsing it with a TypeToken gives data the
            // UserProfile type, which the generic Response<Any> does not carry.
            val json = gson.toJson(response)
            accountDetails = gson.fromJson(json, object : TypeToken<Response<UserProfile>>() {}.type)
            // Saves the new auth token under the same key that refreshAuthToken reads it from.
            appSharedPref.putStringPref("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", accountDetails.data!!.authToken!!)
            appSharedPref.putStringPref("==REFRESH_TOKEN==", accountDetails.data!!.refreshToken)
            // The interface is rebuilt after both tokens are saved, so the replayed call reads the
            // new tokens from the prefs.
            apiInterface = apiRetrofit.provideRetrofit(appSharedPref)
            // retry the request that failed with the old token
            requestApi(observable)
        } else {
            response.message?.let { utils.showToast(context, it) }
            progressDialogUtils.dismissProgress()
        }

    }

    /**
     * status false counts as a failure even when HTTP returned 200; for example {status:false,
     * message:"x"} dismisses the dialog, toasts "x" and never calls onSuccess.
     */
    private fun handleResults(response: Response<Any>) {
        if (response.status) apiResult.onSuccess(response) else {
            progressDialogUtils.dismissProgress()
            response.message?.let { utils.showToast(context, it) }
        }
    }

    /**
     * Sends the stored auth, refresh and FIRE_BASE_TOKEN values so the server can issue a new
     * token pair.
     */
    private fun refreshAuthToken() {
        // the flag stays set while a token refresh is in flight
        if (!ApiConfig.refreshingToken) {
            // All three prefs must be present; a null value throws NullPointerException before the
            // flag is set.
            val sessionInfo = SessionInfo(
                appSharedPref.getStringPref("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==")!!,
                appSharedPref.getStringPref("==REFRESH_TOKEN==")!!,
                appSharedPref.getStringPref("FIRE_BASE_TOKEN")!!
            )
            // Set before the call starts, so a second 405 that arrives while this refresh is
            // running does not start another one.
            ApiConfig.refreshingToken = true
            requestTokenApi(
                apiInterface.refreshAuthToken(sessionInfo)
            )
        }
    }



    private fun handleError(e: Throwable, disableApi: Boolean) {
        Timber.d("handleError" + e.message)
        if (disableApi) ApiConfig.refreshingToken = false
        // The code is checked in this order: 500, then 401 or 409, then 405 or 406, then any other
        // code.
        if (e is retrofit2.HttpException) {
            try {
                // A 500 is handled before the error body is read, so its body does not have to be
                // JSON.
                if (e.code() == 500) {
                    progressDialogUtils.dismissProgress()
                    utils.showToast(context, context.resources.getString(R.string.try_again))
                } else {
                    // An absent body or one that is not JSON throws here, and the catch below then
                    // only dismisses the dialog, with no toast.
                    val errorBody = e.response()
                        ?.errorBody()!!
                        .string()
                    val objError = JSONObject(errorBody)
                    // For example, a 401 with body {"Message":"Session expired"} wipes both
                    // tokens, toasts "Session expired" and restarts at the login screen.
                    if (e.code() == 401 || e.code() == 409) {
                        progressDialogUtils.dismissProgress()
                        appSharedPref.putStringPref("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", "")
                        appSharedPref.putStringPref("==REFRESH_TOKEN==", "")
                        // optString returns an empty string when the body has no "Message" field,
                        // so the toast shows blank text.
                        utils.showToast(context, objError.optString("Message"))
                        // When the failure happens on LoginActivity itself, for example a wrong
                        // password, only the toast is shown and no navigation takes place.
                        if (context !is LoginActivity) {
                            context.startActivity(Intent(context, LoginActivity::class.java))
                            (context as Activity).finishAffinity()
                        }
                        // Runs after the navigation call, as the last step for a 401 or 409.
                        appSharedPref.clearKeepingSessionKeys()
                    } else if (e.code() == 405 || e.code() == 406) {
                        // the auth token is no longer accepted, fetch a new one
                        refreshAuthToken()
                    } else {
                        progressDialogUtils.dismissProgress()
                        utils.showToast(context, context.resources.getString(R.string.try_again))
                    }
                }

            } catch (parseError: Exception) {
                parseError.printStackTrace()
                progressDialogUtils.dismissProgress()

            }
        } else if (e is SocketTimeoutException) {
            utils.showToast(context, "Request TimeOut!!")
            progressDialogUtils.dismissProgress()
        } else if (e is ConnectException) {
            utils.showToast(context, context.resources.getString(R.string.internet_not_available))
            progressDialogUtils.dismissProgress()
        } else if (e is io.reactivex.exceptions.CompositeException) {
            progressDialogUtils.dismissProgress()
        } else {
            progressDialogUtils.dismissProgress()
            utils.showToast(context, context.resources.getString(R.string.try_again))
        }
    }
}
