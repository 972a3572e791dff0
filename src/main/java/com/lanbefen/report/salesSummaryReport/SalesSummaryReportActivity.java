/*
 * Hands TitledActivity the activity_sales_summary_report layout and the title "Sales Summary
 * Report" for this screen.
 */
package com.lanbefen.report.salesSummaryReport;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class SalesSummaryReportActivity extends TitledActivity {
    public SalesSummaryReportActivity() {
        super(R.layout.activity_sales_summary_report, "Sales Summary Report");
    }
}
