/*
 * Fetches a worker's evaluation statistics and pages of evaluations over HTTP, and writes the
 * results into the assessment screen. loadStatistic fills the average score, the eleven tag labels
 * and the category counters. loadEvaluations either replaces the list (refresh) or appends to it
 * (load-more), using the shared page counter. Both callbacks cast the view to AssessmentActivity
 * and write its public fields directly, so the view must be that activity. The swipe spinner shown
 * by loadStatistic is hidden only by a refresh-mode loadEvaluations, so the two are meant to be
 * called together.
 */
package app.evaluation.assessment;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;


import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;

import quaralix.esaipay.com.app.bean.EvaluatePageBean;
import quaralix.esaipay.com.app.bean.EvaluateStatisticBean;
import quaralix.esaipay.com.app.ui.activity.evaluation.assessment.AssessmentActivity;

public class AssessmentPresenterImpl implements AssessmentPresenter {

    /**
     * Every callback checks this for null before touching the UI, so responses that arrive with no
     * view attached are dropped.
     */
    public AssessmentView view;

    /**
     * Zero-based index of the last page requested. It is shared by refresh and load-more and is
     * changed before the request is sent.
     */
    public int page = 0;

    @Override // quaralix.esaipay.com.app.base.BasePresenter
    public void subscribe() {
    }

    @Override // quaralix.esaipay.com.app.base.BasePresenter
    public void unsubscribe() {
    }

    public AssessmentPresenterImpl(AssessmentView assessmentView) {
        this.view = assessmentView;
    }

    public void loadStatistic() {
        // onCompleted below does nothing, so the swipe spinner shown in onStart stays visible
        // until a refresh-mode loadEvaluations completes.
        EasyHttp.get("qualifiedWorker/worker/evaluate/statistic").execute(new CallBack<String>() {

            @Override // com.zhouyou.http.callback.CallBack
            public void onStart() {
                if (AssessmentPresenterImpl.this.view != null) {
                    AssessmentPresenterImpl.this.view.showSwipLoading();
                }
            }

            @Override // com.zhouyou.http.callback.CallBack
            public void onCompleted() {
            }

            @Override // com.zhouyou.http.callback.CallBack
            public void onError(ApiException apiException) {
                if (AssessmentPresenterImpl.this.view != null) {
                    AssessmentPresenterImpl.this.view.showError(apiException.getMessage());
                }
            }

            @Override // com.zhouyou.http.callback.CallBack
            public void onSuccess(String response) {
                String json = response;
                if (AssessmentPresenterImpl.this.view != null) {
                    EvaluateStatisticBean evaluateStatisticBean = JsonUtils.fromJson(json, EvaluateStatisticBean.class);
                    // Fallback message, used when the body does not parse or when the server's msg
                    // is blank.
                    String errorMessage = "\u7cfb\u7edf\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                    if (evaluateStatisticBean == null) {
                        AssessmentPresenterImpl.this.view.showError(errorMessage);
                        return;
                    }
                    String code = evaluateStatisticBean.getCode();
                    // The request succeeds only when code is exactly "0" and a payload is present.
                    // Otherwise the server's msg is shown if it has non-blank text, else the
                    // fallback.
                    if (!StringUtils.equals("0", code) || evaluateStatisticBean.getPayload() == null) {
                        AssessmentView assessmentView = AssessmentPresenterImpl.this.view;
                        if (!StringUtils.isTrimEmpty(evaluateStatisticBean.getMsg())) {
                            errorMessage = evaluateStatisticBean.getMsg();
                        }
                        assessmentView.showError(errorMessage);
                    } else {
                        // The cast needs the view to be an AssessmentActivity; any other
                        // AssessmentView implementation would throw ClassCastException here.
                        AssessmentActivity activity = (AssessmentActivity) AssessmentPresenterImpl.this.view;
                        EvaluateStatisticBean.PayloadBean payload = evaluateStatisticBean.getPayload();
                        if (payload != null) {
                            // The average is written as text with a fixed suffix appended.
                            activity.tvPingfen.setText(payload.getAverage() + "\u5206");
                            // Tag labels: name followed by its count in parentheses
                            ArrayList list = new ArrayList<>();
                            // A new list replaces activity.tags on every call, so the labels never
                            // pile up across refreshes.
                            activity.tags = list;
                            // assessTags must hold at least eleven entries, indices 0 to 10. Each
                            // label is the name plus its count in parentheses, e.g. a count of 5
                            // gives "name(5)". TabTagAdapter later reads that number back.
                            list.add(activity.assessTags[0] + "(" + payload.getTechnologyGoodNum() + ")");
                            activity.tags.add(activity.assessTags[1] + "(" + payload.getInstallationFastNum() + ")");
                            activity.tags.add(activity.assessTags[2] + "(" + payload.getWorkEfficiencyNum() + ")");
                            activity.tags.add(activity.assessTags[3] + "(" + payload.getWorkEarnestNum() + ")");
                            activity.tags.add(activity.assessTags[4] + "(" + payload.getPriceRightNum() + ")");
                            activity.tags.add(activity.assessTags[5] + "(" + payload.getAttitudeGoodNum() + ")");
                            activity.tags.add(activity.assessTags[6] + "(" + payload.getOnTimeNum() + ")");
                            activity.tags.add(activity.assessTags[7] + "(" + payload.getGeneralNum() + ")");
                            activity.tags.add(activity.assessTags[8] + "(" + payload.getPoorBadNum() + ")");
                            activity.tags.add(activity.assessTags[9] + "(" + payload.getProcrastinationNum() + ")");
                            activity.tags.add(activity.assessTags[10] + "(" + payload.getIrresponsibleNum() + ")");
                            // A fresh adapter is set each time, so the flow layout rebuilds every
                            // tag view from the new counts.
                            activity.tabLayout.setAdapter(new TabTagAdapter(activity, activity.tags));
                            // The total count appears twice: bare in parentheses here, and with a
                            // prefix in tvQuanbu. The next three labels use the same
                            // prefix-plus-count shape for their categories.
                            activity.tvQuanbupingjia.setText(app.util.OutlinedCalls.newBuilder("(").append(payload.getTotalNum()).append(")").toString());
                            activity.tvQuanbu.setText(app.util.OutlinedCalls.newBuilder("\u5168\u90e8(").append(payload.getTotalNum()).append(")").toString());
                            activity.tvHaoping.setText(app.util.OutlinedCalls.newBuilder("\u597d\u8bc4(").append(payload.getHighNum()).append(")").toString());
                            activity.tvZhongping.setText(app.util.OutlinedCalls.newBuilder("\u4e2d\u8bc4(").append(payload.getMiddleNum()).append(")").toString());
                            activity.tvChaping.setText(app.util.OutlinedCalls.newBuilder("\u5dee\u8bc4(").append(payload.getBadNum()).append(")").toString());
                        }
                    }
                }
            }
        });
    }

    /**
     * refresh true loads from page 0, false fetches the next page. scoreType is sent as "key",
     * and the page size is fixed at 10.
     */
    public void loadEvaluations(final boolean refresh, int scoreType) {
        // Worked trace: a refresh sets page 0, and two load-mores then request pages 1 and 2. If
        // page 2 fails, onError steps back to 1, so the next load-more asks for 2 again.
        if (refresh) {
            this.page = 0;
        } else {
            this.page++;
        }
        // The page size is fixed at 10 and scoreType is sent as "key". All three parameters go out
        // as strings.
        EasyHttp.get("qualifiedWorker/worker/evaluate/page").params("page", String.valueOf(this.page)).params("pageSize", String.valueOf(10)).params("key", String.valueOf(scoreType)).execute(new CallBack<String>() {

            @Override // com.zhouyou.http.callback.CallBack
            public void onStart() {
            }

            @Override // com.zhouyou.http.callback.CallBack
            public void onCompleted() {
                // Refresh and load-more use different spinners; refresh decides which one is hidden.
                if (AssessmentPresenterImpl.this.view != null) {
                    AssessmentView assessmentView = AssessmentPresenterImpl.this.view;
                    // refresh was captured when the request started, so the right spinner is
                    // hidden even if another call changes page in the meantime.
                    if (refresh) {
                        assessmentView.hideSwipLoading();
                    } else {
                        assessmentView.hideLoading();
                    }
                }
            }

            @Override // com.zhouyou.http.callback.CallBack
            public void onError(ApiException apiException) {
                if (AssessmentPresenterImpl.this.view != null) {
                    AssessmentView assessmentView = AssessmentPresenterImpl.this.view;
                    // A failed refresh shows the error and leaves page at 0. A failed load-more
                    // rolls back its increment and ends the load-more as failed, so no page number
                    // is skipped.
                    if (refresh) {
                        assessmentView.showError(apiException.getMessage());
                    } else {
                        AssessmentPresenterImpl.this.page--;
                        ((AssessmentActivity) assessmentView).refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override // com.zhouyou.http.callback.CallBack
            public void onSuccess(String response) {
                String json = response;
                if (AssessmentPresenterImpl.this.view != null) {
                    EvaluatePageBean evaluatePageBean = JsonUtils.fromJson(json, EvaluatePageBean.class);
                    // If the body does not parse or code is not "0", the load-more footer is set
                    // to no-more-data. This happens even on a refresh, and no error is shown.
                    if (evaluatePageBean != null && StringUtils.equals("0", evaluatePageBean.getCode())) {
                        if (evaluatePageBean.getPayload() != null) {
                            // A refresh clears the list and refills it, so an empty first page
                            // leaves the list empty. A load-more whose page has zero elements
                            // marks the end of data instead of appending.
                            if (refresh) {
                                List<EvaluatePageBean.PayloadBean.ElementListBean> elementList = evaluatePageBean.getPayload().getElementList();
                                AssessmentActivity activity = (AssessmentActivity) AssessmentPresenterImpl.this.view;
                                activity.elementList.clear();
                                activity.elementList.addAll(elementList);
                                activity.adapter.notifyDataSetChanged();
                            } else if (evaluatePageBean.getPayload().getElementList().size() <= 0) {
                                ((AssessmentActivity) AssessmentPresenterImpl.this.view).refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                // A non-empty page is appended after the existing rows, keeping
                                // server order across pages.
                                List<EvaluatePageBean.PayloadBean.ElementListBean> elementList = evaluatePageBean.getPayload().getElementList();
                                AssessmentActivity activity = (AssessmentActivity) AssessmentPresenterImpl.this.view;
                                activity.elementList.addAll(elementList);
                                activity.adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A missing payload with code "0" shows the empty state in both
                            // refresh and load-more modes.
                            AssessmentPresenterImpl.this.view.showEmpty();
                        }
                    } else {
                        ((AssessmentActivity) AssessmentPresenterImpl.this.view).refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }
}
