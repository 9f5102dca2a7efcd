/*
 * Wraps a list of PayloadBean groups, each with a title, a sort key, a pack-up flag and a list of
 * CategoryGoodListBean entries. Each entry carries ids, names, a unit, a worker price, an input
 * amount, a quote amount and a selected flag. Missing numbers read as 0, except inputAmount, which
 * reads as -1, and a missing hasSelected reads as false.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class AutoQuoteCategoryListBean extends BaseBean {

	private List<PayloadBean> payload;

	public List<PayloadBean> getPayload() {
		return payload;
	}

	public void setPayload(List<PayloadBean> payload) {
		this.payload = payload;
	}

	public static class PayloadBean {

		/**
		 * Starts false and, unlike the boxed fields, has no null state.
		 */
		private boolean isPackUp;
		private Integer sort;
		private String title;
		private List<CategoryGoodListBean> categoryGoodList;

		public List<CategoryGoodListBean> getCategoryGoodList() {
			return categoryGoodList;
		}

		/**
		 * Group and entry sort keys are separate fields, each reading 0 when absent, so two absent
		 * keys tie.
		 */
		public Integer getSort() {
			return null == sort ? 0 : sort;
		}

		public String getTitle() {
			return title;
		}

		public boolean isPackUp() {
			return isPackUp;
		}

		public void setCategoryGoodList(List<CategoryGoodListBean> categoryGoodList) {
			this.categoryGoodList = categoryGoodList;
		}

		public void setPackUp(boolean packUp) {
			isPackUp = packUp;
		}

		public void setSort(Integer sort) {
			this.sort = sort;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public static class CategoryGoodListBean {
			/**
			 * goodId : string
			 * inputAmount : -1
			 * quoteAmount : 0
			 * serviceCode : string
			 * serviceName : string
			 * skuName : string
			 * sort : 0
			 * unit : string
			 * workerPrice : 0
			 * hasSelected : true
			 */

			private String goodId;
			private Boolean hasSelected;
			private Integer inputAmount;
			private Integer quoteAmount;
			private String serviceCode;
			private String serviceName;
			private String skuName;
			private Integer sort;
			private String unit;
			private Double workerPrice;

			public String getGoodId() {
				return goodId;
			}

			/**
			 * A missing amount reads as -1, not 0, so absence stays apart from an explicit 0: a
			 * null field gives -1 while a stored 0 gives 0.
			 */
			public Integer getInputAmount() {
				return null == inputAmount ? -1 : inputAmount;
			}

			public Integer getQuoteAmount() {
				return null == quoteAmount ? 0 : quoteAmount;
			}

			public String getServiceCode() {
				return serviceCode;
			}

			public String getServiceName() {
				return serviceName;
			}

			public String getSkuName() {
				return skuName;
			}

			public Integer getSort() {
				return null == sort ? 0 : sort;
			}

			public String getUnit() {
				return unit;
			}

			/**
			 * The int 0 is promoted, so a missing price returns 0.0 boxed.
			 */
			public Double getWorkerPrice() {
				return null == workerPrice ? 0 : workerPrice;
			}

			/**
			 * Null reads as false, so the returned Boolean is never null.
			 */
			public Boolean isHasSelected() {
				return null == hasSelected ? false : hasSelected;
			}

			public void setGoodId(String goodId) {
				this.goodId = goodId;
			}

			public void setHasSelected(Boolean hasSelected) {
				this.hasSelected = hasSelected;
			}

			public void setInputAmount(Integer inputAmount) {
				this.inputAmount = inputAmount;
			}

			public void setQuoteAmount(Integer quoteAmount) {
				this.quoteAmount = quoteAmount;
			}

			public void setServiceCode(String serviceCode) {
				this.serviceCode = serviceCode;
			}

			public void setServiceName(String serviceName) {
				this.serviceName = serviceName;
			}

			public void setSkuName(String skuName) {
				this.skuName = skuName;
			}

			public void setSort(Integer sort) {
				this.sort = sort;
			}

			public void setUnit(String unit) {
				this.unit = unit;
			}

			public void setWorkerPrice(Double workerPrice) {
				this.workerPrice = workerPrice;
			}
		}
	}
}
