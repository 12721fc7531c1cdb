/*
 * Shows a menu of MoreCell tiles, three of which open the dice, slot machine and card activities.
 * Views are bound in onCreateView and listeners are attached right after, so the cell fields are
 * set before any click can arrive.
 */
package belrebex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrebex.app.R;

import belrebex.more.CardActivity;
import belrebex.more.DiceActivity;
import belrebex.more.SlotMachineActivity;

public class MoreFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "MoreFragment";

    private MoreCell mDiceCell, mTigerCell, mCardCell, mBookCell;
    private ImageView mSettingView;
    private Context mContext;

    public MoreFragment() {}

    /**
     * Stores the argument under ARG_PARAM1 in the fragment's arguments bundle, which the framework
     * keeps when it re-creates the fragment.
     */
    public static MoreFragment newInstance(String param) {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is captured when the view is created, not in onCreate.
        mContext = getContext();
        View rootView = inflater.inflate(R.layout.fragment_more, container, false);
        initViews(rootView);
        setupClickListeners();
        return rootView;
    }
    
    /**
     * 初始化 View
     */
    private void initViews(View rootView) {
        mDiceCell = rootView.findViewById(R.id.more_dice);
        mTigerCell = rootView.findViewById(R.id.more_tiger);
        mCardCell = rootView.findViewById(R.id.more_card);
        mBookCell = rootView.findViewById(R.id.more_book);
        mSettingView = rootView.findViewById(R.id.more_iv_setting);
    }
    
    /**
     * 设置点击事件
     */
    private void setupClickListeners() {
        // Each tap starts a new activity with a plain intent and expects no result back.
        mDiceCell.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), DiceActivity.class));
        });
        
        mTigerCell.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SlotMachineActivity.class));
        });
        
        mCardCell.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), CardActivity.class));
        });
        
        mBookCell.setOnClickListener(view -> {
        });
        
        mSettingView.setOnClickListener(view -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
