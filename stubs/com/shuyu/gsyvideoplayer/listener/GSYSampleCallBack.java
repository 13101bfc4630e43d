// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only what this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** A {@link VideoAllCallBack} that ignores every event; subclasses override the ones they need. */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
