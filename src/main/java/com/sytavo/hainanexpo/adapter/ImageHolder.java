/*
 * Holds one banner page whose root view is itself the image, as ImageAdapter1 creates it.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        // The cast requires the root view to be an ImageView; any other view throws
        // ClassCastException here.
        this.imageView = (ImageView) view;
    }
}
