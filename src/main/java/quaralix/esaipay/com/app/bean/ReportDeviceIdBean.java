/*
 * Pairs a device id string with a nested object holding two channel strings, normal and order. The
 * class extends nothing, and every getter returns the stored value, null included.
 */
package quaralix.esaipay.com.app.bean;

public class ReportDeviceIdBean {
    /**
     * aliYunDeviceId : sdfghhsdfghsdf
     * notificationChannelJson : {"normal":"-----------","order":"----------"}
     */

    private String aliYunDeviceId;
    /**
     * The field is named notificationChannel, while its accessors and the sample key use
     * notificationChannelJson, so the name that appears in serialized form depends on whether the
     * serializer reads fields or accessors.
     */
    private NotificationChannelBean notificationChannel;

    public String getAliYunDeviceId() {
        return aliYunDeviceId;
    }

    public void setAliYunDeviceId(String aliYunDeviceId) {
        this.aliYunDeviceId = aliYunDeviceId;
    }

    public NotificationChannelBean getNotificationChannelJson() {
        return notificationChannel;
    }

    public void setNotificationChannelJson(NotificationChannelBean notificationChannelJson) {
        this.notificationChannel = notificationChannelJson;
    }

    public static class NotificationChannelBean {
        /**
         * normal : -----------
         * order : ----------
         */

        private String normal;
        private String order;

        public String getNormal() {
            return normal;
        }

        public void setNormal(String normal) {
            this.normal = normal;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }
    }
}
