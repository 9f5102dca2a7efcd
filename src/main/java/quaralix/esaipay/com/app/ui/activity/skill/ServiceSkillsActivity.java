/*
 * Lets the user pick service skills from a tree of services, each with categories, each with child
 * skills. A primary list shows the services, a secondary list shows the chosen service's
 * categories, and a popup grid shows one category's children. skillServices holds the whole tree
 * loaded through the view model; selectService copies one service's categories into skillInfos.
 * Popup toggles flip child hasSelected flags and keep the service total, the category
 * selectedTotal and selectedCount in step. A search result returned to onActivityResult is matched
 * back into the tree and opens the same popup with that child selected. saveSkills walks the whole
 * tree and posts a SaveSkillsBodyBean as JSON through the repository, or shows a toast when there
 * is nothing to send.
 */
package quaralix.esaipay.com.app.ui.activity.skill;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.chameleon.sdk.R;

import common.util.StringUtils;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.util.GsonUtil;
import com.blankj.utilcode.util.BarUtils;
import quaralix.esaipay.com.app.adapter.skill.SelectSkillsAdapter;
import quaralix.esaipay.com.app.adapter.skill.Skill1Adapter;
import quaralix.esaipay.com.app.adapter.skill.Skill2Adapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.skill.AllSkillInfoBean;
import quaralix.esaipay.com.app.bean.skill.SaveSkillsBodyBean;
import quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean;
import quaralix.esaipay.com.app.bean.skill.SkillInfoAndStatisticsBean;
import quaralix.esaipay.com.app.service.ISkillApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.vm.repository.skill.ServiceSkillsRepository;

import app.binding.ServiceSkillsBindingBase;
import service.skill.AllSkillInfoObserver;
import service.skill.SkillInfoStatisticsObserver;
import app.viewmodel.skill.ServiceSkillViewModel;
import app.ui.skill.callback.AllSkillsSettingObserver;
import app.ui.skill.callback.ServiceSkillsObserver;
import app.util.OrderHelper;

/**
 * Binds ServiceSkillViewModel and ServiceSkillsBindingBase; mViewModel and mViewBinding come from
 * the base class. State is kept in public fields so that the static helpers saveSkills and
 * toggleSelectAll, which take the activity as a parameter, can read and write it.
 */
public class ServiceSkillsActivity extends BaseDataBindingActivity<ServiceSkillViewModel, ServiceSkillsBindingBase> {
    /**
     * Count shown in the open popup's counter text. showSkillPopup seeds it from the category's
     * selectedTotal, each item tap moves it by one, and toggleSelectAll sets it to 0 or to the
     * child count.
     */
    public int selectedCount;
    /**
     * Position in skillServices of the service whose categories fill skillInfos. As an int field
     * it starts at 0, and every counter update reads it to find which service total to change.
     */
    public int selectedServiceIndex;
    /**
     * Position in skillInfos of the category whose popup is open. It is set before each popup is
     * shown, and counter updates use it to pick the category whose selectedTotal changes.
     */
    public int selectedSkillIndex;
    public Skill1Adapter serviceAdapter;
    /**
     * Whole service tree. The instance is created once in initView and handed to serviceAdapter;
     * saveSkills and onActivityResult walk it.
     */
    public List<SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean> skillServices;
    public Skill2Adapter skillInfoAdapter;
    /**
     * Categories of the selected service. ArrayList.addAll adds references, so this list holds the
     * same category objects as that service's skill list. A selectedTotal changed through this
     * list is therefore also changed inside skillServices.
     */
    public List<SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean> skillInfos;
    /**
     * Request body, rebuilt from scratch on every saveSkills call.
     */
    public SaveSkillsBodyBean saveBody;
    /**
     * Free-text skill; saveSkills copies it into the body only when it is non-empty.
     */
    public String customSkill;
    /**
     * Receives saveSkills' finish argument right before the save request is started.
     */
    public boolean pendingSave;
    /**
     * Most recently created popup. The outside-tap listener reads this field at tap time, so it
     * dismisses whichever popup is stored here then.
     */
    public PopupWindow popupWindow;

    /**
     * A new instance is set on the binding each time onBoundViewModel runs.
     */
    public class ClickHandler {
        public final ServiceSkillsActivity activity = ServiceSkillsActivity.this; // the outer activity, read by the data binding's click dispatch
    }

    @Override
    public int getLayoutId() {
        return 2131493032;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(this.mViewBinding.includedToolbar.toolbar, false);
        this.mViewBinding.includedToolbar.toolbarTitle.setText("服务技能");
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        // Any source other than "registered", or a missing intent, hides saveText and
        // labels resetText "保存设置". The registered flow shows it and uses "确定".
        if (getIntent() == null || !StringUtils.isEqual("registered", getIntent().getStringExtra("ServiceSkillsAct_source"))) {
            this.mViewBinding.saveText.setVisibility(View.GONE);
            this.mViewBinding.resetText.setText("保存设置");
        } else {
            this.mViewBinding.saveText.setVisibility(View.VISIBLE);
            this.mViewBinding.resetText.setText("确定");
        }
        // Both lists are created once here and afterwards only mutated in place; selectService
        // clears and refills skillInfos instead of replacing it. The instances handed to the
        // adapters therefore stay the ones the activity edits.
        this.skillServices = new ArrayList<>();
        this.skillInfos = new ArrayList<>();
        Skill1Adapter skill1Adapter = new Skill1Adapter(this.skillServices);
        this.serviceAdapter = skill1Adapter;
        skill1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the already-selected service does nothing. Otherwise selectService
                // refills skillInfos, the service adapter is redrawn with the new highlight, the
                // secondary list scrolls to its top, and its adapter is redrawn over the refilled
                // categories.
                if (ServiceSkillsActivity.this.selectedServiceIndex != position) {
                    ServiceSkillsActivity.this.selectedServiceIndex = position;
                    ServiceSkillsActivity.this.selectService(position);
                    ServiceSkillsActivity.this.serviceAdapter.selectedPosition = position;
                    ServiceSkillsActivity.this.serviceAdapter.notifyDataSetChanged();
                    ServiceSkillsActivity.this.mViewBinding.secondaryRecycler.scrollToPosition(0);
                    ServiceSkillsActivity.this.skillInfoAdapter.notifyDataSetChanged();
                }
            }
        });
        this.mViewBinding.primaryRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.mViewBinding.primaryRecycler.setAdapter(this.serviceAdapter);
        Skill2Adapter skill2Adapter = new Skill2Adapter(this.skillInfos);
        this.skillInfoAdapter = skill2Adapter;
        skill2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A category tap records its position and opens the popup. The title is the
                // service title, a hyphen and the category name, e.g. "Cleaning-Windows". The
                // popup is seeded with the category's selectedTotal and backed by its own child
                // list, so popup toggles edit the tree directly.
                ServiceSkillsActivity.this.selectedSkillIndex = position;
                StringBuilder sb = new StringBuilder();
                sb.append(ServiceSkillsActivity.this.skillServices.get(ServiceSkillsActivity.this.selectedServiceIndex).getDisplayTitle());
                sb.append("-");
                sb.append(ServiceSkillsActivity.this.skillInfos.get(position).getCategoryName());
                ServiceSkillsActivity.this.showSkillPopup(sb.toString(), ServiceSkillsActivity.this.skillInfos.get(position).getSelectedTotal(), ServiceSkillsActivity.this.skillInfos.get(position).getSkillInfoChildList());
            }
        });
        this.skillInfoAdapter.callback = new Skill2Adapter.Skill2Callback() {};
        this.mViewBinding.secondaryRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.mViewBinding.secondaryRecycler.setAdapter(this.skillInfoAdapter);
        // Both observers receive this activity and are attached before the initial request is
        // started.
        this.mViewModel.skillInfo.observe(this, new ServiceSkillsObserver(this));
        this.mViewModel.allSkills.observe(this, new AllSkillsSettingObserver(this));
        // Loads the skill tree. The repository's rxjava method gets the skillInfo LiveData, the
        // getSkillInfoAndStatistics call made with Boolean.FALSE, and an observer built over the
        // same repository and LiveData.
        ServiceSkillViewModel viewModel = this.mViewModel;
        ServiceSkillsRepository repository = (ServiceSkillsRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<SkillInfoAndStatisticsBean>> skillInfo = viewModel.skillInfo;
        repository.rxjava(skillInfo, repository.apiService().getSkillInfoAndStatistics(Boolean.FALSE),
                new SkillInfoStatisticsObserver(repository, skillInfo));
    }

    @Override
    public void onBoundViewModel() {
        this.mViewBinding.setHandler(new ClickHandler());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the soft keyboard each time the screen returns to the foreground, e.g. after
        // coming back from another activity.
        hideKeyboard();
    }

    /**
     * True only when every child has hasSelected set. A null or empty list also returns true, so
     * updateSelectAllButton shows the deselect-all state for a category without children. Example:
     * flags [true, false, true] stop at index 1 and return false.
     */
    public final boolean isAllSelected(List<SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean.SkillInfoChildListBean> skillInfoChildList) {
        if (skillInfoChildList != null && skillInfoChildList.size() > 0) {
            for (int i = 0; i < skillInfoChildList.size(); i++) {
                if (!skillInfoChildList.get(i).isHasSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Picks the select-all button state from isAllSelected: all selected shows 取消全选 (deselect
     * all), otherwise 全选 (select all), each with its own image. It is called when the popup opens
     * and after every toggle, so the button matches the flags.
     */
    public final void updateSelectAllButton(ImageView ivSelectAll, TextView tvSelectAll, List<SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean.SkillInfoChildListBean> skillInfoChildList) {
        if (isAllSelected(skillInfoChildList)) {
            ivSelectAll.setImageResource(2131624066);
            tvSelectAll.setText("取消全选");
        } else {
            ivSelectAll.setImageResource(2131624065);
            tvSelectAll.setText("全选");
        }
    }

    /**
     * Flips a whole category. If every child is selected, all are cleared; otherwise only the
     * unselected ones are set. Each flipped child moves both the selected service's total and the
     * selected category's selectedTotal by one. Example: 4 children with 1 selected turns 3 on,
     * adds 3 to both counters and sets selectedCount to 4; a second call removes 4 and sets it to
     * 0. A null or empty list returns before anything changes.
     */
    public static void toggleSelectAll(ServiceSkillsActivity activity, List<SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean.SkillInfoChildListBean> skillInfoChildList, TextView tvSelectedCount, SelectSkillsAdapter selectSkillsAdapter) {
        int selectedCount;
        if (skillInfoChildList == null || skillInfoChildList.size() <= 0) {
            return;
        }
        boolean isAllSelected = activity.isAllSelected(skillInfoChildList);
        int selectedCount2 = 0;
        if (isAllSelected) {
            for (int i = 0; i < skillInfoChildList.size(); i++) {
                if (skillInfoChildList.get(i).isHasSelected()) {
                    skillInfoChildList.get(i).setHasSelected(false);
                    // Only children that were selected are cleared, so each counter drops by
                    // exactly the number of flags turned off.
                    activity.skillServices.get(activity.selectedServiceIndex).setTotal(Integer.valueOf(activity.skillServices.get(activity.selectedServiceIndex).getTotal().intValue() - 1));
                    activity.skillInfos.get(activity.selectedSkillIndex).setSelectedTotal(activity.skillInfos.get(activity.selectedSkillIndex).getSelectedTotal().intValue() - 1);
                }
            }
            selectedCount = 0;
        } else {
            while (selectedCount2 < skillInfoChildList.size()) {
                if (!skillInfoChildList.get(selectedCount2).isHasSelected()) {
                    skillInfoChildList.get(selectedCount2).setHasSelected(true);
                    activity.skillServices.get(activity.selectedServiceIndex).setTotal(Integer.valueOf(activity.skillServices.get(activity.selectedServiceIndex).getTotal().intValue() + 1));
                    activity.skillInfos.get(activity.selectedSkillIndex).setSelectedTotal(activity.skillInfos.get(activity.selectedSkillIndex).getSelectedTotal().intValue() + 1);
                }
                selectedCount2++;
            }
            // After the loop every child is selected, so the count equals the list size.
            selectedCount = skillInfoChildList.size();
        }
        // All three adapters are redrawn in full because any number of rows may have changed. The
        // counter text is then rebuilt as 已选, the count in a colour resource, then 个.
        activity.selectedCount = selectedCount;
        activity.serviceAdapter.notifyDataSetChanged();
        activity.skillInfoAdapter.notifyDataSetChanged();
        selectSkillsAdapter.notifyDataSetChanged();
        SpanUtils spanUtils = new SpanUtils(tvSelectedCount);
        spanUtils.append("已选 ");
        spanUtils.append("" + selectedCount);
        spanUtils.setForegroundColor(androidx.core.content.ContextCompat.getColor(activity, 2131099888));
        spanUtils.append(" 个");
        spanUtils.create();
    }

    /**
     * Mirrors a tap on service serviceIndex without the same-index check, then selects child
     * childIndex of category categoryIndex and opens that category's popup. selectService must run
     * first because skillInfos.get(categoryIndex) reads the refilled list. A child that is already
     * selected stays as it is, with counters unchanged; this path never deselects. Any exception,
     * such as an index past a list's end, is logged under "TG" and skips the remaining steps.
     */
    public final void selectSearchedSkill(int serviceIndex, int categoryIndex, int childIndex) {
        try {
            this.selectedServiceIndex = serviceIndex;
            selectService(serviceIndex);
            this.serviceAdapter.selectedPosition = serviceIndex;
            this.serviceAdapter.notifyDataSetChanged();
            this.mViewBinding.secondaryRecycler.scrollToPosition(0);
            this.skillInfoAdapter.notifyDataSetChanged();
            this.selectedSkillIndex = categoryIndex;
            if (!this.skillServices.get(serviceIndex).getSkillInfoList().get(categoryIndex).getSkillInfoChildList().get(childIndex).isHasSelected()) {
                this.skillServices.get(serviceIndex).getSkillInfoList().get(categoryIndex).getSkillInfoChildList().get(childIndex).setHasSelected(true);
                // The service total and the category selectedTotal rise together with the flag, as
                // in the popup's tap handler.
                this.skillServices.get(this.selectedServiceIndex).setTotal(Integer.valueOf(this.skillServices.get(this.selectedServiceIndex).getTotal().intValue() + 1));
                this.skillInfos.get(this.selectedSkillIndex).setSelectedTotal(Integer.valueOf(this.skillInfos.get(this.selectedSkillIndex).getSelectedTotal().intValue() + 1));
            }
            // The popup receives the category's updated selectedTotal, so its counter already
            // includes the child just selected.
            showSkillPopup(this.skillServices.get(this.selectedServiceIndex).getDisplayTitle() + "-" + this.skillInfos.get(categoryIndex).getCategoryName(), this.skillInfos.get(categoryIndex).getSelectedTotal(), this.skillServices.get(this.selectedServiceIndex).getSkillInfoList().get(this.selectedSkillIndex).getSkillInfoChildList());
        } catch (Exception e) {
            Log.e("TG", "updateSearchUi: " + e);
        }
    }

    /**
     * Full-screen, focusable popup for one category's children. All toggles
     * change the items of the given list.
     */
    public final void showSkillPopup(String title, int selectedTotal, final List<SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean.SkillInfoChildListBean> skillInfoChildList) {
        // Each call inflates a new layout with no parent and looks its views up by id.
        View popupView = LayoutInflater.from(this).inflate(2131493507, null);
        View viewBlack = popupView.findViewById(2131298351);
        RelativeLayout rlBlack = (RelativeLayout) popupView.findViewById(2131297436);
        TextView tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
        final TextView tvSelectedCount = (TextView) popupView.findViewById(2131298021);
        TextView tvSave = (TextView) popupView.findViewById(2131298121);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(2131297484);
        final ImageView ivSelectAll = (ImageView) popupView.findViewById(2131296778);
        final TextView tvSelectAll = (TextView) popupView.findViewById(2131297926);
        this.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable PopupWindow takes key input, so the back key dismisses it.
        this.popupWindow.setFocusable(true);
        // A null or empty title is shown as an empty string.
        if (StringUtils.isEmpty(title)) {
            title = "";
        }
        tvTitle.setText(title);
        updateSelectAllButton(ivSelectAll, tvSelectAll, skillInfoChildList);
        final SelectSkillsAdapter selectSkillsAdapter = new SelectSkillsAdapter(skillInfoChildList);
        // The image and the label run the same sequence. toggleSelectAll changes the flags first,
        // so updateSelectAllButton then reads the new state.
        View.OnClickListener selectAllClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceSkillsActivity.toggleSelectAll(ServiceSkillsActivity.this, skillInfoChildList, tvSelectedCount, selectSkillsAdapter);
                ServiceSkillsActivity.this.updateSelectAllButton(ivSelectAll, tvSelectAll, skillInfoChildList);
            }
        };
        ivSelectAll.setOnClickListener(selectAllClickListener);
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceSkillsActivity.toggleSelectAll(ServiceSkillsActivity.this, skillInfoChildList, tvSelectedCount, selectSkillsAdapter);
                ServiceSkillsActivity.this.updateSelectAllButton(ivSelectAll, tvSelectAll, skillInfoChildList);
            }
        });
        // The counter starts from the category's stored selectedTotal rather than a recount of the
        // flags.
        this.selectedCount = selectedTotal;
        SpanUtils spanUtils = new SpanUtils(tvSelectedCount);
        spanUtils.append("已选 ");
        spanUtils.append("" + this.selectedCount);
        spanUtils.setForegroundColor(androidx.core.content.ContextCompat.getColor(this, 2131099888));
        spanUtils.append(" 个");
        spanUtils.create();
        // With a null or empty child list, no item listener, layout manager or adapter is set. The
        // grid stays empty, while the title, counter and buttons are still set up.
        if (skillInfoChildList != null && skillInfoChildList.size() > 0) {
            selectSkillsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // One tap flips one child and moves three counters by one in the same
                    // direction: the service total, the category selectedTotal and selectedCount.
                    // Example: with the counter at 2, tapping an unselected child makes it 3 and
                    // adds 1 to both totals.
                    if (skillInfoChildList.get(position).isHasSelected()) {
                        skillInfoChildList.get(position).setHasSelected(false);
                        ServiceSkillsActivity.this.skillServices.get(ServiceSkillsActivity.this.selectedServiceIndex).setTotal(Integer.valueOf(ServiceSkillsActivity.this.skillServices.get(ServiceSkillsActivity.this.selectedServiceIndex).getTotal().intValue() - 1));
                        ServiceSkillsActivity.this.skillInfos.get(ServiceSkillsActivity.this.selectedSkillIndex).setSelectedTotal(Integer.valueOf(ServiceSkillsActivity.this.skillInfos.get(ServiceSkillsActivity.this.selectedSkillIndex).getSelectedTotal().intValue() - 1));
                        ServiceSkillsActivity.this.selectedCount--;
                    } else {
                        skillInfoChildList.get(position).setHasSelected(true);
                        ServiceSkillsActivity.this.skillServices.get(ServiceSkillsActivity.this.selectedServiceIndex).setTotal(Integer.valueOf(ServiceSkillsActivity.this.skillServices.get(ServiceSkillsActivity.this.selectedServiceIndex).getTotal().intValue() + 1));
                        ServiceSkillsActivity.this.skillInfos.get(ServiceSkillsActivity.this.selectedSkillIndex).setSelectedTotal(Integer.valueOf(ServiceSkillsActivity.this.skillInfos.get(ServiceSkillsActivity.this.selectedSkillIndex).getSelectedTotal().intValue() + 1));
                        ServiceSkillsActivity.this.selectedCount++;
                    }
                    SpanUtils spanUtils2 = new SpanUtils(tvSelectedCount);
                    spanUtils2.append("已选 ");
                    spanUtils2.append("" + ServiceSkillsActivity.this.selectedCount);
                    spanUtils2.setForegroundColor(androidx.core.content.ContextCompat.getColor(ServiceSkillsActivity.this, 2131099888));
                    spanUtils2.append(" 个");
                    spanUtils2.create();
                    // Only the changed rows are redrawn: the current service row, the current
                    // category row and the tapped grid cell.
                    ServiceSkillsActivity.this.serviceAdapter.notifyItemChanged(ServiceSkillsActivity.this.selectedServiceIndex);
                    ServiceSkillsActivity.this.skillInfoAdapter.notifyItemChanged(ServiceSkillsActivity.this.selectedSkillIndex);
                    selectSkillsAdapter.notifyItemChanged(position);
                    ServiceSkillsActivity.this.updateSelectAllButton(ivSelectAll, tvSelectAll, skillInfoChildList);
                }
            });
            // Children are laid out three per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(selectSkillsAdapter);
        }
        // Consumes clicks on this view
        viewBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Tapping this layout dismisses the popup currently stored in popupWindow.
        rlBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceSkillsActivity.this.popupWindow.dismiss();
            }
        });
        // Saving from the popup passes true, which saveSkills stores in pendingSave before
        // sending.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceSkillsActivity.saveSkills(ServiceSkillsActivity.this, true);
            }
        });
        // The content view requests full-screen system UI, and the keyboard is hidden before the
        // popup appears.
        this.popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        hideKeyboard();
        // Anchored to the bottom of the decor view.
        this.popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing unless serviceIndex is inside skillServices and that entry is non-null.
     * Otherwise it marks only that service as checked, then clears skillInfos in place and fills
     * it with the service's categories. A null category list leaves skillInfos empty.
     */
    public final void selectService(int serviceIndex) {
        if (this.skillServices != null && this.skillServices.size() > 0 && this.skillServices.size() > serviceIndex && this.skillServices.get(serviceIndex) != null) {
            for (int i = 0; i < this.skillServices.size(); i++) {
                this.skillServices.get(i).setChecked(i == serviceIndex);
            }
            List<SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean> list = this.skillInfos;
            if (list != null) {
                list.clear();
                if (this.skillServices.get(serviceIndex).getSkillInfoList() != null) {
                    this.skillInfos.addAll(this.skillServices.get(serviceIndex).getSkillInfoList());
                }
                // The "OtherServiceSkill" service gets one extra category at the end, a new bean
                // flagged as other, so skillInfos is one longer than that service's own list. This
                // entry exists only in skillInfos, not in the service's skill list.
                if (StringUtils.isEqual("OtherServiceSkill", this.skillServices.get(serviceIndex).getServiceCode())) {
                    SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean other = new SkillInfoAndStatisticsBean.PayloadBean.SkillServicesBean.SkillInfoListBean();
                    other.setOther(true);
                    this.skillInfos.add(other);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles results for request code 202 that carry data. The log shows the category
        // position, which is 0 when the extra is missing.
        if (requestCode == 202 && intent != null) {
            Log.e("TG", "onActivityResult: " + intent.getIntExtra("int_categoriesPosition", 0));
            // Matches the returned search bean into the tree: the service by service id, then the
            // category by category id, then the child by the id of entry categoriesPosition in the
            // bean's categories. The first match selects that child through selectSearchedSkill
            // and returns, so later matches are ignored. Services or categories with null or empty
            // lists are skipped. A failed cast or a categoriesPosition past the list's end is
            // caught and logged.
            if (intent.getSerializableExtra("ser_bean") != null) {
                try {
                    SearchSkillInfoBean.PayloadBean bean = (SearchSkillInfoBean.PayloadBean) intent.getSerializableExtra("ser_bean");
                    int categoriesPosition = intent.getIntExtra("int_categoriesPosition", 0);
                    for (int i = 0; i < this.skillServices.size(); i++) {
                        if (StringUtils.isEqual(bean.getServiceId(), this.skillServices.get(i).getServiceId()) && this.skillServices.get(i).getSkillInfoList() != null && this.skillServices.get(i).getSkillInfoList().size() > 0) {
                            for (int j = 0; j < this.skillServices.get(i).getSkillInfoList().size(); j++) {
                                if (StringUtils.isEqual(bean.getCategoryId(), this.skillServices.get(i).getSkillInfoList().get(j).getCategoryId()) && this.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList() != null && this.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().size() > 0) {
                                    for (int k = 0; k < this.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().size(); k++) {
                                        // Children without an id are matched by name
                                        if (StringUtils.isEmpty(this.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().get(k).getCategoryId())) {
                                            if (StringUtils.isEqual(bean.getCategories().get(categoriesPosition).getCategoryName(), this.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().get(k).getCategoryName())) {
                                                selectSearchedSkill(i, j, k);
                                                return;
                                            }
                                        } else if (StringUtils.isEqual(bean.getCategories().get(categoriesPosition).getCategoryId(), this.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().get(k).getCategoryId())) {
                                            selectSearchedSkill(i, j, k);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("TG", "onActivityResult: " + e);
                }
            }
        }
    }

    /**
     * Hides the keyboard attached to windowTokenView's window token. HIDE_NOT_ALWAYS leaves a
     * keyboard that was shown with SHOW_FORCED.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Skipped when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN.
        if (imm != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            imm.hideSoftInputFromWindow(this.mViewBinding.windowTokenView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // Builds the save request from the selected skills; skills of the "OtherServiceSkill" service are sent by title.
    public static void saveSkills(ServiceSkillsActivity activity, boolean finish) {
        // A new body on each call, so nothing from an earlier save carries over; needUpdateVersion
        // is always set to true.
        activity.saveBody = new SaveSkillsBodyBean();
        activity.saveBody.setNeedUpdateVersion(true);
        if (!StringUtils.isEmpty(activity.customSkill)) {
            activity.saveBody.setCustomSkill(activity.customSkill);
        }
        // If the custom skill is still null here, it becomes an empty string, so the field is
        // never null in the body.
        if (activity.saveBody.getCustomSkill() == null) {
            activity.saveBody.setCustomSkill("");
        }
        // With no services, the body keeps neither skill items nor other titles.
        if (activity.skillServices != null && activity.skillServices.size() > 0) {
            ArrayList<SaveSkillsBodyBean.SkillItemsBean> skillItems = new ArrayList<>();
            ArrayList<String> otherSkillTitles = new ArrayList<>();
            for (int i = 0; i < activity.skillServices.size(); i++) {
                if (activity.skillServices.get(i).getSkillInfoList() != null && activity.skillServices.get(i).getSkillInfoList().size() > 0) {
                    for (int j = 0; j < activity.skillServices.get(i).getSkillInfoList().size(); j++) {
                        if (activity.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList() != null && activity.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().size() > 0) {
                            // For the "OtherServiceSkill" service, selected children are collected
                            // by category name into one flat list across all its categories. Null
                            // children are skipped.
                            if (StringUtils.isEqual("OtherServiceSkill", activity.skillServices.get(i).getServiceCode())) {
                                for (int k = 0; k < activity.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().size(); k++) {
                                    if (activity.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().get(k) != null && activity.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().get(k).isHasSelected()) {
                                        otherSkillTitles.add(activity.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().get(k).getCategoryName());
                                    }
                                }
                            } else {
                                // For every other service, each category yields its own
                                // SkillItemsBean with the ids of its selected children, an empty
                                // select-all list and the service code. Example: a category with
                                // children x (selected) and y (not) gives categoryIds [x]. A
                                // second category of the same service with one selected child
                                // gives a second item with the same code. Categories with nothing
                                // selected give no item.
                                ArrayList<String> categoryIds = new ArrayList<>();
                                for (int k2 = 0; k2 < activity.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().size(); k2++) {
                                    if (activity.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().get(k2) != null && activity.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().get(k2).isHasSelected()) {
                                        categoryIds.add(activity.skillServices.get(i).getSkillInfoList().get(j).getSkillInfoChildList().get(k2).getCategoryId());
                                    }
                                }
                                if (categoryIds.size() > 0) {
                                    SaveSkillsBodyBean.SkillItemsBean skillItem = new SaveSkillsBodyBean.SkillItemsBean();
                                    skillItem.setCategorySelectAll(new ArrayList<>());
                                    skillItem.setCategoryIds(categoryIds);
                                    skillItem.setServiceCode(activity.skillServices.get(i).getServiceCode());
                                    skillItems.add(skillItem);
                                }
                            }
                        }
                    }
                }
            }
            // Skill items are set only when at least one exists. Other titles are set, possibly
            // empty, whenever services exist.
            if (skillItems.size() > 0) {
                activity.saveBody.setSkillItems(skillItems);
            }
            activity.saveBody.setOtherSkillTitles(otherSkillTitles);
        }
        SaveSkillsBodyBean saveBody = activity.saveBody;
        // The request is sent only if at least one of these holds: there is a skill item, the
        // custom skill is non-empty, or there is an other-skill title. Otherwise the toast asks
        // the user to set service skills, and pendingSave keeps its earlier value.
        if (saveBody != null && (saveBody.getSkillItems() != null && activity.saveBody.getSkillItems().size() > 0
                || !StringUtils.isEmpty(activity.saveBody.getCustomSkill())
                || activity.saveBody.getOtherSkillTitles() != null && activity.saveBody.getOtherSkillTitles().size() > 0)) {
            activity.pendingSave = finish;
            ServiceSkillViewModel viewModel = activity.mViewModel;
            SaveSkillsBodyBean body = activity.saveBody;
            ServiceSkillsRepository repository = (ServiceSkillsRepository) viewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<AllSkillInfoBean>> allSkills = viewModel.allSkills;
            // The body is serialised with GsonUtil into a UTF-8 JSON RequestBody. The repository's
            // rxjava method gets the allSkills LiveData, the postAllSkillInfo call and an observer
            // over the same LiveData; initView attached AllSkillsSettingObserver to allSkills.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.toJson(body));
            repository.rxjava(allSkills, repository.apiService().postAllSkillInfo(requestBody),
                    new AllSkillInfoObserver(repository, allSkills));
        } else {
            OrderHelper.showToastApp("请设置服务技能");
        }
    }

    /** Starts MainActivity with index 0, then closes every page but MainActivity. */
    public static void backToMainAct(ServiceSkillsActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("index", 0);
        activity.startActivity(intent);
        StringUtils.finishOtherActivities(MainActivity.class);
    }
}
