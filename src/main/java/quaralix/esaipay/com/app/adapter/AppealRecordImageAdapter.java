package quaralix.esaipay.com.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import l.h.a.c;
import l.h.a.f_2;

import app.util.RoundedCornersTransform;

/**
 * One image per string item, loaded into a view with a 5 dp corner transform.
 */
public class AppealRecordImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, String item) {
        int dpValue = 5; //dp 的值

        float scale = mContext.getResources().getDisplayMetrics().density;

        // Converts dp to px and rounds to the nearest pixel. At density 3.0, 5 * 3.0 + 0.5 = 15.5,
        // which truncates to 15 px.
        int radius = (int) (dpValue * scale + 0.5f);

        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, radius);

        transform.isLeftTop = false;
        transform.isRightTop = false;
        transform.isLeftBottom = false;
        transform.isRightBottom = false;
        ImageView image = helper.getView(2131296712);
        f_2 requestBuilder = (f_2) c.e(mContext).b().s(true);
        requestBuilder.F = item;
        requestBuilder.I = true;
        ((f_2) requestBuilder.u(transform, true)).E(image);
    }

    protected AppealRecordImageAdapter() {
        super(0);
    }
}
