/*
 * Balance Request Report screen: its report layout under a toolbar titled with that name.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class BalanceRequestReportActivity extends TitledActivity {
    public BalanceRequestReportActivity() {
        super(R.layout.activity_balance_request_report, "Balance Request Report");
    }
}
