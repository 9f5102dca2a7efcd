/*
 * Implements the defer-construction contract with EasyHttp POST calls. Each call carries a bearer
 * token from SettingsUtil.getToken() in the Authorization header. String responses are parsed with
 * JsonUtils into a bean, which goes to the single view given at construction. Creating and
 * updating an application send a JSON body built from a map and report through the same view
 * callback. The two lookups send the pay order ID as a plain request parameter. Every failure
 * passes the ApiException message to showError.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong;

import com.blankj.utilcode.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import quaralix.esaipay.com.app.bean.ApplyExtension;
import quaralix.esaipay.com.app.bean.GetRunningFeeDetail;
import quaralix.esaipay.com.app.bean.MoratoriumOnConstruction;
import quaralix.esaipay.com.app.bean.OrderHoldOnDetail;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

/**
 *  申请暂缓施工
 */
public class ZanhuanshigongPresenter implements ZanhuanshigongContract.Presenter {

    /**
     * The view that every request callback writes to, set once in the constructor.
     */
    private ZanhuanshigongContract.View mView;

    public ZanhuanshigongPresenter(ZanhuanshigongContract.View view) {
        this.mView = view;
    }

    /**
     * Lifecycle hooks from BasePresenter with empty bodies. Requests start only when one of the
     * methods below is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getMoratoriumOnConstruction(String payOrderID,boolean HasVisited,int ReasonType,String Reason,String NextConstructionTime
            ,String Memo,ApplyExtension applyExtension) {
        // The map keys are the server's field names and keep their capitalisation, for example
        // "PayOrderID" and "HasVisited". Gson turns the map into one JSON object, with
        // applyExtension nested as a sub-object.
        Map<String,Object> map = new HashMap<>();
        map.put("PayOrderID",payOrderID);
        map.put("HasVisited",HasVisited);
        map.put("ReasonType",ReasonType);
        map.put("Reason",Reason);
        map.put("NextConstructionTime",NextConstructionTime);
        map.put("Memo",Memo);
        map.put("ApplyExtension",applyExtension);
        // upJson posts the serialized map as the request body, not as form parameters.
        EasyHttp.post("api/ApplyExtension/MoratoriumOnConstruction")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(map))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Any failed request shows the exception's message. The callbacks do not retry
                    // and do not reach setMoratoriumOnConstruction.
                    @Override
                    public void onError(ApiException e) {
                        String msg = e.getMessage();
                        mView.showError(msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The parsed bean goes to the view as JsonUtils returns it. No field is
                        // checked here, so the view decides whether the server accepted the
                        // application.
                        MoratoriumOnConstruction moratoriumOnConstruction = JsonUtils.fromJson(s, MoratoriumOnConstruction.class);
                        mView.setMoratoriumOnConstruction(moratoriumOnConstruction);
                    }

                });
    }

    @Override
    public void orderHoldOnDetail(String payOrderID) {
        // Unlike the create and update calls, the order ID is sent as the lowercase "payOrderID"
        // parameter rather than inside a JSON body.
        EasyHttp.post("api/ApplyExtension/OrderHoldOnDetail")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("payOrderID", payOrderID)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        String msg = e.getMessage();
                        mView.showError(msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        OrderHoldOnDetail orderHoldOnDetail = JsonUtils.fromJson(s, OrderHoldOnDetail.class);
                        mView.setOrderHoldOnDetail(orderHoldOnDetail);
                    }


                });
    }

    @Override
    public void getRunningFeeDetail(String payOrderID) {
            // Calls the same endpoint, with the same parameter, as
            // ShenqingfeiyongzhuangtaiPresenter.getRunningFeeDetail. Here, though, no loading
            // indicator is shown.
            EasyHttp.post("api/ApplyExtension/GetRunningFeeDetail")
                    .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                    .params("payOrderID",payOrderID)
                    .execute(new CallBack<String>() {
                        @Override
                        public void onStart() {
                        }
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(ApiException e) {
                            String msg = e.getMessage();
                            mView.showError(msg);
                        }

                        @Override
                        public void onSuccess(String s) {
                            GetRunningFeeDetail getRunningFeeDetail = JsonUtils.fromJson(s, GetRunningFeeDetail.class);
                            mView.setRunningFeeDetail(getRunningFeeDetail);
                        }
                    });
    }

    @Override
    public void updateMoratoriumOnConstruction(String ID, String payOrderID, boolean HasVisited, int ReasonType, String Reason, String NextConstructionTime
            , String Memo, ApplyExtension applyExtension) {
        // Builds the same body as getMoratoriumOnConstruction with "ID" added, so both requests
        // share every other field name.
        Map<String,Object> map = new HashMap<>();
        map.put("ID",ID);
        map.put("PayOrderID",payOrderID);
        map.put("HasVisited",HasVisited);
        map.put("ReasonType",ReasonType);
        map.put("Reason",Reason);
        map.put("NextConstructionTime",NextConstructionTime);
        map.put("Memo",Memo);
        map.put("ApplyExtension",applyExtension);
        EasyHttp.post("api/ApplyExtension/UpdateMoratoriumOnConstruction")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(map))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        String msg = e.getMessage();
                        mView.showError(msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // An update reports through the same callback as a new application. The
                        // view therefore handles both results the same way.
                        MoratoriumOnConstruction moratoriumOnConstruction = JsonUtils.fromJson(s, MoratoriumOnConstruction.class);
                        mView.setMoratoriumOnConstruction(moratoriumOnConstruction);
                    }

                });
    }
}
