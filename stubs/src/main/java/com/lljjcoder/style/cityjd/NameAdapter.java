// Stand-in for citypicker's (com.lljjcoder) list adapters, not served here: one text row per bean, the picked row marked.
package com.lljjcoder.style.cityjd;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class NameAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private int selectedPosition = -1;

    public NameAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void updateSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setText(String.valueOf(getItem(position)));
        row.setTextColor(position == selectedPosition ? Color.parseColor("#ffff4444") : Color.parseColor("#ff181c20"));
        return row;
    }
}
