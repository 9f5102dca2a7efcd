/*
 * Covers the credit, level, review and checklist screens against the stub server under
 * Robolectric, with each test logging in through SkillsTest first. open builds a screen directly
 * and clears the application's queue of started intents, so nextScreen afterwards reports only
 * what that screen starts. texts flattens the visible text of a view tree in order, which lets
 * tests assert on list rows without knowing their ids. Tests wait on screen fields for
 * asynchronous loads, then check the requests the server recorded and the texts shown.
 * deductionIsAppealed files an appeal on the server and removes it again through dropComplaints at
 * its end.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quaralix.esaipay.com.app.SkillsTest.await;
import static quaralix.esaipay.com.app.SkillsTest.login;
import static quaralix.esaipay.com.app.SkillsTest.newPhone;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity;
import quaralix.esaipay.com.app.ui.activity.evaluation.assessment.AssessmentActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.fragment.me.ascendingorder.AscendingOrderActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.CreditActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.appeal.AppealActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.CreditDetailActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.state.StateActivity;
import quaralix.esaipay.com.app.ui.fragment.me.grade.GradeActivity;
import quaralix.esaipay.com.app.ui.fragment.me.grade.detail.DetailActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Credit score, score details and appeals, level and points, reviews, and the more-orders checklist. */
@RunWith(AppTestRunner.class)
public class CreditTest {
    /**
     * Clearing the queued started intents before building means a later nextScreen cannot return
     * an intent left by an earlier screen in the same test.
     */
    private static <T extends android.app.Activity> T open(Class<T> type) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Every text shown under a view, in order. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Visibility is checked only on the TextView itself, so text under a hidden parent is
        // still collected; children are walked depth-first in index order.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call consumes one queued intent; null when the queue is empty.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The composite score page shows the credit points and the order push rate; 明细 leads to the score details. */
    @Test
    public void creditPageShowsScoreAndPushRate() throws Exception {
        login("13800000000");
        StubServer server = TestServer.get();
        CreditActivity credit = open(CreditActivity.class);
        // valueText is what the arc view draws; waiting for 96 means the score request has been
        // answered.
        await(() -> "96".equals(credit.arcProgress.valueText));
        assertNotNull(server.last("qualifiedWorker/worker/score/sendRate"));
        assertNotNull(server.last("qualifiedWorker/worker/score/ascension"));
        assertTrue(credit.arcProgress.captionText.startsWith("订单推送率："));
        // the score and caption are painted white: the header behind them must be dark
        int header = ((android.graphics.drawable.ColorDrawable) ((View) credit.arcProgress.getParent()).getBackground()).getColor();
        // Luminance runs from 0 to 1, and below 0.5 counts as dark here.
        assertTrue("dark header", android.graphics.Color.luminance(header) < 0.5f);
        assertTrue(texts(credit.findViewById(2131296960)).contains("信用分明细"));
        // The view whose texts were just checked is the one clicked, so the label and the
        // navigation belong together.
        credit.findViewById(2131296960).performClick();
        assertEquals(CreditDetailActivity.class.getName(), nextScreen());
    }

    /** Score details: the credit tab shows the points with what added to them by month, the deduction tab the penalty with its appeal button. */
    @Test
    public void scoreDetailsShowCreditAndDeductions() throws Exception {
        login("13800000000");
        CreditDetailActivity detail = open(CreditDetailActivity.class);
        await(() -> detail.creditScoreFragment.tvTotalScore != null && "当前信用分：96分".equals(detail.creditScoreFragment.tvTotalScore.getText().toString()));
        assertEquals("当前信用分：96分", detail.creditScoreFragment.tvTotalScore.getText().toString());
        await(() -> texts(detail.creditScoreFragment.recyclerView).contains("完成订单"));
        List<String> credit = texts(detail.creditScoreFragment.recyclerView);
        // The credit tab must not list the 超时未上门 deduction, which belongs to the penalty tab
        // checked below.
        assertTrue(credit.toString(), credit.contains("完成订单") && credit.contains("+2分") && credit.contains("2026-12-02 12:00:00") && !credit.contains("超时未上门"));

        // Moving the pager to index 3 brings in the penalty fragment, whose list is then awaited.
        detail.viewPager.setCurrentItem(3);
        await(() -> detail.penaltyScoreFragment.tvTotalScore != null && detail.penaltyScoreFragment.recyclerView.getChildCount() > 0
                && texts(detail.penaltyScoreFragment.recyclerView).contains("我要申诉"));
        assertEquals("当前处罚扣分：2分", detail.penaltyScoreFragment.tvTotalScore.getText().toString());
        boolean penaltyList = false;
        // Holding received's monitor while iterating keeps the list stable against writers that
        // lock it as well; any matching request counts, not only the last.
        synchronized (TestServer.get().received) {
            for (StubServer.Req r : TestServer.get().received) {
                // |= keeps the flag true once any request for the list with type 2 has been seen.
                penaltyList |= r.path.equals("qualifiedWorker/worker/score/getDeductionScoreList") && "2".equals(r.param("type"));
            }
        }
        assertTrue("penalty list asked (type 2)", penaltyList);
        List<String> row = texts(detail.penaltyScoreFragment.recyclerView);
        assertTrue(row.toString(), row.contains("超时未上门") && row.contains("-2分") && row.contains("订单号：2026120011"));
    }

    /** 我要申诉 on a deduction: an empty reason is refused; a reason is sent and the appeal's progress page follows. */
    @Test
    public void deductionIsAppealed() throws Exception {
        login("13800000000");
        StubServer server = TestServer.get();
        // Cleared here too, since this test builds StateActivity itself instead of using open.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StateActivity.class)
                .putExtra("extra_name_id", "5001").putExtra("extra_name_payOrderId", "2026120011").putExtra("extra_name_reason", "超时未上门");
        StateActivity state = Robolectric.buildActivity(StateActivity.class, open).setup().get();
        assertEquals("2026120011", state.tvOrderId.getText().toString());
        state.findViewById(R.id.tv_submit).performClick();
        // The empty reason is refused in the app: no complaint request reached the server.
        assertEquals("内容不能为空", ((TRToast) ShadowDialog.getLatestDialog()).message);
        assertEquals(null, server.last("api/Personal/AddProviderComplaint"));

        state.et.setText("业主改约时间，已沟通");
        ShadowLooper.idleMainLooper(); // the submit button takes one tap per frame
        state.findViewById(R.id.tv_submit).performClick();
        // The screen finishes once the complaint is accepted, and only then are the request and
        // the next intent read.
        await(state::isFinishing);
        StubServer.Req sent = server.last("api/Personal/AddProviderComplaint");
        assertEquals("5001", sent.param("DeductionsID"));
        assertEquals("业主改约时间，已沟通", sent.param("Instructions"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppealActivity.class.getName(), next.getComponent().getClassName());

        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, next).setup().get();
        // Two progress entries are expected once the appeal's status has loaded for deduction
        // 5001.
        await(() -> appeal.appealProgressList.size() == 2);
        assertEquals("5001", server.last("api/Personal/GetProviderComplaint").param("DeductionsID"));
        await(() -> texts(appeal.recyclerView).contains("平台审核中..."));
        assertTrue(texts(appeal.recyclerView).contains("提交申诉"));
        // Run last so the seeded deduction offers 我要申诉 again to later tests.
        dropComplaints();
    }

    /** Removes the appeals the test filed, so the seeded deduction offers 我要申诉 again (reflection: the server's Gson is outside the sandbox). */
    private static void dropComplaints() throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            // Removing the complaints key from the server's JSON state drops every filed appeal,
            // not only this test's.
            state.getClass().getMethod("remove", String.class).invoke(state, "complaints");
        }
    }

    /** My level shows the level name, points and what the next level needs; 明细 lists the points from reviews by month. */
    @Test
    public void levelAndPointsHistory() throws Exception {
        login("13800000000");
        GradeActivity grade = open(GradeActivity.class);
        // The level name is awaited first; the score and next-level texts are read only after it
        // has arrived.
        await(() -> "上尉".equals(grade.tvDengjimingcheng.getText().toString()));
        assertEquals("我的等级分：88", grade.tvDengjifen.getText().toString());
        assertEquals("晋级上校需要32分", grade.tvXuyaojifen.getText().toString());
        grade.findViewById(R.id.layout_detail).performClick();
        // nextScreen is read before DetailActivity is built through open, which would clear the
        // queue.
        assertEquals(DetailActivity.class.getName(), nextScreen());

        DetailActivity detail = open(DetailActivity.class);
        await(() -> detail.recyclerView.getChildCount() == 3);
        List<String> shown = texts(detail.recyclerView);
        // contains matches whole strings, so the order number and the month must each be their own
        // TextView.
        assertTrue(shown.toString(), shown.contains("+1分") && shown.contains("-1分") && shown.contains("2026120010") && shown.contains("2026-12"));
    }

    /** Nothing to list: the seeded 13800000036's 信用分 tab and 积分明细 say 暂无记录. */
    @Test
    public void emptyScoresSaySo() throws Exception {
        login("13800000036");
        CreditDetailActivity credit = open(CreditDetailActivity.class);
        await(() -> texts(credit.creditScoreFragment.recyclerView).contains("暂无记录"));
        // Comparing the whole list makes sure the empty-state row is the only text shown.
        assertEquals(java.util.Arrays.asList("暂无记录"), texts(credit.creditScoreFragment.recyclerView));
        assertEquals("当前信用分：0分", credit.creditScoreFragment.tvTotalScore.getText().toString());
        DetailActivity points = open(DetailActivity.class);
        await(() -> texts(points.recyclerView).contains("暂无记录"));
        assertEquals(java.util.Arrays.asList("暂无记录"), texts(points.recyclerView));
    }

    /** The review centre shows the statistics and the reviews; the 差评 tab keeps only the bad one, whose order opens. */
    @Test
    public void reviewsAreFilteredAndOpenTheirOrder() throws Exception {
        login("13800000000");
        StubServer server = TestServer.get();
        EvaluationCenterActivity reviews = open(EvaluationCenterActivity.class);
        // Three reviews before filtering; after the 差评 tab only one remains.
        await(() -> reviews.getEvaluationList().size() == 3);
        assertNotNull(server.last("qualifiedWorker/worker/evaluate/statistic"));
        app.binding.EvaluationCenterBindingImpl binding = (app.binding.EvaluationCenterBindingImpl) reviews.mViewBinding;
        await(() -> binding.tvNumberOfBad.getText().length() > 0);
        // mboundView4 is the 差评 tab, whose texts are the word and the bad-review count.
        assertEquals("the 差评 tab shows its word and count", java.util.Arrays.asList("差评", "1"), texts(binding.mboundView4));
        // each tag chip's word is readable on its chip (contrast of at least 3 : 1)
        await(() -> reviews.mViewBinding.rvType.getChildCount() > 0);
        for (int i = 0; i < reviews.mViewBinding.rvType.getChildCount(); i++) {
            View chip = reviews.mViewBinding.rvType.getChildAt(i).findViewById(R.id.type_item);
            // The chip's background colour is sampled from its top-left pixel.
            float back = android.graphics.Color.luminance(((android.graphics.drawable.BitmapDrawable) chip.getBackground()).getBitmap().getPixel(0, 0));
            float word = android.graphics.Color.luminance(((TextView) chip.findViewById(R.id.tv_2)).getCurrentTextColor());
            // Contrast ratio is (lighter + 0.05) / (darker + 0.05); e.g. white at 1.0 on a back of
            // 0.2 gives 1.05 / 0.25 = 4.2, which passes the bound of 3.
            assertTrue("chip " + i + " readable", (Math.max(back, word) + 0.05f) / (Math.min(back, word) + 0.05f) >= 3f);
        }
        binding.mboundView4.performClick();
        await(() -> reviews.getEvaluationList().size() == 1);
        // Tapping the tab reloads the list; the page request for it carries the key 15.
        assertEquals("15", server.last("qualifiedWorker/worker/evaluate/page").param("key"));
        assertEquals("迟到一小时", reviews.getEvaluationList().get(0).getCommentContent());
        await(() -> reviews.mViewBinding.rvContent.getChildCount() == 1);
        // The row's button starts the order detail with the review's order id under Id.
        reviews.mViewBinding.rvContent.getChildAt(0).findViewById(R.id.tv_activity_evaluation_again).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FixedPriceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2026120011", next.getStringExtra("Id"));
    }

    /** The more-orders checklist shows what is done and what is not; an unverified worker's certificate rows wait for real name; 服务类目 opens skills. */
    @Test
    public void checklistShowsStateAndLeadsOn() throws Exception {
        // A fresh phone gives a new worker with no item done and no real name, which puts every
        // row in its unfinished text.
        login(newPhone());
        StubServer server = TestServer.get();
        AscendingOrderActivity tips = open(AscendingOrderActivity.class);
        // Waits both for the upgrade info request and for the tip to be rewritten with the item
        // count of 6.
        await(() -> server.last("qualifiedWorker/workerInfo/getUpgradeInfo") != null && tips.tvTip.getText().toString().startsWith("共 6 项"));
        assertEquals("去设置", tips.tvJuzhudizhi.getText().toString());
        assertEquals("去设置", tips.tvFuwuliemu.getText().toString());
        assertEquals("已实名后再操作", tips.tvJinnengzhengshu.getText().toString());
        assertTrue(tips.tvTip.getText().toString().startsWith("共 6 项，您已完成 0 项"));
        // Each row's label and state come back in order, showing that the state text sits inside
        // its own row.
        assertEquals(java.util.Arrays.asList("服务类目", "去设置"), texts(tips.findViewById(R.id.ll_fuwuliemu)));
        assertEquals(java.util.Arrays.asList("技能证书", "已实名后再操作"), texts(tips.findViewById(R.id.ll_jinnengzhengshu)));
        tips.findViewById(R.id.ll_fuwuliemu).performClick();
        assertEquals(ServiceSkillsActivity.class.getName(), nextScreen());
    }

    /** Started by its intent: the old review list loads the reviews; 差评 keeps the bad one. (Its copy under me/assessment stays out of the build.) */
    @Test
    public void oldReviewListFilters() throws Exception {
        login("13800000000");
        StubServer server = TestServer.get();
        AssessmentActivity old = open(AssessmentActivity.class);
        // elementList is null until the first load, hence the null check before the size.
        await(() -> old.elementList != null && old.elementList.size() == 3);
        old.tvChaping.performClick();
        await(() -> old.elementList.size() == 1);
        // The old screen sends the same key 15 for 差评 as the review centre does.
        assertEquals("15", server.last("qualifiedWorker/worker/evaluate/page").param("key"));
        assertEquals("迟到一小时", old.elementList.get(0).getCommentContent());
    }
}
