/*
 * Keeps Fragments in a shared list with the most recently added one at the head, for the `top` and
 * name helpers in Stack. Unlike ActivityStack, it matches entries by their string form and never
 * finishes anything on removal.
 */
package com.zaldenex.kantian.util.stack

import androidx.fragment.app.Fragment

/**
 * Fragment的任务栈管理
 */
object FragmentStack : Stack<Fragment>() {

    private const val TAG = "Stack.FragmentStack"

    /**
     * A match by equal `toString()` moves the stored instance, not the new one, to index 0, so an
     * equal-string Fragment never gets a second entry.
     */
    @Synchronized
    override fun add(task: Fragment?) {
        if (task == null) return
        list.find {
            task.toString() == it.toString()
        }?.let {
            list.remove(it)
            list.addFirst(it)
            printTaskInfo(TAG, getName(it), UP)
        } ?: kotlin.run {
            list.addFirst(task)
            printTaskInfo(TAG, getName(task), IN)
        }
    }

    /**
     * Returns whether the stack is empty afterwards; a null or absent Fragment leaves the list
     * unchanged and still reports emptiness.
     */
    @Synchronized
    override fun del(task: Fragment?): Boolean {
        if (task == null) return (size == 0)
        return if (list.remove(task)) {
            printTaskInfo(TAG, getName(task), OUT)
            size == 0
        } else
            size == 0
    }

    @Synchronized
    override fun clear() {
        list.clear()
        printTaskInfo(TAG, "EMPTY", CLEAR)
    }
}
