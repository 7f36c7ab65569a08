/*
 * Inflates the sun-rise and moon-set layout and binds its two sun animation views through Butter
 * Knife; it sets no data on them here.
 */
package com.zaldenex.kantian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.SunAnimationView;
import com.zaldenex.kantian.view.SunAnimationView1;

public class SunRisesMoonSetsFragment extends Fragment {
    @BindView(R.id.sun_view)
    SunAnimationView sumView;
    @BindView(R.id.sun_view1)
    SunAnimationView1 sumView1;
    private String mCurrentTime,mCurrentTime1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sun_rises_moon_sets, container, false);
        // Fills sumView and sumView1 through SunRisesMoonSetsFragment_ViewBinding; a missing id
        // makes the bind throw.
        ButterKnife.bind(this, view);

        return view;
    }


}
