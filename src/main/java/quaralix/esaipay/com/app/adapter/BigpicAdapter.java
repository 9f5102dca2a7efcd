/*
 * Binds one order SKU per row: its title plus a four-column nested grid of barcode pictures, other
 * pictures and videos, in that order. Each bind builds a fresh PicOrVideoBean list and a parallel
 * list of image URLs only. Both lists go, with this adapter, to BigPicItemClickListener for taps
 * in the nested grid.
 */
package quaralix.esaipay.com.app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.OrderPictureVideoBean;
import quaralix.esaipay.com.app.bean.PicOrVideoBean;

import app.listener.BigPicItemClickListener;

public class BigpicAdapter extends BaseQuickAdapter<OrderPictureVideoBean.PayloadBean, BaseViewHolder> 
{
    public BigpicAdapter(List<OrderPictureVideoBean.PayloadBean> data) {
        super(R.layout.item_order_pic_or_video, null);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderPictureVideoBean.PayloadBean item) {
        helper.setText(R.id.tv_title, item.getSkuTitle());
        // beans holds every media entry, and idNoList only image URLs. With 2 barcodes, 1 picture
        // and 1 video, beans has 4 entries and idNoList 3, so grid positions 0 to 2 line up with
        // idNoList because images come first.
        ArrayList<PicOrVideoBean> beans = new ArrayList<>();
        ArrayList<String> idNoList = new ArrayList<>();

        if (item.getBarcode() != null && item.getBarcode().size() > 0) {
            for (int i = 0; i < item.getBarcode().size(); i++) {
                beans.add(new PicOrVideoBean(item.getBarcode().get(i).getUrl(), false));
                idNoList.add(item.getBarcode().get(i).getUrl());
            }
        }

        if (item.getPic() != null && item.getPic().size() > 0) {
            for (int i = 0; i < item.getPic().size(); i++) {
                beans.add(new PicOrVideoBean(item.getPic().get(i).getUrl(), false));
                idNoList.add(item.getPic().get(i).getUrl());
            }
        }

        // Videos are flagged true and are left out of idNoList.
        if (item.getVideo() != null && item.getVideo().size() > 0) {
            for (int i = 0; i < item.getVideo().size(); i++) {
                beans.add(new PicOrVideoBean(item.getVideo().get(i).getUrl(), true));
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        // A new nested adapter and layout manager are made on every bind, replacing whatever a
        // recycled row view held.
        ImageOrVideoAdapter adapter = new ImageOrVideoAdapter(beans);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BigPicItemClickListener(BigpicAdapter.this, beans, idNoList));
    }
}
