/*
 * Lists FollowBean records from Realm for one trends category, chosen by the page_type intent
 * extra, newest first and capped at 1000 rows. onCreate opens a Realm instance that is kept until
 * onDestroy and reads page_type and page_args. It stores page_args in a SparseIntArray under key
 * 1241, loads rows with initType, and passes both the list and the array to FollowerAdapter. A
 * HomeEvent with code 1208 clears and reloads the same list in place, then refreshes the adapter.
 * An empty result shows the empty-state layout instead of the rows.
 */
package com.pellalor.analy.ui.activity;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellalor.analy.R;
import com.pellalor.analy.base.BaseActivity;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.constant.RealmConstant;
import com.pellalor.analy.event.HomeEvent;
import com.pellalor.analy.ui.adapter.FollowerAdapter;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowerActivity extends BaseActivity {

    @BindView(R.id.ll_empty_follower)
    LinearLayout llEmptyFollower;
    @BindView(R.id.rv_follower)
    RecyclerView rvFollower;

    /**
     * Shared by reference with the adapter, so reloads clear and refill it instead of replacing
     * it.
     */
    public CopyOnWriteArrayList<FollowBean> followRealmBeans = new CopyOnWriteArrayList<>();
    public int page_args;
    public int page_type;
    public FollowerAdapter followAdapter;
    /**
     * Opened in onCreate and closed in onDestroy; the rows added in case 1203 stay attached to it,
     * so they can be read only while it is open.
     */
    public Realm realm;
    /**
     * Passed to the adapter; it holds page_args under key 1241, and the 1208 handler puts that
     * same entry back after clearing.
     */
    public SparseIntArray sparseIntArray;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(HomeEvent homeEvent) {
        switch (homeEvent.homeCode) {
            // initType only appends, so the list is cleared first; otherwise each reload would
            // duplicate every row.
            case 1208:
                followRealmBeans.clear();
                initType(page_type);
                // On an empty result the SparseIntArray is left untouched, and only the adapter
                // and the empty layout are updated.
                if (followRealmBeans.isEmpty()) {
                    followAdapter.notifyDataSetChanged();
                    llEmptyFollower.setVisibility(View.VISIBLE);
                }else {
                    sparseIntArray.clear();
                    sparseIntArray.put(1241, page_args);
                    followAdapter.notifyDataSetChanged();
                    llEmptyFollower.setVisibility(View.GONE);
                }
                break;
                default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follower);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        Toolbar toolbar = findViewById(R.id.tb_follower);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Both extras default to 0; a page_type outside 1201 to 1205 matches no case in initType,
        // so the list stays empty, the empty layout shows, and no title is set here.
        page_args = getIntent().getIntExtra("page_args", 0);
        page_type = getIntent().getIntExtra("page_type", 0);
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(1241, page_args);
        initType(page_type);
        if (followRealmBeans.isEmpty()) {
            llEmptyFollower.setVisibility(View.VISIBLE);
        }else {
            llEmptyFollower.setVisibility(View.GONE);
        }
        rvFollower.setLayoutManager(new LinearLayoutManager(this));
        followAdapter = new FollowerAdapter(this, followRealmBeans, sparseIntArray);
        rvFollower.setAdapter(followAdapter);
        // Registered after followAdapter is assigned, because the 1208 handler calls it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }


    // Loads at most 1000 records of the given trends type, newest first.
    private void initType(int page_type){
        // Example: page_type 1202 selects records with isLost true, sorted by lostTime descending;
        // with 1500 matches, subList keeps indices 0 to 999, the 1000 most recent, and
        // copyFromRealm turns them into detached objects.
        switch (page_type){
            case 1201:
                List<FollowBean> followerGainedList = realm.where(FollowBean.class)
                        .equalTo("isGain", true)
                        .findAll().sort("gainTime", Sort.DESCENDING);
                // The cap is applied after sorting, so it drops the oldest records; with 1000 or
                // fewer matches nothing is trimmed.
                if (followerGainedList.size()>1000) {
                    followerGainedList = followerGainedList.subList(0, 1000);
                }
                // copyFromRealm returns unmanaged copies, so later database writes do not change
                // these rows until a 1208 reload runs.
                followRealmBeans.addAll(realm.copyFromRealm(followerGainedList));
                setTitle(getResources().getString(R.string.trends_followers_gained));
                break;
            case 1202:
                List<FollowBean> followerLostList = realm.where(FollowBean.class)
                        .equalTo("isLost", true)
                        .findAll().sort("lostTime", Sort.DESCENDING);
                if (followerLostList.size()>1000) {
                    followerLostList = followerLostList.subList(0, 1000);
                }
                followRealmBeans.addAll(realm.copyFromRealm(followerLostList));
                setTitle(getResources().getString(R.string.trends_followers_lost));
                break;
            case 1203:
                List<FollowBean> unFollowerList = realm.where(FollowBean.class)
                        .equalTo("relation", RealmConstant.UNFOLLOWERRELATION)
                        .findAll().sort("unfollowTime", Sort.DESCENDING);
                if (unFollowerList.size()>1000) {
                    unFollowerList = unFollowerList.subList(0, 1000);
                }
                // Unlike the other cases, these results are added without copyFromRealm.
                followRealmBeans.addAll(unFollowerList);
                setTitle(getResources().getString(R.string.trends_unfollowers));
                break;
            // Fans and friends are both sorted by friendTime and differ only in the relation value
            // they match.
            case 1204:
                List<FollowBean> fanList = realm.where(FollowBean.class)
                        .equalTo("relation", RealmConstant.FANSRELATION)
                        .findAll().sort("friendTime", Sort.DESCENDING);
                if (fanList.size()>1000) {
                    fanList = fanList.subList(0, 1000);
                }
                followRealmBeans.addAll(realm.copyFromRealm(fanList));
                setTitle(getResources().getString(R.string.trends_fans));
                break;
            case 1205:
                List<FollowBean> friendList = realm.where(FollowBean.class)
                        .equalTo("relation", RealmConstant.FRIENDSRELATION)
                        .findAll().sort("friendTime", Sort.DESCENDING);
                if (friendList.size()>1000) {
                    friendList = friendList.subList(0, 1000);
                }
                followRealmBeans.addAll(realm.copyFromRealm(friendList));
                setTitle(getResources().getString(R.string.trends_friends));
                break;
        }
    }
}
