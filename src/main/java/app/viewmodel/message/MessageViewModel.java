/*
 * Serves the message tab's screen through four live data fields: each load method builds a request
 * body where one is needed, hands the call to the repository's rxjava together with the target
 * live data, and a LiveDataObserver writes either a success or an error wrapper into that same
 * live data. The screen only observes the fields; pageNum records which page the latest list
 * request asked for.
 */
package app.viewmodel.message;

import java.util.HashMap;
import java.util.Map;

import app.util.RetrofitManager;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.message.MessageBean;
import quaralix.esaipay.com.app.bean.message.MessageShowGuildBean;
import quaralix.esaipay.com.app.bean.message.MessageUnreadCountBean;
import quaralix.esaipay.com.app.service.IMessageApiService;
import quaralix.esaipay.com.app.vm.repository.message.MessageRepository;

/**
 * Data of the message tab: the in-app message pages, the unread count (tab badge), marking
 * messages read, and whether the first-time guide is to be shown.
 */
public class MessageViewModel extends BaseViewModel<MessageRepository> {
    public static final int PAGE_SIZE = 20;

    public final BaseLiveData<BaseLiveDataWrapper<MessageBean>> messageListData = new BaseLiveData<>();
    public final BaseLiveData<BaseLiveDataWrapper<MessageUnreadCountBean>> unreadCountData = new BaseLiveData<>();
    public final BaseLiveData<BaseLiveDataWrapper<BaseBean>> markReadData = new BaseLiveData<>();
    public final BaseLiveData<BaseLiveDataWrapper<MessageShowGuildBean>> guideData = new BaseLiveData<>();

    /** The page asked for last, 1-based. */
    public int pageNum = 1;

    @Override
    public void onCreated() {
    }

    @Override
    public MessageRepository initRepository() {
        // The repository is bound to the lifecycle owner's lifecycle, which the base class
        // provides.
        return new MessageRepository(mLifecycleOwner.getLifecycle());
    }

    private IMessageApiService api() {
        return mRepository.apiService();
    }

    public void loadMessages(int page) {
        // Stored before the request goes out, so the screen can tell from pageNum whether the
        // answer is the first page (replace the list) or a later one (append).
        pageNum = page;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        mRepository.rxjava(messageListData, api().getMessageList(RetrofitManager.toJsonRequestBody(params)),
                new LiveDataObserver<>(messageListData));
    }

    public void loadUnreadCount() {
        // The unread count endpoint takes a body but no fields, so an empty JSON object is sent.
        mRepository.rxjava(unreadCountData, api().getUnreadMessageCount(RetrofitManager.toJsonRequestBody(new HashMap<String, Object>())),
                new LiveDataObserver<>(unreadCountData));
    }

    /** Marks one message read, or every message when id is null. */
    public void markMessageRead(String id) {
        Map<String, Object> params = new HashMap<>();
        // Without an id the body is an empty object, which is how the call marks every message
        // read.
        if (id != null) {
            params.put("id", id);
        }
        mRepository.rxjava(markReadData, api().setMessageRead(RetrofitManager.toJsonRequestBody(params)),
                new LiveDataObserver<>(markReadData));
    }

    public void loadMessageGuide() {
        // This endpoint takes no request body.
        mRepository.rxjava(guideData, api().showMessageGuide(), new LiveDataObserver<>(guideData));
    }

    /** Puts a request's answer, or its error, into the live data the screen observes. */
    static final class LiveDataObserver<T> extends BaseObserver<T> {
        private final BaseLiveData<BaseLiveDataWrapper<T>> liveData;

        LiveDataObserver(BaseLiveData<BaseLiveDataWrapper<T>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(T value) {
            liveData.setValue(BaseLiveDataWrapper.success(value));
        }

        @Override
        public void onError(BaseErrorBean error) {
            liveData.setValue(BaseLiveDataWrapper.error(error));
        }
    }
}
