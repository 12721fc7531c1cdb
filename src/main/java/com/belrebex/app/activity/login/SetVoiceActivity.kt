/*
 * Shows a list of sound toggles, each row with an icon, title and on/off image. Tapping a row's
 * right image flips the row's flag, passes its type string to the activity's callback, which flips
 * the matching SP preference, and redraws that row. Only the key-sound row is added, taken from
 * the current SP value so it starts in step.
 */
package com.belrebex.app.activity.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrebex.app.R
import com.belrebex.app.activity.base.BaseActivity
import com.belrebex.app.databinding.ActivityVoiceSetBinding
import com.belrebex.app.view.SP
import com.belrebex.app.view.SoundEffectManager

/**
 * 音效
 */
class SetVoiceActivity: BaseActivity<ActivityVoiceSetBinding>(ActivityVoiceSetBinding::inflate) {

    /**
     * Matched against each row's type in the click callback; only VOICE_KEY is used for a row
     * here.
     */
    val VOICE_MUSIC = "VOICE_MUSIC"
    val VOICE_KEY = "VOICE_KEY"
    val VOICE_TOAST = "VOICE_TOAST"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }

        binding.rvVoice.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The callback toggles SP rather than copying the row's new state, so the two stay equal
        // only while every tap reaches both.
        binding.rvVoice.adapter = VoiceSetAdapter(this@SetVoiceActivity, { type ->
            if (type == VOICE_TOAST) {
                SP.isOpenVoiceToast = !SP.isOpenVoiceToast
            } else if (type == VOICE_KEY) {
                SP.isOpenVoiceKey = !SP.isOpenVoiceKey
            } else if (type == VOICE_MUSIC) {
                SP.isOpenVoiceMusic = !SP.isOpenVoiceMusic
            }
        }).apply {
            // The apply block runs before the adapter is attached, so no notify call is needed for
            // this row.
            listData.add(DataVoice(R.drawable.voice_key, "按键声音",  SP.isOpenVoiceKey, VOICE_KEY))
        }
    }

    class VoiceSetAdapter(private val context: Context, private val itemOnClick: (type: String) -> Unit,
                          private val inflater: LayoutInflater = LayoutInflater.from(context)) :
        RecyclerView.Adapter<VoiceSetAdapter.VoiceHolder>() {

        var listData = mutableListOf<DataVoice>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceHolder {
            return VoiceHolder(inflater.inflate(R.layout.item_voice_set, parent, false))
        }

        /**
         * Chooses voice_open or voice_close from isOpen.
         */
        override fun onBindViewHolder(holder: VoiceHolder, position: Int) {
            holder.img.setImageResource(listData[position].img)
            holder.title.text = listData[position].title
            if (listData[position].isOpen) {
                holder.imgRight.setImageResource(R.drawable.voice_open)
            } else {
                holder.imgRight.setImageResource(R.drawable.voice_close)
            }

            // The listener keeps the bind-time position. For example, isOpen true, then a tap
            // gives false, SP is toggled, and voice_close is redrawn.
            holder.imgRight.setOnClickListener {
                listData[position].isOpen = !listData[position].isOpen
                itemOnClick(listData[position].type)
                notifyItemChanged(position)
            }
        }

        override fun getItemCount(): Int {
            return listData.size
        }

        class VoiceHolder(
            view: View,
            val img: ImageView = view.findViewById(R.id.tag_img),
            val imgRight: ImageView = view.findViewById(R.id.right_img),
            val title: TextView = view.findViewById(R.id.title)
        ) : RecyclerView.ViewHolder(view)
    }

    /**
     * type is one of the activity's VOICE_* strings; the empty default matches none, so the
     * callback changes nothing.
     */
    data class DataVoice(
        var img: Int,
        var title: String,
        var isOpen: Boolean = false,
        var type: String = ""
    )
}
