/*
 * Holds the premium screen's purchase state and click commands. onCreate builds a BillingManager
 * whose listener sends setup success to setupSuccessEvent and purchase success to
 * purchsasesSuccess. purchsasesSuccess marks the user as pro in the repository, and onDestroy
 * releases the manager. The plan choice lives in three ObservableBooleans plus yearVisible, and
 * switchPurItem changes them so one plan is checked. Continue fires startPurEvent so the activity
 * can pick a product and call startPurchaseSubs or startPurchaseInapp. Other commands close the
 * screen or open PrivacyActivity, and some report analytics events through DataReportUtils.
 */
package com.pellalor.analy.ui.activity.premium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pellalor.analy.R;
import com.pellalor.analy.data.InsAnalyRepository;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.PrivacyActivity;
import com.pellalor.analy.utils.SettingUtils;
import com.pellalor.analy.utils.billing.BillingManager;
import com.pellalor.analy.utils.datareport.DataReportUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PremiumActivityViewModel extends BaseViewModel<InsAnalyRepository> {

    /**
     * Exists only between onCreate and onDestroy; startPurchaseSubs and startPurchaseInapp call it
     * directly, so they depend on being called within that window.
     */
    BillingManager billingManager;
    SingleLiveEvent setupSuccessEvent = new SingleLiveEvent<>();

    /**
     * Carries no data; the activity answers it by reading its checked option views.
     */
    SingleLiveEvent startPurEvent = new SingleLiveEvent();
    /**
     * Carries the chosen PurType to the activity's switchPurItem.
     */
    SingleLiveEvent<PurType> choicePurItemEvent = new SingleLiveEvent<>();

    /**
     * Defaults match the screen's start: only yearly checked and the yearly total visible.
     */
    public ObservableBoolean monthIsChecked = new ObservableBoolean();
    public ObservableBoolean yearIsChecked = new ObservableBoolean(true);
    public ObservableInt yearVisible = new ObservableInt(View.VISIBLE);
    public ObservableBoolean lifeTimeIsChecked = new ObservableBoolean();

    /**
     * Starts as YEARLY, matching yearIsChecked.
     */
    public PurType purType = PurType.YEARLY;

    public PremiumActivityViewModel(@NonNull Application application, InsAnalyRepository repository) {
        super(application,repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built again each time the view model is created; the listener's two callbacks are the
        // only path from billing results back to this screen.
        billingManager = new BillingManager(getApplication(), new BillingManager.BillingManagerListener() {
            @Override
            public void purchasesSuccess() {
                purchsasesSuccess();
            }
            @Override
            public void billingSetupSuccess() {
                KLog.d("billingSetupSuccess ");
                setupSuccessEvent.call();
            }
        });
        // Reported once per view-model creation, when the screen is created.
        DataReportUtils.getInstance().report("pro_page_show");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run even if the manager was never built, and nulling drops
        // the reference to the released manager.
        if (billingManager != null) {
            billingManager.destroy();
            billingManager = null;
        }
    }
    /**
     * The pro flag is saved first, so it is kept on both branches. When HomeActivity.isLoading is
     * false, SettingUtils logs in with the stored user id and a success toast is shown; otherwise
     * only a restart toast is shown.
     */
    public void purchsasesSuccess(){
        model.setIsPro(true);
        if (!HomeActivity.isLoading) {
            SettingUtils.LoginSuccess(getApplication(), model.getDsUserId());
            ToastUtils.showShort(R.string.toast_purchase_success);
        } else {
            ToastUtils.showShort(R.string.toast_purchase_restart);
        }
    }

    public void startPurchaseSubs(String subsId, Activity activity){
        billingManager.purBySkuSubs(subsId,activity);
    }

    public void startPurchaseInapp(String goodsId, Activity activity){
        billingManager.purBySkuInApp(goodsId,activity);
    }

    public BindingCommand quitProOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // finish() from the base ViewModel closes the hosting activity.
            finish();
        }
    });

    public BindingCommand proContinueOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The selected plan lives in the activity's views, so the view model only signals and
            // the activity starts the purchase.
            startPurEvent.call();
        }
    });

    public BindingCommand proHelpOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens PrivacyActivity with no page_type extra, unlike the service and privacy
            // commands.
            startActivity(PrivacyActivity.class);
            DataReportUtils.getInstance().report("pro_yearly_click");
        }
    });

    public BindingCommand proLifeTimeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            switchPurItem(PurType.LIFETIME);
            DataReportUtils.getInstance().report("pro_lifetime_click");
        }
    });

    public BindingCommand proMonthOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            switchPurItem(PurType.MONTHLY);
            DataReportUtils.getInstance().report("pro_monthly_click");
        }
    });

    public BindingCommand proServiceOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundleService = new Bundle();
            // page_type 1991 differs from the 1990 sent by the privacy command, so PrivacyActivity
            // can tell the two requests apart.
            bundleService.putInt("page_type", 1991);
            startActivity(PrivacyActivity.class, bundleService);
        }
    });

    public BindingCommand proYearOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Unlike the monthly and lifetime commands, this one reports no analytics event.
            switchPurItem(PurType.YEARLY);
        }
    });

    public BindingCommand proPrivacyOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundlePrivacy = new Bundle();
            bundlePrivacy.putInt("page_type", 1990);
            startActivity(PrivacyActivity.class, bundlePrivacy);

        }
    });

    /**
     * The else-if clears only the first other option found checked, so this relies on at most one
     * flag being true. For example, going from MONTHLY to LIFETIME sets monthIsChecked false and
     * lifeTimeIsChecked true; yearVisible stays GONE from when yearly was left.
     */
    private void switchPurItem(PurType purType){
        switch (purType){
            case MONTHLY:
                if(yearIsChecked.get()){
                    yearIsChecked.set(false);
                    yearVisible.set(View.GONE);
                }else if(lifeTimeIsChecked.get()){
                    lifeTimeIsChecked.set(false);
                }
                monthIsChecked.set(true);
                break;
            case YEARLY:
                if(monthIsChecked.get()){
                    monthIsChecked.set(false);
                }else if(lifeTimeIsChecked.get()){
                    lifeTimeIsChecked.set(false);
                }
                yearIsChecked.set(true);
                // yearVisible becomes VISIBLE only here, so the yearly total appears only with
                // yearly checked.
                yearVisible.set(View.VISIBLE);
                break;
            case LIFETIME:
                if(monthIsChecked.get()){
                    monthIsChecked.set(false);
                }else if(yearIsChecked.get()){
                    yearIsChecked.set(false);
                    yearVisible.set(View.GONE);
                }
                lifeTimeIsChecked.set(true);
                break;
        }
    }

    /**
     * The activity maps MONTHLY and YEARLY to subscription products and LIFETIME to a one-time
     * in-app product.
     */
    public enum PurType{
        MONTHLY,YEARLY,LIFETIME
    }
}
