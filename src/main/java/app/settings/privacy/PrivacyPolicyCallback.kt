package app.settings.privacy

import android.webkit.WebSettings
import android.webkit.WebView
import com.google.gson.reflect.TypeToken
import com.dortato.compliance.R
import app.databinding2.BaseWebBinding
import app.ui.base.BaseActivity
import com.dortato.compliance.app.settings.PrivacyPolicyActivity
import app.settings.model.PrivacyPolicyModel
import com.dortato.compliance.core.api.ApiResult
import com.dortato.compliance.core.api.Response

class PrivacyPolicyCallback(val mPolicyViewModel: PolicyViewModel) : ApiResult {

    override fun onSuccess(rawResponse: Response<Any>) {
        // The response arrives typed as Any, so it is serialized back to JSON and re-parsed with
        // the type token to turn data into a PrivacyPolicyModel.
        val json = mPolicyViewModel.gson.toJson(rawResponse)
        val response = mPolicyViewModel.gson.fromJson<Response<PrivacyPolicyModel>>(
            json, PrivacyPolicyTypeToken().type)
        val policyModel = response.data as PrivacyPolicyModel
        // The view model's context must be the PrivacyPolicyActivity or the TermsUseActivity; any
        // other context throws ClassCastException here.
        val activity = mPolicyViewModel.context as BaseActivity<*, *>
        val url = policyModel.privacyPolicyUrl!!
        val binding = activity.dataBinding as BaseWebBinding
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        binding.webView.webViewClient =
            PrivacyPolicyActivity.PrivacyPolicyWebViewClient(mPolicyViewModel.progressDialogUtils)
        binding.webView
            .settings.pluginState = WebSettings.PluginState.ON
        binding.webView.loadUrl(url)
    }

    /**
     * The subclass keeps the full generic type so Gson can resolve Response<PrivacyPolicyModel>
     * despite type erasure.
     */
    class PrivacyPolicyTypeToken : TypeToken<Response<PrivacyPolicyModel>>()

}
