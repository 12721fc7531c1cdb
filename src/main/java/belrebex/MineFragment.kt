/*
 * Builds the profile screen: a header with the stored nickname and avatar, a membership row, and a
 * vertical menu list whose taps are sent back to the fragment as a string key. Login state is read
 * from SP.mNToken, and membership from VIPUtils.VIP or SP.mMember, each time a decision is made,
 * so most taps open either the login screen or the requested page. The header is refreshed in
 * onResume and whenever the fragment is shown again. A sticky MsgEvent received over EventBus can
 * update the membership row. EventBus registration follows the view's lifetime: register in
 * onViewCreated, unregister in onDestroyView.
 */
package belrebex

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belrebex.app.R
import com.belrebex.app.activity.base.BaseFragment
import com.belrebex.config.notes.login.NLoginActivity as LoginActivity
import com.belrebex.app.activity.login.SetVoiceActivity
import com.belrebex.app.activity.login.UserInfoActivity
import com.belrebex.app.data.MsgEvent
import com.belrebex.app.databinding.FragmentMineBinding
import com.belrebex.app.view.AppInfoUtil
import com.belrebex.app.view.SP
import com.belrebex.app.view.SoundEffectManager
import com.belrebex.app.view.extend.toast
import com.belrebex.common.util.ToastUtil
import com.belrebex.config.Configs
import com.belrebex.config.ConstantMethod
import com.belrebex.config.notes.vip.VipDetailActivity2
import com.belrebex.config.util.VIPUtils

import me.simple.ktx.getDp
import me.simple.ktx.isNotNullAndEmpty

import org.devio.hi.ui.R as UIR
import com.hjq.base.R as BaseR

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import belrebex.big_dice.SimpleBigTalkDiceActivity

class MineFragment: BaseFragment<FragmentMineBinding>(FragmentMineBinding::inflate) {
    /**
     * Routing keys matched by the when in the adapter callback; a MineData's type must equal one
     * of the matched keys for a tap on its row to do anything.
     */
    companion object {
        const val ABOUT_US = "ABOUT_US"
        const val CLASS_SET = "CLASS_SET"
        const val FOUR_WHAT = "FOUR_WHAT"
        const val FUNC_SETS = "FUNC_SETS"
        const val GOOD_COMM = "GOOD_COMM"
        const val SYSTEM_SET = "SYSTEM_SET"
        const val VOICE_SET = "VOICE_SET"
    }

    val timestamp: String = System.currentTimeMillis().toString()
    /**
     * Shared by the name area and the avatar: a null or empty token plays the click sound and
     * opens login, otherwise the user info page opens.
     */
    private fun gotoUserOrLogin(){
        if (SP.mNToken.isNullOrEmpty()) {
            SoundEffectManager.playClick()
            val intent = Intent(context, LoginActivity::class.java)
            startActivity(intent)
        } else {
            startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onDetach() {
        super.onDetach()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the logged-out header is set here; the logged-in name and avatar come from
        // getUserInfo, which onResume runs after this.
        if (!SP.mNToken.isNotNullAndEmpty()) {
            binding.name.text = "点击登录/注册"
            Glide.with(this).load(UIR.drawable.login_icon_wx)
                .dontAnimate()
                .dontTransform()
                .circleCrop()
                .placeholder(UIR.drawable.login_icon_wx)
                .override(getDp(64))
                .into(binding.touxiangImage)
        }

        // The row's text, colour and click action are chosen once, from the membership state at
        // view creation; onMemberEvent may later replace this listener.
        if (VIPUtils.VIP || SP.mMember){
            binding.tvDate.text = "永久会员已开通"
            binding.tvDate.setTextColor(Color.parseColor("#FF0000"))
            binding.rlDress.setOnClickListener {
                SoundEffectManager.playClick()
                // Even when membership is already set, a missing token sends the user to login
                // before the "already open" toast.
                if (SP.mNToken.isNullOrEmpty()) {
                    val intent = Intent(requireActivity(), LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    toast("会员已开通")
                }
            }
        } else{
            binding.tvDate.text = "开通永久会员"
            binding.tvDate.setTextColor(Color.parseColor("#6D6E72"))
            binding.rlDress.setOnClickListener {
                SoundEffectManager.playClick()
                if (SP.mNToken.isNullOrEmpty()) {
                    val intent = Intent(requireActivity(), LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    startActivity(Intent(context, VipDetailActivity2::class.java))
                }
            }
        }

        binding.loginInfo.setOnClickListener { gotoUserOrLogin() }
        binding.touxiang.setOnClickListener { gotoUserOrLogin() }
        binding.rlDataSta.setOnClickListener {
            SoundEffectManager.playClick()
            val intent = Intent(context, SimpleBigTalkDiceActivity::class.java)
            startActivity(intent)
        }
        binding.bbb.setOnClickListener {
        }
        binding.ccc.setOnClickListener {
        }
        // aaa and ddd both replay the animation on binding.line, the same view restarted in
        // onResume and onHiddenChanged.
        binding.aaa.setOnClickListener {

            binding.line.playAnimation()
        }
        binding.ddd.setOnClickListener {

            binding.line.playAnimation()
        }
        binding.rvMine.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvMine.adapter = MineAdapter(view.context, {
            when (it) {
                FUNC_SETS -> {
                    SoundEffectManager.playClick()
                    ConstantMethod.privacy(requireActivity())
                }
                FOUR_WHAT -> {
                    SoundEffectManager.playClick()
                    // Checks run in order: no token opens login, then a member opens pptWeb, and
                    // anyone else gets the VIP purchase page.
                    if (SP.mNToken.isNullOrEmpty()) {
                        val intent = Intent(requireActivity(), LoginActivity::class.java)
                        startActivity(intent)
                    } else
                    if (VIPUtils.VIP || SP.mMember){
                        ConstantMethod.pptWeb(requireActivity())
                    } else {
                        VipDetailActivity2.launch(requireActivity())
                    }
                }
                SYSTEM_SET -> {
                    SoundEffectManager.playClick()
                    ConstantMethod.agreement(requireActivity())
                }
                VOICE_SET -> {
                    SoundEffectManager.playClick()
                    val intent = Intent(context, SetVoiceActivity::class.java)
                    startActivity(intent)
                }
                GOOD_COMM -> {
                    // The market URI is built from this app's own package name.
                    // FLAG_ACTIVITY_NEW_TASK is added to the intent before it is started; with no
                    // app store to take it, the tap does nothing.
                    val uri = Uri.parse("market://details?id=${AppInfoUtil.getPackageName(requireActivity())}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                ABOUT_US -> {
                    SoundEffectManager.playClick()
                    contactService()
                }
            }
        }).apply {
            // Items are added inside apply, before the adapter is assigned to rvMine, so the list
            // is complete at first layout and needs no change notification. Add order is display
            // order; for example, tapping the third row passes VOICE_SET and opens
            // SetVoiceActivity.
            list.add(MineData(R.drawable.four_what, "隐私政策", FUNC_SETS))
            list.add(MineData(R.drawable.about_feedback, "用户协议", SYSTEM_SET))
            list.add(MineData(R.drawable.mine_voice_set, "声音设置", VOICE_SET))
            list.add(MineData(R.drawable.mine_voice_set, "好评钢琴教程", GOOD_COMM))
            list.add(MineData(R.drawable.mine_about_us, "联系客服", ABOUT_US))

        }
        // Because the subscriber below is sticky, the most recent sticky MsgEvent is delivered
        // right after this registration, not only events posted later.
        EventBus.getDefault().register(this)
    }
    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true,
    )
    /**
     * Runs on the main thread and acts only for the message "isMember_mine" when a token exists.
     * For a member, the row turns red and a toast shows at once. In every case the row's listener
     * is replaced, dropping the login check and click sound from onViewCreated, since this branch
     * already requires a token.
     */
    fun onMemberEvent(event: MsgEvent) {
        if (event.msg == "isMember_mine" && SP.mNToken.isNotNullAndEmpty()) {
            if (VIPUtils.VIP || SP.mMember){
                binding.tvDate.text = "永久会员已开通"
                binding.tvDate.setTextColor(Color.parseColor("#FF0000"))
                toast("会员已开通")
            }

            binding.rlDress.setOnClickListener {
                if (VIPUtils.VIP || SP.mMember){
                    toast("会员已开通")
                    binding.tvDate.text = "永久会员已开通"
                    binding.tvDate.setTextColor(Color.parseColor("#FF0000"))
                } else {
                    VipDetailActivity2.launch(requireActivity())
                }
            }
        }
    }
    /**
     * Showing a fragment through hide/show does not trigger onResume, so the header and animation
     * are refreshed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            getUserInfo()
            binding.line.playAnimation()
        }
    }
    override fun onResume() {
        super.onResume()
        getUserInfo()
        binding.line.playAnimation()

    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    /**
     * One menu row: a drawable resource id, the title text and the routing key. The default type
     * matches no branch of the when, so a row built without a type does nothing when tapped.
     */
    class MineData(
            var img: Int, var title: String, var type: String = "Optimize_settings"
    )

    /**
     * Plain list adapter with no diffing: it inflates item_mine per holder and reports each tap as
     * the row's type string through itemOnClick.
     */
    class MineAdapter(
        private val context: Context,
        private val itemOnClick: (String) -> Unit,
        private val inflater: LayoutInflater = LayoutInflater.from(context)
    ) : RecyclerView.Adapter<MineAdapter.MineHolder>() {

        /**
         * Both child views are looked up once, in the default constructor arguments, so binding
         * does no repeated findViewById calls.
         */
        class MineHolder(
            view: View,
            val img: ImageView = view.findViewById(R.id.tag_img),
            val title: TextView = view.findViewById(BaseR.id.title)
        ) : RecyclerView.ViewHolder(view)

        /**
         * Public and mutable. Edits made after the adapter is attached are not shown until a
         * RecyclerView notify method is called.
         */
        var list: MutableList<MineData> = mutableListOf()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MineHolder(inflater.inflate(R.layout.item_mine, parent, false))

        override fun onBindViewHolder(holder: MineHolder, position: Int) {
            holder.img.setImageResource(list[position].img)
            holder.title.text = list[position].title
            /**
             * The listener is set again on each bind and reads the type from list at the bound
             * position.
             */
            holder.itemView.setOnClickListener { itemOnClick(list[position].type) }
        }

        override fun getItemCount() = list.size
    }

    /**
     * With no stored user info, the header gets the login prompt text and the default icon. User
     * info without a portrait shows its nickname with the default icon. Either image is
     * circle-cropped and sized to 64dp by Glide.
     */
    private fun getUserInfo() {
        val userInfo = SP.mUserInfo
        binding.name.text = userInfo?.nickname ?: "点击登录/注册"

        val image = userInfo?.portrait ?: UIR.drawable.login_icon_wx
        Glide.with(this)
            .load(image)
            .dontAnimate()
            .dontTransform()
            .circleCrop()
            .placeholder(UIR.drawable.login_icon_wx)
            .override(getDp(64))
            .into(binding.touxiangImage)
    }
    /**
     * Shows both contacts from Configs in one dialog; each button copies its own contact to the
     * clipboard and then closes the dialog.
     */
    fun contactService(){
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage("客服微信：${Configs.customerService}\n小红书：${Configs.customerServiceXhs}\n反馈必回")
        builder.setPositiveButton("复制微信") { dialog: DialogInterface?, which: Int ->
            copyToClipboard(Configs.customerService)
            dialog?.dismiss()
        }
        builder.setNegativeButton("复制小红书") { dialog: DialogInterface?, which: Int ->
            copyToClipboard(Configs.customerServiceXhs)
            dialog?.dismiss()
        }
        builder.show()
    }
    private fun intentToLoginActivity() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        startActivity(intent)
    }
    /**
     * Copies the text as a plain-text clip with a null label, then shows a toast that repeats the
     * copied text.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        ToastUtil.showToast(activity, "复制成功:$text")
    }
}
