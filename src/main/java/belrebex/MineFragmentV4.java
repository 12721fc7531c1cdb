/*
 * Shows the settings page: a version label and a list of rows, each sent through one onClick to an
 * action. The rows open the sound settings screen, an app-store rating page, a contact dialog, the
 * user agreement and the privacy policy through ConstantMethod, and a filing-information web page.
 * The contact dialog shows two contact handles from Configs, and each of its buttons copies one
 * handle to the clipboard.
 */
package belrebex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.belrebex.app.R;
import com.belrebex.app.activity.login.SetVoiceActivity;
import com.belrebex.app.view.SoundEffectManager;
import com.belrebex.config.Configs;
import com.belrebex.config.ConstantMethod;

public class MineFragmentV4 extends Fragment implements View.OnClickListener {

    /**
     * Inflated layout whose rows are looked up in initView; initView must run before initData,
     * which writes into tvAppVersion.
     */
    private View rootView;
    private TextView tvAppVersion;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine_v4, container, false);
        initView();
        initData();
        return rootView;
    }

    private void initView() {
        tvAppVersion = rootView.findViewById(R.id.tv_app_version);
        
        // 设置点击监听
        rootView.findViewById(R.id.rl_sound_setting).setOnClickListener(this);
        rootView.findViewById(R.id.rl_rate_us).setOnClickListener(this);
        rootView.findViewById(R.id.rl_contact_us).setOnClickListener(this);
        rootView.findViewById(R.id.rl_user_agreement).setOnClickListener(this);
        rootView.findViewById(R.id.rl_privacy_policy).setOnClickListener(this);
        rootView.findViewById(R.id.rl_beian).setOnClickListener(this);
    }

    private void initData() {
        // 获取应用版本号
        try {
            PackageInfo packageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // The label is the 版本 prefix followed by versionName from the package manager.
            tvAppVersion.setText("版本 " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, the label falls back to a fixed 1.0.0 text.
            tvAppVersion.setText("版本 1.0.0");
        }
    }



    @Override
    public void onClick(View v) {
        // One listener serves all six rows: the view id picks the action, and any other id does
        // nothing.
        int id = v.getId();
        
        if (id == R.id.rl_sound_setting) {
            openSoundSettingActivity();
        } else if (id == R.id.rl_rate_us) {
            openAppRating();
        } else if (id == R.id.rl_contact_us) {
            contactCustomerService();
        } else if (id == R.id.rl_user_agreement) {
            openUserAgreement();
        } else if (id == R.id.rl_privacy_policy) {
            openPrivacyPolicy();
        } else if (id == R.id.rl_beian) {
            openBeianInfo();
        }
    }

    private void openBeianInfo() {
        SoundEffectManager.INSTANCE.playClick();
        Uri uri = Uri.parse("https://beian.miit.gov.cn/");
        // ACTION_VIEW with a web URI lets the system choose an app to open it, normally a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * 打开声音设置页面
     */
    private void openSoundSettingActivity() {
        SoundEffectManager.INSTANCE.playClick();
        Intent intent = new Intent(requireActivity(), SetVoiceActivity.class);
        startActivity(intent);
    }

    /**
     * 五星好评
     */
    private void openAppRating() {
        try {
            String packageName = requireActivity().getPackageName();
            // The market URI names this app by its package name; FLAG_ACTIVITY_NEW_TASK opens the
            // store in its own task.
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(requireContext(), "无法打开应用商店", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 反馈
     */
    private void contactCustomerService() {
        // Both buttons copy a handle and then dismiss; the negative button carries the second
        // handle rather than meaning cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage("客服微信：" + Configs.INSTANCE.getCustomerService() + "\n小红书：" + Configs.INSTANCE.getCustomerServiceXhs() + "\n反馈必回");

        builder.setPositiveButton("复制微信", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                copyToClipboard(Configs.INSTANCE.getCustomerService());
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("复制小红书", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                copyToClipboard(Configs.INSTANCE.getCustomerServiceXhs());
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled 联系方式, and the toast echoes the copied text so the user sees what
        // was copied.
        ClipData clip = ClipData.newPlainText("联系方式", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(requireContext(), "已复制：" + text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 用户协议
     */
    private void openUserAgreement() {
        SoundEffectManager.INSTANCE.playClick();
        ConstantMethod.INSTANCE.agreement(requireActivity());
    }

    /**
     * 隐私政策
     */
    private void openPrivacyPolicy() {
        SoundEffectManager.INSTANCE.playClick();
        ConstantMethod.INSTANCE.privacy(requireActivity());
    }

}
