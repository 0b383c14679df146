/*
 * Declares the network calls, each returning an RxJava Observable of a response bean. They cover
 * user info, the user feed and reel media, and followings and followers, each with a second call
 * that also takes maxId. The rest fetch the viewers of a reel media, a friend show, and a media's
 * likers and comments.
 */
package com.pellalor.analy.data.source;

import com.pellalor.analy.bean.netBean.FeedInfo;
import com.pellalor.analy.bean.netBean.FollowerInfo;
import com.pellalor.analy.bean.netBean.InsUserInfoAccount;

import io.reactivex.Observable;

public interface HttpDataSource {

    Observable<InsUserInfoAccount> getUserInfo(String userId);

    Observable<FeedInfo> getUserFeed(String userId);

    Observable<FollowerInfo> getFollowings(String userId);

    Observable<FollowerInfo> getNextFollowings(String userId, String maxId);

    Observable<FollowerInfo> getFollowers(String userId);

    Observable<FollowerInfo> getNextFollowers(String userId, String maxId);

    Observable<FeedInfo> getUserFeedReelMedia(String userId);


    Observable<FollowerInfo> getListReelMediaViewer(String mediaId);

    Observable<FeedInfo> getFriendShow(String userId);


    Observable<FollowerInfo> getMediaLikers(String mediaId);

    Observable<FollowerInfo> getMediaComments(String mediaId);
}
