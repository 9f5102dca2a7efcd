/*
 * Connects UpAcceptActivity's layout views to its fields and routes their clicks. For each id, the
 * constructor passes source, the id and a description string to the c_2 calls, then assigns the
 * result to the matching target field. For sure, linPaizhaoshangchuan and tvChakanchuhaopingshili
 * it also keeps the view and sets a listener that calls target.onViewClicked. unbind undoes all of
 * this and may run only once.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.upAccept;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import h.b.b;
import h.b.c_2;

public class UpAcceptActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  public UpAcceptActivity target;

  /**
   * The three clickable views are kept separately, so unbind can remove their listeners after the
   * target fields have been nulled.
   */
  public View sureView;

  public View linPaizhaoshangchuanView;

  public View tvChakanchuhaopingshiliView;

  public UpAcceptActivity_ViewBinding(final UpAcceptActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = c_2.a(c_2.b(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = c_2.a(c_2.b(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvZhengshushenhe = c_2.a(c_2.b(source, R.id.tvZhengshushenhe, "field 'tvZhengshushenhe'"), R.id.tvZhengshushenhe, "field 'tvZhengshushenhe'", TextView.class);
    // A single lookup serves both the sure field and its click listener.
    view = c_2.b(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = c_2.a(view, R.id.sure, "field 'sure'", LinearLayout.class);
    sureView = view;
    // Every listener here forwards to onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.linPaizhaoshangchuan, "field 'linPaizhaoshangchuan' and method 'onViewClicked'");
    target.linPaizhaoshangchuan = c_2.a(view, R.id.linPaizhaoshangchuan, "field 'linPaizhaoshangchuan'", LinearLayout.class);
    linPaizhaoshangchuanView = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefresh = c_2.a(c_2.b(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.imgZhengshu = c_2.a(c_2.b(source, R.id.imgZhengshu, "field 'imgZhengshu'"), R.id.imgZhengshu, "field 'imgZhengshu'", ImageView.class);
    target.tvYindaoyezhu = c_2.a(c_2.b(source, R.id.tvYindaoyezhu, "field 'tvYindaoyezhu'"), R.id.tvYindaoyezhu, "field 'tvYindaoyezhu'", TextView.class);
    target.tvShangchaunshi = c_2.a(c_2.b(source, R.id.tvShangchaunshi, "field 'tvShangchaunshi'"), R.id.tvShangchaunshi, "field 'tvShangchaunshi'", TextView.class);
    target.tvJinggao = c_2.a(c_2.b(source, R.id.tvJinggao, "field 'tvJinggao'"), R.id.tvJinggao, "field 'tvJinggao'", TextView.class);
    view = c_2.b(source, R.id.tvChakanchuhaopingshili, "field 'tvChakanchuhaopingshili' and method 'onViewClicked'");
    target.tvChakanchuhaopingshili = c_2.a(view, R.id.tvChakanchuhaopingshili, "field 'tvChakanchuhaopingshili'", TextView.class);
    tvChakanchuhaopingshiliView = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpAcceptActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvZhengshushenhe = null;
    target.sure = null;
    target.linPaizhaoshangchuan = null;
    target.swipeRefresh = null;
    target.imgZhengshu = null;
    target.tvYindaoyezhu = null;
    target.tvShangchaunshi = null;
    target.tvJinggao = null;
    target.tvChakanchuhaopingshili = null;

    // Removing the listeners stops the kept views from calling into the released activity.
    sureView.setOnClickListener(null);
    sureView = null;
    linPaizhaoshangchuanView.setOnClickListener(null);
    linPaizhaoshangchuanView = null;
    tvChakanchuhaopingshiliView.setOnClickListener(null);
    tvChakanchuhaopingshiliView = null;
  }
}
