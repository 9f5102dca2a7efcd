/*
 * Fills the ModifySuccessActivity result screen from a BaseLiveDataWrapper that holds a
 * RealNameAuthInfoBean. It acts only when the wrapper is ok and the bean reports success with a
 * payload. The activity's modifyType then chooses which texts are set and whether the ID number
 * row shows.
 */
package app.realname.modify;

import com.blankj.utilcode.util.StringUtils;
import android.view.View;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifySuccessActivity;

import app.binding.ModifySuccessBinding;
import app.util.OrderHelper;

public final class ModifySuccessObserver implements androidx.lifecycle.Observer {
    public final ModifySuccessActivity activity;

    @Override
    public final void onChanged(Object object) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) object;
        // A null wrapper, or one that is not ok, leaves the screen as it was, and no error is
        // shown from here.
        if (wrapper != null && wrapper.isOk()) {
            Object data = wrapper.data;
            // This payload check guards every getPayload() call below, because those calls read
            // fields from the payload without checking it again.
            if (data != null && ((RealNameAuthInfoBean) data).isSuccess()
                    && ((RealNameAuthInfoBean) wrapper.data).getPayload() != null) {
                // Only "name", "info" and "id_info" change the screen; any other modifyType leaves
                // it untouched.
                if (StringUtils.equals("name", activity.modifyType)) {
                    // For a name change, the detail line is a fixed prefix followed by
                    // getIdentityName(), and the ID number row is hidden.
                    activity.mViewBinding.tvResult.setText("\u606d\u559c\uff0c\u59d3\u540d\u5df2\u4fee\u6539\u6210\u529f");
                    activity.mViewBinding.tvDetail
                            .setText(app.util.OutlinedCalls.newBuilder("\u771f\u5b9e\u59d3\u540d\uff1a")
                            .append(((RealNameAuthInfoBean) wrapper.data).getPayload().getIdentityName()).toString());
                    activity.mViewBinding.tvIdNumber.setVisibility(View.GONE);
                } else if (StringUtils.equals("info", activity.modifyType)) {
                    activity.mViewBinding.tvResult
                            .setText("\u606d\u559c\uff0c\u5b9e\u540d\u4fe1\u606f\u5df2\u4fee\u6539\u6210\u529f");
                    // For a full info change, the detail line ends with a fixed separator after
                    // the name. The ID number row is made visible and filled with getIdentity()
                    // after its own prefix.
                    activity.mViewBinding.tvDetail
                            .setText(app.util.OutlinedCalls.newBuilder("\u771f\u5b9e\u59d3\u540d\uff1a")
                            .append(((RealNameAuthInfoBean) wrapper.data).getPayload().getIdentityName())
                            .append("\uff1b").toString());
                    activity.mViewBinding.tvIdNumber.setVisibility(View.VISIBLE);
                    activity.mViewBinding.tvIdNumber
                            .setText(app.util.OutlinedCalls.newBuilder("\u8eab\u4efd\u8bc1\u53f7\u7801\uff1a")
                            .append(((RealNameAuthInfoBean) wrapper.data).getPayload().getIdentity()).toString());
                } else if (StringUtils.equals("id_info", activity.modifyType)) {
                    // For an ID validity change, the result text comes from a string resource and
                    // the ID number row is hidden.
                    activity.mViewBinding.tvResult.setText(2131755491);
                    activity.mViewBinding.tvIdNumber.setVisibility(View.GONE);
                    // tvDetail is set only when OrderHelper.isValid accepts both the start time
                    // and the expiration time. Otherwise it keeps the text it already had.
                    if (OrderHelper.isValid(((RealNameAuthInfoBean) wrapper.data).getPayload().getIdentityStartTime())
                            && OrderHelper.isValid(((RealNameAuthInfoBean) wrapper.data).getPayload().getIdentityExpirationTime())) {
                        // The start time and the expiration time are passed, in that order, as
                        // format arguments to the string resource.
                        activity.mViewBinding.tvDetail
                                .setText(activity.getString(2131755490,
                                ((RealNameAuthInfoBean) wrapper.data).getPayload().getIdentityStartTime(),
                                ((RealNameAuthInfoBean) wrapper.data).getPayload().getIdentityExpirationTime()));
                    }
                }
            }
        }
    }

    public ModifySuccessObserver(ModifySuccessActivity modifySuccessActivity) {
        this.activity = modifySuccessActivity;
    }
}
