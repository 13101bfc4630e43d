// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only what this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** Told of a player's events; {@code objects} holds the title and the player. */
public interface VideoAllCallBack {

    /** The video is loaded and starts playing. */
    void onPrepared(String url, Object... objects);

    /** The player has left fullscreen. */
    void onQuitFullscreen(String url, Object... objects);
}
