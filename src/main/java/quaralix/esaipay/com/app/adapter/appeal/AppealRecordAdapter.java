/*
 * Maps each appeal record to a row view type, 0, 1 or 2, from its status text, and registers three
 * item providers to draw those rows. The record list goes straight to the base class, and
 * finishInitialize in the constructor connects the providers with getViewType.
 */
package quaralix.esaipay.com.app.adapter.appeal;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.MultipleItemRvAdapter;


import java.util.List;

import quaralix.esaipay.com.app.bean.PenaltyAppealRecordListBean.PayloadBean;

import app.ui.list.provider.AppealRecordProvider;
import app.ui.list.provider.AppealRecordSimpleProvider;
import app.ui.list.provider.AppealRevokeProvider;

public class AppealRecordAdapter extends MultipleItemRvAdapter {

    public AppealRecordAdapter(List<PayloadBean> arrList) {
        super(arrList);
        finishInitialize();//必须调用该方法
    }

    @Override
    public int getViewType(Object o) {
        PayloadBean bean = (PayloadBean) o;
        // isTrimEmpty also accepts null, so this check keeps the switch below from running on a
        // null status; a missing or blank status uses type 0.
        if (StringUtils.isTrimEmpty(bean.getStatus())) {
            return 0;
        }
        // Matching is exact: "平台审核中..." or "已撤销" gives 1 and "提交申诉" gives 0, while "平台审核中" without
        // the dots falls to the default and gives 2.
        switch (bean.getStatus()) {
            case "平台审核中...":
            case "已撤销":
                return 1;
            case "提交申诉":
                return 0;
            default:
                return 2;
        }
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new AppealRecordProvider());
        mProviderDelegate.registerProvider(new AppealRecordSimpleProvider());
        mProviderDelegate.registerProvider(new AppealRevokeProvider());
    }
}
