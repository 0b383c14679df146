/*
 * Shows stored follow records whose stalkTime is at or after RealmConstant.coverTime(), newest
 * first, in a RecyclerView, with an empty-state layout when there are none. onCreate binds the
 * views, sets up the toolbar and runs initData. initData loads the records into listData, builds
 * the FollowerAdapter over listData and sparseIntArray, and only then registers for EventBus. A
 * HomeEvent with code 1501 reruns the query through set1501, which refills the same list in place
 * and notifies the adapter. onDestroy unregisters.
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
import com.pellalor.analy.utils.realm.RealmController;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewerActivity extends BaseActivity {

    @BindView(R.id.ll_empty_stalker)
    LinearLayout llEmptyStalker;
    @BindView(R.id.rv_stalker)
    RecyclerView rvStalker;
    @BindView(R.id.tb_stalker)
    Toolbar tbStalker;


    public FollowerAdapter followerAdapter;
    /**
     * Both this and listData are handed to the adapter in initData and are only mutated in place
     * afterwards, never replaced.
     */
    public SparseIntArray sparseIntArray = new SparseIntArray();
    public List<FollowBean> listData = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(HomeEvent event) {
        int code = event.homeCode;
        if (code == 1501) {
            set1501();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);
        ButterKnife.bind(this);
        initToolBar();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs the same query as initData, but results past the first 1000 are dropped. With 1500
     * matches sorted newest first, indices 1000 to 1499 are removed and the 1000 newest remain.
     * The empty branch notifies the adapter but leaves sparseIntArray untouched.
     */
    private void set1501() {
        listData.clear();
        RealmResults<FollowBean> results = RealmController.getSaveRealm().where(FollowBean.class)
                .greaterThanOrEqualTo("stalkTime", RealmConstant.coverTime())
                .findAll()
                .sort("stalkTime", Sort.DESCENDING);
        listData.addAll(results);
        if (listData.isEmpty()) {
            followerAdapter.notifyDataSetChanged();
            llEmptyStalker.setVisibility(View.VISIBLE);
        } else {
            if (listData.size() > 1000) {
                listData.subList(1000, listData.size()).clear();
            }
            // This resets the array to the single entry initData put there, before the adapter is
            // told the data changed.
            sparseIntArray.clear();
            sparseIntArray.put(1241, 0);
            followerAdapter.notifyDataSetChanged();
            llEmptyStalker.setVisibility(View.GONE);
        }
    }

    private void initToolBar() {
        //设置标题栏
        setSupportActionBar(tbStalker);
        //获取工具栏
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示返回键
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getResources().getString(R.string.trends_stalker));
    }

    private void initData() {
        sparseIntArray.put(1241, 0);
        RealmResults<FollowBean> results = RealmController.getSaveRealm().where(FollowBean.class)
                .greaterThanOrEqualTo("stalkTime", RealmConstant.coverTime())
                .findAll()
                .sort("stalkTime", Sort.DESCENDING);
        listData.addAll(results);

        if (listData.isEmpty()) {
            llEmptyStalker.setVisibility(View.VISIBLE);
        } else {
            llEmptyStalker.setVisibility(View.GONE);
        }
        rvStalker.setLayoutManager(new LinearLayoutManager(this));
        followerAdapter = new FollowerAdapter(this, listData, sparseIntArray);
        rvStalker.setAdapter(followerAdapter);

        // Registered last so that followerAdapter already exists before any 1501 event can reach
        // set1501.
        EventBus.getDefault().register(this);
    }

    /**
     * Every menu item is consumed by returning true; only the toolbar up button does anything,
     * closing the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }
}
