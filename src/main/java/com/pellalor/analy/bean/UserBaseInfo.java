/*
 * Plain holder for an account's session id, user name, picture URL, pk and ds user id; equality
 * and hashing use pk alone.
 */
package com.pellalor.analy.bean;

public class UserBaseInfo {
    public String sessionId;
    public String userName;
    public String noProfilePicUrl;
    public String pk;
    public String dsUserId;

    public String getNoProfilePicUrl() {
        return noProfilePicUrl;
    }

    public void setNoProfilePicUrl(String url) {
        noProfilePicUrl = url;
    }

    public void setSessionId(String s) {
        sessionId = s;
    }

    public void setUserName(String s) {
        userName = s;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UserBaseInfo)) {
            return false;
        }
        UserBaseInfo uinfo = (UserBaseInfo) obj;
        // Same pk means equal whatever the other fields hold, matching hashCode so sets and maps
        // dedupe by pk; pk must be set first.
        return pk.equals(uinfo.pk);
    }

    @Override
    public int hashCode() {
        return pk.hashCode();
    }

    public void setDsUserId(String s) {
        dsUserId = s;
    }
}
