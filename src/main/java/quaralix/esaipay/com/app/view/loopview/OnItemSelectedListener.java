/*
 * Callback receiving the index a LoopView reports as selected.
 */
package quaralix.esaipay.com.app.view.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
