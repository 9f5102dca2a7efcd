/*
 * Abstract binding for a layout with an image, a list and two text views. The constructor passes
 * only the common arguments to ViewDataBinding and keeps none of the four views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , RecyclerView recyclerView
        , TextView genderView
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
