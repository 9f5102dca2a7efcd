/*
 * Presenter for the add-item list view; it only passes the view to BaseMvpPresenter and adds no
 * behaviour of its own.
 */
package app.order.deposit;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class AddItemListPresenter extends BaseMvpPresenter<AddItemListView> implements BasePresenter {

    public AddItemListPresenter(AddItemListView view){
        super(view);
    }

}
