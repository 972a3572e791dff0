/*
 * Balance Request screen: the balance request layout under a toolbar with that title.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class BalanceRequestActivity extends TitledActivity {
    public BalanceRequestActivity() {
        super(R.layout.activity_balance_request, "Balance Request");
    }
}
