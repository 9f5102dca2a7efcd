/*
 * Concrete binding for the quality-assurance screen. The constructor unpacks ten slots, keeps the
 * root, agree text and confirm layout, and creates two PositionClickListener instances. On the
 * first binding pass the agree text gets the dialog listener and the confirm layout the close
 * listener. A tap on the agree text builds a ContentDialog with a title, one content line and two
 * button labels, with a CommitmentSaveCallback built from the presenter as its listener. A tap on
 * the confirm layout finishes the activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.taobao.accs.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import app.ui.listener.PositionClickListener;
import app.ui.qualityassurance.CommitmentSaveCallback;
import quaralix.esaipay.com.app.ui.activity.quality_assurance.QualityAssuranceActivity;

/**
 * 质量保证 binding
 */
public class QualityAssuranceBinding extends QualityAssuranceBaseBinding implements PositionClickListener.ClickCallback {

    /**
     * Seven id-only views go to slots 3 through 9; one id comes from an imported library's R class
     * instead of a literal.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView agreeText;
    public final RelativeLayout confirmLayout;
    public final RelativeLayout rootLayout;

    public final View.OnClickListener finishClickListener;
    public final View.OnClickListener showDialogClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297337, 3);
        sViewsWithIds.put(2131296753, 4);
        sViewsWithIds.put(2131297019, 5);
        sViewsWithIds.put(2131298200, 6);
        sViewsWithIds.put(2131296575, 7);
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(2131296847, 9);
    }

    /**
     * Bit 2 means attach listeners and bit 1 means the presenter changed; invalidateAll in the
     * constructor turns -1 into 2.
     */
    public long mDirtyFlags = -1;

    public QualityAssuranceBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private QualityAssuranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 4, 9, 5, 3, 8 and 6 feed the base class in its parameter order, while slots 0,
        // 1 and 2 stay in this class.
        super(bindingComponent, root, 0, (View) bindings[7], (ImageView) bindings[4], (ImageView) bindings[9],
                (LinearLayout) bindings[5], (NestedScrollView) bindings[3], (RelativeLayout) bindings[8],
                (TextView) bindings[6]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        agreeText = (TextView) bindings[1];
        agreeText.setTag(null);
        confirmLayout = (RelativeLayout) bindings[2];
        confirmLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Position 2 closes the page and position 1 opens the dialog, matching the switch in
        // onItemClick.
        finishClickListener = new PositionClickListener(this, 2);
        showDialogClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    //
    // 1: 弹出承诺确认框  2: 关闭当前页
    //
    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1:
                QualityAssuranceActivity.ClickProxy presenter = this.presenter;
                if ((presenter != null)) {
                    QualityAssuranceActivity activity = presenter.getActivity();
                    ContentDialog dialog = new ContentDialog(activity);
                    dialog.title = "\u63d0\u793a";
                    // A single-element array, so the dialog gets exactly one content line.
                    String[] contents = {"\u540c\u610f\u540e\uff0c\u8bf7\u9075\u5b88\u627f\u8bfa\uff0c\u6309\u627f\u8bfa\u5b8c\u6210\u8ba2\u5355\u670d\u52a1\u3002\u5e73\u53f0\u5c06\u4e3a\u627f\u8bfa\u5e08\u5085\u63a8\u9001\u66f4\u591a\u8ba2\u5355\u3002"};
                    // The list is created and filled in one expression; an exception there is
                    // logged with a tag and the dialog is still shown.
                    try {
                        (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.negativeText = "\u53d6\u6d88";
                    dialog.positiveText = "\u540c\u610f";
                    // The callback is built from the presenter, not from the dialog or the
                    // activity.
                    dialog.listener = new CommitmentSaveCallback(presenter);
                    // Shown only after title, content, button labels and listener are all set.
                    dialog.show();
                }
                break;
            case 2:
                QualityAssuranceActivity.ClickProxy presenter1 = this.presenter;
                if ((presenter1 != null)) {
                    // Finishes the activity the presenter belongs to, closing this screen.
                    presenter1.getActivity().finish();
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits rather than OR-ing one in.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only the full-invalidate bit attaches listeners. Setting a presenter (bit 1) does not,
        // since taps read it at click time.
        if ((dirtyFlags & 2) != 0) {
            this.agreeText.setOnClickListener(this.showDialogClickListener);
            this.confirmLayout.setOnClickListener(this.finishClickListener);
        }
    }

    @Override
    public void setPresenter(QualityAssuranceActivity.ClickProxy presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Property id 6, the id shared with the presenters of the other bindings in this package.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

}
