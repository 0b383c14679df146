/*
 * Hosts one engagement ranking list, chosen by an int extra, whose rows and empty state come from
 * EngageViewModel through data binding. initData registers for EventBus, sets up the toolbar and
 * passes the engage type to the view model; the type defaults to 0 when the extra is absent. The
 * view model's title event sets the screen title. A HomeEvent with code 1302 makes the view model
 * reload the same type, and onDestroy unregisters.
 */
package com.pellalor.analy.ui.activity.engage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import com.pellalor.analy.R;
import com.pellalor.analy.constant.EngageConstant;
import com.pellalor.analy.databinding.ActivityEngageBinding;
import com.pellalor.analy.event.HomeEvent;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EngageActivity extends BaseActivity<ActivityEngageBinding, EngageViewModel> {

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getEventBus(HomeEvent event) {
    int code = event.homeCode;
    if (code == 1302) {
      viewModel.set1302();
    }
  }

  @Override
  public void initData() {
    super.initData();
    EventBus.getDefault().register(this);
    initToolbar();
    Intent intent = getIntent();
    int engageType = intent.getIntExtra(EngageConstant.ENGAGETYPE, 0);
    viewModel.initData(engageType);

  }

  /**
   * Only the title is pushed from the view model here; list contents are not observed by this
   * activity.
   */
  @Override
  public void initViewObservable() {
    //监听ViewModel发生的改变
    viewModel.titleTextEvent.observe(this, new Observer<String>() {
      @Override
      public void onChanged(String s) {
        setTitle(s);
      }
    });

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void initToolbar() {
    //设置标题栏
    setSupportActionBar(binding.tbEngage);
    //获取工具栏
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      //显示返回键
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  /**
   * Every item is consumed by returning true; only the up button acts, closing the activity.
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

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_engage;
  }

  /**
   * Id under which the framework binds the view model into the layout.
   */
  @Override
  public int initVariableId() {
    return 1;
  }

}
