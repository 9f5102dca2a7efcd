/*
 * Three states whose declaration order matters, because TimeLineModel writes them to a Parcel by
 * ordinal.
 */
package quaralix.esaipay.com.app.bean.appeal;

public enum OrderStatus {
    COMPLETED, ACTIVE, INACTIVE
}
