// Stand-in for Matisse (com.zhihu.matisse), which no registry here serves: only what this app calls.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the pictures a picker shows: small thumbnails for a grid and a full image for a preview.
 * The app hands its Glide-based engine to {@code SelectionCreator.imageEngine}.
 */
public interface ImageEngine {

    /** Loads {@code uri} into {@code imageView} as a square thumbnail of {@code resize} pixels. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** Loads {@code uri} into {@code imageView} at up to {@code resizeX} by {@code resizeY} pixels. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
