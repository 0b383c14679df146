/*
 * Adapts a Retrofit-generated InsApiService to the HttpDataSource interface as a single shared
 * instance. Every data method passes its arguments straight to the service method of the same name
 * and returns that Observable unchanged, so no request is sent until a caller subscribes.
 * getInstance must be given a service the first time it is called. destroyInstance drops the
 * cached object so that the next getInstance builds a new one.
 */
package com.pellalor.analy.data.source.http;

import com.pellalor.analy.bean.netBean.FeedInfo;
import com.pellalor.analy.bean.netBean.FollowerInfo;
import com.pellalor.analy.bean.netBean.InsUserInfoAccount;
import com.pellalor.analy.data.source.HttpDataSource;
import com.pellalor.analy.data.source.http.service.InsApiService;

import io.reactivex.Observable;

public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    private InsApiService apiService;

    /**
     * The apiService argument is used only by the call that creates the instance; later calls
     * ignore it and return the existing object, even when a different service is passed.
     */
    public static HttpDataSourceImpl getInstance(InsApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Not synchronized, so a getInstance running at the same moment may still return the old
     * instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HttpDataSourceImpl(InsApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<InsUserInfoAccount> getUserInfo(String accountID) {
        return apiService.getUserInfo(accountID);
    }

    @Override
    public Observable<FeedInfo> getUserFeed(String accountId) {
        return apiService.getUserFeed(accountId);
    }

    @Override
    public Observable<FollowerInfo> getFollowings(String accountId) {
        return apiService.getFollowings(accountId);
    }

    @Override
    public Observable<FollowerInfo> getNextFollowings(String userId, String nextMaxID) {
        return apiService.getNextFollowings(userId, nextMaxID);
    }

    @Override
    public Observable<FollowerInfo> getFollowers(String accountId) {
        return apiService.getFollowers(accountId);
    }

    @Override
    public Observable<FollowerInfo> getNextFollowers(String userId, String nextMaxID) {
        return apiService.getNextFollowers(userId, nextMaxID);
    }

    @Override
    public Observable<FeedInfo> getUserFeedReelMedia(String accountId) {
        return apiService.getUserFeedReelMedia(accountId);
    }

    @Override
    public Observable<FollowerInfo> getListReelMediaViewer(String mediaId) {
        return apiService.getListReelMediaViewer(mediaId);
    }

    @Override
    public Observable<FeedInfo> getFriendShow(String accountId) {
        return apiService.getFriendShow(accountId);
    }

    @Override
    public Observable<FollowerInfo> getMediaLikers(String mediaId) {
        return apiService.getMediaLikers(mediaId);
    }

    @Override
    public Observable<FollowerInfo> getMediaComments(String mediaId) {
       return apiService.getMediaComments(mediaId);
    }

}
