/*
 * Shared click listener for two toolbar controls, told apart by the id captured at construction.
 * Any id other than 0 finishes the activity, so only 0 opens the END-side drawer.
 */
package com.dortato.compliance.app.tabs.activities;

import android.view.View;

import androidx.core.view.GravityCompat;

/**
 * Toolbar clicks of ViolationsActivity: id 0 (filter icon) opens the filter drawer, id 1 (back
 * arrow) finishes the activity.
 */
public final class ToolbarClickListener implements View.OnClickListener {
   public final int id;
   public final ViolationsActivity activity;

   public ToolbarClickListener(int id, ViolationsActivity activity) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      if (this.id == 0) {
         this.activity.getDataBinding().drawerLayout.openDrawer(GravityCompat.END);
      } else {
         this.activity.finish();
      }
   }
}
