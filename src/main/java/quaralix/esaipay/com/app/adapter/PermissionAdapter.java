package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.PermissionItemBean;

/**
 * Rows of the permission check screen: icon, name, what it is needed for, and whether it is on
 * ("已开启") or still to be turned on ("去开启"); a tap on a row is handled by the screen.
 */
public class PermissionAdapter extends BaseQuickAdapter<PermissionItemBean, BaseViewHolder> {
    public PermissionAdapter(int layoutResId, List<PermissionItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getCue() == null ? "" : item.getCue());
        if (item.getResId() != 0) {
            helper.setImageResource(R.id.iv_icon, item.getResId());
        }
        helper.setText(R.id.tv_status, item.isGranted() ? "已开启" : "去开启");
    }
}
