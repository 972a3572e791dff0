/*
 * Balance Reverse Request screen: the reverse request layout under a toolbar with that title.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class BalanceReverseRequestActivity extends TitledActivity {
    public BalanceReverseRequestActivity() {
        super(R.layout.activity_reverse_request, "Balance Reverse Request");
    }
}
