/*
 * Wraps a Serializable PayloadBean with a settlement time, an order id, a service fee and a total
 * cost; the amount getters turn a missing value into 0.0.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

import app.util.TimeUtils;

public class ApplySettlementImmediatelyBean extends BaseBean {

	private PayloadBean payload;

	public PayloadBean getPayload() {
		return payload;
	}

	public void setPayload(PayloadBean payload) {
		this.payload = payload;
	}

	public static class PayloadBean implements Serializable{
		/**
		 * payOrderId : string
		 * serviceFee : 0
		 * totalCost : 0
		 */

		private String applySettlementTime;
		private String payOrderId;
		private Double serviceFee;
		private Double totalCost;

		/**
		 * Formats the raw time with TimeUtils.formatTime; any exception there yields an empty
		 * string, so callers never see the failure.
		 */
		public String getApplySettlementTime() {
			try {
				return TimeUtils.formatTime(applySettlementTime);
			} catch (Exception e) {
				return "";
			}
		}

		public String getPayOrderId() {
			return payOrderId;
		}

		/**
		 * The int 0 and the Double are promoted to double, so a missing fee comes back as 0.0,
		 * never null.
		 */
		public Double getServiceFee() {
			return null == serviceFee ? 0 : serviceFee;
		}

		public Double getTotalCost() {
			return null == totalCost ? 0 : totalCost;
		}

		public void setApplySettlementTime(String applySettlementTime) {
			this.applySettlementTime = applySettlementTime;
		}

		public void setPayOrderId(String payOrderId) {
			this.payOrderId = payOrderId;
		}

		public void setServiceFee(Double serviceFee) {
			this.serviceFee = serviceFee;
		}

		public void setTotalCost(Double totalCost) {
			this.totalCost = totalCost;
		}
	}
}
