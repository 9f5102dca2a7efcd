/*
 * Opens the follow-up status screen after a successful extension pay application and then closes
 * the application screen. It reads selectedTypeIndex and the order Id from the activity held by
 * the ApplyExtensionPayCallBack it was built with.
 */
package app.order.deposit;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai.ZengxiangbukuanzhuangtaiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai.ShenqingfeiyongzhuangtaiActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public class DismissNavigator implements TRToast.OnDismissListener {
    public final ApplyExtensionPayCallBack observer;

    public DismissNavigator(ApplyExtensionPayCallBack observer) {
        this.observer = observer;
    }

    @Override
    public void onDismiss() {
        // Runs when the success toast closes. It picks the status screen from selectedTypeIndex (the
        // extension pay type) and passes the order Id on.
        switch (this.observer.activity.selectedTypeIndex) {
            // Types 4 and 5 open the same ShenqingfeiyongzhuangtaiActivity and differ only in the
            // label passed under 申请费用.
            case 4:
                Intent intent = new Intent(this.observer.activity, ShenqingfeiyongzhuangtaiActivity.class);
                intent.putExtra("Id", this.observer.activity.getIntent().getStringExtra("Id"));
                intent.putExtra("申请费用", "申请空跑费");
                this.observer.activity.startActivity(intent);
                break;
            case 5:
                Intent intent2 = new Intent(this.observer.activity, ShenqingfeiyongzhuangtaiActivity.class);
                intent2.putExtra("Id", this.observer.activity.getIntent().getStringExtra("Id"));
                intent2.putExtra("申请费用", "申请二次上门费");
                this.observer.activity.startActivity(intent2);
                break;
            case 6:
                // Type 6 opens ZengxiangbukuanzhuangtaiActivity with only the order Id.
                Intent intent3 = new Intent(this.observer.activity, ZengxiangbukuanzhuangtaiActivity.class);
                intent3.putExtra("Id", this.observer.activity.getIntent().getStringExtra("Id"));
                this.observer.activity.startActivity(intent3);
                break;
            case 7:
            // Types 7 and 8 share one branch that opens WeixiufeiActivity with fixed mode and
            // title extras.
            case 8:
                Intent intent4 = new Intent(this.observer.activity, WeixiufeiActivity.class);
                intent4.putExtra("Id", this.observer.activity.getIntent().getStringExtra("Id"));
                intent4.putExtra("方式", "返回");
                intent4.putExtra("标题", "维修费");
                this.observer.activity.startActivity(intent4);
        }

        // finish runs for every type. Any value without a case, such as 3, just closes the screen
        // without opening another.
        this.observer.activity.finish();
    }
}
