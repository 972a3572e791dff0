/*
 * Hands TitledActivity the activity_day_report layout and the title "Day Report".
 */
package com.lanbefen.report.dayreport;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class DayReportActivity extends TitledActivity {
    public DayReportActivity() {
        super(R.layout.activity_day_report, "Day Report");
    }
}
