package com.dortato.compliance.app.settings;

import android.os.Bundle;

import com.dortato.compliance.R;

import app.ui.base.BaseActivity;
import app.databinding2.BaseWebBinding;
import app.databinding2.WebViewBinding;
import app.settings.listeners.TermsUseClickListener;
import app.settings.privacy.PolicyViewModel;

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
        t(getDataBinding().headerBinding.toolbar);

        boolean hasActionBar = q() != null;
        if (_Assertions.ENABLED && !hasActionBar) {
            throw new AssertionError("Assertion failed");
        }
        e.b.k.a actionBar = q();
        if (actionBar != null) {
            actionBar.n(false);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        e.b.k.a actionBar2 = q();
        if (actionBar2 != null) {
            actionBar2.m(true);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        e.b.k.a actionBar3 = q();
        if (actionBar3 != null) {
            actionBar3.p(true);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        getDataBinding().headerBinding.toolbarTitle.setText(R.string.terms_use);
        getDataBinding().headerBinding.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        getDataBinding().headerBinding.toolbar.setNavigationOnClickListener(new TermsUseClickListener(this));
        BaseWebBinding baseWebBinding = getDataBinding();
        PolicyViewModel viewModel = getViewModel();
        // Fails fast when the data binding is missing
        if ((WebViewBinding) baseWebBinding == null) {
            throw null;
        }
        getViewModel().context = this;

    }
}
