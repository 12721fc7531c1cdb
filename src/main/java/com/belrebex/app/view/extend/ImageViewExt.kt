/*
 * Loads any model Glide accepts into an ImageView as a bitmap, in three styles: centre-cropped,
 * circle-cropped with a placeholder, or rounded-corner. The first two pass prebuilt RequestOptions
 * to loadImage. loadRoundCornerImage builds its own request. Each request is tied to the ImageView
 * through Glide.with.
 */
package com.belrebex.app.view.extend

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

const val DEFAULT_IMAGE_SIZE = 320

inline fun ImageView.loadImage(model: Any?, size: Int = DEFAULT_IMAGE_SIZE) {
    // override(size) decodes to size by size pixels (320 by default), whatever the view's measured
    // size.
    loadImage(this, model, RequestOptions.centerCropTransform().override(size))
}

inline fun ImageView.loadCircleImage(model: Any?, @DrawableRes placeholderID: Int = 0, size: Int = DEFAULT_IMAGE_SIZE) {
    loadImage(this, model, RequestOptions
            .bitmapTransform(MultiTransformation(CircleCrop(), CenterCrop()))
            .override(size).placeholder(placeholderID).error(placeholderID))
}

/**
 * Without an override, the bitmap is sized to the target view.
 */
inline fun ImageView.loadRoundCornerImage(model: Any?, radius: Int, @DrawableRes placeholderID: Int = 0) {
    Glide.with(this)
            .asBitmap()
            .load(model)
            .apply(RequestOptions
                    .bitmapTransform(MultiTransformation(RoundedCorners(radius)))
                    .placeholder(placeholderID)
                    .error(placeholderID))
            .into(this)
}

inline fun loadImage(imageView: ImageView, model: Any?, options: RequestOptions) {
    Glide.with(imageView)
            .asBitmap()
            .load(model)
            .apply(options)
            .into(imageView)
}
