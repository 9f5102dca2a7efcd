package app.realname.modify;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.UploadBean;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;

/**
 * Takes the first UploadBean URL from an upload result and stores it in idCardNumber. A failed
 * wrapper, a null or empty list, or a URL for which StringUtils.isTrimEmpty holds leaves the field unchanged.
 */
public final class UploadUrlObserver implements Observer {

    public final ModifyRealNameActivity activity;

    @Override
    public final void onChanged(Object it) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper)it;
        if (wrapper != null && wrapper.isOk()) {
            List uploadBeans = (List) wrapper.data;
            if (uploadBeans != null && uploadBeans.size() > 0) {
                // updateSubmitButton runs only after a URL has been stored.
                if (!StringUtils.isTrimEmpty(((UploadBean) ((List) wrapper.data).get(0)).getUrl())) {
                    activity.idCardNumber = ((UploadBean) ((List) wrapper.data).get(0)).getUrl();
                    activity.updateSubmitButton();
                }
            }
        }
    }

    public UploadUrlObserver(ModifyRealNameActivity activity) {
        this.activity = activity;
    }
}
