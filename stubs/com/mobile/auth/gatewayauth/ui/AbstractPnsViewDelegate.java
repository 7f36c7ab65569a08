// Stand-in for Aliyun number-auth's custom-layout delegate.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public void attach(View view) {
        rootView = view;
        onViewCreated(view);
    }

    public View getRootView() { return rootView; }

    public View findViewById(int id) { return rootView == null ? null : rootView.findViewById(id); }
}
