/*
 * Abstract binding for the nearby-order filter layout, exposing two editable text fields and a
 * text view; the subclass supplies the views from its mapped bindings array.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NearbyOrderFilterBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.EditText editStart;
    @androidx.annotation.NonNull
    public final android.widget.EditText editEnd;
    @androidx.annotation.NonNull
    public final android.widget.TextView resultList;

    public NearbyOrderFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editStart, android.widget.EditText editEnd, androidx.recyclerview.widget.RecyclerView resultList
        , android.widget.TextView resultList2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editStart = editStart;
        this.editEnd = editEnd;
        // The RecyclerView argument is not stored; resultList keeps the TextView given as the last
        // argument.
        this.resultList = resultList2;
    }
}
