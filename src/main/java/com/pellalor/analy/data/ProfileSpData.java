/*
 * Wraps the private "profile" SharedPreferences and exposes the raw sp for other keys. The saved
 * accounts are kept as one JSON array string under "account". setAccountInfo writes that list,
 * getAccount rebuilds it, and resetAccount combines both to drop one account.
 */
package com.pellalor.analy.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellalor.analy.bean.UserBaseInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileSpData {

    public static ProfileSpData instance;
    public SharedPreferences sp;

    public ProfileSpData(Context context) {

        sp = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String s) {
        return sp.getBoolean(s, false);
    }

    /**
     * Removes the first entry equal to a UserBaseInfo carrying only pK, so whether anything
     * matches depends on UserBaseInfo's equals. If no account is left, "" is stored, which
     * getAccount reads as an empty list. The remaining list is returned either way.
     */
    public List<UserBaseInfo> resetAccount(String pK) {
        List<UserBaseInfo> account = getAccount();
        UserBaseInfo accountInfo = new UserBaseInfo();
        accountInfo.pk = pK;
        account.remove(accountInfo);
        if (account.size() > 0) {
            setAccountInfo(account);
        } else {
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("account", "");
            edit.apply();
        }
        return account;
    }

    /**
     * Each account becomes a JSON object with five keys. If a put throws, that entry is skipped
     * and the others are still saved.
     */
    public final void setAccountInfo(List<UserBaseInfo> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            try {
                JSONObject jsonObject = new JSONObject();
                UserBaseInfo personAccount = list.get(i);
                jsonObject.put("id", personAccount.pk);
                jsonObject.put("username", personAccount.userName);
                jsonObject.put("sessionid", personAccount.sessionId);
                jsonObject.put("ds_user_id", personAccount.dsUserId);
                jsonObject.put("profilePicUrl", personAccount.noProfilePicUrl);
                array.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String s = array.toString();
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("account", s);
        edit.apply();
    }


    /**
     * An absent key or "" yields an empty list. A parse error or a missing field stops the loop,
     * and the accounts read before the error are still returned.
     */
    public List<UserBaseInfo> getAccount() {
        List<UserBaseInfo> list = new ArrayList<>();
        String account = sp.getString("account", "");
        if (!"".equals(account)) {
            try {
                JSONArray jsonArray = new JSONArray(account);
                for (int i = 0; i < jsonArray.length(); i++) {
                    UserBaseInfo personAccount = new UserBaseInfo();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    personAccount.pk = jsonObject.getString("id");
                    personAccount.userName = jsonObject.getString("username");
                    personAccount.sessionId = jsonObject.getString("sessionid");
                    personAccount.dsUserId = jsonObject.getString("ds_user_id");
                    personAccount.noProfilePicUrl = jsonObject.getString("profilePicUrl");
                    list.add(personAccount);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Not synchronized, and whichever context comes first is kept; later calls return the same
     * object.
     */
    public static ProfileSpData getInstance(Context application) {
        if (ProfileSpData.instance == null) {
            ProfileSpData.instance = new ProfileSpData(application);
        }
        return ProfileSpData.instance;
    }


}
