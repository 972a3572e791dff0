/*
 * Cash Collection screen: the cash collection layout under a toolbar and header with that title.
 */
package com.lanbefen.cashCollection.cashCollection;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class CashCollectionActivity extends TitledActivity {
    public CashCollectionActivity() {
        super(R.layout.activity_cash_collection, "Cash Collection");
    }
}
