/*
 * Drives a trends screen that shows account totals (followers, following, posts, likes and
 * comments) and counts kept in the local Realm store through the repository held in model (new and
 * lost followers, friends, fans, unfollowers, story viewers of the last day and blocked users). On
 * creation it shows the stored numbers and keeps some of them as baselines. When the network is
 * up, it then runs a chain of requests whose results are written through the repository and read
 * back. After a step, processNumShow compares a fresh count with its baseline and sets that
 * category's up or down badge fields. Static follower, following and media counts give the shared
 * denominator for progressPercent, and isDataOk links the follower phase to the last step. Results
 * also go out as HomeEvent posts on the EventBus and as uc events the view observes.
 */
package com.pellalor.analy.ui.fragment.trend;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pellalor.analy.R;
import com.pellalor.analy.bean.UserBaseInfo;
import com.pellalor.analy.bean.netBean.FeedInfo;
import com.pellalor.analy.bean.netBean.FollowerInfo;
import com.pellalor.analy.bean.netBean.InsUserInfoAccount;
import com.pellalor.analy.bean.realmBean.FeedItemBean;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.bean.realmBean.InsUserInfo;
import com.pellalor.analy.constant.RealmConstant;
import com.pellalor.analy.data.InsAnalyRepository;
import com.pellalor.analy.event.HomeEvent;
import com.pellalor.analy.net.RetrofitWrapper;
import com.pellalor.analy.net.api.InsApiService;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.utils.Utils;
import com.pellalor.analy.utils.realm.RealmController;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * Runs one refresh chain each time it is created. The order is getUserInfo, getFeedInfo,
 * getFollower, getFollowing, set1704, getRxReelMedia, set1705, getBlockUser and set1708, then for
 * pro users getLikers, set1706 and set1707. Each step starts the next one only from its success
 * callback, so a failure or an early return stops every step after it; only a failed story request
 * goes on to set1705, as an answer without viewers does.
 */
public class TrendMVViewModel extends BaseViewModel<InsAnalyRepository> {

    //UI事件
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Becomes true only in set1708, once the block count has been shown; nothing in this class
     * sets it back to false.
     */
    public boolean blockerFinished;//屏蔽用户检测是否完成
    public ObservableField<String> tvSignMoreStr = new ObservableField<>();
    /**
     * Visibility of the blocker lock, set once in initData. It is VISIBLE only for a logged-in
     * user who is not pro.
     */
    public ObservableInt blockerLockVisib = new ObservableInt();
    /**
     * This and the next four totals start with the trends_number_null text. They take numbers from
     * initProfile's stored record, then from getUserInfo for followers, following and posts, and
     * from getFeedInfo for likes and comments.
     */
    public ObservableField<String> followersCount = new ObservableField<>(getApplication().getResources().getString(R.string.trends_number_null));
    public ObservableField<String> followingsCount = new ObservableField<>(getApplication().getResources().getString(R.string.trends_number_null));
    public ObservableField<String> postsCount = new ObservableField<>(getApplication().getResources().getString(R.string.trends_number_null));
    public ObservableField<String> likesCount = new ObservableField<>(getApplication().getResources().getString(R.string.trends_number_null));
    public ObservableField<String> commentsCount = new ObservableField<>(getApplication().getResources().getString(R.string.trends_number_null));
    /**
     * Set to the fresh getProfile_pic_url after getUserInfo, then replaced by profileUrl when the
     * follower phase ends in getFollower, set1704 or set1714.
     */
    public ObservableField<String> profilePicUrl = new ObservableField<>();
    /**
     * This and the next four texts come from repository counts over FollowBean rows, first in
     * initFollower and again in set1704.
     */
    public ObservableField<String> newFollowerNum = new ObservableField<>();
    public ObservableField<String> newLostFollowersNum = new ObservableField<>();
    public ObservableField<String> friendsNum = new ObservableField<>();
    public ObservableField<String> fansNum = new ObservableField<>();
    public ObservableField<String> unFollowersNum = new ObservableField<>();
    /**
     * In this class it is only set to String.valueOf of a count. set1705 relies on that when it
     * reads the text back with Integer.valueOf as the previous viewer count.
     */
    public ObservableField<String> stalkTime = new ObservableField<>();
    /**
     * Holds a number only for pro users; otherwise it holds the trends_number_null text, which
     * set1708 reads as a previous count of 0.
     */
    public ObservableField<String> blockNum = new ObservableField<>();
    /**
     * Badge fields for the post count, written by processNumShow: visibility, a color resource id,
     * a drawable resource id for the arrow and the size of the change as text. The arrow field's
     * initial View.VISIBLE is replaced once a change is shown.
     */
    public ObservableInt postsVisible = new ObservableInt(View.GONE);
    public ObservableInt postsTextColor = new ObservableInt(R.color.colorNumUp);
    public ObservableInt postsImageView = new ObservableInt(View.VISIBLE);
    public ObservableField<String> postsText = new ObservableField<>();

    /**
     * Badge fields for the like total, written with UpOrDownType.LIKE after getFeedInfo's
     * transaction succeeds.
     */
    public ObservableInt likesVisible = new ObservableInt(View.GONE);
    public ObservableInt likesTextColor = new ObservableInt(R.color.colorNumUp);
    public ObservableInt likesImageView = new ObservableInt(View.VISIBLE);
    public ObservableField<String> likesText = new ObservableField<>();

    /**
     * Badge fields for the comment total, written with UpOrDownType.COMMENT after the same
     * transaction.
     */
    public ObservableInt commentsVisible = new ObservableInt(View.GONE);
    public ObservableInt commentsTextColor = new ObservableInt(R.color.colorNumUp);
    public ObservableInt commentsImageView = new ObservableInt(View.VISIBLE);
    public ObservableField<String> commentsText = new ObservableField<>();

    /**
     * Badge fields for the count of FollowBean rows marked isGain, written from set1704.
     */
    public ObservableInt newFollowersVisible = new ObservableInt(View.GONE);
    public ObservableInt newFollowersTextColor = new ObservableInt(R.color.colorNumUp);
    public ObservableInt newFollowersImageView = new ObservableInt(View.VISIBLE);
    public ObservableField<String> newFollowersText = new ObservableField<>();

    /**
     * Badge fields for the count of rows marked isLost, written from set1704.
     */
    public ObservableInt newLostFollowersVisible = new ObservableInt(View.GONE);
    public ObservableInt newLostFollowersTextColor = new ObservableInt(R.color.colorNumUp);
    public ObservableInt newLostFollowersImageView = new ObservableInt(View.VISIBLE);
    public ObservableField<String> newLostFollowersText = new ObservableField<>();

    /**
     * Badge fields for the story viewer count of the last day, written from set1705.
     */
    public ObservableInt stalkVisible = new ObservableInt(View.GONE);
    public ObservableInt stalkTextColor = new ObservableInt(R.color.colorNumUp);
    public ObservableInt stalkImageView = new ObservableInt(View.VISIBLE);
    public ObservableField<String> stalkText = new ObservableField<>();

    /**
     * Badge fields for the blocked count, written from set1708. For non-pro users the previous
     * count is read as 0, so these fields are left as they were.
     */
    public ObservableInt blockVisible = new ObservableInt(View.GONE);
    public ObservableInt blockTextColor = new ObservableInt(R.color.colorNumUp);
    public ObservableInt blockImageView = new ObservableInt(View.VISIBLE);
    public ObservableField<String> blockText = new ObservableField<>();
    public ObservableInt pbBlockVisible = new ObservableInt(View.GONE);
    public ObservableInt pbStalkerVisible = new ObservableInt(View.GONE);
    /**
     * Hidden when the follower phase ends, whether by getFollower on an empty list, by set1704 or
     * by set1714.
     */
    public ObservableInt pbFollowVisible = new ObservableInt(View.GONE);
    /**
     * getFeedInfo and getFollower store a bare percentage, while getFollowing stores it formatted
     * through text_progress_value. All three divide by mediaCount + followerCount +
     * followingCount.
     */
    public ObservableField<String> progressPercent = new ObservableField<>("");
    /**
     * Hidden together with pbFollowVisible at the end of the follower phase.
     */
    public ObservableInt tvPPVisible = new ObservableInt(View.GONE);

    ///部分数据
    private int curMediaCount;//当前贴文数量
    /**
     * This and curCommentsCount, like curMediaCount above, are the totals initProfile read from
     * the stored record. They stay 0 when nobody is logged in or no record exists, and
     * processNumShow then shows no badge for them.
     */
    private int curLikeCount;//当前likes数量
    private int curCommentsCount;//评论数
    private int curFollowerNum;//粉丝数
    private int curLostFollowersNum;//流失粉丝数
    /**
     * Set true when getFeedInfo's transaction succeeds, when the follower list comes back empty,
     * and in set1714. set1707 fires errorHappenEvent only while it is true and clears it.
     */
    private boolean isDataOk;
    /**
     * curFriendsCount, curFansNum and curUnfollowersCount start as the counts initFollower reads.
     * set1704 replaces each with the new count minus that value and posts it, so after set1704
     * they hold differences, not totals.
     */
    private int curFriendsCount;
    private int curFansNum;
    private int curUnfollowersCount;
    /**
     * Works like curLostFollowersNum above. Before set1704 turns it into a difference, it is the
     * baseline the new-follower badge compares against.
     */
    private int curNewFollowerNum;
    private int curNewLostFollowersNum;
    private int curFriendsNum;
    private int curUnFollowersNum;
    private int curStalkTime;
    private int curBlockNum;
    /**
     * Static, so every instance shares them; getUserInfo copies them from the stored record after
     * saving the response. With 10 posts, 50 followers and 40 followings the denominator is 100,
     * so 10 feed items give 10, 50 followers give (10+50)*100/100 = 60, and 40 followings give
     * (40+10+50)*100/100 = 100.
     */
    public static int followerCount;//公用
    public static int followingCount;
    public static int mediaCount;
    /**
     * The picture URL initProfile read from the stored record. It stays empty when nothing is
     * stored, and it is what profilePicUrl returns to when the follower phase ends.
     */
    private String profileUrl = "";

    /**
     * The repository given here is what the rest of the class reaches as model.
     */
    public TrendMVViewModel(@NonNull Application application, InsAnalyRepository repository) {
        super(application, repository);
    }


    /**
     * Runs initData on each creation, so each new instance starts its own refresh chain.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    /**
     * Shows stored numbers and sets baselines before any request, then starts the chain only when
     * the network is available. Without a network, HomeEvent 1302 is posted and no request is
     * made.
     */
    private void initData() {
        if (!HomeActivity.isLogin) {
            blockerLockVisib.set(View.GONE);
        } else {
            if (HomeActivity.isPro) {
                blockerLockVisib.set(View.GONE);
            } else {
                blockerLockVisib.set(View.VISIBLE);
            }
        }
        // Must run before getUserInfo, because the later processNumShow calls compare against the
        // cur* baselines these two set.
        initProfile();
        initFollower();

        if (Utils.netWorkAvailable(getApplication())) {
            // resetUIEvent goes out before the first request. setFollowerIsRequested is called
            // right after the request starts, not after it answers.
            uc.resetUIEvent.call();
            getUserInfo();
            model.setFollowerIsRequested();
        } else {
            EventBus.getDefault().post(new HomeEvent(1302));
        }
    }

    /*****************初始化数据**************/
    private void initProfile() {
        // Does nothing unless logged in and a stored InsUserInfo exists, so on a first run the
        // baselines stay 0.
        if (HomeActivity.isLogin) {
            InsUserInfo insuserinfo = (InsUserInfo) model.findObject(InsUserInfo.class);
            if (insuserinfo != null) {
                followersCount.set(String.valueOf(insuserinfo.getFollower_count()));
                followingsCount.set(String.valueOf(insuserinfo.getFollowing_count()));
                postsCount.set(String.valueOf(insuserinfo.getMedia_count()));
                likesCount.set(String.valueOf(insuserinfo.getLikeCount()));
                commentsCount.set(String.valueOf(insuserinfo.getCommentsCount()));
                // Kept for the end of the follower phase; while loading, the picture shown is the
                // fresh one getUserInfo sets.
                profileUrl=insuserinfo.getNoProfilePicUrl();
                curMediaCount = insuserinfo.getMedia_count();
                curLikeCount = insuserinfo.getLikeCount();
                curCommentsCount = insuserinfo.getCommentsCount();
            }
        }
    }

    private void initFollower() {
        //读取本地数据库里的新粉丝、流失粉丝等数量
        curNewFollowerNum = model.getNeedCount(FollowBean.class, "isGain", true);
        newFollowerNum.set(String.valueOf(curNewFollowerNum));

        // The other cur* counts are baselines for set1704 in the same way.
        curLostFollowersNum = model.getNeedCount(FollowBean.class, "isLost", true);
        newLostFollowersNum.set(String.valueOf(curLostFollowersNum));

        curFriendsCount = model.getNeedCount(FollowBean.class, "relation", RealmConstant.FRIENDSRELATION);
        friendsNum.set(String.valueOf(curFriendsCount));

        curFansNum = model.getNeedCount(FollowBean.class, "relation", RealmConstant.FANSRELATION);
        fansNum.set(String.valueOf(curFansNum));

        curUnfollowersCount = model.getNeedCount(FollowBean.class, "relation", RealmConstant.UNFOLLOWERRELATION);
        unFollowersNum.set(String.valueOf(curUnfollowersCount));

        /*
        当前时间减去86400000毫秒（一天）的值
         */
        long pastTime = System.currentTimeMillis() - 86400000L;
        // set1705 recomputes this count with the window moved to its own current time, and
        // compares the result with the number stored here.
        stalkTime.set(String.valueOf(model.getNeedCount(FollowBean.class, "stalkTime", pastTime)));
        // Non-pro users see the trends_number_null text instead of a blocked count.
        if (HomeActivity.isPro) {
            blockNum.set(String.valueOf(model.getNeedCount(FollowBean.class, "relation", RealmConstant.BLOCKRELATION)));
        } else {
            blockNum.set(getApplication().getResources().getString(R.string.trends_number_null));
        }
    }

    /**
     * Loads the account, puts it first in the saved account list, saves it, refreshes totals from
     * the stored copy and then starts getFeedInfo. doOnSubscribe(this) registers the subscription
     * with the view model so that it is disposed with it. A failed request fires the reset, text
     * color and error uc events and HomeEvent 1802, and the chain stops there.
     */
    private void getUserInfo() {
        model.getUserInfo(HomeActivity.dsUserId).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<InsUserInfoAccount>() {
                    @Override
                    public void accept(InsUserInfoAccount insUserInfoAccount) throws Exception {
                        InsUserInfo userInfo = insUserInfoAccount.getUser();
                        // With no user in the answer, HomeEvent 1712 is posted and nothing after
                        // this runs.
                        if (userInfo == null) {
                            EventBus.getDefault().post(new HomeEvent(1712));
                            return;
                        }
                        model.setUserName(userInfo.getUsername());//设置用户名
                        // Whether a saved entry matches depends on UserBaseInfo equality. A
                        // matching entry is removed before the insert, so the latest account moves
                        // to index 0.
                        UserBaseInfo baseinfo = new UserBaseInfo();
                        baseinfo.pk = userInfo.getPk();
                        baseinfo.setUserName(userInfo.getUsername());
                        baseinfo.setNoProfilePicUrl(userInfo.getNoProfilePicUrl());
                        baseinfo.setSessionId(model.getSessionid());
                        baseinfo.setDsUserId(model.getDsUserId());
                        List<UserBaseInfo> accounts = model.getAccount();
                        if (!accounts.contains(baseinfo)) {
                            accounts.add(0, baseinfo);
                        } else {
                            accounts.remove(baseinfo);
                            accounts.add(0, baseinfo);
                        }
                        model.setAccount(accounts);
                        //存储到本地
                        model.insertInsUserInfo(userInfo);

                        //设置控件已更新
                        InsUserInfo insuserinfo = (InsUserInfo) model.findObject(InsUserInfo.class);
                        if (insuserinfo != null) {
                            followerCount = insuserinfo.getFollower_count();
                            followingCount = insuserinfo.getFollowing_count();
                            mediaCount = insuserinfo.getMedia_count();

                            followersCount.set(String.valueOf(insuserinfo.getFollower_count()));
                            followingsCount.set(String.valueOf(insuserinfo.getFollowing_count()));
                            postsCount.set(String.valueOf(insuserinfo.getMedia_count()));
                            profilePicUrl.set(String.valueOf(insuserinfo.getProfile_pic_url()));
                            // Example: initProfile read 12 posts and the account now has 15, so
                            // the post badge shows 3 with the up arrow.
                            processNumShow(insuserinfo.getMedia_count(), curMediaCount, UpOrDownType.POST);
                        }

                        getFeedInfo();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.errorHappenEvent.call();
                        uc.resetBasicUiEvent.call();
                        uc.setBlockTextColor.call();
                        uc.setStalkTextColor.call();
                        EventBus.getDefault().post(new HomeEvent(1802));
                    }
                });
    }

    /**
     * Turns each feed item into a FeedItemBean, sets the progress and sums likes and comments. It
     * saves them in one repository transaction and, on that transaction's success, goes on to
     * getFollower.
     */
    private void getFeedInfo() {
        model.getUserFeed(HomeActivity.dsUserId).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<FeedInfo>() {
                    @Override
                    public void accept(FeedInfo feedinfo) throws Exception {
                        List<FeedItemBean> itemBeans = new ArrayList<>();
                        for (FeedInfo.ItemsBean itemsBean : feedinfo.getItems()) {
                            FeedItemBean itemBean = new FeedItemBean();
                            String imgUrl = "";
                            // Media types 1 and 2 take the first image candidate, and type 8 takes
                            // the first candidate of its first carousel entry. Any other type
                            // keeps the empty URL.
                            switch (itemsBean.getMedia_type()) {
                                case 1:
                                    imgUrl = itemsBean.getImage_versions2().getCandidates().get(0).getUrl();
                                    break;
                                case 2:
                                    imgUrl = itemsBean.getImage_versions2().getCandidates().get(0).getUrl();
                                    break;
                                case 8:
                                    imgUrl = itemsBean.getCarousel_media().get(0).getImage_versions2().getCandidates().get(0).getUrl();
                                    break;
                            }
                            itemBean.setImage_versions2(imgUrl);
                            itemBean.setTaken_at(itemsBean.getTaken_at());
                            itemBean.setComment_count(itemsBean.getComment_count());
                            itemBean.setLike_count(itemsBean.getLike_count());
                            itemBean.setId(itemsBean.getId());
                            itemBean.setComment_likes_enabled(itemsBean.isComment_likes_enabled());
                            itemBean.setMedia_type(itemsBean.getMedia_type());
                            itemBeans.add(itemBean);
                        }
                        // Covers the feed share of the progress; e.g. 10 items out of a total of
                        // 100 gives 10.
                        int percent = itemBeans.size() * 100 / (mediaCount + followerCount+ followingCount);
                        progressPercent.set(String.valueOf(percent));

                        // An empty feed returns here, so neither the transaction nor getFollower
                        // runs, and the chain ends with isDataOk unchanged.
                        if (itemBeans.size() == 0) {
                            return;
                        }
                        //获取点赞数量和评论数量
                        int likeCount = 0;
                        int commentCount = 0;
                        for (int i = 0; i < itemBeans.size(); i++) {
                            likeCount += itemBeans.get(i).getLike_count();
                            commentCount += itemBeans.get(i).getComment_count();
                        }

                        // The two totals and the items are saved together, and everything after
                        // runs from the success callback.
                        model.insertAllCommentsAndLike(likeCount, commentCount, itemBeans, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                //设置喜欢和评论数量
                                InsUserInfo insuserinfo = (InsUserInfo) model.findObject(InsUserInfo.class);
                                if (insuserinfo != null) {
                                    likesCount.set(String.valueOf(insuserinfo.getLikeCount()));
                                    commentsCount.set(String.valueOf(insuserinfo.getCommentsCount()));
                                    // Compares the totals read back after the transaction with the
                                    // ones initProfile read. isDataOk, getFollower and the event
                                    // below follow only when the transaction succeeds.
                                    processNumShow(insuserinfo.getLikeCount(), curLikeCount, UpOrDownType.LIKE);
                                    processNumShow(insuserinfo.getCommentsCount(), curCommentsCount, UpOrDownType.COMMENT);
                                }
                                isDataOk = true;
                                getFollower();
                                EventBus.getDefault().post(new HomeEvent(1802));
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed feed request ends the chain through set1714, as getFollowing's does.
                        set1714();
                    }
                });
    }

    /**
     * 获取粉丝
     */
    private void getFollower() {
        // Fetches followers, sets the progress from them and passes them to getFollowing as
        // FollowBean objects. An empty list ends the follower phase here, so the story, block and
        // likers steps do not run.
        model.getFollowers(HomeActivity.dsUserId).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<FollowerInfo>() {
                    @Override
                    public void accept(FollowerInfo followerInfo) throws Exception {
                        List<FollowerInfo.UsersBean> usersBeans = followerInfo.getUsers();
                        //进度处理
                        int progressValue = usersBeans.size();
                        // Counts the feed share as complete: with 10 posts, 50 followers and 40
                        // followings, 50 followers give (10+50)*100/100 = 60.
                        int percent = (mediaCount + progressValue) * 100 / (mediaCount + followerCount + followingCount);
                        progressPercent.set(String.valueOf(percent));

                        // Does the same closing steps as set1714, inline.
                        if (progressValue == 0) {
                            isDataOk = true;
                            uc.resetBasicUiEvent.call();
                            pbFollowVisible.set(View.GONE);
                            tvPPVisible.set(View.GONE);
                            profilePicUrl.set(profileUrl);
                            return;
                        } else {
                            // Only the pk, names, private flag and picture are copied.
                            // processFriendAndFans receives these together with the followings
                            // list.
                            List<FollowBean> followerBeans = new ArrayList<>();
                            for (FollowerInfo.UsersBean u : usersBeans) {
                                FollowBean followerBean = new FollowBean();
                                followerBean.setPk(String.valueOf(u.getPk()));
                                followerBean.setUserName(u.getUsername());
                                followerBean.setFullName(u.getFull_name());
                                followerBean.setIsPrivate(u.isIs_private());
                                followerBean.setProfilePicUrl(u.getProfile_pic_url());
                                followerBeans.add(followerBean);
                            }
                            //获取粉丝中好友
                            getFollowing(followerBeans);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed followers request ends the chain through set1714 too.
                        set1714();
                    }
                });
    }

    /**
     * Fetches the accounts the user follows. With the followers from getFollower, the repository
     * then works out relations before set1704 runs.
     */
    public void getFollowing(List<FollowBean> followerBeans) {
        model.getFollowings(HomeActivity.dsUserId).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<FollowerInfo>() {
                    @Override
                    public void accept(FollowerInfo followerInfo) throws Exception {
                        List<FollowBean> followBeans = new ArrayList<>();
                        List<FollowerInfo.UsersBean> userList = followerInfo.getUsers();
                        for (FollowerInfo.UsersBean u : userList) {
                            FollowBean bean = new FollowBean();
                            bean.setPk(String.valueOf(u.getPk()));
                            bean.setUserName(u.getUsername());
                            bean.setFullName(u.getFull_name());
                            bean.setIsPrivate(u.isIs_private());
                            bean.setProfilePicUrl(u.getProfile_pic_url());
                            followBeans.add(bean);
                        }
                        //进度处理
                        int progressValue = followBeans.size();
                        // Adds this list to the full feed and follower shares, so 40 of 40
                        // followings give 100 with the totals used above.
                        int percent = (progressValue + mediaCount + followerCount)
                                * 100 / (mediaCount + followerCount + followingCount);
                        progressPercent.set(String.format(getApplication().getString(R.string.text_progress_value), percent));
                        if (followerInfo.getUsers() == null) {
                            //返回列表为空，代表请求失败
                            set1714();
                        }
                        // With no followings, processFriendAndFans is skipped; otherwise set1704
                        // waits for its transaction to succeed.
                        if (followBeans.isEmpty()) {
                            //信息为空是因为用户未关注用户
                            set1704();
                        } else {
                            model.processFriendAndFans(followerBeans, followBeans, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    set1704();
                                }
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        set1714();
                    }
                });
    }

    //获取快拍浏览用户
    private void getRxReelMedia() {
        model.getUserFeedReelMedia(HomeActivity.dsUserId).subscribeOn(Schedulers.io())
                .doOnSubscribe(this)
                .map(new Function<FeedInfo, List<FeedInfo.ItemsBean>>() {
                    @Override
                    public List<FeedInfo.ItemsBean> apply(FeedInfo feedInfo) throws Exception {
                        return feedInfo.getItems();
                    }
                })
                .map(new Function<List<FeedInfo.ItemsBean>, List<FollowBean>>() {
                    @Override
                    public List<FollowBean> apply(final List<FeedInfo.ItemsBean> itemsBeans) throws Exception {
                        final List<FollowBean> listFollowBean = new ArrayList<>();
                        Observable.fromIterable(itemsBeans)
                                .blockingForEach(new Consumer<FeedInfo.ItemsBean>() {
                                    @Override
                                    public void accept(FeedInfo.ItemsBean bean) throws Exception {
                                        // Each story item's pk is used to request its own viewer
                                        // list; each request is answered before the next starts.
                                        String pk = String.valueOf(bean.getPk());
                                        model.getListReelMediaViewer(pk).subscribeOn(Schedulers.io())
                                                .doOnSubscribe(TrendMVViewModel.this)
                                                .map(new Function<FollowerInfo, List<FollowerInfo.UsersBean>>() {
                                                    @Override
                                                    public List<FollowerInfo.UsersBean> apply(FollowerInfo followerInfo) throws Exception {
                                                        return followerInfo.getUsers();
                                                    }
                                                })
                                                .blockingSubscribe(new Consumer<List<FollowerInfo.UsersBean>>() {
                                                    @Override
                                                    public void accept(List<FollowerInfo.UsersBean> usersBeans) throws Exception {
                                                        for (FollowerInfo.UsersBean u : usersBeans) {
                                                            FollowBean bean = new FollowBean();
                                                            bean.setPk(String.valueOf(u.getPk()));
                                                            bean.setUserName(u.getUsername());
                                                            bean.setFullName(u.getFull_name());
                                                            bean.setIsPrivate(u.isIs_private());
                                                            bean.setProfilePicUrl(u.getProfile_pic_url());
                                                            listFollowBean.add(bean);
                                                        }
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        // A failed viewer request only prints its trace, so
                                                        // the loop goes on and that story adds no viewers.
                                                        throwable.printStackTrace();
                                                    }
                                                });
                                    }
                                });
                        return listFollowBean;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FollowBean>>() {
            @Override
            public void accept(List<FollowBean> followBeans) throws Exception {
                if (followBeans.size() == 0) {
                    //无数据，可能超时或者人多加载不出来
                    set1705();
                    return;
                } else {
                    // Reversed so that viewers collected last come first when setStalker stores
                    // them. A viewer who saw several stories appears once per story in this list.
                    Collections.reverse(followBeans);
                    model.setStalker(followBeans, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            set1705();
                        }
                    });
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed story request goes on as an answer without viewers does.
                set1705();
            }
        });
    }

    /**
     * Checks each FollowBean the repository lists as possibly blocked, classifies it by how two
     * lookups answer, stores the result with setBlockData and then moves on to set1708.
     */
    private void getBlockUser() {
        //获取可能被屏蔽的用户
        final List<FollowBean> blockAndOther = model.getBlockAndOther();
        // With nothing to check, the lookups are skipped and set1708 runs at once.
        if (blockAndOther.isEmpty()) {
            set1708();
            return;
        }
        // Filled on the io thread; each lookup blocks until answered, so every entry is in before
        // toList ends. Clearing the view model interrupts a lookup still waiting.
        final List<FollowBean> curFollowBean = new ArrayList<>();
        // For each entry, a profile answer marks it FOLLOWINGANDBACKRELATION. A 404 leads to
        // getFriendShow, where an answer marks it BLOCKRELATION and a second 404 marks it "15".
        // Any other failure leaves the entry out of curFollowBean.
        Observable.fromIterable(blockAndOther)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this)
                .map(new Function<FollowBean, FollowBean>() {
                    @Override
                    public FollowBean apply(final FollowBean followBean) throws Exception {
                        final String pk = followBean.getPk();

                        model.getUserInfo(pk).subscribeOn(Schedulers.io())
                                .doOnSubscribe(TrendMVViewModel.this)
                                .blockingSubscribe(new Consumer<InsUserInfoAccount>() {
                                    @Override
                                    public void accept(InsUserInfoAccount insUserInfoAccount) throws Exception {
                                        followBean.setRelation(RealmConstant.FOLLOWINGANDBACKRELATION);
                                        curFollowBean.add(followBean);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(final Throwable e) throws Exception {
                                        if (e instanceof HttpException) {
                                            if (((HttpException) e).code() == 404) {
                                                model.getFriendShow(pk).subscribeOn(Schedulers.io())
                                                        .doOnSubscribe(TrendMVViewModel.this)
                                                        .blockingSubscribe(new Consumer<FeedInfo>() {
                                                            @Override
                                                            public void accept(FeedInfo feedInfo) throws Exception {
                                                                followBean.setRelation(RealmConstant.BLOCKRELATION);
                                                                curFollowBean.add(followBean);
                                                            }
                                                        }, new Consumer<Throwable>() {
                                                            @Override
                                                            public void accept(Throwable throwable) throws Exception {
                                                                if (throwable instanceof HttpException) {
                                                                    if (((HttpException) throwable).code() == 404) {
                                                                        followBean.setRelation("15");
                                                                        curFollowBean.add(followBean);
                                                                    }
                                                                }
                                                            }
                                                        });

                                            }
                                        }
                                    }
                                });
                        // The entry is returned either way. Only curFollowBean, which holds the
                        // classified entries, reaches setBlockData; the list from toList is not
                        // used.
                        return followBean;
                    }
                }).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FollowBean>>() {
            @Override
            public void accept(List<FollowBean> followBeans) throws Exception {
                // set1708 runs only after the block data transaction succeeds.
                model.setBlockData(curFollowBean, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        set1708();
                    }
                });
            }
        });
    }

    /**
     * Pro-only step. For the newest 30 saved posts, it fetches the likers one post at a time,
     * counts how many times each liker appears across those answers, and stores the counts with
     * setRelative19Likes.
     */
    private void getLikers() {
        // copyFromRealm detaches the results, so the list can be cut and read on the io thread.
        RealmResults<FeedItemBean> result = RealmController.getSaveRealm().
                where(FeedItemBean.class).findAllSorted("taken_at", Sort.DESCENDING);
        List<FeedItemBean> listBean = RealmController.getSaveRealm().copyFromRealm(result);
        // The posts are sorted newest first, so the first 30 are the latest; if there are fewer,
        // all of them are used.
        if (listBean.size() > 30) {
            listBean = listBean.subList(0, 30);
        }
        // Written by the map calls on the io thread, which run one after another, and read on the
        // main thread only after toList completes.
        final HashMap<FollowBean, Integer> followMap = new HashMap<>();

        // Filled on the io thread; each request blocks until answered, so the map is complete
        // when toList ends. Clearing the view model interrupts a request still waiting.
        Observable.fromIterable(listBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this)
                .map(new Function<FeedItemBean, Object>() {
                    @Override
                    public Object apply(FeedItemBean feedItemBean) throws Exception {
                        model.getMediaLikers(feedItemBean.getId()).subscribeOn(Schedulers.io())
                                .doOnSubscribe(TrendMVViewModel.this)
                                .blockingSubscribe(new Consumer<FollowerInfo>() {
                                    @Override
                                    public void accept(FollowerInfo followerInfo) throws Exception {
                                        for (FollowerInfo.UsersBean u : followerInfo.getUsers()) {
                                            FollowBean followBean = new FollowBean();
                                            followBean.setPk(String.valueOf(u.getPk()));
                                            followBean.setUserName(u.getUsername());
                                            followBean.setFullName(u.getFull_name());
                                            followBean.setIsPrivate(u.isIs_private());
                                            followBean.setProfilePicUrl(u.getProfile_pic_url());
                                            //判断用户是否已存在
                                            if (followMap.containsKey(followBean)) {
                                                Integer followCount = followMap.get(followBean);
                                                if (followCount != null) {
                                                    followMap.put(followBean, followCount + 1);
                                                }
                                            } else {
                                                followMap.put(followBean, 1);
                                            }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // A failed request is only printed, so that post adds no
                                        // likers and the loop goes on.
                                        throwable.printStackTrace();
                                    }
                                });
                        // The value is a placeholder: toList only signals that all posts have been
                        // handled, while the counts live in followMap.
                        return new Object();
                    }
                }).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Object>>() {
            @Override
            public void accept(List<Object> followBeans) throws Exception {
                // With no likers the chain still moves on to set1706; otherwise it does so after
                // setRelative19Likes succeeds.
                if (followMap.size() == 0) {
                    //无数据，可能超时或者人多加载不出来
                    set1706();
                    return;
                } else {
                    // set1706 waits for the counts transaction to succeed.
                    model.setRelative19Likes(followMap, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            set1706();
                        }
                    });
                }
            }
        });
    }

    /**
     * Re-reads the follower counts after processFriendAndFans, shows them and sets the new and
     * lost badges. It then replaces the cur* baselines with differences, posts them, ends the
     * follower phase and starts getRxReelMedia.
     */
    private void set1704() {
        uc.resetBasicUiEvent.call();

        int newFollowerCount = model.getNeedCount(FollowBean.class, "isGain", true);
        newFollowerNum.set(String.valueOf(newFollowerCount));
        // Example: 4 new followers stored at the start and 7 now give a badge of 3 up, and
        // curNewFollowerNum becomes 3.
        processNumShow(newFollowerCount, curNewFollowerNum, UpOrDownType.NEWFOLLOWER);
        curNewFollowerNum = newFollowerCount - curNewFollowerNum;

        int lostFollowersCount = model.getNeedCount(FollowBean.class, "isLost", true);
        newLostFollowersNum.set(String.valueOf(lostFollowersCount));
        processNumShow(lostFollowersCount, curLostFollowersNum, UpOrDownType.LOSTFOLLOWER);
        curLostFollowersNum = lostFollowersCount - curLostFollowersNum;

        int friendsCount = model.getNeedCount(FollowBean.class, "relation", RealmConstant.FRIENDSRELATION);
        friendsNum.set(String.valueOf(friendsCount));
        // Friends, fans and unfollowers get no badge. Their difference may be negative; e.g. 10
        // friends before and 8 now store -2.
        curFriendsCount = friendsCount - curFriendsCount;

        int fansCount = model.getNeedCount(FollowBean.class, "relation", RealmConstant.FANSRELATION);
        fansNum.set(String.valueOf(fansCount));
        curFansNum = fansCount - curFansNum;

        int unFollowersCount = model.getNeedCount(FollowBean.class, "relation", RealmConstant.UNFOLLOWERRELATION);
        unFollowersNum.set(String.valueOf(unFollowersCount));
        curUnfollowersCount = unFollowersCount - curUnfollowersCount;

        // The five differences go out together in one HomeEvent 1208.
        SparseIntArray array = new SparseIntArray();
        array.put(1201,curNewFollowerNum);
        array.put(1202,curLostFollowersNum);
        array.put(1203,curUnfollowersCount);
        array.put(1204,curFansNum);
        array.put(1205,curFriendsCount);
        EventBus.getDefault().post(new HomeEvent(1208,array));

        // Ends the follower phase: hides the progress and returns the picture to the stored URL.
        pbFollowVisible.set(View.GONE);
        tvPPVisible.set(View.GONE);
        profilePicUrl.set(profileUrl);

        //获取快拍浏览用户
        getRxReelMedia();
    }

    /**
     * Compares the viewer count of the last 24 hours with the number stored earlier, posts
     * HomeEvent 1501 and starts getBlockUser.
     */
    private void set1705() {
        uc.setStalkTextColor.call();
        int newStalkTime = model.getNeedCount(FollowBean.class, "stalkTime", System.currentTimeMillis() - 86400000L);
        // Read before the new value is stored, so the badge compares old with new; e.g. 3 before
        // and 5 now shows 2 up.
        int oldStalkTime = Integer.valueOf(stalkTime.get());
        stalkTime.set(String.valueOf(newStalkTime));
        processNumShow(newStalkTime, oldStalkTime, UpOrDownType.STALKER);
        EventBus.getDefault().post(new HomeEvent(1501));
        getBlockUser();
    }

    /**
     * For the newest 30 saved posts, fetches the commenters one post at a time and counts how many
     * times each appears across those answers. The counts are stored with setRelative19Comments
     * before set1707 runs.
     */
    private void set1706() {
        RealmResults<FeedItemBean> result = RealmController.getSaveRealm().
                where(FeedItemBean.class).findAllSorted("taken_at", Sort.DESCENDING);
        List<FeedItemBean> listBean = RealmController.getSaveRealm().copyFromRealm(result);
        if (listBean.size() > 30) {
            listBean = listBean.subList(0, 30);
        }
        //评论过用户
        final HashMap<FollowBean, Integer> followMap = new HashMap<>();
        Observable.fromIterable(listBean)
                .subscribeOn(Schedulers.io())
                .map(new Function<FeedItemBean, Object>() {
                    @Override
                    public Object apply(FeedItemBean feedItemBean) throws Exception {
                        // Unlike the other requests, this one is built directly from
                        // RetrofitWrapper and is not passed to doOnSubscribe. Its errors end in
                        // the empty onError. It blocks until answered, like the likers requests.
                        RetrofitWrapper.getInstance().create(InsApiService.class)
                                .getMediaComments(feedItemBean.getId())
                                .subscribeOn(Schedulers.io())
                                .blockingSubscribe(new Observer<FollowerInfo>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(FollowerInfo followerInfo) {
                                        if (followerInfo.getUsers() != null) {
                                            for (FollowerInfo.UsersBean u : followerInfo.getUsers()) {
                                                FollowBean followBean = new FollowBean();
                                                followBean.setPk(String.valueOf(u.getPk()));
                                                followBean.setUserName(u.getUsername());
                                                followBean.setFullName(u.getFull_name());
                                                followBean.setIsPrivate(u.isIs_private());
                                                followBean.setProfilePicUrl(u.getProfile_pic_url());
                                                // Each appearance adds 1, so a user listed twice in
                                                // one answer is counted twice.
                                                if (followMap.containsKey(followBean)) {
                                                    Integer followCount = followMap.get(followBean);
                                                    if (followCount != null) {
                                                        followMap.put(followBean, followCount + 1);
                                                    }
                                                } else {
                                                    followMap.put(followBean, 1);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        // A placeholder, as in getLikers; the counts live in followMap.
                        return new Object();
                    }
                }).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Object>>() {
            @Override
            public void accept(List<Object> followBeans) throws Exception {
                // With no commenters set1707 runs directly; otherwise it runs after
                // setRelative19Comments succeeds.
                if (followMap.size() == 0) {
                    //无数据，可能超时或者人多加载不出来
                    set1707();
                    return;
                } else {
                    model.setRelative19Comments(followMap, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            set1707();
                        }
                    });
                }

            }
        });
    }

    /**
     * Last step of a pro chain. It fires errorHappenEvent only if isDataOk is still true and then
     * clears it, so one true value fires the event at most once.
     */
    private void set1707() {
        if (isDataOk) {
            isDataOk = false;
            uc.errorHappenEvent.call();
        }
    }

    /**
     * Shows the blocked count, sets the block badge, posts HomeEvent 1101 and marks
     * blockerFinished. Pro users go on to getLikers; others get HomeEvent 1302 and the chain ends.
     */
    private void set1708() {
        uc.setBlockTextColor.call();
        int newBlockNum = model.getNeedCount(FollowBean.class, "relation", RealmConstant.BLOCKRELATION);
        // The trends_number_null text counts as 0, which keeps the badge unchanged because
        // processNumShow needs an old value above 0. For example, a pro user going from 2 to 5
        // sees 3 up.
        int oldBlockNum = blockNum.get().equals(getApplication().getResources().getString(R.string.trends_number_null))
                ? 0 : Integer.parseInt(blockNum.get());

        if (HomeActivity.isPro) {
            blockNum.set(String.valueOf(newBlockNum));
        } else {
            blockNum.set(getApplication().getResources().getString(R.string.trends_number_null));
        }
        processNumShow(newBlockNum, oldBlockNum, UpOrDownType.BLOCKER);
        EventBus.getDefault().post(new HomeEvent(1101));
        blockerFinished = true;

        if (HomeActivity.isPro) {
            getLikers();
        } else {
            EventBus.getDefault().post(new HomeEvent(1302));
        }
    }

    /**
     * Ends the follower phase after a failed request. It sets isDataOk, resets the basic UI, hides
     * the progress and returns the picture to the stored URL.
     */
    private void set1714() {
        isDataOk = true;
        uc.resetBasicUiEvent.call();
        pbFollowVisible.set(View.GONE);
        tvPPVisible.set(View.GONE);
        profilePicUrl.set(profileUrl);
    }

    /**
     * Picks the four badge fields of the given type and sets them from the change between oldNum
     * and newNum. Each of the seven UpOrDownType values has its own case, which replaces the
     * placeholder observables made first.
     */
    public final void processNumShow(int newNum, int oldNum, UpOrDownType upOrDownType) {
        ObservableInt visible = new ObservableInt();
        ObservableField<String> text = new ObservableField<>();
        ObservableInt textColor = new ObservableInt();
        ObservableInt imageView = new ObservableInt();
        switch (upOrDownType) {
            case POST:
                visible = postsVisible;
                text = postsText;
                textColor = postsTextColor;
                imageView = postsImageView;
                break;
            case LIKE:
                visible = likesVisible;
                text = likesText;
                textColor = likesTextColor;
                imageView = likesImageView;
                break;
            case COMMENT:
                visible = commentsVisible;
                text = commentsText;
                textColor = commentsTextColor;
                imageView = commentsImageView;
                break;
            case NEWFOLLOWER:
                visible = newFollowersVisible;
                text = newFollowersText;
                textColor = newFollowersTextColor;
                imageView = newFollowersImageView;
                break;
            case LOSTFOLLOWER:
                visible = newLostFollowersVisible;
                text = newLostFollowersText;
                textColor = newLostFollowersTextColor;
                imageView = newLostFollowersImageView;
                break;
            case STALKER:
                visible = stalkVisible;
                text = stalkText;
                textColor = stalkTextColor;
                imageView = stalkImageView;
                break;
            case BLOCKER:
                visible = blockVisible;
                text = blockText;
                textColor = blockTextColor;
                imageView = blockImageView;
                break;
            default:
                break;
        }
        // An old value of 0 counts as no baseline and leaves the badge as it was. For example, old
        // 8 and new 5 show 3 with colorNumDown and ic_num_down, while equal values hide the badge.
        if (oldNum > 0) {
            if (newNum - oldNum > 0) {
                visible.set(View.VISIBLE);
                text.set(String.valueOf(newNum - oldNum));
                textColor.set(R.color.colorNumUp);
                imageView.set(R.drawable.ic_num_up);
            } else if (newNum - oldNum < 0) {
                visible.set(View.VISIBLE);
                text.set(String.valueOf(oldNum - newNum));
                textColor.set(R.color.colorNumDown);
                imageView.set(R.drawable.ic_num_down);
            } else {
                visible.set(View.GONE);
            }
        }

    }

    /**
     * Selects which badge group processNumShow writes.
     */
    public enum UpOrDownType {
        POST,
        LIKE,
        COMMENT,
        NEWFOLLOWER,
        LOSTFOLLOWER,
        STALKER,
        BLOCKER,
    }

    /**
     * One-shot events the view observes. resetUIEvent fires before the first request, and
     * resetBasicUiEvent at the end of the follower phase and when the account request fails. The
     * two text color events fire from set1705, set1708 and that failure; errorHappenEvent fires
     * from that failure and from set1707.
     */
    public class UIChangeObservable {
        //重置UI界面
        public SingleLiveEvent resetUIEvent = new SingleLiveEvent<>();
        public SingleLiveEvent resetBasicUiEvent = new SingleLiveEvent<>();
        public SingleLiveEvent setStalkTextColor = new SingleLiveEvent<>();
        public SingleLiveEvent setBlockTextColor = new SingleLiveEvent<>();
        public SingleLiveEvent errorHappenEvent = new SingleLiveEvent<>();
    }


}
