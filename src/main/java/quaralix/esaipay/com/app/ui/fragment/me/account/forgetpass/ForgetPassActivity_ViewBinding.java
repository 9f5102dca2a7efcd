/*
 * Connects a ForgetPassActivity to its inflated layout. It looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on the image-code picture and the confirm
 * button to onViewClicked through debouncing listeners. The two clickable views are also held
 * here, so unbind can detach their listeners and then clear every field it set. A second unbind
 * throws.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.util.CountDownTextView;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  public ForgetPassActivity target;

  public View imageCodeView;

  public View confirmView;

  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title,"field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar,"field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.etYanzhengma = Utils.castView(Utils.findRequiredView(source, R.id.et_yanzhengma, "field 'etYanzhengma'"), R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    target.tvCountDown = Utils.castView(Utils.findRequiredView(source, R.id.tv_countDown, "field 'tvCountDown'"), R.id.tv_countDown, "field 'tvCountDown'", CountDownTextView.class);
    target.tvDianhua = Utils.castView(Utils.findRequiredView(source, R.id.tv_dianhua, "field 'tvDianhua'"), R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    // The image-code view is looked up once and used twice: as the activity's imgTuxingyanzhengma
    // field and as a click source. That is why its error text names both uses.
    view = Utils.findRequiredView(source, R.id.img_tuxingyanzhengma, "field 'imgTuxingyanzhengma' and method 'onViewClicked'");
    target.imgTuxingyanzhengma = Utils.castView(view, R.id.img_tuxingyanzhengma, "field 'imgTuxingyanzhengma'", ImageView.class);
    imageCodeView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so rapid taps start
    // one image reload rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.etTuxingyanzhengma = Utils.castView(Utils.findRequiredView(source, R.id.et_tuxingyanzhengma, "field 'etTuxingyanzhengma'"), R.id.et_tuxingyanzhengma, "field 'etTuxingyanzhengma'", EditText.class);
    target.linTuxingyanzhengma = Utils.castView(Utils.findRequiredView(source, R.id.lin_tuxingyanzhengma, "field 'linTuxingyanzhengma'"), R.id.lin_tuxingyanzhengma, "field 'linTuxingyanzhengma'", LinearLayout.class);
    // The confirm button uses the same raw id as the activity's @OnClick list and case label. It
    // is held only here, never in an activity field.
    view = Utils.findRequiredView(source, 2131297601, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.etYanzhengma = null;
    target.tvCountDown = null;
    target.tvDianhua = null;
    target.imgTuxingyanzhengma = null;
    target.swipeRefresh = null;
    target.etTuxingyanzhengma = null;
    target.linTuxingyanzhengma = null;

    // Detaching the listeners breaks the link from the views back to the activity, which the
    // anonymous listeners hold.
    imageCodeView.setOnClickListener(null);
    imageCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

  }
}
