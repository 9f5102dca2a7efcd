/*
 * Binds an EmptyRunErrorView to the base MVP presenter and adds no behaviour of its own.
 */
package app.ui.presenter.error

import quaralix.esaipay.com.app.base.BaseMvpPresenter

class ErrorPresenter(view: EmptyRunErrorView) : BaseMvpPresenter<EmptyRunErrorView>(view) {

}
