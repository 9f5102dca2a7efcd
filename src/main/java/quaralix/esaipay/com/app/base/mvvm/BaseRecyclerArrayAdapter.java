/*
 * RecyclerView adapter backed by an in-memory list. Each add, addAll and replaceAll changes
 * currentItems and then refreshes the whole list with notifyDataSetChanged, while getItemCount and
 * getItem read from the same list.
 */
package quaralix.esaipay.com.app.base.mvvm;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerArrayAdapter<T, VH extends BaseHolder> extends RecyclerView.Adapter<VH> {
    public ArrayList<T> currentItems = new ArrayList<>();

    /**
     * 尾部追加单个数据
     */
    public void add(T item) {
        currentItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * 指定位置追加单个数据
     */
    public void add(int position, T item) {
        currentItems.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * 尾部追加多个数据
     */
    public void addAll(Collection<? extends T> collection) {
        // A null collection is ignored with no refresh, so replaceAll(null) clears the list but no
        // notify follows.
        if (collection != null) {
            currentItems.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public List<T> getAll() {
        // Returns the backing list itself, so edits made through it need a separate notify call.
        return this.currentItems;
    }

    public T getItem(int position) {
        return this.currentItems.get(position);
    }

    @Override
    public int getItemCount() {
        return this.currentItems.size();
    }

    public void replaceAll(Collection<? extends T> collection) {
        currentItems.clear();
        addAll(collection);
    }
}
