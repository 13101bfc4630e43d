// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only what this app calls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Told when the fullscreen lock button is pressed; {@code lock} is the new state. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
