/*
 * Shows a full-screen popup that lists the items strings in a RecyclerView and reports the tapped
 * row. Set items, and optionally listener, before calling show(); each call inflates a fresh
 * layout and creates a new PopupWindow. Tapping a row calls the listener with that row's text and
 * index and then dismisses. The cancel view only dismisses.
 */
package app.ui.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.chameleon.sdk.R;

import java.util.List;

import quaralix.esaipay.com.app.adapter.PopupContentAdapter;

public class ItemPopupWindow {

    // 接口
    public interface OnItemPickedListener {
        
        /**
         * 点击回调
         * @param content 点击内容
         * @param position 点击索引
         */
        void onItemPicked(String content, int position);
    }
    
    /**
     * Strings shown as rows; show() does nothing while this or activity is null.
     */
    public List<String> items;
    
    public Activity activity;
    
    /**
     * Read when a row is tapped, not when show() ran, so it can be changed while the popup is
     * open.
     */
    public OnItemPickedListener listener;
    
    public ItemPopupWindow(Activity activity) {
        this.activity = activity;
    }
    
    public void show() {
        if (activity == null || items == null) {
            return;
        }

        View inflate = LayoutInflater.from(activity)
                .inflate(quaralix.esaipay.com.app.R.layout.popup_content, null);

        View root = inflate.findViewById(quaralix.esaipay.com.app.R.id.root);
        RecyclerView recyclerView = inflate.findViewById(quaralix.esaipay.com.app.R.id.recyclerview);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        
        // 创建popup
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        PopupContentAdapter adapter = new PopupContentAdapter(items);
        
        /* 设置列表视图及数据源 */
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                /* 接口回调 */
                if (listener != null) {
                    // The text comes from the items field at tap time, while the adapter keeps the
                    // list it was given in show(); reassigning items after show() can make the two
                    // differ.
                    listener.onItemPicked(items.get(position), position);
                }
                
                /* 消失当前弹框 */ 
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        
        // 蒙层点击事件
        root.setOnClickListener(new View.OnClickListener() {
            // With an empty listener on the mask root, a tap on the dimmed area does nothing; only
            // a row or the cancel view closes the popup.
            @Override
            public void onClick(View v) {
            }
        });
        
        // 取消按钮点击事件
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        
        /* 全屏显示 */
        popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        
        // The popup is anchored to the activity's decor view at the centre with no offset, and its
        // MATCH_PARENT size makes it cover the window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0 , 0 );
    }
    
}
