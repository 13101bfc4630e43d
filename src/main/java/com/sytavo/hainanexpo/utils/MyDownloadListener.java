package com.sytavo.hainanexpo.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.a_2;
import com.sytavo.hainanexpo.bean.UpdateBean;

import h8.d_2;

import j8.c_2;

import java.util.List;
import java.util.Map;

import s8.b_2;

public class MyDownloadListener extends b_2 {
    private UpdateBean.DataDTO itemInfo;//任务信息
    private Context context;
    private ProgressBar progressBar;
    private TextView startTv;
    private long totalLength;
    private String readableTotalLength;

    public MyDownloadListener(UpdateBean.DataDTO itemInfo, ProgressBar progressBar, TextView startTv) {
        this.itemInfo = itemInfo;
        this.progressBar = progressBar;
        this.startTv = startTv;
        this.context = progressBar.getContext();
    }

    @Override
    public void taskStart(@NonNull a_2 task) {
        Log.i("bqt", "【1、taskStart】");
    }

    @Override
    public void infoReady(@NonNull a_2 task, @NonNull c_2 info, boolean fromBreakpoint, @NonNull t8.b_2.b_3 model) {
        totalLength = info.j();//总大小
        readableTotalLength = i8.c_2.m(totalLength, true);
        Log.i("bqt", "【2、infoReady】" + "当前进度" + ((float) info.k() / totalLength * 100) + "%，" + info.toString());
        progressBar.setMax((int) totalLength);
    }

    @Override
    public void connectStart(@NonNull a_2 task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
        Log.i("bqt", "【3、connectStart】" + blockIndex);
    }

    @Override
    public void connectEnd(@NonNull a_2 task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
        Log.i("bqt", "【4、connectEnd】" + blockIndex + "，" + responseCode);
    }

    @Override
    public void progressBlock(@NonNull a_2 task, int blockIndex, long currentBlockOffset, @NonNull d_2 blockSpeed) {
        Log.i("bqt", "【5、progressBlock】" + blockIndex + "，" + currentBlockOffset);
    }

    @Override
    public void progress(@NonNull a_2 task, long currentOffset, @NonNull d_2 taskSpeed) {
        String readableOffset = i8.c_2.m(currentOffset, true);
        String progressStatus = readableOffset + "/" + readableTotalLength;
        Log.i("bqt", "【6、progress】" + currentOffset + "[" + progressStatus + "]，速度：" + taskSpeed.h() + "，进度：" + ((float) currentOffset / totalLength * 100) + "%");
        progressBar.setProgress((int) currentOffset);

        if (currentOffset == totalLength) {//下载完成
            itemInfo.setStatus(3);
            startTv.setText("安装");
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void blockEnd(@NonNull a_2 task, int blockIndex, j8.a_2 info, @NonNull d_2 blockSpeed) {
        Log.i("bqt", "【7、blockEnd】" + blockIndex);
    }

    @Override
    public void taskEnd(@NonNull a_2 task, @NonNull k8.a_2 cause, @androidx.annotation.Nullable Exception realCause, @NonNull d_2 taskSpeed) {
        DownloadUtils.dealEnd(context, itemInfo, cause);
    }
}
