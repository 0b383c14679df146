/*
 * Hosts the engagement menu screen and reacts to refresh progress that arrives as sticky HomeEvent
 * objects on the default EventBus. It registers in initData and unregisters in onDestroy, and
 * getEventBus runs on the main thread between those two calls. When it registers, EventBus
 * delivers the latest sticky HomeEvent at once. Event codes are passed to the view model, which
 * owns the progress-bar and colour state, and this fragment turns the view model's sign-in event
 * into a login dialog.
 */
package com.pellalor.analy.ui.fragment.engagement;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.pellalor.analy.R;
import com.pellalor.analy.databinding.FragmentEngageBinding;
import com.pellalor.analy.event.HomeEvent;
import com.pellalor.analy.ui.activity.LoginActivity;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EngageFragment extends BaseFragment<FragmentEngageBinding, EngageFragmentViewModel> {

    public Context mContext;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBus(HomeEvent event) {
        // Codes other than 1302 and 1851 are ignored. 1302 stays in the sticky store, so a
        // subscriber that registers later still receives it. 1851 is removed after it is handled,
        // so it does not switch the spinner on again at a later registration.
        switch (event.homeCode) {
            case 1302:
                viewModel.set1302();
                break;
            case 1851:
                viewModel.set1851();
                // removeStickyEvent clears the store only if this same instance is still the
                // stored sticky HomeEvent, so a newer event posted in the meantime is kept.
                EventBus.getDefault().removeStickyEvent(event);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // SingleLiveEvent delivers each call() once, so the dialog is not shown a second time just
        // because the observer subscribes again.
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
                // Touching outside does not dismiss the dialog, so the user must choose a button
                // or press back. The cancel button has a null listener and still closes the
                // dialog, because AlertDialog buttons dismiss by default.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Registering also delivers the stored sticky HomeEvent right away, and the handler
        // dereferences viewModel, so the view model has to exist before this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it EventBus would keep a reference to
        // this fragment after destruction.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_engage;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
