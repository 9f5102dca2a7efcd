/*
 * Base ListView/GridView adapter for keypad cells. It holds the context, the key list and a layout
 * ID, and recycles cell views through a ViewHolder stored in each view's tag. getView serves only
 * the password keyboard: it casts itself to KeyboardAdapter and each item to KeybordModel. It then
 * draws one of three cell styles: a delete key, a blank cell, or a key with main and secondary
 * labels.
 */
package app.listener;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.ui.dialog.PasswordPopupWindow.KeyboardAdapter;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.KeybordModel;

public abstract class KeyboardBaseAdapter<T> extends BaseAdapter {

    public Context context;

    public List<T> data;

    /**
     * Layout resource inflated for every cell that has no recycled view.
     */
    public final int layoutId;

    public static class ViewHolder {
        /**
         * Caches child lookups by view ID so repeated binds skip findViewById. A null lookup
         * result is stored too, and it is searched again on the next call.
         */
        public final SparseArray<View> views = new SparseArray<>();
        public View itemView;

        public ViewHolder(Context context, ViewGroup viewGroup, int layoutId, int position) {
            View inflate = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
            this.itemView = inflate;
            // Storing the holder in the tag lets getView recover it from a recycled convertView.
            inflate.setTag(this);
        }

        public <T extends View> T findView(int i) {
            View view = this.views.get(i);
            if (view == null) {
                view = this.itemView.findViewById(i);
                this.views.put(i, view);
            }
            return (T) view;
        }
    }

    public KeyboardBaseAdapter(Context context, List<T> list, int i) {
        this.context = context;
        // The returned inflater is discarded; the holder calls LayoutInflater.from again when it
        // inflates a cell.
        LayoutInflater.from(context);
        this.data = list;
        this.layoutId = i;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public T getItem(int i) {
        return this.data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // IDs are just positions, so they do not stay with an item when the list changes.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        Context context = this.context;
        int layoutId = this.layoutId;
        // A null convertView gets a fresh holder and a newly inflated cell. Otherwise the holder
        // is read back from the view's tag, which assumes every recycled view came from this
        // adapter.
        if (view == null) {
            viewHolder = new ViewHolder(context, viewGroup, layoutId, i);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        T t = this.data.get(i);
        // These casts throw ClassCastException if this adapter is not a KeyboardAdapter or an item
        // is not a KeybordModel.
        KeyboardBaseAdapter keyboardAdapter = (KeyboardAdapter) this;
        KeybordModel model = (KeybordModel) t;
        // getKey() must not be null, and "delete" is tested before emptiness. The key text is
        // INVISIBLE rather than GONE, so the cell keeps its size.
        if (model.getKey().equals("delete")) {
            viewHolder.findView(R.id.btnDelete).setVisibility(View.VISIBLE);
            viewHolder.findView(R.id.llRoot).setBackgroundDrawable(keyboardAdapter.context.getResources().getDrawable(2131230983));
            viewHolder.findView(R.id.keybordText).setVisibility(View.INVISIBLE);
        } else if (TextUtils.isEmpty(model.getKey())) {
            viewHolder.findView(R.id.btnDelete).setVisibility(View.GONE);
            viewHolder.findView(R.id.llRoot).setBackgroundDrawable(keyboardAdapter.context.getResources().getDrawable(2131230983));
            viewHolder.findView(R.id.keybordText).setVisibility(View.INVISIBLE);
        } else {
            // A normal key shows both labels. For example, key "2" with keyEng "ABC" sets keyText
            // to 2 and keyTextEng to ABC, with the delete button gone.
            viewHolder.findView(R.id.llRoot).setBackgroundDrawable(keyboardAdapter.context.getResources().getDrawable(2131230982));
            viewHolder.findView(R.id.btnDelete).setVisibility(View.GONE);
            viewHolder.findView(R.id.keybordText).setVisibility(View.VISIBLE);
            String key = model.getKey();
            ((TextView) viewHolder.findView(R.id.keyText)).setText(key);
            String keyEng = model.getKeyEng();
            ((TextView) viewHolder.findView(R.id.keyTextEng)).setText(keyEng);
        }
        return viewHolder.itemView;
    }
}
