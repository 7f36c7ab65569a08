/*
 * Keeps a process-wide registry of repeating jobs, keyed by id, and runs them all on one shared
 * single-thread scheduler. A job is registered with createTask and scheduled only when startTask
 * is called. startTask wraps the job so that each run counts itself and reports through its
 * TaskCallback; stopTask cancels the schedule, and deleteTask removes the job from the map.
 * Callback and listener notifications are posted to the Android main thread, so they arrive after
 * the change they report. shutdown ends the scheduler and clears the singleton, so getInstance
 * then builds a new manager.
 */
package com.zaldenex.kantian.ai.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskManager {
    /**
     * Created lazily by getInstance and set back to null by shutdown, both while holding the
     * TaskManager.class lock.
     */
    private static TaskManager instance;

    // 使用单线程池确保任务按顺序执行
    private final ScheduledExecutorService scheduler;

    // 任务映射表，使用ConcurrentHashMap保证线程安全
    private final ConcurrentHashMap<String, Task> taskMap;

    // 主线程Handler，用于UI更新
    private final Handler mainHandler;

    // 任务管理监听器
    private TaskManagerListener listener;

    private TaskManager() {
        scheduler = Executors.newSingleThreadScheduledExecutor();
        taskMap = new ConcurrentHashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    /**
     * 设置任务管理器监听器
     */
    public void setListener(TaskManagerListener listener) {
        this.listener = listener;
    }

    /**
     * 创建定时任务
     * @param taskId 任务唯一标识
     * @param name 任务名称
     * @param runnable 任务执行逻辑
     * @param delay 延迟时间(毫秒)
     * @param period 执行周期(毫秒)
     * @return 是否创建成功
     */
    public boolean createTask(String taskId, String name, Runnable runnable, long delay, long period) {
        return createTask(taskId, name, runnable, delay, period, null);
    }

    /**
     * 创建定时任务(带回调)
     * @param taskId 任务唯一标识
     * @param name 任务名称
     * @param runnable 任务执行逻辑
     * @param delay 延迟时间(毫秒)
     * @param period 执行周期(毫秒)
     * @param callback 任务回调
     * @return 是否创建成功
     */
    public boolean createTask(String taskId, String name, Runnable runnable, long delay, long period, TaskCallback callback) {
        // A duplicate id is rejected and the existing task is left unchanged; a new task is stored
        // but not scheduled until startTask runs.
        if (taskMap.containsKey(taskId)) {
            return false;
        }
        Task task = new Task(taskId, name, runnable, delay, period);
        task.setCallback(callback);
        taskMap.put(taskId, task);

        if (listener != null) {
            mainHandler.post(() -> listener.onTaskStatusChanged(taskId, false));
        }

        return true;
    }

    /**
     * 启动任务
     * @param taskId 任务ID
     * @return 是否启动成功
     */
    public boolean startTask(String taskId) {
        Task task = taskMap.get(taskId);
        if (task == null) {
            return false;
        }

        // The running flag, not the state of the future, decides whether a start is refused.
        if (task.isRunning()) {
            return false; // 任务已经在运行
        }

        // 如果已有future在运行，取消它
        if (task.getFuture() != null && !task.getFuture().isDone()) {
            task.getFuture().cancel(false);
        }

        // 包装任务以添加回调
        Runnable wrappedRunnable = () -> {
            // Exceptions are caught inside the run because an exception escaping a
            // scheduleAtFixedRate run suppresses all later runs; here the failure is reported and
            // the next period still fires. The count rises only when a run returns normally.
            try {
                task.getRunnable().run();
                task.incrementExecuteCount();

                // 回调任务完成
                if (task.getCallback() != null) {
                    // The callback and result are read when the posted message runs on the main
                    // thread, not at the moment the run finished.
                    mainHandler.post(() -> task.getCallback().onTaskCompleted(taskId, task.getResult()));
                }
            } catch (Exception e) {
                e.printStackTrace();

                // 回调任务错误
                if (task.getCallback() != null) {
                    mainHandler.post(() -> task.getCallback().onTaskError(taskId, e));
                }
            }
        };

        // A period of zero or less makes scheduleAtFixedRate throw, and because running is set
        // afterwards the task stays stopped. Every task shares the one scheduler thread, so a slow
        // run delays other tasks, and a run longer than its period makes the next run start late
        // rather than overlap.
        ScheduledFuture<?> future = scheduler.scheduleAtFixedRate(
                wrappedRunnable,
                task.getDelay(),
                task.getPeriod(),
                TimeUnit.MILLISECONDS
        );

        task.setFuture(future);
        task.setRunning(true);

        if (listener != null) {
            mainHandler.post(() -> listener.onTaskStatusChanged(taskId, true));
        }

        return true;
    }

    /**
     * 停止任务
     * @param taskId 任务ID
     * @param mayInterruptIfRunning 是否允许中断正在执行的任务
     * @return 是否停止成功
     */
    public boolean stopTask(String taskId, boolean mayInterruptIfRunning) {
        Task task = taskMap.get(taskId);
        if (task == null) {
            return false;
        }

        if (!task.isRunning()) {
            return false; // 任务已经停止
        }

        if (task.getFuture() != null) {
            // cancel returns false if the future has already completed or been cancelled; the task
            // then keeps its running flag and future, and false is returned.
            boolean cancelled = task.getFuture().cancel(mayInterruptIfRunning);
            if (cancelled) {
                task.setRunning(false);
                task.setFuture(null);

                if (listener != null) {
                    mainHandler.post(() -> listener.onTaskStatusChanged(taskId, false));
                }

                return true;
            }
        }

        return false;
    }

    /**
     * 停止所有任务
     * @param mayInterruptIfRunning 是否允许中断正在执行的任务
     */
    public void stopAllTasks(boolean mayInterruptIfRunning) {
        // Iteration over ConcurrentHashMap keys tolerates tasks being added or removed while the
        // loop runs.
        for (String taskId : taskMap.keySet()) {
            stopTask(taskId, mayInterruptIfRunning);
        }

        if (listener != null) {
            // Posted once after all stop attempts, whatever each attempt returned.
            mainHandler.post(() -> listener.onAllTasksStopped());
        }
    }

    /**
     * 删除任务
     * @param taskId 任务ID
     * @param mayInterruptIfRunning 是否允许中断正在执行的任务
     * @return 是否删除成功
     */
    public boolean deleteTask(String taskId, boolean mayInterruptIfRunning) {
        Task task = taskMap.get(taskId);
        if (task == null) {
            return false;
        }

        // The task is removed and reported whether or not the stop succeeded.
        if (task.isRunning()) {
            stopTask(taskId, mayInterruptIfRunning);
        }

        taskMap.remove(taskId);

        if (listener != null) {
            mainHandler.post(() -> listener.onTaskStatusChanged(taskId, false));
        }

        return true;
    }

    /**
     * 重启任务
     * @param taskId 任务ID
     * @return 是否重启成功
     */
    public boolean restartTask(String taskId) {
        // Only a running task that can be cancelled is started again, and its current run may be
        // interrupted; a stopped task returns false here rather than starting.
        if (stopTask(taskId, true)) {
            return startTask(taskId);
        }
        return false;
    }

    /**
     * 检查任务是否正在运行
     * @param taskId 任务ID
     * @return 是否正在运行
     */
    public boolean isTaskRunning(String taskId) {
        Task task = taskMap.get(taskId);
        return task != null && task.isRunning();
    }

    /**
     * 获取任务信息
     * @param taskId 任务ID
     * @return 任务对象
     */
    public Task getTask(String taskId) {
        return taskMap.get(taskId);
    }

    /**
     * 获取所有任务
     * @return 任务映射表
     */
    public ConcurrentHashMap<String, Task> getAllTasks() {
        // Returns the live map, so changes made by callers act on the manager directly.
        return taskMap;
    }

    /**
     * 获取正在运行的任务ID列表
     * @return 任务ID列表
     */
    public List<String> getRunningTaskIds() {
        List<String> runningTasks = new ArrayList<>();
        for (Task task : taskMap.values()) {
            if (task.isRunning()) {
                runningTasks.add(task.getId());
            }
        }
        return runningTasks;
    }

    /**
     * 获取任务数量
     * @return 任务总数
     */
    public int getTaskCount() {
        return taskMap.size();
    }

    /**
     * 获取正在运行的任务数量
     * @return 正在运行的任务数量
     */
    public int getRunningTaskCount() {
        int count = 0;
        for (Task task : taskMap.values()) {
            if (task.isRunning()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 关闭任务管理器
     */
    public void shutdown() {
        // Cancels tasks first, then lets queued work finish for up to five seconds before
        // shutdownNow interrupts what remains; an interrupt while waiting calls shutdownNow at
        // once.
        stopAllTasks(true);

        scheduler.shutdown();
        try {
            if (!scheduler.awaitTermination(5, TimeUnit.SECONDS)) {
                scheduler.shutdownNow();
            }
        } catch (InterruptedException e) {
            scheduler.shutdownNow();
        }

        // The scheduler cannot be restarted, so getInstance creates a new instance afterwards.
        taskMap.clear();
        synchronized (TaskManager.class) {
            // Clears the singleton only if it still refers to this manager, so a newer instance
            // made by another caller is kept.
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * 任务管理器监听器接口
     */
    public interface TaskManagerListener {
        /**
         * Always called on the main thread; isRunning is false for creation, stop and deletion
         * alike.
         */
        void onTaskStatusChanged(String taskId, boolean isRunning);
        void onAllTasksStopped();
    }

}
