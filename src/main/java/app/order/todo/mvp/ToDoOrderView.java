package app.order.todo.mvp;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.ToDoOrderListBean;

/**
 * 待办订单View接口
 */
public interface ToDoOrderView extends BaseView {
    /**
     * 显示待办列表
     * @param data 待办列表数据
     * @param keyword 请求待办列表时传入的参数
     */
    void showToDoList(ToDoOrderListBean data, String keyword);

    /**
     * 保存备注成功后回调
     * @param data 结果数据
     */
    void showSaveResult(BaseBean data);
}
