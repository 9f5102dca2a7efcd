/*
 * Bean whose payload is a raw String, with a responseAt string beside it; both are returned as
 * stored, and the bean is Serializable.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class BaseStringData extends BaseBean implements Serializable {

	private String payload;
	private String responseAt;

	public String getPayload() {
		return payload;
	}

	public String getResponseAt() {
		return responseAt;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public void setResponseAt(String responseAt) {
		this.responseAt = responseAt;
	}
}
