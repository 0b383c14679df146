/*
 * Serves as the single point of data access. Each network call is forwarded unchanged to the HTTP
 * source, and its Observable is returned as is. Most local calls go to the local source, whose
 * Realm writes report completion through the OnSuccess callback the caller passes in. Session id,
 * user id, user name, the pro flag and the saved accounts are instead read and written directly in
 * the shared ProfileSpData preferences. The repository is a process-wide singleton built once from
 * the two sources, so the first getInstance call must supply the real sources.
 */
package com.pellalor.analy.data;

import com.pellalor.analy.bean.UserBaseInfo;
import com.pellalor.analy.bean.netBean.FeedInfo;
import com.pellalor.analy.bean.netBean.FollowerInfo;
import com.pellalor.analy.bean.netBean.InsUserInfoAccount;
import com.pellalor.analy.bean.realmBean.FeedItemBean;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.bean.realmBean.InsUserInfo;
import com.pellalor.analy.data.source.HttpDataSource;
import com.pellalor.analy.data.source.LocalDataSource;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * This is a Repository where all Ins data operations take place.
 */
public class InsAnalyRepository extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * Volatile, so the unlocked read in getInstance sees a fully constructed object on any thread.
     */
    private static volatile InsAnalyRepository INSTANCE = null;

    private static String TAG = InsAnalyRepository.class.getSimpleName();
    private final HttpDataSource mHttpDataSource;

    private final LocalDataSource mLocalDataSource;
    /**
     * The shared preference store; several methods below use its sp directly instead of going
     * through the local source.
     */
    public ProfileSpData profileSpData;

    private InsAnalyRepository(HttpDataSource mHttpDataSource,
                               LocalDataSource mLocalDataSource) {
        this.mHttpDataSource = mHttpDataSource;
        this.mLocalDataSource = mLocalDataSource;
        // Reuses the ProfileSpData singleton, so every repository instance reads and writes the
        // same "profile" preferences.
        profileSpData = ProfileSpData.getInstance(Utils.getContext());
    }


    /**
     * Builds the instance on the first call only; later calls return it and ignore their arguments
     * until destroyInstance clears it. The second null check inside the lock stops two threads
     * that both passed the first check from each building an instance.
     */
    public static InsAnalyRepository getInstance(HttpDataSource pHttpDataSource,
                                                 LocalDataSource pLocalDataSource) {
        if (INSTANCE == null) {
            synchronized (InsAnalyRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InsAnalyRepository(pHttpDataSource, pLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only drops the static reference: the next getInstance builds a new repository with whatever
     * sources it is given, while holders of the old object keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }



    @Override
    public Observable<InsUserInfoAccount> getUserInfo(String userId) {
        return mHttpDataSource.getUserInfo(userId);

    }

    @Override
    public Observable<FeedInfo> getUserFeed(String userId) {
        return mHttpDataSource.getUserFeed(userId);
    }

    @Override
    public Observable<FollowerInfo> getFollowings(String userId) {
        return mHttpDataSource.getFollowings(userId);
    }

    /**
     * The repository keeps no paging state; the caller supplies maxId on every request.
     */
    @Override
    public Observable<FollowerInfo> getNextFollowings(String userId, String maxId) {
        return mHttpDataSource.getNextFollowings(userId, maxId);

    }

    @Override
    public Observable<FollowerInfo> getFollowers(String userId) {
        return mHttpDataSource.getFollowers(userId);
    }

    @Override
    public Observable<FollowerInfo> getNextFollowers(String userId, String maxId) {
        return  mHttpDataSource.getNextFollowers(userId,maxId);
    }

    @Override
    public Observable<FeedInfo> getUserFeedReelMedia(String userId) {
        return mHttpDataSource.getUserFeedReelMedia(userId);
    }

    @Override
    public Observable<FollowerInfo> getListReelMediaViewer(String mediaId) {
        return mHttpDataSource.getListReelMediaViewer(mediaId);
    }

    @Override
    public Observable<FeedInfo> getFriendShow(String userId) {
        return  mHttpDataSource.getFriendShow(userId);
    }

    @Override
    public Observable<FollowerInfo> getMediaLikers(String mediaId) {
        return  mHttpDataSource.getMediaLikers(mediaId);
    }

    @Override
    public Observable<FollowerInfo> getMediaComments(String mediaId) {
        return  mHttpDataSource.getMediaComments(mediaId);
    }

    @Override
    public int getNeedCount(Class tClass, String key, Object value) {
        return mLocalDataSource.getNeedCount(tClass, key, value);
    }

    @Override
    public void setFollowerIsRequested() {
        mLocalDataSource.setFollowerIsRequested();
    }


    @Override
    public void insertInsUserInfo(InsUserInfo userInfo) {
        mLocalDataSource.insertInsUserInfo(userInfo);
    }

    /**
     * Arguments keep their order, likes before comments, when handed to the local source.
     */
    @Override
    public void insertAllCommentsAndLike(int likeCount, int commentCount, List<FeedItemBean> feedItems, Realm.Transaction.OnSuccess onSuccess) {
        mLocalDataSource.insertAllCommentsAndLike(likeCount, commentCount, feedItems, onSuccess);
    }

    @Override
    public Object findObject(Class tClass) {
        return mLocalDataSource.findObject(tClass);
    }


    /**
     * Not forwarded to the local source; apply updates the in-memory preferences at once and
     * writes to disk asynchronously.
     */
    @Override
    public void setUserName(String userName) {
        profileSpData.sp.edit().putString("username", userName).apply();
    }

    /**
     * Returns an empty string, not null, when no session id has been stored; getDsUserId behaves
     * the same.
     */
    @Override
    public String getSessionid() {
        return profileSpData.sp.getString("sessionid", "");
    }

    @Override
    public String getDsUserId() {
        return profileSpData.sp.getString("ds_user_id", "");
    }

    /**
     * The list is decoded afresh from the stored JSON on each call, so changing it has no effect
     * until setAccount is called.
     */
    @Override
    public List<UserBaseInfo> getAccount() {
        return profileSpData.getAccount();
    }

    /**
     * Replaces the whole stored list; an empty list is stored as "[]".
     */
    @Override
    public void setAccount(List<UserBaseInfo> accountInfos) {
        profileSpData.setAccountInfo(accountInfos);
    }

    @Override
    public void setLikeAndComments(int like, int comments) {

    }

    @Override
    public void processFriendAndFans(List<FollowBean> fanslist, List<FollowBean> friendslist, Realm.Transaction.OnSuccess onSuccess) {
        mLocalDataSource.processFriendAndFans(fanslist, friendslist, onSuccess);
    }

    @Override
    public void setStalker(List<FollowBean> viewers, Realm.Transaction.OnSuccess onSuccess) {
         mLocalDataSource.setStalker(viewers, onSuccess);
    }

    @Override
    public List<FollowBean> getBlockAndOther() {
        return  mLocalDataSource.getBlockAndOther();
    }

    @Override
    public void setBlockData(List<FollowBean> blockAll, Realm.Transaction.OnSuccess onSuccess) {
        mLocalDataSource.setBlockData(blockAll, onSuccess);
    }

    @Override
    public void setRelative19Comments(HashMap<FollowBean, Integer> guanxi19CommentCount, Realm.Transaction.OnSuccess onSuccess) {
        mLocalDataSource.setRelative19Comments(guanxi19CommentCount, onSuccess);
    }

    @Override
    public void setRelative19Likes(HashMap<FollowBean, Integer> guanxi19LikeCount, Realm.Transaction.OnSuccess onSuccess) {
        mLocalDataSource.setRelative19Likes(guanxi19LikeCount, onSuccess);
    }

    /**
     * Read back through ProfileSpData.getBoolean("ispro"), which gives false when the key is
     * absent.
     */
    @Override
    public void setIsPro(boolean isPro) {
        profileSpData.sp.edit().putBoolean("ispro", isPro).apply();
    }

}
