/*
 * Callback receiving one selected item as an untyped Object.
 */
package app.listener;

public interface ItemSelectListener {

    public void onItemSelected(Object object);

}
