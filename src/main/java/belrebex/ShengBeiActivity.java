/*
 * Each tap on the container draws two independent booleans, shows the matching block images, maps
 * the pair to one of three result indexes and bumps that result's counter. The indexes double as
 * positions in the counts array and in the sheng_bei_results string array, so the constants and
 * that array's order must agree. The counters live only in this activity and are cleared by the
 * reset action.
 */
package belrebex;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrebex.app.R;
import com.belrebex.app.databinding.ActivityShengBeiBinding;

import java.util.Arrays;
import java.util.Random;

/**
 * Moon blocks: each tap throws two blocks. One flat and one round face up is 圣杯, both flat 笑杯,
 * both round 怒杯; each result has its own counter.
 */
public class ShengBeiActivity extends AppCompatActivity {
    /**
     * Indexes into mCounts and into the results string array.
     */
    private static final int SHENG_BEI = 0;
    private static final int XIAO_BEI = 1;
    private static final int NU_BEI = 2;

    private ActivityShengBeiBinding binding;
    private ImageView mLeftBlock, mRightBlock;
    private TextView mResultTv;
    private final int[] mCounts = new int[3];
    private final Random mRandom = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShengBeiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These three views are looked up by id rather than through the binding.
        mLeftBlock = findViewById(R.id.iv_block_left);
        mRightBlock = findViewById(R.id.iv_block_right);
        mResultTv = findViewById(R.id.tv_result);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvReset.setOnClickListener(v -> {
            Arrays.fill(mCounts, 0);
            updateCounts();
        });
        // The whole container is the tap target for a throw.
        binding.fragmentContainer.setOnClickListener(v -> throwBlocks());
        // Shows the zero counts before the first throw.
        updateCounts();
    }

    private void throwBlocks() {
        boolean leftFlat = mRandom.nextBoolean();
        boolean rightFlat = mRandom.nextBoolean();
        mLeftBlock.setImageResource(leftFlat ? R.drawable.block_flat : R.drawable.block_round);
        mRightBlock.setImageResource(rightFlat ? R.drawable.block_flat : R.drawable.block_round);

        // Differing faces give SHENG_BEI. Equal faces give XIAO_BEI when both are flat and NU_BEI
        // when both are round. With fair draws, SHENG_BEI comes half the time and each of the
        // others a quarter.
        int result = leftFlat != rightFlat ? SHENG_BEI : leftFlat ? XIAO_BEI : NU_BEI;
        mCounts[result]++;
        mResultTv.setText(getResources().getStringArray(R.array.sheng_bei_results)[result]);
        updateCounts();
    }

    private void updateCounts() {
        binding.tvShengbeiCount.setText(getString(R.string.sheng_bei_count, mCounts[SHENG_BEI]));
        binding.tvXiaobeiCount.setText(getString(R.string.xiao_bei_count, mCounts[XIAO_BEI]));
        binding.tvNubeiCount.setText(getString(R.string.nu_bei_count, mCounts[NU_BEI]));
    }
}
