/*
 * Serializable holder for a payload with a subscribe-time flag and a list of extension pay
 * entries, each with a type code, id, forced-price flag, price and type name. The outer class and
 * both nested classes implement Serializable, so the whole graph can go through Java
 * serialization. Every accessor reads and writes its field directly.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 加时费类型
 */
public class EnableExtensionPaysBean extends BaseBean implements Serializable {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean implements Serializable {

        private boolean toSubscribeTime;
        /**
         * Java serialization of this list only succeeds if the List implementation stored here is
         * itself serializable.
         */
        private List<DataBean> data;

        public boolean isToSubscribeTime() {
            return toSubscribeTime;
        }

        public void setToSubscribeTime(boolean toSubscribeTime) {
            this.toSubscribeTime = toSubscribeTime;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One pay entry; its primitive fields default to 0, 0.0 or false when never set.
         */
        public static class DataBean implements Serializable {

            private int extensionPayType;
            private String id;
            private boolean isForcePrice;
            /**
             * Held as a double, so amounts are binary floating point and can show rounding; for
             * example 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double price;
            /**
             * Declared Object here although the payload's field of the same name is boolean, so
             * callers must check its type before casting.
             */
            private Object toSubscribeTime;
            private String typeName;

            public int getExtensionPayType() {
                return extensionPayType;
            }

            public void setExtensionPayType(int extensionPayType) {
                this.extensionPayType = extensionPayType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isIsForcePrice() {
                return isForcePrice;
            }

            public void setIsForcePrice(boolean isForcePrice) {
                this.isForcePrice = isForcePrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Object getToSubscribeTime() {
                return toSubscribeTime;
            }

            public void setToSubscribeTime(Object toSubscribeTime) {
                this.toSubscribeTime = toSubscribeTime;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
