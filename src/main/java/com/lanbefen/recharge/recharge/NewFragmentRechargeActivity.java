/*
 * Hosts one recharge or account screen, chosen by the "btnPress" intent extra and the session's
 * user role, inside a ViewPager whose tabs are hidden. It fetches balances through a
 * BalancePresenter and acts as its callback, writing the recharge and DMR balances into both
 * UserSession2 and the toolbar. Back navigation from either the back button or the toolbar home
 * item uses the enter and exit animations.
 */
package com.lanbefen.recharge.recharge;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendaren.R;
import com.lanbefen.activation.UserActivationFragment;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balanceTransfer.BalanceTransferFragment;
import com.lanbefen.model.BalanceItem;
import com.lanbefen.recharge.electricity.ElectricityRechargeFragment;
import com.lanbefen.userContent.UserRoles;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;
import java.util.List;

public class NewFragmentRechargeActivity extends AppCompatActivity implements BalanceCallback {

    TabLayout tabLayout;
    ViewPager viewPager;
    Context context;
    String rechargeType;
    TextView rchBalanceView,dmrBalanceView;
    BalancePresenter balancePresenter;

    /**
     * Works only when ctx is an Activity; any other Context throws ClassCastException, which is
     * caught and printed. The window flag stops the keyboard from reopening, and the direct hide
     * is tried only when a focused view with a window token exists.
     */
    public static void hideKeyboard(Context ctx) {
        try {
            ((Activity)ctx).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (((Activity)ctx).getCurrentFocus() != null && ((Activity)ctx).getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputManager = (InputMethodManager)ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(((Activity)ctx).getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds at most one fragment. Retailers get prepaid, DTH, postpaid or electricity; admin, super
     * distributor and distributor roles get user activation or balance transfer. Matching ignores
     * case. Any other role or button text leaves the adapter empty, so the pager shows no page.
     * rechargeType must be set before this method runs.
     */
    private void setupViewPager(ViewPager viewPager) {
        RechargePagerAdapter adapter = new RechargePagerAdapter(getSupportFragmentManager());
        if (UserSession2.userType.equalsIgnoreCase(UserRoles.retailerRole)) {

            if (rechargeType.equalsIgnoreCase("Prepaid")) {
                adapter.addFragment(new PrepaidRechargeFragment(), "PREPAID");
            } else if (rechargeType.equalsIgnoreCase("DTH")) {

                adapter.addFragment(new DthRechargeFragment(), "DTH");
            } else if (rechargeType.equalsIgnoreCase("Postpaid")) {
                adapter.addFragment(new PostpaidRechargeFragment(), "POSTPAID");
            }else if (rechargeType.equalsIgnoreCase("Electricity")) {
                adapter.addFragment(new ElectricityRechargeFragment(), "Electricity");
            }
        } else if (UserSession2.userType.equalsIgnoreCase(UserRoles.adminRole)
                || UserSession2.userType.equalsIgnoreCase(UserRoles.superDistributorRole)
                || UserSession2.userType.equalsIgnoreCase(UserRoles.distributorRole)) {

            if (rechargeType.equalsIgnoreCase("User Activation")) {

                adapter.addFragment(new UserActivationFragment(), "User Activation");
            }

            else if (rechargeType.equalsIgnoreCase("Balance Transfer")) {

                adapter.addFragment(new BalanceTransferFragment(), "Balance Transfer");
            }
        }

        // Stops the pager's view state from being saved and restored along with the activity's
        // view hierarchy.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void showBalances(ArrayList<BalanceItem>balanceItems) {
        for(BalanceItem balanceItem:balanceItems){
            try {
                UserSession2.rchBalance = balanceItem.getRchBalance();
                UserSession2.dmrBalance = balanceItem.getDmrBalance();
                rchBalanceView.setText("RCH : \u20B9 "+String.format("%.2f",UserSession2.rchBalance));
                dmrBalanceView.setText("DMR : \u20B9 "+String.format("%.2f",UserSession2.dmrBalance));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Keeps fragments and their titles in two parallel lists. addFragment appends to both, so one
     * position indexes both a fragment and its tab title.
     */
    class RechargePagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public RechargePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title );
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so the closing activity uses the enter and exit animations instead
        // of the default transition.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_recharge);
        context = this;
        viewPager = findViewById(R.id.viewpagerrecharge);
        TextView txtHeader = findViewById(R.id.txtHeader);
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blinkbutton);
        // This extra selects both the page and the title. setupViewPager below reads it, so this
        // line must come first.
        rechargeType = getIntent().getExtras().getString("btnPress");
        setupViewPager(viewPager);
        final String recType=rechargeType;

        // The activity is passed as the callback, so fetched balances arrive in showBalances.
        balancePresenter=new BalancePresenterImpl(this);
        balancePresenter.fetchBalance();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(recType);
        // The plain title set above is replaced by the same text with a white colour span covering
        // its full length.
        String title = recType;
        SpannableString ss = new SpannableString(title);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.white));
        ss.setSpan(foregroundColorSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(ss);
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView toolBarRecTitle = findViewById(R.id.txtHeader);
        toolBarRecTitle.setText(recType);

        rchBalanceView=findViewById(R.id.txtToolbarBalance);
        // Until showBalances runs, the cached session balances are shown as they are, without
        // two-decimal formatting.
        rchBalanceView.setText("RCH : \u20B9 " + UserSession2.rchBalance);
        dmrBalanceView=findViewById(R.id.txtToolbarDMRBalance);
        dmrBalanceView.setText("DMR : \u20B9 " + UserSession2.dmrBalance);
        tabLayout = findViewById(R.id.tabs_recharge);
        tabLayout.setupWithViewPager(viewPager);
        // The tabs are linked to the pager and then hidden, since at most one page is ever added.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow calls the parent's back handling directly and repeats the same transition
        // that onBackPressed uses.
        if(item.getItemId() == android.R.id.home){
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        // Runs for every menu item, not only home.
        hideKeyboard(context);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }
}
