package quaralix.esaipay.com.app.ui.activity.jujuetuikuan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the four views and the submit click. a() undoes all of it.
 */
public class JujuetuikuanActivity_ViewBinding implements Unbinder {
  public JujuetuikuanActivity target;

  public View submitView;

  public JujuetuikuanActivity_ViewBinding(final JujuetuikuanActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.addContent = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.add_content, "field 'addContent'"), R.id.add_content, "field 'addContent'", EditText.class);
    target.rv = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JujuetuikuanActivity target = this.target;
    // a() works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.addContent = null;
    target.rv = null;

    // The listener is detached before the reference is dropped, so the submit view no longer
    // points back at the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
