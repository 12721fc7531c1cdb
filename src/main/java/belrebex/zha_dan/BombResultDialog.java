/*
 * Shows a round's result with a restart button and an optional continue button. Each button calls
 * its listener, if one is set, and then dismisses the dialog. Continue visibility can be set
 * before the first show, because continueVisible keeps the value until onCreate has found the
 * button.
 */
package belrebex.zha_dan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.belrebex.app.R;

public class BombResultDialog extends Dialog {

    // 监听器接口
    public interface OnRestartListener {
        void onRestart();
    }

    public interface OnContinueListener {
        void onContinue();
    }

    private OnRestartListener restartListener;
    private OnContinueListener continueListener;
    private Button btnContinue;
    /**
     * Visible by default until the activity sets it.
     */
    private boolean continueVisible = true;

    public BombResultDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, so it comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bomb_result);

        // 设置透明背景
        if (getWindow() != null) {
            // A transparent window background keeps the default dialog frame from showing behind
            // the layout.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // 重新开始按钮
        Button btnRestart = findViewById(R.id.btn_restart);
        btnRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (restartListener != null) {
                    restartListener.onRestart();
                }
                // For either button the listener runs first, then the dialog closes.
                dismiss();
            }
        });

        // 继续按钮
        btnContinue = findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (continueListener != null) {
                    continueListener.onContinue();
                }
                dismiss();
            }
        });
        // Applies any visibility set before the first show, when btnContinue was still null.
        setContinueButtonVisible(continueVisible);
    }

    // 设置继续按钮的可见性
    public void setContinueButtonVisible(boolean visible) {
        // btnContinue exists only after onCreate, which runs on the first show; onCreate applies a
        // value set before that.
        continueVisible = visible;
        if (btnContinue != null) {
            btnContinue.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // 设置重新开始监听器
    public void setOnRestartListener(OnRestartListener listener) {
        this.restartListener = listener;
    }

    // 设置继续监听器
    public void setOnContinueListener(OnContinueListener listener) {
        this.continueListener = listener;
    }
}
