/*
 * Gives the super-distributor screen one final field per button in its layout. Each field is
 * filled in the constructor by a findViewById on the root, so the screen can attach listeners
 * directly. A layout without one of these ids leaves that field null.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.zendaren.R;

/**
 * Binding of layout/fragment_super_distributor: the views its screen binds.
 */
public class FragmentSuperDistributorBinding extends BaseBinding {
    public final Button balanceRequest;
    public final Button balanceReport;
    public final Button balanceRequestReport;
    public final Button searchNumber;
    public final Button downlineList;
    public final Button balanceReverseRequest;
    public final Button balanceReverseRequestReport;
    public final Button comingSoonFirst;
    public final Button comingSoonSecond;

    /**
     * The final fields must all be set here once. The lookups are independent, so their order
     * carries no meaning.
     */
    public FragmentSuperDistributorBinding(DataBindingComponent component, View root) {
        super(component, root);
        balanceRequest = root.findViewById(R.id.balanceRequest);
        balanceReport = root.findViewById(R.id.balanceReport);
        balanceRequestReport = root.findViewById(R.id.balanceRequestReport);
        searchNumber = root.findViewById(R.id.searchNumber);
        downlineList = root.findViewById(R.id.downlineList);
        balanceReverseRequest = root.findViewById(R.id.balanceReverseRequest);
        balanceReverseRequestReport = root.findViewById(R.id.balanceReverseRequestReport);
        comingSoonFirst = root.findViewById(R.id.comingSoonFirst);
        comingSoonSecond = root.findViewById(R.id.comingSoonSecond);
    }
}
