package s.a.a.a.w.i.find;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * View contract for the find screen; declares nothing beyond BaseView.
 */
public interface FindView extends BaseView {
}
