/*
 * Marker view interface for the service-category screen, adding nothing to BaseView.
 */
package serviceCategory;

import quaralix.esaipay.com.app.base.BaseView;

public interface ServiceCategoryView extends BaseView{
}
