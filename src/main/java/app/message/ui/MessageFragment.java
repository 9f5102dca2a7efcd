package app.message.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.silencedut.router.Router;

import java.util.List;

import app.binding.RefreshListBaseBinding;
import app.viewmodel.message.MessageViewModel;
import app.util.CommonUtils;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.message.MessageAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingFragment;
import quaralix.esaipay.com.app.bean.message.MessageBean;
import quaralix.esaipay.com.app.router.MessageShowGuide;

/**
 * Message tab (tab 3 of MainActivity): the worker's in-app messages, newest first, pulled down to
 * refresh and up for the next page. Tapping the title marks all read; the tab badge shows the
 * unread count. Logged out, the list is empty and the empty text leads to the login screen.
 */
public class MessageFragment extends BaseDataBindingFragment<MessageViewModel, RefreshListBaseBinding> {
    /** Set when the guide was due while the tab was not in front; shown when it comes to front. */
    public boolean showGuidePending;
    private final MessageAdapter adapter = new MessageAdapter();

    /** What the layout's clicks reach: the title (mark all read) and the empty text (log in). */
    public static class Presenter {
        public final MessageFragment fragment;

        public Presenter(MessageFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.setPresenter(new Presenter(this));
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMessages(mViewModel.pageNum + 1));
    }

    @Override
    public void onBoundViewModel() {
        mViewModel.messageListData.observe(this, wrapper -> {
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
            if (wrapper.isOk() && wrapper.data != null) {
                mViewBinding.recyclerView.post(new MessageDispatchTask(this, wrapper.data));
            }
        });
        mViewModel.unreadCountData.observe(this, MessageBadgeObserver.INSTANCE);
        mViewModel.markReadData.observe(this, new MarkReadObserver<>(this));
        mViewModel.guideData.observe(this, new MessageGuideObserver<>(this));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refresh();
        if (showGuidePending) {
            showGuidePending = false;
            Router.instance().getReceiver(MessageShowGuide.class).showMessageGuide();
        }
    }

    /** Reloads the first page and the badge; logged out, shows the empty login prompt. */
    public void refresh() {
        if (!CommonUtils.isLoggedIn()) {
            adapter.setNewData(null);
            showEmpty(true);
            mViewBinding.refreshLayout.finishRefresh();
            return;
        }
        mViewModel.loadMessages(1);
        mViewModel.loadMessageGuide();
        refreshBadge();
    }

    public void refreshBadge() {
        if (CommonUtils.isLoggedIn()) {
            mViewModel.loadUnreadCount();
        }
    }

    public MessageAdapter messageAdapter() {
        return adapter;
    }

    private void showEmpty(boolean empty) {
        mViewBinding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        mViewBinding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Shows a loaded page: page 1 replaces the list, later pages are appended. */
    public static void dispatchMessage(MessageFragment fragment, MessageBean bean) {
        MessageBean.Payload payload = bean.getPayload();
        List<MessageBean.Payload.Message> messages = payload == null ? null : payload.getElementList();
        int page = fragment.mViewModel.pageNum;
        if (page <= 1) {
            fragment.adapter.setNewData(messages);
        } else if (messages != null) {
            fragment.adapter.addData(messages);
        }
        boolean lastPage = payload == null || page >= payload.getTotalPages();
        fragment.mViewBinding.refreshLayout.setEnableLoadMore(!lastPage);
        fragment.showEmpty(fragment.adapter.getData().isEmpty());
    }
}
