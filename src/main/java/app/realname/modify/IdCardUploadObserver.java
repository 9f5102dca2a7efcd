package app.realname.modify;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.UploadBean;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;

/**
 * Same checks as UploadUrlObserver, but the first upload URL is stored in realName. A failed
 * wrapper, a null or empty list, or a URL for which StringUtils.isTrimEmpty holds leaves realName as it was.
 */
public final class IdCardUploadObserver implements Observer {

    public final ModifyRealNameActivity activity;

    @Override
    public final void onChanged(Object it)
    {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper)it;

        if (wrapper != null && wrapper.isOk()) {
            List uploadBeans = (List) wrapper.data;
            if (uploadBeans != null && uploadBeans.size() > 0) {
                // The submit button is refreshed only after a usable URL has been stored.
                if (!StringUtils.isTrimEmpty(((UploadBean) ((List) wrapper.data).get(0)).getUrl())) {
                    activity.realName = ((UploadBean) ((List) wrapper.data).get(0)).getUrl();
                    activity.updateSubmitButton();
                }
            }
        }
    }

    public IdCardUploadObserver(ModifyRealNameActivity activity) {
        this.activity = activity;
    }
}
