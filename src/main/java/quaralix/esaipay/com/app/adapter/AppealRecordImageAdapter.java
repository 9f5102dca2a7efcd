/*
 * Loads each image URL string into a row's image view through Glide as a bitmap, skipping the
 * memory cache and applying an ImageTransform built with a 5 dp radius converted to pixels.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.util.ImageTransform;

public class AppealRecordImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, String item) {
        int dpValue = 5; //dp 的值

        float scale = mContext.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 5 × 2.0 +
        // 0.5 = 10.5, which becomes 10.
        int radius = (int) (dpValue * scale + 0.5f);

        ImageTransform transform = new ImageTransform(mContext, radius);

        transform.leftTop = false;
        transform.rightTop = false;
        transform.leftBottom = false;
        transform.rightBottom = false;
        ImageView image = helper.getView(2131296712);
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(mContext).asBitmap().skipMemoryCache(true);
        requestBuilder.load(item);
        requestBuilder.transform(transform).into(image);
    }

    protected AppealRecordImageAdapter() {
        super(0);
    }
}
