/*
 * Click callback passing the whole item list with the clicked row's index.
 */
package app.listener;

import java.util.List;

public interface ListClickListener {

    public void onItemClick(List<Object> itemList, int position);
}
