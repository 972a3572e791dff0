/*
 * An activity that shows the signed-in user's details, all read from static fields of
 * UserSession2. These are the mobile, name, role, recharge balance, DMR balance and outstanding
 * amount. It also shows the toolbar balance with two decimals and a white "Profile" title.
 * Pressing up goes back with the same custom transition used elsewhere.
 */
package com.lanbefen.userContent;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zendaren.R;

public class UserProfile extends AppCompatActivity {

    /**
     * The toolbar balance and the body balance views show the same value in different formats.
     */
    TextView toolbarBalanceText;
    TextView balanceText;
    TextView dmrBalanceText;
    TextView osAmountText;
    TextView mobileText;
    TextView userNameText;
    TextView roleText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_profile);

        toolbarBalanceText = findViewById(R.id.txtToolbarBalance);
        // For a balance of 1234.5, this gives "₹ 1234.50 :  RCH" and a newline, formatted in the
        // device locale.
        String amountStr = "₹ " + String.format("%.2f", UserSession2.rchBalance) + " :  RCH" + "\n";
        toolbarBalanceText.setText(amountStr);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        roleText = (TextView) findViewById(R.id.txtRole);
        userNameText = (TextView) findViewById(R.id.txtUName);
        mobileText = (TextView) findViewById(R.id.txtMobile);
        balanceText = (TextView) findViewById(R.id.txtBalance);
        dmrBalanceText = (TextView) findViewById(R.id.txtDMRBalance);
        osAmountText = (TextView) findViewById(R.id.txtOSAmount);


        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        // The action bar exists only after setSupportActionBar, and the whole title and arrow
        // setup is skipped when it is null.
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("Profile");

            SpannableString s = new SpannableString("Profile");
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Overrides the plain title with a copy spanned white over its full length.
            ab.setTitle(s);

            Drawable drawable = getResources().getDrawable(R.mipmap.ic_arroww);
            ab.setHomeAsUpIndicator(drawable);
        }

        mobileText.setText(UserSession2.mobile);
        userNameText.setText(UserSession2.userName);
        roleText.setText(UserSession2.userType);
        // String.valueOf prints the raw number, so 1234.5 shows as "1234.5" here but as "₹
        // 1234.50" in the toolbar.
        balanceText.setText(String.valueOf(UserSession2.rchBalance));
        dmrBalanceText.setText(String.valueOf(UserSession2.dmrBalance));
        osAmountText.setText(String.valueOf(UserSession2.outstandingAmount));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Goes back for the up item, then applies the enter and exit animations to that exit;
        // unlike BankDetails, it does not hide the keyboard.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

}
