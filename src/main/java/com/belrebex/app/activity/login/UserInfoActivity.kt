/*
 * Shows the signed-in user's nickname, ID and avatar, and handles back, copy-ID, account
 * cancellation and logout. The profile is read once from SP.mUserInfo in onCreate, and the click
 * listeners are wired there too. Cancellation and logout both clear SP.mUserInfo and SP.mNToken
 * and then finish the screen. Only cancellation also blanks the "token" entry through SPUtils.
 * Several rows just play a click sound.
 */
package com.belrebex.app.activity.login

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.bumptech.glide.Glide
import com.belrebex.app.R
import com.belrebex.app.activity.base.BaseActivity
import com.belrebex.app.databinding.ActivityUserInfoBinding
import com.belrebex.app.view.SP
import com.belrebex.app.view.SoundEffectManager
import com.belrebex.common.util.ToastUtil
import com.belrebex.common.util.SPUtils

import kotlinx.coroutines.launch

import me.simple.ktx.activity
import me.simple.ktx.dp
import me.simple.ktx.isNotNull

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>(ActivityUserInfoBinding::inflate) {


    var strIp ="ID:"

    companion object{
        const val BIND_PHONE = "com.nineton.browser.action.BIND_PHONE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept as a local so the listener and dialog lambdas below pass this activity as their
        // context.
        var activity = this
        val userinfo = SP.mUserInfo
        // Views are filled only when user info is stored; otherwise they keep their layout
        // defaults.
        if(userinfo.isNotNull()){
            binding.userName.text = userinfo?.nickname
            // The userWx view holds the userId, and the copy button reads it back from there.
            binding.userWx.text = userinfo?.userId
            // The avatar is circle-cropped at a 64dp size, and the logo shows as a placeholder
            // while it loads or if there is no portrait.
            Glide.with(this)
                .load(userinfo?.portrait)
                .dontAnimate()
                .dontTransform()
                .circleCrop()
                .placeholder(R.mipmap.logo5)
                .override(64.dp)
                .into(binding.userHead)
        }
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }
        binding.tvDuplicate.setOnClickListener {
            // Copies whatever userWx currently shows: the userId when a user is stored, otherwise
            // the layout's text.
            val s = binding.userWx.text.toString()
            val cmb: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //将数据添加到剪贴板中
            cmb.setPrimaryClip(ClipData.newPlainText(null, s))
            ToastUtil.showToast(this.activity, "复制成功:$s")
        }
        binding.userName.setOnClickListener{
            SoundEffectManager.playClick()
        }

        /**
         * 注销
         */
        binding.logOff.setOnClickListener{
            SoundEffectManager.playClick()
            val alertDialog = AlertDialog.Builder(activity)
            alertDialog.setMessage("您目前正在执行账号注销操作，注销本账号后所有计划将被清空且无法找回，请确认是否执行注销？")
            // Confirming clears the in-memory user and token, blanks the stored "token" value and
            // closes the screen; cancelling does nothing.
            alertDialog.setPositiveButton("确定"
            ) { _, _ ->
                SP.mUserInfo = null
                SP.mNToken = null
                SPUtils.put(activity, "token", "")
                finish()
            }
            alertDialog.setNegativeButton("取消"
            ) { _, _ -> }
            alertDialog.show()
        }
        /**
         * 退出登录
         */
        binding.loginOut.setOnClickListener{
            SoundEffectManager.playClick()
            // The logout callback is assigned before show. Unlike cancellation, it does not touch
            // the SPUtils "token" entry.
            val logOutDialog = LogOutDialog()
            //退出
            logOutDialog.logout = {
                launch {
                    SP.mUserInfo = null
                    SP.mNToken = null
                    Toast.makeText(activity,"退出成功",Toast.LENGTH_LONG).show()
                    activity.finish()
                    logOutDialog.dialog?.dismiss()
                }

            }
            logOutDialog.show(supportFragmentManager, null)
        }
        /**
         * 微信
         */
        binding.userWx.setOnClickListener{
            SoundEffectManager.playClick()
        }


        /**
         * qq
         */
        binding.userQq.setOnClickListener{
            SoundEffectManager.playClick()
        }

        /**
         * 手机号
         */
        binding.userPhone.setOnClickListener{
            SoundEffectManager.playClick()
        }
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
