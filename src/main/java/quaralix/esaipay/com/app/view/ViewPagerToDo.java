/*
 * Sizes the pager's height to its current page. Callers register page views by position in
 * pageViews. onMeasure measures the current page with no height limit, stores that height and
 * forces the pager to exactly that height. setCurrentPage records the index and writes the stored
 * height into the pager's LinearLayout parameters; the one-argument setCurrentItem always switches
 * pages without scrolling.
 */
package quaralix.esaipay.com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ViewPagerToDo extends ViewPagerFixed {

    /**
     * Keys are page positions; lookups are by key, and insertion order is kept.
     */
    public final HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    public int currentPage;
    /**
     * Height from the latest onMeasure that found a page view; 0 before any page has been
     * measured.
     */
    public int pageHeight = 0;

    public ViewPagerToDo(Context context) {
        super(context);
    }

    public ViewPagerToDo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    public void setCurrentPage(int pageCurrent) {
        this.currentPage = pageCurrent;
        // Compares the page count, not whether the key exists. With 3 registered pages, indices 0
        // to 2 pass.
        if (pageViews.size() > pageCurrent) {
            // 重设vp的高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (null == layoutParams) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pageHeight);
            } else {
                // Uses the height from the latest onMeasure; setLayoutParams then asks for a new
                // layout.
                layoutParams.height = pageHeight;
            }
            setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pageViews.size() > currentPage) {
            View view = pageViews.get(currentPage);
            if (null != view) {
                // UNSPECIFIED height lets the page report its full content height instead of the
                // pager's.
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                pageHeight = view.getMeasuredHeight();
            }
        }
        // When no view is registered for the current page, the previous pageHeight is kept, and
        // that is 0 at first.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
    }
}
