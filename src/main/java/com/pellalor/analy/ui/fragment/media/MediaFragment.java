/*
 * Hosts the media menu screen and copies refresh progress from sticky HomeEvent objects on the
 * default EventBus into its view model. It registers in initData and undoes that in onDestroy.
 * While registered, getEventBus runs on the main thread and maps event codes to set1801 or
 * set1802. The view model's sign-in event is shown here as a login dialog that leads to
 * LoginActivity.
 */
package com.pellalor.analy.ui.fragment.media;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.pellalor.analy.R;
import com.pellalor.analy.databinding.FragmentMediaBinding;
import com.pellalor.analy.event.HomeEvent;
import com.pellalor.analy.ui.activity.LoginActivity;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaFragment extends BaseFragment<FragmentMediaBinding, MediaFragmentViewModel> {

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBus(HomeEvent event) {
        // Codes other than 1801, 1302 and 1802 are ignored. 1801 and 1302 stay in the sticky
        // store, so a subscriber that registers later sees the same state; 1802 is the only one
        // removed once handled.
        switch (event.homeCode) {
            case 1801:
                viewModel.set1801();
                break;
            case 1302:
                // The end of any refresh also stops the spinner, as EngageFragment does.
                viewModel.set1802();
                break;
            case 1802:
                viewModel.set1802();
                // Sticky events are stored one per class, so clearing this one leaves no HomeEvent
                // for any subscriber that registers afterwards, unless a newer event has already
                // replaced it.
                EventBus.getDefault().removeStickyEvent(event);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Registered for the handler above, the same way as EngageFragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in initData; without it EventBus would keep referring to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_media;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires once for each showSignInEvent.call(), which checkIsLogin makes when the user is
        // logged out.
        viewModel.showSignInEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.login_title)).setMessage(getResources().getString(R.string.dialog_login_msg)) // 设置内容
                        .setPositiveButton(getResources().getString(R.string.login_title), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivity(LoginActivity.class);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.text_cancel), null).create();
                // Only the buttons or back can close the dialog. The cancel button has no listener
                // and simply dismisses it.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        });
    }
}
