/*
 * Shows a home screen as an activity: a toolbar with a white "Home" title and a custom up arrow,
 * the cached recharge balance, a refreshed balance and the last transactions. onCreate asks
 * BalancePresenterImpl and LastTransactionPresenter for data. They answer through showBalances and
 * showLastTen, which update the toolbar text, the refresh label and the RecyclerView. The reload
 * icon spins and fetches the balance again two seconds after each tap.
 */
package com.lanbefen.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.R;
import com.zendaren.databinding.FragmentHomeBinding;
import com.lanbefen.adapter.LastTenAdapter;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceItem;
import com.lanbefen.model.RechargeItem;
import com.lanbefen.report.lasttransaction.BalanceView;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class HomeFragment extends AppCompatActivity implements BalanceCallback, BalanceView {
    LoadingDialog loadingDialog;
    BalancePresenter balancePresenter;
    LastTransactionPresenter lastTransactionPresenter;
    TextView balanceText;
    /**
     * Last balance text received in showBalances; it stays "0.00" until a reply arrives.
     */
    String balance = "0.00";
    Animation rotateAnimation;

    LastTenAdapter adapter;
    FragmentHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Home");
        SpannableString s = new SpannableString("Home");
        // The span covers indices 0 to 4, which is exactly the four characters of "Home"; a longer
        // title would be only partly white.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);

        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView title = findViewById(R.id.txtHeader);
        title.setText("Home");
        balanceText = findViewById(R.id.txtToolbarBalance);
        // Shows the cached session balance with two decimals before any fetch, so 12.5 becomes "₹
        // 12.50 :  RCH".
        balanceText.setText("₹ " + String.format("%.2f", UserSession2.rchBalance) + " :  RCH\n");
        balancePresenter = new BalancePresenterImpl(this);
        // context can be used here because field initializers run before onCreate.
        loadingDialog = new LoadingDialog(context);
        // The reply arrives later through showBalances.
        balancePresenter.fetchBalance();

        lastTransactionPresenter = new LastTransactionPresenter(this);
        lastTransactionPresenter.loadLastTransactions();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        binding.recyclerView.setItemAnimator(itemAnimator);

        // Placeholder text until showBalances replaces it.
        binding.refreshBalance.setText("RCH : " + "__.__" + " /-");

        binding.reloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.refreshBalance.setText("RCH : " + "__.__" + " /-");
                rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate);
                binding.reloadImage.startAnimation(rotateAnimation);
                // The fetch runs 2000 ms after the tap, on the main thread, while the rotation
                // plays. Each tap queues its own fetch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        balancePresenter.fetchBalance();
                    }
                }, 2000);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow acts like Back and uses the enter/exit transition.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Alias for this activity, used wherever a Context is needed.
     */
    Context context = this;

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLastTen(ArrayList<RechargeItem> rechargeItems) {
        // Each call builds a fresh adapter, so the previous list is replaced, not extended.
        adapter = new LastTenAdapter(context, rechargeItems);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showBalances(ArrayList<BalanceItem> balances) {
        loadingDialog.hide();
        // Every item rewrites both labels, so the last item's balance is the one that stays; an
        // empty list leaves the placeholders.
        for (BalanceItem item : balances) {
            String rchBalance = null;
            try {
                // String.valueOf gives the raw number text, without the two-decimal format used in
                // onCreate.
                rchBalance = String.valueOf(item.getRchBalance());
                balance = rchBalance;

                balanceText.setText("RCH : ₹ " + rchBalance);
                binding.refreshBalance.setText("RCH : " + rchBalance + " /-");


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
