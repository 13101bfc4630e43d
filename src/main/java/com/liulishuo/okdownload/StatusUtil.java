package com.liulishuo.okdownload;

import j8.f_2;

import java.io.File;

public class StatusUtil {

    public enum Status {PENDING, RUNNING, COMPLETED, IDLE, UNKNOWN}

    /**
     * Query local data of the task to judge whether the task has been completed.
     *
     * @param task target task
     * @return completed, true is, false otherwise
     */
    public static boolean isCompleted(com.liulishuo.okdownload.a_2 task) {
        // Only COMPLETED counts; an IDLE task with a file on disk returns false.
        return getStatus(task) == Status.COMPLETED;
    }

    /**
     * According to the task information, identify the current status of the task
     *
     * @param task target task
     * @return the current task status
     */
    public static Status getStatus(a_2 task) {
        // local store of task info
        f_2 store = h8.c_2.k().a();

        // find cached info by task id firstly
        j8.c_2 info = store.get(task.c());

        // get filename, parent directory and file from task
        final String filename = task.b();
        final File parentFile = task.d();
        final File pathFile = task.l();

        if (info != null) { // found local data
            if (info.m() || info.j() > 0) {
                // COMPLETED needs the task path to match the stored file, exist on disk, and k()
                // to equal j().
                if (pathFile != null && pathFile.equals(info.f()) &&
                        pathFile.exists() && info.k() == info.j()) {
                    return Status.COMPLETED;
                }

                // With no filename on the task, the stored file existing is enough for IDLE.
                if (filename == null && info.f() != null && info.f().exists())
                    return Status.IDLE;

                if (pathFile != null && pathFile.equals(info.f()) &&
                        pathFile.exists()) {
                    // the cached file exists, so is idle
                    return Status.IDLE;
                }
            }
        } else { // not found local data
            // Without stored info, either check being true leaves the status undecidable.
            if (store.b() || store.a(task.c())) {
                return Status.UNKNOWN;
            }

            // the file exists without local data
            if (pathFile != null && pathFile.exists()) return Status.COMPLETED;

            // look up the filename recorded in the store
            final String realFilename = store.l(task.f());
            // Falls back to the name the store keeps for f(), resolved under parentFile.
            if (realFilename != null &&
                    new File(parentFile, realFilename).exists()) return Status.COMPLETED;
        }
        return Status.UNKNOWN;
    }

}
