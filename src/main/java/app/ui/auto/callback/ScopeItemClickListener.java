/*
 * Single-choice click handler for the auto-quote scope list. It toggles the StringBooleanBean
 * checked flags in place so that at most one entry is checked, then refreshes the list and the
 * activity's summary button.
 */
package app.ui.auto.callback;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import quaralix.esaipay.com.app.adapter.auto.ScopeAdapter;
import quaralix.esaipay.com.app.bean.common.StringBooleanBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

public class ScopeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final List items;
    public final ScopeAdapter adapter;
    public final TextView summaryView;
    public final AutoQuoteActivity activity;
    public ScopeItemClickListener(AutoQuoteActivity quoteActivity, List scopeItems, ScopeAdapter scopeAdapter, TextView scopeTextView){
        activity = quoteActivity;
        items = scopeItems;
        adapter = scopeAdapter;
        summaryView = scopeTextView;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the checked item clears it and leaves none selected. Tapping any other item
        // clears all flags and then checks that item: if A is checked, tapping B leaves only B
        // checked.
        if (((StringBooleanBean) items.get(position)).isChecked()) {
            ((StringBooleanBean) items.get(position)).setChecked(false);
        } else {
            for (int i=0; i<items.size(); i++) {
                ((StringBooleanBean) items.get(i)).setChecked(false);
            }
            ((StringBooleanBean) items.get(position)).setChecked(true);
        }
        // The stored ScopeAdapter is refreshed, not the adapter argument, and the activity then
        // recomputes the button background from the updated items.
        this.adapter.notifyDataSetChanged();
        activity.updateButtonBackground(summaryView, items);
    }
}
