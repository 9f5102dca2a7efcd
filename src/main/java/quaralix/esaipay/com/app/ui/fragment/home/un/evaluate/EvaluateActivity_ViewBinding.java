/*
 * Binds the views of an EvaluateActivity layout to that activity. The constructor looks up each
 * required id under source, casts it to the expected widget type and stores it in the activity's
 * fields. It also attaches click listeners to nine views, all forwarding to target.onViewClicked,
 * and keeps those views in this object's View fields. unbind later nulls the activity's fields,
 * detaches the listeners and drops every reference it holds. It may run only once per binding.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.view.StarBarView;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats a null value as the sign that the
   * bindings were already cleared.
   */
  public EvaluateActivity target;

  /**
   * Each of the nine View fields below keeps one view that got a click listener in the
   * constructor, so unbind can detach it. The four sbv...View fields hold the text_yuyue,
   * text_jineng, text_taidu and text_fuwu views, not the star bars.
   */
  public View sbvStarbarView;

  public View sbvJinengView;

  public View sbvTaiduView;

  public View sbvFuwuView;

  public View chapingView;

  public View haopingView;

  public View zhongpingView;

  public View tvYanzhengmaView;

  public View sureView;

  /**
   * Every lookup uses Butter Knife's Utils. findRequiredView throws an IllegalStateException
   * carrying the quoted description when source lacks the id, and castView throws the same way
   * when the view is not of the given class. So a layout missing any of these ids stops binding
   * partway, leaving later fields unset.
   */
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.id_flowlayout, "field 'tabLayout'"), R.id.id_flowlayout, "field 'tabLayout'", TagFlowLayout.class);
    // text_yuyue's view is stored in sbvStarbarView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.text_yuyue, "method 'onViewClicked'");
    target.sbvStarbar = Utils.castView(Utils.findRequiredView(source, R.id.sbv_starbar, "field 'sbvStarbar'"), R.id.sbv_starbar, "field 'sbvStarbar'", StarBarView.class);
    sbvStarbarView = view;
    // Every listener in this constructor calls the same target.onViewClicked, which must tell the
    // views apart by v's id. The debouncing base class drops clicks that arrive in quick
    // succession, across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // text_yuyue is looked up again here for the textYuyue field. Both lookups return the same
    // view, so textYuyue carries the click listener set above.
    target.textYuyue = Utils.castView(Utils.findRequiredView(source, R.id.text_yuyue, "field 'textYuyue'"), R.id.text_yuyue, "field 'textYuyue'", TextView.class);
    target.textJineng = Utils.castView(Utils.findRequiredView(source, R.id.text_jineng, "field 'textJineng'"), R.id.text_jineng, "field 'textJineng'", TextView.class);
    target.textTaidu = Utils.castView(Utils.findRequiredView(source, R.id.text_taidu, "field 'textTaidu'"), R.id.text_taidu, "field 'textTaidu'", TextView.class);
    target.textFuwu = Utils.castView(Utils.findRequiredView(source, R.id.text_fuwu, "field 'textFuwu'"), R.id.text_fuwu, "field 'textFuwu'", TextView.class);
    // Same pattern as text_yuyue: text_jineng, text_taidu and text_fuwu are looked up once for the
    // field and again for the click. They are kept in sbvJinengView, sbvTaiduView and sbvFuwuView.
    view = Utils.findRequiredView(source, R.id.text_jineng, "method 'onViewClicked'");
    target.sbvJineng = Utils.castView(Utils.findRequiredView(source, R.id.sbv_jineng, "field 'sbvJineng'"), R.id.sbv_jineng, "field 'sbvJineng'", StarBarView.class);
    sbvJinengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_taidu, "method 'onViewClicked'");
    target.sbvTaidu = Utils.castView(Utils.findRequiredView(source, R.id.sbv_taidu, "field 'sbvTaidu'"), R.id.sbv_taidu, "field 'sbvTaidu'", StarBarView.class);
    sbvTaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_fuwu, "method 'onViewClicked'");
    target.sbvFuwu = Utils.castView(Utils.findRequiredView(source, R.id.sbv_fuwu, "field 'sbvFuwu'"), R.id.sbv_fuwu, "field 'sbvFuwu'", StarBarView.class);
    sbvFuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addContent = Utils.castView(Utils.findRequiredView(source, R.id.add_content, "field 'addContent'"), R.id.add_content, "field 'addContent'", EditText.class);
    target.etYanzhengma = Utils.castView(Utils.findRequiredView(source, R.id.et_yanzhengma, "field 'etYanzhengma'"), R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    target.imgHaoping = Utils.castView(Utils.findRequiredView(source, R.id.img_haoping, "field 'imgHaoping'"), R.id.img_haoping, "field 'imgHaoping'", ImageView.class);
    target.tvHaoping = Utils.castView(Utils.findRequiredView(source, R.id.tv_haoping, "field 'tvHaoping'"), R.id.tv_haoping, "field 'tvHaoping'", TextView.class);
    target.imgZhongping = Utils.castView(Utils.findRequiredView(source, R.id.img_zhongping, "field 'imgZhongping'"), R.id.img_zhongping, "field 'imgZhongping'", ImageView.class);
    target.tvZhongping = Utils.castView(Utils.findRequiredView(source, R.id.tv_zhongping, "field 'tvZhongping'"), R.id.tv_zhongping, "field 'tvZhongping'", TextView.class);
    target.imgChaping = Utils.castView(Utils.findRequiredView(source, R.id.img_chaping, "field 'imgChaping'"), R.id.img_chaping, "field 'imgChaping'", ImageView.class);
    target.tvChaping = Utils.castView(Utils.findRequiredView(source, R.id.tv_chaping, "field 'tvChaping'"), R.id.tv_chaping, "field 'tvChaping'", TextView.class);
    // Here one lookup serves both the field and the click listener, which is why the description
    // names both. tvYanzhengmaView and target.tvYanzhengma refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma' and method 'onViewClicked'");
    target.tvYanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'", TextView.class);
    tvYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scro = Utils.castView(Utils.findRequiredView(source, R.id.scro, "field 'scro'"), R.id.scro, "field 'scro'", ScrollView.class);
    // sure is a LinearLayout, so a tap anywhere inside it that no child consumes reaches this
    // listener.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_haoping, img_zhongping and img_chaping are looked up again for their clicks; the views
    // are held here so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.img_haoping, "method 'onViewClicked'");
    haopingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zhongping, "method 'onViewClicked'");
    zhongpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chaping, "method 'onViewClicked'");
    chapingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local, then nulls the field before clearing. A second call therefore
    // finds null and throws instead of clearing twice.
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the bound views be collected while the activity object
    // lives on. Any activity code that runs after this must expect these fields to be null.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.tabLayout = null;
    target.sbvStarbar = null;
    target.textYuyue = null;
    target.textJineng = null;
    target.textTaidu = null;
    target.textFuwu = null;
    target.sbvJineng = null;
    target.sbvTaidu = null;
    target.sbvFuwu = null;
    target.addContent = null;
    target.etYanzhengma = null;
    target.imgHaoping = null;
    target.tvHaoping = null;
    target.imgZhongping = null;
    target.tvZhongping = null;
    target.imgChaping = null;
    target.tvChaping = null;
    target.tvYanzhengma = null;
    target.scro = null;
    target.sure = null;

    // Each anonymous listener captures the activity, so removing it drops the view's reference
    // back to the activity. None of these nine fields is null here, because the constructor either
    // sets all of them or throws.
    sbvStarbarView.setOnClickListener(null);
    sbvStarbarView = null;
    sbvJinengView.setOnClickListener(null);
    sbvJinengView = null;
    sbvTaiduView.setOnClickListener(null);
    sbvTaiduView = null;
    sbvFuwuView.setOnClickListener(null);
    sbvFuwuView = null;
    tvYanzhengmaView.setOnClickListener(null);
    tvYanzhengmaView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    haopingView.setOnClickListener(null);
    haopingView = null;
    zhongpingView.setOnClickListener(null);
    zhongpingView = null;
    chapingView.setOnClickListener(null);
    chapingView = null;
  }
}
