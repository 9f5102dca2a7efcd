/*
 * Binds the add-item payment list, where view type 0 rows are order headers and view type 1 rows
 * hold each order's reason list, site-photo grid and remark box. Header binds register one
 * OrderAddItems per order ID in the map passed in by the caller. Child rows find their header by
 * walking back through the data, then build a reason adapter that shares this adapter's selection,
 * remark, checkbox and count collections. Photo lists come from ZengxiangbukuanActivity.defaultId
 * when it holds the order ID, otherwise from the shared selectedMedia list. currentItem,
 * reasonAdapter, pictureAdapter and remarkEdit are overwritten on each bind.
 */
package quaralix.esaipay.com.app.adapter;

import android.app.Activity;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ExpandItemClickListener;
import app.listener.PictureAdapter;
import app.listener.PictureChangeListener;
import app.listener.RemarkTextWatcher;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;
import quaralix.esaipay.com.app.bean.SetAddItemExtensionPay;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.ZengxiangbukuanActivity;
import quaralix.esaipay.com.app.util.FullyGridLayoutManager;

public class ZengxiangbukuanItemAdapter extends BaseMultiItemQuickAdapter {

    public GetAddItemExtensionList.DataBean currentItem;
    public EditText remarkEdit;

    /**
     * Fallback media list; every order without an entry in defaultId is given this same list
     * instance.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<LocalMedia>();
    /**
     * One PictureAdapter per order ID, replaced each time that order's child row is bound.
     */
    public HashMap<String, PictureAdapter> pictureAdapters = new HashMap<String, PictureAdapter>();
    public PictureAdapter pictureAdapter;
    public HashMap<String, SetAddItemExtensionPay.OrderAddItems.ApplyItems> applyItemsMap = new HashMap<String, SetAddItemExtensionPay.OrderAddItems.ApplyItems>();
    public ZengxiangbukuanleixngmingziAdapter reasonAdapter;
    public HashMap<String, String> selectedReasons = new HashMap<String, String>();

    public HashMap<String, String> selectedRemarks = new HashMap<String, String>();

    /**
     * Owned by the caller and filled here; header binds add an entry once per order ID.
     */
    public HashMap<String, SetAddItemExtensionPay.OrderAddItems> orderItemsMap;
    //订单item
    public SetAddItemExtensionPay.OrderAddItems orderAddItems;

    public HashMap<String, CheckBox> checkBoxes = new HashMap<String, CheckBox>();
    public List<String> selectedIds = new ArrayList<String>();
    public List<String> pendingOrderIds = new ArrayList<String>();
    /**
     * Header beans in the order they were first bound; contains uses the bean's equals, so each is
     * added at most once.
     */
    public List<GetAddItemExtensionList.DataBean> expandedItems = new ArrayList<GetAddItemExtensionList.DataBean>();


    public HashMap<String, Integer> counts = new HashMap<String, Integer>();
    public Activity activity;

    /**
     * Maps view types to layouts; entities in the data must report 0 for headers and 1 for
     * children through MultiItemEntity.
     */
    public ZengxiangbukuanItemAdapter(List<MultiItemEntity> data, Activity activity, HashMap<String, SetAddItemExtensionPay.OrderAddItems> orderItemsMap) {
        super(data);
        //父布局
        addItemType(0, R.layout.add_item_layout_title);
        //子布局
        addItemType(1, R.layout.add_item_layout_children);
        this.activity=activity;
        this.orderItemsMap = orderItemsMap;
    }


    @Override
    public void convert(final BaseViewHolder helper, Object item) {
        MultiItemEntity multiItemEntity = (MultiItemEntity) item;
        // A fresh OrderAddItems is created on every bind, but only the instance stored in
        // orderItemsMap for a new order ID is kept.
        orderAddItems = new SetAddItemExtensionPay.OrderAddItems();

        switch (helper.getItemViewType()) {
            case 0:
                final GetAddItemExtensionList.DataBean skuList = (GetAddItemExtensionList.DataBean) multiItemEntity;
                currentItem = skuList;
                if (!expandedItems.contains(currentItem)) {
                    expandedItems.add(currentItem);
                }
                // Only the first bind for an order ID creates its entry, so rebinding a header
                // after scrolling keeps the stored SKU and order IDs.
                if (!orderItemsMap.containsKey(currentItem.getOrderInfoID())) {
                    //一个订单item
                    orderAddItems = new SetAddItemExtensionPay.OrderAddItems();
                    orderItemsMap.put(currentItem.getOrderInfoID(), orderAddItems);
                    //一个订单一个SKUID
                    orderItemsMap.get(currentItem.getOrderInfoID()).setSKUID(currentItem.getSkuid());
                    //一个订单一个OrderID
                    orderItemsMap.get(currentItem.getOrderInfoID()).setOrderInfoID(currentItem.getOrderInfoID());
                }


                helper.setText(R.id.title, currentItem.getProductName())
                        .setText(R.id.icon_tv_expand, currentItem.isExpanded() ? "收起" : "展开")
                        .setImageResource(R.id.icon_img_expand, currentItem.isExpanded() ? R.drawable.arrow_up : R.drawable.arrow_down);

                // A new ExpandItemClickListener holding this adapter and the holder replaces the
                // previous one on each bind.
                helper.itemView.setOnClickListener(new ExpandItemClickListener(this, helper));
                break;
            case 1:
                GetAddItemExtensionList.DataBean.ReasonsBean reasonsBean = (GetAddItemExtensionList.DataBean.ReasonsBean) multiItemEntity;
                // currentItem is the order header above this child row.
                currentItem = findParentOrder(helper.getLayoutPosition() - getHeaderLayoutCount());

                final RecyclerView sort = (RecyclerView) helper.getView(R.id.reason_rv);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                sort.setLayoutManager(layoutManager);//创建布局管理
                // The maps and lists are passed by reference, so choices made in any order's
                // reason list land in these shared collections, told apart by the order ID passed
                // here.
                reasonAdapter = new ZengxiangbukuanleixngmingziAdapter(R.layout.item_full_screen_select_information_leibie, currentItem.getReasons()
                        , currentItem.getMaxCount()
                        , applyItemsMap, selectedReasons, selectedIds, pendingOrderIds, currentItem.getOrderInfoID()
                        , selectedRemarks, checkBoxes, counts);
                sort.setAdapter(reasonAdapter);

                //现场图片
                RecyclerView mImagegridView = (RecyclerView) helper.getView(R.id.image_grid);
                // Four columns, with nested scrolling off so the grid moves with the outer list.
                mImagegridView.setLayoutManager(new FullyGridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
                mImagegridView.setNestedScrollingEnabled(false);
                pictureAdapter = new PictureAdapter(mContext, pictureListener, currentItem.getOrderInfoID());
                // Replaces any adapter stored earlier for the same order ID.
                pictureAdapters.put(currentItem.getOrderInfoID(), pictureAdapter);
                new ZengxiangbukuanActivity();
                if (ZengxiangbukuanActivity.defaultId.containsKey(currentItem.getOrderInfoID())) {
                    new ZengxiangbukuanActivity();
                    // Orders with saved media in defaultId get that list; all others share
                    // selectedMedia and therefore show the same photos.
                    pictureAdapter.mediaList = ZengxiangbukuanActivity.defaultId.get(currentItem.getOrderInfoID());
                } else {
                    pictureAdapter.mediaList = selectedMedia;
                }

                mImagegridView.setAdapter(pictureAdapter);
                remarkEdit = (EditText) helper.getView(R.id.remark);
                // The watcher is kept in a view tag so that, when the EditText is recycled to
                // another row, the old watcher is removed before the new one is added. Without
                // this, typing would also update the earlier row's bean.
                Object oldWatcher = remarkEdit.getTag(R.id.remark);
                if (oldWatcher instanceof TextWatcher) {
                    remarkEdit.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                RemarkTextWatcher remarkWatcher = new RemarkTextWatcher(this, reasonsBean);
                remarkEdit.addTextChangedListener(remarkWatcher);
                remarkEdit.setTag(R.id.remark, remarkWatcher);

                break;
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before any bind,
     * and every PictureAdapter gets the same instance.
     */
    public PictureAdapter.Listener pictureListener = new PictureChangeListener(this);

    /**
     * Walks back from position to the nearest DataBean, so a child row gets the header above it.
     * The start is clamped to the last index, so with 5 items and position 7 the search starts at
     * 4. Returns null when no header precedes it or the position is negative.
     */
    private GetAddItemExtensionList.DataBean findParentOrder(int position) {
        for (int i = Math.min(position, getData().size() - 1); i >= 0; i--) {
            Object entry = getData().get(i);
            if (entry instanceof GetAddItemExtensionList.DataBean) {
                return (GetAddItemExtensionList.DataBean) entry;
            }
        }
        return null;
    }
}
