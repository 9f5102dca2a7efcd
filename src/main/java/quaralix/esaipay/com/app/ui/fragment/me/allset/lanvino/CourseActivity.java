/*
 * Shows a single example image under a toolbar title, chosen by the string extra "示例" on the
 * launching intent. The BaseActivity lifecycle is expected to call initView, which sets up the
 * toolbar and status bar and then picks one of three title and image pairs. Views are injected by
 * CourseActivity_ViewBinding before use. The confirm button only closes the screen.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;

//上传示例
public class CourseActivity extends BaseActivity {
    @BindView(R.id.img_shili)
    public ImageView imgShili;
    /**
     * Each branch of initView assigns this, but only the "学习" branch applies it to the Glide load.
     */
    public RequestOptions requestOptions;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return 2131492969;
    }

    @Override
    public void initView() {
        setToolBar(this.toolBar, "");
        // Pushes the toolbar down by the status bar height so it does not sit under the status
        // bar.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100104), false);
        // Light mode asks the system for dark status bar icons.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // StringUtils.equals is null-safe, so a missing extra fails both checks and falls through
        // to the default "上传示例" image.
        if (StringUtils.equals(getIntent().getStringExtra("示例"), "其他")) {
            this.toolbarTitle.setText("上传示例");
            RequestOptions options = new RequestOptions().override(780, 3000).centerCrop();
            this.requestOptions = options;
            Glide.with(this).load(2131624363).into(this.imgShili);
        } else if (StringUtils.equals(getIntent().getStringExtra("示例"), "学习")) {
            this.toolbarTitle.setText("巧匠帮新手攻略");
            // override(600, 3000) makes Glide decode to at most that size, and centerCrop fills
            // the view and cuts off the overflow.
            RequestOptions options = new RequestOptions().override(600, 3000).centerCrop();
            this.requestOptions = options;
            Glide.with(this).load(2131231437).apply(options).into(this.imgShili);
        } else {
            this.toolbarTitle.setText("上传示例");
            RequestOptions options = new RequestOptions().override(780, 3000).centerCrop();
            this.requestOptions = options;
            Glide.with(this).load(2131623988).into(this.imgShili);
        }
    }

    /**
     * The confirm button has no other effect than finishing the activity.
     */
    @OnClick({R.id.tv_sure})
    public void onViewClicked() {
        finish();
    }
}
