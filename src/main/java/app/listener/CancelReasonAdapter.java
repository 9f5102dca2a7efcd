/*
 * RecyclerView adapter that lists cancel reasons, each row showing a title and a check icon the
 * user can toggle. Row text comes from the public reasons list, and each row's selected state
 * comes from checkedStates, keyed by adapter position; the adapter reads both but fills neither. A
 * row click flips the state in checkedStates and swaps the icon at once, without any notify call,
 * so checkedStates is where the selection lives.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.order.CancelReasonBean;

public class CancelReasonAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CancelReasonBean.PayloadBean> reasons = new ArrayList<>();
    /**
     * Maps a position to its selection: true shows one icon and false the other. Every bound
     * position needs an entry here, because onBindViewHolder unboxes the value directly.
     */
    public HashMap<Integer, Boolean> checkedStates = new HashMap<>();
    public CancelReasonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(2131493356, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.titleView.setText(reasons.get(position).getTitle());
        if (checkedStates.get(position)==true){
            viewHolder.checkIcon.setImageResource(2131624073);
        }else {
            viewHolder.checkIcon.setImageResource(2131624196);
        }

        // Toggles the selection state of this row
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; each rebind sets a new listener, so a
                // recycled holder follows its current row.
                if (checkedStates.get(position)==true){
                    checkedStates.put(position, false);
                    viewHolder.checkIcon.setImageResource(2131624196);
                }else {
                    checkedStates.put(position, true);
                    viewHolder.checkIcon.setImageResource(2131624073);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null reasons list counts as empty.
        return reasons == null ? 0 : reasons.size();
    }

    /**
     * Holds the row's container, check icon and title, looked up by ID once per created view so
     * that binding needs no further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public LinearLayout container;
        public ImageView checkIcon;
        public TextView titleView;

        public ViewHolder(View view) {
            super(view);
            container = (LinearLayout) view.findViewById(R.id.ll_container);
            checkIcon = (ImageView) view.findViewById(R.id.iv_check);
            titleView = (TextView) view.findViewById(R.id.tv_title);
        }
    }

}
