/*
 * Inflates fragment_fifteen_day_forecast, binds its RecyclerView through ButterKnife, then gives
 * the list a horizontal linear layout and attaches the adapter held in fifteenAdapter.
 */
package com.zaldenex.kantian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.FifteenAdapter;

import java.util.ArrayList;
import java.util.List;

public class FifteenDayForecastFragment extends Fragment {

    private List<String> redEnvelope = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FifteenAdapter fifteenAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fifteen_day_forecast, container,false);
        // Must run before intview, since recyclerView is only injected by this call.
        ButterKnife.bind(this,view);
        intview();
        return view;
    }

    private void intview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation makes the items scroll left to right instead of down the screen.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(fifteenAdapter);
    }
}
