package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The worker's skill names as tags on the personal settings page.
 */
public class SkillTagAdapter extends TagAdapter<String> {
    public final Context context;

    public SkillTagAdapter(Context context, List<String> names) {
        super(names);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String name) {
        TextView tag = new TextView(context);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        tag.setPadding(pad * 2, pad, pad * 2, pad);
        tag.setGravity(Gravity.CENTER);
        tag.setText(name);
        return tag;
    }
}
