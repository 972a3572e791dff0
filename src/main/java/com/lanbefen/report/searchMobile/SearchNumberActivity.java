/*
 * Hands TitledActivity the activity_search_number layout and the title "Search Number".
 */
package com.lanbefen.report.searchMobile;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class SearchNumberActivity extends TitledActivity {
    public SearchNumberActivity() {
        super(R.layout.activity_search_number, "Search Number");
    }
}
