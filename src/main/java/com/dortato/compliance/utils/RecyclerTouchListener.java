/*
 * Attached to a RecyclerView as an item touch listener. Each event is fed to a GestureDetector
 * whose single-tap-up handler returns true, and when that happens over a child, the ClickListener
 * gets the child and its adapter position. onInterceptTouchEvent always returns false, so this
 * listener never takes over the gesture and its empty onTouchEvent is never needed.
 */
package com.dortato.compliance.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a RecyclerView row with the row's adapter position. The touch is not consumed,
 * so the row's own click handling still runs.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

  public interface ClickListener {
    void onClick(View view, int position);
  }

  private final GestureDetector gestureDetector;
  private final ClickListener clickListener;

  public RecyclerTouchListener(Context context, ClickListener clickListener) {
    this.clickListener = clickListener;
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override public boolean onSingleTapUp(MotionEvent e) {
        return true;
      }
    });
  }

  @Override public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
    // The child lookup is tested first, so events over empty space below or between rows never
    // reach the detector.
    if (child != null && gestureDetector.onTouchEvent(e)) {
      clickListener.onClick(child, recyclerView.getChildAdapterPosition(child));
    }
    return false;
  }

  @Override public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
  }

  @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
  }
}
