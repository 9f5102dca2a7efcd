/*
 * A ScrollView whose height can be capped by a custom attribute. The cap is read in the
 * attribute-taking constructors and applied in onMeasure by turning the parent's height spec into
 * an AT_MOST spec.
 */
package quaralix.esaipay.com.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import quaralix.esaipay.com.app.R;

public class CustomScrollView extends ScrollView {
    public int maxHeight = 0;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        @SuppressLint("CustomViewStyleable") TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomScrollView);
        // getLayoutDimension also accepts match_parent and wrap_content, whose negative values,
        // like the default 0, leave the height uncapped.
        maxHeight = a.getLayoutDimension(0, maxHeight);
        a.recycle();
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        @SuppressLint("CustomViewStyleable") TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomScrollView);
        maxHeight = a.getLayoutDimension(0, maxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with maxHeight 400 px, content 600 px tall is measured at 400 px and scrolls,
        // while 200 px of content stays at 200 px. The parent's own height spec is replaced.
        int height = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight,
                MeasureSpec.AT_MOST) : heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, height);
    }
}
