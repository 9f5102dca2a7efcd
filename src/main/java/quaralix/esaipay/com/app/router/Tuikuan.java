/*
 * Callback interface that passes a double amount and a String order state.
 */
package quaralix.esaipay.com.app.router;

public interface Tuikuan {
    /**
     * 申请退款提交回调
     */

    public abstract void TuikuanMoney(double TuikuanMon, String ShenQingOrderState);
}
