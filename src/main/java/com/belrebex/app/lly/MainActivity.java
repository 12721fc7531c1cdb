/*
 * Builds five tabs from two parallel lists, a name and a fragment for each, and hands the
 * fragments to the FragmentTabView and the names to the bottom bar, whose selection listener
 * switches the shown fragment by index.
 */
package com.belrebex.app.lly;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belrebex.app.databinding.ActivityMainJavaBinding;

import belrebex.DiscoverFragment;
import belrebex.MainFragment;
import belrebex.MineFragment;
import belrebex.MineFragmentV4;
import belrebex.MoreFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a bottom tab bar over the tab's fragment.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainJavaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainJavaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // names and fragments must keep the same length and order, since a tab's index selects the
        // fragment at that index.
        List<String> names = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        names.add("转盘");
        fragments.add(MainFragment.newInstance("转盘"));
        names.add("发现");
        fragments.add(new DiscoverFragment());
        names.add("更多");
        fragments.add(new MoreFragment());
        names.add("我的");
        fragments.add(new MineFragment());
        names.add("设置");
        fragments.add(new MineFragmentV4());

        // setAdapter must come before any selection, because FragmentTabView ignores
        // setCurrentItem while it has no fragment manager.
        binding.fragmentTabView.setAdapter(getSupportFragmentManager(), fragments);
        binding.tabBottomLayout.inflateInfo(names);
        binding.tabBottomLayout.addTabSelectedChangeListener(index -> binding.fragmentTabView.setCurrentItem(index));
        binding.tabBottomLayout.defaultSelected(0);
    }
}
