/*
 * An empty class with no fields, methods or declared supertype.
 */
package quaralix.esaipay.com.app.bean;

public class Yemo {
}
