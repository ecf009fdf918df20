/*
 * Shows a fixed maintenance screen by inflating its layout through data binding, with no state,
 * input handling or navigation of its own.
 */
package com.dortato.compliance.account.activities;

import android.os.Bundle;

import com.dortato.compliance.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public final class ActivityMaintenance extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(this, R.layout.activity_maintenance);
    }
}
