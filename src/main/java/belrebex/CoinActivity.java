/*
 * Shows a running YES/NO tally for coin flips made inside CoinFragment. onCreate binds the views,
 * wires the back and reset controls, and puts a new CoinFragment in the container with this
 * activity as its listener. Each onCoinFlip result bumps one counter and rewrites both labels.
 */
package belrebex;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belrebex.app.R;

public class CoinActivity extends AppCompatActivity implements CoinFragment.CoinFlipListener {

    private TextView tvYesCount;
    private TextView tvNoCount;
    private TextView tvReset;
    private ImageView ivBack;

    /**
     * The counters live only in these fields; they start at zero and are not written to
     * savedInstanceState.
     */
    private int yesCount = 0;
    private int noCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);

        initViews();
        setupListeners();
        loadCoinFragment();
    }

    private void initViews() {
        tvYesCount = findViewById(R.id.tv_yes_count);
        tvNoCount = findViewById(R.id.tv_no_count);
        tvReset = findViewById(R.id.tv_reset);
        ivBack = findViewById(R.id.iv_back);
    }

    private void setupListeners() {
        ivBack.setOnClickListener(v -> finish());

        tvReset.setOnClickListener(v -> {
            yesCount = 0;
            noCount = 0;
            updateCounters();
        });
    }

    private void loadCoinFragment() {
        CoinFragment coinFragment = new CoinFragment();
        // The listener is set before commit, so it is already in place when the fragment is
        // attached.
        coinFragment.setCoinFlipListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, coinFragment);
        transaction.commit();
    }

    private void updateCounters() {
        // After two yes flips and one no flip, the labels read "YES:2" and "NO:1".
        tvYesCount.setText("YES:" + yesCount);
        tvNoCount.setText("NO:" + noCount);
    }

    @Override
    public void onCoinFlip(boolean isYes) {
        if (isYes) {
            yesCount++;
        } else {
            noCount++;
        }
        updateCounters();
    }
}
