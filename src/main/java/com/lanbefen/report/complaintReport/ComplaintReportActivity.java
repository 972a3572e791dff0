/*
 * Shows the shared activity_titled layout under the title "Complaint Report"; it has no layout of
 * its own.
 */
package com.lanbefen.report.complaintReport;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class ComplaintReportActivity extends TitledActivity {
    public ComplaintReportActivity() {
        super(R.layout.activity_titled, "Complaint Report");
    }
}
