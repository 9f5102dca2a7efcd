/*
 * Wraps one Data record of delivery details in a BaseBean subclass. The outer field is named
 * payload while its accessors are getData and setData, so code that binds by field name sees
 * payload and code that binds through JavaBeans accessors sees data. Data only stores and returns
 * values. Every Data field except the freight amount is a String, so counts, coordinates and dates
 * stay as unparsed text that the reader must convert.
 */
package quaralix.esaipay.com.app.bean;

/**
 * 快递发货信息
 */
public class OrderExpressInfoBean extends BaseBean {

    /**
     * Null until setData runs, so getData() on a fresh bean returns null.
     */
    private Data payload;

    public Data getData() {
        return payload;
    }

    public void setData(Data data) {
        this.payload = data;
    }

    public static class Data{
        private String carDescription;
        /**
         * The only numeric field in Data, a boxed Long that may be null; unboxing a null into a
         * long throws NullPointerException, so check it first.
         */
        private Long advanceFreightMoney;
        private String goodsVolume;
        /**
         * goodsCount and goodsVolume are Strings, so Integer.parseInt or Double.parseDouble is
         * needed before any arithmetic, and both throw NumberFormatException on non-numeric text.
         */
        private String goodsCount;
        private String pickUpGoodsAddress;
        private String pickUpGoodsPhone;
        /**
         * Coordinates are kept as text: Double.parseDouble(null) throws NullPointerException and a
         * blank string throws NumberFormatException, so check both values before using them as
         * numbers.
         */
        private String pickUpGoodsAddressLongitude;
        private String pickUpGoodsAddressLatitude;
        /**
         * deliveryStatus and deliveryStatusDescription have separate setters, and nothing keeps
         * the description in step with the status.
         */
        private String deliveryStatus;
        private String predictArrivalDate;
        private String expressCompany;
        private String expressNo;
        private String deliveryStatusDescription;
        /**
         * Spelled payOrderId with a lower-case d, while OrderDetailByPayOrderID2 uses payOrderID,
         * so any mapping that matches names case-sensitively treats them as different keys.
         */
        private String payOrderId;

        public Long getAdvanceFreightMoney() {
            return advanceFreightMoney;
        }

        public String getCarDescription() {
            return carDescription;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public String getDeliveryStatusDescription() {
            return deliveryStatusDescription;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public String getPickUpGoodsAddress() {
            return pickUpGoodsAddress;
        }

        public String getPickUpGoodsAddressLatitude() {
            return pickUpGoodsAddressLatitude;
        }

        public String getPickUpGoodsAddressLongitude() {
            return pickUpGoodsAddressLongitude;
        }

        public String getPickUpGoodsPhone() {
            return pickUpGoodsPhone;
        }

        public String getPredictArrivalDate() {
            return predictArrivalDate;
        }

        public void setAdvanceFreightMoney(Long advanceFreightMoney) {
            this.advanceFreightMoney = advanceFreightMoney;
        }

        public void setCarDescription(String carDescription) {
            this.carDescription = carDescription;
        }

        public void setDeliveryStatus(String deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public void setDeliveryStatusDescription(String deliveryStatusDescription) {
            this.deliveryStatusDescription = deliveryStatusDescription;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setGoodsVolume(String goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public void setPickUpGoodsAddress(String pickUpGoodsAddress) {
            this.pickUpGoodsAddress = pickUpGoodsAddress;
        }

        public void setPickUpGoodsAddressLatitude(String pickUpGoodsAddressLatitude) {
            this.pickUpGoodsAddressLatitude = pickUpGoodsAddressLatitude;
        }

        public void setPickUpGoodsAddressLongitude(String pickUpGoodsAddressLongitude) {
            this.pickUpGoodsAddressLongitude = pickUpGoodsAddressLongitude;
        }

        public void setPickUpGoodsPhone(String pickUpGoodsPhone) {
            this.pickUpGoodsPhone = pickUpGoodsPhone;
        }

        public void setPredictArrivalDate(String predictArrivalDate) {
            this.predictArrivalDate = predictArrivalDate;
        }
    }
}
