/*
 * Builds the super-distributor menu from a data-bound layout. Seven buttons each open one activity
 * with no extras, while comingSoonFirst and comingSoonSecond only show a long "Coming Soon" toast.
 * No visibility is changed in code, so each button shows as the layout sets it.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zendaren.R;
import com.zendaren.databinding.FragmentSuperDistributorBinding;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.downlinelist.DownlineListActivity;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;

public class SuperDistributorFragment extends Fragment{
    /**
     * Generated bindings for fragment_super_distributor, assigned in onCreateView.
     */
    FragmentSuperDistributorBinding binding;
    View rootView;
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment system adds the returned view to viewGroup.
        binding=DataBindingUtil.inflate(layoutInflater, R.layout.fragment_super_distributor, viewGroup, false);
        rootView=binding.getRoot();
       // Each click builds an explicit intent from getContext(), which is available while the
       // fragment is attached.
       binding.balanceRequest.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent i=new Intent(getContext(), BalanceRequestActivity.class);
               startActivity(i);
           }
       });
        binding.balanceReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getContext(), BalanceReportActivity.class);
                startActivity(i);
            }
        });
        binding.balanceRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getContext(), BalanceRequestReportActivity.class);
                startActivity(i);
            }
        });
        // The number search screen opens with no extras.
        binding.searchNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), SearchNumberActivity.class);
                startActivity(i);
            }
        });
        // The downline list opens with no extras.
        binding.downlineList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getContext(), DownlineListActivity.class);
                startActivity(i);
            }
        });
        // Unlike the distributor screen, this one leaves the reverse-request form visible.
        binding.balanceReverseRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getContext(), BalanceReverseRequestActivity.class);
                startActivity(i);
            }
        });
        binding.balanceReverseRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getContext(), BalReverseRequestReportActivity.class);
                startActivity(i);
            }
        });
        // Placeholder button: it shows a LENGTH_LONG toast and launches nothing.
        binding.comingSoonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(),"!!.. Coming Soon ..!!",Toast.LENGTH_LONG).show();
            }
        });
        // Same toast as comingSoonFirst.
        binding.comingSoonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(),"!!.. Coming Soon ..!!",Toast.LENGTH_LONG).show();
            }
        });
        // rootView and the returned view are the same binding root.
        return rootView;
    }
}
