/*
 * Connects a FixedPriceActivity to the views in its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each required view under the given source by integer id. It
 * casts the view to the widget type the activity field expects and assigns it into that field,
 * throwing as soon as a view is missing or has the wrong type. Views tied to clicks get a
 * debouncing listener that forwards to the activity's single onViewClicked handler, and each of
 * those views is also kept in a field here. unbind is meant to run once; afterwards the activity's
 * view fields are null and those listeners are detached.
 */
package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haozhang.lib.SlantedTextView;

/**
 * Holds the bound activity and every click-target view whose listener has to be removed later. An
 * instance is built from a target and a root view and stays useful until unbind is called. After
 * that it holds nothing, and a second unbind throws.
 */
public class FixedPriceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind's null
   * check uses it to tell a first call from a repeated one.
   */
  public FixedPriceActivity target;

  /**
   * Click-target views, one field per id. Each is kept only so unbind can remove its listener. A
   * field's name repeats the id passed to findRequiredView for that view, and the field stays null
   * until the constructor reaches that lookup.
   */
  public View view2131297277;

  public View view2131296703;

  public View view2131298391;

  public View view2131297638;

  public View view2131296942;

  public View view2131297783;

  public View view2131296873;

  public View view2131297936;

  public View view2131297819;

  public View view2131298307;

  public View view2131296928;

  public View view2131297882;

  public View view2131296878;

  public View view2131296915;

  public View view2131296926;

  public View view2131296965;

  public View view2131297811;

  public View view2131297189;

  public View view2131297849;

  public View view2131296884;

  public View view2131297103;

  public View view2131297199;

  public View view2131298195;

  public View view2131297919;

  public View view2131297048;

  public View view2131297025;

  public View view2131296999;

  public View view2131297109;

  public View view2131297077;

  /**
   * From this field on, the views are wired to onViewClicked but are never assigned into the
   * activity. The fields of this class are the only references the binding keeps to them, and
   * unbind uses them to detach the listeners.
   */
  public View view2131298107;

  public View view2131297713;

  public View view2131298114;

  public View view2131298146;

  public View view2131297396;

  public View view2131296342;

  public View view2131297190;

  public View view2131297191;

  public View view2131297192;

  public View view2131297023;

  public View view2131296759;

  public View view2131298138;

  /**
   * Binds everything against source, the root under which every id must be found. Each lookup is
   * required, so a layout missing any one id throws IllegalStateException at that point. The
   * activity is then left with the fields bound so far, and no binding object is returned. target
   * is final so the anonymous listeners below can capture it.
   */
  public FixedPriceActivity_ViewBinding(final FixedPriceActivity target, View source) {
    // Stored so that unbind can reach the same activity long after this constructor's parameter
    // has gone out of scope.
    this.target = target;

    // Scratch variable reused for each view that also gets a click listener. It holds the uncast
    // View so the listener is attached to the very object that is cast into the activity field.
    View view;
    // findRequiredView throws if the id is absent from source. castView then checks the type and
    // throws IllegalStateException naming the field if, for example, the view with id 2131297675
    // is not a TextView. The id is passed a second time only so that error message can name the
    // resource.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    // The expected class is the AndroidX Toolbar, so the layout must declare that class or a
    // subclass. A platform android.widget.Toolbar would fail this cast.
    target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
    // The description names both the field and the handler, so a missing view reports exactly
    // which binding failed and why it was needed.
    view = Utils.findRequiredView(source, 2131297277, "field 'measure' and method 'onViewClicked'");
    // measure is typed LinearLayout here, so the view with this id must be a LinearLayout or a
    // subclass of it.
    target.measure = Utils.castView(view, 2131297277, "field 'measure'", LinearLayout.class);
    // Kept so unbind can remove this listener. Nulling the activity field alone would leave the
    // listener attached to the view.
    view2131297277 = view;
    // The listener is an anonymous class that captures target, so while it is attached the view
    // keeps the activity reachable; unbind breaks that link. ButterKnife's debouncing listener
    // drops taps that arrive before it re-enables itself after a click, so a quick double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target in this class shares this one handler, which has to tell them apart
        // by v. Passing the clicked view rather than a fixed value is what makes that possible.
        target.onViewClicked(v);
      }
    });
    // A plain field binding with no listener. For views like this, unbind only has to null the
    // activity field; there is nothing to detach.
    target.yikoujiaLin = Utils.castView(Utils.findRequiredView(source, 2131298396, "field 'yikoujiaLin'"), 2131298396, "field 'yikoujiaLin'", LinearLayout.class);
    // inappropriate is a TextView that is also clickable. The click listener goes on the same
    // object that is stored in the field, so changes the activity makes to that TextView affect
    // the click target too.
    view = Utils.findRequiredView(source, 2131296703, "field 'inappropriate' and method 'onViewClicked'");
    target.inappropriate = Utils.castView(view, 2131296703, "field 'inappropriate'", TextView.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each image field must resolve to an ImageView or a subclass. A mismatch throws before any of
    // the later fields are bound.
    target.imgUp = Utils.castView(Utils.findRequiredView(source, 2131296684, "field 'imgUp'"), 2131296684, "field 'imgUp'", ImageView.class);
    target.imgType = Utils.castView(Utils.findRequiredView(source, 2131296683, "field 'imgType'"), 2131296683, "field 'imgType'", ImageView.class);
    target.daijiedan = Utils.castView(Utils.findRequiredView(source, 2131296505, "field 'daijiedan'"), 2131296505, "field 'daijiedan'", ImageView.class);
    target.img_shouhouweixiushuomingtupian = Utils.castView(Utils.findRequiredView(source, 2131296674, "field 'img_shouhouweixiushuomingtupian'"), 2131296674, "field 'img_shouhouweixiushuomingtupian'", ImageView.class);
    // These TextView bindings only store references. Filling in their text is left to the
    // activity; nothing here sets content or visibility.
    target.xingming = Utils.castView(Utils.findRequiredView(source, 2131298393, "field 'xingming'"), 2131298393, "field 'xingming'", TextView.class);
    target.dianhua = Utils.castView(Utils.findRequiredView(source, 2131296521, "field 'dianhua'"), 2131296521, "field 'dianhua'", TextView.class);
    target.dizhi = Utils.castView(Utils.findRequiredView(source, 2131296525, "field 'dizhi'"), 2131296525, "field 'dizhi'", TextView.class);
    // xiadanshijian is both stored and clickable, so the activity can update its text while clicks
    // still route through onViewClicked.
    view = Utils.findRequiredView(source, 2131298391, "field 'xiadanshijian' and method 'onViewClicked'");
    target.xiadanshijian = Utils.castView(view, 2131298391, "field 'xiadanshijian'", TextView.class);
    view2131298391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // slante must be a SlantedTextView from the imported com.haozhang library, so the layout has
    // to declare that widget or a subclass for the cast to pass.
    target.slante = Utils.castView(Utils.findRequiredView(source, 2131297560, "field 'slante'"), 2131297560, "field 'slante'", SlantedTextView.class);
    // The refresh container is bound as the AndroidX SwipeRefreshLayout matching the import. A
    // layout using a different class with the same simple name would fail the cast.
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvMingzhi = Utils.castView(Utils.findRequiredView(source, 2131297990, "field 'tvMingzhi'"), 2131297990, "field 'tvMingzhi'", TextView.class);
    target.tvShuliang = Utils.castView(Utils.findRequiredView(source, 2131298163, "field 'tvShuliang'"), 2131298163, "field 'tvShuliang'", TextView.class);
    // This file binds three RecyclerView fields: recyclerView here, and recyclerHeji and
    // recyclerWd below. Each needs its own id in the layout. Adapters and layout managers are not
    // set here.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131297406, "field 'recyclerView'"), 2131297406, "field 'recyclerView'", RecyclerView.class);
    target.tvBeizhu = Utils.castView(Utils.findRequiredView(source, 2131297756, "field 'tvBeizhu'"), 2131297756, "field 'tvBeizhu'", TextView.class);
    target.tvGong = Utils.castView(Utils.findRequiredView(source, 2131297886, "field 'tvGong'"), 2131297886, "field 'tvGong'", TextView.class);
    target.gongQian = Utils.castView(Utils.findRequiredView(source, 2131296617, "field 'gongQian'"), 2131296617, "field 'gongQian'", TextView.class);
    target.tvDingdanbianhao = Utils.castView(Utils.findRequiredView(source, 2131297841, "field 'tvDingdanbianhao'"), 2131297841, "field 'tvDingdanbianhao'", TextView.class);
    target.tv_baoguoshuliang = Utils.castView(Utils.findRequiredView(source, 2131297751, "field 'tv_baoguoshuliang'"), 2131297751, "field 'tv_baoguoshuliang'", TextView.class);
    target.tvDingdanshijian = Utils.castView(Utils.findRequiredView(source, 2131297843, "field 'tvDingdanshijian'"), 2131297843, "field 'tvDingdanshijian'", TextView.class);
    // A second list, bound like the first. Its lookup has its own description string, so a failure
    // names recyclerHeji rather than recyclerView.
    target.recyclerHeji = Utils.castView(Utils.findRequiredView(source, 2131297403, "field 'recyclerHeji'"), 2131297403, "field 'recyclerHeji'", RecyclerView.class);
    target.recyclerWd = Utils.castView(Utils.findRequiredView(source, 2131297407, "field 'recyclerWd'"), 2131297407, "field 'recyclerWd'", RecyclerView.class);
    target.wdTaoshu = Utils.castView(Utils.findRequiredView(source, 2131298376, "field 'wdTaoshu'"), 2131298376, "field 'wdTaoshu'", TextView.class);
    target.tv_hejidingdan = Utils.castView(Utils.findRequiredView(source, 2131297900, "field 'tv_hejidingdan'"), 2131297900, "field 'tv_hejidingdan'", TextView.class);
    target.tv_pingtaichouyong = Utils.castView(Utils.findRequiredView(source, 2131298074, "field 'tv_pingtaichouyong'"), 2131298074, "field 'tv_pingtaichouyong'", TextView.class);
    target.wdGongQian = Utils.castView(Utils.findRequiredView(source, 2131298374, "field 'wdGongQian'"), 2131298374, "field 'wdGongQian'", TextView.class);
    // wdLin is a LinearLayout container stored without a listener, so taps on it reach
    // onViewClicked only if a clickable child bound elsewhere handles them.
    target.wdLin = Utils.castView(Utils.findRequiredView(source, 2131298375, "field 'wdLin'"), 2131298375, "field 'wdLin'", LinearLayout.class);
    // textTime follows the same pattern as measure. It is kept in the activity for updates and in
    // this class for later detachment.
    view = Utils.findRequiredView(source, 2131297638, "field 'textTime' and method 'onViewClicked'");
    target.textTime = Utils.castView(view, 2131297638, "field 'textTime'", TextView.class);
    view2131297638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tv and lin pairs bound from here on are separate lookups. Failing to find one of a pair
    // does not skip the other; it stops the whole constructor.
    target.tvJiedanshijian = Utils.castView(Utils.findRequiredView(source, 2131297937, "field 'tvJiedanshijian'"), 2131297937, "field 'tvJiedanshijian'", TextView.class);
    target.linJiedanshijian = Utils.castView(Utils.findRequiredView(source, 2131296903, "field 'linJiedanshijian'"), 2131296903, "field 'linJiedanshijian'", LinearLayout.class);
    target.linHeji = Utils.castView(Utils.findRequiredView(source, 2131296900, "field 'linHeji'"), 2131296900, "field 'linHeji'", LinearLayout.class);
    target.lin_beizhu = Utils.castView(Utils.findRequiredView(source, 2131296879, "field 'lin_beizhu'"), 2131296879, "field 'lin_beizhu'", LinearLayout.class);
    target.linDingdanpaojia = Utils.castView(Utils.findRequiredView(source, 2131296894, "field 'linDingdanpaojia'"), 2131296894, "field 'linDingdanpaojia'", LinearLayout.class);
    target.lin_shouhouweixiushuoming = Utils.castView(Utils.findRequiredView(source, 2131296943, "field 'lin_shouhouweixiushuoming'"), 2131296943, "field 'lin_shouhouweixiushuoming'", LinearLayout.class);
    // Field and click are bound to the same LinearLayout. If the activity hides this row, Android
    // stops delivering clicks to it, so no listener removal is needed for that.
    view = Utils.findRequiredView(source, 2131296942, "field 'lin_shouhouweixiujieguo' and method 'onViewClicked'");
    target.lin_shouhouweixiujieguo = Utils.castView(view, 2131296942, "field 'lin_shouhouweixiujieguo'", LinearLayout.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin_shouhouweixiutishi = Utils.castView(Utils.findRequiredView(source, 2131296944, "field 'lin_shouhouweixiutishi'"), 2131296944, "field 'lin_shouhouweixiutishi'", LinearLayout.class);
    target.linWangongshijian = Utils.castView(Utils.findRequiredView(source, 2131296953, "field 'linWangongshijian'"), 2131296953, "field 'linWangongshijian'", LinearLayout.class);
    target.linJiesuanshijian = Utils.castView(Utils.findRequiredView(source, 2131296904, "field 'linJiesuanshijian'"), 2131296904, "field 'linJiesuanshijian'", LinearLayout.class);
    // A run of display-only TextView bindings. None of them gets a listener, so none of them
    // appears among unbind's listener removals.
    target.tvSangjiaqiwangjiage = Utils.castView(Utils.findRequiredView(source, 2131298120, "field 'tvSangjiaqiwangjiage'"), 2131298120, "field 'tvSangjiaqiwangjiage'", TextView.class);
    target.tvHopemoney = Utils.castView(Utils.findRequiredView(source, 2131296626, "field 'tvHopemoney'"), 2131296626, "field 'tvHopemoney'", TextView.class);
    target.tv_jiancejiaguotishi = Utils.castView(Utils.findRequiredView(source, 2131297932, "field 'tv_jiancejiaguotishi'"), 2131297932, "field 'tv_jiancejiaguotishi'", TextView.class);
    target.tvJiesuanshijian = Utils.castView(Utils.findRequiredView(source, 2131297939, "field 'tvJiesuanshijian'"), 2131297939, "field 'tvJiesuanshijian'", TextView.class);
    target.tvWangongshijian = Utils.castView(Utils.findRequiredView(source, 2131298261, "field 'tvWangongshijian'"), 2131298261, "field 'tvWangongshijian'", TextView.class);
    // tvChakantupian is a clickable TextView. Its view is cast to TextView for the activity but
    // stored uncast in this class, which is enough for removing the listener.
    view = Utils.findRequiredView(source, 2131297783, "field 'tvChakantupian' and method 'onViewClicked'");
    target.tvChakantupian = Utils.castView(view, 2131297783, "field 'tvChakantupian'", TextView.class);
    view2131297783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lianxiyezhu is a clickable row typed LinearLayout. Its listener is attached to the whole
    // row, not to any child view.
    view = Utils.findRequiredView(source, 2131296873, "field 'lianxiyezhu' and method 'onViewClicked'");
    target.lianxiyezhu = Utils.castView(view, 2131296873, "field 'lianxiyezhu'", LinearLayout.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another clickable TextView. Each listener is a fresh anonymous instance, so clearing one
    // view's listener in unbind leaves the others untouched.
    view = Utils.findRequiredView(source, 2131297936, "field 'tvJidan' and method 'onViewClicked'");
    target.tvJidan = Utils.castView(view, 2131297936, "field 'tvJidan'", TextView.class);
    view2131297936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCuhaoping repeats the stored-and-clickable pattern. If its id were missing, the error
    // would mention both the field and onViewClicked from the description string.
    view = Utils.findRequiredView(source, 2131297819, "field 'tvCuhaoping' and method 'onViewClicked'");
    target.tvCuhaoping = Utils.castView(view, 2131297819, "field 'tvCuhaoping'", TextView.class);
    view2131297819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvZidongtixian is clickable and stored. The activity tells it apart from other clicks only
    // through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, 2131298307, "field 'tvZidongtixian' and method 'onViewClicked'");
    target.tvZidongtixian = Utils.castView(view, 2131298307, "field 'tvZidongtixian'", TextView.class);
    view2131298307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only fields for fees and their containing rows. Each row and its text are looked up
    // independently, so a row without its text view still fails the binding.
    target.tv_jianchejieguotizhuan = Utils.castView(Utils.findRequiredView(source, 2131297934, "field 'tv_jianchejieguotizhuan'"), 2131297934, "field 'tv_jianchejieguotizhuan'", TextView.class);
    target.tvCuhaopingfei = Utils.castView(Utils.findRequiredView(source, 2131297820, "field 'tvCuhaopingfei'"), 2131297820, "field 'tvCuhaopingfei'", TextView.class);
    target.linCuhaopingfei = Utils.castView(Utils.findRequiredView(source, 2131296886, "field 'linCuhaopingfei'"), 2131296886, "field 'linCuhaopingfei'", LinearLayout.class);
    target.tvJiajifei = Utils.castView(Utils.findRequiredView(source, 2131297931, "field 'tvJiajifei'"), 2131297931, "field 'tvJiajifei'", TextView.class);
    target.linJiajifei = Utils.castView(Utils.findRequiredView(source, 2131296901, "field 'linJiajifei'"), 2131296901, "field 'linJiajifei'", LinearLayout.class);
    // A clickable LinearLayout row. Its listener covers the entire row area, so taps on children
    // without their own listener bubble up to this one.
    view = Utils.findRequiredView(source, 2131296928, "field 'linShangchuanchubaoping' and method 'onViewClicked'");
    target.linShangchuanchubaoping = Utils.castView(view, 2131296928, "field 'linShangchuanchubaoping'", LinearLayout.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // More display-only TextView and LinearLayout bindings. Each cast type must match the layout
    // exactly or be a subclass of it.
    target.tvYikoujiajiajidan = Utils.castView(Utils.findRequiredView(source, 2131298289, "field 'tvYikoujiajiajidan'"), 2131298289, "field 'tvYikoujiajiajidan'", TextView.class);
    target.tvShangchuancuhaoping = Utils.castView(Utils.findRequiredView(source, 2131298139, "field 'tvShangchuancuhaoping'"), 2131298139, "field 'tvShangchuancuhaoping'", TextView.class);
    target.tvBaojiajiajiajidan = Utils.castView(Utils.findRequiredView(source, 2131297752, "field 'tvBaojiajiajiajidan'"), 2131297752, "field 'tvBaojiajiajiajidan'", TextView.class);
    target.llDingdantishi = Utils.castView(Utils.findRequiredView(source, 2131297053, "field 'llDingdantishi'"), 2131297053, "field 'llDingdantishi'", LinearLayout.class);
    target.tvDingdantishiJiaji = Utils.castView(Utils.findRequiredView(source, 2131297845, "field 'tvDingdantishiJiaji'"), 2131297845, "field 'tvDingdantishiJiaji'", TextView.class);
    target.tvDingdantishiJiage = Utils.castView(Utils.findRequiredView(source, 2131297844, "field 'tvDingdantishiJiage'"), 2131297844, "field 'tvDingdantishiJiage'", TextView.class);
    target.tvDingdantishiZidongtixian = Utils.castView(Utils.findRequiredView(source, 2131297846, "field 'tvDingdantishiZidongtixian'"), 2131297846, "field 'tvDingdantishiZidongtixian'", TextView.class);
    target.tvCuhaopingfeishijian = Utils.castView(Utils.findRequiredView(source, 2131297821, "field 'tvCuhaopingfeishijian'"), 2131297821, "field 'tvCuhaopingfeishijian'", TextView.class);
    target.linCuhaopingfeishijian = Utils.castView(Utils.findRequiredView(source, 2131296887, "field 'linCuhaopingfeishijian'"), 2131296887, "field 'linCuhaopingfeishijian'", LinearLayout.class);
    target.lin_baoguoshuliang = Utils.castView(Utils.findRequiredView(source, 2131296877, "field 'lin_baoguoshuliang'"), 2131296877, "field 'lin_baoguoshuliang'", LinearLayout.class);
    target.tvWuliudanhao = Utils.castView(Utils.findRequiredView(source, 2131298277, "field 'tvWuliudanhao'"), 2131298277, "field 'tvWuliudanhao'", TextView.class);
    // tvFuzhi is a clickable TextView stored both in the activity and in this class.
    view = Utils.findRequiredView(source, 2131297882, "field 'tvFuzhi' and method 'onViewClicked'");
    target.tvFuzhi = Utils.castView(view, 2131297882, "field 'tvFuzhi'", TextView.class);
    view2131297882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only wrappers and labels. They only need to exist with the right types; nothing here
    // sets their text or visibility.
    target.linWuliudanhao = Utils.castView(Utils.findRequiredView(source, 2131296958, "field 'linWuliudanhao'"), 2131296958, "field 'linWuliudanhao'", LinearLayout.class);
    target.tvBeiwanglu = Utils.castView(Utils.findRequiredView(source, 2131297755, "field 'tvBeiwanglu'"), 2131297755, "field 'tvBeiwanglu'", TextView.class);
    // linBeiwanglu is a clickable row. Its stored reference here is only used by unbind to remove
    // the listener.
    view = Utils.findRequiredView(source, 2131296878, "field 'linBeiwanglu' and method 'onViewClicked'");
    target.linBeiwanglu = Utils.castView(view, 2131296878, "field 'linBeiwanglu'", LinearLayout.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKongpaofei = Utils.castView(Utils.findRequiredView(source, 2131297950, "field 'tvKongpaofei'"), 2131297950, "field 'tvKongpaofei'", TextView.class);
    // linKongpaofei is a clickable LinearLayout, while tvKongpaofei just above it is display-only.
    // Only the row receives clicks from this binding.
    view = Utils.findRequiredView(source, 2131296915, "field 'linKongpaofei' and method 'onViewClicked'");
    target.linKongpaofei = Utils.castView(view, 2131296915, "field 'linKongpaofei'", LinearLayout.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lin_sangjiadianhuatishi is a clickable LinearLayout row. Like every listener in this
    // constructor, it forwards to onViewClicked.
    view = Utils.findRequiredView(source, 2131296926, "field 'lin_sangjiadianhuatishi' and method 'onViewClicked'");
    target.lin_sangjiadianhuatishi = Utils.castView(view, 2131296926, "field 'lin_sangjiadianhuatishi'", LinearLayout.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZengxiangbukuan = Utils.castView(Utils.findRequiredView(source, 2131298293, "field 'tvZengxiangbukuan'"), 2131298293, "field 'tvZengxiangbukuan'", TextView.class);
    target.tv_sangjiadianhuatishi = Utils.castView(Utils.findRequiredView(source, 2131298118, "field 'tv_sangjiadianhuatishi'"), 2131298118, "field 'tv_sangjiadianhuatishi'", TextView.class);
    target.tv_pao = Utils.castView(Utils.findRequiredView(source, 2131298048, "field 'tv_pao'"), 2131298048, "field 'tv_pao'", TextView.class);
    target.tv_jianceshuoming = Utils.castView(Utils.findRequiredView(source, 2131297933, "field 'tv_jianceshuoming'"), 2131297933, "field 'tv_jianceshuoming'", TextView.class);
    // text1 to text4 are bound one after another. Each must resolve to a TextView, and the first
    // one missing or mistyped stops the binding there.
    target.text1 = Utils.castView(Utils.findRequiredView(source, 2131297630, "field 'text1'"), 2131297630, "field 'text1'", TextView.class);
    target.text2 = Utils.castView(Utils.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.castView(Utils.findRequiredView(source, 2131297632, "field 'text3'"), 2131297632, "field 'text3'", TextView.class);
    target.text4 = Utils.castView(Utils.findRequiredView(source, 2131297633, "field 'text4'"), 2131297633, "field 'text4'", TextView.class);
    // linZengxiangbukuanxainshi keeps its name exactly as written in the description string, and
    // the activity field must match that name for assignment to compile.
    view = Utils.findRequiredView(source, 2131296965, "field 'linZengxiangbukuanxainshi' and method 'onViewClicked'");
    target.linZengxiangbukuanxainshi = Utils.castView(view, 2131296965, "field 'linZengxiangbukuanxainshi'", LinearLayout.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only after-sales price fields and their container, bound without listeners.
    target.lin_shouhouheji = Utils.castView(Utils.findRequiredView(source, 2131296941, "field 'lin_shouhouheji'"), 2131296941, "field 'lin_shouhouheji'", LinearLayout.class);
    target.tv_shouhoujiage1 = Utils.castView(Utils.findRequiredView(source, 2131298161, "field 'tv_shouhoujiage1'"), 2131298161, "field 'tv_shouhoujiage1'", TextView.class);
    target.tv_shouhoujiage2 = Utils.castView(Utils.findRequiredView(source, 2131298162, "field 'tv_shouhoujiage2'"), 2131298162, "field 'tv_shouhoujiage2'", TextView.class);
    // tvCopyOrder receives the View exactly as returned, without castView. The activity field must
    // therefore accept a plain View, and no type check happens for this id.
    view = Utils.findRequiredView(source, 2131297811, "field 'tvCopyOrder' and method 'onViewClicked'");
    target.tvCopyOrder = view;
    view2131297811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConsigneePhone = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvConsigneePhone'"), 2131297807, "field 'tvConsigneePhone'", TextView.class);
    target.tvShopPhone = Utils.castView(Utils.findRequiredView(source, 2131298159, "field 'tvShopPhone'"), 2131298159, "field 'tvShopPhone'", TextView.class);
    // lltCallConsignee is likewise stored uncast and clickable. Only its presence under source is
    // verified, not its widget type.
    view = Utils.findRequiredView(source, 2131297189, "field 'lltCallConsignee' and method 'onViewClicked'");
    target.lltCallConsignee = view;
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lltShopPhone is bound uncast and has no listener. The binding checks that the view exists,
    // and nothing else about it.
    target.lltShopPhone = Utils.findRequiredView(source, 2131297212, "field 'lltShopPhone'");
    target.llHopeMoney = Utils.castView(Utils.findRequiredView(source, 2131297065, "field 'llHopeMoney'"), 2131297065, "field 'llHopeMoney'", LinearLayout.class);
    target.tvFloor = Utils.castView(Utils.findRequiredView(source, 2131297871, "field 'tvFloor'"), 2131297871, "field 'tvFloor'", TextView.class);
    // tvDistance is a clickable TextView. The activity can change its text without affecting the
    // attached listener.
    view = Utils.findRequiredView(source, 2131297849, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = Utils.castView(view, 2131297849, "field 'tvDistance'", TextView.class);
    view2131297849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // linCeliangshuju is a clickable row. The two status TextViews bound just after it are
    // separate fields with no listeners of their own.
    view = Utils.findRequiredView(source, 2131296884, "field 'linCeliangshuju' and method 'onViewClicked'");
    target.linCeliangshuju = Utils.castView(view, 2131296884, "field 'linCeliangshuju'", LinearLayout.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWindowsCount = Utils.castView(Utils.findRequiredView(source, 2131298270, "field 'tvWindowsCount'"), 2131298270, "field 'tvWindowsCount'", TextView.class);
    target.tvCeliangshujuStatus = Utils.castView(Utils.findRequiredView(source, 2131297781, "field 'tvCeliangshujuStatus'"), 2131297781, "field 'tvCeliangshujuStatus'", TextView.class);
    target.llGuidancePhone = Utils.castView(Utils.findRequiredView(source, 2131297061, "field 'llGuidancePhone'"), 2131297061, "field 'llGuidancePhone'", LinearLayout.class);
    target.tvGuidancePhone = Utils.castView(Utils.findRequiredView(source, 2131297895, "field 'tvGuidancePhone'"), 2131297895, "field 'tvGuidancePhone'", TextView.class);
    // Two FrameLayout containers are bound here as plain fields. Their children are not looked up
    // in this class.
    target.fltExpressTop = Utils.castView(Utils.findRequiredView(source, 2131296596, "field 'fltExpressTop'"), 2131296596, "field 'fltExpressTop'", FrameLayout.class);
    target.fltExpressBottom = Utils.castView(Utils.findRequiredView(source, 2131296595, "field 'fltExpressBottom'"), 2131296595, "field 'fltExpressBottom'", FrameLayout.class);
    // These withdrawal, resign, cost and reason views are display-only lookups, each typed to the
    // widget the activity field expects.
    target.llNoAutoWithdrawalAccount = Utils.castView(Utils.findRequiredView(source, 2131297086, "field 'llNoAutoWithdrawalAccount'"), 2131297086, "field 'llNoAutoWithdrawalAccount'", LinearLayout.class);
    target.llResign = Utils.castView(Utils.findRequiredView(source, 2131297132, "field 'llResign'"), 2131297132, "field 'llResign'", LinearLayout.class);
    target.tvHighOpinionCost = Utils.castView(Utils.findRequiredView(source, 2131297904, "field 'tvHighOpinionCost'"), 2131297904, "field 'tvHighOpinionCost'", TextView.class);
    target.tvAutoWithdrawalTip = Utils.castView(Utils.findRequiredView(source, 2131297739, "field 'tvAutoWithdrawalTip'"), 2131297739, "field 'tvAutoWithdrawalTip'", TextView.class);
    target.ll_unemployed_reason = Utils.castView(Utils.findRequiredView(source, 2131297175, "field 'll_unemployed_reason'"), 2131297175, "field 'll_unemployed_reason'", LinearLayout.class);
    target.tv_unemployed_reason = Utils.castView(Utils.findRequiredView(source, 2131298249, "field 'tv_unemployed_reason'"), 2131298249, "field 'tv_unemployed_reason'", TextView.class);
    target.tvOrderNote = Utils.castView(Utils.findRequiredView(source, 2131298044, "field 'tvOrderNote'"), 2131298044, "field 'tvOrderNote'", TextView.class);
    target.ivOrderNote = Utils.castView(Utils.findRequiredView(source, 2131296801, "field 'ivOrderNote'"), 2131296801, "field 'ivOrderNote'", ImageView.class);
    // llOrderNote is clickable, while tvOrderNote and ivOrderNote just above it are not. Clicks
    // are handled at the row level here.
    view = Utils.findRequiredView(source, 2131297103, "field 'llOrderNote' and method 'onViewClicked'");
    target.llOrderNote = Utils.castView(view, 2131297103, "field 'llOrderNote'", LinearLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Worker-quote section fields. They are all display-only, and each one needs its id present in
    // the layout.
    target.lltWorkers = Utils.castView(Utils.findRequiredView(source, 2131297215, "field 'lltWorkers'"), 2131297215, "field 'lltWorkers'", LinearLayout.class);
    target.tvWorkersQuote = Utils.castView(Utils.findRequiredView(source, 2131298274, "field 'tvWorkersQuote'"), 2131298274, "field 'tvWorkersQuote'", TextView.class);
    target.tvWorkersLook = Utils.castView(Utils.findRequiredView(source, 2131298273, "field 'tvWorkersLook'"), 2131298273, "field 'tvWorkersLook'", TextView.class);
    target.tvWorkersEndTime = Utils.castView(Utils.findRequiredView(source, 2131298272, "field 'tvWorkersEndTime'"), 2131298272, "field 'tvWorkersEndTime'", TextView.class);
    target.tvQuotedCount = Utils.castView(Utils.findRequiredView(source, 2131298096, "field 'tvQuotedCount'"), 2131298096, "field 'tvQuotedCount'", TextView.class);
    // lltFeedback is a clickable LinearLayout. ivFeedbackArrow, bound next, is a separate
    // ImageView with no listener.
    view = Utils.findRequiredView(source, 2131297199, "field 'lltFeedback' and method 'onViewClicked'");
    target.lltFeedback = Utils.castView(view, 2131297199, "field 'lltFeedback'", LinearLayout.class);
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFeedbackArrow = Utils.castView(Utils.findRequiredView(source, 2131296767, "field 'ivFeedbackArrow'"), 2131296767, "field 'ivFeedbackArrow'", ImageView.class);
    // tvTimeRight is a clickable TextView, stored in the activity for updates and here for later
    // detachment.
    view = Utils.findRequiredView(source, 2131298195, "field 'tvTimeRight' and method 'onViewClicked'");
    target.tvTimeRight = Utils.castView(view, 2131298195, "field 'tvTimeRight'", TextView.class);
    view2131298195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yezhu_phone = Utils.castView(Utils.findRequiredView(source, 2131298284, "field 'tv_yezhu_phone'"), 2131298284, "field 'tv_yezhu_phone'", TextView.class);
    // tvImmediateSettlement is clickable. tvWagesSettlementTip, bound after it, is display-only.
    view = Utils.findRequiredView(source, 2131297919, "field 'tvImmediateSettlement' and method 'onViewClicked'");
    target.tvImmediateSettlement = Utils.castView(view, 2131297919, "field 'tvImmediateSettlement'", TextView.class);
    view2131297919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWagesSettlementTip = Utils.castView(Utils.findRequiredView(source, 2131298259, "field 'tvWagesSettlementTip'"), 2131298259, "field 'tvWagesSettlementTip'", TextView.class);
    // Three bottom LinearLayouts are bound as plain fields. Choosing which one to show is left to
    // the activity; nothing here sets visibility.
    target.llBottomButton = Utils.castView(Utils.findRequiredView(source, 2131297015, "field 'llBottomButton'"), 2131297015, "field 'llBottomButton'", LinearLayout.class);
    target.llBottomAfterSalesOrder = Utils.castView(Utils.findRequiredView(source, 2131297014, "field 'llBottomAfterSalesOrder'"), 2131297014, "field 'llBottomAfterSalesOrder'", LinearLayout.class);
    target.llBottomCommonOrder = Utils.castView(Utils.findRequiredView(source, 2131297016, "field 'llBottomCommonOrder'"), 2131297016, "field 'llBottomCommonOrder'", LinearLayout.class);
    // The bottom action rows from here to llMainButton are each clickable LinearLayouts, bound in
    // the same stored-and-listened pattern.
    view = Utils.findRequiredView(source, 2131297048, "field 'llCustomerService' and method 'onViewClicked'");
    target.llCustomerService = Utils.castView(view, 2131297048, "field 'llCustomerService'", LinearLayout.class);
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llCancelOrder has its own listener instance, but it calls the same handler as every other
    // bottom row.
    view = Utils.findRequiredView(source, 2131297025, "field 'llCancelOrder' and method 'onViewClicked'");
    target.llCancelOrder = Utils.castView(view, 2131297025, "field 'llCancelOrder'", LinearLayout.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llApplyMoney is clickable. The activity distinguishes it from the other bottom rows only
    // through v.
    view = Utils.findRequiredView(source, 2131296999, "field 'llApplyMoney' and method 'onViewClicked'");
    target.llApplyMoney = Utils.castView(view, 2131296999, "field 'llApplyMoney'", LinearLayout.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llPauseWork is clickable and stored in both places, so unbind both nulls the activity field
    // and detaches the listener.
    view = Utils.findRequiredView(source, 2131297109, "field 'llPauseWork' and method 'onViewClicked'");
    target.llPauseWork = Utils.castView(view, 2131297109, "field 'llPauseWork'", LinearLayout.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llMainButton is the clickable container. tvMainButton, bound next, is a separate TextView
    // field without a listener.
    view = Utils.findRequiredView(source, 2131297077, "field 'llMainButton' and method 'onViewClicked'");
    target.llMainButton = Utils.castView(view, 2131297077, "field 'llMainButton'", LinearLayout.class);
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMainButton = Utils.castView(Utils.findRequiredView(source, 2131297978, "field 'tvMainButton'"), 2131297978, "field 'tvMainButton'", TextView.class);
    // From here on the description names only the method. These views are found and wired to
    // onViewClicked, but no activity field receives them, so the fields of this class are their
    // only handle.
    view = Utils.findRequiredView(source, 2131298107, "method 'onViewClicked'");
    view2131298107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another view used only for clicks. The lookup is still required, so the layout must contain
    // this id even though the activity never references the view.
    view = Utils.findRequiredView(source, 2131297713, "method 'onViewClicked'");
    view2131297713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Method-only binding. A missing id here throws even though no activity field depends on it.
    view = Utils.findRequiredView(source, 2131298114, "method 'onViewClicked'");
    view2131298114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Method-only binding, held in this class solely so unbind can clear its listener.
    view = Utils.findRequiredView(source, 2131298146, "method 'onViewClicked'");
    view2131298146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Method-only binding. Like the others, it forwards the clicked view so onViewClicked can
    // branch on it.
    view = Utils.findRequiredView(source, 2131297396, "method 'onViewClicked'");
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Method-only binding. It is found under the same source root as every field above.
    view = Utils.findRequiredView(source, 2131296342, "method 'onViewClicked'");
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next three method-only bindings each get their own listener and their own field, so each
    // one can be detached separately.
    view = Utils.findRequiredView(source, 2131297190, "method 'onViewClicked'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297191, "method 'onViewClicked'");
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297192, "method 'onViewClicked'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Method-only binding that follows the same required-lookup rule as the rest.
    view = Utils.findRequiredView(source, 2131297023, "method 'onViewClicked'");
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Method-only binding. Its listener also captures target, so it is removed in unbind along
    // with the others.
    view = Utils.findRequiredView(source, 2131296759, "method 'onViewClicked'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last click binding. It is only reached if every earlier lookup and cast succeeded.
    view = Utils.findRequiredView(source, 2131298138, "method 'onViewClicked'");
    view2131298138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every listener this binding attached. It
   * must be called at most once, and calling it again throws.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared right away while the activity is still
    // reachable for the resets below.
    FixedPriceActivity target = this.target;
    // A repeated call throws instead of doing nothing, so callers must make sure unbind runs
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so a second call fails at the check above rather than running
    // them again.
    this.target = null;

    // Every activity field set in the constructor is nulled, including those with no listener, so
    // the activity keeps no view after this. Code that reads these fields later sees null.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.measure = null;
    target.yikoujiaLin = null;
    target.inappropriate = null;
    target.imgUp = null;
    target.imgType = null;
    target.daijiedan = null;
    target.img_shouhouweixiushuomingtupian = null;
    target.xingming = null;
    target.dianhua = null;
    target.dizhi = null;
    target.xiadanshijian = null;
    target.slante = null;
    target.swipeRefresh = null;
    target.tvMingzhi = null;
    target.tvShuliang = null;
    target.recyclerView = null;
    target.tvBeizhu = null;
    target.tvGong = null;
    target.gongQian = null;
    target.tvDingdanbianhao = null;
    target.tv_baoguoshuliang = null;
    target.tvDingdanshijian = null;
    target.recyclerHeji = null;
    target.recyclerWd = null;
    target.wdTaoshu = null;
    target.tv_hejidingdan = null;
    target.tv_pingtaichouyong = null;
    target.wdGongQian = null;
    target.wdLin = null;
    target.textTime = null;
    target.tvJiedanshijian = null;
    target.linJiedanshijian = null;
    target.linHeji = null;
    target.lin_beizhu = null;
    target.linDingdanpaojia = null;
    target.lin_shouhouweixiushuoming = null;
    target.lin_shouhouweixiujieguo = null;
    target.lin_shouhouweixiutishi = null;
    target.linWangongshijian = null;
    target.linJiesuanshijian = null;
    target.tvSangjiaqiwangjiage = null;
    target.tvHopemoney = null;
    target.tv_jiancejiaguotishi = null;
    target.tvJiesuanshijian = null;
    target.tvWangongshijian = null;
    target.tvChakantupian = null;
    target.lianxiyezhu = null;
    target.tvJidan = null;
    target.tvCuhaoping = null;
    target.tvZidongtixian = null;
    target.tv_jianchejieguotizhuan = null;
    target.tvCuhaopingfei = null;
    target.linCuhaopingfei = null;
    target.tvJiajifei = null;
    target.linJiajifei = null;
    target.linShangchuanchubaoping = null;
    target.tvYikoujiajiajidan = null;
    target.tvShangchuancuhaoping = null;
    target.tvBaojiajiajiajidan = null;
    target.llDingdantishi = null;
    target.tvDingdantishiJiaji = null;
    target.tvDingdantishiJiage = null;
    target.tvDingdantishiZidongtixian = null;
    target.tvCuhaopingfeishijian = null;
    target.linCuhaopingfeishijian = null;
    target.lin_baoguoshuliang = null;
    target.tvWuliudanhao = null;
    target.tvFuzhi = null;
    target.linWuliudanhao = null;
    target.tvBeiwanglu = null;
    target.linBeiwanglu = null;
    target.tvKongpaofei = null;
    target.linKongpaofei = null;
    target.lin_sangjiadianhuatishi = null;
    target.tvZengxiangbukuan = null;
    target.tv_sangjiadianhuatishi = null;
    target.tv_pao = null;
    target.tv_jianceshuoming = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.linZengxiangbukuanxainshi = null;
    target.lin_shouhouheji = null;
    target.tv_shouhoujiage1 = null;
    target.tv_shouhoujiage2 = null;
    // The uncast fields tvCopyOrder, lltCallConsignee and lltShopPhone are cleared the same way as
    // the cast ones; how they were bound makes no difference here.
    target.tvCopyOrder = null;
    target.tvConsigneePhone = null;
    target.tvShopPhone = null;
    target.lltCallConsignee = null;
    target.lltShopPhone = null;
    target.llHopeMoney = null;
    target.tvFloor = null;
    target.tvDistance = null;
    target.linCeliangshuju = null;
    target.tvWindowsCount = null;
    target.tvCeliangshujuStatus = null;
    target.llGuidancePhone = null;
    target.tvGuidancePhone = null;
    target.fltExpressTop = null;
    target.fltExpressBottom = null;
    target.llNoAutoWithdrawalAccount = null;
    target.llResign = null;
    target.tvHighOpinionCost = null;
    target.tvAutoWithdrawalTip = null;
    target.ll_unemployed_reason = null;
    target.tv_unemployed_reason = null;
    target.tvOrderNote = null;
    target.ivOrderNote = null;
    target.llOrderNote = null;
    target.lltWorkers = null;
    target.tvWorkersQuote = null;
    target.tvWorkersLook = null;
    target.tvWorkersEndTime = null;
    target.tvQuotedCount = null;
    target.lltFeedback = null;
    target.ivFeedbackArrow = null;
    target.tvTimeRight = null;
    target.tv_yezhu_phone = null;
    target.tvImmediateSettlement = null;
    target.tvWagesSettlementTip = null;
    target.llBottomButton = null;
    target.llBottomAfterSalesOrder = null;
    target.llBottomCommonOrder = null;
    target.llCustomerService = null;
    target.llCancelOrder = null;
    target.llApplyMoney = null;
    target.llPauseWork = null;
    target.llMainButton = null;
    target.tvMainButton = null;

    // Detaching each listener drops an anonymous object that captures the activity, so the views
    // no longer keep it reachable. The view is detached first and the field nulled after, because
    // the field is needed to reach the view.
    view2131297277.setOnClickListener(null);
    // Nulled after detaching, so this binding object stops referencing the view as well.
    view2131297277 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131298391.setOnClickListener(null);
    view2131298391 = null;
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131297783.setOnClickListener(null);
    view2131297783 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131297936.setOnClickListener(null);
    view2131297936 = null;
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
    view2131298307.setOnClickListener(null);
    view2131298307 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131297882.setOnClickListener(null);
    view2131297882 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    // tvCopyOrder's view is stored uncast in the activity but still got a listener, so it is
    // detached here like the rest.
    view2131297811.setOnClickListener(null);
    view2131297811 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297849.setOnClickListener(null);
    view2131297849 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131298195.setOnClickListener(null);
    view2131298195 = null;
    view2131297919.setOnClickListener(null);
    view2131297919 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    // The method-only click views are detached here too. Since the activity never held them, this
    // is the only place their listeners are removed.
    view2131298107.setOnClickListener(null);
    view2131298107 = null;
    view2131297713.setOnClickListener(null);
    view2131297713 = null;
    view2131298114.setOnClickListener(null);
    view2131298114 = null;
    view2131298146.setOnClickListener(null);
    view2131298146 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    // The final detach. After this the binding holds no views and no activity, and any further
    // unbind call throws at the null check.
    view2131298138.setOnClickListener(null);
    view2131298138 = null;
  }
}
