/*
 * Shows a payment confirmation dialog and passes its two button taps to the host through optional
 * callbacks. Each button plays its sound, runs its callback if one is set, then closes the dialog.
 */
package com.belrebex.config.notes.vip

import android.os.Bundle
import android.view.View

import com.belrebex.app.activity.base.BaseDialog
import com.belrebex.app.databinding.SurePaymentDialogBinding
import com.belrebex.app.view.SoundEffectManager

/**
 *Describe: 支付二次确认弹窗
 */
 class PaymentDialog : BaseDialog<SurePaymentDialogBinding>(SurePaymentDialogBinding::inflate) {

    var agreeClick: (() -> Unit)? = null
    var payClick: (() -> Unit)? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.agree.setOnClickListener {
            SoundEffectManager.playDialogCancelClick()
            agreeClick?.invoke()
            // Dismissing with state loss allowed avoids the exception that a normal dismiss throws
            // after the host has saved its state.
            dismissAllowingStateLoss()
        }
        binding.tvPay.setOnClickListener {
            SoundEffectManager.playDialogSaveClick()
            payClick?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
