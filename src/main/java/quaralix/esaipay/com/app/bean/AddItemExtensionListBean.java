/*
 * Models a list of SKUs, each with addable service items, as a two-level expandable list for the
 * com.chad adapter library. A PayloadBean holds skuInfos; each SkuInfosBean is a level-0 row of
 * item type 1, and its serviceList holds ServiceListBean rows of item type 2. Getters turn a
 * missing maxCount or itemPrice into 0, and each service row keeps selection flags and counts that
 * only its setters change.
 */
package quaralix.esaipay.com.app.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AddItemExtensionListBean extends BaseBean {

	private PayloadBean payload;

	public PayloadBean getPayload() {
		return payload;
	}

	public void setPayload(PayloadBean payload) {
		this.payload = payload;
	}

	public static class PayloadBean {
		private List<SkuInfosBean> skuInfos;

		public List<SkuInfosBean> getSkuInfos() {
			return skuInfos;
		}

		public void setSkuInfos(List<SkuInfosBean> skuInfos) {
			this.skuInfos = skuInfos;
		}

		/**
		 * Expandable SKU row. serviceList is an ordinary field, and nothing here copies it into
		 * the sub-item list that AbstractExpandableItem keeps for expanding.
		 */
		public static class SkuInfosBean extends AbstractExpandableItem<SkuInfosBean.ServiceListBean> implements MultiItemEntity {
			/**
			 * maxCount : 0
			 * serviceList : [{"itemId":"string","itemName":"string","itemPrice":0,"itemPriceStr":"string"}]
			 * skuId : string
			 * skuName : string
			 */

			private Integer maxCount;
			private String skuId;
			private String skuName;
			private List<ServiceListBean> serviceList;

			/**
			 * A null maxCount reads as 0, and the result is never null.
			 */
			public Integer getMaxCount() {
				return null == maxCount ? 0 : maxCount;
			}

			public List<ServiceListBean> getServiceList() {
				return serviceList;
			}

			public String getSkuId() {
				return skuId;
			}

			public String getSkuName() {
				return skuName;
			}

			public void setMaxCount(Integer maxCount) {
				this.maxCount = maxCount;
			}

			public void setServiceList(List<ServiceListBean> serviceList) {
				this.serviceList = serviceList;
			}

			public void setSkuId(String skuId) {
				this.skuId = skuId;
			}

			public void setSkuName(String skuName) {
				this.skuName = skuName;
			}

			/**
			 * Type 1 marks SKU rows and service rows return 2, so a multi-type adapter can give
			 * each kind its own layout.
			 */
			@Override
			public int getItemType() {
				return 1;
			}

			@Override
			public int getLevel() {
				return 0;
			}

			/**
			 * Service row that adds UI state to the source fields: isEmpty, selected, and a temp
			 * and a sure copy of both the chosen count and the selected flag.
			 */
			public static class ServiceListBean implements MultiItemEntity {
				private boolean isEmpty;
				/**
				 * itemId : string
				 * itemName : string
				 * itemPrice : 0
				 * itemPriceStr : string
				 */

				private String itemId;
				private String itemName;
				private Integer itemPrice;
				private String itemPriceStr;
				private Integer maxCount;
				private boolean selected;

				/**
				 * All three counts start at 1, so a new row reads as one unit chosen before any
				 * setter runs.
				 */
				private int selectedCount=1;
				private int countOfTemp = 1;
				private int countOfSure= 1;
				/**
				 * The temp and sure flags start false and are independent; keeping them in step is
				 * left to callers.
				 */
				private boolean isSelectedOfTemp;
				private boolean isSelectedOfSure;

				public int getCountOfSure() {
					return countOfSure;
				}

				public int getCountOfTemp() {
					return countOfTemp;
				}

				public String getItemId() {
					return itemId;
				}

				public String getItemName() {
					return itemName;
				}

				public Integer getItemPrice() {
					return null == itemPrice ? 0 : itemPrice;
				}

				public String getItemPriceStr() {
					return itemPriceStr;
				}

				/**
				 * Defaults to 0 like the SKU-level maxCount, but neither getter falls back to the
				 * other.
				 */
				public Integer getMaxCount() {
					return null == maxCount ? 0 : maxCount;
				}

				public boolean isEmpty() {
					return isEmpty;
				}

				public boolean isSelectedOfSure() {
					return isSelectedOfSure;
				}

				public boolean isSelectedOfTemp() {
					return isSelectedOfTemp;
				}

				public int getSelectedCount() {
					return selectedCount;
				}

				public boolean isSelected(){
					return selected;
				}

				public void setCountOfSure(int countOfSure) {
					this.countOfSure = countOfSure;
				}

				public void setCountOfTemp(int countOfTemp) {
					this.countOfTemp = countOfTemp;
				}

				public void setEmpty(boolean empty) {
					isEmpty = empty;
				}

				public void setItemId(String itemId) {
					this.itemId = itemId;
				}

				public void setItemName(String itemName) {
					this.itemName = itemName;
				}

				public void setItemPrice(Integer itemPrice) {
					this.itemPrice = itemPrice;
				}

				public void setItemPriceStr(String itemPriceStr) {
					this.itemPriceStr = itemPriceStr;
				}

				public void setMaxCount(Integer maxCount) {
					this.maxCount = maxCount;
				}

				public void setSelected(boolean selected) {
					this.selected = selected;
				}

				public void setSelectedCount(int selectedCount) {
					this.selectedCount = selectedCount;
				}

				public void setSelectedOfSure(boolean selectedOfSure) {
					isSelectedOfSure = selectedOfSure;
				}

				public void setSelectedOfTemp(boolean selectedOfTemp) {
					isSelectedOfTemp = selectedOfTemp;
				}

				/**
				 * Type 2 marks service rows.
				 */
				@Override
				public int getItemType() {
					return 2;
				}
			}
		}
	}
}
