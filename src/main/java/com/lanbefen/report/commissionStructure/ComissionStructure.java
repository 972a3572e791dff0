/*
 * Shows the shared activity_titled layout under the title "Commission Structure"; it has no layout
 * of its own.
 */
package com.lanbefen.report.commissionStructure;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class ComissionStructure extends TitledActivity {
    public ComissionStructure() {
        super(R.layout.activity_titled, "Commission Structure");
    }
}
