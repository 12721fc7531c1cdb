package com.belrebex.config

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.belrebex.app.databinding.PrivacyDialogBinding

/**
 * Asks for consent to the privacy policy on the first launch; it cannot be dismissed without a
 * choice.
 */
class PrivacyDialog(context: Context, private val listener: PrivacyListener) : Dialog(context) {

    interface PrivacyListener {
        fun onCancel()
        fun onAgreed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PrivacyDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        binding.btnCancel.setOnClickListener {
            // Closed first, so the dialog is already gone when the listener acts on the choice.
            dismiss()
            listener.onCancel()
        }
        binding.btnAgreed.setOnClickListener {
            dismiss()
            listener.onAgreed()
        }
    }
}
