/*
 * Wraps one year string and builds its display text by appending 年.
 */
package quaralix.esaipay.com.app.bean.money;

import l.i.b.a;

public class PickerOfBillBean implements a {
    private String year;

    public PickerOfBillBean(){}

    public PickerOfBillBean(String year){
        this.year = year;
    }

    @Override
    public String getPickerViewText() {
        // A null year gives "null年" through string concatenation.
        return this.year + "年";
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
