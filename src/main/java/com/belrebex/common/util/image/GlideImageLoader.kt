package com.belrebex.common.util.image

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.belrebex.common.R

/**
 * Loads pictures into one ImageView with Glide.
 */
class GlideImageLoader private constructor(private val imageView: ImageView) {

    /**
     * A portrait cropped to a circle; the default portrait shows while loading and when the url
     * gives no picture.
     */
    fun loadCirclePortrait(url: String) {
        // Tying the request to the view means Glide stops it when that view's screen goes away.
        Glide.with(imageView)
            .load(url)
            .placeholder(R.mipmap.default_portrait)
            .error(R.mipmap.default_portrait)
            .circleCrop()
            .into(imageView)
    }

    companion object {
        fun create(imageView: ImageView): GlideImageLoader {
            return GlideImageLoader(imageView)
        }
    }
}
