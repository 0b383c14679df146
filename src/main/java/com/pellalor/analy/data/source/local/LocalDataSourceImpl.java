/*
 * Realm-backed LocalDataSource kept as a single shared instance. Several account accessors are
 * empty bodies or return null or "". The main work is keeping FollowBean rows tagged with relation
 * codes: processFriendAndFans retags stored rows against the latest follower and following lists,
 * and marks followers as lost or gained. The other set methods update rows found by pk, or insert
 * unknown accounts with relation "19". The async transactions run off the calling thread and call
 * onSuccess after commit. List comparisons go through noContainList and containList, which rely on
 * the beans' equals.
 */
package com.pellalor.analy.data.source.local;

import com.pellalor.analy.bean.UserBaseInfo;
import com.pellalor.analy.bean.realmBean.FeedItemBean;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.bean.realmBean.InsUserInfo;
import com.pellalor.analy.constant.RealmConstant;
import com.pellalor.analy.data.source.LocalDataSource;
import com.pellalor.analy.utils.realm.RealmController;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Not synchronized; the next getInstance after this call creates a new instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public List<UserBaseInfo> getAccount() {
        return null;
    }

    @Override
    public void setUserName(String username) {


    }

    @Override
    public void setIsPro(boolean isPro) {

    }

    @Override
    public void setLikeAndComments(int likes, int comments) {

    }

    @Override
    public String getDsUserId() {
        return "";
    }

    @Override
    public void setAccount(final List<UserBaseInfo> accountList) {

    }

    @Override
    public String getSessionid() {
        return "";
    }


    /**
     * Chooses the RealmController overload from the runtime type of value, unboxing Boolean,
     * String and Long. Any other type, including null or an Integer, returns 0 without a query: 5L
     * is counted, but 5 autoboxes to Integer and yields 0.
     */
    @Override
    public int getNeedCount(Class clazz, String key, Object value) {

        if(value instanceof Boolean){
            return RealmController.getRealmDataCount(clazz,key, (boolean) value);

        }else if (value instanceof String){
            return RealmController.getRealmDataCount(clazz,key, (String) value);

        }else if (value instanceof Long){
            return RealmController.getRealmDataCount(clazz,key, (long) value);

        }
        return 0;
    }

    @Override
    public void setFollowerIsRequested() {
        // executeTransaction runs and commits on the calling thread, so the isRequested flags are
        // already cleared when this method returns.
        RealmController.getSaveRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<FollowBean> results = realm.where(FollowBean.class).equalTo("isRequested", true).findAll();
                // The isEmpty check only skips an empty loop; the result is the same without it.
                if (!results.isEmpty()) {
                    for (FollowBean followBean : results) {
                        followBean.setIsRequested(false);
                    }
                }
            }
        });
    }

    @Override
    public void insertInsUserInfo(final InsUserInfo insUserInfo) {
         // insertOrUpdate replaces a stored row with the same primary key or adds a new one,
         // synchronously on the calling thread.
         RealmController.getSaveRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(insUserInfo);
            }
        });
    }


    @Override
    public void insertAllCommentsAndLike(final int like_count, final int comment_count, final List<FeedItemBean> feedItems, Realm.Transaction.OnSuccess onSuccess) {
        // Runs on a Realm background thread; onSuccess is invoked after the commit. The like and
        // comment totals go onto the first stored InsUserInfo row, and are discarded if no such
        // row exists.
        RealmController.getSaveRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                InsUserInfo insUserInfo = realm.where(InsUserInfo.class).findFirst();
                if (insUserInfo != null) {
                    insUserInfo.setLikeCount(like_count);
                    insUserInfo.setCommentCount(comment_count);
                }
                RealmResults<FeedItemBean> results = realm.where(FeedItemBean.class).findAll();
                // noContainList is untyped, so the result really holds FeedItemBean rows and the
                // double cast only changes the static type. Stored items not present in feedItems
                // are deleted before the new ones are inserted.
                List<FeedItemBean> summaryList = (List<FeedItemBean>) (List) noContainList(results, feedItems);
                // Matching feedItems against stored rows depends on how FeedItemBean defines
                // equals, since noContainList uses List.contains.
                for (FeedItemBean originSummary : summaryList) {
                    originSummary.deleteFromRealm();
                }
                for (FeedItemBean feedItemBean : feedItems) {
                    // total is comments plus likes, set before insert: 3 comments and 10 likes
                    // store 13.
                    feedItemBean.setTotal(feedItemBean.getComment_count() + feedItemBean.getLike_count());
                    realm.insert(feedItemBean);
                }
            }
        }, onSuccess);
    }

    @Override
    public Object findObject(Class clazz) {
        // Runs on the Realm returned by getSaveRealm on the calling thread, and returns null when
        // the class has no rows.
        return RealmController.getSaveRealm().where(clazz).findFirst();
    }

    @Override
    public void processFriendAndFans(final List<FollowBean> insFanBeans, final List<FollowBean> insFriendsBeans, Realm.Transaction.OnSuccess onSuccess) {
        // The comments give the relation codes: "10" mutual, "11" followed but not following back,
        // "12" follower only, "13" neither. The input lists are captured by reference and read
        // later on a background thread. Stored rows are found by pk, while list membership uses
        // equals. Worked case: stored followers A and B; now fans B and C, following B and D.
        RealmController.getSaveRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //从数据库读取已保存了的关注关系
                //只区分 10,12
                List<FollowBean> unfollowers = realm.copyFromRealm(realm.where(FollowBean.class).beginGroup().equalTo("relation", RealmConstant.FRIENDSRELATION).or().equalTo("relation", RealmConstant.FANSRELATION).endGroup().findAll());
                // 取数据库取消关注,已丢失的人记录,上一次关注,这一次未关注
                List<FollowBean> losesRelations = noContainList(unfollowers, insFanBeans);
                // unfollowers is a detached copy of the rows stored as 10 or 12, meaning the
                // previous followers. Those missing from the current fans are flagged lost, with
                // the time in millis stored as a String. In the example, A is lost.
                for (int j = 0; j < losesRelations.size(); j++) {
                    FollowBean fans = realm.where(FollowBean.class).equalTo("pk", losesRelations.get(j).getPk()).findFirst();
                    if (fans != null) {
                        fans.setIsLost(true);
                        fans.setLostTime(String.valueOf(System.currentTimeMillis()));
                    }
                }
                // 既在关注列表又在粉丝列表中的为互关,设为10
                List<FollowBean> friends = containList(insFriendsBeans, insFanBeans);
                // Mutual accounts are the followings also in the fan list: B in the example. A new
                // row is inserted with code 10; an existing row is retagged only when its code
                // differs, so friendTime keeps the moment the account first became mutual.
                for (int j = 0; j < friends.size(); j++) {
                    FollowBean fans = realm.where(FollowBean.class).equalTo("pk", friends.get(j).getPk()).findFirst();
                    if (fans == null) {
                        friends.get(j).setRelation(RealmConstant.FRIENDSRELATION);
                        friends.get(j).setFriendTime(System.currentTimeMillis());
                        realm.insert(friends.get(j));
                    } else {
                        if (!RealmConstant.FRIENDSRELATION.equals(fans.getRelation())) {
                            fans.setRelation(RealmConstant.FRIENDSRELATION);
                            fans.setFriendTime(System.currentTimeMillis());
                        }
                    }
                }
                // 关注了但非互关的设为11
                List<FollowBean> unfriends = noContainList(insFriendsBeans, friends);
                // friends is a subset of insFriendsBeans, so this leaves the accounts followed that
                // do not follow back.
                for (int i = 0; i < unfriends.size(); i++) {
                    // friends was taken from insFriendsBeans, so this leaves the followings
                    // outside the fan list. In the example, D becomes 11 and gets unfollowTime.
                    FollowBean fans = realm.where(FollowBean.class).equalTo("pk", unfriends.get(i).getPk()).findFirst();
                    if (fans == null) {
                        unfriends.get(i).setRelation(RealmConstant.UNFOLLOWERRELATION);
                        unfriends.get(i).setUnfollowTime(System.currentTimeMillis());
                        realm.insert(unfriends.get(i));
                    } else {
                        if (!RealmConstant.UNFOLLOWERRELATION.equals(fans.getRelation())) {
                            fans.setRelation(RealmConstant.UNFOLLOWERRELATION);
                            fans.setUnfollowTime(System.currentTimeMillis());
                        }
                    }
                }
                // 粉丝中非互关的设为12
                List<FollowBean> newFollowers = noContainList(insFanBeans, friends);
                // Fans who are not mutual become 12 (C in the example). The time is stored in
                // friendTime here as well.
                for (int i = 0; i < newFollowers.size(); i++) {
                    FollowBean fans = realm.where(FollowBean.class).equalTo("pk", newFollowers.get(i).getPk()).findFirst();
                    if (fans == null) {
                        newFollowers.get(i).setRelation(RealmConstant.FANSRELATION);
                        newFollowers.get(i).setFriendTime(System.currentTimeMillis());
                        realm.insert(newFollowers.get(i));
                    } else {
                        if (!RealmConstant.FANSRELATION.equals(fans.getRelation())) {
                            fans.setRelation(RealmConstant.FANSRELATION);
                            fans.setFriendTime(System.currentTimeMillis());
                        }
                    }
                }
                //===========================================================添加粉丝===================================================================
                //多出来的现在的粉丝
                List<FollowBean> gainFollowBeans = noContainList(insFanBeans, unfollowers);
                // gainFollowBeans are current fans that were not previous followers (C in the
                // example). The whole step is skipped when nothing was stored as 10 or 12, so the
                // first run marks no one as gained. C's row was inserted earlier in this
                // transaction, so the pk lookup finds it.
                if (unfollowers.size() > 0) {
                    for (int i = 0; i < gainFollowBeans.size(); i++) {
                        FollowBean fans = realm.where(FollowBean.class).equalTo("pk", gainFollowBeans.get(i).getPk()).findFirst();
                        if (fans != null) {
                            fans.setIsGain(true);
                            fans.setGainTime(String.valueOf(System.currentTimeMillis()));
                            // 每次新增后 将之前丢失的主动清空
                            fans.setIsLost(false);
                            // A returning follower who was lost before has that flag cleared, so
                            // it shows as gained and not lost.
                            fans.setLostTime(null);
                        }
                    }
                }
                //=========================================================添加粉丝===================================================================
                //最后一步，既不在粉丝列表也不在关注列表中的设为13
                insFanBeans.addAll(insFriendsBeans);//合并关注列表到粉丝列表里
                // The line above extends the caller's insFanBeans in place with insFriendsBeans.
                // This step must stay last because the earlier steps treat that list as followers
                // only. Rows outside "10", "11" and "12", such as "14" or "19", are left alone.
                RealmResults<FollowBean> realmUnfollows = realm.where(FollowBean.class).in("relation", new String[]{RealmConstant.FRIENDSRELATION, RealmConstant.UNFOLLOWERRELATION, RealmConstant.FANSRELATION}).findAll();
                // Stored 10, 11 or 12 rows that match neither list become "13". In the example, A
                // is in neither list and ends as 13, keeping its lost flag.
                List<FollowBean> fansAndURemove = noContainList(realmUnfollows, insFanBeans);
                for (int i = 0; i < fansAndURemove.size(); i++) {
                    FollowBean fans = realm.where(FollowBean.class).equalTo("pk", fansAndURemove.get(i).getPk()).findFirst();
                    if (fans != null) {
                        fans.setRelation("13");
                    }
                }
            }
        }, onSuccess);
    }

    @Override
    public void setStalker(final List<FollowBean> viewers, Realm.Transaction.OnSuccess onSuccess) {
        // Viewers already stored keep their relation and only get a new stalkTime. Unknown viewers
        // are inserted with relation "19".
        RealmController.getSaveRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (FollowBean fans : viewers) {
                    FollowBean realmFan = realm.where(FollowBean.class).equalTo("pk", fans.getPk()).findFirst();
                    if (realmFan != null) {
                        realmFan.setStalkTime(System.currentTimeMillis());
                    } else {
                        fans.setRelation("19");
                        fans.setStalkTime(System.currentTimeMillis());
                        realm.insertOrUpdate(fans);
                    }
                }
            }
        }, onSuccess);
    }

    // 获取关系为13和14的Beans
    @Override
    public List<FollowBean> getBlockAndOther() {
        // The comment above names these as codes 13 and 14; BLOCKRELATION supplies the second.
        String[] dbRe = new String[]{"13", RealmConstant.BLOCKRELATION};
        return RealmController.findAllByArr(FollowBean.class, "relation", dbRe);
    }

    @Override
    public void setBlockData(final List<FollowBean> blockAll, Realm.Transaction.OnSuccess onSuccess) {
        // Each input bean's relation is copied onto the stored row with the same pk, and beans
        // with no stored row are ignored. blockTime is set only while it is still 0, so it records
        // the first time a row was marked blocked. It is not cleared when the relation later
        // changes.
        RealmController.getSaveRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (FollowBean followBean : blockAll) {
                    FollowBean dbBean = realm.where(FollowBean.class).equalTo("pk", followBean.getPk()).findFirst();
                    if (dbBean != null) {
                        dbBean.setRelation(followBean.getRelation());
                        if (RealmConstant.BLOCKRELATION.equals(followBean.getRelation())) {
                            if (dbBean.getBlockTime() == 0) {
                                dbBean.setBlockTime(System.currentTimeMillis());
                            }
                        }
                    }
                }
            }
        },onSuccess);

    }

    @Override
    public void setRelative19Likes(final HashMap<FollowBean, Integer> taskMap, Realm.Transaction.OnSuccess onSuccess) {
        // The HashMap keys are FollowBean objects, so beans that are equal by equals and hashCode
        // collapse into one entry. setCLTotal is called after the likes count changes. Unknown
        // accounts are inserted with relation "19".
        RealmController.getSaveRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Map.Entry<FollowBean, Integer> followBeanIntegerEntry : taskMap.entrySet()) {
                    FollowBean followBean = followBeanIntegerEntry.getKey();
                    int value = followBeanIntegerEntry.getValue();
                    FollowBean dbFan = realm.where(FollowBean.class).equalTo("pk", followBean.getPk()).findFirst();
                    if (dbFan != null) {
                        dbFan.setLikes(value);
                        dbFan.setCLTotal();
                    } else {
                        followBean.setLikes(value);
                        followBean.setCLTotal();
                        followBean.setRelation("19");
                        realm.insertOrUpdate(followBean);
                    }
                }
            }
        },onSuccess);
    }

    @Override
    public void setRelative19Comments(final HashMap<FollowBean, Integer> taskMap, Realm.Transaction.OnSuccess onSuccess) {

        // The comment count is written, not the likes; rows still go through setCLTotal, and
        // unknown accounts are stored as "19".
        RealmController.getSaveRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Same flow as setRelative19Likes, with the map value stored as comments.
                for (Map.Entry<FollowBean, Integer> followBeanIntegerEntry : taskMap.entrySet()) {
                    FollowBean followBean = followBeanIntegerEntry.getKey();
                    int value = followBeanIntegerEntry.getValue();
                    FollowBean dbFan = realm.where(FollowBean.class).equalTo("pk", followBean.getPk()).findFirst();
                    if (dbFan != null) {
                        dbFan.setComments(value);
                        dbFan.setCLTotal();
                    } else {
                        followBean.setComments(value);
                        followBean.setCLTotal();
                        followBean.setRelation("19");
                        realm.insertOrUpdate(followBean);
                    }
                }
            }
        },onSuccess);
    }


    //list1 与 list2的差集 取出2没有的 1有的list
    public List<FollowBean> noContainList(List list1, List list2) {
        // Raw types let callers pass RealmResults or FeedItemBean lists, so the elements returned
        // are whatever list1 holds, despite the FollowBean return type. The result keeps list1's
        // order and duplicates, and is empty when list1 is empty. Each check is a List.contains
        // call using equals.
        List list = new ArrayList<>();
        for (Object item : list1) {
            if (!list2.contains(item)) {
                list.add(item);
            }
        }
        return list;
    }
    //list1 与 list2的交集
    public final List<FollowBean> containList(List list1, List list2) {
        // Elements come from list1, not list2, so processFriendAndFans' friends list holds the
        // beans from the following list. Order and duplicates follow list1.
        List containList = new ArrayList<>();
        for (Object followBean : list1) {
            if (list2.contains(followBean)) {
                containList.add(followBean);
            }
        }
        return containList;
    }
}
