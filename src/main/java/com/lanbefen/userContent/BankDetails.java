/*
 * An activity that shows a toolbar with the current RCH balance read from UserSession2, a white
 * "Bank Details" title and a custom up arrow. It then fills two fixed sets of bank account fields
 * through data binding. Pressing up goes back with a custom transition, and any menu selection
 * hides the soft keyboard.
 */
package com.lanbefen.userContent;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.zendaren.R;
import com.zendaren.databinding.ActivityBankDetailsBinding;

public class BankDetails extends AppCompatActivity {

    /**
     * Holds the activity itself, so hideKeyboard can cast it back to Activity.
     */
    Context context = this;
    ActivityBankDetailsBinding binding;
    TextView balanceText;

    /**
     * Sets the window's soft input mode to always hidden, then closes an open keyboard through
     * InputMethodManager using the focused view's window token. The context must be an Activity;
     * otherwise the cast throws, and the catch only prints the stack trace.
     */
    public static void hideKeyboard(Context mContext) {
        try {
            ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.
                    SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Both checks are needed because hideSoftInputFromWindow needs the focused view's
            // token. With nothing focused, only the soft input mode is changed.
            if (((Activity) mContext).getCurrentFocus() != null && ((Activity) mContext).getCurrentFocus().getWindowToken() != null)
                ((InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus()
                                .getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_details);
        // The binding gives typed access to the account fields filled at the end of onCreate; the
        // later findViewById calls search the same content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_details);

        balanceText = findViewById(R.id.txtToolbarBalance);
        // String.format uses the default locale, so the decimal separator follows the device; for
        // a balance of 1234.5 it reads "₹ 1234.50 :  RCH" followed by a newline.
        String amountStr = "₹ " + String.format("%.2f", UserSession2.rchBalance) + " :  RCH" + "\n";
        balanceText.setText(amountStr);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Bank Details");

        // Replaces the plain title just set with one whose whole length, from 0 to s.length(), is
        // coloured white.
        SpannableString s = new SpannableString("Bank Details");
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ab.setTitle(s);

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arroww);
        ab.setHomeAsUpIndicator(drawable);


        //set header name in toolbar
        TextView txtName = (TextView) findViewById(R.id.txtHeader);
        txtName.setText("Bank Details");

        // The values are fixed literals, not read from the session; the second account gets no
        // holder name.
        binding.accountNumber1.setText("000000000000000");
        binding.accountHolder1.setText("Example Traders");
        binding.bankName1.setText("Bank of India");
        binding.branch1.setText("Example City");
        binding.accountType1.setText("Current");
        binding.ifscCode1.setText("BKID0000000");
        binding.accountNumber2.setText("0000 0000 0000");
        binding.bankName2.setText("AXIS BANK");
        binding.branch2.setText("PUNE");
        binding.accountType2.setText("Saving");
        binding.ifscCode2.setText("AXIS0000001");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item goes back, and the transition is set right after so it applies
        // to this exit.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        // Runs for every selected item, not only home, before the default handling decides the
        // return value.
        hideKeyboard(context);
        return super.onOptionsItemSelected(item);
    }
}
