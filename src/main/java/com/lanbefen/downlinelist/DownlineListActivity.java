/*
 * Shows the downline in a vertical list. onCreate starts the load at once, and the presenter
 * answers through showDownlines or showDataNotAvailable.
 */
package com.lanbefen.downlinelist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.adapter.DownlineAdapter;
import com.lanbefen.alert.AlertHelper;
import com.lanbefen.model.DownlineUser;
import com.zendaren.R;

import java.util.ArrayList;

/**
 * Lists the signed-in user's downline members.
 */
public class DownlineListActivity extends AppCompatActivity implements DownlineView {
    RecyclerView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_list);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Downline List");
        listView = findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // The presenter is not kept: it is created and started here, and only its callbacks touch
        // the screen afterwards.
        new DownlinePresenterImpl(this).loadDownlines();
    }

    @Override
    public void showDownlines(ArrayList<DownlineUser> downlineUsers) {
        // Each result gets a fresh adapter instead of going through updateList.
        listView.setAdapter(new DownlineAdapter(this, listView, downlineUsers));
    }

    @Override
    public void showDataNotAvailable(String msg) {
        // Shows the server's refusal text in an error dialog.
        new AlertHelper(this).showError(msg);
    }
}
