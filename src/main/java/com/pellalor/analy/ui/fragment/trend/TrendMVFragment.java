/*
 * Shows the trend screen and recolours its counters as the view model reports progress. The view
 * model comes from the app's factory, and each uc event is observed with the fragment as lifecycle
 * owner, so a callback runs only while the fragment is active. A reset event turns every label
 * dark and shows the progress bars at 0 percent. The basic, stalker and blocker events each
 * brighten their own labels, and the stalker and blocker events also hide their bars. An error
 * event shows a dialog and posts a HomeEvent.
 */
package com.pellalor.analy.ui.fragment.trend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pellalor.analy.R;
import com.pellalor.analy.app.AppViewModelFactory;
import com.pellalor.analy.databinding.FragmentTrendBinding;
import com.pellalor.analy.event.HomeEvent;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class TrendMVFragment extends BaseFragment<FragmentTrendBinding, TrendMVViewModel> {

    @Override
    public TrendMVViewModel initViewModel() {
        // Needs the fragment attached, since getActivity() must be non-null here;
        // ViewModelProviders keeps one TrendMVViewModel for this fragment, so the same instance
        // survives a configuration change.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(TrendMVViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each observer ignores the payload; only the fact that the event fired matters.
        viewModel.uc.resetUIEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                resetUi();
            }
        });

        viewModel.uc.resetBasicUiEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setBasicTextColor();
            }
        });

        viewModel.uc.setStalkTextColor.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setStalkTextColor();
            }
        });

        viewModel.uc.setBlockTextColor.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setBlockTextColor();
            }
        });

        viewModel.uc.errorHappenEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The positive button has a null listener, so pressing it only closes the dialog,
                // and a tap outside cannot close it.
                final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(getActivity().getResources().getString(R.string.dialog_exception_title))
                        .setMessage(getActivity().getResources().getString(R.string.dialog_exception_msg))
                        .setPositiveButton(getActivity().getResources().getString(R.string.text_confirm), null)
                        .create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
                // Posted right after show(), without waiting for the dialog to close, so
                // subscribers on the default EventBus react at once.
                EventBus.getDefault().post(new HomeEvent(1302));
            }
        });
    }


    /**
     * Puts all fourteen counter labels back to the dark colour, so the later events can brighten
     * each group in turn.
     */
    public final void resetUi() {
        TextView[] allTextView = {
                binding.tvNewFollowersNum,
                binding.tvNewFollowersTitle,
                binding.tvLostFollowersNum,
                binding.tvLostFollowersTitle,
                binding.tvFriendsNum,
                binding.tvFriendsTitle,
                binding.tvFansNum,
                binding.tvFansTitle,
                binding.tvUnfollowersNum,
                binding.tvUnfollowersTitle,
                binding.tvBlockerNum,
                binding.tvBlockerTitle,
                binding.tvStalkerNum,
                binding.tvStalkerTitle
        };

        for (TextView item : allTextView) {
            item.setTextColor(getResources().getColor(R.color.textDark));
        }

        // After these steps the follow, blocker and stalker bars are all visible, and the percent
        // label shows the text_progress_value format filled with 0.
        binding.pbBlocker.setVisibility(View.GONE);
        binding.pbStalker.setVisibility(View.GONE);
        binding.pbFollow.setVisibility(View.VISIBLE);
        binding.pbBlocker.setVisibility(View.VISIBLE);
        binding.pbStalker.setVisibility(View.VISIBLE);
        binding.tvProgressPercent.setVisibility(View.VISIBLE);
        binding.tvProgressPercent.setText(String.format(getString(R.string.text_progress_value), 0));
    }

    //设置基本数据的文字颜色
    private void setBasicTextColor() {
        // Covers the five basic number and title pairs only; the blocker and stalker pairs and
        // every progress bar keep their state until their own events arrive.
        binding.tvNewFollowersNum.setTextColor(getResources().getColor(R.color.colorTextLight));
        binding.tvNewFollowersTitle.setTextColor(getResources().getColor(R.color.textWhite));

        binding.tvLostFollowersNum.setTextColor(getResources().getColor(R.color.colorTextLight));
        binding.tvLostFollowersTitle.setTextColor(getResources().getColor(R.color.textWhite));

        binding.tvFriendsNum.setTextColor(getResources().getColor(R.color.colorTextLight));
        binding.tvFriendsTitle.setTextColor(getResources().getColor(R.color.textWhite));

        binding.tvFansNum.setTextColor(getResources().getColor(R.color.colorTextLight));
        binding.tvFansTitle.setTextColor(getResources().getColor(R.color.textWhite));

        binding.tvUnfollowersNum.setTextColor(getResources().getColor(R.color.colorTextLight));
        binding.tvUnfollowersTitle.setTextColor(getResources().getColor(R.color.textWhite));
    }

    public final void setStalkTextColor() {
        // Unlike the basic recolour, this also hides the section's own progress bar and leaves the
        // other bars as they are.
        binding.tvStalkerNum.setTextColor(getResources().getColor(R.color.colorTextLight));
        binding.tvStalkerTitle.setTextColor(getResources().getColor(R.color.textWhite));
        binding.pbStalker.setVisibility(View.GONE);
    }

    private void setBlockTextColor() {
        // Does for the blocker pair and pbBlocker what setStalkTextColor does for the stalker
        // pair.
        binding.tvBlockerNum.setTextColor(getResources().getColor(R.color.colorTextLight));
        binding.tvBlockerTitle.setTextColor(getResources().getColor(R.color.textWhite));
        binding.pbBlocker.setVisibility(View.GONE);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout id for this fragment; every binding field used above comes from
        // FragmentTrendBinding for this layout.
        return R.layout.fragment_trend;
    }


}
