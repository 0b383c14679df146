/*
 * Holds a user's profile summary as a Realm record keyed by pk: picture URL, username, media,
 * follower and following counts, and comment and like totals. Two getters supply fallbacks for
 * missing text, while getOrUsername and getProfile_pic_url return the stored value as is.
 */
package com.pellalor.analy.bean.realmBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InsUserInfo extends RealmObject {

    public String profile_pic_url;
    @PrimaryKey
    public String pk;
    public int media_count;
    public int following_count;
    public int follower_count;
    public String username;

    public int commentsCount;
    public int likeCount;

    public InsUserInfo() {
    }

    public int getFollowing_count() {
        return following_count;
    }

    /**
     * Returns "" when no picture URL is stored, so callers always get a non-null string.
     */
    public String getNoProfilePicUrl() {
        return getProfile_pic_url() != null ? getProfile_pic_url() : "";
    }

    /**
     * Substitutes "?" for a null username; use getOrUsername to tell a missing name from a real
     * one.
     */
    public String getUsername() {
        return getOrUsername() != null ? getOrUsername() : "?";
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    /**
     * Writes the commentsCount field despite the singular name; getCommentsCount reads it back.
     */
    public void setCommentCount(int commentCount) {
        this.commentsCount = commentCount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPk() {
        return pk;
    }

    public void setProfile_pic_url(String profile_pic_url) {

        this.profile_pic_url = profile_pic_url;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getOrUsername() {
        return username;
    }

    public void setMedia_count(int media_count) {
        this.media_count = media_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public int getMedia_count() {
        return media_count;
    }
}
