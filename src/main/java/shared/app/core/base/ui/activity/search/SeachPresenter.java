package shared.app.core.base.ui.activity.search;

import quaralix.esaipay.com.app.base.BasePresenter;

/**
 * Presenter of the legacy search screen; subscribe and unsubscribe come from BasePresenter.
 */
public interface SeachPresenter extends BasePresenter {
}
