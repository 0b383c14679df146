/*
 * Holds the bindable state and click commands of the engagement menu. onCreate sets the lock
 * overlay from the static login and Pro flags on HomeActivity and resets the progress bar and text
 * colour. set1302 and set1851 later toggle those two when the fragment forwards refresh events.
 * All eight click commands pass a type constant to gotoEngageActivity. There, checkIsLogin either
 * asks the fragment for a login dialog through showSignInEvent, sends a signed-in user without Pro
 * to PremiumActivity, or lets EngageActivity open with the type in a Bundle.
 */
package com.pellalor.analy.ui.fragment.engagement;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.pellalor.analy.R;
import com.pellalor.analy.constant.EngageConstant;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.engage.EngageActivity;
import com.pellalor.analy.ui.activity.premium.PremiumActivity;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class EngageFragmentViewModel extends BaseViewModel {

    public SingleLiveEvent showSignInEvent = new SingleLiveEvent();//显示登陆对话框
    /**
     * Starts as VISIBLE, but initData overwrites it during onCreate, and nothing else in this
     * class changes it afterwards.
     */
    public ObservableInt lockViewVisible = new ObservableInt(VISIBLE);
    public ObservableInt pbVisible = new ObservableInt(GONE);
    /**
     * Holds a colour resource id such as R.color.textWhite, not an ARGB value, so the layout has
     * to resolve it through resources.
     */
    public ObservableInt colorRes = new ObservableInt(R.color.textWhite);

    public EngageFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public EngageFragmentViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    private void initData() {
        // The lock is shown only for a signed-in user without Pro. Logged out gives GONE, logged
        // in with Pro gives GONE, and logged in without Pro gives VISIBLE. The flags are read once
        // here, so a later login or upgrade shows up only when a new view model runs onCreate.
        if (!HomeActivity.isLogin) {
            lockViewVisible.set(GONE);
        } else {
            if (HomeActivity.isPro) {
                lockViewVisible.set(GONE);
            } else {
                lockViewVisible.set(VISIBLE);
            }
        }
        // Starts the refresh indicators in the idle state that set1302 also produces.
        pbVisible.set(GONE);
        colorRes.set(R.color.textWhite);
    }


    /**
     * Idle state: spinner hidden and white text, the reverse of set1851.
     */
    public void set1302() {
        pbVisible.set(GONE);
        colorRes.set(R.color.textWhite);
    }

    /**
     * Busy state: spinner shown and text switched to the dark colour.
     */
    public void set1851() {
        pbVisible.set(VISIBLE);
        colorRes.set(R.color.textDark);
    }

    /**
     * Returns true only when HomeActivity.isLogin and HomeActivity.isPro are both true; otherwise
     * it redirects and returns false. A logged-out user triggers showSignInEvent, which the
     * fragment shows as a login dialog. A logged-in user without Pro gets PremiumActivity. Login
     * is checked first, so with isLogin false the Premium screen is never opened, even if isPro is
     * true.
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
     * Nothing starts when checkIsLogin fails, because it has already redirected. Otherwise the
     * type is put in the Bundle under EngageConstant.ENGAGETYPE and passed to EngageActivity.
     */
    private void gotoEngageActivity(int engageType){
        if(checkIsLogin()){
            Bundle bundle = new Bundle();
            bundle.putInt(EngageConstant.ENGAGETYPE,engageType);
            startActivity(EngageActivity.class,bundle);
        }
    }

    //按赞数最多
    public BindingCommand engageMostLikesOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every command below differs only in the constant it passes; the gating and
            // navigation stay in gotoEngageActivity.
            gotoEngageActivity(EngageConstant.TYPE_MOSTLIKES);
        }
    });
    //按评论数最多
    public BindingCommand engageMostCommentsOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoEngageActivity(EngageConstant.TYPE_MOSTCOMMENTS);
        }
    });
    //按总数最多
    public BindingCommand engageMostTotalOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoEngageActivity(EngageConstant.TYPE_MOSTTOTAL);
        }
    });
    //按赞数最少
    public BindingCommand engageLeastLikesOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoEngageActivity(EngageConstant.TYPE_LEASTLIKES);
        }
    });
    //按评论数最少
    public BindingCommand engageLeastCommentsOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoEngageActivity(EngageConstant.TYPE_LEASTCOMMENTS);
        }
    });
    //按总数最少
    public BindingCommand engageLeastTotalOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoEngageActivity(EngageConstant.TYPE_LEASTTOTAL);
        }
    });
    //秘密追随者
    public BindingCommand engageSecretAdmirersOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoEngageActivity(EngageConstant.TYPE_SECRETADMIRE);
        }
    });
    //最好的朋友
    public BindingCommand engageBestFriendsOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoEngageActivity(EngageConstant.TYPE_BESTFRIENDS);
        }
    });



}
