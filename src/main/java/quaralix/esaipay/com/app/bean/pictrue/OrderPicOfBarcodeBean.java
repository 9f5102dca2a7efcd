package quaralix.esaipay.com.app.bean.pictrue;

import java.io.Serializable;

/** One item of the completion upload request: the order item's id and the address of a barcode picture. */
public class OrderPicOfBarcodeBean implements Serializable {
    private String id;
    private String barcode;

    public OrderPicOfBarcodeBean(String id, String barcode) {
        this.id = id;
        this.barcode = barcode;
    }

    public String getId() {
        return id;
    }

    public String getBarcode() {
        return barcode;
    }
}
