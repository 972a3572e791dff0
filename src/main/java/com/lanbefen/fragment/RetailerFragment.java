/*
 * Builds the retailer menu from a data-bound layout, where each tap opens one activity. The
 * Prepaid, DTH, Postpaid and Electricity buttons all open NewFragmentRechargeActivity and differ
 * only in the "btnPress" string extra they pass. Every other button opens its own screen with no
 * extras. No visibility is changed in code, so every button keeps what the layout gives it.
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
import com.zendaren.databinding.FragmentRetailerBinding;
import com.lanbefen.addComplaint.AddComplaintActivity;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.beneficiary.SearchNumberAMoneyTransferActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.recharge.recharge.NewFragmentRechargeActivity;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.lanbefen.report.commissionStructure.ComissionStructure;
import com.lanbefen.report.complaintReport.ComplaintReportActivity;
import com.lanbefen.report.dayreport.DayReportActivity;
import com.lanbefen.report.moneyTransferReport.MoneyTransferReportActivity;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;

public class RetailerFragment extends Fragment {

    /**
     * Generated bindings for fragment_retailer, assigned in onCreateView and used to reach each
     * button.
     */
    FragmentRetailerBinding binding;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false; the fragment system attaches the returned view to viewGroup.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_retailer, viewGroup, false);
        rootView = binding.getRoot();
        // "Prepaid" is put under "btnPress". The text must stay in line with what
        // NewFragmentRechargeActivity reads under that key.
        binding.prepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() is non-null while the fragment is attached, which is the only time
                // its buttons can be tapped.
                Intent i = new Intent(getContext(), NewFragmentRechargeActivity.class);
                Bundle bnd = new Bundle();
                bnd.putString("btnPress", "Prepaid");
                i.putExtras(bnd);
                startActivity(i);
            }
        });
        // Same recharge activity, with the "DTH" extra.
        binding.dth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), NewFragmentRechargeActivity.class);
                Bundle bnd = new Bundle();
                bnd.putString("btnPress", "DTH");
                i.putExtras(bnd);
                startActivity(i);
            }
        });
        // Same recharge activity, with the "Postpaid" extra.
        binding.postpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), NewFragmentRechargeActivity.class);
                Bundle bnd = new Bundle();
                bnd.putString("btnPress", "Postpaid");
                i.putExtras(bnd);
                startActivity(i);
            }
        });

        // Electricity also uses the recharge activity and is told apart only by its extra.
        binding.electricity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), NewFragmentRechargeActivity.class);
                Bundle bnd = new Bundle();
                bnd.putString("btnPress", "Electricity");
                i.putExtras(bnd);
                startActivity(i);
            }
        });
        // Money transfer starts at a number-search screen rather than at the recharge activity.
        binding.moneyTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), SearchNumberAMoneyTransferActivity.class);
                startActivity(i);
            }
        });
        // The money transfer report opens with no extras.
        binding.moneyTransferReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), MoneyTransferReportActivity.class);
                startActivity(i);
            }
        });
        // The later balanceReport assignment replaces this listener; it opens the same activity.
        binding.balanceReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalanceReportActivity.class);
                startActivity(i);
            }
        });
        // The complaint form gets no data from this screen.
        binding.addComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), AddComplaintActivity.class);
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
        // The balance request form opens with no extras.
        binding.balanceRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalanceRequestActivity.class);
                startActivity(i);
            }
        });
        // The sales summary report opens with no extras.
        binding.salesSummaryReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), SalesSummaryReportActivity.class);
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
        // The day report opens with no extras.
        binding.dayReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), DayReportActivity.class);
                startActivity(i);
            }
        });
        // This is the listener that stays on balanceReport, so it handles taps.
        binding.balanceReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalanceReportActivity.class);
                startActivity(i);
            }
        });
        binding.balanceRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalanceRequestReportActivity.class);
                startActivity(i);
            }
        });
        // The reverse-request report can be reached from this screen, but no reverse-request form
        // can.
        binding.balanceReverseRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), BalReverseRequestReportActivity.class);
                startActivity(i);
            }
        });
        // Last button wired before the view is returned.
        binding.complaintReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), ComplaintReportActivity.class);
                startActivity(i);
            }
        });
        // The same root view is also held in rootView.
        return rootView;
    }
}
