package com.dortato.compliance.account.activities;

import android.os.Bundle;

import com.dortato.compliance.R;

import app.databinding2.MaintenanceBinding;

import e.b.k.k_2;
import e.k.g_2;

public final class ActivityMaintenance extends k_2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MaintenanceBinding maintenanceBinding = (MaintenanceBinding) g_2.e(this, R.layout.activity_maintenance);
    }
}
