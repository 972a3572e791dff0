package com.lanbefen;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zendaren.R;

/**
 * A screen that shows its layout under a toolbar with its title. The layout is set through
 * DataBindingUtil, so a data-bound one gets its binding.
 */
public class TitledActivity extends AppCompatActivity {
    private final int layoutId;
    private final String title;

    public TitledActivity(int layoutId, String title) {
        this.layoutId = layoutId;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, layoutId);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(title);
        ((TextView) findViewById(R.id.txtHeader)).setText(title);
    }
}
