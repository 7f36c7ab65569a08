/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default body. An implementer
 * can then override only the lifecycle events it cares about and register the object like any
 * other lifecycle callback.
 */
package com.zaldenex.kantian.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface SimpleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 生命周期：onCreate，默认不做处理
    }

    override fun onActivityStarted(activity: Activity) {
        // 生命周期：onStart，默认不做处理
    }

    override fun onActivityResumed(activity: Activity) {
        // 生命周期：onResume，默认不做处理
    }

    override fun onActivityPaused(activity: Activity) {
        // 生命周期：onPause，默认不做处理
    }

    override fun onActivityStopped(activity: Activity) {
        // 生命周期：onStop，默认不做处理
    }

    override fun onActivityDestroyed(activity: Activity) {
        // 生命周期：onDestroy，默认不做处理
    }

    /**
     * Also empty by default, so saving activity state is left entirely to the overriding class.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
