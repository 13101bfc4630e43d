package com.liulishuo.okdownload;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;

import java.io.File;

public class StatusUtil {

    public enum Status {PENDING, RUNNING, COMPLETED, IDLE, UNKNOWN}

    /**
     * Query local data of the task to judge whether the task has been completed.
     *
     * @param task target task
     * @return completed, true is, false otherwise
     */
    public static boolean isCompleted(DownloadTask task) {
        // Only COMPLETED counts; an IDLE task with a file on disk returns false.
        return getStatus(task) == Status.COMPLETED;
    }

    /**
     * According to the task information, identify the current status of the task
     *
     * @param task target task
     * @return the current task status
     */
    public static Status getStatus(DownloadTask task) {
        if (OkDownload.with().downloadDispatcher().isPending(task)) return Status.PENDING;
        if (OkDownload.with().downloadDispatcher().isRunning(task)) return Status.RUNNING;

        // local store of task info
        BreakpointStore store = OkDownload.with().breakpointStore();

        // find cached info by task id firstly
        BreakpointInfo info = store.get(task.getId());

        // get filename, parent directory and file from task
        final String filename = task.getFilename();
        final File parentFile = task.getParentFile();
        final File pathFile = task.getFile();

        if (info != null) { // found local data
            if (info.isChunked() || info.getTotalLength() > 0) {
                // COMPLETED needs the task path to match the stored file, exist on disk, and the
                // total offset to equal the total length.
                if (pathFile != null && pathFile.equals(info.getFile()) &&
                        pathFile.exists() && info.getTotalOffset() == info.getTotalLength()) {
                    return Status.COMPLETED;
                }

                // With no filename on the task, the stored file existing is enough for IDLE.
                if (filename == null && info.getFile() != null && info.getFile().exists())
                    return Status.IDLE;

                if (pathFile != null && pathFile.equals(info.getFile()) &&
                        pathFile.exists()) {
                    // the cached file exists, so is idle
                    return Status.IDLE;
                }
            }
        } else { // not found local data
            // Without stored info, either check being true leaves the status undecidable.
            if (store.isOnlyMemoryCache() || store.isFileDirty(task.getId())) {
                return Status.UNKNOWN;
            }

            // the file exists without local data
            if (pathFile != null && pathFile.exists()) return Status.COMPLETED;

            // look up the filename recorded in the store
            final String realFilename = store.getResponseFilename(task.getUrl());
            // Falls back to the name the store keeps for the url, resolved under parentFile.
            if (realFilename != null &&
                    new File(parentFile, realFilename).exists()) return Status.COMPLETED;
        }
        return Status.UNKNOWN;
    }

}
