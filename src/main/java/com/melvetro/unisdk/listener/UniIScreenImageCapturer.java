package com.melvetro.unisdk.listener;

import android.graphics.Bitmap;

/** Supplied by the game: returns the current screen as a bitmap. */
public interface UniIScreenImageCapturer {
	Bitmap caputureImage();
}
