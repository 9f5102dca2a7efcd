/*
 * Wraps a PayloadBean with a check status, several strings, a promotion status and cost, and three
 * flags. Only checkStatus and isJdOrder are boxed and defaulted in their getters. The other flags
 * and promoteHighOpinionStatus are primitives that read false or 0 when never set, and the strings
 * stay null.
 */
package quaralix.esaipay.com.app.bean;

public class AttachInfoBean extends BaseBean {

	private PayloadBean payload;

	public PayloadBean getPayload() {
		return payload;
	}

	public void setPayload(PayloadBean payload) {
		this.payload = payload;
	}

	public static class PayloadBean {
		/**
		 * checkStatus : 0
		 * highOpinionNoPassedReason : string
		 * isJdOrder : true
		 * praiseDemand : string
		 * praiseImageUrl : string
		 * promoteHighOpinionStatus : 0
		 */

		private Integer checkStatus;
		private String highOpinionNoPassedReason;
		private Boolean isJdOrder;
		private String praiseDemand;
		private String praiseImageUrl;
		/**
		 * Held and returned as a String, unparsed.
		 */
		private String promoteHighOpinionCost;
		/**
		 * Primitive, so an unset status is 0 and cannot be told apart from a 0 that was sent.
		 */
		private int promoteHighOpinionStatus;
		private boolean isFactoryUrgent;
		private boolean isPromoteHighOpinion;

		/**
		 * A missing status reads as -1 rather than 0, so a real 0 stays distinct from absence.
		 */
		public Integer getCheckStatus() {
			return null == checkStatus ? -1 : checkStatus;
		}

		public String getHighOpinionNoPassedReason() {
			return highOpinionNoPassedReason;
		}

		public boolean isIsFactoryUrgent() {
			return isFactoryUrgent;
		}

		/**
		 * Null reads as false, so the returned Boolean is never null.
		 */
		public Boolean isIsJdOrder() {
			return null == isJdOrder ? false : isJdOrder;
		}

		public boolean isIsPromoteHighOpinion() {
			return isPromoteHighOpinion;
		}

		public String getPraiseDemand() {
			return praiseDemand;
		}

		public String getPraiseImageUrl() {
			return praiseImageUrl;
		}

		public String getPromoteHighOpinionCost() {
			return promoteHighOpinionCost;
		}

		public int getPromoteHighOpinionStatus() {
			return promoteHighOpinionStatus;
		}

		public void setCheckStatus(Integer checkStatus) {
			this.checkStatus = checkStatus;
		}

		public void setHighOpinionNoPassedReason(String highOpinionNoPassedReason) {
			this.highOpinionNoPassedReason = highOpinionNoPassedReason;
		}

		public void setIsFactoryUrgent(boolean isFactoryUrgent) {
			this.isFactoryUrgent = isFactoryUrgent;
		}

		public void setIsJdOrder(Boolean isJdOrder) {
			this.isJdOrder = isJdOrder;
		}

		public void setIsPromoteHighOpinion(boolean isPromoteHighOpinion) {
			this.isPromoteHighOpinion = isPromoteHighOpinion;
		}

		public void setPraiseDemand(String praiseDemand) {
			this.praiseDemand = praiseDemand;
		}

		public void setPraiseImageUrl(String praiseImageUrl) {
			this.praiseImageUrl = praiseImageUrl;
		}

		public void setPromoteHighOpinionCost(String promoteHighOpinionCost) {
			this.promoteHighOpinionCost = promoteHighOpinionCost;
		}

		public void setPromoteHighOpinionStatus(int promoteHighOpinionStatus) {
			this.promoteHighOpinionStatus = promoteHighOpinionStatus;
		}
	}
}
