/*
 * Holds the state and click commands for the "more" screen, and hands anything that needs an
 * Activity or a dialog to the fragment through SingleLiveEvent fields. The premium, help, privacy
 * and terms rows start their activities directly from here. The rate, share, contact, language,
 * reset and sign rows only fire an event. onCreate must run before the language command, because
 * it assigns psd, which that command reads. onCreate also fills the label fields from
 * HomeActivity.isLogin and the stored username.
 */
package com.pellalor.analy.ui.fragment.more;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.pellalor.analy.R;
import com.pellalor.analy.data.ProfileSpData;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.PrivacyActivity;
import com.pellalor.analy.ui.activity.premium.PremiumActivity;
import com.pellalor.analy.utils.SettingUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MoreFragmentViewModel extends BaseViewModel {

    public ProfileSpData psd;

    /**
     * Display names for the language dialog. Entry i pairs with code i in language, so both arrays
     * must keep the same length and order.
     */
    public String[] country = new String[]{
            "English",
            "Bahasa Indonesia",
            "Deutsch",
            "Español",
            "Français",
            "Italiano",
            "Nederlands",
            "Português",
            "Русский",
            "Türkçe",
            "اللغة العربية",
            "हिन्दी",
            "ไทย",
            "한국어",
            "日本語",
            "简体中文",
            "繁體中文"
    };

    /**
     * Codes written to the language preference. Chinese uses cn and tw, which match the mapping in
     * llLanguageMoreOnClickCommand.
     */
    public String[] language = new String[]{
            "en",
            "in",
            "de",
            "es",
            "fr",
            "it",
            "nl",
            "pt",
            "ru",
            "tr",
            "ar",
            "hi",
            "th",
            "ko",
            "ja",
            "cn",
            "tw"
    };

    /**
     * One event per row that needs the fragment. The contact and language events carry a value;
     * the others carry none.
     */
    public SingleLiveEvent shareRateEvent = new SingleLiveEvent();
    public SingleLiveEvent<String> contactShareEvent = new SingleLiveEvent();
    public SingleLiveEvent<Integer> languageChoiceEvent = new SingleLiveEvent();
    public SingleLiveEvent signMoreEvent = new SingleLiveEvent();
    public SingleLiveEvent resetEvent = new SingleLiveEvent();
    public SingleLiveEvent gotoGPEvent = new SingleLiveEvent();

    /**
     * Labels bound to the layout. The two username fields are left unset when signed out.
     */
    public ObservableField<String> tvSignMoreStr = new ObservableField<>();
    public ObservableField<String> tvUsernameResetStr = new ObservableField<>();
    public ObservableField<String> tvUsernameSignStr = new ObservableField<>();


    public MoreFragmentViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        psd = ProfileSpData.getInstance(getApplication());

        // Login state is read only here, so the labels do not follow a later login or logout
        // unless onCreate runs again.
        if (HomeActivity.isLogin) {
            tvSignMoreStr.set(getApplication().getResources().getString(R.string.dialog_logout_title));
            String username = psd.sp.getString("username", "");
            tvUsernameResetStr.set(username);
            tvUsernameSignStr.set(username);
        } else {
            tvSignMoreStr.set(getApplication().getResources().getString(R.string.login_title));
        }
    }

    public BindingCommand llMemberMoreOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PremiumActivity.class);
        }
    });

    public BindingCommand llRateMoreOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoGPEvent.call();
        }
    });

    public BindingCommand llShareMoreOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareRateEvent.call();
        }
    });

    public BindingCommand llContactMoreOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts the feedback subject that the fragment's contactShareEvent observer puts into
            // the email intent.
            contactShareEvent.postValue("Top Likes Feedback");
        }
    });

    public BindingCommand llLanguageMoreOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Changing the language is blocked only when signed in and a task is loading at the
            // same time.
            if (HomeActivity.isLoading && HomeActivity.isLogin) {
                ToastUtils.showShort(getApplication().getResources().getString(R.string.task_doing));
            } else {
                // With no stored choice, the device locale decides. A zh language becomes tw when
                // the country is TW (any case) and cn otherwise, and other languages pass through
                // unchanged. For example, a de_AT locale gives de, which is checked at index 2.
                String s = psd.sp.getString("language", "");
                if ("".equals(s)) {
                    String language = SettingUtils.getLocaleUtils().getLanguage();
                    if ("zh".equalsIgnoreCase(language)) {
                        if ("tw".equalsIgnoreCase(SettingUtils.getLocaleUtils().getCountry())) {
                            language = "tw";
                        } else {
                            language = "cn";
                        }
                    }
                    s = language;
                }
                // language here is the field array, because the local String above ends with its
                // block. If s matches no code, the dialog opens with no entry checked.
                int checked = -1;
                // The loop does not break early, so if a code appeared twice, the last matching
                // index would win.
                for (int i = 0; i < language.length; i++) {
                    if (language[i].equalsIgnoreCase(s)) {
                        checked = i;
                    }
                }
                languageChoiceEvent.postValue(checked);
            }
        }
    });

    public BindingCommand llHelpMoreOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PrivacyActivity.class);
        }
    });

    public BindingCommand llPrivacyMoreOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Privacy and terms open the same activity and differ only in this page_type value.
            // The help row passes no bundle at all.
            bundle.putInt("page_type", 1990);
            startActivity(PrivacyActivity.class, bundle);
        }
    });

    public BindingCommand llTermsMoreOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("page_type", 1991);
            startActivity(PrivacyActivity.class, bundle);
        }
    });

    public BindingCommand rlResetMoreOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resetEvent.call();
        }
    });

    public BindingCommand rlSignMoreOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            signMoreEvent.call();
        }
    });
}
