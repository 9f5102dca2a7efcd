/*
 * Two-wheel picker dialog built on BaseLoopPicker. The constructor stores both item lists, and
 * createBodyView lays out the primary wheel, an empty separator and the secondary wheel side by
 * side. As the wheels turn, selection listeners keep primaryIndex and secondaryIndex current.
 * onContentReady then reads both lists at those indices and sends the choices through the router.
 * Both lists must be non-empty before the body is built.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.router.ZanhuanshigongTimeSure;
import quaralix.esaipay.com.app.view.loopview.LoopView;
import com.silencedut.router.Router;
import common.util.StringUtils;

public class LoopPickerPopup extends BaseLoopPicker {
    public LoopView primaryLoop;
    public LoopView secondaryLoop;
    public int primaryIndex;
    public int secondaryIndex;
    public List<String> primaryItems;
    public List<String> secondaryItems;
    /**
     * Share of the row each wheel takes when weightEnabled is set; setWeight keeps it at 0 or
     * above.
     */
    public float weight;
    public boolean loop;

    @Override
    public View createBodyView() {
        // Both lists must hold items; the constructor leaves them empty when given null or empty
        // input, and that makes this method throw.
        if (primaryItems.size() != 0 && secondaryItems.size() != 0) {
            LinearLayout body = new LinearLayout(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            body.setLayoutParams(params);
            body.setOrientation(LinearLayout.HORIZONTAL);
            body.setGravity(Gravity.CENTER);
            // Wheel height follows the visible row count, for example 5 rows × 45 = 225 pixels.
            LinearLayout.LayoutParams loopParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, visibleCount * 45);
            if (weightEnabled) {
                body.setWeightSum(1.0F);
                loopParams.weight = weight;
            }

            primaryLoop = new LoopView(context);
            primaryLoop.setItems(primaryItems);
            // Both wheels share this one LayoutParams object, so they get the same height and
            // weight.
            primaryLoop.setLayoutParams(loopParams);
            primaryLoop.setTextSize(textSize);
            primaryLoop.setCurrentPosition(primaryIndex);
            primaryLoop.setItemsVisibleCount(visibleCount);
            primaryLoop.setCenterTextColor(centerTextColor);
            primaryLoop.setOuterTextColor(outerTextColor);
            primaryLoop.setDividerColor(dividerColor2);
            primaryLoop.setLoop(loop);
            body.addView(primaryLoop);

            // Primary selections update primaryIndex and are also sent through the router at once;
            // secondary selections, further down, only update secondaryIndex.
            primaryLoop.setListener(new ZanhuanshigongSureListener(this));

            TextView separator = new TextView(context);
            separator.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            separator.setTextColor(centerTextColor);
            separator.setTextSize((float) textSize);
            separator.setText("");
            body.addView(separator);

            secondaryLoop = new LoopView(context);
            secondaryLoop.setItems(secondaryItems);
            secondaryLoop.setLayoutParams(loopParams);
            secondaryLoop.setTextSize(textSize);
            secondaryLoop.setCurrentPosition(secondaryIndex);
            secondaryLoop.setItemsVisibleCount(visibleCount);
            secondaryLoop.setCenterTextColor(centerTextColor);
            secondaryLoop.setOuterTextColor(outerTextColor);
            secondaryLoop.setDividerColor(dividerColor2);
            secondaryLoop.setLoop(loop);
            body.addView(secondaryLoop);

            secondaryLoop.setListener(new SecondIndexListener(this));
            return body;
        } else {
            throw new IllegalArgumentException("please initial items at first, can't be empty");
        }
    }

    @Override
    public void onContentReady() {
        // Both indices must be in range for their lists. Example: primary "10" and secondary "30"
        // send "10", "10 30" and "30".
        Router.instance().getReceiver(ZanhuanshigongTimeSure.class).zanhuanshigongTimeSure(primaryItems.get(primaryIndex),
                primaryItems.get(primaryIndex) + " " + secondaryItems.get(secondaryIndex),
                secondaryItems.get(secondaryIndex));
    }

    /**
     * Null or empty lists are ignored and the current items are kept; secondaryIndex is left as it
     * is, even when the new list is shorter.
     */
    public void setSecondaryItems(List<String> items) {
        if (items != null && items.size() != 0) {
            this.secondaryItems = items;
            if (!StringUtils.isNull(secondaryLoop)) {
                secondaryLoop.setItems(secondaryItems);
            }

        }
    }

    public void setWeight(float weight) {
        this.weight = weight < 0 ? 0 : weight;
    }

    /**
     * loop defaults to true and weight to 0; a null or empty primary list leaves the empty default
     * in place.
     */
    public LoopPickerPopup(Context cotext, List<String> items, List<String> secondItems) {
        super(cotext);
        this.primaryItems = new ArrayList<>();
        this.secondaryItems = new ArrayList<>();
        this.weight = 0.0F;
        this.loop = true;
        if (items != null && items.size() != 0) {
            this.primaryItems = items;
        }

        this.setSecondaryItems(secondItems);
    }
}
