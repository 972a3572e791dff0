/*
 * Builds the distributor menu from a data-bound layout and wires each button to open one activity.
 * Which buttons are shown depends on UserSession2.userType, read once when the view is created, so
 * a role change shows only after the view is rebuilt. Two buttons share
 * NewFragmentRechargeActivity and differ only by the "btnPress" string extra; the others open
 * their screens with no extras. The click handlers start activities through the fragment, so they
 * rely on it being attached when tapped.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zendaren.R;
import com.zendaren.databinding.FragmentDistributorBinding;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.balanceTransfer.BalanceReverseActivity;
import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.downlinelist.DownlineListActivity;
import com.lanbefen.recharge.recharge.NewFragmentRechargeActivity;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.lanbefen.report.commissionStructure.ComissionStructure;
import com.lanbefen.report.complaintReport.ComplaintReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;
import com.lanbefen.userContent.UserRoles;
import com.lanbefen.userContent.UserSession2;

public class DistributorFragment extends Fragment {

    /**
     * Generated bindings for fragment_distributor, assigned in onCreateView and used to reach each
     * button by its id.
     */
    FragmentDistributorBinding binding;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment system adds the returned view to viewGroup
        // itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_distributor, viewGroup, false);
        rootView = binding.getRoot();
        // The roles are compared case-insensitively. Admin loses balanceRequest and
        // balanceReverseRequest. Distributor loses balanceReverseRequest and balanceReverse. Any
        // other role sees every button. userType must not be null here.
        if (UserSession2.userType.equalsIgnoreCase(UserRoles.adminRole)) {
            // GONE removes these buttons from the layout so they take no space. Their listeners
            // are still attached below but cannot be tapped while hidden.
            binding.balanceRequest.setVisibility(View.GONE);
            binding.balanceReverseRequest.setVisibility(View.GONE);
        }
        if (UserSession2.userType.equalsIgnoreCase(UserRoles.distributorRole)) {
            binding.balanceReverseRequest.setVisibility(View.GONE);
            binding.balanceReverse.setVisibility(View.GONE);
        }
        // Opens the shared recharge screen with "User Activation" under "btnPress". That text is
        // the only thing telling the activity which button was pressed, so it must match what the
        // activity reads.
        binding.userActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), NewFragmentRechargeActivity.class);
                Bundle bnd = new Bundle();
                bnd.putString("btnPress", "User Activation");
                i.putExtras(bnd);
                startActivity(i);
            }
        });
        // Same target as userActivation; only the "Balance Transfer" extra differs.
        binding.balanceTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), NewFragmentRechargeActivity.class);
                Bundle bnd = new Bundle();
                bnd.putString("btnPress", "Balance Transfer");
                i.putExtras(bnd);
                startActivity(i);
            }
        });
        binding.complaintReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), ComplaintReportActivity.class);
                startActivity(i);
            }
        });
        // balanceRequestReport gets a listener again further down with the same target.
        // setOnClickListener keeps only the last one, so the later block handles taps.
        binding.balanceRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalanceRequestReportActivity.class);
                startActivity(i);
            }
        });
        // Hidden for the admin role by the check above.
        binding.balanceRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalanceRequestActivity.class);
                startActivity(i);
            }
        });
        // Hidden for the distributor role by the check above.
        binding.balanceReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalanceReverseActivity.class);
                startActivity(i);
            }
        });
        binding.balanceReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalanceReportActivity.class);
                startActivity(i);
            }
        });
        binding.cashCollectionReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), CashCollectionReportActivity.class);
                startActivity(i);
            }
        });
        binding.commissionStructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), ComissionStructure.class);
                startActivity(i);
            }
        });
        // This is the listener that stays on balanceRequestReport, because it replaces the earlier
        // one.
        binding.balanceRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalanceRequestReportActivity.class);
                startActivity(i);
            }
        });
        binding.searchNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), SearchNumberActivity.class);
                startActivity(i);
            }
        });
        binding.balanceReverseRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalReverseRequestReportActivity.class);
                startActivity(i);
            }
        });
        // No role check touches the downline list, so it shows for every role.
        binding.downlineList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), DownlineListActivity.class);
                startActivity(i);
            }
        });
        // Visible only when userType matches neither the admin nor the distributor role.
        binding.balanceReverseRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalanceReverseRequestActivity.class);
                startActivity(i);
            }
        });
        // Cash collection opens with no extras and is not affected by the role checks.
        binding.cashCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), CashCollectionActivity.class);
                startActivity(i);
            }
        });
        // The binding root is returned and also kept in rootView.
        return rootView;
    }
}
