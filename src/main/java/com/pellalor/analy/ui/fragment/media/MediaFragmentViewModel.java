/*
 * Holds the bindable state and click commands of the media menu. onCreate sets the lock overlay
 * from HomeActivity's static login and Pro flags and resets the progress bar and text colour. The
 * fragment calls set1801 and set1802 on refresh events to toggle those two. Each of the six
 * commands passes a media type to gotoMediaActivity. That method opens MediaActivity only after
 * checkIsLogin passes; otherwise the login dialog or the Premium screen is triggered.
 */
package com.pellalor.analy.ui.fragment.media;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.pellalor.analy.R;
import com.pellalor.analy.constant.MediaConstant;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.media.MediaActivity;
import com.pellalor.analy.ui.activity.premium.PremiumActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MediaFragmentViewModel extends BaseViewModel {

    /**
     * Overwritten by initData during onCreate; nothing in this class changes it afterwards.
     */
    public ObservableInt lockViewVisible = new ObservableInt(VISIBLE);
    public ObservableInt pbVisible = new ObservableInt(GONE);
    /**
     * A colour resource id rather than a colour value, so the layout has to resolve it.
     */
    public ObservableInt colorRes = new ObservableInt(R.color.textWhite);
    public SingleLiveEvent showSignInEvent = new SingleLiveEvent();//显示登陆对话框

    public MediaFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    private void initData() {
        // For example, isLogin true and isPro false gives VISIBLE. Logged-out users get GONE, and
        // checkIsLogin sends them to the login dialog when they tap.
        if (!HomeActivity.isLogin) {
            lockViewVisible.set(GONE);
        } else {
            if (HomeActivity.isPro) {
                lockViewVisible.set(GONE);
            } else {
                lockViewVisible.set(VISIBLE);
            }
        }
        // Starts in the idle state that set1802 also sets: spinner hidden and white text.
        pbVisible.set(GONE);
        colorRes.set(R.color.textWhite);
    }


    /**
     * 1801 (refresh started) shows the progress bar with dark text; 1802 (posts stored) restores
     * them.
     */
    public void set1801() {
        pbVisible.set(VISIBLE);
        colorRes.set(R.color.textDark);
    }

    /**
     * The fragment also calls this for code 1302, not only for 1802.
     */
    public void set1802() {
        pbVisible.set(GONE);
        colorRes.set(R.color.textWhite);
    }


    /**
     * Login is checked before Pro. isLogin false fires showSignInEvent and returns false whatever
     * isPro is. isLogin true with isPro false opens PremiumActivity and returns false. Only when
     * both are true does it return true.
     */
    public boolean checkIsLogin() {
        if (!HomeActivity.isLogin) {
            showSignInEvent.call();//显示登陆对话框
            return false;
        } else if (!HomeActivity.isPro) {
            startActivity(PremiumActivity.class);
            return false;
        }
        return true;
    }


    /**
     * Nothing starts when the check fails, because checkIsLogin has already redirected. Otherwise
     * the type goes into the Bundle under MediaConstant.MEDIATYPE and is passed to MediaActivity.
     */
    private void gotoMediaActivity(int mediaType) {
        if (checkIsLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt(MediaConstant.MEDIATYPE, mediaType);
            startActivity(MediaActivity.class, bundle);
        }
    }


    public BindingCommand mediaMostCommentedOnClickCommand= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All six commands differ only in the MediaConstant type they pass to
            // gotoMediaActivity.
            gotoMediaActivity(MediaConstant.TYPE_MEDIA_MOSTCOMMENTS);
        }
    });


    public BindingCommand mediaMostlikedOnClickCommand= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoMediaActivity(MediaConstant.TYPE_MEDIA_MOSTLIKES);
        }
    });


    public BindingCommand mediaMostPopularOnClickCommand= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoMediaActivity(MediaConstant.TYPE_MEDIA_MOSTPOPULAR);
        }
    });

    public BindingCommand mediaWorstCommentedOnClickCommand= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoMediaActivity(MediaConstant.TYPE_MEDIA_WORSTCOMMENTED);
        }
    });


    public BindingCommand mediaWorstLikedOnClickCommand= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoMediaActivity(MediaConstant.TYPE_MEDIA_WORSTLIKED);
        }
    });


    public BindingCommand mediaWorstPopularOnClickCommand= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoMediaActivity(MediaConstant.TYPE_MEDIA_WORSTPOPULAR);
        }
    });


}
