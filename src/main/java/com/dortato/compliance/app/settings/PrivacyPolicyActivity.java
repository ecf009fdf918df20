/*
 * Shows the privacy-policy screen. onCreate sets up the toolbar with a back arrow, stores this
 * activity as the PolicyViewModel's context, shows progress and asks ApiCall for the policy
 * through a PrivacyPolicyCallback built on the view model. The nested WebViewClient dismisses the
 * ProgressHelper it was given when a page finishes loading. findCachedViewById keeps views it has
 * looked up in a map keyed by id, so repeat lookups skip findViewById.
 */
package com.dortato.compliance.app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.dortato.compliance.R;
import com.dortato.compliance.core.api.ApiCall;

import app.ui.base.BaseActivity;
import app.databinding2.BaseWebBinding;
import app.settings.listeners.PrivacyPolicyClickListener;
import app.settings.privacy.PolicyViewModel;
import app.settings.privacy.PrivacyPolicyCallback;
import app.ui.util.ProgressHelper;

import java.util.HashMap;

import kotlin._Assertions;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyActivity extends BaseActivity<PolicyViewModel, BaseWebBinding> {

    public ProgressHelper progressDialogUtils;

    /**
     * The map is created on first use. A hit returns the stored view, and a miss calls
     * findViewById and stores the result. A null result is stored too, but a later get still
     * returns null, so that id is looked up again each time.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public Class<PolicyViewModel> getViewModelClass() {
        return PolicyViewModel.class;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_policy_terms;
    }

    /**
     * Maps an Integer view id to its View. It stays null until the first findCachedViewById call
     * creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(getDataBinding().headerBinding.toolbar);

        // The assertion only fires when Kotlin assertions are enabled. Otherwise the null check on
        // the first action-bar lookup throws instead.
        boolean hasActionBar = getSupportActionBar() != null;
        if (_Assertions.ENABLED && !hasActionBar) {
            throw new AssertionError("Assertion failed");
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowHomeEnabled(true);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        // Sets the toolbar's title, back icon and a PrivacyPolicyClickListener for the navigation
        // button.
        getDataBinding().headerBinding.toolbarText.setText(R.string.privacy_policy);
        getDataBinding().headerBinding.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        getDataBinding().headerBinding.toolbar.setNavigationOnClickListener(new PrivacyPolicyClickListener(this));
        BaseWebBinding baseWebBinding = getDataBinding();
        PolicyViewModel viewModel = getViewModel();
        // Fails fast when the data binding is missing
        if (baseWebBinding == null) {
            throw null;
        }
        // The request block below throws an uninitialized-property exception if the context is
        // null, so it must be set first.
        getViewModel().context = this;

        PolicyViewModel policyViewModel = getViewModel();
        // Progress is shown before the policy request starts. The callback receives the same view
        // model that holds the context and ApiCall.
        ProgressHelper progressHelper = policyViewModel.progressDialogUtils;
        if (policyViewModel.context != null) {
            progressHelper.showProgress(policyViewModel.context);
            ApiCall apiCall = policyViewModel.apiCalls;
            Context context = policyViewModel.context;
            if (context != null) {
                apiCall.setContext(context);
                policyViewModel.apiCalls.apiPrivacyPolicy(new PrivacyPolicyCallback(policyViewModel));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    /**
     * Holds its own ProgressHelper from the constructor. When a page finishes loading, it
     * dismisses that helper and then runs the default handling. A null helper throws instead.
     */
    public static final class PrivacyPolicyWebViewClient extends WebViewClient {
        public final ProgressHelper progressDialogUtils;

        public PrivacyPolicyWebViewClient(ProgressHelper progressDialogUtils) {
            this.progressDialogUtils = progressDialogUtils;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            Intrinsics.checkParameterIsNotNull(webView, "view");
            Intrinsics.checkParameterIsNotNull(url, "url");
            ProgressHelper progressHelper = this.progressDialogUtils;
            if (progressHelper != null) {
                progressHelper.dismissProgress();
                super.onPageFinished(webView, url);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("progressDialogUtils");
            throw null;
        }
    }
}
