/*
 * Binds certification entries into rows showing a title, an optional bracketed description, a
 * status label driven by the check status, and bottom views toggled by row position and by whether
 * the entry has car information.
 */
package quaralix.esaipay.com.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetCertifications;

import app.util.OrderHelper;

public class VehicleInAdapter extends BaseQuickAdapter<GetCertifications.PayloadBean, BaseViewHolder> {

    public VehicleInAdapter(int layoutResId, List<GetCertifications.PayloadBean> data) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, GetCertifications.PayloadBean item) {
        helper.setText(R.id.tv_item_certificate_name, item.getTitle());
        TextView tvTitle = helper.getView(R.id.tv_item_certificate_name);
        tvTitle.setText(item.getTitle());
        TextView tvStatus = helper.getView(R.id.tv_item_certificate_status);

        // When OrderHelper.isValid accepts the description, it is shown in full-width brackets, so
        // a description X becomes （X）; otherwise the unit view is made GONE.
        if (OrderHelper.isValid(item.getDescription())) {
            helper.setVisible(R.id.tv_item_certificate_unit, true);
            helper.setText(R.id.tv_item_certificate_unit, "（" + item.getDescription() + "）");
        } else {
            helper.setGone(R.id.tv_item_certificate_unit, false);
        }
        // 0 reads not uploaded in grey, 1 pending review in orange, 2 approved in dark grey, and
        // any other value not passed in red.
        if (item.getCheckStatus() == 0) {
            tvStatus.setText("未上传");
            tvStatus.setTextColor(Color.parseColor("#999999"));
        } else if (item.getCheckStatus() == 1) {
            tvStatus.setText("待审核");
            tvStatus.setTextColor(Color.parseColor("#FC6B2D"));
        } else if (item.getCheckStatus() == 2) {
            tvStatus.setText("已通过");
            tvStatus.setTextColor(Color.parseColor("#666666"));
        } else {
            tvStatus.setText("未通过");
            tvStatus.setTextColor(Color.parseColor("#FF4933"));
        }

        // The bottom space is GONE only on the last data row; setVisible(true) brings it back when
        // a recycled holder binds another position.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_bottom_space, false);
        } else {
            helper.setVisible(R.id.view_bottom_space, true);
        }

        // Entries with car information show the white bottom view and hide the status label; the
        // others do the reverse.
        if (item.getHasCarMsg()) {
            helper.setGone(R.id.view_bottom_white, true);
            helper.setGone(R.id.tv_item_certificate_status, false);
        } else {
            helper.setGone(R.id.view_bottom_white, false);
            helper.setGone(R.id.tv_item_certificate_status, true);
        }
    }
}
