/*
 * Describes one scheduled job with an id, a name, a Runnable and fixed delay and period values,
 * all set once in the constructor. The mutable part is filled in later by whatever schedules it:
 * the ScheduledFuture handle, a TaskCallback, a running flag and an execution counter.
 */
package com.zaldenex.kantian.ai.task;

import java.util.concurrent.ScheduledFuture;

public class Task {
    private final String id;
    private final String name;
    private final Runnable runnable;
    private final long delay;
    private final long period;
    /**
     * Null until setFuture stores the handle from scheduling; the job can be cancelled through
     * this handle.
     */
    private ScheduledFuture<?> future;
    private TaskCallback callback;
    /**
     * Marked volatile, so a write from one thread is visible to any thread that later calls
     * isRunning.
     */
    private volatile boolean running;
    private Object result;
    private int executeCount;

    public Task(String id, String name, Runnable runnable, long delay, long period) {
        this.id = id;
        this.name = name;
        this.runnable = runnable;
        this.delay = delay;
        this.period = period;
    }

    public String getId() { return id; }
    public Runnable getRunnable() { return runnable; }
    public long getDelay() { return delay; }
    public long getPeriod() { return period; }
    public ScheduledFuture<?> getFuture() { return future; }
    public void setFuture(ScheduledFuture<?> future) { this.future = future; }
    public TaskCallback getCallback() { return callback; }
    public void setCallback(TaskCallback callback) { this.callback = callback; }
    public boolean isRunning() { return running; }
    public void setRunning(boolean running) { this.running = running; }
    public Object getResult() { return result; }

    // 每执行一次计数加一
    public void incrementExecuteCount() { executeCount++; }
}
