/*
 * Shows one page of a seven-column weather calendar from a day list passed in the arguments. It
 * keeps the page's highlighted cell in step with selection events posted on EventBus. Page,
 * selected page and selected item come from the arguments at creation. While the fragment is
 * started, each CalendarNietyEvent overwrites the selection and redraws all cells. A login change
 * also redraws them.
 */
package com.zaldenex.kantian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.CalendarNietyWeatherAdater;
import com.zaldenex.kantian.bean.CalendarNietyEvent;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.view.NoScrollGridLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VpFortyFragmentV2 extends Fragment {
    /**
     * Page and item that the adapter highlights. They start from the arguments and are overwritten
     * by onSelectEvent.
     */
    private int selectPage;

    private int selectPageItem;

    int page = 1;

    CalendarNietyWeatherAdater calendarNietyWeatherAdater = null;


    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop. Events posted while the fragment is stopped
        // are not received, so the page keeps its last selection.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_niety_vp_v2, container, false);
        // Arguments are required, since they are read here without a null check.
        Bundle mBundle = getArguments();
        List weatherDayList = (List) mBundle.getSerializable("calendar90_weather_day");
        page = mBundle.getInt("page");
        selectPage = mBundle.getInt("select_page");
        selectPageItem = mBundle.getInt("select_page_item");
        RecyclerView recyclerView = view.findViewById(R.id.recy_calendar);
        NoScrollGridLayoutManager manager = new NoScrollGridLayoutManager(getContext(), 7, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(calendarNietyWeatherAdater = new CalendarNietyWeatherAdater(weatherDayList, getActivity(), page, selectPage, selectPageItem));
        // Tied to the view's lifecycle. A login change redraws cells
        // whose content depends on the user.
        DataObserver.INSTANCE.getLoginLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                calendarNietyWeatherAdater.notifyDataSetChanged();
            }
        });
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(CalendarNietyEvent calendarNietyEvent) {
        // Delivered on the main thread. The adapter already exists because onCreateView runs
        // before onStart registers this subscriber.
        selectPage = calendarNietyEvent.page;
        selectPageItem = calendarNietyEvent.pageItem;
        calendarNietyWeatherAdater.setSelectValue(selectPage, selectPageItem);
        calendarNietyWeatherAdater.notifyDataSetChanged();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }
}
