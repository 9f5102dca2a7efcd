// Stand-in for contrarywind's WheelView: shows one item of a list and lets it be moved up or down. Like the real one (through its
// adapter) it keeps the list it is handed and reads it when shown, so items the caller adds later appear.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends TextView {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private List<?> items = new ArrayList<>();
    private String label = "";
    private int currentItem;
    private DividerType dividerType = DividerType.FILL;
    private Runnable onItemSelected;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public DividerType getDividerType() {
        return dividerType;
    }

    public void setItems(List<?> list) {
        items = list == null ? new ArrayList<>() : list;
        setCurrentItem(0);
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        refresh();
    }

    public void setCurrentItem(int index) {
        currentItem = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        refresh();
        if (onItemSelected != null) {
            onItemSelected.run();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelected(Runnable listener) {
        this.onItemSelected = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    private void refresh() {
        setText(items.isEmpty() ? "" : items.get(Math.min(currentItem, items.size() - 1)) + label);
    }
}
