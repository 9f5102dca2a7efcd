/*
 * Handles one page from SeachPresenterImpl.search. Each element is turned into the legacy row
 * through a JSON tree, rows that fail to convert are dropped, and then the adapter and the refresh
 * layout are updated. pageIndex is shared with the presenter, which has already advanced it for a
 * load-more, so a failed load-more steps it back. isRefresh picks replace or append and decides
 * how errors show.
 */
package shared.app.core.base.ui.activity.search;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.SearchOrderList;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.ui.activity.seach.SeachActivity;

/**
 * Puts one page of search results into SeachActivity's adapter: a refresh replaces the rows, a
 * load-more appends them, a page under 10 rows ends paging. The rows come from the newer search
 * call and are turned into the legacy row type SeachAdapter shows.
 */
public class SeachResultObserver extends BaseObserver<SearchOrderListBean> {
    /**
     * One Gson instance does every conversion: it builds the tree and then reads it back into
     * ItemsBean.
     */
    private static final Gson GSON = new Gson();
    public final SeachPresenterImpl presenter;
    public final boolean isRefresh;

    public SeachResultObserver(SeachPresenterImpl presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(SearchOrderListBean result) {
        SeachActivity activity = (SeachActivity) presenter.view;
        // Both loaders are hidden first, whatever the page holds.
        activity.hideSwipLoading();
        activity.hideLoading();
        List<SearchOrderList.ItemsBean> items = new ArrayList<>();
        // A null result, payload or element list yields an empty page.
        if (result != null && result.getPayload() != null && result.getPayload().getElementList() != null) {
            for (SearchOrderListBean.PayloadBean.ElementListBean element : result.getPayload().getElementList()) {
                SearchOrderList.ItemsBean item = toItem(element);
                if (item != null) items.add(item);
            }
        }
        // Paging is on only while full pages keep coming.
        activity.refreshLayout.setEnableLoadMore(items.size() >= 10);
        if (isRefresh) {
            activity.adapter.setNewData(items);
        } else if (!items.isEmpty()) {
            activity.adapter.addData(items);
        }
        // Only converted rows count. With 10 good rows, load-more stays on. A page of 7 rows, or
        // 10 elements of which 3 fail to convert, ends paging.
        if (items.size() < 10) {
            activity.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(BaseErrorBean error) {
        super.onError(error);
        SeachActivity activity = (SeachActivity) presenter.view;
        // A refresh error shows the error text on the screen. A load-more error undoes the page
        // step, for example pageIndex 3 back to 2, so the next load-more asks for page 3 again,
        // and marks that load-more as failed.
        if (isRefresh) {
            activity.showError(error.getError());
        } else {
            presenter.pageIndex--;
            activity.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Same-named fields carry over; the fields the legacy row names differently are copied under
     * its names, and the order's title and service items become its one sub-order and item tags.
     */
    public static SearchOrderList.ItemsBean toItem(SearchOrderListBean.PayloadBean.ElementListBean element) {
        try {
            // The tree carries the element's own field names; the renames below move values under
            // the names ItemsBean reads, and fields with no match are ignored by fromJson.
            JsonObject o = GSON.toJsonTree(element).getAsJsonObject();
            rename(o, "payOrderId", "payOrderID");
            rename(o, "locksmithId", "locksmithID");
            rename(o, "currentLocksmithId", "currentLocksmithID");
            rename(o, "autoWithdraw", "isAutoWithdraw");
            rename(o, "autoWithdrawFailed", "isAutoWithdrawFailed");
            rename(o, "factoryUrgent", "isFactoryUrgent");
            rename(o, "promoteHighOpinion", "isPromoteHighOpinion");
            rename(o, "needRepair", "isNeedRepair");
            rename(o, "quantity", "orderCount");
            rename(o, "rewardOrderRealCost", "rewardOrderRealCose");
            // runningFeeExtension is removed, so it never reaches the legacy row.
            o.remove("runningFeeExtension");
            JsonObject order = new JsonObject();
            // The one sub-order takes the row's payOrderID after the rename, and the row's title.
            order.add("payOrderID", o.get("payOrderID"));
            order.add("title", o.get("title"));
            JsonArray tags = new JsonArray();
            JsonElement serviceItems = o.get("serviceItems");
            // A missing or non-array serviceItems leaves the tag list empty; each entry becomes an
            // object holding it under "itmeName".
            if (serviceItems != null && serviceItems.isJsonArray()) {
                for (JsonElement name : serviceItems.getAsJsonArray()) {
                    JsonObject tag = new JsonObject();
                    tag.add("itmeName", name);
                    tags.add(tag);
                }
            }
            order.add("orderItemDTO", tags);
            JsonArray orders = new JsonArray();
            orders.add(order);
            o.add("orderList", orders);
            return GSON.fromJson(o, SearchOrderList.ItemsBean.class);
        } catch (RuntimeException e) {
            Log.e("TG", "SeachResultObserver: " + e.getMessage());
            return null;
        }
    }

    private static void rename(JsonObject o, String from, String to) {
        // remove returns the old value, or null when the key is absent; an absent key is not added
        // under the new name either.
        JsonElement value = o.remove(from);
        if (value != null) o.add(to, value);
    }
}
