/*
 * One listener class serves both toolbar icons, told apart by the id given at construction. Any id
 * other than 0 opens the END drawer, so only 0 reaches the START side.
 */
package com.dortato.compliance.app.main.activities;

import android.view.View;

import androidx.core.view.GravityCompat;

/**
 * Toolbar clicks of MainActivity: id 0 (menu icon) opens the side menu, id 1 (filter icon) opens
 * the filter drawer.
 */
public final class NavigationClickListener implements View.OnClickListener {
  private final int id;
  private final MainActivity activity;

  public NavigationClickListener(int id, MainActivity activity) {
    this.id = id;
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.dataBinding.drawer.openDrawer(id == 0 ? GravityCompat.START : GravityCompat.END);
  }
}
