package app.settings.privacy

import android.webkit.WebSettings
import android.webkit.WebView
import com.google.gson.reflect.TypeToken
import com.dortato.compliance.R
import app.databinding2.BaseWebBinding
import com.dortato.compliance.app.settings.PrivacyPolicyActivity
import com.dortato.compliance.app.settings.model.PrivacyPolicyUrl
import com.dortato.compliance.core.api.ApiResult
import com.dortato.compliance.core.api.Response

class PrivacyPolicyCallback(val mPolicyViewModel: PolicyViewModel) : ApiResult {

    override fun onSuccess(any: Response<Any>) {
        // The response arrives typed as Any, so it is serialized back to JSON and re-parsed with
        // the type token to turn data into a PrivacyPolicyUrl.
        val toJson = mPolicyViewModel.gson.toJson(any)
        val typeToken = mPolicyViewModel.gson.fromJson<Response<PrivacyPolicyUrl>>(
            toJson, PrivacyPolicyTypeToken().type)
        val policyModel = typeToken.data as PrivacyPolicyUrl
        // The view model's context must be the PrivacyPolicyActivity; any other context throws
        // ClassCastException here.
        val activity = mPolicyViewModel.context as PrivacyPolicyActivity
        val url = policyModel.privacyPolicyUrl!!
        val mBinding1 = activity.dataBinding as BaseWebBinding
        val webSettings = mBinding1.webView.settings
        webSettings.javaScriptEnabled = true
        activity.findViewById<WebView>(R.id.webView).webViewClient =
            activity.PrivacyPolicyWebViewClient()
        activity.findViewById<WebView>(R.id.webView)
            .settings.pluginState = WebSettings.PluginState.ON
        activity.findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    /**
     * The subclass keeps the full generic type so Gson can resolve Response<PrivacyPolicyUrl>
     * despite type erasure.
     */
    class PrivacyPolicyTypeToken : TypeToken<Response<PrivacyPolicyUrl>>()

}
