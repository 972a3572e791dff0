/*
 * Help screen, using TitledActivity's shared titled layout with the title "Help".
 */
package com.lanbefen;

import com.zendaren.R;

public class HelpActivity extends TitledActivity {
    public HelpActivity() {
        super(R.layout.activity_titled, "Help");
    }
}
