/*
 * Stand-in for the synthetic view properties that the Kotlin Android Extensions plugin (gone from
 * Kotlin) generated from layout activity_feedback: the views FeedbackActivity uses, found by id.
 */
package kotlinx.android.synthetic.main.activity_feedback

import android.app.Activity
import android.widget.EditText

import com.belrebex.common.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * Each access calls findViewById; the plugin cached views.
 */
val Activity.titleBar: CommonTitleBar get() = findViewById(R.id.titleBar)
val Activity.edtDesc: EditText get() = findViewById(R.id.edtDesc)
val Activity.edtContact: EditText get() = findViewById(R.id.edtContact)
val Activity.btnSubmit: QMUIRoundButton get() = findViewById(R.id.btnSubmit)
