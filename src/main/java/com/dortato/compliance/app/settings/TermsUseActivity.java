/*
 * Shows the terms-of-use screen using the same layout, binding type and PolicyViewModel as the
 * privacy-policy screen. onCreate sets up the toolbar with a back arrow and a
 * TermsUseClickListener, then shows progress and requests the terms through ApiCall with a
 * PrivacyPolicyCallback. This activity passes itself directly to ProgressHelper and ApiCall, so
 * the request path has no context null checks.
 */
package com.dortato.compliance.app.settings;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.dortato.compliance.R;

import app.ui.base.BaseActivity;
import app.databinding2.BaseWebBinding;
import app.settings.listeners.TermsUseClickListener;
import app.settings.privacy.PolicyViewModel;
import app.settings.privacy.PrivacyPolicyCallback;

import kotlin._Assertions;
import kotlin.jvm.internal.Intrinsics;

public final class TermsUseActivity extends BaseActivity<PolicyViewModel, BaseWebBinding> {


    @Override
    public int getLayoutResource() {
        return R.layout.activity_policy_terms;
    }

    @Override
    public Class<PolicyViewModel> getViewModelClass() {
        return PolicyViewModel.class;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(getDataBinding().headerBinding.toolbar);

        // The assertion only fires when Kotlin assertions are enabled. Otherwise a missing action
        // bar throws at the first null check below.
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

        // Uses the terms title and a TermsUseClickListener; the rest of the toolbar setup matches
        // the privacy-policy screen.
        getDataBinding().headerBinding.toolbarText.setText(R.string.terms_use);
        getDataBinding().headerBinding.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        getDataBinding().headerBinding.toolbar.setNavigationOnClickListener(new TermsUseClickListener(this));
        BaseWebBinding baseWebBinding = getDataBinding();
        PolicyViewModel viewModel = getViewModel();
        // Fails fast when the data binding is missing
        if (baseWebBinding == null) {
            throw null;
        }
        // Stores the context on the view model as the privacy screen does, even though the calls
        // below take this activity directly.
        getViewModel().context = this;
        viewModel.progressDialogUtils.showProgress(this);
        viewModel.apiCalls.setContext(this);
        // The terms response is handled by the same PrivacyPolicyCallback type the privacy-policy
        // screen uses.
        viewModel.apiCalls.apiTerms(new PrivacyPolicyCallback(viewModel));
    }
}
