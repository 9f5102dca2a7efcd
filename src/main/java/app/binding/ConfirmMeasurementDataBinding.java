/*
 * Declares the view fields and the presenter slot for the measurement confirmation screen. A
 * subclass fills the views from its mapped layout through this constructor and implements
 * setPresenter, and its click handling reads that presenter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.measure.ConfirmMeasurementDataActivity;

public abstract class ConfirmMeasurementDataBinding extends ViewDataBinding {

    /**
     * Toolbar ViewBinding
     */
    public final ToolbarBaseBinding toolbarBinding;
    /**
     * backButton and nextButton are plain view references; this class attaches no behaviour to
     * them.
     */
    public final ImageView backButton;
    public final ImageView nextButton;
    public final RecyclerView measureList;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * presenter
     */
    public ConfirmMeasurementDataActivity.MeasureTypeSelector presenter;

    /**
     * @param bindingComponent
     * @param view
     * @param localFieldCount
     * @param toolbarBinding
     * @param backButton
     * @param nextButton
     * @param measureList
     * @param titleText
     * @param subtitleText
     */
    public ConfirmMeasurementDataBinding(
            Object bindingComponent
            , View view
            , int localFieldCount
            , ToolbarBaseBinding toolbarBinding
            , ImageView backButton
            , ImageView nextButton
            , RecyclerView measureList
            , TextView titleText
            , TextView subtitleText) {
        // localFieldCount is the number of observed slots the parent tracks; the implementing
        // binding passes 1, for the toolbar.
        super(bindingComponent, view, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.measureList = measureList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * presenter setValue
     * @param presenter
     */
    public abstract void setPresenter(ConfirmMeasurementDataActivity.MeasureTypeSelector presenter);

}
