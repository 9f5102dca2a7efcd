/*
 * Opens FixImgActivity when any tag in the picture flow layout is clicked. It always passes the
 * full picture list from the activity's runningFeeDetail, whatever position was tapped.
 */
package app.order.runningfee;

import android.content.Intent;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai.ShenqingfeiyongzhuangtaiActivity;

public final class PicTagClickListener implements TagFlowLayout.OnTagClickListener {
  public final ShenqingfeiyongzhuangtaiActivity activity;

  public PicTagClickListener(ShenqingfeiyongzhuangtaiActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onTagClick(View view, int position, FlowLayout parent) {
    Intent intent = new Intent(activity, FixImgActivity.class);
    // The cast to ArrayList throws if getPics() returns another list type. runningFeeDetail and
    // its data must already be loaded, or this line throws.
    intent.putStringArrayListExtra("图片地址", (ArrayList) activity.runningFeeDetail.getData().getPics());
    activity.startActivity(intent);
    return false;
  }
}
