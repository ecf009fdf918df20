/*
 * Handles a successful sign-in response by storing the session locally and moving on to the main
 * screen. The untyped response is turned into Response<UserProfile> by writing it out as JSON with
 * the owner's Gson and parsing it back with a type token. Stored preferences are then cleared
 * except for the session keys. After the clear, the server URL, tokens, profile image, user and
 * agency ids and the remember-me choice are written. It then starts MainActivity and finishes the
 * login task, so the owner's context must be a LoginActivity.
 */
package app.login

import android.content.Intent
import app.config.ApiConfig
import app.session.model.UserProfile
import com.google.gson.reflect.TypeToken
import com.dortato.compliance.account.activities.LoginActivity
import com.dortato.compliance.app.main.activities.MainActivity
import com.dortato.compliance.core.api.ApiResult
import com.dortato.compliance.core.api.Response

class LoginResultHandler(private val owner: LoginViewModel) : ApiResult {

    /**
     * Subclassing TypeToken captures the full generic type, so Gson can build a UserProfile inside
     * the response.
     */
    class AuthResponseType : TypeToken<Response<UserProfile>>()

    override fun onSuccess(rawResponse: Response<Any?>) {
        /**
         * The incoming data is typed Any?, so encoding it and parsing it with the token yields
         * typed fields.
         */
        val jsonValue = owner.gson.toJson(rawResponse)
        val type = AuthResponseType().type
        val response: Response<UserProfile> = owner.gson.fromJson(jsonValue, type)
        /**
         * Clearing comes first so values from an earlier sign-in don't outlive it; every write
         * below depends on this order.
         */
        owner.appSharedPref.clearKeepingSessionKeys()
        // The clear also drops MainURL, so the server chosen at sign-in is stored again.
        owner.appSharedPref.putStringPref("MainURL", ApiConfig.baseUrl)
        /**
         * data, authToken, profileImage and userId must be present here, while refreshToken is
         * stored as given.
         */
        owner.appSharedPref.putStringPref("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", response.data!!.authToken!!)
        owner.appSharedPref.putStringPref("==REFRESH_TOKEN==", response.data!!.refreshToken)
        owner.appSharedPref.putStringPref("PROFILE_IMAGE_USER", response.data!!.profileImage!!)
        owner.appSharedPref.putIntPref("UserId", response.data!!.userId!!)
        /**
         * The agency id is optional and is written only when the response carries one.
         */
        if (null != response.data!!.agencyId) {
            owner.appSharedPref.putIntPref("CURRENT_AGENCY_ID",
                response.data!!.agencyId!!.toInt())
        }
        /**
         * The rememberMe flag decides both whether these two values are kept or blanked and what
         * RememberMe is saved as.
         */
        if (owner.rememberMe.get()) {
            // String templates turn a null field into the text "null".
            owner.appSharedPref.putStringPref("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", "${owner.username.get()}")
            owner.appSharedPref.putStringPref("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", "${owner.password.get()}")
        } else {
            owner.appSharedPref.putStringPref("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", "")
            owner.appSharedPref.putStringPref("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", "")
        }
        owner.appSharedPref.putBooleanPref("RememberMe", owner.rememberMe.get())
        val intent = Intent(owner.context, MainActivity::class.java)
        /**
         * finishAffinity closes the login activity and those below it in the task.
         */
        owner.context.startActivity(intent)
        (owner.context as LoginActivity).finishAffinity()
    }
}
