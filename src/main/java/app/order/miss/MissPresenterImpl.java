/*
 * Loads pages of orders from the GetMissOrders endpoint, ten per page, and reports the outcome to
 * the view. The refresh and load-more listeners call loadOrders with true or false. The shared
 * pageIndex field is reset or advanced before each request and rolled back when a load-more fails.
 * Callbacks check the view for null before touching it in onCompleted and onError, and several
 * branches cast the view to MissActivity.
 */
package app.order.miss;

import android.view.View;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.format.AppHelper;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.bean.OrderListNew;
import quaralix.esaipay.com.app.ui.activity.order.miss.MissActivity;

public class MissPresenterImpl implements MissPresenter {
	/**
	 * Once this is null, onCompleted and onError return without touching the UI.
	 */
	public MissView view;
	/**
	 * Zero-based page number, starting at 0; a load-more before any refresh therefore requests
	 * page 1 (SkipCount 10).
	 */
	public int pageIndex = 0;


	public MissPresenterImpl(MissView view) {
		this.view = view;
	}

	public void loadOrders(final boolean refresh) {
		// a refresh starts again from the first page, otherwise the next page is requested
		if(refresh) {
			pageIndex = 0;
		} else {
			pageIndex++;
		}

		Map<String, String> params = new HashMap<>();
		// pageIndex times the page size is sent as SkipCount, so the third load-more after a refresh sends 30.
		params.put("SkipCount", String.valueOf(pageIndex * 10));
		// Page size; it must match the multiplier used for SkipCount above.
		params.put("MaxResultCount", String.valueOf(10));
		params.put("ScheduleTag", "");
		params.put("Ordertype", String.valueOf(0));

		PostRequest request = EasyHttp.post("api/Order/GetMissOrders");
		// AppHelper.addHeader receives the "Authorization" name and a builder seeded with "Bearer
		// ", and its result is cast back to PostRequest so upJson can be called.
		request = (PostRequest) AppHelper.addHeader(AppHelper.newBuilder("Bearer "), request, "Authorization");
		request.upJson(com.blankj.utilcode.util.GsonUtils.toJson(params))
				.execute(new CallBack() {
					@Override
					public void onStart() {

					}

					@Override
					public void onCompleted() {
						if(view == null) {
							return;
						}
						// Refresh and load-more use different loading indicators, so the one
						// matching this request is hidden.
						if(refresh) {
							view.hideSwipLoading();
						} else {
							view.hideLoading();
						}
					}

					@Override
					public void onError(ApiException e) {
						if(view == null) {
							return;
						}
						if(refresh) {
							view.showError(e.getMessage());
						} else {
							// Undoes the increment made before the request, so the next load-more
							// asks for the same page again; a failed refresh keeps pageIndex at 0.
							pageIndex--;
							((MissActivity) view).refreshLayout.finishLoadMore(false);
						}
					}

					@Override
					public void onSuccess(Object s) {
						OrderListNew orderListNew = JsonUtils.fromJson((String) s, OrderListNew.class);
						// Code 0 means success; any other code ends load-more with no more data,
						// whichever mode made the request.
						if(orderListNew.getCode() == 0) {
							// A total of 0 shows the empty state; otherwise, on load-more, an
							// empty data page marks the list as finished.
							if(orderListNew.getTotal() != 0) {
								if(refresh) {
									orderListNew.getData();
									((MissActivity) view).tvTishi.setVisibility(View.VISIBLE);
								} else {
									if(orderListNew.getData()
											.size() <= 0) {
										((MissActivity) view).refreshLayout.finishLoadMoreWithNoMoreData();
									} else {
										orderListNew.getData();
										Objects.requireNonNull((MissActivity) view);
									}
								}
							} else {
								view.showEmpty();
							}
						} else {
							((MissActivity) view).refreshLayout.finishLoadMoreWithNoMoreData();
						}
					}
				});
	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unsubscribe() {

	}

}
