/*
 * Gives the retailer screen one final field per button in its layout. Each field is set in the
 * constructor by an id lookup under the root view, and the screen then reads these fields to wire
 * its clicks without walking the view tree again. If the layout lacks one of these ids,
 * findViewById returns null and that field stays null.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.zendaren.R;

/**
 * Binding of layout/fragment_retailer: the views its screen binds.
 */
public class FragmentRetailerBinding extends BaseBinding {
    /**
     * These cover recharge kinds, money transfer, complaints, balance requests and reports, and
     * each field has the same name as its layout id.
     */
    public final Button prepaid;
    public final Button dth;
    public final Button postpaid;
    public final Button electricity;
    public final Button moneyTransfer;
    public final Button moneyTransferReport;
    public final Button balanceReport;
    public final Button addComplaint;
    public final Button searchNumber;
    public final Button balanceRequest;
    public final Button salesSummaryReport;
    public final Button cashCollectionReport;
    public final Button commissionStructure;
    public final Button dayReport;
    public final Button balanceRequestReport;
    public final Button balanceReverseRequestReport;
    public final Button complaintReport;

    /**
     * Because the fields are final, each must be assigned exactly once here. Every lookup depends
     * only on root, so the order of the lookups means nothing.
     */
    public FragmentRetailerBinding(DataBindingComponent component, View root) {
        super(component, root);
        prepaid = root.findViewById(R.id.prepaid);
        dth = root.findViewById(R.id.dth);
        postpaid = root.findViewById(R.id.postpaid);
        electricity = root.findViewById(R.id.electricity);
        moneyTransfer = root.findViewById(R.id.moneyTransfer);
        moneyTransferReport = root.findViewById(R.id.moneyTransferReport);
        balanceReport = root.findViewById(R.id.balanceReport);
        addComplaint = root.findViewById(R.id.addComplaint);
        searchNumber = root.findViewById(R.id.searchNumber);
        balanceRequest = root.findViewById(R.id.balanceRequest);
        salesSummaryReport = root.findViewById(R.id.salesSummaryReport);
        cashCollectionReport = root.findViewById(R.id.cashCollectionReport);
        commissionStructure = root.findViewById(R.id.commissionStructure);
        dayReport = root.findViewById(R.id.dayReport);
        balanceRequestReport = root.findViewById(R.id.balanceRequestReport);
        balanceReverseRequestReport = root.findViewById(R.id.balanceReverseRequestReport);
        complaintReport = root.findViewById(R.id.complaintReport);
    }
}
