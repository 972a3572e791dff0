/*
 * Add Complaint screen, using TitledActivity's shared titled layout under the title "Add
 * Complaint".
 */
package com.lanbefen.addComplaint;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class AddComplaintActivity extends TitledActivity {
    public AddComplaintActivity() {
        super(R.layout.activity_titled, "Add Complaint");
    }
}
