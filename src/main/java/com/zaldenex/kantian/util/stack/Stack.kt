/*
 * Defines the list-backed stack shared by ActivityStack and FragmentStack, with the head as the
 * top. The companion hooks Activity lifecycle callbacks into the application: resume adds to
 * ActivityStack and destroy removes from it. Start and stop update a count of started Activities,
 * and foreground or background events go to the registered listeners. These counters and listeners
 * live in the companion, so they are process-wide. `registerActivityLifecycleCallbacks` must run
 * once, before any events are expected.
 */
package com.zaldenex.kantian.util.stack

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.callback.SimpleActivityLifecycleCallbacks
import java.util.LinkedList

/**
 * 栈
 */
sealed class Stack<T> {
    companion object {
        const val UP = "上浮 "
        const val IN = "入栈 "
        const val OUT = "出栈"
        const val CLEAR = "清栈"

        /**
         * APP生命周期监听器列表
         */
        private val appStatusListeners = mutableListOf<AppStatusListener>()

        @JvmStatic
        fun registerActivityLifecycleCallbacks(application: MyApplication) {
            application.registerActivityLifecycleCallbacks(
                object : SimpleActivityLifecycleCallbacks {
                    override fun onActivityResumed(activity: Activity) {
                        ActivityStack.add(activity)
                    }

                    override fun onActivityDestroyed(activity: Activity) {
                        // When the last tracked activity is destroyed the callbacks stay
                        // registered, so tracking and foreground/background events continue
                        // for the next activity while the process lives.
                        ActivityStack.del(activity)
                    }

                    // A rotation runs stop then start. Stop sets the flag to true and the count
                    // goes 1→0, so no background event fires. Start brings the count 0→1, and the
                    // flag still being true suppresses the foreground event.
                    override fun onActivityStarted(activity: Activity) {
                        activityReferences++
                        // 应用程序在前台
                        if (activityReferences == 1 && !isChangingConfigurations) {
                            Log.i("ActivityStack", "APP进入前台")
                            appStatusListeners.forEach {
                                it.onForeground(activity)
                            }
                        }
                    }

                    // The flag is read before the decrement so that the check below and the next
                    // start both see why this Activity stopped.
                    override fun onActivityStopped(activity: Activity) {
                        isChangingConfigurations = activity.isChangingConfigurations
                        activityReferences--
                        // 应用程序在后台
                        if (activityReferences == 0 && !isChangingConfigurations) {
                            Log.i("ActivityStack", "APP进入后台")
                            appStatusListeners.forEach {
                                it.onBackground(activity)
                            }
                        }
                    }
                })
        }

        /**
         * 应用程序处于可视状态的活动Activity数
         */
        private var activityReferences = 0

        /**
         * APP是否因为配置改变
         * */
        private var isChangingConfigurations = false

        @JvmStatic
        fun addAppStatusListener(listener: AppStatusListener) {
            appStatusListeners.add(listener)
        }

        @JvmStatic
        fun removeAppStatusListener(listener: AppStatusListener) {
            appStatusListeners.remove(listener)
        }
    }

    val list = LinkedList<T>()

    val size get() = list.size

    /**
     * Null when the list is empty, otherwise the head element, which `add` keeps as the most
     * recent.
     */
    val top: T? get() = list.takeIf { !it.isNullOrEmpty() }?.first

    abstract fun add(task: T?)

    abstract fun del(task: T?): Boolean

    abstract fun clear()

    /**
     * Fragment strings are cut at the last "}" and the first "{" becomes "@", e.g.
     * "HomeFragment{1a2b3c} (...)" becomes "HomeFragment@1a2b3c". Other values keep the text after
     * the last ".", e.g. "com.app.MainActivity@5f" becomes "MainActivity@5f".
     */
    fun getName(task: T): String {
        val taskName = task.toString()
        return if (task is Fragment) {
            taskName.substring(0, taskName.lastIndexOf("}"))
                .replaceFirst("{", "@")
        } else
            taskName.substring(taskName.lastIndexOf(".") + 1)
    }

    fun printTaskInfo(tag: String, className: String, msg: String) {
    }

    /**
     * 目标与栈顶元素的类名是否一致
     * */
    fun isTaskTopClassName(target: T): Boolean {
        // An empty stack gives a null top, which fails both `is` checks and returns false; so does
        // a target of a different kind from the top.
        val top = top
        if (target is Fragment && top is Fragment ||
            target is Activity && top is Activity)
            return top?.javaClass?.simpleName == target.javaClass.simpleName
        return false
    }

    /**
     * APP生命周期监听事件
     */
    interface AppStatusListener {
        /**
         * APP进入前台
         * */
        fun onForeground(activity: Activity)

        /**
         * APP进入后台
         * */
        fun onBackground(activity: Activity)
    }
}
