package com.pellalor.analy.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pellalor.analy.R;
import com.pellalor.analy.base.BaseActivity;
import com.pellalor.analy.data.ProfileSpData;
import com.pellalor.analy.event.HomeEvent;
import com.pellalor.analy.ui.fragment.TrendFragment;
import com.pellalor.analy.ui.fragment.engagement.EngageFragment;
import com.pellalor.analy.ui.fragment.media.MediaFragment;
import com.pellalor.analy.ui.fragment.more.MoreFragment;
import com.pellalor.analy.utils.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: holds the session read from the "profile" preferences and shows the four tabs
 * (Trends, Engagement, Media, More) in a pager switched by the tab bar.
 */
public class HomeActivity extends BaseActivity {
    public static boolean isLogin;
    public static boolean isPro;
    public static boolean isLoading;
    public static String dsUserId = "";
    public static String sessionId = "";

    private NoScrollViewPager vpHome;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read again on every create: login, account switch, language and purchase all restart here.
        SharedPreferences sp = ProfileSpData.getInstance(this).sp;
        dsUserId = sp.getString("ds_user_id", "");
        sessionId = sp.getString("sessionid", "");
        isLogin = !"".equals(dsUserId);
        isPro = sp.getBoolean("ispro", false);
        setContentView(R.layout.activity_home);
        EventBus.getDefault().register(this);

        final Fragment[] fragments = {new TrendFragment(), new EngageFragment(), new MediaFragment(), new MoreFragment()};
        vpHome = findViewById(R.id.vp_home);
        vpHome.setOffscreenPageLimit(fragments.length - 1);
        vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        tabs = new TextView[]{findViewById(R.id.tab_trend), findViewById(R.id.tab_engage), findViewById(R.id.tab_media), findViewById(R.id.tab_more)};
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(v -> selectTab(position));
        }
        selectTab(0);
    }

    /**
     * Shows the tab's page. Tapping Trends again while it is shown starts a new refresh (1301).
     */
    private void selectTab(int position) {
        if (position == 0 && vpHome.getCurrentItem() == 0 && tabs[0].isSelected() && isLogin && !isLoading) {
            EventBus.getDefault().post(new HomeEvent(1301));
        }
        vpHome.setCurrentItem(position);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }

    /**
     * 1302 ends a refresh; 1712 means the user answer was empty, so the session is gone and the
     * user signs in again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(HomeEvent homeEvent) {
        switch (homeEvent.homeCode) {
            case 1302:
                isLoading = false;
                break;
            case 1712:
                isLoading = false;
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
