/*
 * Shows and edits the signed-in user's profile, which is kept as one row in a local greenDAO
 * table. The row's id is read from shared preferences, the row is loaded into mUserData, and its
 * fields are bound to the text views and avatar. Taps on the rows open dialogs, and each dialog
 * changes mUserData, writes the whole entity back with insertOrReplace and refreshes its view.
 * initData reads mDao, which only initOperate assigns, so initOperate must run first; otherwise
 * the query yields null and the screen goes to login. Deregistering deletes the row, resets the
 * stored id to 0 and posts true on the "edit_userinfo" bus channel.
 */
package com.belrebex.common.user.activity

import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import com.crush.greendao.UserDataDao
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.belrebex.common.R
import com.belrebex.common.base.BaseActivity
import com.belrebex.common.data.UserData
import com.belrebex.common.manager.ThirdLibManager
import com.belrebex.common.param.SPKeys
import com.belrebex.common.util.ARouterUtil
import com.belrebex.common.util.LiveDataBus
import com.belrebex.common.util.SPUtils
import com.belrebex.common.util.image.GlideImageLoader

import kotlinx.android.synthetic.main.user_info_activity.*

class UserInfoActivity : BaseActivity(), View.OnClickListener {

    // Id read from preferences in initData; the deregister path reuses it as the delete key, and
    // storing 0L under the same key marks that no user is signed in.
    private var userId: Long = 0
    // Every edit dialog mutates this same object and writes it back whole, so earlier edits are
    // saved again with later ones.
    private var mUserData: UserData? = null
    private var mDao: UserDataDao? = null
    // Built once in initOperate and shown only during the 1500 ms wait before deregistration
    // completes.
    private var loadingDialog: QMUITipDialog? = null

    override fun initView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.user_info_activity
    }

    override fun initOperate() {
        mDao = ThirdLibManager.getGreenDaoSession().userDataDao
        loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在请求")
                .create()
    }

    override fun initData() {
        userId = SPUtils.getLong(this, SPKeys.getUserInfoKey(this))
        // unique() gives the single row with this id or null; it is also null when mDao is unset,
        // because of the safe calls.
        mUserData = mDao?.queryBuilder()?.where(UserDataDao.Properties.Id.eq(userId))?.unique()
        // A missing row sends the user to login, clears the stored id and closes this screen.
        if (mUserData == null) {
            ARouterUtil.toLoginActivity()
            SPUtils.put(this, SPKeys.getUserInfoKey(this), 0L)
            finish()
        } else {
            tvUsername.text = mUserData!!.userName
            // An empty or null signature leaves tvSign with whatever text the layout gives it; the
            // address check below does the same for tvSign1.
            if (!TextUtils.isEmpty(mUserData!!.signature)) {
                tvSign.text = mUserData!!.signature
            }
            if (!TextUtils.isEmpty(mUserData!!.address)) {
                tvSign1.text = mUserData!!.address
            }
            // Sex code 1 selects the first label and 2 the second; any other value, such as 0,
            // leaves tvGender with its layout text.
            if (mUserData!!.sex == 1) {
                tvGender.text = "男"
            }
            if (mUserData!!.sex == 2) {
                tvGender.text = "女"
            }

            GlideImageLoader.create(ivAvatar).loadCirclePortrait(mUserData!!.portrait!!)
        }
    }

    override fun initLiveDataBus() {

    }

    override fun setListener() {
        val titleBar: CommonTitleBar = findViewById(R.id.titleBar)
        // The back button needs no save step, because each dialog has already written its change.
        titleBar.leftImageButton.setOnClickListener { finish() }

        val btnLoginOut: QMUIRoundButton = findViewById(R.id.btnLoginOut)
        btnLoginOut.setOnClickListener(this)

        findViewById<RelativeLayout>(R.id.rlUserAvatar).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlUserName).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlSign).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlGender).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlSign1).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val id = v?.id
        if (id == R.id.btnLoginOut) {
            QMUIDialog.MessageDialogBuilder(this).setTitle("账号注销")
                    .setMessage("确认账号注销？")
                    .addAction("取消") { dialog, _ -> dialog.dismiss() }
                    .addAction("注销") { dialog, _ ->
                        dialog.dismiss()
                        loadingDialog?.show()
                        // The Handler is created on the click thread, which is the main thread, so
                        // the delayed block can touch dialogs and finish the activity.
                        Handler().postDelayed({
                            loadingDialog?.dismiss()
                            AppToastMgr.shortToast(this, "账号注销成功")
                            // Deletes by query without detaching cached entities, so mUserData may
                            // stay in the DAO session's identity scope after the row is gone.
                            mDao?.queryBuilder()?.where(UserDataDao.Properties.Id.eq(userId))?.buildDelete()?.executeDeleteWithoutDetachingEntities()
                            SPUtils.put(this, SPKeys.getUserInfoKey(this), 0L)
                            // Listeners on "edit_userinfo" hear about the deregistration;
                            // editUserName is the only edit dialog here that posts to this
                            // channel.
                            LiveDataBus.get().with("edit_userinfo", Boolean::class.java).postValue(true)
                            finish()
                        }, 1500)
                    }
                    .create().show()
            // Returning here keeps the row checks below from running for the deregister button.
            return
        }

        if (id == R.id.rlUserAvatar) {
            chooseAvatar()
        }

        if (id == R.id.rlUserName) {
            editUserName()
        }

        if (id == R.id.rlSign) {
            editSign()
        }

        if (id == R.id.rlGender) {
            editSex()
        }

        if (id == R.id.rlSign1) {
            editAddress()
        }
    }

    private fun editSex() {
        val items = arrayOf<CharSequence>("男", "女")

        // A stored sex of 2 preselects index 1. Every other value, including null for a missing
        // row, preselects index 0.
        val checkedIndex = if (mUserData?.sex == 2) 1 else 0
        QMUIDialog.CheckableDialogBuilder(this).setCheckedIndex(checkedIndex)
                .addItems(items) { di, which ->
                    if (which == 0) {
                        tvGender.text = "男"
                        mUserData?.sex = 1
                        // insertOrReplace matches on the entity's id, so the existing row is
                        // overwritten rather than a second row being added.
                        mDao?.insertOrReplace(mUserData)
                    }
                    if (which == 1) {
                        tvGender.text = "女"
                        mUserData?.sex = 2
                        mDao?.insertOrReplace(mUserData)
                    }
                    di.dismiss()
                }
                .create().show()
    }

    private fun editSign() {
        val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(this)
        editTextDialogBuilder.setTitle("签名")
                .setPlaceholder("在此输入您的签名")
                .setDefaultText(mUserData?.signature)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") { dialog, _ ->
                    val text: CharSequence = editTextDialogBuilder.editText.text
                    // Empty input keeps the old signature and shows a toast, and the dialog still
                    // closes, so the user must reopen it to try again.
                    if (text != null && text.isNotEmpty()) {
                        mUserData?.signature = text.toString()
                        mDao?.insertOrReplace(mUserData)
                        tvSign.text = mUserData?.signature
                    } else {
                        Toast.makeText(this, "请填入签名", Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }.create().show()
    }

    private fun editAddress() {
        val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(this)
        editTextDialogBuilder.setTitle("收货地址")
                .setPlaceholder("在此输入您的收货地址")
                .setDefaultText(mUserData?.address)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") { dialog, _ ->
                    val text: CharSequence = editTextDialogBuilder.editText.text
                    // Same rule as the signature: blank input leaves the stored address untouched.
                    if (text != null && text.isNotEmpty()) {
                        mUserData?.address = text.toString()
                        mDao?.insertOrReplace(mUserData)
                        tvSign1.text = mUserData?.address
                    } else {
                        Toast.makeText(this, "请填入收货地址", Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }.create().show()
    }

    private fun editUserName() {
        val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(this)
        editTextDialogBuilder.setTitle("昵称")
                .setPlaceholder("在此输入您的昵称")
                .setDefaultText(mUserData?.userName)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") { dialog, _ ->
                    val text: CharSequence = editTextDialogBuilder.editText.text
                    if (text != null && text.isNotEmpty()) {
                        mUserData?.userName = text.toString()
                        mDao?.insertOrReplace(mUserData)
                        // Posting true lets screens that observe this channel refresh the
                        // displayed name; signature, address and sex changes are not posted.
                        LiveDataBus.get().with("edit_userinfo", Boolean::class.java).postValue(true)
                        tvUsername.text = mUserData?.userName
                    } else {
                        Toast.makeText(this, "请填入昵称", Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }.create().show()
    }

    private fun chooseAvatar() {

    }
}
