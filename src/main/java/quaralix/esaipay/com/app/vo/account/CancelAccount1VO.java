/*
 * Holds one tip text for a data-bound screen and notifies bound views each time the tip is set.
 */
package quaralix.esaipay.com.app.vo.account;

import quaralix.esaipay.com.app.base.mvvm.BaseVO;

public class CancelAccount1VO extends BaseVO {

    private String accountTip;

    public String getAccountTip() {
        return accountTip;
    }

    public void setAccountTip(String accountTip) {
        this.accountTip = accountTip;
        // binding id of the accountTip property
        notifyPropertyChanged(1);

    }

}
