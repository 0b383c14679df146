/*
 * Purchase screen that offers three plan options, monthly, yearly and lifetime, in the layout and
 * keeps exactly one of them checked. The view model is built through AppViewModelFactory because
 * it also needs a repository. When Continue fires startPurEvent, the activity reads which option
 * view is checked and asks the view model to start a subscription or a one-time purchase from this
 * activity. setupSuccessEvent makes Continue clickable once billing is ready. choicePurItemEvent
 * drives switchPurItem, which also shows the yearly total only while yearly is chosen.
 */
package com.pellalor.analy.ui.activity.premium;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pellalor.analy.R;
import com.pellalor.analy.app.AppViewModelFactory;
import com.pellalor.analy.databinding.ActivityPremiumBinding;
import com.pellalor.analy.utils.billing.BillingConstant;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PremiumActivity extends BaseActivity<ActivityPremiumBinding, PremiumActivityViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_premium;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PremiumActivityViewModel initViewModel() {
        // The view model's constructor takes a repository as well as the Application, so the
        // provider needs AppViewModelFactory to build it.
        return ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(this.getApplication()))
                .get(PremiumActivityViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Raw Observer because the event carries no payload; it only signals that billing setup
        // succeeded.
        viewModel.setupSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.proContinue.setClickable(true);
            }
        });

        viewModel.startPurEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Options are checked in the order month, year, lifetime; if none is checked, no
                // purchase starts.
                if(binding.proMonth.isChecked()){
                    // Monthly and yearly go through the subscription call, lifetime through the
                    // in-app call below, each given this activity to start the flow.
                    viewModel.startPurchaseSubs(BillingConstant.MONTHLY,PremiumActivity.this);
                }else if(binding.proYear.isChecked()){
                    viewModel.startPurchaseSubs(BillingConstant.YEARLY,PremiumActivity.this);
                }else if(binding.proLifetime.isChecked()){
                    viewModel.startPurchaseInapp(BillingConstant.LIFETIME,PremiumActivity.this);
                }
            }
        });

        viewModel.choicePurItemEvent.observe(this, new Observer<PremiumActivityViewModel.PurType>() {
            @Override
            public void onChanged(PremiumActivityViewModel.PurType purType) {
                switchPurItem(purType);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Starting state: yearly checked with its total visible, which matches the view model's
        // defaults yearIsChecked true and yearVisible VISIBLE.
        binding.proYearTotal.setVisibility(View.VISIBLE);
        binding.proYear.setChecked(true);
        binding.proMonth.setChecked(false);
        binding.proLifetime.setChecked(false);
        binding.proContinue.setClickable(true);
    }

    /**
     * Only the one other option found checked is cleared, which depends on at most one being
     * checked, as initData sets up. For example, going from YEARLY to LIFETIME unchecks yearly,
     * hides its total, then checks lifetime.
     */
    private void switchPurItem(PremiumActivityViewModel.PurType purType){
        switch (purType){
            case MONTHLY:
                if(binding.proYear.isChecked()){
                    binding.proYear.setChecked(false);
                    // The yearly total is hidden whenever yearly is unchecked, so it shows only
                    // with yearly selected.
                    binding.proYearTotal.setVisibility(View.GONE);
                }else if(binding.proLifetime.isChecked()){
                    binding.proLifetime.setChecked(false);
                }
                binding.proMonth.setChecked(true);
                break;
            case YEARLY:
                if(binding.proMonth.isChecked()){
                    binding.proMonth.setChecked(false);

                }else if(binding.proLifetime.isChecked()){
                    binding.proLifetime.setChecked(false);
                }
                binding.proYear.setChecked(true);
                binding.proYearTotal.setVisibility(View.VISIBLE);
                break;
            case LIFETIME:
                if(binding.proMonth.isChecked()){
                    binding.proMonth.setChecked(false);
                }else if(binding.proYear.isChecked()){
                    binding.proYear.setChecked(false);
                    binding.proYearTotal.setVisibility(View.GONE);
                }
                binding.proLifetime.setChecked(true);
                break;
        }
    }

}
