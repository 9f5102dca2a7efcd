package shared.app.core.base.ui.activity.search;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * View of the legacy search screen; the presenter's callbacks cast it to SeachActivity.
 */
public interface SeachView extends BaseView {
}
