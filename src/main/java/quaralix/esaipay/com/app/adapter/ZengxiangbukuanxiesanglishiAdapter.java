/*
 * Binds each communication record into a row that shows who sent it, what kind of action it was,
 * its creation date and its pictures. For communicate type 3 the plain content view is hidden and
 * a nested vertical list of orders is shown instead, built with
 * Zengxiangbukuanxiesanglishi2Adapter from the extension whose id equals the record's extension
 * pay id. Every other type shows the content text. The extensions list is given once to the
 * constructor and searched again on each type-3 bind.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;


import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetAddItemCommunicates;

import app.listener.ExpandedPicsTagListener;
import app.listener.ImageTagAdapter;

public class ZengxiangbukuanxiesanglishiAdapter extends BaseQuickAdapter<GetAddItemCommunicates.DataBean.CommunicatesBean, BaseViewHolder> {

    /**
     * extensions must not be null, because every type-3 bind iterates over it.
     */
    public ZengxiangbukuanxiesanglishiAdapter(int layoutResId, List<GetAddItemCommunicates.DataBean.CommunicatesBean> data  , List<GetAddItemCommunicates.DataBean.ExtensionsBean> extensions) {
        super(layoutResId, data);
        this.extensions = extensions ;
    }

    /**
     * This field is reassigned on each type-3 bind, so it refers only to the adapter of the most
     * recently bound type-3 row.
     */
    public Zengxiangbukuanxiesanglishi2Adapter ordersAdapter;

    public TextView sourceText;

    public TextView typeText;

    public TextView contentText;

    public TagFlowLayout picsLayout;

    public RecyclerView ordersList;

    public List<String> picList;

    public List<GetAddItemCommunicates.DataBean.ExtensionsBean.OrdersBean> orders;

    public List<GetAddItemCommunicates.DataBean.ExtensionsBean> extensions ;

    @Override
    public void convert(BaseViewHolder helper, GetAddItemCommunicates.DataBean.CommunicatesBean item) {
        new ArrayList<>();

        sourceText=helper.getView(R.id.tv_order_title);
        typeText=helper.getView(R.id.tv_status);
        // The view with id tv_time carries the message content, while the creation date is written
        // to tv_power further down.
        contentText=helper.getView(R.id.tv_time);

        ordersList=helper.getView(R.id.rv_order_list);

        // Source types 0 and 2 get fixed labels, type 1 shows the sender's own name, and any other
        // value sets no text.
        if (item.getSourceType()==0){
            sourceText.setText("商家");
        }else if (item.getSourceType()==1){
            sourceText.setText(item.getSourceName());
        }else if (item.getSourceType()==2){
            sourceText.setText("客服");
        }

        // Communicate types 0 through 8 each map to a fixed label, and other values set no text.
        // Type 3 also chooses the layout branch below.
        if (item.getCommunicateType()==0){
            typeText.setText("留言");
        }else if (item.getCommunicateType()==1){
            typeText.setText("申请空跑费");
        }else if (item.getCommunicateType()==2){
            typeText.setText("申请二次上门");
        }else if (item.getCommunicateType()==3){
            typeText.setText("申请增项补款");
        }else if (item.getCommunicateType()==4){
            typeText.setText("申请客服");
        }else if (item.getCommunicateType()==5){
            typeText.setText("拒绝补款");
        }else if (item.getCommunicateType()==6){
            typeText.setText("主动撤销");
        }else if (item.getCommunicateType()==7){
            typeText.setText("同意补款");
        }else if (item.getCommunicateType()==8){
            typeText.setText("客服介入");
        }
        helper.setText(R.id.tv_power, item.getDateCreatedStr());

        picsLayout=helper.getView(R.id.picsLayout);
        // The picture list passes through CommonUtils.copyPics before it reaches the tag adapter.
        // The tap listener gets this adapter and the row's view holder.
        picsLayout.setAdapter(new ImageTagAdapter(this,CommonUtils.copyPics(item.getPics())));
        picsLayout.setOnTagClickListener(new ExpandedPicsTagListener(this, helper));

        // Both views get an explicit visibility in each branch, so a reused row that changes type
        // shows the correct view.
        if(item.getCommunicateType() == 3){
            contentText.setVisibility(View.GONE);
            ordersList.setVisibility(View.VISIBLE);
            // A new layout manager and a new nested adapter are created on every type-3 bind
            // rather than reused.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            ordersList.setLayoutManager(manager);

            // The last extension with a matching id wins. Without a match the list is empty.
            orders = new ArrayList<>();
            for (int j = 0; j < extensions.size(); j++) {
                if (StringUtils.equals(item.getOrderExtensionPayID(), extensions.get(j).getId())) {
                    orders = extensions.get(j).getOrders() ;
                }
            }

            ordersAdapter = new Zengxiangbukuanxiesanglishi2Adapter(R.layout.item_zengxiangbukuanxiesanglishi2, orders );
            ordersList.setAdapter(ordersAdapter);
        }else {
            contentText.setVisibility(View.VISIBLE);
            ordersList.setVisibility(View.GONE);
            contentText.setText(item.getContent());
        }

    }

}
