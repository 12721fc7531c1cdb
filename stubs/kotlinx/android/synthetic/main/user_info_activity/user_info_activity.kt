/*
 * Stand-in for the synthetic view properties that the Kotlin Android Extensions plugin (gone from
 * Kotlin) generated from layout user_info_activity: the views UserInfoActivity uses, found by id.
 */
package kotlinx.android.synthetic.main.user_info_activity

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.belrebex.common.R

/**
 * Each access calls findViewById; the plugin cached views.
 */
val Activity.ivAvatar: ImageView get() = findViewById(R.id.ivAvatar)
val Activity.tvUsername: TextView get() = findViewById(R.id.tvUsername)
val Activity.tvSign: TextView get() = findViewById(R.id.tvSign)
val Activity.tvGender: TextView get() = findViewById(R.id.tvGender)
val Activity.tvSign1: TextView get() = findViewById(R.id.tvSign1)
