/*
 * Defines how each scheduled run reports success or failure to the caller.
 */
package com.zaldenex.kantian.ai.task;

/**
 * 任务回调接口
 */
public interface TaskCallback {
    void onTaskCompleted(String taskId, Object result);
    void onTaskError(String taskId, Throwable error);
}
