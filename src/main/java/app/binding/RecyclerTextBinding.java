/*
 * Abstract data binding whose constructor hands the binding component, root view and local field
 * count to ViewDataBinding, and keeps the title TextView for subclasses to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
	public final TextView titleText;

	public RecyclerTextBinding( Object _bindingComponent, View _root, int _localFieldCount, RecyclerView titleRecycler, TextView titleText) {
		super( _bindingComponent, _root, _localFieldCount );
		this.titleText = titleText;
	}
}
