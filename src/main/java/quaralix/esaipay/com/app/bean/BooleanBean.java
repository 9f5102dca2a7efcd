/*
 * Carries a single Boolean payload; isPayload reads a missing value as false, never null.
 */
package quaralix.esaipay.com.app.bean;

public class BooleanBean extends BaseBean {

	/**
	 * payload : true
	 */

	private Boolean payload;

	public Boolean isPayload() {
		return null == payload ? false : payload;
	}

	public void setPayload(Boolean payload) {
		this.payload = payload;
	}
}
