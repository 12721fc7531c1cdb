package com.belrebex.app.activity.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.belrebex.app.R

abstract class BaseDialog<VB: ViewBinding>(
    private val bind: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val isBackPressAvailable: Boolean = true,
    var dialogStyle: Int = R.style.Dialog
) : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    val binding get() = _binding!!

    // 初始化布局
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bind(inflater, container, false)
        return binding.root
    }

    // 创建弹窗并配置样式
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dialogStyle is read here, so changing it only affects dialogs that have not been created
        // yet.
        return object : Dialog(requireContext(), dialogStyle) {
            override fun onBackPressed() {
                // 按需拦截返回键
                if (isBackPressAvailable) {
                    super.onBackPressed()
                }
            }
        }.apply {
            // 禁止点击外部或返回键关闭
            setCanceledOnTouchOutside(false)

            // Back press still goes through onBackPressed, so isBackPressAvailable decides whether
            // it reaches Dialog.
            setCancelable(false)
            window?.let { win ->
                win.decorView.setPadding(0, 0, 0, 0)
                // 应用宽高配置（满屏）
                win.attributes?.let { lp ->
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // The dialog window fills the screen, so the layout itself has to draw any
                    // dimmed or blank area.
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

    }

    // 释放binding
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // 置空避免Fragment回收后持有旧View
    }

    /**
     * Drops the tag, allows state loss and swallows every error. The removal and the add are two
     * transactions, since a committed one cannot be committed again.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            val ft = manager.beginTransaction()
            ft.add(this, null)
            ft.commitAllowingStateLoss()
        } catch (e: Throwable) {

        }
    }


}
