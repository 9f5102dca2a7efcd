/*
 * Fills the grade screen from a skill points response. The level score, the level name and the
 * points still needed for the next level go into the activity's text views, and a badge image is
 * picked from the level name. A missing response or payload shows an error toast instead.
 */
package app.grade;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetSkillPoints;
import quaralix.esaipay.com.app.ui.fragment.me.grade.GradeActivity;

/**
 * 采用观察者模式查询各等级积分
 */
public class GradeScoreObserver extends BaseObserver {
    
    public final GradeActivity activity;
    
    public GradeScoreObserver(GradeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object o) {
        GetSkillPoints response = (GetSkillPoints) o;
        if (ObjectUtils.isEmpty(response) || response.getPayload() == null) {
            es.dmoral.toasty.Toasty.error(activity, "系统异常，请稍后重试").show();
        } else {
            GetSkillPoints.PayloadBean payload = response.getPayload();
            // The label is followed by the score, so a score of 120 reads "我的等级分：120".
            activity.tvDengjifen.setText(new StringBuilder("我的等级分：")
                    .append(payload.getComSKillScore())
                    .toString());
            activity.tvDengjimingcheng.setText(payload.getLevel());
            // Built as "晋级" + next level + "需要" + difference + "分"; a difference of 30 makes the
            // text end in "需要30分".
            activity.tvXuyaojifen.setText(new StringBuilder("晋级")
                    .append(payload.getNextLevel()).append("需要")
                    .append(payload.getDifferenceScore()).append("分")
                    .toString());
            // Five level names each have their own resource id. Any other name, null included,
            // falls through to the last one.
            if (StringUtils.equals(payload.getLevel(), "士兵")) {
                activity.imgDengjitupian.setImageResource(2131624445);
            } else if (StringUtils.equals(payload.getLevel(), "上校")) {
                activity.imgDengjitupian.setImageResource(2131624442);
            } else if (StringUtils.equals(payload.getLevel(), "士官")) {
                activity.imgDengjitupian.setImageResource(2131624446);
            } else if (StringUtils.equals(payload.getLevel(), "上将")) {
                activity.imgDengjitupian.setImageResource(2131624438);
            } else if (StringUtils.equals(payload.getLevel(), "上尉")) {
                activity.imgDengjitupian.setImageResource(2131624441);
            } else {
                activity.imgDengjitupian.setImageResource(2131624509);
            }
        }
    }
    
    @Override
    public void onComplete() {
        super.onComplete();
    }
    
    /**
     * Empty, so a failed request leaves the views as they were and shows no message.
     */
    @Override
    public void onError(BaseErrorBean errBean) {
    }
}
