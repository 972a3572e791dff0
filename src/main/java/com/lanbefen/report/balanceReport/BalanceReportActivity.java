/*
 * Hands TitledActivity the activity_balance_report layout and the title "Balance Report".
 */
package com.lanbefen.report.balanceReport;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class BalanceReportActivity extends TitledActivity {
    public BalanceReportActivity() {
        super(R.layout.activity_balance_report, "Balance Report");
    }
}
