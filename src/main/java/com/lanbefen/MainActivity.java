/*
 * Main screen shown with the session data held in UserSession2: it builds a tab pager whose single
 * "Extras" page depends on the user's role, a navigation drawer, balance labels, a notification
 * ticker and a dialog for the last ten transactions. The presenters created in onCreate are given
 * this activity, and its showBalances, showNotifications and showLastTen overrides put their
 * results on screen. Balances also arrive by local broadcast and are written back into
 * UserSession2.rchBalance and dmrBalance. onCreate must run setupViewPager, then
 * tabLayout.setupWithViewPager, then setupTabs, because the tabs and their custom views come from
 * the adapter's page titles.
 */
package com.lanbefen;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zendaren.R;
import com.lanbefen.changeMobileNumber.ChangeMobileNumberActivity;
import com.lanbefen.changePassword.ChangePasswordActivity;
import com.lanbefen.adapter.LastTenAdapter;
import com.lanbefen.balanceTransfer.BalanceTransferFragment;
import com.lanbefen.fragment.DistributorFragment;
import com.lanbefen.fragment.HomeFragment;
import com.lanbefen.fragment.RetailerFragment;
import com.lanbefen.fragment.SuperDistributorFragment;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.model.BalanceItem;
import com.lanbefen.model.Notification;
import com.lanbefen.model.RechargeItem;
import com.lanbefen.p.NotificationPresenter;
import com.lanbefen.p.NotificationView;
import com.lanbefen.p.NotificationPresenterImpl;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.userContent.AppMessages;
import com.lanbefen.userContent.BankDetails;
import com.lanbefen.userContent.UserProfile;
import com.lanbefen.userContent.UserSession2;
import com.lanbefen.userContent.UserRoles;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements NotificationView, BalanceCallback, com.lanbefen.report.lasttransaction.BalanceView, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Arms the double-press exit in onBackPressed; a posted task clears it 2000 ms after the first
     * press.
     */
    boolean backPressedOnce = false;
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    RecyclerView lastTenRecycler;
    LastTenAdapter lastTenAdapter;

    TextView notificationText;

    TextView headerUsername;
    TextView headerMobileText;
    ViewPager viewPager;

    ImageView last10Button;

    private TabLayout tabLayout;

    BalancePresenter balancePresenter;
    NotificationPresenter notificationPresenter;
    LastTransactionPresenter lastTransactionPresenter;

    Animation rotateAnimation;
    ImageView refreshButton;
    /**
     * Gates showLastTen: it is true only while the last ten dialog is open, so a reply that
     * arrives after the dialog closes does not touch a list that is no longer shown.
     */
    Boolean lastTenShowing = false;

    TextView usernameText;
    TextView mobileText;
    TextView accountBalance, dmrBalance, headerAccountBalance;
    TextView userTypeText;
    Typeface typeface;

    NavigationView navigationView;
    /**
     * Hold the RCH and DMT balances from the last item handled by showBalances.
     */
    Double rchBalanceValue, dmrBalanceValue;
    /**
     * Keeps pages and their tab titles in two parallel lists, so page i has title i.
     */
    class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        /**
         * Kept the same length as titles by addFragment, which is the only method here that adds
         * to either list.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        public TabPagerAdapter(FragmentManager fm) {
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
        /**
         * Both lists must grow together, otherwise getPageTitle and getItem would go out of step
         * or out of range.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Adds one page titled "Extras"; which fragment it holds depends on the role. A role matching
     * none of the branches leaves the adapter empty, giving no pages and no tabs. userType must
     * not be null here, since equalsIgnoreCase is called on it and nothing in this method catches
     * the exception.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter;
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        Fragment fragment;
        // Roles are compared ignoring case, so "Retailer" and "RETAILER" both take this branch;
        // the API user role also gets RetailerFragment further down.
        if (UserSession2.userType.equalsIgnoreCase(UserRoles.retailerRole)) {
            fragment = new RetailerFragment();
            adapter.addFragment(fragment, "Extras");
        } else if (UserSession2.userType.equalsIgnoreCase(UserRoles.adminRole) || UserSession2.userType.equalsIgnoreCase(UserRoles.distributorRole)) {
            fragment = new DistributorFragment();
            adapter.addFragment(fragment, "Extras");
        } else if (UserSession2.userType.equalsIgnoreCase(UserRoles.superDistributorRole)) {
            fragment = new BalanceTransferFragment();
            adapter.addFragment(fragment, "Extras");
        } else if (UserSession2.userType.equalsIgnoreCase(UserRoles.fosRole) || UserSession2.userType.equalsIgnoreCase(UserRoles.dfosRole) || UserSession2.userType.equalsIgnoreCase(UserRoles.sdfosRole)) {
            fragment = new SuperDistributorFragment();
            adapter.addFragment(fragment, "Extras");
        } else if (UserSession2.userType.equalsIgnoreCase(UserRoles.apiUserRole)) {
            fragment = new RetailerFragment();
            adapter.addFragment(fragment, "Extras");
        }

        // The pager's state is not saved with the activity's view hierarchy, so after the activity
        // is recreated it starts again from the adapter set just below.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setAdapter(adapter);
    }

    /**
     * Loads the font from assets on every call and spans the whole title with it; onCreate calls
     * this once for each top-level item and for each item in its submenu.
     */
    private void applyMenuFont(MenuItem item) {
        Typeface typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                String.format(Locale.US, "font/%s", "sf_pro_display_regular.otf"));
        SpannableString spannableString = new SpannableString(item.getTitle());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", typeface);
        // The span runs from 0 to the full length; with INCLUSIVE_INCLUSIVE, text inserted at
        // either end would also take the font.
        spannableString.setSpan(customTypefaceSpan, 0, spannableString.length(),    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(spannableString);
    }

    /**
     * Asks the user to confirm logging out. The dialog cannot be cancelled, so only Yes or No
     * closes it.
     */
    private void showLogoutDialog() {
        final Dialog dialog = new Dialog(context, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling off, back and outside taps do nothing, so only the two buttons below can
        // close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView textDialog = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView titleDialog = (TextView) dialog.findViewById(R.id.a);
        titleDialog.setText("Please confirm");
        textDialog.setText("                    Are you sure to logout?                    ");
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        Button cancelButton = (Button) dialog.findViewById(R.id.btncancel);
        dialogButton.setText("Yes");
        cancelButton.setText("No");
        // Yes sends the user to the home screen as a new task and finishes this activity;
        // UserSession2 is left as it is.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Custom views are matched to tabs by page title (see setTabView), so a view for a page that
     * setupViewPager did not add is left out. This must run after tabLayout.setupWithViewPager,
     * which creates the tabs.
     */
    private void setupTabs() {
        // Any exception while building the views, such as a null userType, is printed and the tabs
        // keep their plain titles.
        try {
            TextView customTab;
            // For a retailer, three views are built but setupViewPager made one page, titled
            // "Extras". With one tab, the "Mobile" and "Electricity" views match no title and are
            // dropped, and only "Extras" gets its icon. The "Balance Tx" views in the branches
            // below likewise find no tab.
            if (UserSession2.userType.equalsIgnoreCase(UserRoles.retailerRole)) {
                customTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                customTab.setText("Mobile");
                customTab.setTypeface(typeface);
                customTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.mobile_icon, 0, 0);
                setTabView(customTab);

                customTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                customTab.setText("Electricity");
                customTab.setTypeface(typeface);
                customTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.utility_icon, 0, 0);
                setTabView(customTab);

                customTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                customTab.setText("Extras");
                customTab.setTypeface(typeface);
                customTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.extra, 0, 0);
                setTabView(customTab);
            } else if (UserSession2.userType.equalsIgnoreCase(UserRoles.adminRole) || UserSession2.userType.equalsIgnoreCase(UserRoles.distributorRole)) {
                customTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                customTab.setText("Balance Tx");
                customTab.setTypeface(typeface);
                customTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.balance_transfertop, 0, 0);
                setTabView(customTab);

                customTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                customTab.setText("Extras");
                customTab.setTypeface(typeface);
                customTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.extra, 0, 0);
                setTabView(customTab);
            } else if (UserSession2.userType.equalsIgnoreCase(UserRoles.superDistributorRole)) {
                customTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                customTab.setText("Balance Tx.");
                customTab.setTypeface(typeface);
                customTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.balance_transfertop, 0, 0);
                setTabView(customTab);

                customTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                customTab.setText("Extras");
                customTab.setTypeface(typeface);
                customTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.extra, 0, 0);
                setTabView(customTab);
            } else if (UserSession2.userType.equalsIgnoreCase(UserRoles.fosRole) || UserSession2.userType.equalsIgnoreCase(UserRoles.dfosRole) || UserSession2.userType.equalsIgnoreCase(UserRoles.sdfosRole)) {
                customTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                customTab.setText("Balance Tx.");
                customTab.setTypeface(typeface);
                customTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.balance_transfertop, 0, 0);
                setTabView(customTab);

                customTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                customTab.setText("Extras");
                customTab.setTypeface(typeface);
                customTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.extra, 0, 0);
                setTabView(customTab);
            } else if (UserSession2.userType.equalsIgnoreCase(UserRoles.apiUserRole)) {
                customTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                customTab.setText("Extras");
                customTab.setTypeface(typeface);
                customTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.extra, 0, 0);
                setTabView(customTab);
            }
        } catch (Exception e) {
            // Exceptions are printed only; the screen still opens with whatever tabs were already
            // set up.
            e.printStackTrace();
        }
    }

    /**
     * Puts the custom view on the tab whose page title is the view's text.
     */
    private void setTabView(TextView customTab) {
        // Walks every tab rather than stopping at the first match, so each tab whose title equals
        // the text is given this view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // TextUtils.equals compares the characters of the two titles, so a String and a styled
            // CharSequence with the same text count as equal.
            if (TextUtils.equals(tabLayout.getTabAt(i).getText(), customTab.getText())) {
                tabLayout.getTabAt(i).setCustomView(customTab);
            }
        }
    }

    /**
     * Builds a fresh dialog each time it opens and points lastTenRecycler at that dialog's list,
     * so showLastTen always fills the list that is on screen. The first load is requested just
     * before the dialog is shown.
     */
    private void showLastTenDialog() {
        final Dialog dialog = new Dialog(context, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_lastten_history);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView closebtn = dialog.findViewById(R.id.txtClose);
        final SwipeRefreshLayout swipeRefreshLayout = dialog.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        lastTenRecycler = dialog.findViewById(R.id.listView);
        lastTenShowing = true; // showLastTen fills the list only while this dialog is open
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        lastTenRecycler.setLayoutManager(mLayoutManager);
        lastTenRecycler.setItemAnimator(new DefaultItemAnimator());
        // An empty list until a reply fills it: a list without an adapter keeps a pull to itself,
        // so a dialog with no transactions could not be pulled to reload.
        lastTenRecycler.setAdapter(new LastTenAdapter(context, new ArrayList<RechargeItem>()));

        // A pull shows the spinner for 3000 ms, then hides it and asks for the list again. The new
        // rows come later through showLastTen, so the spinner can go away before the data arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                        lastTransactionPresenter.loadLastTransactions();
                    }
                }, 3000);
            }
        });

        // lastTenShowing is cleared before dismissing, so replies still on their way are ignored.
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastTenShowing = false;
                dialog.dismiss();
            }
        });
        // The request goes out before show(); any reply is still accepted because lastTenShowing
        // was already set.
        lastTransactionPresenter.loadLastTransactions();
        dialog.show();
    }

    /**
     * Messages passed here are not shown anywhere.
     */
    @Override
    public void showMessage(String message) {
    }

    /**
     * Each screen item starts its activity with the enter and exit animations, and logout opens
     * the confirm dialog. Every path then closes the drawer, and returning true marks the item as
     * handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.nav_home) {
            // Home Fragment
            intent = new Intent(context, HomeFragment.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if (id == R.id.nav_myProfile) {
            // Opening My Profile Screen
            intent = new Intent(context, UserProfile.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if (id == R.id.nav_bankAccounts) {
            // Opening Bank Details Screen
            intent = new Intent(context, BankDetails.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if (id == R.id.nav_changeNumber) {
            // Change Number Screen
            intent = new Intent(context, ChangeMobileNumberActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if (id == R.id.nav_changePassword) {
            // Open Change Password Screen
            intent = new Intent(context, ChangePasswordActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if (id == R.id.nav_help) {
            // Help for this application
            intent = new Intent(context, HelpActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if (id == R.id.nav_logout) {
            // Logout
            showLogoutDialog();
        }
        // Runs for every item, including ids that match no branch, so a tap always closes the
        // drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Does nothing when no view has focus, because the keyboard is hidden through the focused
     * view's window token.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Each reply replaces the whole adapter instead of updating the existing one, so the list
     * shows exactly the latest rows, in the order the reply gives them.
     */
    @Override
    public void showLastTen(ArrayList<RechargeItem> lastRecharge) {
        // Ignore results when the last ten dialog is not open
        if(!lastTenShowing) return;
        lastTenAdapter = new LastTenAdapter(context, lastRecharge);
        lastTenRecycler.setAdapter(lastTenAdapter);
    }

    /**
     * Shows UserSession2.rchBalance to two decimals on both labels; for example 1234.5 becomes "₹
     * 1234.50 :  RCH".
     */
    public void updateBalanceLabels() {
        // String.format uses the default locale, so some locales show a comma as the decimal
        // separator, such as 1234,50.
        String MainBalanceValue = String.format("%.2f", UserSession2.rchBalance);
        accountBalance.setText("₹ " + MainBalanceValue + " :  RCH");
        headerAccountBalance.setText("₹ " + MainBalanceValue + " :  RCH");
    }

    /**
     * Runs on every onPostResume. It blanks only the RCH label, spins the refresh icon, then after
     * 2000 ms fetches the balance if the network is up, or shows a toast and leaves the
     * placeholder in place.
     */
    public void refreshBalance() {
        accountBalance.setText("₹ __.__ :  RCH");
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        refreshButton.startAnimation(rotateAnimation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (networkChecker.isConnected(context)) {
                    balancePresenter.fetchBalance();
                } else {
                    Toast.makeText(context, AppMessages.DEFAULT_NO_INTERNET_MESSAGE, Toast.LENGTH_SHORT).show();
                }
            }
        }, 2000);
    }

    /**
     * Each item overwrites the same labels and session fields, so with several items the last one
     * wins. For two items with RCH 100.0 and 250.5, the labels end on "₹ 250.50 :  RCH". An empty
     * list changes nothing.
     */
    @Override
    public void showBalances(ArrayList<BalanceItem> balanceItems) {
        for (BalanceItem balanceItem : balanceItems) {
            // The try is per item, so one bad item is printed and skipped and the rest are still
            // shown.
            try {
                // Main Balance RCH
                rchBalanceValue= balanceItem.getRchBalance();
                dmrBalanceValue = balanceItem.getDmrBalance();

                // Storing the values in the session lets updateBalanceLabels and other screens
                // show the same balances later.
                UserSession2.rchBalance = rchBalanceValue;
                UserSession2.dmrBalance = dmrBalanceValue;

                String MainBalanceValue = String.format("%.2f", balanceItem.getRchBalance());
                String DMRBalanceValue = String.format("%.2f", balanceItem.getDmrBalance());
                accountBalance.setText("₹ " + MainBalanceValue + " :  RCH");
                headerAccountBalance.setText("₹ " + MainBalanceValue + " :  RCH");
                dmrBalance.setText("₹ " + DMRBalanceValue + " : DMT");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An open drawer takes the first back press. Otherwise the first press arms backPressedOnce
     * and shows a toast. A second press within 2000 ms runs the default back handling, then opens
     * the home screen and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (backPressedOnce) {
                super.onBackPressed();
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
            } else {
                backPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                // Disarms the flag 2000 ms after the first press, so a later press starts the
                // count again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }

    /**
     * Sets up the screen in order: the drawer menu fonts, the pager, the presenters and first
     * fetches, the labels from UserSession2, the tabs, the drawer toggles, the click handlers, and
     * finally the balance broadcast receiver that onDestroy removes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        navigationView = findViewById(R.id.nav_view);
        Menu navigationViewMenu = navigationView.getMenu();
        // Applies the font to each submenu item and then to the item itself, so titles at both
        // levels get it.
        for (int i = 0; i < navigationViewMenu.size(); i++) {
            MenuItem menuItem = navigationViewMenu.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    applyMenuFont(subMenu.getItem(j));
                }
            }
            applyMenuFont(menuItem);
        }

        navigationView.setNavigationItemSelectedListener(this);
        View navHeader = navigationView.getHeaderView(0);
        viewPager = findViewById(R.id.viewpager);
        // Must come before tabLayout.setupWithViewPager further down, which creates the tabs from
        // this adapter's page titles.
        setupViewPager(viewPager);
        // Balance presenter object to maintain balance
        balancePresenter = new com.lanbefen.balance.BalancePresenterImpl(this);
        lastTransactionPresenter = new com.lanbefen.report.lasttransaction.LastTransactionPresenter(this);
        balancePresenter.fetchBalance();
        notificationPresenter = new NotificationPresenterImpl(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Loaded before setupTabs, which gives every custom tab view this typeface.
        typeface = Typeface.createFromAsset(getAssets(), "font/sf_pro_display_regular.otf");

        usernameText = findViewById(R.id.txtUserName);
        mobileText = findViewById(R.id.txtMobileNo);
        accountBalance = findViewById(R.id.txtAccountBalance);
        dmrBalance = findViewById(R.id.txtDMRBalance);

        headerAccountBalance = navHeader.findViewById(R.id.txtHeaderBalance);
        userTypeText = findViewById(R.id.txtUserType);

        refreshButton = findViewById(R.id.btnRefresh);
        last10Button = findViewById(R.id.btnLast10);

        // Shows the user name followed by the role in brackets, both read from UserSession2.
        usernameText.setText(UserSession2.userName + "(" + UserSession2.userType + ")");

        headerMobileText = navHeader.findViewById(R.id.txtHeaderMobNo);
        headerMobileText.setText("" + UserSession2.mobile);

        headerUsername = navHeader.findViewById(R.id.txtHeaderUsername);
        headerUsername.setText(UserSession2.userName + "(" + UserSession2.userType + ")");

        usernameText.setSelected(true);
        usernameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        usernameText.setSingleLine(true);

        headerUsername.setSelected(true);
        headerUsername.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        headerUsername.setSingleLine(true);

        notificationPresenter = new NotificationPresenterImpl(this);
        notificationText = findViewById(R.id.txtNotification);

        notificationText.setSelected(true);
        notificationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        notificationText.setSingleLine(true);

        notificationPresenter.fetchNotifications();
        mobileText.setText(UserSession2.mobile);
        userTypeText.setText("(" + UserSession2.userType + ")");

        usernameText.setTypeface(typeface);
        userTypeText.setTypeface(typeface);
        mobileText.setTypeface(typeface);

        notificationText = (TextView) findViewById(R.id.txtNotification);
        notificationText.setSelected(true);
        notificationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        notificationText.setSelected(true);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Creates one tab for each page in the adapter, using its page titles; setupTabs relies on
        // these tabs existing.
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        // A second toggle is added only to hide the soft keyboard whenever the drawer opens, so
        // the keyboard does not stay over the menu.
        drawer.addDrawerListener(new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                View view = MainActivity.this.getWindow().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });


        navigationView.setNavigationItemSelectedListener(this);
        // Tapping either balance label shows placeholders on both and fetches at once, with no
        // network check and no delay.
        accountBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountBalance.setText("₹ __.__ :  RCH");
                dmrBalance.setText("₹ __.__ : DMT");
                balancePresenter.fetchBalance();
            }
        });
        dmrBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountBalance.setText("₹ __.__ :  RCH");
                dmrBalance.setText("₹ __.__ : DMT");
                balancePresenter.fetchBalance();
            }
        });
        // The refresh icon blanks both labels and fetches after 2000 ms, so the spin animation can
        // play; unlike refreshBalance, it does not check the network first.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountBalance.setText("");
                dmrBalance.setText("");
                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate);
                refreshButton.startAnimation(animation);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        balancePresenter.fetchBalance();
                    }
                }, 2000);
            }
        });
        // The connection is checked before the dialog opens, so with no network only a toast
        // appears and no dialog is shown.
        last10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!networkChecker.isConnected(context)) {
                    Toast.makeText(context, AppMessages.DEFAULT_NO_INTERNET_MESSAGE, Toast.LENGTH_LONG).show();
                    return;
                }
                showLastTenDialog();
            }
        });

        // This listens for local broadcasts with the action "BalanceReceive" until onDestroy
        // unregisters the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(balanceReceiver, new IntentFilter("BalanceReceive"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Removes the receiver registered at the end of onCreate, so broadcasts no longer reach this
     * activity's views after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(balanceReceiver);
        super.onDestroy();
    }

    /**
     * Refreshes the balance each time the activity comes back to the front, including the first
     * start, in addition to the fetch made in onCreate.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        refreshBalance();
    }

    /**
     * Hides any keyboard left open by another screen when the user returns.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        hideKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    /**
     * Each message overwrites the ticker text, so only the last notification stays visible; an
     * empty list leaves the earlier text.
     */
    @Override
    public void showNotifications(ArrayList<Notification> notifications) {
        for (Notification notification : notifications) {
            try {
                String message = String.valueOf(notification.getMessage());
                notificationText.setText(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles local "BalanceReceive" broadcasts that carry the balances as string extras "balance"
     * and "dmrBalance". Only the RCH labels are updated, in the form "RCH : ₹ x", and the DMT
     * label is left alone.
     */
    private BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String balanceStr = intent.getStringExtra("balance");
            String dmrBalanceStr = intent.getStringExtra("dmrBalance");

            // Falls back to the raw string: "1500" shows as "1500.00", "abc" shows as "abc", and a
            // missing extra shows as "null", because concatenating a null string gives "null".
            String shownBalance = balanceStr;
            try {
                // two decimals when the balance is numeric, else the raw value
                shownBalance = String.format("%.2f", Double.parseDouble(balanceStr));
            } catch (Exception e) {
                e.printStackTrace();
            }
            accountBalance.setText("RCH : ₹ " + shownBalance);
            headerAccountBalance.setText("RCH : ₹ " + shownBalance);

            // Both strings are parsed before either session field is set, so if either fails to
            // parse, neither UserSession2 balance changes.
            try {
                Double main = Double.parseDouble(balanceStr);
                Double dmr = Double.parseDouble(dmrBalanceStr);
                UserSession2.rchBalance = main;
                UserSession2.dmrBalance = dmr;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
