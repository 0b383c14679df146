/*
 * Shows the stored blocked accounts from Realm with the most recent block first, and reloads them
 * when a HomeEvent with code 1101 arrives on the main thread. onCreate binds the views and sets up
 * the toolbar. initData then fills the shared followBeans list, hands that same list to
 * BlockerAdapter and registers with EventBus. set1101 later clears and refills that list in place
 * and notifies the adapter. Whenever the list is empty, the empty-state layout is shown in place
 * of the rows.
 */
package com.pellalor.analy.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pellalor.analy.ui.adapter.BlockerAdapter;
import com.pellalor.analy.utils.realm.RealmController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlockerActivity extends BaseActivity {


    @BindView(R.id.tb_blocker)
    Toolbar tbBlocker;
    @BindView(R.id.ll_empty_blocker)
    LinearLayout llEmptyBlocker;
    @BindView(R.id.rv_blocker)
    RecyclerView rvBlocker;

    /**
     * Created in initData; set1101 calls it, which is why EventBus registration happens only after
     * it is assigned.
     */
    public BlockerAdapter blockerAdapter;

    /**
     * Shared by reference with the adapter, so it is cleared and refilled rather than replaced; a
     * new list object would leave the adapter showing the old rows.
     */
    public List<FollowBean> followBeans = new ArrayList<>();
    @BindView(R.id.tv_empty_blocker)
    TextView tvEmptyBlocker;

    /**
     * Only code 1101 causes a reload; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(HomeEvent homeEvent) {
        switch (homeEvent.homeCode) {
            case 1101:
                set1101();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocker);
        // Binding must come before initToolBar and initData, which both use the bound views.
        ButterKnife.bind(this);
        initToolBar();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made at the end of initData.
        EventBus.getDefault().unregister(this);
    }

    private void set1101(){
        followBeans.clear();
        // Selects records whose relation equals BLOCKRELATION, sorted by blockTime descending, and
        // appends them to the just-cleared list.
        List<FollowBean> followBeanList = RealmController.findAllByStrSortDes(FollowBean.class,
                "relation", RealmConstant.BLOCKRELATION, "blockTime");
        followBeans.addAll(followBeanList);
        if (followBeans.isEmpty()) {
            // The adapter is notified in both branches so that removed rows disappear; here the
            // message is always blocker_empty, while initData chooses it from an intent extra.
            blockerAdapter.notifyDataSetChanged();
            tvEmptyBlocker.setText(getResources().getString(R.string.blocker_empty));
            llEmptyBlocker.setVisibility(View.VISIBLE);
        } else {
            llEmptyBlocker.setVisibility(View.GONE);
            blockerAdapter.notifyDataSetChanged();
        }
    }

    private void initToolBar(){
        setSupportActionBar(tbBlocker);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getResources().getString(R.string.trends_blocking));
    }


    private void initData() {
        List<FollowBean> followBeanList = RealmController.findAllByStrSortDes(FollowBean.class,
                "relation", RealmConstant.BLOCKRELATION, "blockTime");
        followBeans.addAll(followBeanList);
        if (followBeans.isEmpty()) {
            // The blocker_finished extra defaults to false when absent, and selects the
            // blocker_empty message over date_empty.
            if (getIntent().getBooleanExtra("blocker_finished", false)) {
                tvEmptyBlocker.setText(getResources().getString(R.string.blocker_empty));
            }else {
                tvEmptyBlocker.setText(getResources().getString(R.string.date_empty));
            }
            llEmptyBlocker.setVisibility(View.VISIBLE);
        } else {
            llEmptyBlocker.setVisibility(View.GONE);
        }
        rvBlocker.setLayoutManager(new LinearLayoutManager(this));
        blockerAdapter = new BlockerAdapter(this, followBeans);
        rvBlocker.setAdapter(blockerAdapter);
        // Registered last, once blockerAdapter exists, because the 1101 handler uses it.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, including ones not handled here.
        return true;
    }
}
