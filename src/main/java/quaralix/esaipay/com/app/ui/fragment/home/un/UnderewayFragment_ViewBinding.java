/*
 * Wires UnderewayFragment's four tab labels. The constructor looks each view up in the source
 * layout, stores it in the fragment's text fields and attaches a debounced click listener that
 * forwards to onViewClicked. unbind reverses this, clearing the fragment fields and the listeners
 * so the views no longer reference the fragment.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A 'ButterKnife' binding.
 */
public class UnderewayFragment_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
	 */
	public UnderewayFragment target;

	/**
	 * Kept only so unbind can detach the click listeners.
	 */
	public View text1View;
	public View text2View;
	public View text3View;
	public View text4View;

	public UnderewayFragment_ViewBinding(final UnderewayFragment fragment, View source) {
		target = fragment;
		View view;
		// findRequiredView fails when the id is missing from the layout; the message names the
		// field and the method for that error.
		view = butterknife.internal.Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
		target.text1 = butterknife.internal.Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
		text1View = view;
		// DebouncingOnClickListener ignores repeated clicks arriving in quick succession, so a
		// burst of taps reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				fragment.onViewClicked(v);
			}
		});
		view = butterknife.internal.Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
		target.text2 = butterknife.internal.Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
		text2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				fragment.onViewClicked(v);
			}
		});
		view = butterknife.internal.Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'onViewClicked'");
		target.text3 = butterknife.internal.Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
		text3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				fragment.onViewClicked(v);
			}
		});
		view = butterknife.internal.Utils.findRequiredView(source, R.id.text4, "field 'text4' and method 'onViewClicked'");
		target.text4 = butterknife.internal.Utils.castView(view, R.id.text4, "field 'text4'", TextView.class);
		text4View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				fragment.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		UnderewayFragment t = target;
		// A second unbind throws rather than touching views that are already cleared.
		if (t == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		t.text1 = null;
		t.text2 = null;
		t.text3 = null;
		t.text4 = null;

		text1View.setOnClickListener(null);
		text1View = null;
		text2View.setOnClickListener(null);
		text2View = null;
		text3View.setOnClickListener(null);
		text3View = null;
		text4View.setOnClickListener(null);
		text4View = null;
	}
}
