/*
 * Records one account in a follow relationship as a Realm-persisted row: identity and profile
 * fields, relation flags, engagement counts and several event times. Identity is the pk string
 * alone, and both equals and hashCode use it, so collections treat two beans with the same pk as
 * one whatever their other fields hold. The total count is computed only when setCLTotal runs,
 * from comments and likes; the setters do not keep it in sync.
 */
package com.pellalor.analy.bean.realmBean;

import io.realm.RealmObject;

public class FollowBean extends RealmObject {

    public String userName;
    public String pk;
    /**
     * Gain and lost times are stored as Strings, unlike the long-typed follow, friend, stalk,
     * unfollow and block times below.
     */
    public String gainTime;
    public String lostTime;
    public String fullName;
    public String profilePicUrl;
    public String relation;
    public boolean isPrivate;
    public boolean isRequested;
    public boolean isGain;
    public boolean isLost;
    public int total;
    public int likes;
    public int comments;
    public long followTime;
    public long friendTime;
    public long stalkTime;
    public long unfollowTime;
    public long blockTime;

    /**
     * Starts relation as an empty string rather than null, so getRelation on a fresh bean can be
     * used without a null check.
     */
    public FollowBean() {
        setRelation("");
    }

    /**
     * Hashes pk only, to match equals; pk must be set first, because a null pk makes both this and
     * equals throw NullPointerException.
     */
    @Override
    public int hashCode() {
        return getPk().hashCode();
    }

    /**
     * Anything that is not a FollowBean, including null, is unequal; otherwise only pk is
     * compared. A bean with pk "42" and 3 likes therefore equals one with pk "42" and 9 likes, and
     * a HashSet keeps whichever was added first.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FollowBean)) {
            return false;
        }
        return getPk().equals(((FollowBean) o).getPk());
    }

    public boolean isGain() {
        return isGain;
    }

    public long getFriendTime() {
        return friendTime;
    }

    public long getStalkTime() {
        return stalkTime;
    }

    /**
     * Sets total to comments plus likes as read at call time: 3 comments and 5 likes give 8. Call
     * it after both are set, because later setComments or setLikes calls do not update total.
     */
    public void setCLTotal() {
        setTotal(getComments() + getLikes());
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIsGain(boolean isGain) {
        this.isGain = isGain;
    }

    public String getPk() {
        return pk;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setFriendTime(long friendTime) {
        this.friendTime = friendTime;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setFollowTime(long followTime) {
        this.followTime = followTime;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setIsRequested(boolean isRequested) {
        this.isRequested = isRequested;
    }

    public void setStalkTime(long stalkTime) {
        this.stalkTime = stalkTime;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setIsLost(boolean isLost) {
        this.isLost = isLost;
    }

    public String getUserName() {
        return userName;
    }

    public void setUnfollowTime(long unfollowTime) {
        this.unfollowTime = unfollowTime;
    }

    public void setLostTime(String lostTime) {
        this.lostTime = lostTime;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public int getTotal() {
        return total;
    }

    public int getComments() {
        return comments;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGainTime(String gainTime) {
        this.gainTime = gainTime;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLostTime() {
        return lostTime;
    }

    public long getUnfollowTime() {
        return unfollowTime;
    }

    public String getGainTime() {
        return gainTime;
    }

    public long getBlockTime() {
        return blockTime;
    }

    public void setBlockTime(long blockTime) {
        this.blockTime = blockTime;
    }

    public long getFollowTime() {
        return followTime;
    }

    public String getRelation() {
        return relation;
    }

    public boolean isRequested() {
        return isRequested;
    }

    public boolean isLost() {
        return isLost;
    }

    public boolean isPrivate() {
        return isPrivate;
    }
}
