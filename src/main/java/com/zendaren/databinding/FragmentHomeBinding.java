/*
 * Holds the views of the home screen's layout. Each field is looked up once by its id under the
 * given root when the binding is built, so callers read final fields instead of searching the view
 * tree again. A missing id leaves its field null.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.R;

/**
 * Binding of layout/fragment_home: the views its screen binds.
 */
public class FragmentHomeBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final TextView refreshBalance;
    public final ImageView reloadImage;

    public FragmentHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshBalance = root.findViewById(R.id.refreshBalance);
        reloadImage = root.findViewById(R.id.reloadImage);
    }
}
