/*
 * On click, limits an ExpandTextView to its collapsedLines and hands its fullText to setCloseText.
 */
package app.view.text;

import android.view.View;

import quaralix.esaipay.com.app.view.text.ExpandTextView;

public class ExpandToggleListener implements View.OnClickListener {

    public final ExpandTextView textView;

    public ExpandToggleListener(ExpandTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        this.textView.setMaxLines(this.textView.collapsedLines);
        this.textView.setCloseText(this.textView.fullText);
    }
}
