/*
 * Finds the data-binding object for an inflated layout. A static table turns each known layout
 * resource id into an index from 1 to 63. getDataBinder looks up that index and requires the root
 * view to carry a tag. It then splits the index into banks of fifty and, in that bank's switch,
 * compares the tag with the one string expected for the layout before building the matching
 * binding class. An unknown layout yields null, while a missing or mismatched tag throws;
 * collectDependencies adds the androidx base adapters mapper.
 */
package quaralix.esaipay.com.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.format.AppHelper;

import app.binding.AccountDetailListBindingImpl;
import app.binding.CancelAccount2BindingImpl;
import app.binding.IncomeStatisticsBinding2;
import app.binding.QuoteCategoryAndPriceBinding2;
import app.binding.NearbyOrderFragmentBinding;
import app.binding.CancelAccount3Binding2;
import app.binding.ModifyContactPhoneBinding2;
import app.binding.TabLayoutBinding;
import app.binding.ToolbarBinding;
import app.binding.AddBankCardBindingImpl;
import app.binding.CancelAccountBindingImpl;
import app.binding.ModifyRealNameBindingImpl;
import app.binding.RealNameOcrBinding2;
import app.binding.HelpFilterBinding;
import app.binding.AddBankCardByCodeBinding2;
import app.binding.AlternativeOwnerAcceptanceBinding;
import app.binding.ChangeWorkerAuditBinding2;
import app.binding.ModifySuccessBinding2;
import app.binding.SearchServiceSkillsBinding;
import app.binding.NearbyOrderSortBinding;
import app.binding.SearchSkillsBinding2;
import app.binding.OrderFeedbackBinding;
import app.binding.ServiceSkillsBinding;
import app.binding.RelativeLayoutBindingImpl;
import app.binding.ListWithToolbarBindingImpl;
import app.binding.CompanyCertificationBindingImpl;
import app.binding.OutstandingOrdersBindingImpl;
import app.binding.SettlementResultBindingImpl;
import app.binding.ListLayoutBindingImpl;
import app.binding.ArrearsDetailBindingImpl;
import app.binding.ConfirmMeasurementDataBindingImpl;
import app.binding.OwnerAcceptanceBinding2;
import app.binding.ActivityShootVideoBindingImpl;
import app.binding.VideoListBindingImpl;
import app.binding.ActivityAutoGrabOrderBinding;
import app.binding.NearbyOrderItemBindingImpl;
import app.binding.AutoQuoteBindingImpl;
import app.binding.EvaluationCenterBindingImpl;
import app.binding.WithdrawBindingImpl;
import app.binding.ToolbarContentBindingImpl;
import app.binding.FinishedSamplePictureBindingImpl;
import app.binding.PickUpGoodsAcceptanceBinding2;
import app.binding.VerifyIdentityBinding2;
import app.binding.NearbyOrderFilterBinding;
import app.binding.AutoWithdrawProtocolBinding2;
import app.binding.HelpCenterBindingImpl;
import app.binding.PickUpGoodsResultBindingImpl;
import app.binding.WithdrawResultBindingImpl;
import app.binding.NearbyOrderFilterBindingImpl;
import app.binding.BillBindingImpl;
import app.binding.HelpCenterDetailBinding2;
import app.binding.PlayVideoBinding2;
import app.binding.WithdrawToBankBinding2;
import app.binding.NearbyOrderFilterBinding3;
import app.binding.BindingBankCardBindingImpl;
import app.binding.BindingBankCardStatusBindingImpl;
import app.binding.HelpSearchBindingImpl;
import app.binding.CustomerServiceBinding;
import app.binding.WorkCardBinding;
import app.binding.CancelAccountBinding2;
import app.binding.HighOpinionGuideBinding;
import app.binding.QualityAssuranceBinding;
import app.binding.OrderDetailBinding;

/**
 * Its only state is the static LAYOUT_IDS table. The table is written only in the static
 * initializer and afterwards only read, so every call to either getDataBinder sees the same 63
 * entries, and no binding is kept between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the 1-based index used by the switch in b()
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(63);

    static {
        // Values run from 1 to 63 with no gaps or repeats, and each one needs a matching case in
        // the single-view getDataBinder. An index with no case falls into a default branch, and
        // the lookup then returns null even though the layout is registered. Zero is never stored,
        // because get() also reports 0 for an id that was never put.
        LAYOUT_IDS.put(R.layout.activity_account_detail_list, 1);
        // Example: R.layout.activity_add_bank_card maps to 2, which gives bank (2 - 1) / 50 = 0.
        // It reaches case 2 of the lower switch and only accepts the tag
        // "layout/activity_add_bank_card_0".
        LAYOUT_IDS.put(R.layout.activity_add_bank_card, 2);
        LAYOUT_IDS.put(R.layout.activity_add_bank_card_by_code, 3);
        LAYOUT_IDS.put(R.layout.activity_alternative_owner_acceptance, 4);
        LAYOUT_IDS.put(R.layout.activity_appeal_record, 5);
        LAYOUT_IDS.put(R.layout.activity_arrears_detail, 6);
        LAYOUT_IDS.put(R.layout.activity_auto_grab_order, 7);
        LAYOUT_IDS.put(R.layout.activity_auto_quote, 8);
        LAYOUT_IDS.put(R.layout.activity_auto_withdraw_protocol, 9);
        // Example: R.layout.activity_bill maps to 10, which gives bank (10 - 1) / 50 = 0. It
        // reaches case 10 of the lower switch, where a BillBindingImpl is built if the tag is
        // "layout/activity_bill_0".
        LAYOUT_IDS.put(R.layout.activity_bill, 10);
        LAYOUT_IDS.put(R.layout.activity_binding_bank_card, 11);
        LAYOUT_IDS.put(R.layout.activity_binding_bank_card_status, 12);
        LAYOUT_IDS.put(R.layout.activity_cancel_account, 13);
        // Indices 13 to 16 belong to layouts whose names differ only by a trailing digit. The tag
        // literals in getDataBinder include that digit, so each of these four indices accepts
        // exactly one of four distinct tags.
        LAYOUT_IDS.put(R.layout.activity_cancel_account1, 14);
        LAYOUT_IDS.put(R.layout.activity_cancel_account2, 15);
        LAYOUT_IDS.put(R.layout.activity_cancel_account3, 16);
        LAYOUT_IDS.put(R.layout.activity_change_worker_audit, 17);
        LAYOUT_IDS.put(R.layout.activity_choose_open_bank, 18);
        LAYOUT_IDS.put(R.layout.activity_company_certification, 19);
        LAYOUT_IDS.put(R.layout.activity_confirm_measurement_data, 20);
        LAYOUT_IDS.put(R.layout.activity_evaluation_center, 21);
        LAYOUT_IDS.put(R.layout.activity_finished_sample_picture, 22);
        LAYOUT_IDS.put(R.layout.activity_help_center, 23);
        LAYOUT_IDS.put(R.layout.activity_help_center_detail, 24);
        LAYOUT_IDS.put(R.layout.activity_help_search, 25);
        LAYOUT_IDS.put(R.layout.activity_high_opinion_guide, 26);
        LAYOUT_IDS.put(R.layout.activity_income_statistics, 27);
        LAYOUT_IDS.put(R.layout.activity_modify_contact_phone, 28);
        LAYOUT_IDS.put(R.layout.activity_modify_real_name, 29);
        LAYOUT_IDS.put(R.layout.activity_modify_success, 30);
        LAYOUT_IDS.put(R.layout.activity_order_feedback, 31);
        LAYOUT_IDS.put(R.layout.activity_outstanding_orders, 32);
        LAYOUT_IDS.put(R.layout.activity_owner_acceptance, 33);
        LAYOUT_IDS.put(R.layout.activity_penalty_appeal, 34);
        LAYOUT_IDS.put(R.layout.activity_pick_up_goods_acceptance, 35);
        LAYOUT_IDS.put(R.layout.activity_pick_up_goods_result, 36);
        LAYOUT_IDS.put(R.layout.activity_play_video, 37);
        LAYOUT_IDS.put(R.layout.activity_problem_list, 38);
        LAYOUT_IDS.put(R.layout.activity_quality_assurance, 39);
        LAYOUT_IDS.put(R.layout.activity_quote_category_and_price, 40);
        LAYOUT_IDS.put(R.layout.activity_quoted_record, 41);
        LAYOUT_IDS.put(R.layout.activity_real_name_ocr, 42);
        LAYOUT_IDS.put(R.layout.activity_search_service_skills, 43);
        LAYOUT_IDS.put(R.layout.activity_service_skills, 44);
        LAYOUT_IDS.put(R.layout.activity_settlement_result, 45);
        LAYOUT_IDS.put(R.layout.activity_shoot_video, 46);
        LAYOUT_IDS.put(R.layout.activity_system_maintenance, 47);
        LAYOUT_IDS.put(R.layout.activity_verify_identity, 48);
        LAYOUT_IDS.put(R.layout.activity_withdraw_result, 49);
        // Index 50 is the last entry of the first bank, since (50 - 1) / 50 = 0.
        // activity_withdraw_to_bank is therefore handled by the lower switch, although it sits
        // next to index 51 here.
        LAYOUT_IDS.put(R.layout.activity_withdraw_to_bank, 50);
        // Index 51 opens the second bank, since (51 - 1) / 50 = 1. From here up to 63 the cases
        // live in the switch guarded by group == 1, so a new entry numbered above 50 needs its
        // case added there.
        LAYOUT_IDS.put(R.layout.activity_work_card, 51);
        LAYOUT_IDS.put(R.layout.fragment_message, 52);
        LAYOUT_IDS.put(R.layout.fragment_nearby_order, 53);
        // Example: include_binding_toolbar maps to 54, which gives bank (54 - 1) / 50 = 1. The
        // view must carry the tag "layout/include_binding_toolbar_0" to get a ToolbarBinding.
        LAYOUT_IDS.put(R.layout.include_binding_toolbar, 54);
        LAYOUT_IDS.put(R.layout.include_nearby_no_data, 55);
        LAYOUT_IDS.put(R.layout.include_nearby_order_tab, 56);
        LAYOUT_IDS.put(R.layout.item_message, 57);
        LAYOUT_IDS.put(R.layout.pop_nearby_order_filter, 58);
        LAYOUT_IDS.put(R.layout.pop_nearby_order_sort, 59);
        LAYOUT_IDS.put(R.layout.recycler_item_nearby_order, 60);
        LAYOUT_IDS.put(R.layout.recycler_item_nearby_order_filter_input, 61);
        LAYOUT_IDS.put(R.layout.recycler_item_nearby_order_filter_input_range, 62);
        // The highest index, 63, equals the capacity passed to the SparseIntArray constructor, so
        // the table starts large enough for every entry. Adding a layout means taking index 64,
        // putting it here and adding a case to the upper switch. Without that case, the default
        // branch returns null.
        LAYOUT_IDS.put(R.layout.recycler_item_nearby_order_filter_select, 63);
    }

    /**
     * Names the other mappers the data-binding runtime should also consult. A layout id for which
     * this class returns null can then be tried against those mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below. A new list and a new mapper
        // instance are created on every call, so nothing is shared between calls.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The androidx base adapters mapper is the only dependency. No other module's mapper is
        // reached through this list.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a single-root layout. It turns layoutId into an index, returns null
     * when the index is unregistered and requires a non-null tag on view. It then picks the bank
     * from the index, checks the tag and constructs the binding. Unlike an unknown id, a
     * registered id with a missing or wrong tag is treated as an error and throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The case branches replace this null with a new binding. It stays null only if the bank
        // is neither 0 nor 1, and the highest stored index, 63, gives bank 1, so the current table
        // never leaves it null that way.
        ViewDataBinding viewDataBinding = null;
        // SparseIntArray.get returns 0 for a key that was never put, so a layout id that is not in
        // LAYOUT_IDS comes back as 0 here.
        int index = LAYOUT_IDS.get(layoutId);
        // This check runs before the tag is read. A view of an unregistered layout therefore gets
        // null even when it has no tag, instead of the "view must have a tag" exception.
        if (index <= 0) {
            return null;
        }
        // The tag is read once and compared by String.equals against literals. A tag that is not a
        // String, or a String with other text, fails every comparison and leads to the
        // IllegalArgumentException of its case.
        Object tag = view.getTag();
        // A null tag skips all matching and reaches the RuntimeException at the end of the method.
        // A missing tag is thus reported with a different exception type and message than a wrong
        // one.
        if (tag != null) {
            // Layouts are handled in groups of 50
            int group = (index - 1) / 50;
            // Bank 0, indices 1 to 50, is handled by the else branch further down. This branch
            // only runs for indices above 50.
            if (group != 0) {
                // Only bank 1 has a switch. Example: index 63 gives (63 - 1) / 50 = 1 and enters
                // here. An index of 101 or more would give bank 2, skip every switch and return
                // the unassigned null.
                if (group == 1) {
                    // Cases 51 to 63 mirror the upper part of LAYOUT_IDS. The default branch takes
                    // any index from 64 to 100, a range that has no cases.
                    switch (index) {
                        case 51:
                            // The expected tag is "layout/" followed by the layout name and "_0",
                            // so for index 51 it is "layout/activity_work_card_0". The comparison
                            // is exact, so a tag with any other prefix or suffix is rejected here.
                            if ("layout/activity_work_card_0".equals(tag)) {
                                // Each case builds one binding class from the caller's
                                // bindingComponent and view. Which class a layout gets is set only
                                // by this pairing inside the switch, not by LAYOUT_IDS.
                                viewDataBinding = new WorkCardBinding(bindingComponent, view);
                                // break leaves the switch with the binding assigned, and control
                                // moves to the return after the outer if/else. Every case either
                                // breaks this way or throws, so no case falls through into the
                                // next one.
                                break;
                            } else {
                                // The message passes a fixed prefix naming the layout, together
                                // with the received tag, to AppHelper.concatObject. The exception
                                // is not caught in this class, so it reaches whoever asked for the
                                // binding.
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_work_card is invalid. Received: ", tag));
                            }
                        case 52:
                            if ("layout/fragment_message_0".equals(tag)) {
                                viewDataBinding = new OrderDetailBinding(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for fragment_message is invalid. Received: ", tag));
                            }
                        case 53:
                            if ("layout/fragment_nearby_order_0".equals(tag)) {
                                // Example: a view inflated from fragment_nearby_order with tag
                                // "layout/fragment_nearby_order_0" gives index 53 and bank (53 -
                                // 1) / 50 = 1. It lands on this case, which returns a new
                                // NearbyOrderFragmentBinding.
                                viewDataBinding = new NearbyOrderFragmentBinding(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for fragment_nearby_order is invalid. Received: ", tag));
                            }
                        case 54:
                            if ("layout/include_binding_toolbar_0".equals(tag)) {
                                viewDataBinding = new ToolbarBinding(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for include_binding_toolbar is invalid. Received: ", tag));
                            }
                        case 55:
                            if ("layout/include_nearby_no_data_0".equals(tag)) {
                                // Example: include_nearby_no_data is index 55, and (55 - 1) / 50 =
                                // 1 sends it here. A view tagged "layout/include_nearby_no_data_0"
                                // gets a HelpFilterBinding, and any other non-null tag throws.
                                viewDataBinding = new HelpFilterBinding(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for include_nearby_no_data is invalid. Received: ", tag));
                            }
                        case 56:
                            if ("layout/include_nearby_order_tab_0".equals(tag)) {
                                viewDataBinding = new NearbyOrderSortBinding(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for include_nearby_order_tab is invalid. Received: ", tag));
                            }
                        case 57:
                            if ("layout/item_message_0".equals(tag)) {
                                // Example: item_message is index 57, and (57 - 1) / 50 = 1 keeps
                                // it in this switch. Each call with a matching tag builds a new
                                // RelativeLayoutBindingImpl.
                                viewDataBinding = new RelativeLayoutBindingImpl(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for item_message is invalid. Received: ", tag));
                            }
                        case 58:
                            if ("layout/pop_nearby_order_filter_0".equals(tag)) {
                                viewDataBinding = new ListLayoutBindingImpl(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for pop_nearby_order_filter is invalid. Received: ", tag));
                            }
                        case 59:
                            if ("layout/pop_nearby_order_sort_0".equals(tag)) {
                                // Indices 58 and 59 have tags that differ only in "filter" versus
                                // "sort". Each case accepts only its own literal, so a view
                                // registered as 59 but tagged for 58 throws here.
                                viewDataBinding = new VideoListBindingImpl(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for pop_nearby_order_sort is invalid. Received: ", tag));
                            }
                        case 60:
                            if ("layout/recycler_item_nearby_order_0".equals(tag)) {
                                viewDataBinding = new NearbyOrderItemBindingImpl(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for recycler_item_nearby_order is invalid. Received: ", tag));
                            }
                        case 61:
                            if ("layout/recycler_item_nearby_order_filter_input_0".equals(tag)) {
                                // Example: recycler_item_nearby_order_filter_input is index 61,
                                // and (61 - 1) / 50 = 1. It needs the tag
                                // "layout/recycler_item_nearby_order_filter_input_0" and gets a
                                // NearbyOrderFilterBinding.
                                viewDataBinding = new NearbyOrderFilterBinding(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for recycler_item_nearby_order_filter_input is invalid. Received: ", tag));
                            }
                        case 62:
                            if ("layout/recycler_item_nearby_order_filter_input_range_0".equals(tag)) {
                                // Indices 61 and 62 differ only by the "_range" part of the layout
                                // name. A view registered as 62 but tagged
                                // "layout/recycler_item_nearby_order_filter_input_0" throws here
                                // instead of matching case 61, because only the registered index
                                // picks the case.
                                viewDataBinding = new NearbyOrderFilterBindingImpl(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for recycler_item_nearby_order_filter_input_range is invalid. Received: ", tag));
                            }
                        case 63:
                            if ("layout/recycler_item_nearby_order_filter_select_0".equals(tag)) {
                                // This is the last case of bank 1. Index 63 is also the highest
                                // value stored in LAYOUT_IDS.
                                viewDataBinding = new NearbyOrderFilterBinding3(bindingComponent, view);
                                break;
                            } else {
                                throw new IllegalArgumentException(AppHelper.concatObject("The tag for recycler_item_nearby_order_filter_select is invalid. Received: ", tag));
                            }
                        // Reached only for an index between 64 and 100, because bank 1 spans 51 to
                        // 100. No such index is stored now, so an entry added there without a case
                        // makes the lookup return null rather than throw.
                        default:
                            return null;
                    }
                }
            } else {
                // Bank 0 covers indices 1 to 50, since (1 - 1) / 50 and (50 - 1) / 50 both give 0.
                // All fifty have a case.
                switch (index) {
                    case 1:
                        // Example: activity_account_detail_list maps to 1, which gives bank 0.
                        // With the tag "layout/activity_account_detail_list_0", an
                        // AccountDetailListBindingImpl is built and returned.
                        if ("layout/activity_account_detail_list_0".equals(tag)) {
                            viewDataBinding = new AccountDetailListBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_account_detail_list is invalid. Received: ", tag));
                        }
                    case 2:
                        if ("layout/activity_add_bank_card_0".equals(tag)) {
                            viewDataBinding = new AddBankCardBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_add_bank_card is invalid. Received: ", tag));
                        }
                    case 3:
                        if ("layout/activity_add_bank_card_by_code_0".equals(tag)) {
                            viewDataBinding = new AddBankCardByCodeBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_add_bank_card_by_code is invalid. Received: ", tag));
                        }
                    case 4:
                        if ("layout/activity_alternative_owner_acceptance_0".equals(tag)) {
                            viewDataBinding = new AlternativeOwnerAcceptanceBinding(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_alternative_owner_acceptance is invalid. Received: ", tag));
                        }
                    case 5:
                        if ("layout/activity_appeal_record_0".equals(tag)) {
                            // Example: activity_appeal_record is index 5, which gives bank (5 - 1)
                            // / 50 = 0. The tag "layout/activity_appeal_record_0" yields a
                            // ListWithToolbarBindingImpl, the class this case pairs with that
                            // layout.
                            viewDataBinding = new ListWithToolbarBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_appeal_record is invalid. Received: ", tag));
                        }
                    case 6:
                        if ("layout/activity_arrears_detail_0".equals(tag)) {
                            viewDataBinding = new ArrearsDetailBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_arrears_detail is invalid. Received: ", tag));
                        }
                    case 7:
                        if ("layout/activity_auto_grab_order_0".equals(tag)) {
                            // Example: activity_auto_grab_order is index 7, which gives bank 0. A
                            // matching tag builds an ActivityAutoGrabOrderBinding, and a null tag
                            // never reaches this case because it is caught before the bank is
                            // chosen.
                            viewDataBinding = new ActivityAutoGrabOrderBinding(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_auto_grab_order is invalid. Received: ", tag));
                        }
                    case 8:
                        if ("layout/activity_auto_quote_0".equals(tag)) {
                            viewDataBinding = new AutoQuoteBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_auto_quote is invalid. Received: ", tag));
                        }
                    case 9:
                        if ("layout/activity_auto_withdraw_protocol_0".equals(tag)) {
                            viewDataBinding = new AutoWithdrawProtocolBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_auto_withdraw_protocol is invalid. Received: ", tag));
                        }
                    case 10:
                        if ("layout/activity_bill_0".equals(tag)) {
                            viewDataBinding = new BillBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_bill is invalid. Received: ", tag));
                        }
                    case 11:
                        if ("layout/activity_binding_bank_card_0".equals(tag)) {
                            viewDataBinding = new BindingBankCardBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_binding_bank_card is invalid. Received: ", tag));
                        }
                    case 12:
                        if ("layout/activity_binding_bank_card_status_0".equals(tag)) {
                            viewDataBinding = new BindingBankCardStatusBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_binding_bank_card_status is invalid. Received: ", tag));
                        }
                    case 13:
                        if ("layout/activity_cancel_account_0".equals(tag)) {
                            viewDataBinding = new CancelAccountBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_cancel_account is invalid. Received: ", tag));
                        }
                    case 14:
                        // Example: a view registered as activity_cancel_account1 (index 14) but
                        // tagged "layout/activity_cancel_account_0" fails this check and throws.
                        // It is not bound as case 13, because the registered index alone picks the
                        // case.
                        if ("layout/activity_cancel_account1_0".equals(tag)) {
                            viewDataBinding = new CancelAccountBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_cancel_account1 is invalid. Received: ", tag));
                        }
                    case 15:
                        if ("layout/activity_cancel_account2_0".equals(tag)) {
                            viewDataBinding = new CancelAccount2BindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_cancel_account2 is invalid. Received: ", tag));
                        }
                    case 16:
                        if ("layout/activity_cancel_account3_0".equals(tag)) {
                            viewDataBinding = new CancelAccount3Binding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_cancel_account3 is invalid. Received: ", tag));
                        }
                    case 17:
                        if ("layout/activity_change_worker_audit_0".equals(tag)) {
                            viewDataBinding = new ChangeWorkerAuditBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_change_worker_audit is invalid. Received: ", tag));
                        }
                    case 18:
                        if ("layout/activity_choose_open_bank_0".equals(tag)) {
                            // Example: activity_choose_open_bank is index 18, and (18 - 1) / 50 =
                            // 0. Its required tag is "layout/activity_choose_open_bank_0", which
                            // yields a SearchSkillsBinding2.
                            viewDataBinding = new SearchSkillsBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_choose_open_bank is invalid. Received: ", tag));
                        }
                    case 19:
                        if ("layout/activity_company_certification_0".equals(tag)) {
                            viewDataBinding = new CompanyCertificationBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_company_certification is invalid. Received: ", tag));
                        }
                    case 20:
                        if ("layout/activity_confirm_measurement_data_0".equals(tag)) {
                            viewDataBinding = new ConfirmMeasurementDataBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_confirm_measurement_data is invalid. Received: ", tag));
                        }
                    case 21:
                        if ("layout/activity_evaluation_center_0".equals(tag)) {
                            viewDataBinding = new EvaluationCenterBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_evaluation_center is invalid. Received: ", tag));
                        }
                    case 22:
                        if ("layout/activity_finished_sample_picture_0".equals(tag)) {
                            viewDataBinding = new FinishedSamplePictureBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_finished_sample_picture is invalid. Received: ", tag));
                        }
                    case 23:
                        if ("layout/activity_help_center_0".equals(tag)) {
                            viewDataBinding = new HelpCenterBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_help_center is invalid. Received: ", tag));
                        }
                    case 24:
                        if ("layout/activity_help_center_detail_0".equals(tag)) {
                            viewDataBinding = new HelpCenterDetailBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_help_center_detail is invalid. Received: ", tag));
                        }
                    case 25:
                        if ("layout/activity_help_search_0".equals(tag)) {
                            viewDataBinding = new HelpSearchBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_help_search is invalid. Received: ", tag));
                        }
                    case 26:
                        if ("layout/activity_high_opinion_guide_0".equals(tag)) {
                            viewDataBinding = new HighOpinionGuideBinding(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_high_opinion_guide is invalid. Received: ", tag));
                        }
                    case 27:
                        if ("layout/activity_income_statistics_0".equals(tag)) {
                            // Example: activity_income_statistics is index 27, and (27 - 1) / 50 =
                            // 0. A matching tag returns an IncomeStatisticsBinding2 built from the
                            // given view.
                            viewDataBinding = new IncomeStatisticsBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_income_statistics is invalid. Received: ", tag));
                        }
                    case 28:
                        if ("layout/activity_modify_contact_phone_0".equals(tag)) {
                            viewDataBinding = new ModifyContactPhoneBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_modify_contact_phone is invalid. Received: ", tag));
                        }
                    case 29:
                        if ("layout/activity_modify_real_name_0".equals(tag)) {
                            viewDataBinding = new ModifyRealNameBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_modify_real_name is invalid. Received: ", tag));
                        }
                    case 30:
                        if ("layout/activity_modify_success_0".equals(tag)) {
                            viewDataBinding = new ModifySuccessBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_modify_success is invalid. Received: ", tag));
                        }
                    case 31:
                        if ("layout/activity_order_feedback_0".equals(tag)) {
                            viewDataBinding = new OrderFeedbackBinding(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_order_feedback is invalid. Received: ", tag));
                        }
                    case 32:
                        if ("layout/activity_outstanding_orders_0".equals(tag)) {
                            viewDataBinding = new OutstandingOrdersBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_outstanding_orders is invalid. Received: ", tag));
                        }
                    case 33:
                        if ("layout/activity_owner_acceptance_0".equals(tag)) {
                            viewDataBinding = new OwnerAcceptanceBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_owner_acceptance is invalid. Received: ", tag));
                        }
                    case 34:
                        if ("layout/activity_penalty_appeal_0".equals(tag)) {
                            // Example: activity_penalty_appeal is index 34, which gives bank 0.
                            // The tag "layout/activity_penalty_appeal_0" yields a
                            // WithdrawBindingImpl.
                            viewDataBinding = new WithdrawBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_penalty_appeal is invalid. Received: ", tag));
                        }
                    case 35:
                        if ("layout/activity_pick_up_goods_acceptance_0".equals(tag)) {
                            viewDataBinding = new PickUpGoodsAcceptanceBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_pick_up_goods_acceptance is invalid. Received: ", tag));
                        }
                    case 36:
                        if ("layout/activity_pick_up_goods_result_0".equals(tag)) {
                            viewDataBinding = new PickUpGoodsResultBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_pick_up_goods_result is invalid. Received: ", tag));
                        }
                    case 37:
                        if ("layout/activity_play_video_0".equals(tag)) {
                            viewDataBinding = new PlayVideoBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_play_video is invalid. Received: ", tag));
                        }
                    case 38:
                        if ("layout/activity_problem_list_0".equals(tag)) {
                            viewDataBinding = new CustomerServiceBinding(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_problem_list is invalid. Received: ", tag));
                        }
                    case 39:
                        if ("layout/activity_quality_assurance_0".equals(tag)) {
                            viewDataBinding = new QualityAssuranceBinding(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_quality_assurance is invalid. Received: ", tag));
                        }
                    case 40:
                        if ("layout/activity_quote_category_and_price_0".equals(tag)) {
                            viewDataBinding = new QuoteCategoryAndPriceBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_quote_category_and_price is invalid. Received: ", tag));
                        }
                    case 41:
                        if ("layout/activity_quoted_record_0".equals(tag)) {
                            // Example: activity_quoted_record is index 41, and (41 - 1) / 50 = 0.
                            // A view with the tag "layout/activity_quoted_record_0" gets a
                            // TabLayoutBinding.
                            viewDataBinding = new TabLayoutBinding(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_quoted_record is invalid. Received: ", tag));
                        }
                    case 42:
                        if ("layout/activity_real_name_ocr_0".equals(tag)) {
                            viewDataBinding = new RealNameOcrBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_real_name_ocr is invalid. Received: ", tag));
                        }
                    case 43:
                        if ("layout/activity_search_service_skills_0".equals(tag)) {
                            viewDataBinding = new SearchServiceSkillsBinding(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_search_service_skills is invalid. Received: ", tag));
                        }
                    case 44:
                        if ("layout/activity_service_skills_0".equals(tag)) {
                            viewDataBinding = new ServiceSkillsBinding(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_service_skills is invalid. Received: ", tag));
                        }
                    case 45:
                        if ("layout/activity_settlement_result_0".equals(tag)) {
                            viewDataBinding = new SettlementResultBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_settlement_result is invalid. Received: ", tag));
                        }
                    case 46:
                        if ("layout/activity_shoot_video_0".equals(tag)) {
                            viewDataBinding = new ActivityShootVideoBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_shoot_video is invalid. Received: ", tag));
                        }
                    case 47:
                        if ("layout/activity_system_maintenance_0".equals(tag)) {
                            // Example: activity_system_maintenance is index 47, which gives bank
                            // 0. Its matching tag produces a ToolbarContentBindingImpl.
                            viewDataBinding = new ToolbarContentBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_system_maintenance is invalid. Received: ", tag));
                        }
                    case 48:
                        if ("layout/activity_verify_identity_0".equals(tag)) {
                            viewDataBinding = new VerifyIdentityBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_verify_identity is invalid. Received: ", tag));
                        }
                    case 49:
                        if ("layout/activity_withdraw_result_0".equals(tag)) {
                            viewDataBinding = new WithdrawResultBindingImpl(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_withdraw_result is invalid. Received: ", tag));
                        }
                    case 50:
                        if ("layout/activity_withdraw_to_bank_0".equals(tag)) {
                            // Example: activity_withdraw_to_bank is index 50, and (50 - 1) / 50 =
                            // 0 still selects this switch. It is the highest index handled in bank
                            // 0.
                            viewDataBinding = new WithdrawToBankBinding2(bindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(AppHelper.concatObject("The tag for activity_withdraw_to_bank is invalid. Received: ", tag));
                        }
                    // Would be reached only by an index from 1 to 50 without a case. All fifty are
                    // covered, so with the current table this returns null only if a case is
                    // removed.
                    default:
                        return null;
                }
            }
            // Returns the binding built by a matching case, or the initial null when the bank was
            // neither 0 nor 1. A non-null result is a new object on each call, because this class
            // keeps no cache.
            return viewDataBinding;
        }
        // Reached only when the tag is null, because unknown ids returned earlier and every
        // non-null tag either matched or threw. A registered layout's view must therefore carry a
        // tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Overload for layouts whose inflation produced several root views. It never builds a binding:
     * it returns null on every path that does not throw, and it throws only for an untagged first
     * view of a registered layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions are checked left to right, so a null or empty array returns null before
        // views[0] is read, and an unregistered id returns null without reading the tag. Example:
        // a two-view array for activity_bill whose first view has no tag throws, while the same
        // array with a tagged first view returns null.
        if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // None of the 63 registered layouts gets a multi-view binding here. Callers receive null
        // for them, just as they do for unknown ids.
        return null;
    }
}
