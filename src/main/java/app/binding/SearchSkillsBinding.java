package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.skill.SearchServiceSkillsActivity;

/**
 * Base binding for the service-skill search screen. It exposes the search input, toolbar, three
 * panels, emptyLayout, the skills list and two text views, all final and fixed at construction.
 * setPresenter for the ClickHandler is left to subclasses.
 */
public abstract class SearchSkillsBinding extends ViewDataBinding {
    public final TextView searchText; // the countText view, under the name the implementing binding uses

    public final EditText searchInput;
    public final ToolbarBinding toolbarBinding;
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final LinearLayout thirdPanel;
    public final RelativeLayout emptyLayout;
    public final RecyclerView skillsList;
    public final TextView titleText;
    public final TextView countText;
    public final LinearLayout resultLayout; // the firstPanel view, under the name the search observer uses
    public final RecyclerView recyclerView; // the skillsList view, under the name the search observer uses
    public final TextView emptyTip; // the titleText view, under the name the search observer uses
    public final EditText searchEdit; // the searchInput view, under the name the search observer uses

    public SearchServiceSkillsActivity.ClickHandler presenter;
    public abstract void setPresenter(SearchServiceSkillsActivity.ClickHandler presenter);

    public SearchSkillsBinding(Object component, View root, int varNum,
                               EditText searchInput, ToolbarBinding toolbarBinding,
                               LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel,
                               RelativeLayout emptyLayout, RecyclerView skillsList,
                               TextView titleText, TextView countText) {
        super(component, root, varNum);
        // the same views under the names the implementing binding uses
        this.searchText = countText;
        this.searchInput = searchInput;
        this.toolbarBinding = toolbarBinding;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.emptyLayout = emptyLayout;
        this.skillsList = skillsList;
        this.titleText = titleText;
        this.countText = countText;
        this.resultLayout = firstPanel;
        this.recyclerView = skillsList;
        this.emptyTip = titleText;
        this.searchEdit = searchInput;
    }
}
