/*
 * Change Mobile Number screen: its layout under a toolbar and header with that title.
 */
package com.lanbefen.changeMobileNumber;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class ChangeMobileNumberActivity extends TitledActivity {
    public ChangeMobileNumberActivity() {
        super(R.layout.activity_change_mobile_number, "Change Mobile Number");
    }
}
