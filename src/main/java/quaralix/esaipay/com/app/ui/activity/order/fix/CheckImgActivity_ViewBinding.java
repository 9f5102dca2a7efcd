/*
 * This is the ButterKnife binding for CheckImgActivity. The constructor looks up the pager,
 * counter, back button, three tab labels and guide row by id and casts each into the activity's
 * field. No click listeners are wired here, because the activity sets its own in initView. unbind
 * nulls all seven fields and may run only once.
 */
package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class CheckImgActivity_ViewBinding implements Unbinder {
  public CheckImgActivity target;

  /**
   * A missing id or a view of the wrong class fails during binding, before initView uses any of
   * these fields.
   */
  public CheckImgActivity_ViewBinding(CheckImgActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvNum = Utils.castView(Utils.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'", TextView.class);
    target.aiv_back = Utils.castView(Utils.findRequiredView(source, R.id.aiv_back, "field 'aiv_back'"), R.id.aiv_back, "field 'aiv_back'", AppCompatImageView.class);
    target.tv_install_video = Utils.castView(Utils.findRequiredView(source, R.id.tv_install_video, "field 'tv_install_video'"), R.id.tv_install_video, "field 'tv_install_video'", TextView.class);
    target.tv_good_pic = Utils.castView(Utils.findRequiredView(source, R.id.tv_good_pic, "field 'tv_good_pic'"), R.id.tv_good_pic, "field 'tv_good_pic'", TextView.class);
    target.tv_install_pic = Utils.castView(Utils.findRequiredView(source, R.id.tv_install_pic, "field 'tv_install_pic'"), R.id.tv_install_pic, "field 'tv_install_pic'", TextView.class);
    target.ll_guide = Utils.castView(Utils.findRequiredView(source, R.id.ll_guide, "field 'll_guide'"), R.id.ll_guide, "field 'll_guide'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckImgActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call, before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvNum = null;
    target.aiv_back = null;
    target.tv_install_video = null;
    target.tv_good_pic = null;
    target.tv_install_pic = null;
    target.ll_guide = null;
  }
}
