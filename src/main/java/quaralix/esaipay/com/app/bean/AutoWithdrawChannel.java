/*
 * Wraps a PayloadBean with a channel string, an expiry date string and three Boolean flags about a
 * withdrawal account and signing. The flag getters turn null into false, while both strings come
 * back as stored, null included; the date is neither parsed nor formatted here.
 */
package quaralix.esaipay.com.app.bean;

public class AutoWithdrawChannel extends BaseBean {

	private PayloadBean payload;

	public PayloadBean getPayload() {
		return payload;
	}

	public void setPayload(PayloadBean payload) {
		this.payload = payload;
	}

	public static class PayloadBean {
		/**
		 * bindWithdrawalAccount : true
		 * reSign : true
		 * signStatus : true
		 */

		private String autoWithdrawChannel;
		private Boolean bindWithdrawalAccount;
		private String expiryDate;
		private Boolean reSign;
		private Boolean signStatus;

		public String getAutoWithdrawChannel() {
			return autoWithdrawChannel;
		}

		public String getExpiryDate() {
			return expiryDate;
		}

		/**
		 * Boxed so the field can be absent; the ternary still returns a non-null false in that
		 * case.
		 */
		public Boolean isBindWithdrawalAccount() {
			return null == bindWithdrawalAccount ? false : bindWithdrawalAccount;
		}

		public Boolean isReSign() {
			return null == reSign ? false : reSign;
		}

		public Boolean isSignStatus() {
			return null == signStatus ? false : signStatus;
		}

		public void setAutoWithdrawChannel(String autoWithdrawChannel) {
			this.autoWithdrawChannel = autoWithdrawChannel;
		}

		public void setBindWithdrawalAccount(Boolean bindWithdrawalAccount) {
			this.bindWithdrawalAccount = bindWithdrawalAccount;
		}

		public void setExpiryDate(String expiryDate) {
			this.expiryDate = expiryDate;
		}

		public void setReSign(Boolean reSign) {
			this.reSign = reSign;
		}

		public void setSignStatus(Boolean signStatus) {
			this.signStatus = signStatus;
		}
	}
}
