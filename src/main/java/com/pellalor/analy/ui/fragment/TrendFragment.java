/*
 * Shows the logged-in account's follower statistics on a home screen and refreshes them through a
 * chain of network stages, each of which saves into Realm and then starts the next. onCreateView
 * first paints the cached counts from Realm. initData then runs getUserInfo, getFeedInfo,
 * getFollower, getFollowing, set1704, getRxReelMedia, set1705, getBlockUser and set1708, and for
 * pro users also getLikers, set1706 and set1707, updating each card's spinner and numbers on the
 * main thread. The chain ends by posting HomeEvent 1302, as do most of its failure paths, and this
 * fragment receives that event itself to leave the loading state. The private counters keep each
 * card's count from the previous pass, so the next pass can badge the change and hand the
 * difference to FollowerActivity when a card is tapped.
 */
package com.pellalor.analy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.pellalor.analy.R;
import com.pellalor.analy.bean.UserBaseInfo;
import com.pellalor.analy.bean.netBean.FeedInfo;
import com.pellalor.analy.bean.netBean.FollowerInfo;
import com.pellalor.analy.bean.netBean.InsUserInfoAccount;
import com.pellalor.analy.bean.realmBean.FeedItemBean;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.bean.realmBean.InsUserInfo;
import com.pellalor.analy.constant.RealmConstant;
import com.pellalor.analy.data.ProfileSpData;
import com.pellalor.analy.event.HomeEvent;
import com.pellalor.analy.net.RetrofitWrapper;
import com.pellalor.analy.net.api.InsApiService;
import com.pellalor.analy.ui.activity.BlockerActivity;
import com.pellalor.analy.ui.activity.FollowerActivity;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.LoginActivity;
import com.pellalor.analy.ui.activity.ViewerActivity;
import com.pellalor.analy.ui.activity.premium.PremiumActivity;
import com.pellalor.analy.utils.Utils;
import com.pellalor.analy.utils.admob.AdmobListener;
import com.pellalor.analy.utils.admob.UnitAdmob;
import com.pellalor.analy.utils.datareport.DataReportUtils;
import com.pellalor.analy.utils.realm.RealmController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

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
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.adapter.rxjava2.HttpException;

public class TrendFragment extends Fragment implements AdmobListener {

    private static String TAG = "TrendFragment";
    private Unbinder unbinder;
    public Activity mActivity;
    public Context mContext;
    public String profilePicUrl;
    public ProfileSpData profileSpData;
    /**
     * Holds the subscription of whichever stage subscribed last. Each stage overwrites it, so
     * onDestroyView can dispose only that most recent one.
     */
    public Disposable mDisposable;
    /**
     * Set just before an early end of a refresh: an empty feed, or an empty or failed follower or
     * following result. set1707 shows the exception dialog only while this is true and clears it
     * at that moment, so one flagged failure gives one dialog.
     */
    public boolean isDataOk;
    /**
     * Together with curLikeCount and curCommentsCount, these are read from the cached profile in
     * onCreateView and never updated afterwards. The posts, likes and comments badges on every
     * refresh therefore compare against the values present when the view was created: 40 cached
     * posts and 43 fetched gives an up badge of 3.
     */
    public int curMediaCount;
    public int curLikeCount;
    public int curCommentsCount;
    /**
     * Static, so shared by every instance of the fragment. They are written only in getUserInfo's
     * transaction and summed as the denominator of the progress percentage in the later stages.
     * Until a profile refresh has succeeded they are 0, and the percentage then stays at 0.
     */
    public static int followerCount, followingCount, mediaCount;
    /**
     * Becomes true once set1708 has run during this fragment's life and is passed to
     * BlockerActivity as "blocker_finished". Nothing sets it back to false.
     */
    public boolean blockerFinished;
    public InterstitialAd mInterstitialAd;
    /**
     * Number of card taps that went through showAD. It is compared against 2, 4 and 6 in showAD
     * and against 4 in onLoaded.
     */
    public int showAdCount;
    /**
     * Main-thread Realm, opened in onCreateView only when logged in and closed in onDestroyView.
     * The later stages query it directly and use it to start their async transactions, whose
     * bodies receive a separate background instance under the same name.
     */
    public Realm realm;


    @BindView(R.id.tv_followers_num)
    TextView tvFollowersNum;
    @BindView(R.id.tv_following_num)
    TextView tvFollowingNum;
    @BindView(R.id.tv_posts_num)
    TextView tvPostsNum;
    @BindView(R.id.civ_profile_main)
    CircleImageView civProfileMain;
    @BindView(R.id.tv_likes_num)
    TextView tvLikesNum;
    @BindView(R.id.tv_comments_num)
    TextView tvCommentsNum;
    @BindView(R.id.tv_new_followers_num)
    TextView tvNewFollowersNum;
    @BindView(R.id.tv_lost_followers_num)
    TextView tvLostFollowersNum;
    @BindView(R.id.tv_unfollowers_num)
    TextView tvUnfollowersNum;
    @BindView(R.id.tv_friends_num)
    TextView tvFriendsNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_stalker_num)
    TextView tvStalkerNum;
    @BindView(R.id.tv_blocker_num)
    TextView tvBlockerNum;
    @BindView(R.id.tv_new_followers_title)
    TextView tvNewFollowersTitle;
    @BindView(R.id.tv_lost_followers_title)
    TextView tvLostFollowersTitle;
    @BindView(R.id.tv_friends_title)
    TextView tvFriendsTitle;
    @BindView(R.id.tv_fans_title)
    TextView tvFansTitle;
    @BindView(R.id.tv_unfollowers_title)
    TextView tvUnfollowersTitle;
    @BindView(R.id.tv_blocker_title)
    TextView tvBlockerTitle;
    @BindView(R.id.tv_stalker_title)
    TextView tvStalkerTitle;
    @BindView(R.id.iv_new_followers_mask)
    ImageView ivNewFollowersMask;
    @BindView(R.id.iv_lost_followers_mask)
    ImageView ivLostFollowersMask;
    @BindView(R.id.iv_posts_mask)
    ImageView ivPostsMask;
    @BindView(R.id.iv_likes_mask)
    ImageView ivLikeMask;
    @BindView(R.id.iv_comments_mask)
    ImageView ivCommentsMask;
    @BindView(R.id.iv_stalker_mask)
    ImageView ivStalkerMask;
    @BindView(R.id.iv_blocker_mask)
    ImageView ivBlockerMask;
    @BindView(R.id.iv_blocker_lock)
    ImageView ivBlockerLock;
    @BindView(R.id.tv_new_followers_para)
    TextView tvNewFollowersPara;
    @BindView(R.id.tv_lost_followers_para)
    TextView tvLostFollowersPara;
    @BindView(R.id.tv_posts_para)
    TextView tvPostsPara;
    @BindView(R.id.tv_likes_para)
    TextView tvLikesPara;
    @BindView(R.id.tv_comments_para)
    TextView tvCommentsPara;
    @BindView(R.id.tv_stalker_para)
    TextView tvStalkerPara;
    @BindView(R.id.tv_blocker_para)
    TextView tvBlockerPara;
    @BindView(R.id.pb_follow)
    ProgressBar pbFollow;
    @BindView(R.id.pb_blocker)
    ProgressBar pbBlocker;
    @BindView(R.id.pb_stalker)
    ProgressBar pbStalker;
    @BindView(R.id.tv_progress_percent)
    TextView tvProgressPercent;

    /**
     * Change in the new-followers count measured by the last set1704, sent as "page_args" when
     * that card opens FollowerActivity. lostFollowersNum, curUnfollowersCount, curFansNum and
     * curFriendsCount play the same role for their cards, and all stay 0 until set1704 first runs.
     */
    private int followerNum;
    /**
     * Previous counts that set1704 subtracts from the fresh ones. newLostFollowersNum and
     * curNewFollowerNum are also the badge baselines, while friendsNum, fansNum and unFollowersNum
     * only feed the differences. All of them are seeded from Realm in onCreateView.
     */
    private int newLostFollowersNum;
    private int curNewFollowerNum;
    private int lostFollowersNum;
    private int curUnfollowersCount;
    private int fansNum;
    private int curFansNum;
    private int curFriendsCount;
    private int friendsNum;
    private int unFollowersNum;
    /**
     * Previous stalker and block counts, seeded in onCreateView and replaced by set1705 and
     * set1708 right after each one badges the difference.
     */
    private int stalkerNum;
    private int blockNum;


    /**
     * Delivered on the main thread. It is registered only when logged in, so these calls assume
     * the bound views exist. 1901 zeroes every counter, 1301 starts a new refresh and 1302 ends one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(HomeEvent homeEvent) {
        int homeCode = homeEvent.homeCode;
        switch (homeCode) {
            case 1901:
                // Only the displayed text is zeroed. The baseline fields keep their values, so the
                // next refresh still badges against the old counts.
                tvFollowersNum.setText("0");
                tvFollowingNum.setText("0");
                tvPostsNum.setText("0");
                tvLikesNum.setText("0");
                tvCommentsNum.setText("0");
                tvNewFollowersNum.setText("0");
                tvLostFollowersNum.setText("0");
                tvUnfollowersNum.setText("0");
                tvFriendsNum.setText("0");
                tvFansNum.setText("0");
                tvStalkerNum.setText("0");
                tvBlockerNum.setText("0");
                break;
            case 1301:
                initData();
                break;
            case 1302:
                // Every end of a refresh, early or not, takes the cards out of the loading state.
                setBasicTextColor();
                setStalkTextColor();
                setBlockTextColor();
                pbFollow.setVisibility(View.GONE);
                tvProgressPercent.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the host to be an Activity. mActivity feeds the network check in
        // initData, and mContext serves the dialogs, intents and Glide loads. onDetach clears
        // both.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The lock over the blocker card shows only for a logged-in user without pro. Logged-out
        // users see no lock, because tapping any card gives them the login dialog instead.
        if (!HomeActivity.isLogin) {
            ivBlockerLock.setVisibility(View.GONE);
        } else {
            if (HomeActivity.isPro) {
                ivBlockerLock.setVisibility(View.GONE);
            } else {
                ivBlockerLock.setVisibility(View.VISIBLE);
            }
        }

        profileSpData = ProfileSpData.getInstance(mContext);
        // Realm, the event bus and the refresh are all set up only when logged in. Otherwise the
        // view is returned with its layout defaults and nothing else starts.
        if (HomeActivity.isLogin) {
            EventBus.getDefault().register(this);
            realm = Realm.getDefaultInstance();
            // The profile stored by the previous refresh paints the top numbers at once. Its post,
            // like and comment counts also become the fixed badge baselines for those three cards.
            final InsUserInfo insUserInfo = realm.where(InsUserInfo.class).findFirst();
            if (insUserInfo != null) {
                tvFollowersNum.setText(String.valueOf(insUserInfo.getFollower_count()));
                tvFollowingNum.setText(String.valueOf(insUserInfo.getFollowing_count()));
                tvPostsNum.setText(String.valueOf(insUserInfo.getMedia_count()));
                tvLikesNum.setText(String.valueOf(insUserInfo.getLikeCount()));
                tvCommentsNum.setText(String.valueOf(insUserInfo.getCommentsCount()));
                profilePicUrl = insUserInfo.getNoProfilePicUrl();

                curMediaCount = insUserInfo.getMedia_count();
                curLikeCount = insUserInfo.getLikeCount();
                curCommentsCount = insUserInfo.getCommentsCount();
            }

            // Each card shows its stored count straight away and keeps it in a field that set1704,
            // set1705 or set1708 later treats as the previous value. For example, 5 stored gains
            // here and 8 after the refresh gives an up badge of 3 and followerNum 3.
            curNewFollowerNum = RealmController.getRealmDataCount(FollowBean.class, "isGain", true);
            tvNewFollowersNum.setText(String.valueOf(curNewFollowerNum));

            newLostFollowersNum = RealmController.getRealmDataCount(FollowBean.class, "isLost", true);
            tvLostFollowersNum.setText(String.valueOf(newLostFollowersNum));

            friendsNum = RealmController.getRealmDataCount(FollowBean.class, "relation", RealmConstant.FRIENDSRELATION);
            tvFriendsNum.setText(String.valueOf(friendsNum));

            fansNum = RealmController.getRealmDataCount(FollowBean.class, "relation", RealmConstant.FANSRELATION);
            tvFansNum.setText(String.valueOf(fansNum));

            unFollowersNum = RealmController.getRealmDataCount(FollowBean.class, "relation", RealmConstant.UNFOLLOWERRELATION);
            tvUnfollowersNum.setText(String.valueOf(unFollowersNum));

            // The cutoff is one day before now, the same window set1705 counts with.
            stalkerNum = RealmController.getRealmDataCount(FollowBean.class, "stalkTime", System.currentTimeMillis() - 24 * 60 * 60 * 1000);
            tvStalkerNum.setText(String.valueOf(stalkerNum));

            // The block count is read for every user, so the later badge has a baseline. Only pro
            // users see the number; others see the trends_number_null string.
            blockNum = RealmController.getRealmDataCount(FollowBean.class, "relation", RealmConstant.BLOCKRELATION);
            if (HomeActivity.isPro) {
                tvBlockerNum.setText(String.valueOf(blockNum));
            } else {
                if (isAdded()) {
                    tvBlockerNum.setText(getResources().getString(R.string.trends_number_null));
                }
            }
            // initData runs on every view creation, so coming back to this screen starts a fresh
            // chain. Free users also start loading the interstitial here.
            initData();
            if (!HomeActivity.isPro) {
                loadAdmob();

            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down what onCreateView set up for a logged-in user. The null and isRegistered
        // checks cover the logged-out case, where neither was set up. After unbind the view fields
        // are no longer usable, which is why the transaction callbacks check isAdded before
        // touching views.
        if (realm != null) {
            realm.close();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        // Only the latest stage's subscription can be cancelled here, because every stage replaces
        // mDisposable in its onSubscribe or assignment.
        if (mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        mActivity = null;
    }


    /**
     * The seven cards act only when logged in. The follower-list cards open FollowerActivity with
     * page_type 1201 to 1205, the same keys set1704 posts in its SparseIntArray, and with
     * page_args set to that card's change since the previous refresh.
     */
    @OnClick({R.id.cv_new_followers, R.id.cv_lost_followers, R.id.cv_unfollowers, R.id.cv_stalker, R.id.cv_blocker, R.id.cv_fans, R.id.cv_friends})
    public void clickCV(View view) {
        Intent intent;
        if (HomeActivity.isLogin) {
            switch (view.getId()) {
                case R.id.cv_new_followers:
                    intent = new Intent(mContext, FollowerActivity.class);
                    // This is a difference, not a total: with 5 stored gains before a refresh and
                    // 8 after it, the extra is 3.
                    intent.putExtra("page_args", followerNum);
                    intent.putExtra("page_type", 1201);
                    startActivity(intent);
                    // Each of these taps counts toward the interstitial in showAD. The blocker
                    // card never calls it.
                    showAD();
                    DataReportUtils.getInstance().report("home_follower_gained");
                    break;
                case R.id.cv_lost_followers:
                    intent = new Intent(mContext, FollowerActivity.class);
                    intent.putExtra("page_args", lostFollowersNum);
                    intent.putExtra("page_type", 1202);
                    startActivity(intent);
                    showAD();
                    DataReportUtils.getInstance().report("home_follower_lost");
                    break;
                case R.id.cv_unfollowers:
                    intent = new Intent(mContext, FollowerActivity.class);
                    intent.putExtra("page_args", curUnfollowersCount);
                    intent.putExtra("page_type", 1203);
                    startActivity(intent);
                    showAD();
                    DataReportUtils.getInstance().report("home_unfollowers");
                    break;
                case R.id.cv_stalker:
                    intent = new Intent(mContext, ViewerActivity.class);
                    startActivity(intent);
                    showAD();
                    DataReportUtils.getInstance().report("home_stalker");
                    break;
                case R.id.cv_blocker:
                    // Pro users open the block list together with whether the block check has
                    // finished. Everyone else is sent to the premium screen.
                    if (HomeActivity.isPro) {
                        intent = new Intent(mContext, BlockerActivity.class);
                        intent.putExtra("blocker_finished", blockerFinished);
                    } else {
                        intent = new Intent(mContext, PremiumActivity.class);
                    }
                    startActivity(intent);
                    DataReportUtils.getInstance().report("home_blocker");
                    break;
                case R.id.cv_fans:
                    intent = new Intent(mContext, FollowerActivity.class);
                    intent.putExtra("page_args", curFansNum);
                    intent.putExtra("page_type", 1204);
                    startActivity(intent);
                    showAD();
                    DataReportUtils.getInstance().report("home_fans");
                    break;
                case R.id.cv_friends:
                    intent = new Intent(mContext, FollowerActivity.class);
                    intent.putExtra("page_args", curFriendsCount);
                    intent.putExtra("page_type", 1205);
                    startActivity(intent);
                    showAD();
                    DataReportUtils.getInstance().report("home_friends");

                    break;
            }
        } else {
            // Logged out: a dialog that ignores outside touches offers LoginActivity. The isAdded
            // check matters because getResources throws on a fragment that is not attached.
            if (isAdded()) {
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle(getResources().getString(R.string.login_title))
                        .setMessage(getResources().getString(R.string.dialog_login_msg))
                        .setPositiveButton(getResources().getString(R.string.login_title), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.text_cancel), null)
                        .create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }


    /**
     * Starts a refresh only when the network check passes. It sets HomeActivity.isLoading, puts
     * the cards into their loading look and starts getUserInfo. Without network it shows the
     * network dialog and posts 1302 itself, which brings the cards back out of any loading look.
     */
    public void initData() {
        if (Utils.netWorkAvailable(mActivity)) {
            HomeActivity.isLoading = true;
            resetUI();
            getUserInfo();
            // Runs synchronously on this thread, so every stored isRequested flag is cleared
            // before getUserInfo's answer arrives, since that answer is delivered later on the
            // same main thread.
            RealmController.getSaveRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<FollowBean> all = realm.where(FollowBean.class).equalTo("isRequested", true).findAll();
                    if (all.size() > 0) {
                        for (FollowBean followerBeans : all) {
                            followerBeans.setIsRequested(false);
                        }
                    }
                }
            });
            // The profile picture stays empty while the refresh runs. set1704 or set1714 loads
            // profilePicUrl into it again.
            civProfileMain.setImageDrawable(null);
            if (HomeActivity.isPro) {
                // Sticky events stay on the bus, so pro subscribers that register after this point
                // still receive 1801 and 1851.
                EventBus.getDefault().postSticky(new HomeEvent(1801));
                EventBus.getDefault().postSticky(new HomeEvent(1851));

            }
        } else {
            showNetWorry(getActivity());
            EventBus.getDefault().post(new HomeEvent(1302));
        }
    }


    /**
     * Dark text marks every card as loading. setBasicTextColor, setStalkTextColor and
     * setBlockTextColor later switch their groups back to light text. The percentage starts at 0,
     * and each network stage rewrites it.
     */
    public final void resetUI() {
        TextView[] textView = {
                tvNewFollowersNum, tvNewFollowersTitle,
                tvLostFollowersNum, tvLostFollowersTitle,
                tvFriendsNum, tvFriendsTitle,
                tvFansNum, tvFansTitle,
                tvUnfollowersNum, tvUnfollowersTitle,
                tvBlockerNum, tvBlockerTitle,
                tvStalkerNum, tvStalkerTitle};
        for (TextView tv : textView) {
            // Checked for each view, because getResources needs the fragment to be attached.
            if (isAdded()) {
                tv.setTextColor(getResources().getColor(R.color.textDark));
            }
        }
        // All three spinners end up visible. Each is hidden by its own stage (set1704 or set1714,
        // setStalkTextColor, and setBlockTextColor), or at the latest by the 1302 that ends the
        // refresh.
        pbBlocker.setVisibility(View.GONE);
        pbStalker.setVisibility(View.GONE);
        pbFollow.setVisibility(View.VISIBLE);
        pbBlocker.setVisibility(View.VISIBLE);
        pbStalker.setVisibility(View.VISIBLE);

        tvProgressPercent.setVisibility(View.VISIBLE);
        tvProgressPercent.setText(String.format(getString(R.string.text_progress_value), 0));
    }

    /**
     * Builds the dialog from the given context, which initData passes as getActivity(). When the
     * fragment is detached nothing is shown.
     */
    public void showNetWorry(Context context) {
        if (isAdded()) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(context.getResources().getString(R.string.dialog_network_title))
                    .setMessage(context.getResources().getString(R.string.dialog_network_msg))
                    .setPositiveButton(context.getResources().getString(R.string.text_confirm), null)
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Stage one: refreshes the logged-in account's profile, saves it, then starts getFeedInfo. An
     * error ends the refresh here with 1302.
     */
    public void getUserInfo() {
        RetrofitWrapper.getInstance().create(InsApiService.class)
                .getUserInfo(HomeActivity.dsUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InsUserInfoAccount>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(final InsUserInfoAccount insUserInfoAccount) {
                        final InsUserInfo insUserInfo = insUserInfoAccount.getUser();
                        Activity activity = getActivity();
                        // A finished or missing activity drops the answer, so no later stage
                        // starts for this refresh.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (insUserInfo == null) {
                            // A response without a user posts 1712 and goes no further down the
                            // chain.
                            EventBus.getDefault().post(new HomeEvent(1712));
                            return;
                        }
                        // The username is written to preferences, and the account moves to the
                        // front of the saved account list, matched by UserBaseInfo's equals. With
                        // [X, Y] saved, refreshing Y gives [Y, X], and an unknown account is
                        // simply put first. The session id and ds_user_id come from the same
                        // preferences.
                        ProfileSpData profileSpData = ProfileSpData.getInstance(activity);
                        String username = insUserInfo.getUsername();
                        SharedPreferences.Editor edit = profileSpData.sp.edit();
                        edit.putString("username", username);
                        edit.apply();
                        List<UserBaseInfo> accountInfoList = profileSpData.getAccount();
                        UserBaseInfo userInfo = new UserBaseInfo();
                        userInfo.pk = insUserInfo.getPk();
                        userInfo.setUserName(insUserInfo.getUsername());
                        userInfo.setNoProfilePicUrl(insUserInfo.getNoProfilePicUrl());
                        userInfo.setSessionId(profileSpData.sp.getString("sessionid", null));
                        userInfo.setDsUserId(profileSpData.sp.getString("ds_user_id", null));
                        if (!accountInfoList.contains(userInfo)) {
                            accountInfoList.add(0, userInfo);
                        } else {
                            accountInfoList.remove(userInfo);
                            accountInfoList.add(0, userInfo);
                        }
                        profileSpData.setAccountInfo(accountInfoList);
                        // Synchronous transaction on the main thread. The row is written and read
                        // back, and its counts fill the static fields used as the progress
                        // denominator. The view updates and the call to getFeedInfo sit inside the
                        // transaction body, so getFeedInfo starts whether or not a stored row is
                        // found.
                        RealmController.getSaveRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(insUserInfo);
                                InsUserInfo realmObject = realm.where(InsUserInfo.class).findFirst();
                                if (realmObject != null) {
                                    followerCount = realmObject.getFollower_count();
                                    followingCount = realmObject.getFollowing_count();
                                    mediaCount = realmObject.getMedia_count();
                                    tvFollowersNum.setText(String.valueOf(followerCount));
                                    tvFollowingNum.setText(String.valueOf(followingCount));
                                    tvPostsNum.setText(String.valueOf(mediaCount));
                                    profilePicUrl = realmObject.getNoProfilePicUrl();
                                    // Badges the post count against curMediaCount from
                                    // onCreateView. Nothing is shown when that baseline is 0.
                                    processNumShow(realmObject.getMedia_count(), curMediaCount, tvPostsPara, ivPostsMask);

                                }
                                getFeedInfo();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new HomeEvent(1302));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Stage two: turns the account's feed into FeedItemBeans and stores the summed like and
     * comment totals on the profile row. It then replaces the stored feed with the fresh one and
     * only after that starts getFollower.
     */
    public void getFeedInfo() {
        RetrofitWrapper.getInstance().create(InsApiService.class)
                .getUserFeed(HomeActivity.dsUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeedInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(final FeedInfo feedInfo) {
                        final List<FeedItemBean> gainedFeedItemList = new ArrayList<>();
                        for (FeedInfo.ItemsBean itemsBean : feedInfo.getItems()) {
                            FeedItemBean feedItemBean = new FeedItemBean();
                            String url;
                            // Picks one image URL per item. Media types 1 and 2 use their first
                            // image candidate, type 8 uses the first candidate of its first
                            // carousel entry, and any other type stores an empty string.
                            switch (itemsBean.getMedia_type()) {
                                case 1:
                                case 2:
                                    url = itemsBean.getImage_versions2().getCandidates().get(0).getUrl();
                                    break;
                                case 8:
                                    List<FeedInfo.ItemsBean.CarouselMedia> carousel_media = itemsBean.getCarousel_media();
                                    url = carousel_media.get(0).getImage_versions2().getCandidates().get(0).getUrl();
                                    break;
                                default:
                                    url = "";
                                    break;
                            }
                            feedItemBean.setImage_versions2(url);
                            feedItemBean.setTaken_at(itemsBean.getTaken_at());
                            feedItemBean.setComment_count(itemsBean.getComment_count());
                            feedItemBean.setLike_count(itemsBean.getLike_count());
                            feedItemBean.setId(itemsBean.getId());
                            feedItemBean.setComment_likes_enabled(itemsBean.isComment_likes_enabled());
                            feedItemBean.setMedia_type(itemsBean.getMedia_type());
                            gainedFeedItemList.add(feedItemBean);
                        }

                        // Progress counts the fetched posts against the sum of posts, followers
                        // and followings. For example, 12 items with 50 posts, 200 followers and
                        // 150 followings gives 1200 / 400 = 3 percent. A zero sum leaves 0 instead
                        // of dividing.
                        int finalPost = gainedFeedItemList.size();
                        int denominator = mediaCount + followerCount + followingCount;
                        int percent = 0;
                        if (denominator != 0) {
                            percent = (finalPost * 100) / denominator;
                        }
                        tvProgressPercent.setText(String.format(getString(R.string.text_progress_value), percent));
                        // An empty feed ends the refresh here through set1707, because getFollower
                        // is reached only from the transaction's success callback. The flag makes
                        // set1707 show the exception dialog.
                        if (gainedFeedItemList.size() == 0) {
                            isDataOk = true;
                            set1707();
                        } else {
                            // Sums over the fetched items only, so the totals reflect just the
                            // posts this answer carries. For example, posts with 40 likes and 5
                            // comments and with 10 likes and 1 comment give 50 likes and 6
                            // comments.
                            int likeCounts = 0;
                            int commentCounts = 0;
                            for (int i = 0; i < gainedFeedItemList.size(); i++) {
                                likeCounts += gainedFeedItemList.get(i).getLike_count();
                                commentCounts += gainedFeedItemList.get(i).getComment_count();
                            }
                            final int finalLikeCounts = likeCounts;
                            final int finalCommentCounts = commentCounts;
                            // The list is unmanaged, so the background body can use it. Stored
                            // posts not equal to any fetched post are deleted first. Then every
                            // fetched post is inserted with total set to comments plus likes, for
                            // example 5 + 40 = 45.
                            RealmController.getSaveRealm().executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    InsUserInfo insUserInfoRealm = realm.where(InsUserInfo.class).findFirst();
                                    if (insUserInfoRealm != null) {
                                        insUserInfoRealm.setLikeCount(finalLikeCounts);
                                        insUserInfoRealm.setCommentCount(finalCommentCounts);
                                    }
                                    RealmResults<FeedItemBean> feedItemBeanRealmResults = realm.where(FeedItemBean.class).findAll();
                                    List<FeedItemBean> containFeedItemList = noFeedContainList(feedItemBeanRealmResults, gainedFeedItemList);
                                    for (FeedItemBean containFeedList : containFeedItemList) {
                                        containFeedList.deleteFromRealm();
                                    }
                                    for (FeedItemBean gainedFeedList : gainedFeedItemList) {
                                        gainedFeedList.setTotal(gainedFeedList.getComment_count() + gainedFeedList.getLike_count());
                                        realm.insert(gainedFeedList);
                                    }
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    // A detached fragment stops the chain here, after the data is
                                    // saved. Otherwise the saved totals are read back, badged
                                    // against the onCreateView baselines, and getFollower is
                                    // started before 1802 is posted.
                                    if (isAdded()) {
                                        InsUserInfo realmObject = RealmController.findObject(InsUserInfo.class);
                                        if (realmObject != null) {
                                            tvLikesNum.setText(String.valueOf(realmObject.getLikeCount()));
                                            tvCommentsNum.setText(String.valueOf(realmObject.getCommentsCount()));
                                            processNumShow(realmObject.getLikeCount(), curLikeCount, tvLikesPara, ivLikeMask);
                                            processNumShow(realmObject.getCommentsCount(), curCommentsCount, tvCommentsPara, ivCommentsMask);
                                        }
                                        getFollower();
                                        EventBus.getDefault().post(new HomeEvent(1802));
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A feed failure ends the refresh with 1302 directly, without going
                        // through set1707.
                        EventBus.getDefault().post(new HomeEvent(1302));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Stage four: fetches the followings and compares them with the follower list from getFollower
     * and with the stored relations. A single async transaction rewrites each FollowBean's
     * relation and its gain or lost flags before set1704 recounts. followerBeans is extended with
     * the followings inside that transaction.
     */
    public void getFollowing(final List<FollowBean> followerBeans) {
        RetrofitWrapper.getInstance()
                .create(InsApiService.class)
                .getFollowings(HomeActivity.dsUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowerInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(final FollowerInfo followerInfo) {
                        // An answer without a user list is a failed request and ends the refresh.
                        if (followerInfo.getUsers() == null) {
                            set1714();
                            return;
                        }
                        final List<FollowBean> loFollowBeans = new ArrayList<>();
                        for (FollowerInfo.UsersBean usersBean : followerInfo.getUsers()) {
                            FollowBean loFollowBean = new FollowBean();
                            loFollowBean.setPk(String.valueOf(usersBean.getPk()));
                            loFollowBean.setUserName(usersBean.getUsername());
                            loFollowBean.setFullName(usersBean.getFull_name());
                            loFollowBean.setIsPrivate(usersBean.isIs_private());
                            loFollowBean.setProfilePicUrl(usersBean.getProfile_pic_url());
                            loFollowBeans.add(loFollowBean);
                        }
                        // Progress treats posts and followers as done and adds the fetched
                        // followings. With 150 followings, 50 posts and 200 followers over a sum
                        // of 400, the result is (150 + 50 + 200) * 100 / 400 = 100.
                        int loFollowBeanSize = loFollowBeans.size();
                        int denominator = mediaCount + followerCount + followingCount;
                        int percent = 0;
                        if (denominator != 0) {
                            percent = ((loFollowBeanSize + mediaCount + followerCount) * 100) / denominator;
                        }
                        tvProgressPercent.setText(String.format(getString(R.string.text_progress_value), percent));

                        // With no followings the transaction is skipped entirely. Relations and
                        // gain or lost flags keep their stored values, and set1704 just recounts
                        // them.
                        if (loFollowBeans.isEmpty()) {
                            set1704();
                            return;
                        }
                        realm.executeTransactionAsync(new Realm.Transaction() {
                                                          @Override
                                                          public void execute(Realm realm) {
                                                              // The stored friends and fans are the followers
                                                              // known from the previous refresh. They are copied
                                                              // out of Realm so they can be compared by equals
                                                              // with the unmanaged fetched lists. Example for the
                                                              // steps below: stored A and B, fetched followers A
                                                              // and C, fetched followings C and D.
                                                              List<FollowBean> copyLoFollowBeans = realm.copyFromRealm(realm.where(FollowBean.class).
                                                                      beginGroup().
                                                                      equalTo("relation", RealmConstant.FRIENDSRELATION).
                                                                      or().equalTo("relation", RealmConstant.FANSRELATION).
                                                                      endGroup().
                                                                      findAll());
                                                              // Previously known followers missing from the fresh
                                                              // follower list are marked lost, with the current
                                                              // time. In the example B is marked lost. Only rows
                                                              // already stored can carry the flag.
                                                              List<FollowBean> localLostList = noContainList(copyLoFollowBeans, followerBeans);
                                                              for (int i = 0; i < localLostList.size(); i++) {
                                                                  FollowBean unique = realm.where(FollowBean.class).equalTo("pk", localLostList.get(i).getPk()).findFirst();
                                                                  if (unique != null) {
                                                                      unique.setIsLost(true);
                                                                      unique.setLostTime(String.valueOf(System.currentTimeMillis()));
                                                                  }
                                                              }

                                                              // Users in both fresh lists become friends, which
                                                              // makes C a friend in the example. Unknown users are
                                                              // inserted as new rows. Known users change relation
                                                              // and friend time only when they are not friends
                                                              // already, so the time keeps the moment they first
                                                              // became one.
                                                              List<FollowBean> loFansList = containList(loFollowBeans, followerBeans);
                                                              for (int i = 0; i < loFansList.size(); i++) {
                                                                  FollowBean unique = realm.where(FollowBean.class).equalTo("pk", loFansList.get(i).getPk()).findFirst();
                                                                  if (unique == null) {
                                                                      loFansList.get(i).setRelation(RealmConstant.FRIENDSRELATION);
                                                                      loFansList.get(i).setFriendTime(System.currentTimeMillis());
                                                                      realm.insert(loFansList.get(i));
                                                                  } else if (!RealmConstant.FRIENDSRELATION.equals(unique.getRelation())) {
                                                                      unique.setRelation(RealmConstant.FRIENDSRELATION);
                                                                      unique.setFriendTime(System.currentTimeMillis());
                                                                  }
                                                              }

                                                              // Followings that are not mutual get the unfollower
                                                              // relation under the same insert-or-update rule. In
                                                              // the example this is D.
                                                              List<FollowBean> unContainFollowingList = noContainList(loFollowBeans, loFansList);
                                                              for (int i = 0; i < unContainFollowingList.size(); i++) {
                                                                  FollowBean unique = realm.where(FollowBean.class).equalTo("pk", unContainFollowingList.get(i).getPk()).findFirst();
                                                                  if (unique == null) {
                                                                      unContainFollowingList.get(i).setRelation(RealmConstant.UNFOLLOWERRELATION);
                                                                      unContainFollowingList.get(i).setUnfollowTime(System.currentTimeMillis());
                                                                      realm.insert(unContainFollowingList.get(i));
                                                                  } else if (!RealmConstant.UNFOLLOWERRELATION.equals(unique.getRelation())) {
                                                                      unique.setRelation(RealmConstant.UNFOLLOWERRELATION);
                                                                      unique.setUnfollowTime(System.currentTimeMillis());
                                                                  }
                                                              }

                                                              // Followers that are not mutual become fans, which
                                                              // makes A a fan in the example. They also use
                                                              // friendTime as their timestamp.
                                                              List<FollowBean> unContainFollowerList = noContainList(followerBeans, loFansList);
                                                              for (int i = 0; i < unContainFollowerList.size(); i++) {
                                                                  FollowBean unique = realm.where(FollowBean.class).equalTo("pk", unContainFollowerList.get(i).getPk()).findFirst();
                                                                  if (unique == null) {
                                                                      unContainFollowerList.get(i).setRelation(RealmConstant.FANSRELATION);
                                                                      unContainFollowerList.get(i).setFriendTime(System.currentTimeMillis());
                                                                      realm.insert(unContainFollowerList.get(i));
                                                                  } else if (!RealmConstant.FANSRELATION.equals(unique.getRelation())) {
                                                                      unique.setRelation(RealmConstant.FANSRELATION);
                                                                      unique.setFriendTime(System.currentTimeMillis());
                                                                  }
                                                              }

                                                              // Gains are fresh followers absent from the stored
                                                              // friends and fans, which is C in the example. On a
                                                              // first refresh nothing is stored, so the step is
                                                              // skipped rather than counting everyone as new. Rows
                                                              // inserted earlier in this transaction are found by
                                                              // these lookups, and a gain clears any earlier lost
                                                              // flag.
                                                              List<FollowBean> unContainList = noContainList(followerBeans, copyLoFollowBeans);
                                                              if (copyLoFollowBeans.size() > 0) {
                                                                  for (int i = 0; i < unContainList.size(); i++) {
                                                                      FollowBean unique = realm.where(FollowBean.class).equalTo("pk", unContainList.get(i).getPk()).findFirst();
                                                                      if (unique != null) {
                                                                          unique.setIsGain(true);
                                                                          unique.setGainTime(String.valueOf(System.currentTimeMillis()));
                                                                          unique.setIsLost(false);
                                                                          unique.setLostTime(null);
                                                                      }
                                                                  }
                                                              }
                                                              // After the followings are merged into the follower
                                                              // list, any stored friend, fan or unfollower found
                                                              // in neither fresh list gets relation "13". In the
                                                              // example that is B, and getBlockUser later checks
                                                              // every such user.
                                                              followerBeans.addAll(loFollowBeans);
                                                              RealmResults<FollowBean> removeList = realm.where(FollowBean.class).in("relation", new String[]{RealmConstant.FRIENDSRELATION,
                                                                      RealmConstant.UNFOLLOWERRELATION, RealmConstant.FANSRELATION}).findAll();
                                                              List<FollowBean> list = noContainList(removeList, followerBeans);
                                                              for (int i = 0; i < list.size(); i++) {
                                                                  FollowBean t = realm.where(FollowBean.class).equalTo("pk", list.get(i).getPk()).findFirst();
                                                                  if (t != null) {
                                                                      t.setRelation("13");
                                                                  }
                                                              }
                                                          }
                                                      },
                                new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // set1704 runs only while the fragment is attached.
                                        // Otherwise the chain stops with the relations already
                                        // saved.
                                        if (isAdded()) {
                                            set1704();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        set1714();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Stage three: fetches followers and passes them to getFollowing. An error ends the refresh
     * with 1302.
     */
    public void getFollower() {
        RetrofitWrapper.getInstance()
                .create(InsApiService.class)
                .getFollowers(HomeActivity.dsUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowerInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(FollowerInfo followerInfo) {
                        // Progress counts posts plus fetched followers against the sum. With 50
                        // posts, 200 followers and a sum of 400, that is 25000 / 400 = 62 percent
                        // after integer division.
                        List<FollowerInfo.UsersBean> users = followerInfo.getUsers();
                        int userSize = users.size();
                        int denominator = mediaCount + followerCount + followingCount;
                        int percent = 0;
                        if (denominator != 0) {
                            percent = ((mediaCount + userSize) * 100) / denominator;
                        }
                        tvProgressPercent.setText(String.format(getString(R.string.text_progress_value), percent));
                        // An empty follower list ends the refresh through set1714, so getFollowing
                        // and every later stage are skipped.
                        if (userSize == 0) {
                            set1714();
                        } else {
                            List<FollowBean> followerBeans = new ArrayList<>();
                            for (FollowerInfo.UsersBean usersBean : users) {
                                FollowBean item = new FollowBean();
                                item.setPk(String.valueOf(usersBean.getPk()));
                                item.setUserName(usersBean.getUsername());
                                item.setFullName(usersBean.getFull_name());
                                item.setIsPrivate(usersBean.isIs_private());
                                item.setProfilePicUrl(usersBean.getProfile_pic_url());
                                followerBeans.add(item);
                            }
                            getFollowing(followerBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new HomeEvent(1302));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stage five: for each item of the account's reel feed, fetches that item's viewer list, one
     * item after another on an io thread. On the main thread it then stamps stalkTime on each
     * viewer in Realm, inserting unknown users with relation "19", and moves on to set1705. An
     * empty result goes straight to set1705.
     */
    private void getRxReelMedia() {
        mDisposable = RetrofitWrapper.getInstance().create(InsApiService.class)
                .getUserFeedReelMedia(HomeActivity.dsUserId)
                .subscribeOn(Schedulers.io())
                .map(FeedInfo::getItems)
                .map(new Function<List<FeedInfo.ItemsBean>, List<FollowBean>>() {
                    @Override
                    public List<FollowBean> apply(List<FeedInfo.ItemsBean> itemsBeans) throws Exception {
                        final List<FollowBean> listFollowers = new ArrayList<>();
                        // blockingForEach and blockingSubscribe finish each viewer request before
                        // the next begins, so listFollowers is complete when the map returns. A
                        // failed item is printed and skipped, while the other items still count.
                        Observable.fromIterable(itemsBeans)
                                .blockingForEach(new Consumer<FeedInfo.ItemsBean>() {
                                    @Override
                                    public void accept(FeedInfo.ItemsBean itemsBean) throws Exception {
                                        String pk = String.valueOf(itemsBean.getPk());
                                        RetrofitWrapper.getInstance().create(InsApiService.class)
                                                .getListReelMediaViewer(pk)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .map(FollowerInfo::getUsers)
                                                .blockingSubscribe(new Consumer<List<FollowerInfo.UsersBean>>() {
                                                    @Override
                                                    public void accept(List<FollowerInfo.UsersBean> usersBeans) throws Exception {
                                                        for (FollowerInfo.UsersBean item : usersBeans) {
                                                            FollowBean mediaViewerItem = new FollowBean();
                                                            mediaViewerItem.setPk(String.valueOf(item.getPk()));
                                                            mediaViewerItem.setUserName(item.getUsername());
                                                            mediaViewerItem.setFullName(item.getFull_name());
                                                            mediaViewerItem.setIsPrivate(item.isIs_private());
                                                            mediaViewerItem.setProfilePicUrl(item.getProfile_pic_url());
                                                            listFollowers.add(mediaViewerItem);
                                                        }
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        throwable.printStackTrace();
                                                    }
                                                });
                                    }
                                });
                        return listFollowers;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FollowBean>>() {
                    @Override
                    public void accept(final List<FollowBean> followBeans) throws Exception {
                        if (followBeans.size() == 0) {
                            set1705();
                        } else {
                            // The list is stored in reverse order. A viewer seen under several
                            // items is inserted once, from its first occurrence in the reversed
                            // list, and the other occurrences only refresh stalkTime, because the
                            // transaction's own inserts are visible to its later queries.
                            Collections.reverse(followBeans);
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    for (FollowBean item : followBeans) {
                                        FollowBean realmItem = realm.where(FollowBean.class).equalTo("pk", item.getPk()).findFirst();
                                        if (realmItem != null) {
                                            realmItem.setStalkTime(System.currentTimeMillis());
                                        } else {
                                            item.setRelation("19");
                                            item.setStalkTime(System.currentTimeMillis());
                                            realm.insert(item);
                                        }
                                    }
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    if (isAdded()) {
                                        set1705();
                                    }
                                }
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // An error in the outer chain ends the refresh with 1302, which skips the
                        // stalker and block stages.
                        EventBus.getDefault().post(new HomeEvent(1302));
                    }
                });
    }

    /**
     * Stage six: checks every stored user whose relation is "13" or the block relation. Realm
     * objects stay bound to the thread that read them, so the results are copied before the
     * lookups run on io threads.
     */
    public void getBlockUser() {
        final RealmResults<FollowBean> realmResults = realm.where(FollowBean.class).in("relation", new String[]{
                "13", RealmConstant.BLOCKRELATION}).findAll();
        // With no candidates, set1708 runs at once and no request is made.
        if (realmResults.isEmpty()) {
            set1708();
            return;
        }
        List<FollowBean> noRealmBean = RealmController.getSaveRealm().copyFromRealm(realmResults);
        // Filled on the io thread; each lookup blocks until answered, so every entry is in before
        // toList ends and the transaction reads the list.
        final CopyOnWriteArrayList<FollowBean> curFollowBean = new CopyOnWriteArrayList<>();
        mDisposable = Observable.fromIterable(noRealmBean)
                .subscribeOn(Schedulers.io())
                .map(new Function<FollowBean, Object>() {
                    @Override
                    public Object apply(final FollowBean followBean) throws Exception {
                        final String pk = followBean.getPk();
                        // For each user, a profile answer sets the following-and-back relation. A
                        // 404 triggers a second lookup through getFriendShow, whose answer sets
                        // the block relation, while a 404 there sets "15". Any other failure adds
                        // nothing, so that user's stored relation stays as it was.
                        RetrofitWrapper.getInstance().create(InsApiService.class)
                                .getUserInfo(pk)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .blockingSubscribe(new Consumer<InsUserInfoAccount>() {
                                    @Override
                                    public void accept(InsUserInfoAccount insUserInfoAccount) throws Exception {
                                        followBean.setRelation(RealmConstant.FOLLOWINGANDBACKRELATION);
                                        curFollowBean.add(followBean);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        if (throwable instanceof HttpException) {
                                            if (((HttpException) throwable).code() == 404) {
                                                RetrofitWrapper.getInstance().create(InsApiService.class)
                                                        .getFriendShow(pk)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(Schedulers.io())
                                                        .blockingSubscribe(new Observer<FeedInfo>() {
                                                            @Override
                                                            public void onSubscribe(Disposable d) {
                                                            }

                                                            @Override
                                                            public void onNext(FeedInfo feedInfo) {
                                                                followBean.setRelation(RealmConstant.BLOCKRELATION);
                                                                curFollowBean.add(followBean);
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                if (e instanceof HttpException) {
                                                                    if (((HttpException) e).code() == 404) {
                                                                        followBean.setRelation("15");
                                                                        curFollowBean.add(followBean);
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void onComplete() {

                                                            }
                                                        });
                                            }
                                        }
                                    }
                                });
                        // The returned object only feeds toList, which waits until every user has
                        // been looked up.
                        return new Object();
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Each collected user's stored row takes the decided relation, and rows
                        // deleted in the meantime are skipped. A block time is stamped only while
                        // it is still 0, so it records when the block was first seen rather than
                        // the latest check.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                                                          @Override
                                                          public void execute(Realm realm) {
                                                              for (FollowBean followBean : curFollowBean) {
                                                                  FollowBean realmFollowBean = realm.where(FollowBean.class).equalTo("pk", followBean.getPk()).findFirst();
                                                                  if (realmFollowBean != null) {
                                                                      realmFollowBean.setRelation(followBean.getRelation());
                                                                      if (RealmConstant.BLOCKRELATION.equals(followBean.getRelation())
                                                                              && realmFollowBean.getBlockTime() == 0) {
                                                                          realmFollowBean.setBlockTime(System.currentTimeMillis());
                                                                      }
                                                                  }
                                                              }
                                                          }
                                                      },
                                new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        if (isAdded()) {
                                            set1708();
                                        }
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        EventBus.getDefault().post(new HomeEvent(1302));
                                    }
                                });
                    }
                });
    }

    /**
     * Pro-only stage: takes the 30 most recent stored posts by taken_at, or all of them when there
     * are fewer. It counts how many of their liker lists each user appears in, stores that number
     * as the user's likes, and then continues to set1706.
     */
    private void getLikers() {
        RealmResults<FeedItemBean> realmResults = realm.where(FeedItemBean.class).findAllSorted("taken_at", Sort.DESCENDING);
        List<FeedItemBean> realmList = realm.copyFromRealm(realmResults);
        List<FeedItemBean> trueList;
        if (realmList.size() > 30) {
            trueList = realmList.subList(0, 30);
        } else {
            trueList = realmList;
        }
        // Keyed by FollowBean, so merging a user across posts relies on FollowBean's equals and
        // hashCode. A user who liked 3 of the 30 posts ends with the value 3.
        final HashMap<FollowBean, Integer> followMap = new HashMap<>();
        mDisposable = Observable.fromIterable(trueList)
                .subscribeOn(Schedulers.io())
                .map(new Function<FeedItemBean, Object>() {
                    @Override
                    public Object apply(FeedItemBean feedItemBean) throws Exception {
                        RetrofitWrapper.getInstance().create(InsApiService.class)
                                .getMediaLikers(feedItemBean.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .blockingSubscribe(new Observer<FollowerInfo>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(FollowerInfo followerInfo) {
                                        for (FollowerInfo.UsersBean item : followerInfo.getUsers()) {
                                            FollowBean followItem = new FollowBean();
                                            followItem.setPk(String.valueOf(item.getPk()));
                                            followItem.setUserName(item.getUsername());
                                            followItem.setFullName(item.getFull_name());
                                            followItem.setIsPrivate(item.isIs_private());
                                            followItem.setProfilePicUrl(item.getProfile_pic_url());
                                            if (followMap.containsKey(followItem)) {
                                                Integer followCount = followMap.get(followItem);
                                                if (followCount != null) {
                                                    followMap.put(followItem, followCount + 1);
                                                }

                                            } else {
                                                followMap.put(followItem, 1);
                                            }
                                        }
                                    }

                                    // A failed post is dropped without ending the stage, so the
                                    // counts cover only the posts whose likers loaded.
                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        return new Object();
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> objects) throws Exception {
                        // An empty map, whether from no likers or from every request failing,
                        // skips the write and goes straight to set1706.
                        if (followMap.size() == 0) {
                            set1706();
                        } else {
                            // Known users get their like count and then setCLTotal. Unknown likers
                            // are inserted as new rows with relation "19".
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                                              @Override
                                                              public void execute(Realm realm) {
                                                                  for (HashMap.Entry<FollowBean, Integer> entry : followMap.entrySet()) {
                                                                      FollowBean followItem = entry.getKey();
                                                                      int likeCount = entry.getValue();
                                                                      FollowBean onlyFollow = realm.where(FollowBean.class).equalTo("pk", followItem.getPk()).findFirst();
                                                                      if (onlyFollow != null) {
                                                                          onlyFollow.setLikes(likeCount);
                                                                          onlyFollow.setCLTotal();
                                                                      } else {
                                                                          followItem.setLikes(likeCount);
                                                                          followItem.setCLTotal();
                                                                          followItem.setRelation("19");
                                                                          realm.insert(followItem);
                                                                      }
                                                                  }
                                                              }
                                                          },
                                    new Realm.Transaction.OnSuccess() {
                                        @Override
                                        public void onSuccess() {
                                            if (isAdded()) {
                                                set1706();
                                            }
                                        }
                                    });
                        }
                    }
                });
    }


    /**
     * Recounts the five follow cards from the main-thread Realm after getFollowing and shows each
     * number. Each difference from the previous count is kept, and then the fresh count becomes
     * the new previous value. Example: gains going from 5 to 8 gives an up badge of 3, followerNum
     * 3 and curNewFollowerNum 8.
     */
    private void set1704() {
        setBasicTextColor();
        int follow = realm.where(FollowBean.class).
                equalTo("isGain", true).
                findAll().size();
        tvNewFollowersNum.setText(String.valueOf(follow));
        processNumShow(follow, curNewFollowerNum, tvNewFollowersPara, ivNewFollowersMask);
        followerNum = follow - curNewFollowerNum;
        curNewFollowerNum = follow;

        int lost = realm.where(FollowBean.class).
                equalTo("isLost", true).
                findAll().size();
        tvLostFollowersNum.setText(String.valueOf(lost));
        processNumShow(lost, newLostFollowersNum, tvLostFollowersPara, ivLostFollowersMask);
        lostFollowersNum = lost - newLostFollowersNum;
        newLostFollowersNum = lost;

        int friends = realm.where(FollowBean.class).
                equalTo("relation", RealmConstant.FRIENDSRELATION).
                findAll().size();
        tvFriendsNum.setText(String.valueOf(friends));
        // Friends, fans and unfollowers get no badge. Their differences go only to page_args and
        // the 1208 event, and they can be negative: fans going from 20 to 17 gives curFansNum -3.
        curFriendsCount = friends - this.friendsNum;
        this.friendsNum = friends;
        int fans = realm.where(FollowBean.class).
                equalTo("relation", RealmConstant.FANSRELATION).
                findAll().size();
        tvFansNum.setText(String.valueOf(fans));
        curFansNum = fans - fansNum;
        fansNum = fans;
        int unfollowers = realm.where(FollowBean.class).
                equalTo("relation", RealmConstant.UNFOLLOWERRELATION).
                findAll().size();
        tvUnfollowersNum.setText(String.valueOf(unfollowers));
        curUnfollowersCount = unfollowers - unFollowersNum;
        unFollowersNum = unfollowers;

        // The keys 1201 to 1205 match the page_type values that clickCV sends for the same cards.
        SparseIntArray follows = new SparseIntArray();
        follows.put(1201, followerNum);
        follows.put(1202, lostFollowersNum);
        follows.put(1203, curUnfollowersCount);
        follows.put(1204, curFansNum);
        follows.put(1205, curFriendsCount);
        EventBus.getDefault().post(new HomeEvent(1208, follows));
        // The follow stage is done: the spinner and percentage are hidden, the profile picture
        // cleared by initData is loaded again, and the reel-viewer stage starts.
        pbFollow.setVisibility(View.GONE);
        tvProgressPercent.setVisibility(View.GONE);
        Glide.with(mContext).load(profilePicUrl).into(civProfileMain);
        getRxReelMedia();
    }

    /**
     * Counts users whose stalkTime falls within the last 86,400,000 ms (24 * 60 * 60 * 1000, one
     * day). It badges the change against the previous count, which is held in the field stalkerNum,
     * then starts the block check.
     */
    private void set1705() {
        setStalkTextColor();
        int stalker = realm.where(FollowBean.class).
                greaterThanOrEqualTo("stalkTime", System.currentTimeMillis() - 24 * 60 * 60 * 1000).
                findAll().size();
        tvStalkerNum.setText(String.valueOf(stalker));
        processNumShow(stalker, stalkerNum, tvStalkerPara, ivStalkerMask);
        stalkerNum = stalker;
        EventBus.getDefault().post(new HomeEvent(1501));
        getBlockUser();
    }

    /**
     * Comment stage. It works like getLikers over the same 30 most recent posts, but it tallies
     * appearances in each post's comment user list and stores them as comments.
     */
    private void set1706() {
        RealmResults<FeedItemBean> realmResults = realm.where(FeedItemBean.class).findAllSorted("taken_at", Sort.DESCENDING);
        List<FeedItemBean> realmList = realm.copyFromRealm(realmResults);
        List<FeedItemBean> trueList;
        if (realmList.size() > 30) {
            trueList = realmList.subList(0, 30);
        } else {
            trueList = realmList;
        }
        final HashMap<FollowBean, Integer> followMap = new HashMap<>();
        mDisposable = Observable.fromIterable(trueList)
                .subscribeOn(Schedulers.io())
                .map(new Function<FeedItemBean, Object>() {
                    @Override
                    public Object apply(FeedItemBean feedItemBean) throws Exception {
                        RetrofitWrapper.getInstance().create(InsApiService.class)
                                .getMediaComments(feedItemBean.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .blockingSubscribe(new Observer<FollowerInfo>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(FollowerInfo followerInfo) {
                                        // Unlike getLikers, an answer without a user list is
                                        // skipped here instead of being iterated.
                                        if (followerInfo.getUsers() != null) {
                                            for (FollowerInfo.UsersBean item : followerInfo.getUsers()) {
                                                FollowBean followItem = new FollowBean();
                                                followItem.setPk(String.valueOf(item.getPk()));
                                                followItem.setUserName(item.getUsername());
                                                followItem.setFullName(item.getFull_name());
                                                followItem.setIsPrivate(item.isIs_private());
                                                followItem.setProfilePicUrl(item.getProfile_pic_url());
                                                if (followMap.containsKey(followItem)) {
                                                    Integer followCount = followMap.get(followItem);
                                                    if (followCount != null) {
                                                        followMap.put(followItem, followCount + 1);
                                                    }

                                                } else {
                                                    followMap.put(followItem, 1);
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
                        return new Object();
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> objects) throws Exception {
                        // With no commenters at all, the write is skipped and the refresh ends
                        // through set1707.
                        if (followMap.size() == 0) {
                            set1707();
                        } else {
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                                              @Override
                                                              public void execute(Realm realm) {
                                                                  for (HashMap.Entry<FollowBean, Integer> entry : followMap.entrySet()) {
                                                                      FollowBean followItem = entry.getKey();
                                                                      int commentCount = entry.getValue();

                                                                      FollowBean onlyFollow = realm.where(FollowBean.class).equalTo("pk", followItem.getPk()).findFirst();
                                                                      if (onlyFollow != null) {
                                                                          onlyFollow.setComments(commentCount);
                                                                          onlyFollow.setCLTotal();
                                                                      } else {
                                                                          followItem.setComments(commentCount);
                                                                          followItem.setCLTotal();
                                                                          followItem.setRelation("19");
                                                                          realm.insert(followItem);
                                                                      }
                                                                  }
                                                              }
                                                          },
                                    new Realm.Transaction.OnSuccess() {
                                        @Override
                                        public void onSuccess() {
                                            if (isAdded()) {
                                                set1707();
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Shows the exception dialog once when isDataOk was set by an early end, and always posts 1302
     * afterwards. If the fragment is detached, the flag stays set until a later pass reaches here
     * while attached.
     */
    private void set1707() {
        if (isDataOk) {
            if (isAdded()) {
                isDataOk = false;
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle(mContext.getResources().getString(R.string.dialog_exception_title))
                        .setMessage(mContext.getResources().getString(R.string.dialog_exception_msg))
                        .setPositiveButton(mContext.getResources().getString(R.string.text_confirm), null)
                        .create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }

        EventBus.getDefault().post(new HomeEvent(1302));
    }

    /**
     * Ends the block stage by recounting blocked users and badging against blockNum, even for free
     * users whose number is hidden. It then sets blockerFinished and posts 1101. Only pro users go
     * on to the likers stage; free users end the refresh here with 1302.
     */
    private void set1708() {
        setBlockTextColor();
        int blockedNum = realm.where(FollowBean.class).
                equalTo("relation", RealmConstant.BLOCKRELATION).
                findAll().size();
        if (HomeActivity.isPro) {
            tvBlockerNum.setText(String.valueOf(blockedNum));
        } else if (isAdded()) {
            tvBlockerNum.setText(getResources().getString(R.string.trends_number_null));
        }
        processNumShow(blockedNum, this.blockNum, tvBlockerPara, ivBlockerMask);
        blockNum = blockedNum;
        EventBus.getDefault().post(new HomeEvent(1101));
        blockerFinished = true;
        if (HomeActivity.isPro) {
            getLikers();
        } else {
            EventBus.getDefault().post(new HomeEvent(1302));
        }
    }

    /**
     * End of the refresh after an empty or failed follower or following result. It stops the
     * follow spinner, restores the profile picture, flags the exception dialog and ends through
     * set1707, which shows it. Nothing later in the chain runs.
     */
    private void set1714() {
        isDataOk = true;
        setBasicTextColor();
        pbFollow.setVisibility(View.GONE);
        tvProgressPercent.setVisibility(View.GONE);
        Glide.with(mContext).load(profilePicUrl).into(civProfileMain);
        set1707();
    }

    /**
     * Shows the change between a fresh count and a previous one. Growth shows the difference with
     * the up colour and icon, a drop shows its absolute value with the down colour and icon, and
     * an equal count hides both. A previous value of 0 or less leaves them untouched, so a card
     * never badges against an empty baseline. Example: 10 to 12 shows 2 up, 10 to 7 shows 3 down.
     */
    public final void processNumShow(int realmNum, int curNum, TextView tvNum, ImageView ivMask) {
        if (curNum > 0) {
            if (isAdded()) {
                int result = realmNum - curNum;
                if (result > 0) {
                    tvNum.setVisibility(View.VISIBLE);
                    ivMask.setVisibility(View.VISIBLE);
                    tvNum.setText(String.valueOf(result));
                    tvNum.setTextColor(getResources().getColor(R.color.colorNumUp));
                    ivMask.setImageDrawable(getResources().getDrawable(R.drawable.ic_num_up));
                } else if (result < 0) {
                    tvNum.setVisibility(View.VISIBLE);
                    ivMask.setVisibility(View.VISIBLE);
                    tvNum.setText(String.valueOf(Math.abs(result)));
                    tvNum.setTextColor(getResources().getColor(R.color.colorNumDown));
                    ivMask.setImageDrawable(getResources().getDrawable(R.drawable.ic_num_down));
                } else {
                    tvNum.setVisibility(View.GONE);
                    ivMask.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Returns the items of list1 that list2 does not contain by equals, in list1's order. Each
     * contains call is a linear scan, so the cost grows with the product of the two sizes.
     */
    public List<FollowBean> noContainList(List<FollowBean> list1, List<FollowBean> list2) {
        List<FollowBean> filterList = new ArrayList<>();
        for (FollowBean item : list1) {
            if (!list2.contains(item)) {
                filterList.add(item);
            }
        }
        return filterList;
    }

    /**
     * The same filter for FeedItemBean. getFeedInfo uses it to find stored posts that are absent
     * from the fresh feed.
     */
    public List<FeedItemBean> noFeedContainList(List<FeedItemBean> list1, List<FeedItemBean> list2) {
        List<FeedItemBean> filterList = new ArrayList<>();
        for (FeedItemBean item : list1) {
            if (!list2.contains(item)) {
                filterList.add(item);
            }
        }
        return filterList;
    }

    /**
     * Takes raw lists and returns the items of list1 that list2 contains, cast to FollowBean, so
     * list1 must hold FollowBeans or the cast throws. In getFollowing the result holds the
     * following-side objects.
     */
    public final List<FollowBean> containList(List list1, List list2) {
        List<FollowBean> containList = new ArrayList<>();
        for (Object item : list1) {
            if (list2.contains(item)) {
                containList.add((FollowBean) item);
            }
        }
        return containList;
    }


    /**
     * Puts the five follow cards back into their loaded look. Their shared spinner, pbFollow, is
     * hidden by the callers instead.
     */
    private void setBasicTextColor() {
        if (isAdded()) {
            tvNewFollowersNum.setTextColor(getResources().getColor(R.color.colorTextLight));
            tvNewFollowersTitle.setTextColor(getResources().getColor(R.color.textWhite));
            tvLostFollowersNum.setTextColor(getResources().getColor(R.color.colorTextLight));
            tvLostFollowersTitle.setTextColor(getResources().getColor(R.color.textWhite));
            tvFriendsNum.setTextColor(getResources().getColor(R.color.colorTextLight));
            tvFriendsTitle.setTextColor(getResources().getColor(R.color.textWhite));
            tvFansNum.setTextColor(getResources().getColor(R.color.colorTextLight));
            tvFansTitle.setTextColor(getResources().getColor(R.color.textWhite));
            tvUnfollowersNum.setTextColor(getResources().getColor(R.color.colorTextLight));
            tvUnfollowersTitle.setTextColor(getResources().getColor(R.color.textWhite));
        }

    }

    /**
     * Returns the stalker card to its loaded look and hides its own spinner.
     */
    public final void setStalkTextColor() {
        if (isAdded()) {
            tvStalkerNum.setTextColor(getResources().getColor(R.color.colorTextLight));
            tvStalkerTitle.setTextColor(getResources().getColor(R.color.textWhite));
            pbStalker.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the blocker card to its loaded look and hides its own spinner.
     */
    private void setBlockTextColor() {
        if (isAdded()) {
            tvBlockerNum.setTextColor(getResources().getColor(R.color.colorTextLight));
            tvBlockerTitle.setTextColor(getResources().getColor(R.color.textWhite));
            pbBlocker.setVisibility(View.GONE);
        }
    }


    /**
     * Counts card taps and shows the interstitial only on the 2nd, 4th and 6th tap, and only if an
     * ad has been handed over and reports loaded. Every other tap, including the 7th and later,
     * shows nothing.
     */
    public void showAD() {
        KLog.d("showad");
        showAdCount++;
        if (showAdCount == 2 || showAdCount == 4 || showAdCount == 6) {
            if (mInterstitialAd != null) {
                if (mInterstitialAd.isLoaded()) {
                    KLog.d("AdShowshowad");
                    mInterstitialAd.show();
                }
            }
        }

    }

    public void loadAdmob() {
        String VERSION_UNITID_BUT_FREE_CN = "YOUR_ADMOB_UNIT_ID_1";
        String VERSION_UNITID_BUT_FREE_IN = "YOUR_ADMOB_UNIT_ID_2";
        String VERSION_UNITID_BUT_FREE_JP = "YOUR_ADMOB_UNIT_ID_3";
        // Passes this fragment as the AdmobListener, whose onLoaded keeps the ad that showAD later
        // displays.
        new UnitAdmob(VERSION_UNITID_BUT_FREE_CN, VERSION_UNITID_BUT_FREE_IN, VERSION_UNITID_BUT_FREE_JP, this, mContext);
    }

    @Override
    public void onLoaded(InterstitialAd mInterstitialAd) {
        this.mInterstitialAd = mInterstitialAd;
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                if (showAdCount < 4) {
                    loadAdmob();
                }
            }
        });
    }
}
