/*
 * Callbacks through which the service-area presenter and its observers push results into the
 * screen: personal info, a generic BaseBean result, request errors, and the district list for a
 * province and city.
 */
package serviceArea;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean;
import quaralix.esaipay.com.app.bean.DistrictByProvinceAndCityData;

public interface ServiceAreaView extends BaseView {
    void showPersonalInfo(BrPersonalInfoBean brPersonalInfoBean);
    void showResult(BaseBean baseBean);
    void showRequestError(BaseErrorBean baseErrorBean);
    void showDistricts(DistrictByProvinceAndCityData districtByProvinceAndCityData);
}
