/*
 * Serializable type that declares no fields or methods.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetStreetByDistrict implements Serializable {
}
