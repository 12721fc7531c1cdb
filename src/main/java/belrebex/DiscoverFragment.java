/*
 * Builds the discover page from fragment_discover and makes each of eight LinearLayout tiles start
 * its own activity when tapped. initViews must fill the tile fields before initListeners reads
 * them.
 */
package belrebex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belrebex.app.R;

import belrebex.big_dice.SimpleBigTalkDiceActivity;
import belrebex.dice.SimpleDiceRatioActivity;
import belrebex.more.CardActivity;
import belrebex.more.DiceActivity;
import belrebex.zha_dan.BombActivity2;

// 发现页面
public class DiscoverFragment extends Fragment {
    private ViewPager2 vpBanner;
    private ImageView ivNotification;
    private LinearLayout llBomb, llRoulette, llDice, llCompareDice, llCoin, llSBei, llFanPai, llTouSz;
    private RecyclerView rvRecommend;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        initViews(view);
        // Runs after initViews, since setting a listener on a still-null tile field would throw
        // NullPointerException.
        initListeners();
        return view;
    }


    private void initViews(View view) {
        llBomb = view.findViewById(R.id.ll_bomb);
        llRoulette = view.findViewById(R.id.ll_roulette);
        llDice = view.findViewById(R.id.ll_dice);
        llCompareDice = view.findViewById(R.id.ll_compare_dice);
        llCoin = view.findViewById(R.id.ll_coin);
        llSBei = view.findViewById(R.id.ll_sheng_bei);
        llFanPai = view.findViewById(R.id.ll_fan_pai);
        llTouSz = view.findViewById(R.id.ll_tou_sz);
    }

    private void initListeners() {
        // Each tap starts a new activity with a fresh Intent and passes no extras. Clicks only
        // arrive while the view is attached, so getContext returns the host.
        llBomb.setOnClickListener(v -> startActivity(new Intent(getContext(), BombActivity2.class)));
        llRoulette.setOnClickListener(v -> startActivity(new Intent(getContext(), SuijiActivity.class)));
        llDice.setOnClickListener(v -> startActivity(new Intent(getContext(), SimpleBigTalkDiceActivity.class)));
        llCompareDice.setOnClickListener(v -> startActivity(new Intent(getContext(), SimpleDiceRatioActivity.class)));
        llCoin.setOnClickListener(v -> startActivity(new Intent(getContext(), CoinActivity.class)));
        llSBei.setOnClickListener(v -> startActivity(new Intent(getContext(), ShengBeiActivity.class)));
        llFanPai.setOnClickListener(v -> startActivity(new Intent(getContext(), CardActivity.class)));
        // This tile builds its Intent from getActivity rather than getContext. Both refer to the
        // host while the fragment is attached.
        llTouSz.setOnClickListener(v -> startActivity(new Intent(getActivity(), DiceActivity.class)));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
