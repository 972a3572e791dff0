/*
 * Balance Reverse Request Report screen: the matching report layout under a toolbar and header
 * carrying that title.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class BalReverseRequestReportActivity extends TitledActivity {
    public BalReverseRequestReportActivity() {
        super(R.layout.activity_bal_rev_req_report, "Balance Reverse Request Report");
    }
}
