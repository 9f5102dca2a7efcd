/*
 * Carries a NotificationCategory payload on top of BaseBean; the field is public besides its
 * accessors.
 */
package quaralix.esaipay.com.app.bean;

public class AliMessageBean extends BaseBean {

	public NotificationCategory payload;

	public NotificationCategory getPayload() {
		return payload;
	}

	public void setPayload(NotificationCategory payload) {
		this.payload = payload;
	}
}
