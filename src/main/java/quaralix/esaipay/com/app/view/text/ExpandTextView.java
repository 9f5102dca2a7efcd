/*
 * Shows text collapsed to a line limit with a clickable ellipsis suffix, or in full with a
 * clickable collapse suffix. setCloseText stores fullText and, when the text wraps past
 * getMaxLines, trims it until the text, an ellipsis and expandSuffix fit. Tapping that suffix
 * lifts the line limit and calls setExpandText with fullText. Line counts come from buildLayout,
 * which wraps at availableWidth rather than at the view's measured width.
 */
package quaralix.esaipay.com.app.view.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.format.AppHelper;
import app.view.text.CenteredImageSpan;
import app.view.text.ExpandToggleListener;
import app.view.text.TextLinkSpan;
import quaralix.esaipay.com.app.R;

@SuppressLint("AppCompatCustomView")
public class ExpandTextView extends TextView {
    /**
     * Untruncated text from the last setCloseText call; the expand click and setExpandText both
     * redisplay it.
     */
    public String fullText;
    /**
     * Wrap width in pixels for buildLayout; the code here never assigns it, so it stays 0 until
     * set from outside.
     */
    public int availableWidth = 0;
    public int collapsedLines = 4;
    public SpannableString expandSuffix = null;
    public SpannableString collapseSuffix = null;
    public String expandLabel = " 更多图";
    public String collapseLabel = " 收起图";

    public ExpandTextView(Context context) {
        super(context);
        initSpans();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpans();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSpans();
    }

    @SuppressLint("ObsoleteSdkInt")
    public final Layout buildLayout(String s) {
        return new StaticLayout(s, getPaint(), availableWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }

    public final void initSpans() {
        expandSuffix = new SpannableString(expandLabel);
        expandSuffix.setSpan(new TextLinkSpan(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls super so the unlimited count is not stored in collapsedLines, which keeps
                // the collapsed limit.
                ExpandTextView.super.setMaxLines(Integer.MAX_VALUE);
                setExpandText(fullText);
            }
        }, R.color.contact_text_gray), 0, expandLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int start = expandSuffix.length();
        Drawable image = getResources().getDrawable(R.drawable.ic_pic_more);//根据id从资源文件获取图片对象
        // Gives the icon a 25 by 14 pixel box, starting 5 pixels from the left.
        image.setBounds(5, 0, 30, 14);//必须设置图片大小，否则不显示
        CenteredImageSpan span = new CenteredImageSpan(image);
        // The image span covers only the label's last character, so that character is drawn as the
        // icon instead of as text.
        expandSuffix.setSpan(span, start - 1, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void setCloseText(CharSequence text) {
        if (expandSuffix == null) {
            initSpans();
        }
        Layout layout;
        int maxLines = getMaxLines();
        fullText = text.toString();
        String newText = new StringBuilder(fullText).toString();
        boolean needsEllipsis = false;
        // getMaxLines returns -1 when no line-count limit is set; such text is shown untrimmed
        // without building a layout.
        if (maxLines != -1 && (layout = buildLayout(newText)).getLineCount() > maxLines) {
            String workingText = fullText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
            needsEllipsis = true;

            // Drop trailing characters until the text, "..." and the suffix fit into maxLines
            while (true) {
                Layout tmp = buildLayout(AppHelper.concatTwo(workingText, "...").append(expandSuffix).toString());
                if (tmp.getLineCount() <= maxLines) {
                    break;
                }

                // Each pass drops one trailing character; an emptied string ends the loop even if
                // the suffix alone still overflows.
                int lastSpace = workingText.length() - 1;
                if (lastSpace == -1) {
                    break;
                }

                workingText = workingText.substring(0, lastSpace);
            }

            newText = AppHelper.concatPlain(workingText, "...");
        }

        // The plain text is set first and the suffix appended afterwards so its spans survive;
        // LinkMovementMethod routes taps to the suffix's click span.
        setText(newText);
        if (needsEllipsis) {
            append(expandSuffix);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setExpandText(String input) {
        if (collapseSuffix == null) {
            collapseSuffix = new SpannableString(collapseLabel);
            collapseSuffix.setSpan(new TextLinkSpan(getContext(), new ExpandToggleListener(this), R.color.contact_text_gray), 0, collapseLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int start = collapseSuffix.length();
            Drawable image = getResources().getDrawable(R.drawable.ic_pic_more_close);//根据id从资源文件获取图片对象
            image.setBounds(5, 0, 30, 14);//必须设置图片大小，否则不显示
            CenteredImageSpan span = new CenteredImageSpan(image);
            collapseSuffix.setSpan(span, start - 1, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        Layout layout = buildLayout(input);
        StringBuilder workingText = AppHelper.newStringBuilderFromString(input);
        // Checks whether the collapse label would add a line: if the text exactly fills 3 lines
        // and the label would start a fourth, a newline makes the suffix begin on its own line
        // instead of wrapping partway.
        Layout tmp = buildLayout(workingText.append(collapseLabel).toString());
        if (tmp.getLineCount() > layout.getLineCount()) {
            setText(fullText + "\n");
        } else {
            setText(fullText);
        }

        append(collapseSuffix);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setMaxLines(int lines) {
        collapsedLines = lines;
        super.setMaxLines(lines);
    }
}
