/*
 * Decodes an image resource at reduced size, then can wrap the bitmap as a drawable that uses the
 * same Resources.
 */
package me.simple.ktx.helpers

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable

object BitmapHelper {

    /**
     * With the default factor 2, a 400x300 image decodes to 200x150, a quarter of the pixels.
     */
    fun scaleBitmap(res: Resources, resId: Int, inSampleSize: Int = 2): Bitmap {
        //Bitmap解码工厂类
        var options: BitmapFactory.Options = BitmapFactory.Options()
        //将图片的长和宽缩小，变为原来的多少分之一
        options.inSampleSize = inSampleSize
        //创建图片
        return BitmapFactory.decodeResource(res, resId, options)
    }

    fun scaleBitmapDrawable(res: Resources, resId: Int, inSampleSize: Int = 2): BitmapDrawable {
        return BitmapDrawable(res, scaleBitmap(res, resId, inSampleSize))
    }
}
