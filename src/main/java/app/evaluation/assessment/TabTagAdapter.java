/*
 * Builds one TextView per tag label for the activity's flow layout. Each tag's style is chosen by
 * the count embedded in its label text, so the label format written by loadStatistic must be kept.
 */
package app.evaluation.assessment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quaralix.esaipay.com.app.ui.activity.evaluation.assessment.AssessmentActivity;

public class TabTagAdapter extends com.zhy.view.flowlayout.TagAdapter {

    public final AssessmentActivity activity;

    public TabTagAdapter(AssessmentActivity assessmentActivity, List list) {
        super(list);
        this.activity = assessmentActivity;
    }

    @Override // com.zhy.view.flowlayout.TagAdapter
    public View getView(FlowLayout flowLayout, int i, Object obj) {
        String label = (String) obj;
        // The layout is inflated against tabLayout but not attached, so the flow layout can add
        // the returned view itself.
        TextView textView = (TextView) LayoutInflater.from(this.activity.getApplicationContext()).inflate(2131493069, this.activity.tabLayout, false);
        // Tags whose count is above zero get the highlighted style
        Matcher matcher = Pattern.compile("\\d+").matcher(label);
        if (0 < Integer.parseInt(matcher.find() ? matcher.group(0) : "")) {
            app.util.OutlinedCalls.setTextColor(this.activity, 2131099762, textView);
            app.util.OutlinedCalls.setBackgroundDrawable(this.activity, 2131230818, textView);
        } else {
            app.util.OutlinedCalls.setTextColor(this.activity, 2131099804, textView);
            app.util.OutlinedCalls.setBackgroundDrawable(this.activity, 2131231167, textView);
        }
        textView.setText(label);
        return textView;
    }
}
