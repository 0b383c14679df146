/*
 * Declares the local storage operations: counting and finding stored objects, and saving user
 * info, feed like and comment totals, friend and fan lists, viewers, block data and per-user like
 * and comment counts. It also carries account and preference accessors. Methods taking a
 * Realm.Transaction.OnSuccess accept a callback to be told when the write has finished.
 */
package com.pellalor.analy.data.source;

import com.pellalor.analy.bean.UserBaseInfo;
import com.pellalor.analy.bean.realmBean.FeedItemBean;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.bean.realmBean.InsUserInfo;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

public interface LocalDataSource {


    int getNeedCount(Class tClass, String key, Object value);



    void setFollowerIsRequested();


    void insertInsUserInfo(InsUserInfo userInfo);

    void insertAllCommentsAndLike(int like, int comments, List<FeedItemBean> feedItems, Realm.Transaction.OnSuccess onSuccess);

    Object findObject(Class tClass);

    /**
     * InsAnalyRepository does not forward this or the next five methods to its local source; it
     * handles them itself.
     */
    void setUserName(String userName);

    String getSessionid();

    String getDsUserId();

    List<UserBaseInfo> getAccount();

    void setAccount(List<UserBaseInfo> list);

    void setLikeAndComments(int like, int comments);

    void processFriendAndFans(List<FollowBean> fanslist, List<FollowBean> friendslist, Realm.Transaction.OnSuccess onSuccess);

    void setStalker(List<FollowBean> viewers, Realm.Transaction.OnSuccess onSuccess);

    List<FollowBean> getBlockAndOther();

    void setBlockData(List<FollowBean> blockAll, Realm.Transaction.OnSuccess onSuccess);

    void setRelative19Comments(HashMap<FollowBean, Integer> guanxi19CommentCount, Realm.Transaction.OnSuccess onSuccess);

    void setRelative19Likes(HashMap<FollowBean, Integer> guanxi19LikeCount, Realm.Transaction.OnSuccess onSuccess);

    /**
     * Like the accessors above, this is handled in InsAnalyRepository through preferences rather
     * than the local source.
     */
    void setIsPro(boolean isPro);
}
