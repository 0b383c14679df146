/*
 * Builds a JSON request body from the cookie string stored under share_data/cookie.
 */
package com.pellalor.analy.bean.netBean;

import android.text.TextUtils;

import com.pellalor.analy.utils.SPUtils;
import com.google.gson.Gson;

public class PostBean {
    final public static String USERID = "ds_user_id";

    public String _uuid;
    public String _uid;
    public String _csrftoken;
    public String user_id;

    /**
     * Splits the cookie on ';' and keeps the text after the first '=' of each part that contains
     * ig_did, csrftoken or ds_user_id. For example, "csrftoken=abc; ds_user_id=42" gives
     * _csrftoken abc and _uid 42. Fields that never match stay null and Gson leaves them out. With
     * no stored cookie the result is an empty string, not JSON.
     */
    public static String getPostBeanStr(String userId) {
        String s = "";
        String cooke = (String) SPUtils.get("share_data","cookie","");
        PostBean postBean = new PostBean();
        if (!TextUtils.isEmpty(cooke)){
            postBean.user_id = userId;
            String[] split = cooke.split(";");
            for (int i = 0; i < split.length; i++) {
                if (split[i].contains("ig_did")){
                    postBean._uuid = split[i].substring(split[i].indexOf("=") + 1);
                }
                if (split[i].contains("csrftoken")){
                    postBean._csrftoken = split[i].substring(split[i].indexOf("=") + 1);
                }
                if (split[i].contains(USERID)){
                    postBean._uid = split[i].substring(split[i].indexOf("=") + 1);
                }
            }
            s = new Gson().toJson(postBean);
        }
        return s;
    }
}
