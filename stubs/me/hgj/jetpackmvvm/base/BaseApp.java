// Stand-in for JetpackMvvm's BaseApp: an Application that owns one app-wide ViewModelStore.
package me.hgj.jetpackmvvm.base;

import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class BaseApp extends Application implements ViewModelStoreOwner {
    private ViewModelStore mAppViewModelStore;
    private ViewModelProvider.Factory mFactory;

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        if (mAppViewModelStore == null) mAppViewModelStore = new ViewModelStore();
        return mAppViewModelStore;
    }

    /** One provider over the app's store, so every screen gets the same app-wide view-models. */
    public ViewModelProvider getAppViewModelProvider() {
        if (mFactory == null) mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        return new ViewModelProvider(this, mFactory);
    }
}
