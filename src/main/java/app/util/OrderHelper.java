/*
 * Static helpers for the order screens. Some keep values in SPUtils preferences: phone, token,
 * user JSON and a per-phone daily cash-tip date. A family of TRToast wrappers all funnel into
 * showToastFull. The request methods build RxJava chains to IOrderApiService that run on an IO
 * thread, show a loading dialog on subscribe and dismiss it in doFinally. showErrorDialog turns a
 * server error code into a matching ContentDialog, a screen change or a toast. Every response
 * handler and error dialog first checks that the activity is neither finishing nor destroyed, so a
 * response that arrives after the screen closes is dropped.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.ui.dialog.common.ContentDialog;
import app.view.dialog.paytype.PayTypeDialog;
import app.order.action.ActionCallback;
import app.order.action.ActionCallback2;
import app.order.action.AppealPendingListener;
import app.order.action.DismissActivityAction;
import app.order.action.DismissActivityAction2;
import app.order.action.DismissBaseDialogAction;
import app.order.action.DismissDialogAction;
import app.order.action.DismissMvvmAction3;
import app.order.action.LoadRefundReasonListener;
import app.order.action.PenaltiesObserver;
import app.order.action.PenaltyAppealCallback;
import app.order.action.RequestDialogShowConsumer;
import app.order.action.RequestDialogShowConsumerE;
import app.order.action.ShowActivityDialogConsumer;
import app.order.action.ShowMvvmDialogConsumer4;
import app.order.action.ShowRequestDialogConsumer;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;
import quaralix.esaipay.com.app.bean.LoginBean;
import quaralix.esaipay.com.app.bean.refund.HasApplyRefundBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.RealNameInfoActivity;
import quaralix.esaipay.com.app.ui.activity.skill_certificate.SkillCertificateListActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.CreditActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderHelper {

    public static PayTypeDialog dialogHelper;

    public static PayTypeDialog dialogTheme;

    /**
     * Clamps to the range 0 to 1: -0.5 gives 0, 1.7 gives 1 and 0.3 comes back unchanged. NaN
     * fails both comparisons and is returned as NaN.
     */
    public static float clampFloat(float f) {
        if (f < 0) {
            f = 0;
        } else if (f > 1) {
            f = 1;
        }
        return f;
    }

    /**
     * True only for text that is non-null, non-empty and not the literal word null, which
     * String.valueOf yields for a null object. Blank text such as a single space still counts as
     * valid.
     */
    public static boolean isValid(String s) {
        return s != null && !s.isEmpty() && !s.equals("null");
    }

    public static final void setViewHidden(View view, boolean hidden) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space; the view
        // must not be null.
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public static boolean isCashTipNeeded() {
        // The date is compared as text in whatever format TimeUtils.getCurrentDate returns, so the
        // stored and current values must come from that same helper.
        String currentTime = TimeUtils.getCurrentDate();
        com.blankj.utilcode.util.SPUtils preferences = com.blankj.utilcode.util.SPUtils.getInstance();
        // The tip is due once per calendar day per phone. The key is the saved phone plus a fixed
        // suffix, and any mismatch with today's date returns true, including the empty default
        // when markCashTipShown never ran. With no saved phone the key is the bare suffix.
        String key = getPhone() + "KEY_HAS_SHOW_CASH";
        String lastTime = preferences.getString(key, "");
        return !currentTime.equals(lastTime);
    }


    public static String getPhone() {
        com.blankj.utilcode.util.SPUtils preferences = com.blankj.utilcode.util.SPUtils.getInstance();
        // Reads the same KEY_PHOME key that savePhone writes and returns an empty string when none
        // was saved. A changed phone also changes the cash-tip key.
        return preferences.getString("KEY_PHOME", "");
    }

    public static void savePhone(String phone) {
        com.blankj.utilcode.util.SPUtils preferences = com.blankj.utilcode.util.SPUtils.getInstance();
        // The false flag makes SPUtils apply rather than commit, so the call returns before the
        // value reaches disk.
        preferences.put("KEY_PHOME", phone, false);
    }

    public static String getToken() {
        com.blankj.utilcode.util.SPUtils preferences = com.blankj.utilcode.util.SPUtils.getInstance();
        // Returns an empty string when no token is stored, for example after clearLoginInfo.
        return preferences.getString("KEY_TOKEN", "");
    }

    /**
     * Clears the token and the cached user JSON but leaves the phone, so the per-phone cash-tip
     * date survives this call.
     */
    public static void clearLoginInfo() {
        com.blankj.utilcode.util.SPUtils preferences = com.blankj.utilcode.util.SPUtils.getInstance();
        preferences.remove("KEY_TOKEN");
        preferences.remove("KEY_USER_INFO");
    }

    public static void saveUserInfo(String json) {
        com.blankj.utilcode.util.SPUtils preferences = com.blankj.utilcode.util.SPUtils.getInstance();
        preferences.put("KEY_USER_INFO", json, false);
    }

    public static LoginBean getUserInfo() {
        com.blankj.utilcode.util.SPUtils preferences = com.blankj.utilcode.util.SPUtils.getInstance();
        String json = preferences.getString("KEY_USER_INFO", "");
        // Returns null when no user JSON is stored. Otherwise Gson builds a LoginBean from what
        // saveUserInfo wrote, and malformed JSON makes Gson throw instead of returning null.
        return TextUtils.isEmpty(json) ? null : com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, LoginBean.class);
    }

    public static void markCashTipShown() {
        com.blankj.utilcode.util.SPUtils preferences = com.blankj.utilcode.util.SPUtils.getInstance();
        // Stores today's date under the same per-phone key that isCashTipNeeded reads, so that
        // method returns false for the rest of the day. It must run with the same saved phone as
        // the check, or the date lands under a different key.
        String key = getPhone() + "KEY_HAS_SHOW_CASH";
        preferences.put(key, TimeUtils.getCurrentDate());
    }

    public static String getGpsTime() {
        com.blankj.utilcode.util.SPUtils preferences = com.blankj.utilcode.util.SPUtils.getInstance();
        // Returns an empty string when no GPS time is stored.
        return preferences.getString("KEY_GPSTIME", "");
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        // Both boolean helpers use the platform SharedPreferences file esaipay_common directly,
        // not SPUtils, so they need a Context.
        SharedPreferences sharedPreferences = context.getSharedPreferences("esaipay_common", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void putPrefBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("esaipay_common", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // apply writes to disk asynchronously, but later reads in this process already see the new
        // value.
        editor.apply();
    }

    // Only shows the toast on an Activity that is still alive.
    public static void showToastFull(Context context, String message, int iconRes, int bgColor, int durationMs, boolean cancelable, float scale, TRToast.OnDismissListener callback) {
        // A context that is not an Activity, such as the application context or null, shows
        // nothing and never calls the dismiss callback.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                // A blank message is still shown when there is an icon. Only a blank message with
                // iconRes 0 or less is dropped, and then the callback never runs.
                if (StringUtils.isTrimEmpty(message)) {
                    if (iconRes <= 0) {
                        return;
                    }
                }
                // scale becomes the dim amount behind the toast, held between 0 and 1: 1.5 gives
                // 1, -0.2 gives 0, and the wrappers' 0 gives no dimming.
                if (scale > 1) {
                    scale = 1f;
                }
                float alpha = scale < 0 ? 0f : scale;
                TRToast toast = new TRToast(context);
                toast.imageRes = iconRes;
                toast.message = message;
                // durationMs sets how long the toast stays before it dismisses itself; each
                // wrapper in this class passes 2000.
                toast.delay = durationMs;
                toast.onDismissListener = callback;
                // One flag controls both back-press and outside-touch dismissal.
                toast.setCancelable(cancelable);
                toast.setCanceledOnTouchOutside(cancelable);
                toast.dimAmount = alpha;
                // The bgColor argument is stored in the toast's gravity field; each wrapper here
                // passes 0.
                toast.gravity = bgColor;
                toast.show();
            }
        }
    }

    public static void showToast(Context context, String message, int iconRes) {
        // The caller picks the icon. With 0 the toast is text only, so a blank message then shows
        // nothing.
        showToastFull(context, message, iconRes, 0, 2000, true,
                0.0f /* backgroundAlpha */, null);
    }

    public static void showDefaultToast(Context context, String message, TRToast.OnDismissListener listener) {
        // Uses the warning icon, so even a blank message is displayed and the listener still gets
        // its dismiss call.
        showToastFull(context, message, R.mipmap.ic_warning, 0, 2000, true,
                0.0f /* backgroundAlpha */, listener);
    }

    public static void showToastWithCallback(Context context, String message, TRToast.OnDismissListener listener) {
        // Icon 0, so a blank message is dropped and the listener is never called.
        showToastFull(context, message, 0, 0, 2000, true, 0.0f, listener);
    }

    /** Success toast (tick icon); the listener runs once it is dismissed. */
    public static void showSuccessToast(Context context, String message, TRToast.OnDismissListener listener) {
        showToastFull(context, message, R.mipmap.ic_success, 0, 2000, true, 0.0f, listener);
    }

    public static void showDismissToast(Context context, String message, TRToast.OnDismissListener listener) {
        // Behaves exactly like showSuccessToast, tick icon included.
        showSuccessToast(context, message, listener);
    }

    public static void showToastApp(String message) {
        // Targets whatever App reports as the top activity; if that is null or not an Activity,
        // the instanceof check in showToastFull shows nothing.
        showToast(App.instance.getTopActivity(), message, 0);
    }

    public static void loadWaitingPenalties(BaseMVVMActivity activity, String token, String phone, PenaltyAppealCallback appealCallback) {
        // The request runs on the IO scheduler and its result arrives on the main thread. The
        // loading dialog appears when the subscription starts, and doFinally hides it after
        // success, error or disposal. PenaltiesObserver receives the activity and appealCallback
        // and handles the response.
        RetrofitManager
                .createService(IOrderApiService.class)
                .getWaitHandleTraderPenalties()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowMvvmDialogConsumer4(activity))
                .doFinally(new DismissDialogAction(activity))
                .subscribe(new PenaltiesObserver(activity, appealCallback));
    }

    public static void loadRefundReason(BaseActivity activity, String orderId) {
        // Same chain shape, for the refund reason of orderId; RefundReasonObserver shows the
        // result as a price summary or error dialog.
        RetrofitManager
                .createService(IOrderApiService.class)
                .getRefundReason(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowActivityDialogConsumer(activity))
                .doFinally(new DismissActivityAction(activity))
                .subscribe(new RefundReasonObserver(activity));
    }

    public static void loadAutoWithdrawChannel(BaseActivity activity) {
        // First of two chained requests: AutoWithdrawObserver starts the second one only when the
        // channel payload is present.
        RetrofitManager
                .createService(IOrderApiService.class)
                .getAutoWithdrawChannel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RequestDialogShowConsumer(activity))
                .doFinally(new DismissBaseDialogAction(activity))
                .subscribe(new AutoWithdrawObserver(activity));
    }

    /** The pre-submit check of an order: the same refund-application check as checkRefundApply. */
    public static void checkBeforeSubmit(BaseActivity activity, String payOrderId, ActionCallback callback) {
        checkRefundApply(activity, payOrderId, callback);
    }

    public static void checkRefundApply(BaseActivity activity, String orderId, ActionCallback callback) {
        // Asks the server whether a refund application exists for orderId. If one does, a review
        // dialog opens and AppealPendingListener handles its buttons; if not, callback.onPositive
        // runs. So the caller's next step goes ahead only when no application is pending. After an
        // error, or when the activity has died, the callback is never called.
        RetrofitManager
                .createService(IOrderApiService.class)
                .getHasApplyRefund(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RequestDialogShowConsumerE(activity))
                .doFinally(new DismissActivityAction2(activity))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean error) {
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            // Errors only show a toast; the caller learns nothing through the
                            // callback.
                            OrderHelper.showToast(activity, error.getError(), 0);
                        }
                    }

                    @Override
                    public void onSuccess(Object value) {
                        HasApplyRefundBean hasApplyRefundBean = (HasApplyRefundBean) value;
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            // A null payload counts as no refund application and falls through to
                            // the callback.
                            if (hasApplyRefundBean.getPayload() != null && hasApplyRefundBean.getPayload().isHasRefundApply()) {
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "提示";
                                // An exception while filling the list is only logged, and the
                                // dialog is still shown with whatever listItems then holds.
                                try {
                                    dialog.listItems = new ArrayList<>();
                                    dialog.listItems.addAll(Arrays.asList("商家对该笔订单发起了退款申请，请及时审核"));
                                } catch (Exception e) {
                                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                }
                                // body goes under the list item, and highlightBody marks it for
                                // emphasis.
                                dialog.body = "*超时不审核，订单将自动结束";
                                dialog.highlightBody = true;
                                dialog.negativeText = "取消";
                                dialog.positiveText = "立即审核";
                                // AppealPendingListener receives the activity and orderId and
                                // handles both dialog buttons.
                                dialog.listener = new AppealPendingListener(activity, orderId);
                                dialog.show();
                            } else if (callback != null) {
                                callback.onPositive();
                            }
                        }
                    }
                });
    }

    public static void checkRefundApplyMvvm(BaseMVVMActivity activity, String orderId, ActionCallback callback) {
        // Mirrors checkRefundApply for a BaseMVVMActivity: same request, dialog text and callback
        // rule, but with the MVVM loading-dialog actions and LoadRefundReasonListener for the
        // buttons.
        RetrofitManager
                .createService(IOrderApiService.class)
                .getHasApplyRefund(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowRequestDialogConsumer(activity))
                .doFinally(new DismissMvvmAction3(activity))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean error) {
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            OrderHelper.showToast(activity, error.getError(), 0);
                        }
                    }

                    @Override
                    public void onSuccess(Object value) {
                        HasApplyRefundBean hasApplyRefundBean = (HasApplyRefundBean) value;
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            if (hasApplyRefundBean.getPayload() != null && hasApplyRefundBean.getPayload().isHasRefundApply()) {
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "提示";
                                try {
                                    dialog.listItems = new ArrayList<>();
                                    dialog.listItems.addAll(Arrays.asList("商家对该笔订单发起了退款申请，请及时审核"));
                                } catch (Exception e) {
                                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                }
                                dialog.body = "*超时不审核，订单将自动结束";
                                dialog.highlightBody = true;
                                dialog.negativeText = "取消";
                                dialog.positiveText = "立即审核";
                                // The button listener is the only difference from the success path
                                // of checkRefundApply.
                                dialog.listener = new LoadRefundReasonListener(activity, orderId);
                                dialog.show();
                            } else if (callback != null) {
                                callback.onPositive();
                            }
                        }
                    }
                });
    }



    public static boolean isOppoDevice() {
        // Matches Build.MANUFACTURER exactly and case-sensitively against four strings, so any
        // other capitalization returns false. StringUtils.equals accepts a null manufacturer and
        // returns false for it.
        String deviceMan = Build.MANUFACTURER;
        if (StringUtils.equals("oppo", deviceMan) ||
                StringUtils.equals("OPPO", deviceMan) ||
                StringUtils.equals("OnePlus", deviceMan) ||
                StringUtils.equals("realme", deviceMan)) {
            return true;
        }
        return false;
    }

    // Shows the dialog that matches the server's error code, or a plain toast when there is no code.
    /** For beans whose code is a number: the same dialog, keyed by the code's text. */
    public static void showErrorDialog(Activity activity, int code, String msg, ActionCallback2 callback) {
        // 13004 becomes "13004", and 0 becomes "0". Since "0" is not blank, it reaches the default
        // dialog rather than the plain toast.
        showErrorDialog(activity, String.valueOf(code), msg, callback);
    }

    public static void showErrorDialog(Activity activity, String code, String msg, ActionCallback2 callback) {
        // A blank msg, or a null, finishing or destroyed activity, does nothing whatever the code.
        // Unlisted codes fall to default, like the four codes named just above it, and get a
        // one-button dialog.
        if (!StringUtils.isTrimEmpty(msg) && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // A blank code has no dedicated handling, so the raw message goes to a toast.
            if (StringUtils.isTrimEmpty(code)) {
                ToastUtils.showToast(activity, msg);
            } else {
                switch (code) {
                    // Two-button dialog: the positive button opens RealNameActivity, and the
                    // negative one runs no action of its own.
                    case "13004":
                        ContentDialog dialog1 = new ContentDialog(activity);
                        dialog1.title = "提示";
                        try {
                            dialog1.listItems = new ArrayList<>();
                            dialog1.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog1.negativeText = "我再想想";
                        dialog1.positiveText = "实名认证";
                        dialog1.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                ActivityUtils.startActivity(activity, RealNameActivity.class);
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        dialog1.show();
                        break;
                    case "13015":
                        // No dialog and no message: this code goes straight to
                        // RealNameInfoActivity.
                        ActivityUtils.startActivity(activity, RealNameInfoActivity.class);
                        break;
                    case "13005":
                        ContentDialog dialog2 = new ContentDialog(activity);
                        dialog2.title = "提示";
                        try {
                            dialog2.listItems = new ArrayList<>();
                            dialog2.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        // Here the negative button does the navigation, to CreditActivity, and the
                        // positive one runs no action.
                        dialog2.negativeText = "查看分数";
                        dialog2.positiveText = "知道了";
                        dialog2.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                            }

                            @Override
                            public void onNegative() {
                                ActivityUtils.startActivity(activity, CreditActivity.class);
                            }
                        };
                        dialog2.show();
                        break;
                    case "13006":
                        ContentDialog dialog3 = new ContentDialog(activity);
                        dialog3.title = "提示";
                        try {
                            dialog3.listItems = new ArrayList<>();
                            dialog3.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        // Single-button dialog. Confirming reopens MainActivity with index 1, then
                        // finishes every other activity, leaving MainActivity alone on the stack.
                        dialog3.positiveText = "好的，知道了";
                        dialog3.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                Intent i = new Intent(activity, MainActivity.class);
                                i.putExtra("index", 1);
                                activity.startActivity(i);
                                ActivityUtils.finishOtherActivities(MainActivity.class);
                            }

                            @Override
                            public void onNegative() {

                            }
                        };
                        dialog3.show();
                        break;
                    // Opens the same RealNameActivity target as 13004, with different button
                    // labels.
                    case "1011":
                        ContentDialog dialog4 = new ContentDialog(activity);
                        dialog4.title = "提示";
                        try {
                            dialog4.listItems = new ArrayList<>();
                            dialog4.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog4.negativeText = "取消";
                        dialog4.positiveText = "立即认证";
                        dialog4.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                ActivityUtils.startActivity(activity, RealNameActivity.class);
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        dialog4.show();
                        break;
                    // Also opens RealNameActivity, this time under a re-upload label.
                    case "1013":
                        ContentDialog dialog13 = new ContentDialog(activity);
                        dialog13.title = "提示";
                        try {
                            dialog13.listItems = new ArrayList<>();
                            dialog13.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog13.negativeText = "取消";
                        dialog13.positiveText = "重新上传";
                        dialog13.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                ActivityUtils.startActivity(activity, RealNameActivity.class);
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        dialog13.show();
                        break;
                    case "13072":
                        if (!StringUtils.isTrimEmpty(msg)) {
                            // msg is split on "&". "A&B" lists A and shows B as body text, and
                            // "A&B&C" drops C. Without "&" the whole msg is listed. split drops
                            // trailing empty parts, so "A&" yields one part and its full text "A&"
                            // is shown, while "&B" yields an empty list item with body B.
                            String[] res = msg.split("&");
                            if (res.length > 1) {
                                ContentDialog dialog5 = new ContentDialog(activity);
                                dialog5.title = "提示";
                                try {
                                    dialog5.listItems = new ArrayList<>();
                                    dialog5.listItems.addAll(Arrays.asList(res[0]));
                                } catch (Exception e) {
                                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                }
                                // Only the two-part branch sets a body.
                                dialog5.body = res[1];
                                dialog5.positiveText = "好的，知道了";
                                dialog5.listener = new ContentDialog.ContentActionListener() {
                                    @Override
                                    public void onPositive() {
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                };
                                dialog5.show();
                            } else {
                                ContentDialog dialog5 = new ContentDialog(activity);
                                dialog5.title = "提示";
                                try {
                                    dialog5.listItems = new ArrayList<>();
                                    dialog5.listItems.addAll(Arrays.asList(msg));
                                } catch (Exception e) {
                                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                }
                                dialog5.positiveText = "好的，知道了";
                                dialog5.listener = new ContentDialog.ContentActionListener() {
                                    @Override
                                    public void onPositive() {
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                };
                                dialog5.show();
                            }
                        }
                        break;
                    case "13062":
                        ContentDialog dialog6 = new ContentDialog(activity);
                        dialog6.title = "提示";
                        try {
                            dialog6.listItems = new ArrayList<>();
                            dialog6.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog6.negativeText = "取消";
                        dialog6.positiveText = "去上传";
                        dialog6.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                // 13062 and 13063 both open SkillCertificateListActivity and
                                // differ only in their button labels.
                                ActivityUtils.startActivity(activity, SkillCertificateListActivity.class);
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        dialog6.show();
                        break;
                    case "13063":
                        ContentDialog dialog7 = new ContentDialog(activity);
                        dialog7.title = "提示";
                        try {
                            dialog7.listItems = new ArrayList<>();
                            dialog7.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog7.negativeText = "取消";
                        dialog7.positiveText = "查看详情";
                        dialog7.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                ActivityUtils.startActivity(activity, SkillCertificateListActivity.class);
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        dialog7.show();
                        break;
                    // Two codes share the deposit dialog; confirming calls
                    // CashActivity.openCashDeposit with the activity.
                    case "13069":
                    case "13070":
                        ContentDialog dialog8 = new ContentDialog(activity);
                        dialog8.title = "提示";
                        try {
                            dialog8.listItems = new ArrayList<>();
                            dialog8.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog8.negativeText = "我再想想";
                        dialog8.positiveText = "缴纳保证金";
                        dialog8.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                CashActivity.openCashDeposit(activity);
                            }

                            @Override
                            public void onNegative() {

                            }
                        };
                        dialog8.show();
                        break;
                    case "13066":
                        ContentDialog dialog9 = new ContentDialog(activity);
                        dialog9.title = "提示";
                        try {
                            dialog9.listItems = new ArrayList<>();
                            dialog9.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog9.negativeText = "稍后再说";
                        dialog9.positiveText = "立即设置";
                        dialog9.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                // Two string extras go with the intent to ServiceAreaActivity.
                                Intent i = new Intent(activity, ServiceAreaActivity.class);
                                i.putExtra("标识", "个人设置");
                                i.putExtra("返回", "有返回");
                                activity.startActivity(i);
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        dialog9.show();
                        break;
                    case "13031":
                        ContentDialog dialog10 = new ContentDialog(activity);
                        dialog10.title = "提示";
                        try {
                            dialog10.listItems = new ArrayList<>();
                            dialog10.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog10.negativeText = "我再看看";
                        dialog10.positiveText = "立即绑卡";
                        dialog10.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                // Confirming opens AddBankCardActivity; the negative button runs
                                // no action.
                                ActivityUtils.startActivity(activity, AddBankCardActivity.class);
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        dialog10.show();
                        break;
                    case "13067":
                        ContentDialog dialog11 = new ContentDialog(activity);
                        dialog11.title = "提示";
                        try {
                            dialog11.listItems = new ArrayList<>();
                            dialog11.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog11.positiveText = "好的，知道了";
                        dialog11.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                // Confirming finishes the calling activity itself, not only the
                                // dialog.
                                activity.finish();
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        dialog11.show();
                        break;
                    // No UI at all: control passes to callback.onAction. Any caller that can
                    // receive this code therefore must pass a non-null callback.
                    case "13071":
                        callback.onAction();
                        break;
                    case "13013":
                    case "13014":
                    case "13068":
                    case "1012":
                    default:
                        // No listener is set on this dialog, so its single button triggers no
                        // action from this class.
                        ContentDialog dialog12 = new ContentDialog(activity);
                        dialog12.title = "提示";
                        try {
                            dialog12.listItems = new ArrayList<>();
                            dialog12.listItems.addAll(Arrays.asList(msg));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog12.positiveText = "好的，知道了";
                        dialog12.show();
                        break;
                }
            }
        }
    }

    // Splits "path?key=value&key2=value2" into the path and its query parameters.
    public static ParsedUrl parseUrl(String url) {
        // The result always has a non-null, possibly empty params map; path stays null for null or
        // blank input.
        ParsedUrl parsedUrl = new ParsedUrl();
        parsedUrl.params = new HashMap<>();
        if (url == null) {
            return parsedUrl;
        }
        // Trimming first means surrounding spaces never end up in the path or in the last value.
        url = url.trim();
        if (url.equals("")) {
            return parsedUrl;
        }
        // split takes a regex, hence the escaped question mark. Only the first two parts are used,
        // so "p?a=1?b=2" gives path p and params from "a=1" alone.
        String[] urlPart = url.split("\\?");
        parsedUrl.path = urlPart[0];
        // Both "page" and "page?" stop here: split drops the trailing empty part, so the length is
        // 1 and params stay empty.
        if (urlPart.length == 1) {
            return parsedUrl;
        }
        // Example: "page?id=7&flag" gives path page and params {id=7, flag=""}. Values are not
        // URL-decoded, a repeated key keeps its last value, and "k=a=b" keeps only a.
        String[] params = urlPart[1].split("&");
        for (String param : params) {
            String[] data = param.split("=");
            if (data.length > 1) {
                parsedUrl.params.put(data[0], data[1]);
            } else {
                parsedUrl.params.put(data[0], "");
            }
        }
        return parsedUrl;
    }


}
