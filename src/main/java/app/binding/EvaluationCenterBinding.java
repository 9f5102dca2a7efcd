package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity;

/**
 * Abstract binding for the evaluation center layout. The generated subclass fills every view field
 * from the array returned by mapBindings, so each field's type must match the view at its slot.
 */
public abstract class EvaluationCenterBinding extends ViewDataBinding {

    public final ToolbarBaseBinding toolbarBinding;
    public final LinearLayout rootLayout;
    public final NestedScrollView scrollView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView text1;
    public final TextView text10;
    public final TextView text11;
    public final TextView text12;
    public final TextView text13;
    public final TextView text14;
    public final TextView text15;
    public final TextView text16;
    public final TextView text17;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final RecyclerView topRecyclerView;
    public final RecyclerView listRecyclerView;

    /**
     * Target of every row click. It stays null until setHandler runs, and clicks before then are
     * dropped by the subclass.
     */
    public EvaluationCenterActivity.TabSwitchHandler mHandler;

    /**
     * Views are passed by position, and the parameter order differs from the field order.
     * Reordering parameters here without changing the subclass's super call would put the wrong
     * view in a field. If the types still match, nothing fails at runtime.
     */
    public EvaluationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ToolbarBaseBinding toolbarBinding, LinearLayout rootLayout, NestedScrollView scrollView, SmartRefreshLayout refreshLayout,
                                      RecyclerView topRecyclerView, RecyclerView listRecyclerView, TextView text1, TextView text2, TextView text3,
                                      TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9,
                                      TextView text10, TextView text11, TextView text12, TextView text13, TextView text14, TextView text15,
                                      TextView text16, TextView text17, View view1, View view2, View view3, View view4,
                                      View view5, View view6, View view7, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.topRecyclerView = topRecyclerView;
        this.listRecyclerView = listRecyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.text1 = text1;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }

    /**
     * The subclass stores the handler and marks the binding dirty so that a rebind is scheduled.
     */
    public abstract void setHandler(EvaluationCenterActivity.TabSwitchHandler handler);
}
