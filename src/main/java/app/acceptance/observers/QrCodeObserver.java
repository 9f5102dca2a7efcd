/*
 * Turns each WeixinQrCode reply into an image in binding.ivQrCode. On success it normalises the
 * payload path into a full URL and hands it to Glide with placeholder and error drawables;
 * otherwise it sets the error drawable directly.
 */
package app.acceptance.observers;

import app.binding.OwnerAcceptanceBinding;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.WeixinQrCode;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

/**
 * Shows the owner's WeChat acceptance QR code. A relative path is put after Config.URL; a failed
 * reply shows the error image.
 */
public final class QrCodeObserver implements androidx.lifecycle.Observer {
    public final OwnerAcceptanceActivity activity;

    public QrCodeObserver(OwnerAcceptanceActivity ownerAcceptanceActivity) {
        this.activity = ownerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        // Glide.with rejects a destroyed activity, so a reply that arrives late returns here.
        if (baseLiveDataWrapper == null || ownerAcceptanceActivity.destroyed) {
            return;
        }
        OwnerAcceptanceBinding binding = ownerAcceptanceActivity.mViewBinding;
        WeixinQrCode qrCode = (WeixinQrCode) baseLiveDataWrapper.data;
        // Success needs code 0 and a non-blank payload; anything else goes to the else branch.
        if (qrCode != null && qrCode.getCode() == 0 && !StringUtils.isTrimEmpty(qrCode.getPayload())) {
            String url = qrCode.getPayload();
            // Only one leading slash is stripped, so "/img/a.png" becomes "img/a.png" before
            // Config.URL is put in front.
            if (url.startsWith("/")) {
                url = url.substring(1);
            }
            // Any payload that contains "http" anywhere is taken as absolute and used unchanged.
            if (!url.contains("http")) {
                url = Config.URL + url;
            }
            com.bumptech.glide.Glide.with(ownerAcceptanceActivity).load(url)
                    .placeholder(2131624145).error(2131624144).into(binding.ivQrCode);
        } else if (baseLiveDataWrapper.errorBean != null || qrCode != null) {
            // Reached for an error or a bean that isn't a success; a wrapper with neither leaves
            // the image as it was.
            binding.ivQrCode.setImageResource(2131624144);
        }
    }
}
