/*
 * Helpers that build a content or file Uri for a local file and, in the first overload, start a
 * viewer activity for it. Both openFile overloads get their Uri from getUriFromFile.
 */
package com.belrebex.common.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File

const val ppt = "ppt"
/**
 * Builds a view intent for the file and starts it in a new task with read permission on the Uri.
 * Any exception from startActivity, such as no matching activity, is printed and not rethrown.
 */
fun openFile(ctx: Context, file: File) {
    val intent = Intent("android.intent.action.GET_CONTENT")

    val uri = getUriFromFile(ctx, file)
    Log.d("uri:", "$uri")
    intent.setDataAndType(uri, "file/*")
    intent.action = Intent.ACTION_VIEW
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // This call replaces the data and type set above, so the activity is resolved for the
    // PowerPoint type.
    intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
        ctx.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun openFile(ctx: Context, file: File, type: String) {
    val intent = Intent("android.intent.action.GET_CONTENT")

    val uri = getUriFromFile(ctx, file)
    Log.d("uri:", "$uri")
    intent.setDataAndType(uri, "file/*")
}

/**
 * 获取uri
 */
fun getUriFromFile(ctx: Context, file: File): Uri {
    val uri: Uri
    // From Android N a content Uri from FileProvider is used, with the authority built from the
    // package name plus ".fileProvider". Older versions get a plain file Uri.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        uri = FileProvider.getUriForFile(
            ctx,
            ctx.packageName + ".fileProvider",
            file
        )
    } else {
        uri = Uri.fromFile(file)
    }
    return uri
}
