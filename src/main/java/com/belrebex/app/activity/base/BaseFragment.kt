package com.belrebex.app.activity.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tencent.mmkv.MMKV
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

abstract class BaseFragment<VB: ViewBinding>(
    private val bind: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val job: Job = Job(),
    coroutineContext: CoroutineContext = job + Dispatchers.Main,
) : Fragment(), CoroutineScope by MainScope() {
    override val coroutineContext = coroutineContext

    private var _binding: VB? = null
    /**
     * Throws outside the onCreateView to onDestroyView window.
     */
    protected val binding get() = _binding!!

    var kv: MMKV? = null

    // 初始化布局
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bind(inflater, container, false)
        return binding.root
    }

    // 取消协程并释放binding
    override fun onDestroyView() {
        // The coroutines running with the view are cancelled when it is destroyed; the job stays
        // active, so a fragment whose view is created again can launch new ones.
        if (!job.isCancelled) {
            job.cancelChildren()
        }
        super.onDestroyView()
        _binding = null // 置空避免Fragment回收后持有旧View
    }

    override fun onResume() {
        super.onResume()
        // kv is null until the first onResume.
        kv = MMKV.defaultMMKV()
    }

    override fun onPause() {
        super.onPause()
    }
}
