/*
 * Drives an update download's progress bar and action button from okdownload callbacks. infoReady
 * stores the total size and sets the bar's maximum. progress moves the bar and, once the offset
 * reaches that total, marks the item with status 3, sets the button text to install and hides the
 * bar. taskEnd passes the end cause to DownloadUtils.dealEnd. The other callbacks only log their
 * step under the "bqt" tag, numbered in the order okdownload calls them.
 */
package com.sytavo.hainanexpo.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.DownloadTask;
import com.sytavo.hainanexpo.bean.UpdateBean;

import com.liulishuo.okdownload.SpeedCalculator;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;

public class MyDownloadListener extends DownloadListener4WithSpeed {
    private UpdateBean.DataDTO itemInfo;//任务信息
    private Context context;
    private ProgressBar progressBar;
    private TextView startTv;
    /**
     * Filled in by infoReady; progress compares each offset against it and shows it in readable
     * form.
     */
    private long totalLength;
    private String readableTotalLength;

    /**
     * The context is taken from the progress bar, so progressBar must not be null. That context is
     * later handed to DownloadUtils.dealEnd.
     */
    public MyDownloadListener(UpdateBean.DataDTO itemInfo, ProgressBar progressBar, TextView startTv) {
        this.itemInfo = itemInfo;
        this.progressBar = progressBar;
        this.startTv = startTv;
        this.context = progressBar.getContext();
    }

    /**
     * Only logs that the task has started; the bar is untouched until infoReady supplies a size.
     */
    @Override
    public void taskStart(@NonNull DownloadTask task) {
        Log.i("bqt", "【1、taskStart】");
    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        totalLength = info.getTotalLength();//总大小
        readableTotalLength = com.liulishuo.okdownload.core.Util.humanReadableBytes(totalLength, true);
        Log.i("bqt", "【2、infoReady】" + "当前进度" + ((float) info.getTotalOffset() / totalLength * 100) + "%，" + info.toString());
        // The bar counts in bytes, so its maximum and its progress share one scale; the long is
        // cast to int.
        progressBar.setMax((int) totalLength);
    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
        Log.i("bqt", "【3、connectStart】" + blockIndex);
    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
        Log.i("bqt", "【4、connectEnd】" + blockIndex + "，" + responseCode);
    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
        Log.i("bqt", "【5、progressBlock】" + blockIndex + "，" + currentBlockOffset);
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
        String readableOffset = com.liulishuo.okdownload.core.Util.humanReadableBytes(currentOffset, true);
        String progressStatus = readableOffset + "/" + readableTotalLength;
        Log.i("bqt", "【6、progress】" + currentOffset + "[" + progressStatus + "]，速度：" + taskSpeed.speed() + "，进度：" + ((float) currentOffset / totalLength * 100) + "%");
        // Cast to int to match the byte-based maximum set in infoReady.
        progressBar.setProgress((int) currentOffset);

        // Completion is detected here, by the offset equalling the reported total length, not in
        // taskEnd.
        if (currentOffset == totalLength) {//下载完成
            itemInfo.setStatus(3);
            startTv.setText("安装");
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
        Log.i("bqt", "【7、blockEnd】" + blockIndex);
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.EndCause cause, @androidx.annotation.Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
        // Every end cause, success or failure, is handled through DownloadUtils together with the
        // item being downloaded.
        DownloadUtils.dealEnd(context, itemInfo, cause);
    }
}
