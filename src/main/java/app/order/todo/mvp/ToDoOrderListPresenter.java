/*
 * Loads the to-do list for the to-do order view. The request runs on the IO scheduler and its
 * result is delivered on the main thread. Loading is shown on subscribe and hidden in doFinally,
 * whatever the outcome. A successful result goes to showToDoList together with the keyword that
 * produced it.
 */
package app.order.todo.mvp;

import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.ToDoOrderListBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import io.reactivex.schedulers.Schedulers;

/**
 * 待办任务列表 - Presenter
 */
public class ToDoOrderListPresenter extends BaseMvpPresenter<ToDoOrderView> implements BasePresenter {

    public ToDoOrderListPresenter(ToDoOrderView view) {
        super(view);
    }

    /**
     * 获取待办列表数据
     * @param keyword 请求待办列表时传入的参数
     */
    public void loadToDoList(String keyword) {
        // The first two arguments are the fixed strings "1" and "10", so only keyword varies
        // between calls.
        RetrofitManager.createService(IOrderApiService.class)
                .getToDoList("1", "10", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new PresenterShowLoadingSubscribeConsumer(this))
                .doFinally(new PresenterHideLoadingAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        ToDoOrderListBean result = (ToDoOrderListBean) data;
                        if (null != mView) {
                            mView.showToDoList(result, keyword);
                        }
                    }
                });
    }
}
