/*
 * Hands TitledActivity the activity_money_tx_report layout and the title "Money Transfer Report"
 * for this screen.
 */
package com.lanbefen.report.moneyTransferReport;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class MoneyTransferReportActivity extends TitledActivity {
    public MoneyTransferReportActivity() {
        super(R.layout.activity_money_tx_report, "Money Transfer Report");
    }
}
