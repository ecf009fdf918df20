/*
 * Shows the settings screen and opens a separate activity for each of three buttons. onCreateView
 * inflates the layout through data binding, stores the binding in settingsBindings and sets this
 * fragment as the binding's listener, which is how taps on the bound buttons reach onViewClick.
 * onViewClick picks the target activity from the clicked view's id and starts it from the host
 * activity.
 */
package app.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding2.BaseSimpleButtonsBinding;
import app.ui.listener.OnViewClickListener;

import com.dortato.compliance.R;
import com.dortato.compliance.app.settings.ChangePasswordActivity;
import com.dortato.compliance.app.settings.PrivacyPolicyActivity;
import com.dortato.compliance.app.settings.TermsUseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends Fragment implements OnViewClickListener {
    /**
     * Holds the binding made in onCreateView; it is null before that call, and each later call
     * replaces it with a new one.
     */
    public BaseSimpleButtonsBinding settingsBindings;

    /**
     * A null inflater makes this method throw before anything is inflated. The false argument
     * keeps the layout unattached, because the fragment framework adds the returned root view to
     * container itself.
     */
    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.inflate(…ttings, container, false)");
        this.settingsBindings = (BaseSimpleButtonsBinding) viewDataBinding;
        if (viewDataBinding != null) {
            // Without this call, taps on the layout's buttons would never reach onViewClick.
            this.settingsBindings.setListener(this);
            BaseSimpleButtonsBinding baseSimpleButtonsBinding = this.settingsBindings;
            if (baseSimpleButtonsBinding != null) {
                return baseSimpleButtonsBinding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("settingsBindings");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsBindings");
        throw null;
    }

    /**
     * A null view throws. Ids other than the three checked below are ignored, so a new button
     * needs its own branch here.
     */
    @Override  // app.ui.listener.OnViewClickListener
    public void onViewClick(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        int id = view.getId();
        if (id == R.id.changePassword) {
            // getActivity() supplies the context for the intent, so the new screen opens on top of
            // the host activity.
            Intent intent = new Intent(this.getActivity(), ChangePasswordActivity.class);
            this.startActivity(intent);
        } else if (id == R.id.privacyPolicy) {
            Intent intent = new Intent(this.getActivity(), PrivacyPolicyActivity.class);
            this.startActivity(intent);
        } else if (id == R.id.termsUse) {
            Intent intent = new Intent(this.getActivity(), TermsUseActivity.class);
            this.startActivity(intent);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }
}
