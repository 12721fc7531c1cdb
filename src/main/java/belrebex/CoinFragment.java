/*
 * Flips a coin when its background image is tapped and keeps a persisted YES/NO tally. A tap plays
 * a sound if the "Sound" preference is on, then runs a ValueAnimator through 6 or 7 half turns.
 * Each frame sets the coin's rotation, its scale and the background's scale, and swaps the face
 * image. In the last frames the coin's view tag is set to the face that will show at the end. When
 * the animation ends, updateCounts reads that tag, adds one to the matching count in the "user"
 * preferences and tells the optional listener. mContext must be set in onCreate before
 * onCreateView builds the preferences helper from it.
 */
package belrebex;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrebex.app.R;

import java.util.Random;

public class CoinFragment extends Fragment {
    // 常量定义
    private static final String TAG = "CoinFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String KEY_SOUND = "Sound";
    private static final String KEY_YES = "YES";
    private static final String KEY_NO = "NO";

    // 动画相关常量
    private static final int ANIMATION_DURATION = 1800;
    private static final float SCALE_BASE = 0.7f;    // 起止缩放值
    private static final float SCALE_MAX = 1.0f;     // 最大缩放值
    private static final float SCALE_MIN = 0.3f;     // 最小缩放值
    private static final float BG_SCALE_BASE = 1.6f; // 背景基础缩放
    private static final float BG_SCALE_MIN = 1.25f; // 背景最小缩放

    // 资源常量
    private static final int COIN_YES = R.drawable.coin_yes01;
    private static final int COIN_NO = R.drawable.coin_no01;
    private static final int VOLUME_ICON = R.mipmap.coin_volume;
    private static final int SILENCE_ICON = R.mipmap.coin_silence;

    // 接口定义
    public interface CoinFlipListener {
        void onCoinFlip(boolean isYes);
    }
    /**
     * Optional receiver of each finished flip's result. It may stay null, because updateCounts
     * checks it before calling.
     */
    private CoinFlipListener coinFlipListener;

    // 成员变量
    private Context mContext;
    private String mParam1;
    private SharedPreferencesHelper mSharedHelper;
    private TextView mResetTv, mYesTv, mNoTv;
    private ImageView mSoundIv;
    private FrameLayout mCoinTouchable;
    private ImageView mImageViewBack;
    private ImageView mImageViewCoin;
    /**
     * The face shown when the current flip began. updateCoinImage picks every frame's image
     * relative to it.
     */
    private boolean mLastStatus = true;
    /**
     * The face the current flip will land on. It starts true to match the YES image and true tag
     * set in setupInitialState.
     */
    private boolean mCurrentStatus = true;
    private int mTimes = 1;

    public void setCoinFlipListener(CoinFlipListener listener) {
        this.coinFlipListener = listener;
    }

    /**
     * Puts param1 into the arguments bundle so it outlives re-creation; onCreate reads it back
     * into mParam1.
     */
    public static CoinFragment newInstance(String param1) {
        CoinFragment fragment = new CoinFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onCreateView passes it to SharedPreferencesHelper and
        // setupInitialState passes it to SoundPlayUtils.init.
        mContext = getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_coin, container, false);
        mSharedHelper = new SharedPreferencesHelper(mContext, "user");
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // 初始化视图组件
        mYesTv = view.findViewById(R.id.coin_yes_tv);
        mNoTv = view.findViewById(R.id.coin_no_tv);
        mResetTv = view.findViewById(R.id.coin_reset_Tv);
        mCoinTouchable = view.findViewById(R.id.f_coin_touchable);
        mImageViewBack = view.findViewById(R.id.f_coin_bg);
        mImageViewCoin = view.findViewById(R.id.f_coin_img);
        mSoundIv = view.findViewById(R.id.main_iv_sound);

        // Initial state goes first so the icons, labels and scales are in place before any click
        // can fire.
        setupInitialState();
        setupClickListeners();
    }

    private void setupInitialState() {
        // 初始化声音状态
        boolean isSoundOn = (Boolean) mSharedHelper.getSharedPreference(KEY_SOUND, true);
        mSoundIv.setImageResource(isSoundOn ? VOLUME_ICON : SILENCE_ICON);

        // 初始化计数
        int yesCount = (int) mSharedHelper.getSharedPreference(KEY_YES, 0);
        int noCount = (int) mSharedHelper.getSharedPreference(KEY_NO, 0);
        mYesTv.setText(KEY_YES + ":" + yesCount);
        mNoTv.setText(KEY_NO + ":" + noCount);

        // 初始化图片
        mImageViewCoin.setImageResource(COIN_YES);
        // The tag starts as true to match the YES image. updateCounts treats the tag as the flip
        // result.
        mImageViewCoin.setTag(true);

        // 初始化缩放
        mImageViewBack.setScaleX(BG_SCALE_BASE);
        mImageViewBack.setScaleY(BG_SCALE_BASE);
        mImageViewCoin.setScaleX(SCALE_BASE);
        mImageViewCoin.setScaleY(SCALE_BASE);

        // 初始化声音工具
        SoundPlayUtils.init(mContext);
    }

    private void setupClickListeners() {
        // 重置按钮
        mResetTv.setOnClickListener(v -> {
            mResetTv.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            // Only the two counts are zeroed. The coin face and sound setting are left as they
            // are.
            mSharedHelper.put(KEY_YES, 0);
            mSharedHelper.put(KEY_NO, 0);
            mYesTv.setText(KEY_YES + ":0");
            mNoTv.setText(KEY_NO + ":0");
        });

        // 声音开关
        mSoundIv.setOnClickListener(v -> {
            boolean current = (boolean) mSharedHelper.getSharedPreference(KEY_SOUND, true);
            // Stores the inverted flag. The icon then reflects the new value: volume when sound is
            // now on, silence when off.
            mSharedHelper.put(KEY_SOUND, !current);
            mSoundIv.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            mSoundIv.setImageResource(!current ? VOLUME_ICON : SILENCE_ICON);
        });

        // 硬币点击
        mImageViewBack.setOnClickListener(v -> {
            // Drops the tap when ActivityUtil.isFastClick returns true, so a quick double tap does
            // not start two overlapping animations.
            if (ActivityUtil.isFastClick()) return;
            if ((boolean) mSharedHelper.getSharedPreference(KEY_SOUND, true)) {
                SoundPlayUtils.play(1);
            }
            mImageViewBack.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            startCoinAnimation();
        });
    }
    private void startCoinAnimation() {
        Random random = new Random();
        // An even number of half turns lands on the same face and an odd number flips it. For
        // example, 7 gives 7 × 180 = 1260 degrees, ending on the other face.
        int times = random.nextBoolean() ? 6 : 7;
        mLastStatus = mCurrentStatus;
        // Toggles only for an odd count. Starting from true, 6 keeps true and 7 gives false.
        mCurrentStatus = times % 2 == 0 ? mCurrentStatus : !mCurrentStatus;

        // The animated value is the total rotation in degrees, from 0 up to 1080 or 1260.
        ValueAnimator animator = ValueAnimator.ofInt(0, times * 180);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(this::updateCoinAnimation);
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}

            @Override public void onAnimationEnd(Animator animation) {
                mImageViewBack.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                // Counting happens only at the end, after the final frames have set the coin's tag
                // to the landing face.
                updateCounts();
                mTimes++;
            }
        });
        animator.start();
    }

    private void updateCounts() {
        int yesCount = (int) mSharedHelper.getSharedPreference(KEY_YES, 0);
        int noCount = (int) mSharedHelper.getSharedPreference(KEY_NO, 0);
        // The tag was written by updateCoinImage in the final frames. With a 6-turn flip ending at
        // 1080 it equals mLastStatus, and with a 7-turn flip ending at 1260 it equals
        // !mLastStatus.
        boolean result = (boolean) mImageViewCoin.getTag();

        if (result) {
            mSharedHelper.put(KEY_YES, yesCount + 1);
        } else {
            mSharedHelper.put(KEY_NO, noCount + 1);
        }

        // The counts are read back after writing so the labels show what the preferences now hold.
        yesCount = (int) mSharedHelper.getSharedPreference(KEY_YES, 0);
        noCount = (int) mSharedHelper.getSharedPreference(KEY_NO, 0);
        mYesTv.setText(KEY_YES + ":" + yesCount);
        mNoTv.setText(KEY_NO + ":" + noCount);

        if (coinFlipListener != null) {
            coinFlipListener.onCoinFlip(result);
        }
    }


    private void updateCoinAnimation(ValueAnimator animation) {
        final int value = (int) animation.getAnimatedValue();
        final float fraction = animation.getAnimatedFraction();

        // Past the first 90° the angle is folded into −90..90 around the face now shown. For
        // example, 100 becomes 190%180−90 = −80 and 300 becomes 390%180−90 = −60. This keeps the
        // image from appearing mirrored.
        int rotation = value > 90 ? (value + 90) % 180 - 90 : value;
        mImageViewCoin.setRotationX(rotation);

        // Passes the fraction, not the angle, so the zoom follows elapsed time whatever the total
        // rotation is.
        float scale = calculateScale(fraction);
        mImageViewCoin.setScaleX(scale);
        mImageViewCoin.setScaleY(scale);

        // Shrinks linearly from 1.6 to 1.25. For example, at fraction 0.5 the scale is 1.6 − 0.5 ×
        // 0.35 = 1.425.
        float bgScale = BG_SCALE_BASE - (fraction * (BG_SCALE_BASE - BG_SCALE_MIN));
        mImageViewBack.setScaleX(bgScale);
        mImageViewBack.setScaleY(bgScale);

        updateCoinImage(value);
    }

    private float calculateScale(float fraction) {
        // A downward parabola: 0.7 at the start and end, and 1.0 at the midpoint. For example, at
        // fraction 0.25 it gives 0.7 + 0.3 × (1 − 0.25) = 0.925.
        return SCALE_BASE + (SCALE_MAX - SCALE_BASE) * (1 - (2 * fraction - 1) * (2 * fraction - 1));
    }

    private void updateCoinImage(int value) {
        // The image changes at 90, 270, 450 and so on, where the folded rotation jumps from +90 to
        // −90. The coin is edge-on there, so the swap is hidden. Even half-turn spans show the
        // starting face and odd spans the other face.
        if (value <= 90) {
            mImageViewCoin.setImageResource(!mLastStatus ? COIN_NO : COIN_YES);
        } else if (value <= 270) {
            mImageViewCoin.setImageResource(mLastStatus ? COIN_NO : COIN_YES);
        } else if (value <= 450) {
            mImageViewCoin.setImageResource(!mLastStatus ? COIN_NO : COIN_YES);
        } else if (value <= 630) {
            mImageViewCoin.setImageResource(mLastStatus ? COIN_NO : COIN_YES);
        } else if (value <= 810) {
            mImageViewCoin.setImageResource(!mLastStatus ? COIN_NO : COIN_YES);
            // From 630 degrees on, each span also writes the tag. Whichever span the animation
            // stops in, the tag matches the face then shown.
            mImageViewCoin.setTag(mLastStatus);
        } else if (value <= 990) {
            mImageViewCoin.setImageResource(mLastStatus ? COIN_NO : COIN_YES);
            mImageViewCoin.setTag(!mLastStatus);
        } else if (value <= 1170) {
            mImageViewCoin.setImageResource(!mLastStatus ? COIN_NO : COIN_YES);
            mImageViewCoin.setTag(mLastStatus);
        } else if (value <= 1260) {
            mImageViewCoin.setImageResource(mLastStatus ? COIN_NO : COIN_YES);
            mImageViewCoin.setTag(!mLastStatus);
        } else if (value > 1350) {
            mImageViewCoin.setImageResource(!mLastStatus ? COIN_NO : COIN_YES);
            mImageViewCoin.setTag(mLastStatus);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Fragment destroyed");
    }
}
