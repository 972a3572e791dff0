/*
 * Maps layout resource ids to generated binding classes for the data binding runtime. A static
 * SparseIntArray turns each of 48 R.layout ids into a dense local number from 1 to 48.
 * getDataBinder switches on that number, checks that the root view's tag names the same layout,
 * and builds the matching binding from the given component and view. getLayoutId goes the other
 * way: it turns a tag string back into an R.layout id by reflection and reports 0 for layouts
 * outside the table. The table is filled once in the static initializer and is only read after
 * that, and collectDependencies hands the base adapters mapper to the code that combines mappers.
 */
package com.zendaren;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.zendaren.databinding.ActivityChangePasswordBinding;
import com.zendaren.databinding.ActivityReverseRequestBinding;
import com.zendaren.databinding.FragmentDistributorBinding;
import com.zendaren.databinding.ActivityActivationBinding;
import com.zendaren.databinding.ActivityChangePinBinding;
import com.zendaren.databinding.ActivitySalesSummaryReportBinding;
import com.zendaren.databinding.FragmentDthBinding;
import com.zendaren.databinding.ActivityAddBenefiaryBinding;
import com.zendaren.databinding.ActivityDayReportBinding;
import com.zendaren.databinding.ActivitySearchNumber2Binding;
import com.zendaren.databinding.FragmentHomeBinding;
import com.zendaren.databinding.ActivityAddBeneficiaryBinding;
import com.zendaren.databinding.ActivityElectricityBinding;
import com.zendaren.databinding.ActivitySearchNumberAmoneyTransferBinding;
import com.zendaren.databinding.FragmentMoreBinding;
import com.zendaren.databinding.ActivityAdmrAddBeneficiaryBinding;
import com.zendaren.databinding.ActivityFcmDialogBinding;
import com.zendaren.databinding.ActivitySearchNumberBinding;
import com.zendaren.databinding.FragmentPrepaidBinding;
import com.zendaren.databinding.ActivityBalRevReqReportBinding;
import com.zendaren.databinding.ActivityBalanceReportBinding;
import com.zendaren.databinding.ActivityFreeUserRagistrationBinding;
import com.zendaren.databinding.ActivityStockRequestBinding;
import com.zendaren.databinding.FragmentRetailerBinding;
import com.zendaren.databinding.ActivityBalanceRequestBinding;
import com.zendaren.databinding.ActivityLoginBinding;
import com.zendaren.databinding.ActivityTransferAdmrBinding;
import com.zendaren.databinding.FragmentSuperDistributorBinding;
import com.zendaren.databinding.ActivityBalanceRequestReportBinding;
import com.zendaren.databinding.ActivityMoneyTxReportBinding;
import com.zendaren.databinding.ActivityTransferBinding;
import com.zendaren.databinding.NewRechargeScreenBinding;
import com.zendaren.databinding.ActivityBalanceTransferBinding;
import com.zendaren.databinding.ActivityNotificationHistoryBinding;
import com.zendaren.databinding.ActivityWalletToWalletTransferBinding;
import com.zendaren.databinding.RechargeDialogCustomBinding;
import com.zendaren.databinding.ActivityBankDetailsBinding;
import com.zendaren.databinding.ActivityPurchaseReportBinding;
import com.zendaren.databinding.ActivityWalletTransferReportBinding;
import com.zendaren.databinding.ActivityCashCollectionBinding;
import com.zendaren.databinding.ActivityRechargeReportReceiptBinding;
import com.zendaren.databinding.AdapterNotificationHistoryBinding;
import com.zendaren.databinding.ActivityCashCollectionReportBinding;
import com.zendaren.databinding.ActivityReportReceiptBinding;
import com.zendaren.databinding.FragmentDashboardBinding;
import com.zendaren.databinding.ActivityChangeMobileNumberBinding;
import com.zendaren.databinding.ActivityReverseBinding;
import com.zendaren.databinding.FragmentDistributorAdminDashboardBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every answer covers just the 48 layouts in layoutIds. For any other layout id the single-view
 * getDataBinder returns null, the multi-root one returns null, and getLayoutId returns 0. So this
 * mapper never claims a layout it has no binding class for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run densely from 1 to 48 in the order of the layout names. None is 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder, the multi-root
   * getDataBinder and getLayoutId all read a result above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYACTIVATION = 1;

  /**
   * activity_add_benefiary here and activity_add_beneficiary in the next constant are two separate
   * layouts, each with its own number, put, case and binding class. Keep both spellings, since
   * each must match its R.layout field and its tag string exactly.
   */
  private static final int LAYOUT_ACTIVITYADDBENEFIARY = 2;

  private static final int LAYOUT_ACTIVITYADDBENEFICIARY = 3;

  private static final int LAYOUT_ACTIVITYADMRADDBENEFICIARY = 4;

  private static final int LAYOUT_ACTIVITYBALREVREQREPORT = 5;

  private static final int LAYOUT_ACTIVITYBALANCEREPORT = 6;

  private static final int LAYOUT_ACTIVITYBALANCEREQUEST = 7;

  private static final int LAYOUT_ACTIVITYBALANCEREQUESTREPORT = 8;

  private static final int LAYOUT_ACTIVITYBALANCETRANSFER = 9;

  private static final int LAYOUT_ACTIVITYBANKDETAILS = 10;

  private static final int LAYOUT_ACTIVITYCASHCOLLECTION = 11;

  private static final int LAYOUT_ACTIVITYCASHCOLLECTIONREPORT = 12;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILENUMBER = 13;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 15;

  private static final int LAYOUT_ACTIVITYDAYREPORT = 16;

  private static final int LAYOUT_ACTIVITYELECTRICITY = 17;

  private static final int LAYOUT_ACTIVITYFCMDIALOG = 18;

  private static final int LAYOUT_ACTIVITYFREEUSERRAGISTRATION = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMONEYTXREPORT = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONHISTORY = 22;

  private static final int LAYOUT_ACTIVITYPURCHASEREPORT = 23;

  private static final int LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT = 24;

  private static final int LAYOUT_ACTIVITYREPORTRECEIPT = 25;

  private static final int LAYOUT_ACTIVITYREVERSE = 26;

  private static final int LAYOUT_ACTIVITYREVERSEREQUEST = 27;

  private static final int LAYOUT_ACTIVITYSALESSUMMARYREPORT = 28;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBER = 29;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBER2 = 30;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER = 31;

  private static final int LAYOUT_ACTIVITYSTOCKREQUEST = 32;

  private static final int LAYOUT_ACTIVITYTRANSFER = 33;

  private static final int LAYOUT_ACTIVITYTRANSFERADMR = 34;

  private static final int LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER = 35;

  private static final int LAYOUT_ACTIVITYWALLETTRANSFERREPORT = 36;

  /**
   * Numbers follow the alphabetical order of the layout names (activity_, then adapter_, then
   * fragment_ and the rest), not any grouping by screen type. A new layout needs an unused number
   * here, a put in the static block and a case in the switch; leaving out any one of the three
   * breaks its lookup.
   */
  private static final int LAYOUT_ADAPTERNOTIFICATIONHISTORY = 37;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 38;

  private static final int LAYOUT_FRAGMENTDISTRIBUTOR = 39;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD = 40;

  private static final int LAYOUT_FRAGMENTDTH = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTMORE = 43;

  private static final int LAYOUT_FRAGMENTPREPAID = 44;

  private static final int LAYOUT_FRAGMENTRETAILER = 45;

  private static final int LAYOUT_FRAGMENTSUPERDISTRIBUTOR = 46;

  private static final int LAYOUT_NEWRECHARGESCREEN = 47;

  /**
   * 48 is the highest number and also the number of layouts, which matches the initial capacity
   * given to layoutIds below.
   */
  private static final int LAYOUT_RECHARGEDIALOGCUSTOM = 48;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the puts does not matter. A
   * capacity of 48 holds every entry without the array having to grow.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(48);

  static {
    // Runs once when the class is initialised, so the table is complete before any method reads
    // it. A layout missing from these puts counts as unknown even if the switch has a case for it.
    // For example, R.layout.activity_splash_screen is absent, so getDataBinder returns null for it
    // and getLayoutId returns 0.
    layoutIds.put(R.layout.activity_activation, LAYOUT_ACTIVITYACTIVATION);
    layoutIds.put(R.layout.activity_add_benefiary, LAYOUT_ACTIVITYADDBENEFIARY);
    layoutIds.put(R.layout.activity_add_beneficiary, LAYOUT_ACTIVITYADDBENEFICIARY);
    layoutIds.put(R.layout.activity_admr_add_beneficiary, LAYOUT_ACTIVITYADMRADDBENEFICIARY);
    layoutIds.put(R.layout.activity_bal_rev_req_report, LAYOUT_ACTIVITYBALREVREQREPORT);
    layoutIds.put(R.layout.activity_balance_report, LAYOUT_ACTIVITYBALANCEREPORT);
    layoutIds.put(R.layout.activity_balance_request, LAYOUT_ACTIVITYBALANCEREQUEST);
    layoutIds.put(R.layout.activity_balance_request_report, LAYOUT_ACTIVITYBALANCEREQUESTREPORT);
    layoutIds.put(R.layout.activity_balance_transfer, LAYOUT_ACTIVITYBALANCETRANSFER);
    layoutIds.put(R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
    layoutIds.put(R.layout.activity_cash_collection, LAYOUT_ACTIVITYCASHCOLLECTION);
    layoutIds.put(R.layout.activity_cash_collection_report, LAYOUT_ACTIVITYCASHCOLLECTIONREPORT);
    layoutIds.put(R.layout.activity_change_mobile_number, LAYOUT_ACTIVITYCHANGEMOBILENUMBER);
    layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    layoutIds.put(R.layout.activity_day_report, LAYOUT_ACTIVITYDAYREPORT);
    layoutIds.put(R.layout.activity_electricity, LAYOUT_ACTIVITYELECTRICITY);
    layoutIds.put(R.layout.activity_fcm_dialog, LAYOUT_ACTIVITYFCMDIALOG);
    layoutIds.put(R.layout.activity_free_user_ragistration, LAYOUT_ACTIVITYFREEUSERRAGISTRATION);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_money_tx_report, LAYOUT_ACTIVITYMONEYTXREPORT);
    layoutIds.put(R.layout.activity_notification_history, LAYOUT_ACTIVITYNOTIFICATIONHISTORY);
    layoutIds.put(R.layout.activity_purchase_report, LAYOUT_ACTIVITYPURCHASEREPORT);
    layoutIds.put(R.layout.activity_recharge_report_receipt, LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT);
    layoutIds.put(R.layout.activity_report_receipt, LAYOUT_ACTIVITYREPORTRECEIPT);
    layoutIds.put(R.layout.activity_reverse, LAYOUT_ACTIVITYREVERSE);
    layoutIds.put(R.layout.activity_reverse_request, LAYOUT_ACTIVITYREVERSEREQUEST);
    layoutIds.put(R.layout.activity_sales_summary_report, LAYOUT_ACTIVITYSALESSUMMARYREPORT);
    layoutIds.put(R.layout.activity_search_number, LAYOUT_ACTIVITYSEARCHNUMBER);
    layoutIds.put(R.layout.activity_search_number2, LAYOUT_ACTIVITYSEARCHNUMBER2);
    layoutIds.put(R.layout.activity_search_number_amoney_transfer, LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER);
    layoutIds.put(R.layout.activity_stock_request, LAYOUT_ACTIVITYSTOCKREQUEST);
    layoutIds.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    layoutIds.put(R.layout.activity_transfer_admr, LAYOUT_ACTIVITYTRANSFERADMR);
    layoutIds.put(R.layout.activity_wallet_to_wallet_transfer, LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER);
    layoutIds.put(R.layout.activity_wallet_transfer_report, LAYOUT_ACTIVITYWALLETTRANSFERREPORT);
    layoutIds.put(R.layout.adapter_notification_history, LAYOUT_ADAPTERNOTIFICATIONHISTORY);
    layoutIds.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    layoutIds.put(R.layout.fragment_distributor, LAYOUT_FRAGMENTDISTRIBUTOR);
    layoutIds.put(R.layout.fragment_distributor_admin_dashboard, LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD);
    layoutIds.put(R.layout.fragment_dth, LAYOUT_FRAGMENTDTH);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIds.put(R.layout.fragment_prepaid, LAYOUT_FRAGMENTPREPAID);
    layoutIds.put(R.layout.fragment_retailer, LAYOUT_FRAGMENTRETAILER);
    layoutIds.put(R.layout.fragment_super_distributor, LAYOUT_FRAGMENTSUPERDISTRIBUTOR);
    layoutIds.put(R.layout.new_recharge_screen, LAYOUT_NEWRECHARGESCREEN);
    layoutIds.put(R.layout.recharge_dialog_custom, LAYOUT_RECHARGEDIALOGCUSTOM);
  }

  /**
   * Builds the binding for a layout inflated as one root view. Trace for layoutId =
   * R.layout.fragment_home: layoutIds gives 42, the tag must equal "layout/fragment_home_0", and a
   * FragmentHomeBinding built from component and view is returned. A known layout with a wrong or
   * missing tag throws instead of returning null, so a view from another layout is not wrapped by
   * the wrong binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not a key in the table reads back as 0 here, which is the SparseIntArray
    // default.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The tag is read only inside this branch. So an untagged view whose layout this mapper does
    // not know gets a null result rather than an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every known layout needs a tag on its root view, and a null tag fails here for all 48
        // before the switch. The cases below therefore only deal with a tag that is present but
        // wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Each number stored in layoutIds has a case, and each case either returns a binding or
      // throws. With no default, control reaches the null return after the switch only if a number
      // is put in the table without a matching case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVATION: {
          // equals is called on the string literal, so a tag of any type is compared without a
          // cast. Anything other than this exact string, including a non-String tag, goes to the
          // throw below.
          if ("layout/activity_activation_0".equals(tag)) {
            return new ActivityActivationBinding(component, view);
          }
          // The message names the expected layout and shows the tag actually received. That is the
          // quickest clue when the view passed in was inflated from a different layout than the id
          // says.
          throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
        }
        // Tags are matched whole, so the benefiary and beneficiary layouts cannot be confused even
        // though their names differ by a few letters.
        case  LAYOUT_ACTIVITYADDBENEFIARY: {
          if ("layout/activity_add_benefiary_0".equals(tag)) {
            return new ActivityAddBenefiaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_benefiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBENEFICIARY: {
          if ("layout/activity_add_beneficiary_0".equals(tag)) {
            return new ActivityAddBeneficiaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMRADDBENEFICIARY: {
          if ("layout/activity_admr_add_beneficiary_0".equals(tag)) {
            return new ActivityAdmrAddBeneficiaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admr_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALREVREQREPORT: {
          if ("layout/activity_bal_rev_req_report_0".equals(tag)) {
            return new ActivityBalRevReqReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bal_rev_req_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREPORT: {
          if ("layout/activity_balance_report_0".equals(tag)) {
            return new ActivityBalanceReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREQUEST: {
          if ("layout/activity_balance_request_0".equals(tag)) {
            return new ActivityBalanceRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREQUESTREPORT: {
          if ("layout/activity_balance_request_report_0".equals(tag)) {
            return new ActivityBalanceRequestReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_request_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCETRANSFER: {
          if ("layout/activity_balance_transfer_0".equals(tag)) {
            return new ActivityBalanceTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKDETAILS: {
          if ("layout/activity_bank_details_0".equals(tag)) {
            return new ActivityBankDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCOLLECTION: {
          if ("layout/activity_cash_collection_0".equals(tag)) {
            return new ActivityCashCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCOLLECTIONREPORT: {
          if ("layout/activity_cash_collection_report_0".equals(tag)) {
            return new ActivityCashCollectionReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_collection_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILENUMBER: {
          if ("layout/activity_change_mobile_number_0".equals(tag)) {
            return new ActivityChangeMobileNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPIN: {
          if ("layout/activity_change_pin_0".equals(tag)) {
            return new ActivityChangePinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYREPORT: {
          if ("layout/activity_day_report_0".equals(tag)) {
            return new ActivityDayReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTRICITY: {
          if ("layout/activity_electricity_0".equals(tag)) {
            return new ActivityElectricityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_electricity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFCMDIALOG: {
          if ("layout/activity_fcm_dialog_0".equals(tag)) {
            return new ActivityFcmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fcm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEUSERRAGISTRATION: {
          if ("layout/activity_free_user_ragistration_0".equals(tag)) {
            return new ActivityFreeUserRagistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_user_ragistration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYTXREPORT: {
          if ("layout/activity_money_tx_report_0".equals(tag)) {
            return new ActivityMoneyTxReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_tx_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONHISTORY: {
          if ("layout/activity_notification_history_0".equals(tag)) {
            return new ActivityNotificationHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEREPORT: {
          if ("layout/activity_purchase_report_0".equals(tag)) {
            return new ActivityPurchaseReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT: {
          if ("layout/activity_recharge_report_receipt_0".equals(tag)) {
            return new ActivityRechargeReportReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_report_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTRECEIPT: {
          if ("layout/activity_report_receipt_0".equals(tag)) {
            return new ActivityReportReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSE: {
          if ("layout/activity_reverse_0".equals(tag)) {
            return new ActivityReverseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reverse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSEREQUEST: {
          if ("layout/activity_reverse_request_0".equals(tag)) {
            return new ActivityReverseRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reverse_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESSUMMARYREPORT: {
          if ("layout/activity_sales_summary_report_0".equals(tag)) {
            return new ActivitySalesSummaryReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_summary_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBER: {
          if ("layout/activity_search_number_0".equals(tag)) {
            return new ActivitySearchNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number is invalid. Received: " + tag);
        }
        // activity_search_number2 is a separate entry from activity_search_number, with its own
        // number 30 and its own exact tag. A view tagged for one layout fails the check of the
        // other.
        case  LAYOUT_ACTIVITYSEARCHNUMBER2: {
          if ("layout/activity_search_number2_0".equals(tag)) {
            return new ActivitySearchNumber2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER: {
          if ("layout/activity_search_number_amoney_transfer_0".equals(tag)) {
            return new ActivitySearchNumberAmoneyTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number_amoney_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKREQUEST: {
          if ("layout/activity_stock_request_0".equals(tag)) {
            return new ActivityStockRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERADMR: {
          if ("layout/activity_transfer_admr_0".equals(tag)) {
            return new ActivityTransferAdmrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_admr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER: {
          if ("layout/activity_wallet_to_wallet_transfer_0".equals(tag)) {
            return new ActivityWalletToWalletTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_to_wallet_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTRANSFERREPORT: {
          if ("layout/activity_wallet_transfer_report_0".equals(tag)) {
            return new ActivityWalletTransferReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_transfer_report is invalid. Received: " + tag);
        }
        // The adapter layout goes through the same tag check as the activity and fragment layouts.
        // Each inflated view, wherever it is used, must carry its own layout tag to be bound here.
        case  LAYOUT_ADAPTERNOTIFICATIONHISTORY: {
          if ("layout/adapter_notification_history_0".equals(tag)) {
            return new AdapterNotificationHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notification_history is invalid. Received: " + tag);
        }
        // The fragment_ cases follow the same shape: an exact tag test, then the binding is
        // constructed, otherwise an IllegalArgumentException naming the layout.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTOR: {
          if ("layout/fragment_distributor_0".equals(tag)) {
            // The layout id and tag, not the class name, tie the binding class to
            // fragment_distributor.
            return new FragmentDistributorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD: {
          if ("layout/fragment_distributor_admin_dashboard_0".equals(tag)) {
            return new FragmentDistributorAdminDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_admin_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDTH: {
          if ("layout/fragment_dth_0".equals(tag)) {
            return new FragmentDthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // As above, FragmentHomeBinding is reached only through fragment_home and its tag.
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPAID: {
          if ("layout/fragment_prepaid_0".equals(tag)) {
            return new FragmentPrepaidBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepaid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETAILER: {
          if ("layout/fragment_retailer_0".equals(tag)) {
            // As above, FragmentRetailerBinding belongs to fragment_retailer.
            return new FragmentRetailerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERDISTRIBUTOR: {
          if ("layout/fragment_super_distributor_0".equals(tag)) {
            // As above, FragmentSuperDistributorBinding belongs to fragment_super_distributor.
            return new FragmentSuperDistributorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_distributor is invalid. Received: " + tag);
        }
        // Like every tag string here, this one is the layout name wrapped in "layout/" and "_0",
        // which is the form getLayoutId parses back into an id.
        case  LAYOUT_NEWRECHARGESCREEN: {
          if ("layout/new_recharge_screen_0".equals(tag)) {
            return new NewRechargeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_recharge_screen is invalid. Received: " + tag);
        }
        // The last case, number 48. A layout added after it needs its own case here as well as its
        // constant and put.
        case  LAYOUT_RECHARGEDIALOGCUSTOM: {
          if ("layout/recharge_dialog_custom_0".equals(tag)) {
            return new RechargeDialogCustomBinding(component, view);
          }
          // Like every case, this one ends in a throw rather than a break, so no case falls
          // through to the null return below.
          throw new IllegalArgumentException("The tag for recharge_dialog_custom is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutIds has no entry for layoutId. The null result tells the caller that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * The multi-root form. None of the 48 layouts is bound from an array of root views here. The
   * result is null for a null or empty array, for an unknown layout, or when the first view has a
   * tag; the only other outcome is the exception below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The checks run left to right and stop at the first true one, so view[0] is read only after
    // the array is known to be non-empty and the layout to be known.
    if(view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    // Reached only for a known layout whose first root view has no tag. This matches the
    // single-view rule that a known layout must be tagged.
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // A tag "layout/<name>_0" names its layout; 0 when the tag names none of the 48 above.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // A null tag, or one missing either affix such as "fragment_home" with no "layout/" prefix,
      // gives 0 without any reflection.
      return 0;
    }
    try {
      // Index 7 skips "layout/" and length - 2 drops "_0", so "layout/fragment_home_0" becomes
      // "fragment_home". getInt(null) then reads that public static int field on R.layout. The two
      // affixes cannot overlap, so the end index is never below the start index.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The reflection succeeds for any layout in R, so this second check limits the answer to the
      // 48 in layoutIds. For example, "layout/activity_splash_screen_0" finds its field but gets 0
      // from the table, so the method returns 0.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching R.layout field throws NoSuchFieldException, a subclass of
      // ReflectiveOperationException, and maps to 0 like any other unknown tag.
      return 0;
    }
  }

  /**
   * Any id other than 0 gives null, meaning no name is known for it.
   */
  @Override
  public String convertBrIdToString(int id) {
    // These layouts declare no variables, so BR holds only _all (0).
    return id == 0 ? "_all" : null;
  }

  /**
   * Builds a new list on each call with one entry, the mapper from the androidx base adapters
   * library. The data binding runtime can then consult that mapper too, for layouts and ids this
   * one does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
