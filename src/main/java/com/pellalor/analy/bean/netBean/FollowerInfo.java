package com.pellalor.analy.bean.netBean;

import java.util.List;

/**
 * Gson bean for every reply that lists accounts under {@code users}: followers, following, likers,
 * comments and story viewers.
 */
public class FollowerInfo {

    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public static class UsersBean {
        private long pk;
        private String username;
        private String full_name;
        private boolean is_private;
        private String profile_pic_url;

        public long getPk() {
            return pk;
        }

        public String getUsername() {
            return username;
        }

        public String getFull_name() {
            return full_name;
        }

        public boolean isIs_private() {
            return is_private;
        }

        public String getProfile_pic_url() {
            return profile_pic_url;
        }
    }
}
