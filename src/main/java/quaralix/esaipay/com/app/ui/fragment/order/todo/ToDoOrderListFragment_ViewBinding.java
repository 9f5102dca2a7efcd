package quaralix.esaipay.com.app.ui.fragment.order.todo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class ToDoOrderListFragment_ViewBinding implements Unbinder {
  public ToDoOrderListFragment target;

  public ToDoOrderListFragment_ViewBinding(ToDoOrderListFragment target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent, and castView checks the view's type; both name
    // the field in their error text.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ToDoOrderListFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
