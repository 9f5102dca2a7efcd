/*
 * Wraps a PayloadBean of account figures, meaning balance, car, otherPlatform and skill as Doubles
 * plus a check status and a hasCarMsg flag, and a TraderInfo with company and identity strings.
 * TraderInfo is nested in AscensionBean itself, not in PayloadBean, though only PayloadBean refers
 * to it. The two levels treat missing values differently: PayloadBean's numeric getters default to
 * 0, while hasCarMsg and every TraderInfo getter return the stored value, null included.
 */
package quaralix.esaipay.com.app.bean;

public class AscensionBean extends BaseBean {

	/**
	 * payload : {"balance":0,"car":0,"checkStatus":0,"hasCarMsg":true,"otherPlatform":0,"skill":0,"traderInfo":{"checkStatus":0,"companyName":"string","creditCode":"string","identityName":"string","legalPerson":"string","picUrl":"string"}}
	 */

	private PayloadBean payload;

	public PayloadBean getPayload() {
		return payload;
	}

	public void setPayload(PayloadBean payload) {
		this.payload = payload;
	}

	public static class PayloadBean {
		/**
		 * balance : 0
		 * car : 0
		 * checkStatus : 0
		 * hasCarMsg : true
		 * otherPlatform : 0
		 * skill : 0
		 * traderInfo : {"checkStatus":0,"companyName":"string","creditCode":"string","identityName":"string","legalPerson":"string","picUrl":"string"}
		 */

		private Double balance;
		private Double car;
		private Integer checkStatus;
		private Boolean hasCarMsg;
		private Double otherPlatform;
		private Double skill;
		private TraderInfo traderInfo;

		/**
		 * Each Double getter promotes the int 0, so an absent figure reads as 0.0 rather than
		 * null.
		 */
		public Double getBalance() {
			return null == balance ? 0 : balance;
		}

		public Double getCar() {
			return null == car ? 0 : car;
		}

		public Integer getCheckStatus() {
			return null == checkStatus ? 0 : checkStatus;
		}

		/**
		 * This getter has no default, so an absent flag comes back null, and unboxing that into a
		 * boolean throws.
		 */
		public Boolean getHasCarMsg() {
			return hasCarMsg;
		}

		public Double getOtherPlatform() {
			return null == otherPlatform ? 0 : otherPlatform;
		}

		public Double getSkill() {
			return null == skill ? 0 : skill;
		}

		public TraderInfo getTraderInfo() {
			return traderInfo;
		}

		public void setBalance(Double balance) {
			this.balance = balance;
		}

		public void setCar(Double car) {
			this.car = car;
		}

		public void setCheckStatus(Integer checkStatus) {
			this.checkStatus = checkStatus;
		}

		public void setHasCarMsg(Boolean hasCarMsg) {
			this.hasCarMsg = hasCarMsg;
		}

		public void setOtherPlatform(Double otherPlatform) {
			this.otherPlatform = otherPlatform;
		}

		public void setSkill(Double skill) {
			this.skill = skill;
		}

		public void setTraderInfo(TraderInfo traderInfo) {
			this.traderInfo = traderInfo;
		}
	}

	/**
	 * Its checkStatus is a separate field from the payload's own checkStatus.
	 */
	public static class TraderInfo {
		/**
		 * checkStatus : 0
		 * companyName : string
		 * creditCode : string
		 * identityName : string
		 * legalPerson : string
		 * picUrl : string
		 */

		private Integer checkStatus;
		private String companyName;
		private String creditCode;
		private String identityName;
		private String legalPerson;
		private String picUrl;

		/**
		 * Returns null when absent, whereas PayloadBean.getCheckStatus turns the same absence into
		 * 0.
		 */
		public Integer getCheckStatus() {
			return checkStatus;
		}

		public String getCompanyName() {
			return companyName;
		}

		public String getCreditCode() {
			return creditCode;
		}

		public String getIdentityName() {
			return identityName;
		}

		public String getLegalPerson() {
			return legalPerson;
		}

		public String getPicUrl() {
			return picUrl;
		}

		public void setCheckStatus(Integer checkStatus) {
			this.checkStatus = checkStatus;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public void setCreditCode(String creditCode) {
			this.creditCode = creditCode;
		}

		public void setIdentityName(String identityName) {
			this.identityName = identityName;
		}

		public void setLegalPerson(String legalPerson) {
			this.legalPerson = legalPerson;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}
	}
}
