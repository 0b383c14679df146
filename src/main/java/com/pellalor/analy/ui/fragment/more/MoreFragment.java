/*
 * Turns the view model's one-shot events into Android actions for the "more" screen. These actions
 * are share and email chooser intents, a single-choice language dialog, logout and data-reset
 * confirmation dialogs, and a store link. The view model decides what happened and with which
 * value. initViewObservable subscribes one observer per event, and each observer builds the intent
 * or dialog. Account state comes from the static HomeActivity.isLogin and isLoading flags and from
 * the preferences held by viewModel.psd, which the language and logout handlers also rewrite.
 * languageDialog is kept as a field so that onDestroy can dismiss it if it is still showing.
 */
package com.pellalor.analy.ui.fragment.more;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.pellalor.analy.R;
import com.pellalor.analy.bean.UserBaseInfo;
import com.pellalor.analy.data.ProfileSpData;
import com.pellalor.analy.databinding.FragmentMoreBinding;
import com.pellalor.analy.event.HomeEvent;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.LoginActivity;
import com.pellalor.analy.utils.SettingUtils;
import com.pellalor.analy.utils.datareport.DataReportUtils;
import com.pellalor.analy.utils.realm.RealmController;

import io.realm.Realm;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class MoreFragment extends BaseFragment<FragmentMoreBinding, MoreFragmentViewModel>{

    /**
     * Holds the most recently built language dialog. Each languageChoiceEvent replaces it, so
     * onDestroy can only dismiss the last one.
     */
    public AlertDialog languageDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_more;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Fired by the share row, and the payload is ignored. The shared text is the share_text
        // string followed, on a new line, by the store page address.
        viewModel.shareRateEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text)
                        + "\nhttps://play.google.com/store/apps/details?id=com.pellalor.analy");
                // The chooser is started only while the fragment is attached, because
                // getActivity() returns null once it is detached.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (getActivity() != null) {
                    getActivity().startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_title)));
                }
            }
        });

        // s is the subject string the view model posts for the contact row.
        viewModel.contactShareEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, s);
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                // The selector limits the chooser to apps that handle mailto: links, while the
                // SEND intent still carries the subject and recipient extras.
                shareIntent.setSelector(new Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:")));
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.choose_email)));

            }
        });


        // integer is the index computed by llLanguageMoreOnClickCommand, or -1 when no code
        // matched. It sets the pre-checked entry of the country list.
        viewModel.languageChoiceEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer integer) {
                // Tapping an entry applies that choice at once, since there is no confirm button.
                // The negative button opens a translation-feedback email rather than cancelling.
                languageDialog = new AlertDialog.Builder(getContext())
                        .setSingleChoiceItems(viewModel.country, integer, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // which indexes both arrays. apply() updates the in-memory
                                // preferences at once, so LoginSuccess below already reads the new
                                // language. It is applied to the application's resources as well.
                                viewModel.psd.sp.edit().putString("language", viewModel.language[which]).apply();
                                SettingUtils.setLanguage(getActivity().getApplicationContext());
                                String dsUserId = viewModel.psd.sp.getString("ds_user_id", "");
                                SettingUtils.LoginSuccess(getActivity(), dsUserId);
                                Bundle bundle = new Bundle();
                                bundle.putString("lang", viewModel.language[which]);
                                // Reports the chosen code under the more_language event in a
                                // bundle keyed lang.
                                DataReportUtils.getInstance().report("more_language", bundle);
                            }
                        })
                        .setNegativeButton(getActivity().getResources().getString(R.string.more_translation),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Top Likes Translation");
                                        shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                                        shareIntent.setSelector(new Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:")));
                                        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.choose_email)));
                                    }
                                })
                        .show();

                // getButton only returns the button once the dialog has been shown, which is why
                // the styling comes after show() in the builder chain.
                languageDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
                languageDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#388E3C"));
            }
        });

        // The sign row serves as both login and logout. When signed out, it opens LoginActivity.
        // When signed in, it asks for confirmation, unless a task is running (isLoading), in which
        // case only a toast is shown.
        viewModel.signMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (HomeActivity.isLogin) {
                    if (!HomeActivity.isLoading) {
                        AlertDialog logoutDialog = new AlertDialog.Builder(getActivity())
                                .setTitle(getResources().getString(R.string.dialog_logout_title))
                                .setMessage(String.format(getResources().getString(R.string.dialog_logout_msg), viewModel.psd.sp.getString("username", "")))
                                .setPositiveButton(getResources().getString(R.string.text_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // resetAccount is given the current user id. If the
                                        // returned list has entries, its first entry becomes the
                                        // active account: its name, session and id are written and
                                        // LoginSuccess is called. If the list is empty, the three
                                        // keys are cleared, LoginActivity is opened and the host
                                        // activity is finished, so Back does not return here.
                                        List<UserBaseInfo> userBaseInfoList = viewModel.psd.resetAccount(viewModel.psd.sp.getString("ds_user_id", ""));
                                        if (!userBaseInfoList.isEmpty()) {
                                            UserBaseInfo item = userBaseInfoList.get(0);
                                            viewModel.psd.sp.edit().putString("username", item.userName).apply();
                                            viewModel.psd.sp.edit().putString("sessionid", item.sessionId).apply();
                                            viewModel.psd.sp.edit().putString("ds_user_id", item.dsUserId).apply();
                                            SettingUtils.LoginSuccess(getActivity(), item.dsUserId);
                                        } else {
                                            viewModel.psd.sp.edit().putString("username", null).apply();
                                            viewModel.psd.sp.edit().putString("sessionid", null).apply();
                                            viewModel.psd.sp.edit().putString("ds_user_id", null).apply();
                                            startActivity(LoginActivity.class);
                                            getActivity().finish();
                                        }
                                    }
                                })
                                .setNegativeButton(getResources().getString(R.string.text_cancel), null)
                                .create();
                        // Touches outside the dialog do not close it, so only Confirm or Cancel
                        // can.
                        logoutDialog.setCanceledOnTouchOutside(false);
                        logoutDialog.show();
                    } else {
                        ToastUtils.showShort(R.string.task_doing);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });


        // Uses the same login and isLoading gating as the sign row, but the confirmation wipes
        // stored data instead of switching accounts.
        viewModel.resetEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (!HomeActivity.isLogin) {
                    startActivity(LoginActivity.class);
                } else {
                    if (!HomeActivity.isLoading) {
                        AlertDialog logoutDialog = new AlertDialog.Builder(getActivity())
                                .setTitle(getResources().getString(R.string.more_reset))
                                .setMessage(String.format(getResources().getString(R.string.dialog_reset_msg), viewModel.psd.sp.getString("username", "")))
                                .setPositiveButton(getResources().getString(R.string.text_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // deleteAll runs inside an async transaction and removes
                                        // every object in the Realm returned by getSaveRealm. The
                                        // success callback runs only after the commit: it posts
                                        // HomeEvent(1901) on the default EventBus and shows
                                        // toast_reset.
                                        RealmController.getSaveRealm().executeTransactionAsync(new Realm.Transaction() {
                                                                                                   @Override
                                                                                                   public void execute(Realm realm) {
                                                                                                       realm.deleteAll();
                                                                                                   }
                                                                                               }, new Realm.Transaction.OnSuccess() {
                                                                                                   @Override
                                                                                                   public void onSuccess() {
                                                                                                       EventBus.getDefault().post(new HomeEvent(1901));
                                                                                                       ToastUtils.showShort(R.string.toast_reset);
                                                                                                   }
                                                                                               }
                                        );
                                    }
                                })
                                .setNegativeButton(getResources().getString(R.string.text_cancel), null)
                                .create();
                        logoutDialog.setCanceledOnTouchOutside(false);
                        logoutDialog.show();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.task_doing));
                    }
                }
            }
        });

        // The rate row opens the store through gotoGooglePlay, but only while the fragment is
        // attached.
        viewModel.gotoGPEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (getActivity() != null) {
                    MoreFragment.gotoGooglePlay(getActivity());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a language dialog that is still showing from outliving the
        // fragment.
        if (languageDialog != null && languageDialog.isShowing()) {
            languageDialog.dismiss();
        }
    }

    /**
     * Tries the Play Store app first, then any handler of the web store page, and shows
     * toast_no_play if neither resolves. israted is set to true in every case, including when
     * nothing could be opened.
     */
    public static void gotoGooglePlay(Activity context) {
        String appPackageName = "com.pellalor.analy";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + appPackageName));
        // Pinning the package restricts the market: intent to the store app, so resolveActivity
        // returns null when that app is not installed and the web fallback is used.
        intent.setPackage("com.android.vending");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                ToastUtils.showShort(R.string.toast_no_play);
            }
        }
        // Writes through the application context from Utils, not through the activity passed in.
        SharedPreferences.Editor sp = ProfileSpData.getInstance(Utils.getContext()).sp.edit();
        sp.putBoolean("israted", true);
        sp.apply();
    }
}
