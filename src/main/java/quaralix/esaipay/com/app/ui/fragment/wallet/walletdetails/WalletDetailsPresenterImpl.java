package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import app.util.JsonUtils;
import quaralix.esaipay.com.app.bean.PaymentListBean;
import quaralix.esaipay.com.app.util.SettingsUtil;

/**
 * Pages FinanceAccount/AccountdetailsListPage (10 a page; SkipCount = rows already shown) into
 * WalletDetailsActivity's list; rows are read as the payment-record elements its adapter binds.
 * Reads the ABP envelope (success, result.items) and the plain one (code 0, data).
 */
public class WalletDetailsPresenterImpl extends WalletDetailsPresenter {

    public final WalletDetailsActivity view;
    private int skipCount = 0;

    public WalletDetailsPresenterImpl(WalletDetailsActivity view) {
        super(null);
        this.view = view;
    }

    public void loadData(boolean refresh) {
        getAccountdetailsListPage(refresh);
    }

    @Override
    public void getAccountdetailsListPage(final boolean refresh) {
        skipCount = refresh ? 0 : view.adapter.getData().size();
        EasyHttp.post("FinanceAccount/AccountdetailsListPage")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("SkipCount", skipCount + "")
                .params("MaxResultCount", 10 + "")
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        if (refresh) {
                            view.showSwipLoading();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (refresh) {
                            view.hideSwipLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (refresh) {
                            view.showError(e.getMessage());
                        } else {
                            view.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        JsonObject body = JsonUtils.fromJson(s, JsonObject.class);
                        JsonElement data;
                        if (body != null && body.has("result")) {
                            boolean ok = body.has("success") && body.get("success").getAsBoolean();
                            JsonElement result = body.get("result");
                            data = ok && result.isJsonObject() ? result.getAsJsonObject().get("items") : null;
                        } else {
                            JsonElement code = body == null ? null : body.get("code");
                            data = code != null && !code.isJsonNull() && code.getAsInt() == 0 ? body.get("data") : null;
                        }
                        if (data == null || data.isJsonNull()) {
                            view.refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        List<PaymentListBean.PayloadBean.ElementListBean> rows = JsonUtils.gson.fromJson(data,
                                new TypeToken<List<PaymentListBean.PayloadBean.ElementListBean>>() { }.getType());
                        if (refresh) {
                            if (rows == null || rows.isEmpty()) {
                                view.adapter.setNewData(null);
                                view.showEmpty();
                            } else {
                                view.adapter.setNewData(rows);
                                view.refreshLayout.setEnableLoadMore(true);
                            }
                        } else if (rows == null || rows.isEmpty()) {
                            view.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            view.adapter.addData(rows);
                        }
                    }
                });
    }
}
