/*
 * Collects an owner's acceptance rating for a finished order. The three face buttons pick a good,
 * neutral or bad rating, recolor themselves and reload the tag flow with the matching tag array;
 * tag selection goes to EvaluateTagFlowListener. Tapping a category label reveals it, with the
 * matching star bar's score as text through showRatingLabel. The confirm button opens a
 * TipFragment dialog. The code label opens a bottom sheet offering SMS or voice confirmation
 * codes, and the choice goes to EvaluateTagItemListener.instance.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.evaluate;
import app.ui.fragment.home.evaluate.listener.EvaluateTagItemListener;
import app.ui.fragment.home.evaluate.listener.EvaluateTagFlowListener;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.view.StarBarView;
import app.dialog.TipFragment;

public class EvaluateActivity extends BaseActivity{
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.sbv_starbar)
    public StarBarView sbvStarbar;
    @BindView(R.id.tab_layout)
    public TagFlowLayout tabLayout;
    @BindView(R.id.scro)
    public ScrollView scro;
    @BindView(R.id.sure)
    public LinearLayout sure;
    @BindView(R.id.et_yanzhengma)
    public EditText etYanzhengma;
    @BindView(R.id.tv_yanzhengma)
    public TextView tvYanzhengma;
    @BindView(R.id.img_haoping)
    public ImageView imgHaoping;
    @BindView(R.id.tv_haoping)
    public TextView tvHaoping;
    @BindView(R.id.img_zhongping)
    public ImageView imgZhongping;
    @BindView(R.id.tv_zhongping)
    public TextView tvZhongping;
    @BindView(R.id.img_chaping)
    public ImageView imgChaping;
    @BindView(R.id.tv_chaping)
    public TextView tvChaping;
    @BindView(R.id.text_yuyue)
    public TextView textYuyue;
    @BindView(R.id.sbv_jineng)
    public StarBarView sbvJineng;
    @BindView(R.id.text_jineng)
    public TextView textJineng;
    @BindView(R.id.sbv_taidu)
    public StarBarView sbvTaidu;
    @BindView(R.id.text_taidu)
    public TextView textTaidu;
    @BindView(R.id.sbv_fuwu)
    public StarBarView sbvFuwu;
    @BindView(R.id.text_fuwu)
    public TextView textFuwu;
    @BindView(R.id.add_content)
    public EditText addContent;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Tag texts shown for a good rating; initView uses this array as the starting set.
     */
    public  Object   positiveTags[]={"技术不错","安装效率高","工作效率高","干活认真","价格合适","服务态度好","上门准时"};
    /**
     * Tags shown after choosing the neutral face.
     */
    public  Object   neutralTags[]={"技术一般","安装效率一般"};
    /**
     * Tags shown after choosing the bad face.
     */
    public  Object   negativeTags[]={"技术很差","做事拖沓","干活不负责"};
    @Override
    public int getLayoutId() {
        return 2131492950;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // The toolbar's own title is empty, and the visible title goes on toolbarTitle. The
        // toolbar is pushed below the status bar, which is then colored and set to light mode.
        setToolBar(toolBar,"");
        toolbarTitle.setText("业主确认验收");
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // All four score labels start hidden and appear only when tapped in onViewClicked.
        textYuyue.setVisibility(View.GONE);
        textJineng.setVisibility(View.GONE);
        textTaidu.setVisibility(View.GONE);
        textFuwu.setVisibility(View.GONE);
        // The overall star bar starts at zero.
        sbvStarbar.setStarRating(0);
        LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)tabLayout.getLayoutParams();
        // The tag area is sized to a quarter of the screen height; a 1920-pixel-tall display gives
        // 480. Without a WindowManager, the -1 fallback divides to 0 under integer division.
        int pxHeight = -1;
        WindowManager wm =(WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            pxHeight =-1;
        }else{
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            pxHeight = size.y;
        }
        layoutParams.height=pxHeight/4;
        tabLayout.setLayoutParams(layoutParams);
        // Each tag is a TextView inflated from a resource layout without being attached to
        // tabLayout; its text is String.valueOf of the array entry.
        tabLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<Object>(positiveTags) {
            @Override
            public View getView(FlowLayout parent, int position, Object t) {
                TextView tv = (TextView)  LayoutInflater.from(getApplicationContext()).inflate(2131493205, tabLayout, false);
                tv.setText(String.valueOf(t));
                return tv;
            }

        });
    }

    @Override
    public void initListener() {
         // Tag taps go to EvaluateTagFlowListener, which receives this activity.
         tabLayout.setOnSelectListener(new EvaluateTagFlowListener(this));
    }

    /**
     * Compares the float exactly, so only whole scores 1 to 5 set a text; 4.0 gives "4分 很好". A
     * score of 0, 3.5 or any other value leaves the label's current text as it was.
     */
    public final void showRatingLabel(TextView label, float rating) {
         if(rating==5) {
             label.setText("5分 非常好");
         }else if(rating==4) {
             label.setText("4分 很好");
         }else if(rating==3) {
             label.setText("3分 一般");
         }else if(rating==2) {
             label.setText("2分 很差");
         }else if(rating==1) {
             label.setText("1分 非常差");
         }
    }

    @OnClick({R.id.text_yuyue,R.id.img_haoping,R.id.text_taidu,R.id.img_zhongping,R.id.img_chaping,R.id.text_jineng,R.id.text_fuwu,R.id.sure,R.id.tv_yanzhengma})
    public void onViewClicked(View view) {
        // The three category labels each show themselves and then fill in from their own star bar,
        // so a later tap refreshes the text after that rating changes.
        switch (view.getId()) {
            case  R.id.text_jineng:
                if(textJineng.getVisibility()==View.GONE) {
                    textJineng.setVisibility(View.VISIBLE);
                }
                textJineng.setVisibility(View.VISIBLE);
                showRatingLabel(textJineng, sbvJineng.getStarRating());
                break;
           case  R.id.text_taidu:
               if(textTaidu.getVisibility()==View.GONE) {
                   textTaidu.setVisibility(View.VISIBLE);
               }
               textTaidu.setVisibility(View.VISIBLE);
                showRatingLabel(textTaidu, sbvTaidu.getStarRating());
               break;
            case R.id.text_fuwu:
                if(textFuwu.getVisibility()==View.GONE) {
                    textFuwu.setVisibility(View.VISIBLE);
                }
                textFuwu.setVisibility(View.VISIBLE);
                showRatingLabel(textFuwu, sbvFuwu.getStarRating());
                break;
            case R.id.text_yuyue:
                // The overall label reads sbvStarbar, the top rating bar, not a category bar.
                if(textYuyue.getVisibility()==View.GONE) {
                    textYuyue.setVisibility(View.VISIBLE);
                }
                showRatingLabel(textYuyue, sbvStarbar.getStarRating());
                break;
            case R.id.sure:
                // The dialog's arguments go into the builder's bundle under three text keys, and
                // the dialog is shown with the tag "easy-dialog". Its listener is set after show,
                // as an empty anonymous TipListener.
                String smStr="师傅，您辛苦了，该笔订单已经完工。";
                TipFragment.TipFragmentBuilder fragmentBuilder= new TipFragment.TipFragmentBuilder(this);
                fragmentBuilder.bundle.putCharSequence("key_input_text", smStr);
                fragmentBuilder.bundle.putCharSequence("key_input_text_tishi", "已完工");
                fragmentBuilder.bundle.putCharSequence("key_input_hint", "消失");
                TipFragment dialog=(TipFragment) fragmentBuilder.build();
                dialog.show(getSupportFragmentManager(), "easy-dialog");
                dialog.listener = new TipFragment.TipListener() {
                };
                break;
            case R.id.tv_yanzhengma:
                // Two options, in the order SMS code then voice code; the chosen item is handled
                // by the shared EvaluateTagItemListener.instance.
                String[] send_content= new String[2];
                send_content[0]="短信确认码";
                send_content[1]="语音确认码";
                com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil.init(this,send_content, EvaluateTagItemListener.instance).show();
                break;
            // Each face case sets the chosen face's selected icon and the other faces' plain
            // icons. It paints the chosen caption with the highlight color and the other two with
            // the default color. It then swaps in a new adapter over that rating's tag array,
            // which rebuilds the tag list.
            case R.id.img_chaping:
                imgHaoping.setImageResource(2131624023);
                imgChaping.setImageResource(2131624063);
                imgZhongping.setImageResource(2131624518);
                tvChaping.setTextColor(getResources().getColor(2131100060));
                tvZhongping.setTextColor(getResources().getColor(2131100050));
                tvHaoping.setTextColor(getResources().getColor(2131100050));
                // Choosing the bad face, for example, leaves the three negativeTags entries on
                // screen.
                tabLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<Object>(negativeTags) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object t) {
                        TextView tv = (TextView)  LayoutInflater.from(getApplicationContext()).inflate(2131493205, tabLayout, false);
                        tv.setText(String.valueOf(t));
                        return tv;
                    }
                });
                break;
            case R.id.img_haoping:
                imgHaoping.setImageResource(2131624130);
                imgChaping.setImageResource(2131623968);
                imgZhongping.setImageResource(2131624518);
                tvHaoping.setTextColor(getResources().getColor(2131100060));
                tvZhongping.setTextColor(getResources().getColor(2131100050));
                tvChaping.setTextColor(getResources().getColor(2131100050));
                tabLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<Object>(positiveTags) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object t) {
                        TextView tv = (TextView)  LayoutInflater.from(getApplicationContext()).inflate(2131493205, tabLayout, false);
                        tv.setText(String.valueOf(t));
                        return tv;
                    }
                });
                break;
            case R.id.img_zhongping:
                imgHaoping.setImageResource(2131624023);
                imgChaping.setImageResource(2131623968);
                imgZhongping.setImageResource(2131624315);
                tvZhongping.setTextColor(getResources().getColor(2131100060));
                tvHaoping.setTextColor(getResources().getColor(2131100050));
                tvChaping.setTextColor(getResources().getColor(2131100050));
                tabLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<Object>(neutralTags) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object t) {
                        TextView tv = (TextView)  LayoutInflater.from(getApplicationContext()).inflate(2131493205, tabLayout, false);
                        tv.setText(String.valueOf(t));
                        return tv;
                    }
                });
                break;
            default:break;
        }
    }
}
