/*
 * Runs execute() under a temporary thread name and routes an InterruptedException to
 * onInterrupted. It then restores the previous name and calls onComplete.
 */
package app.file;

/**
 * 独立线程类
 * <p/>
 * 外部实现
 */
public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String threadName) {
        this.threadName = threadName;
    }

    /**
     * 执行时
     */
    public abstract void execute() throws InterruptedException;

    /**
     * 中断时
     */
    public abstract void onInterrupted(InterruptedException e);

    /**
     * 结束时
     */
    public abstract void onComplete();

    @Override
    public final void run() {
        // The old name is saved first so that finally can restore it even when execute throws.
        // onComplete runs after the restore, on both the normal and the interrupted path.
        final String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } catch (InterruptedException e) {
            onInterrupted(e);
        } finally {
            Thread.currentThread().setName(oldName);// 恢复线程名
            onComplete();
        }
    }
}
