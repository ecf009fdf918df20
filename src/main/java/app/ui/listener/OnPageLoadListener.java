/*
 * Callback that receives a page number and a search string.
 */
package app.ui.listener;

public interface OnPageLoadListener {

  void onPageLoad(int page, String search);

}
