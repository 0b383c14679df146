/*
 * Holds one feed item as a Realm-persisted record: a timestamp, a media type, an image-versions
 * string, two comment feature flags, two identifiers, like and comment counts, and a separate
 * total. Every field is reached only through a plain getter and setter pair. No method derives one
 * field from another, so each value is exactly what a caller last stored.
 */
package com.pellalor.analy.bean.realmBean;

import io.realm.RealmObject;

public class FeedItemBean extends RealmObject {

    private int taken_at;
    private int media_type;
    /**
     * Kept as a single String rather than a nested Realm object, so callers encode and decode any
     * structure inside it.
     */
    private String image_versions2;
    private boolean comment_likes_enabled;
    private boolean comment_threading_enabled;
    private String id;
    private long pk;
    private int like_count;
    private int comment_count;

    /**
     * Nothing here adds like_count and comment_count into this field; it stays 0 until setTotal is
     * called.
     */
    private int total;

    /**
     * Realm needs a public no-argument constructor to create instances, so this must stay even
     * though it is empty.
     */
    public FeedItemBean() {
    }

    public String getImage_versions2() {
        return image_versions2;
    }

    public void setImage_versions2(String image_versions2) {
        this.image_versions2 = image_versions2;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public boolean isComment_likes_enabled() {
        return comment_likes_enabled;
    }

    public void setComment_likes_enabled(boolean comment_likes_enabled) {
        this.comment_likes_enabled = comment_likes_enabled;
    }

    public boolean isComment_threading_enabled() {
        return comment_threading_enabled;
    }

    public void setComment_threading_enabled(boolean comment_threading_enabled) {
        this.comment_threading_enabled = comment_threading_enabled;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public int getTaken_at() {
        return taken_at;
    }

    public void setTaken_at(int taken_at) {
        this.taken_at = taken_at;
    }


}
