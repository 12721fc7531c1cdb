/*
 * Loads a fixed set of sound-effect assets into one SoundPool and plays them by key on a
 * background thread pool. setup must run first: it opens each asset, hands it to the pool and
 * records the returned sound ID under its key in sounds. play looks the key up and submits
 * playback to the executor, so callers never block on audio; each playX method only chooses the
 * key. Until setup has filled sounds, every lookup is null and play does nothing, so the
 * uninitialized pool is never touched.
 */
package com.belrebex.app.view

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.SoundPool
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 音效词典 音效英文名
 */
private const val CLICK             = "CLICK"
private const val PAGE              = "PAGE"
private const val FINISH            = "FINISH"
private const val DIALOG_SAVE_KEY   = "SAVE_KEY"
private const val DIALOG_CANCEL_KEY = "CANCEL_KEY"
private const val DRAG              = "DRAG"
private const val TRASH             = "TRASH"
private const val GOOD50            = "GOOD50"
private const val GREAT100          = "GREAT100"
private const val GET_COIN          = "GET_COIN"
private const val GET_DRESS_UP      = "GET_DRESS_UP"
private const val ADD               = "ADD"

/**
 * 音效管理
 */
object SoundEffectManager {
    // 音效池与音效词典
    private lateinit var pool: SoundPool
    /**
     * Maps each key constant to the ID that SoundPool.load returned; an ID is only meaningful for
     * the pool that issued it.
     */
    private val sounds = mutableMapOf<String, Int>()

    /**
     * Ten worker threads, the same number as the pool's maximum simultaneous streams.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(10)

    // 是否打断点击效果
    var isInterruptClick = false

    /**
     * 加载音效资源
     */
    fun setup(context: Context) {
        val files: MutableMap<String, AssetFileDescriptor> = HashMap()
        files[GOOD50] = context.assets.openFd("sounds/effects/click/Good（50%）.mp3")
        files[GREAT100] = context.assets.openFd("sounds/effects/click/Great（100%）.mp3")
        files[CLICK] = context.assets.openFd("sounds/effects/click/点击按钮.mp3")
        files[FINISH] = context.assets.openFd("sounds/effects/click/完成计划.mp3")
        files[PAGE] = context.assets.openFd("sounds/effects/click/翻页2.mp3")
        files[DIALOG_SAVE_KEY] = context.assets.openFd("sounds/effects/click/弹窗确认保存按钮.mp3")
        files[DIALOG_CANCEL_KEY] = context.assets.openFd("sounds/effects/click/弹窗取消按钮.mp3")
        files[DRAG] = context.assets.openFd("sounds/effects/click/拖拽.mp3")
        files[TRASH] = context.assets.openFd("sounds/effects/click/删除计划.mp3")
        files[GET_COIN] = context.assets.openFd("sounds/effects/click/完成清单.m4a")
        files[GET_DRESS_UP] = context.assets.openFd("sounds/effects/click/点击按钮水.mp3")
        files[ADD] = context.assets.openFd("sounds/effects/click/添加计划.mp3")
        // Because a new pool is built here, calling setup again replaces the pool and overwrites
        // every ID in sounds.
        pool = SoundPool.Builder()  // 音效池
            .setMaxStreams(10)    // 最大音频流
            .setAudioAttributes(
                AudioAttributes.Builder()   // 音频属性
                    .setUsage(AudioAttributes.USAGE_GAME)  // 音频的用途
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 音频类型
                    .build()
            )
            .build()
        // 将 音效名  和 播放标识symbol 放进词典
        files.forEach { (name, afd) ->
            sounds[name] = pool.load(afd, 1)
            // Each descriptor is closed as soon as its load call returns, so no asset file stays
            // open after setup.
            afd.close()
        }
    }

    /**
     * 播放音效
     */
    fun play(key: String) {
        // Playback is skipped entirely while SP.isOpenVoiceKey is false, before any lookup.
        if (!SP.isOpenVoiceKey){
            return
        }
        sounds[key]?.let {  // 非空校验可以防止播放空音频
            executor.submit {
                // Plays at full volume on both channels with priority 0, no looping (loop 0) and
                // normal speed (rate 1.0).
                pool.play(it, 1F, 1F, 0, 0, 1F)
            }
        }
    }

    fun playFinish() {
        play(FINISH)
    }

    fun playPage() {
        play(PAGE)
    }

    fun playClick() {
        // isInterruptClick silences only this CLICK sound; every other play method ignores it.
        if (!isInterruptClick) {
            play(CLICK)
        }
    }

    fun playDialogSaveClick() {
        play(DIALOG_SAVE_KEY)
    }

    fun playDialogCancelClick() {
        play(DIALOG_CANCEL_KEY)
    }

    fun playDrag() {
        play(DRAG)
    }

    fun playTrash() {
        play(TRASH)
    }

    fun playGood50() {
        play(GOOD50)
    }

    fun playGreat100() {
        play(GREAT100)
    }

    fun playGetCoin() {
        play(GET_COIN)
    }

    fun playClick2() {
        // This plays the GET_DRESS_UP entry, not CLICK, and isInterruptClick does not affect it.
        play(GET_DRESS_UP)
    }

    fun playAdd() {
        play(ADD)
    }
}
