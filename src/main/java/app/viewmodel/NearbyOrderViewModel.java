/*
 * Backs a nearby-order list by building sort options and a filter list at creation, then turning a
 * SelectionSureBean plus the stored position and paging fields into a getMoreOrdersList request.
 * queryOrders reads latitude, longitude, pageNo and pageSize at call time, so callers set them
 * first. Results and the early error both land in orderList, passed to the repository's rxjava
 * helper with a NearbyOrderListObserver that also receives the load type. sortOptions and
 * selectedSort are plain MutableLiveData, unlike the BaseLiveData result streams.
 */
package app.viewmodel;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean;
import quaralix.esaipay.com.app.bean.MoreOrderListBean;
import quaralix.esaipay.com.app.bean.order_list.SelectionSureBean;
import quaralix.esaipay.com.app.service.INearbyOrderApiService;
import quaralix.esaipay.com.app.repository.NearbyOrderRepository;
import quaralix.esaipay.com.app.vo.NearbyOrderFilterOptionsVO;
import quaralix.esaipay.com.app.vo.NearbyOrderFilterVO;
import quaralix.esaipay.com.app.vo.NearbyOrderSortVO;

import app.vm.observer.NearbyOrderListObserver;

public class NearbyOrderViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<MoreOrderListBean>> orderList;
    public BaseLiveData<BaseLiveDataWrapper<MoreOrderCategoriesBean>> categories;

    public androidx.lifecycle.MutableLiveData<List<NearbyOrderSortVO>> sortOptions;
    public androidx.lifecycle.MutableLiveData<NearbyOrderSortVO> selectedSort;

    /**
     * pageNo starts at 1 and is not changed inside this class.
     */
    public int pageNo = 1, pageSize = 10;

    /**
     * Both coordinates default to 0.0, which queryOrders treats as no position, so a query made
     * before they are set ends in the error branch.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;

    @Override
    public void onCreated() {
        // orderList is the only stream here created with false as the second argument; queryOrders
        // sets its loading display per request instead.
        orderList = new BaseLiveData<>(BaseLiveDataWrapper.loading(new MoreOrderListBean()), false);
        categories = new BaseLiveData<>(BaseLiveDataWrapper.loading(new MoreOrderCategoriesBean()), true);
        categories.setShowLoadingMsg("加载中...");

        List<NearbyOrderFilterVO> filters = new ArrayList<>();

        // The distance filter has id 0 and a null option list, unlike the price filter, which
        // carries preset ranges.
        NearbyOrderFilterVO distanceVo = new NearbyOrderFilterVO(0, "订单距离（公里）", null);
        filters.add(distanceVo);

        ArrayList<NearbyOrderFilterOptionsVO> priceOptions = new ArrayList<>();
        // Each price option pairs a label with a two-element bound list, e.g. "100-300" maps to
        // ["100", "300"].
        priceOptions.add(new NearbyOrderFilterOptionsVO("0-100", Arrays.asList("0", "100")));
        priceOptions.add(new NearbyOrderFilterOptionsVO("100-300", Arrays.asList("100", "300")));
        priceOptions.add(new NearbyOrderFilterOptionsVO("300-3000", Arrays.asList("300", "3000")));
        NearbyOrderFilterVO priceVo = new NearbyOrderFilterVO(1, "订单价格（元）", priceOptions);
        filters.add(priceVo);

        new BaseLiveData<>(BaseLiveDataWrapper.loading(filters), false);
        // Arrays.asList gives a fixed-size list, so adding or removing sort entries through
        // getValue() throws; post a new list instead.
        sortOptions = new androidx.lifecycle.MutableLiveData<>(Arrays.asList(
                new NearbyOrderSortVO("按距离排序", "byDistance", "距离"),
                new NearbyOrderSortVO("按时间排序", "byTime", "时间"),
                new NearbyOrderSortVO("按价格排序", "byPrice", "价格")
        ));
        // The first entry, the byDistance sort, is selected by default.
        selectedSort = new androidx.lifecycle.MutableLiveData<>(sortOptions.getValue().get(0));
    }

    /**
     * queryOrders 查询订单
     *
     * @param loadType           加载类型
     * @param selectionSureBean  筛选条件
     */
    public void queryOrders(int loadType, SelectionSureBean selectionSureBean) {
        // Returns an error wrapper carrying "200" when not logged in or when both coordinates are
        // zero or below; only both failing blocks the query, e.g. latitude 30.5 with longitude -5
        // still queries, while 0.0/0.0 does not.
        if (!CommonUtils.isLoggedIn() || (latitude <= 0 && longitude <= 0)) {
            orderList.setValue(BaseLiveDataWrapper.error(null, "200"));
            return;
        }

        // Loading is shown only for load types 3 and 4; any other type, such as 1 or 2, runs
        // without it.
        orderList.setShowLoading(loadType == 3 || loadType == 4);

        NearbyOrderRepository repo = (NearbyOrderRepository) mRepository;
        BaseLiveData<BaseLiveDataWrapper<MoreOrderListBean>> liveData = orderList;
        // Fields are copied into locals so the request uses the values present at call time.
        double lat = latitude;
        double lon = longitude;
        String distance = selectionSureBean.getDistance();
        String startPrice = selectionSureBean.getMinPrice();
        String endPrice = selectionSureBean.getMaxPrice();
        List<String> categoryStrs = selectionSureBean.getCategoryIds();
        String sort = selectionSureBean.getSortType();

        // These locals shadow the fields of the same name.
        int pageNo = this.pageNo;
        int pageSize = this.pageSize;

        // 空的筛选条件不传
        if (CommonUtils.isLoggedIn()) {
            // Each blank or whitespace-only string and an empty category list become null;
            // getCategoryIds must not return null, since isEmpty is called on it directly.
            repo.rxjava(liveData,
                    repo.apiService().getMoreOrdersList(lat, lon,
                            StringUtils.isTrimEmpty(distance) ? null : distance,
                            StringUtils.isTrimEmpty(startPrice) ? null : startPrice,
                            StringUtils.isTrimEmpty(endPrice) ? null : endPrice,
                            categoryStrs.isEmpty() ? null : categoryStrs,
                            StringUtils.isTrimEmpty(sort) ? null : sort, pageNo, pageSize),
                    new NearbyOrderListObserver(repo, loadType, liveData));
        }
    }

    /**
     * Supplies the repository that queryOrders casts mRepository to, bound to the owner's
     * lifecycle.
     */
    @Override
    public BaseRepository initRepository() {
        return new NearbyOrderRepository(mLifecycleOwner.getLifecycle());
    }
}
