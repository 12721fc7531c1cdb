/*
 * Logout confirmation: close plays the cancel sound and dismisses; logout plays the save sound,
 * runs the callback, then dismisses.
 */
package com.belrebex.app.activity.login

import android.os.Bundle
import android.view.View
import com.belrebex.app.activity.base.BaseDialog
import com.belrebex.app.databinding.LogOutDialogBinding
import com.belrebex.app.view.SoundEffectManager

class LogOutDialog : BaseDialog<LogOutDialogBinding>(LogOutDialogBinding::inflate) {

    /**
     * If the caller never sets this, tapping logout only closes the dialog.
     */
    var logout: (() -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            SoundEffectManager.playDialogCancelClick()
            dismissAllowingStateLoss()
        }
        binding.logout.setOnClickListener {
            SoundEffectManager.playDialogSaveClick()
            logout?.invoke()
            dismissAllowingStateLoss()
        }

    }

}
