/*
 * Shows a ranked list of stored feed items for the media type given by the launching intent, with
 * an up arrow that closes the screen. initData registers the activity on the EventBus and
 * onDestroy unregisters it. A HomeEvent with code 1802 reloads the list through the view model on
 * the main thread. The view model sends the window title through titleTextEvent, which
 * initViewObservable copies onto the screen.
 */
package com.pellalor.analy.ui.activity.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import com.pellalor.analy.R;
import com.pellalor.analy.constant.MediaConstant;
import com.pellalor.analy.databinding.ActivityMediaBinding;
import com.pellalor.analy.event.HomeEvent;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaActivity extends BaseActivity<ActivityMediaBinding, MediaActivityViewModel> {

    /**
     * Runs on the main thread, so set1802 can rebuild the observable list that the layout is bound
     * to; it reloads using the media type saved by the first initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(HomeEvent homeEvent) {
        if (homeEvent.homeCode == 1802) {
            viewModel.set1802();
        }
    }
    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroy, so events stop reaching the activity once it is
        // gone.
        EventBus.getDefault().register(this);
        initToolbar();
        Intent intent =  getIntent();
        // A missing extra gives 0; if 0 matches no TYPE_MEDIA_ constant, the view model leaves the
        // title empty and shows the empty view.
        viewModel.initData(intent.getIntExtra(MediaConstant.MEDIATYPE,0));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_media;
    }

    @Override
    public int initVariableId() {
        // Variable id the base activity uses to bind the view model into activity_media.
        return 1;
    }

    @Override
    public void initViewObservable() {
        // Each initData call posts a new title, so a reload sets the title again.
        viewModel.titleTextEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                MediaActivity.this.setTitle(title);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initToolbar() {
        // Makes tbMedia the action bar, so the home-as-up arrow below appears on it and sends
        // android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(binding.tbMedia);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
        }
        // Every item is reported as handled, including ones that reach the empty default branch.
        return true;
    }
}
