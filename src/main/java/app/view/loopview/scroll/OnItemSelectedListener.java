/*
 * Receives the index from the view's getSelectedItem once scrolling settles.
 */
package app.view.loopview.scroll;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
