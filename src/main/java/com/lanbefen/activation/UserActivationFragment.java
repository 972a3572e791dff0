/*
 * Fragment that only shows the activation layout. The layout is inflated without attaching to the
 * container because the fragment manager adds the returned view itself.
 */
package com.lanbefen.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zendaren.R;

public class UserActivationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_activation, container, false);
    }
}
