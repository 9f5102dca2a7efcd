/*
 * Two values, VERTICAL and HORIZONTAL, with no fields or behaviour.
 */
package quaralix.esaipay.com.app.bean.appeal;

public enum Orientation {

    VERTICAL, HORIZONTAL
}
