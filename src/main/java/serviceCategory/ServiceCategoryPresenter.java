package serviceCategory;

import quaralix.esaipay.com.app.base.BasePresenter;

/**
 * Contract for the service-category presenter; it adds nothing to BasePresenter.
 */
public interface ServiceCategoryPresenter extends BasePresenter {
}
