/*
 * Wraps a task so that the thread executing it drops to Android background priority just before
 * the task runs.
 */
package app.concurrent;

import android.os.Process;

/** Runs the wrapped task with background thread priority. */
public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;

    @Override
    public final void run() {
        // This lowers the calling thread's own priority, and nothing here restores it after the
        // wrapped task finishes.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
