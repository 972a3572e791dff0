/*
 * Exposes the fourteen buttons of the distributor layout, from user activation to cash collection.
 * Each is found once by id in the constructor, after super has re-tagged the root.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.zendaren.R;

/**
 * Binding of layout/fragment_distributor: the views its screen binds.
 */
public class FragmentDistributorBinding extends BaseBinding {
    public final Button userActivation;
    public final Button balanceTransfer;
    public final Button complaintReport;
    public final Button balanceRequestReport;
    public final Button balanceRequest;
    public final Button balanceReverse;
    public final Button balanceReport;
    public final Button cashCollectionReport;
    public final Button commissionStructure;
    public final Button searchNumber;
    public final Button balanceReverseRequestReport;
    public final Button downlineList;
    public final Button balanceReverseRequest;
    public final Button cashCollection;

    /**
     * A button missing from the layout comes back null from findViewById and stays null, so
     * setting a listener on it throws NullPointerException. Adding a button means adding a new
     * final field and a lookup here.
     */
    public FragmentDistributorBinding(DataBindingComponent component, View root) {
        super(component, root);
        userActivation = root.findViewById(R.id.userActivation);
        balanceTransfer = root.findViewById(R.id.balanceTransfer);
        complaintReport = root.findViewById(R.id.complaintReport);
        balanceRequestReport = root.findViewById(R.id.balanceRequestReport);
        balanceRequest = root.findViewById(R.id.balanceRequest);
        balanceReverse = root.findViewById(R.id.balanceReverse);
        balanceReport = root.findViewById(R.id.balanceReport);
        cashCollectionReport = root.findViewById(R.id.cashCollectionReport);
        commissionStructure = root.findViewById(R.id.commissionStructure);
        searchNumber = root.findViewById(R.id.searchNumber);
        balanceReverseRequestReport = root.findViewById(R.id.balanceReverseRequestReport);
        downlineList = root.findViewById(R.id.downlineList);
        balanceReverseRequest = root.findViewById(R.id.balanceReverseRequest);
        cashCollection = root.findViewById(R.id.cashCollection);
    }
}
