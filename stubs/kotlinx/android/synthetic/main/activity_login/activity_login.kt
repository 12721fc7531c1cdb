/*
 * Stand-in for the synthetic view properties that the Kotlin Android Extensions plugin (gone from
 * Kotlin) generated from layout activity_login: the views CommonLoginActivity uses, found by id.
 */
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belrebex.common.R
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Each access calls findViewById again, while the plugin cached found views.
 */
val Activity.edtPhone: EditText get() = findViewById(R.id.edtPhone)
val Activity.edtPassword: EditText get() = findViewById(R.id.edtPassword)
val Activity.ivPsd: ImageView get() = findViewById(R.id.ivPsd)
val Activity.btnLogin: QMUIRoundButton get() = findViewById(R.id.btnLogin)
val Activity.clBottom: ConstraintLayout get() = findViewById(R.id.clBottom)
val Activity.btnRegister: QMUIAlphaLinearLayout get() = findViewById(R.id.btnRegister)
val Activity.tvRegister: TextView get() = findViewById(R.id.tvRegister)
val Activity.tvPolicy: TextView get() = findViewById(R.id.tvPolicy)
