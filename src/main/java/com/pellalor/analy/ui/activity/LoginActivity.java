package com.pellalor.analy.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pellalor.analy.R;
import com.pellalor.analy.base.BaseActivity;
import com.pellalor.analy.bean.netBean.InsUserInfoAccount;
import com.pellalor.analy.bean.realmBean.InsUserInfo;
import com.pellalor.analy.data.ProfileSpData;
import com.pellalor.analy.net.RetrofitWrapper;
import com.pellalor.analy.net.api.InsApiService;
import com.pellalor.analy.utils.SettingUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Shows the service's web login page. Once the page has left the sessionid and ds_user_id
 * cookies, the session is checked with the current-user call: a good one is stored in "profile"
 * and the home screen restarts logged in; a refused one stores nothing and the page stays up.
 */
public class LoginActivity extends BaseActivity {

    private WebView wvLogin;
    private String loginUrl;
    private boolean checking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        wvLogin = findViewById(R.id.wv_login);
        // The ins_web base URL registered in AppApplication, e.g. https://www.instagram.com/
        loginUrl = RetrofitUrlManager.getInstance().fetchDomain("ins_web") + "accounts/login/";
        wvLogin.getSettings().setJavaScriptEnabled(true);
        wvLogin.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                checkSession();
            }
        });
        // Starts from no session cookies, so only a sign-in posted on the page yields a session.
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean removed) {
                wvLogin.loadUrl(loginUrl);
            }
        });
    }

    /**
     * Reads the page's cookies; with both session cookies present, checks them once at a time.
     */
    private void checkSession() {
        String cookies = CookieManager.getInstance().getCookie(loginUrl);
        if (checking || cookies == null) {
            return;
        }
        String sessionId = null;
        String dsUserId = null;
        for (String pair : cookies.split(";")) {
            String[] nameValue = pair.trim().split("=", 2);
            if (nameValue.length == 2 && "sessionid".equals(nameValue[0])) {
                sessionId = nameValue[1];
            } else if (nameValue.length == 2 && "ds_user_id".equals(nameValue[0])) {
                dsUserId = nameValue[1];
            }
        }
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(dsUserId)) {
            return;
        }
        checking = true;
        // AddCookiesInterceptor sends the HomeActivity session, so the candidate goes there for
        // the check and the old one comes back if it is refused.
        final String oldDsUserId = HomeActivity.dsUserId;
        final String oldSessionId = HomeActivity.sessionId;
        final String newDsUserId = dsUserId;
        final String newSessionId = sessionId;
        HomeActivity.dsUserId = newDsUserId;
        HomeActivity.sessionId = newSessionId;
        RetrofitWrapper.getInstance().create(InsApiService.class)
                .doInstagramOfficiallyLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InsUserInfoAccount>() {
                    @Override
                    public void accept(InsUserInfoAccount insUserInfoAccount) throws Exception {
                        checking = false;
                        InsUserInfo user = insUserInfoAccount.getUser();
                        if (user == null) {
                            HomeActivity.dsUserId = oldDsUserId;
                            HomeActivity.sessionId = oldSessionId;
                            return;
                        }
                        SharedPreferences.Editor edit = ProfileSpData.getInstance(LoginActivity.this).sp.edit();
                        edit.putString("sessionid", newSessionId);
                        edit.putString("ds_user_id", newDsUserId);
                        edit.putString("username", user.getUsername());
                        edit.apply();
                        SettingUtils.LoginSuccess(LoginActivity.this, newDsUserId);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Refused (403) or unreachable: nothing is stored.
                        checking = false;
                        HomeActivity.dsUserId = oldDsUserId;
                        HomeActivity.sessionId = oldSessionId;
                    }
                });
    }
}
