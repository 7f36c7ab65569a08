/*
 * Keeps the app's Activities in a shared list with the most recently added one at the head, so
 * `top` gives the newest. Adding a known Activity moves it to the head instead of duplicating it,
 * and removing one also finishes it. The lifecycle callbacks registered in Stack feed it.
 */
package com.zaldenex.kantian.util.stack

import android.app.Activity

/**
 * Activity的任务栈管理
 */
object ActivityStack : Stack<Activity>() {

    private const val TAG = "Stack.ActivityStack"

    /**
     * Entries are compared by identity or `equals`, so re-adding an Activity already present moves
     * it to index 0 and never stores a second copy.
     */
    @Synchronized
    override fun add(task: Activity?) {
        if (task == null) return
        if (list.remove(task)) {
            list.addFirst(task)
            printTaskInfo(TAG, getName(task), UP)
        } else {
            list.addFirst(task)
            printTaskInfo(TAG, getName(task), IN)
        }
    }

    /**
     * Returns whether the stack is empty after the call, including when the Activity was null or
     * absent; only a real removal triggers `finish()`.
     */
    @Synchronized
    override fun del(task: Activity?): Boolean {
        if (task == null) return (size == 0)
        return if (list.remove(task)) {
            printTaskInfo(TAG, getName(task), OUT)
            task.finish()
            size == 0
        } else
            size == 0
    }

    /**
     * Returns the first match from the head (the most recently added) whose class simple name
     * equals the argument. The cast to T is unchecked after erasure, so a wrong T shows up later
     * at the caller's use site.
     */
    inline operator fun <reified T : Activity> get(simpleName: String): T? {
        return list.find {
            it.javaClass.simpleName == simpleName
        } as T?
    }

    @Synchronized
    override fun clear() {
        list.clear()
        printTaskInfo(TAG, "EMPTY", CLEAR)
    }
}
