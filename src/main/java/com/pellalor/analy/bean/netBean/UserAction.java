package com.pellalor.analy.bean.netBean;

/**
 * Gson bean for the follow and unfollow replies (followUser, unfollowUser). No caller reads a
 * member of it, so it declares none.
 */
public class UserAction {
}
