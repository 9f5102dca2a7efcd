/*
 * Holds a payload list of GetAreaAndServiceAreaByAddress.ResultBean.DataBean entries, reusing that
 * nested type instead of declaring its own; the remaining fields come from BaseBean.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class DistrictByProvinceAndCityData extends  BaseBean {
    private List<GetAreaAndServiceAreaByAddress.ResultBean.DataBean> payload;

    public List<GetAreaAndServiceAreaByAddress.ResultBean.DataBean> getPayload() {
        return payload;
    }

    public void setPayload(List<GetAreaAndServiceAreaByAddress.ResultBean.DataBean> payload) {
        this.payload = payload;
    }
}
