/*
 * Turns a tapped notification's category into a screen launch from the stored context. route
 * switches on the message type. Order types open FixedPriceActivity with the pay order id, type
 * 2060 opens either the main screen or the appointment order list, and type 58 opens the
 * registration screen. Other types fall back to CommonUtils.openWebPage with the message URL.
 * Intent launches skip startActivity when the context is null.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.bean.NotificationCategory;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;
import quaralix.esaipay.com.app.ui.activity.splash.SplashActivity;

import app.util.OrderHelper;

/**
 * 通知跳转
 */
public class NotificationRouter {
    public Context context;

    public NotificationRouter(Context context) {
        this.context = context;
    }

    /**
     * Chooses a screen from the message type. Unlisted types hand the message URL to
     * CommonUtils.openWebPage.
     */
    public void route(NotificationCategory message) {

        int type = message.getType();

        switch (type) {
            // These types open FixedPriceActivity when the pay order id is valid, and otherwise
            // pass the URL to CommonUtils.openWebPage.
            case 0:
            case 4:
            case 660:
            case 59:
            case 61:
            case 62:
            case 63:

                // An id rejected by OrderHelper.isValid falls through to the web page, so this
                // branch opens the order screen only with an id that passed the check.
                if (OrderHelper.isValid(message.getPayOrderId())) {
                    // When App.instance reports MainActivity is not open, SplashActivity and
                    // FixedPriceActivity are started together so that the order screen sits above
                    // the splash screen.
                    if (!App.instance.isActivityOpen(MainActivity.class)) {
                        // 主页面没开启
                        Intent intent = new Intent(context, FixedPriceActivity.class);
                        intent.putExtra("Id",message.getPayOrderId());
                        intent.putExtra("listType", "pushNotification");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Intent intent2 = new Intent(context, SplashActivity.class);
                        // NEW_TASK on the first intent of the array lets a non-activity context
                        // start the stack; CLEAR_TOP on the order intent removes activities above
                        // an existing FixedPriceActivity in the task.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // startActivities stacks the array in order, so the last intent, the order
                        // screen, is shown, and Back returns to the splash screen.
                        Intent[] intents = new Intent[]{intent2, intent};
                        if (context != null) {
                            context.startActivities(intents);
                        }
                    } else {
                        // With MainActivity already open, only the order screen is started, on top
                        // of the existing stack, with the same extras.
                        Intent intent = new Intent(context, FixedPriceActivity.class);
                        intent.putExtra("Id",message.getPayOrderId());
                        intent.putExtra("listType", "pushNotification");
                        if (context != null) {
                            context.startActivity(intent);
                        }

                    }
                } else {
                    CommonUtils.openWebPage(context, message.getUrl());

                }

                break;

            case 2060:

                Intent intent;
                // If CommonUtils.isLoggedIn() is false, MainActivity opens with extra index 1. If it is
                // true, the order list opens with label WAIT_FOR_APPOINTMENT.
                if (!CommonUtils.isLoggedIn()) {
                    intent = new Intent(context, MainActivity.class);
                    intent.putExtra("index",1);
                    if (context != null) {
                        context.startActivity(intent);
                    }
                } else {
                    intent = new Intent(context, OrderListActivity.class);
                    intent.putExtra("order_label", "WAIT_FOR_APPOINTMENT"); //预约单
                    if (context != null) {
                        context.startActivity(intent);
                    }
                }

                break;

            case 58:

                // Type 58 opens the registration screen with the pay order id and a mode extra; no
                // id validity check is made here.
                Intent intent22 = new Intent(context, RegisterInformationActivity2.class);
                intent22.putExtra("Id", message.getPayOrderId());
                intent22.putExtra("方式", "预约安装");

                if (context != null) {
                    context.startActivity(intent22);
                }
                break;
            // Any other type is passed to CommonUtils.openWebPage with the message URL.
            default:
                CommonUtils.openWebPage(context, message.getUrl());
        }
    }

}
