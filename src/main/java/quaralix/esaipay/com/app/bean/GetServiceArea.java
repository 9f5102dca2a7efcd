/*
 * Serializable type that declares no fields or methods.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetServiceArea implements Serializable {
}
