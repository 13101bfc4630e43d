// Stand-in for Matisse (com.zhihu.matisse), which no registry here serves: only what this app calls.
package com.zhihu.matisse.internal.entity;

/**
 * Where a photo taken with the camera goes: the public Pictures folder ({@code isPublic}) or the
 * app's own, handed to the camera through the FileProvider of {@code authority}.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
