/*
 * Stores one Config object with Java serialization in the app's private files directory and reads
 * it back. cache writes to a temp file and renames it to the fixed name only after the write is
 * done. Both methods catch and print exceptions, and restore returns null in that case.
 */
package org.devio.hi.config.core

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * 对象序列化
 */
internal class CacheManager(private val context: Context) {

    companion object {
        const val FILE_NAME = "hiconfig"
    }



    /**
     * The caller picks T, and the stored object is cast to it. Returns null when no file exists
     * yet or reading fails.
     */
    fun <T: Config> restore(): T?{

        var fis: FileInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            val targetFile = File(getTargetDir(), FILE_NAME)
            if (!targetFile.exists()) return null
             fis = FileInputStream(targetFile)
             ois = ObjectInputStream(BufferedInputStream(fis))
            return ois.readObject() as T
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            HiConfigUtil.close(ois)
            HiConfigUtil.close(fis)
        }
        return null
    }

    /**
     * 将远程配置对象都存起来
     */
    fun cache(config: Config?) {
        // A null config or one without content is skipped, so any earlier cache stays in place.
        if (config == null || config.content == null) return
        val targetDir = getTargetDir()
        var oos: ObjectOutputStream? = null
        var fos: FileOutputStream? = null
        var tmp: File? = null
        try {
            //存到临时文件
            tmp = File.createTempFile(FILE_NAME, ".tmp", targetDir)
            fos = FileOutputStream(tmp)
            oos = ObjectOutputStream(BufferedOutputStream(fos))
            oos.writeObject(config)
            // Flushing before the rename makes the buffered bytes reach the temp file before it
            // takes the real name.
            oos.flush()
            tmp.renameTo(File(targetDir, FILE_NAME))
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            HiConfigUtil.close(oos)
            HiConfigUtil.close(fos)
            // After a successful rename, tmp no longer exists, so this only removes what is left
            // from a failed write.
            if (tmp != null && tmp.exists()) tmp.delete()
        }
    }

    private fun getTargetDir(): File {
        return context.filesDir
    }
}
