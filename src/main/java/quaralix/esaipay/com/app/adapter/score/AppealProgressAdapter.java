/*
 * Binds each appeal progress entry to a timeline row. It fills month, time, title and reason from
 * the bean, and it hides the connector line above the first row and below the last so the timeline
 * has open ends.
 */
package quaralix.esaipay.com.app.adapter.score;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import java.util.List;

import quaralix.esaipay.com.app.bean.score.AppealProgressBean;

public class AppealProgressAdapter extends BaseQuickAdapter {


    public AppealProgressAdapter(List data) {
        super(2131493262, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AppealProgressBean bean = (AppealProgressBean)item;
        helper.setText(2131297827,bean.getMonth());
        helper.setText(R.id.tv_time,bean.getHours());
        helper.setText(R.id.tv_title,bean.getTitle());
        helper.setText(2131298102,bean.getReason());

        View lineTop = helper.getView(2131296979);
        View lineBottom = helper.getView(2131296978);
        // Layout position 0 hides the upper line. With three items, position 2 hides the lower
        // line, and a single item hides both.
        lineTop.setVisibility(helper.getLayoutPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        lineBottom.setVisibility(helper.getLayoutPosition() == getData().size()-1 ? View.INVISIBLE : View.VISIBLE);

    }
}
