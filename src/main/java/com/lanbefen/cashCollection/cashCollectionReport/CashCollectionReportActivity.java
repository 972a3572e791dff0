/*
 * Cash Collection Report screen: its report layout under a toolbar and header showing that title.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class CashCollectionReportActivity extends TitledActivity {
    public CashCollectionReportActivity() {
        super(R.layout.activity_cash_collection_report, "Cash Collection Report");
    }
}
