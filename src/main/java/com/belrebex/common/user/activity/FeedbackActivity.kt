/*
 * Feedback form that only imitates a submission. After both fields pass a non-blank check, a
 * loading dialog shows for 1.5 s. A success dialog then shows for 0.8 s, after which both fields
 * are cleared. No data leaves the screen.
 */
package com.belrebex.common.user.activity

import android.os.Handler
import android.text.TextUtils

import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.belrebex.common.R
import com.belrebex.common.base.BaseActivity

import kotlinx.android.synthetic.main.activity_feedback.*

/**
 * @远程反馈提交，暂未接入。
 */
class FeedbackActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initOperate() {

    }

    // Built once in initView and reused for each submission. It stays null if setListener's
    // handler somehow ran before initView.
    private var loadingDialog: QMUITipDialog? = null

    override fun initView() {
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("提交中~")
            .create()

    }

    override fun initData() {

    }

    override fun setListener() {

        titleBar.leftImageButton.setOnClickListener {
            finish()
        }

        btnSubmit.setOnClickListener {
            // trim() makes input that is only spaces count as empty.
            if (TextUtils.isEmpty(edtDesc.text.toString().trim())) {
                AppToastMgr.shortToast(this, "请填写问题描述~")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(edtContact.text.toString().trim())) {
                AppToastMgr.shortToast(this, "请填写您的联系方式~")
                return@setOnClickListener
            }

            loadingDialog?.show()

            // The success dialog is built fresh each time, and the inner delay clears the fields
            // only after it has been visible for 800 ms.
            Handler().postDelayed({
                loadingDialog?.dismiss()
                val dialog = QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord("我们已经收到您的宝贵建议")
                    .create()
                dialog.show()
                Handler().postDelayed({
                    edtDesc.setText("")
                    edtContact.setText("")
                    dialog.dismiss()
                }, 800)
            }, 1500)
        }

    }
}
