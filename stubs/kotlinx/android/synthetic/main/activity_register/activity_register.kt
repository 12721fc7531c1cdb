/*
 * Stand-in for the synthetic view properties that the Kotlin Android Extensions plugin (gone from
 * Kotlin) generated from layout activity_register: the views RegisterActivity uses, found by id.
 */
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.belrebex.common.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Each access calls findViewById again; the plugin's properties cached found views.
 */
val Activity.tvBack: TextView get() = findViewById(R.id.tvBack)
val Activity.edtPhone: EditText get() = findViewById(R.id.edtPhone)
val Activity.edtCode: EditText get() = findViewById(R.id.edtCode)
val Activity.btnGetCode: Chronometer get() = findViewById(R.id.btnGetCode)
val Activity.edtName: EditText get() = findViewById(R.id.edtName)
val Activity.edtPassword: EditText get() = findViewById(R.id.edtPassword)
val Activity.ivPsd: ImageView get() = findViewById(R.id.ivPsd)
val Activity.btnVerify: QMUIRoundButton get() = findViewById(R.id.btnVerify)
val Activity.mWebView: WebView get() = findViewById(R.id.mWebView)
val Activity.ivChoose: CheckBox get() = findViewById(R.id.ivChoose)
val Activity.tvPolicy: TextView get() = findViewById(R.id.tvPolicy)
val Activity.btnRegister: QMUIRoundButton get() = findViewById(R.id.btnRegister)
