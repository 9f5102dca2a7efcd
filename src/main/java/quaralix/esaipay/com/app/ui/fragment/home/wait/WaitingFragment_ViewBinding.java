/*
 * Fills the fragment's five view fields from the inflated layout and clears them again on unbind.
 * Each lookup uses findRequiredView, so a missing view fails at bind time, and castView checks the
 * expected view type. The constructor must run once the view exists; unbind may run only once,
 * because a second call finds target null and throws.
 */
package quaralix.esaipay.com.app.ui.fragment.home.wait;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class WaitingFragment_ViewBinding implements Unbinder {
  public WaitingFragment target;

  public WaitingFragment_ViewBinding(WaitingFragment target, View source) {
    this.target = target;

    target.imgXiaohongbao = Utils.castView(Utils.findRequiredView(source, R.id.img_xiaohongbao, "field 'imgXiaohongbao'"), R.id.img_xiaohongbao, "field 'imgXiaohongbao'", ImageView.class);
    target.xiaohongbaoshanchu = Utils.castView(Utils.findRequiredView(source, R.id.xiaohongbaoshanchu, "field 'xiaohongbaoshanchu'"), R.id.xiaohongbaoshanchu, "field 'xiaohongbaoshanchu'", ImageView.class);
    target.rela = Utils.castView(Utils.findRequiredView(source, R.id.rela, "field 'rela'"), R.id.rela, "field 'rela'", RelativeLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_orderlist, "field 'recyclerView'"), R.id.rv_orderlist, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaitingFragment target = this.target;
    // target is nulled before the fields are cleared, so any repeated call hits this check; the
    // nulled fields are why the fragment checks refreshLayout for null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgXiaohongbao = null;
    target.xiaohongbaoshanchu = null;
    target.rela = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
