/*
 * Declares the Retrofit endpoints of the remote account API, each returning an RxJava Observable
 * built from the converted response body. Every call carries a "Domain-Name" header of ins_app or
 * ins_web, a key naming which host the request belongs to. Read calls put account or media ids in
 * the path, and their paging variants add a max_id query cursor. Write calls (follow, unfollow,
 * relation lookup) post form-encoded fields.
 */
package com.pellalor.analy.data.source.http.service;

import com.pellalor.analy.bean.netBean.FeedInfo;
import com.pellalor.analy.bean.netBean.FollowerInfo;
import com.pellalor.analy.bean.netBean.InsUserInfoAccount;
import com.pellalor.analy.bean.netBean.Relation;
import com.pellalor.analy.bean.netBean.UserAction;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InsApiService {

    /**
     * The leading "/" makes Retrofit resolve this path from the host root, while entries written
     * without it, such as getUserFeed, resolve relative to the base URL's path.
     */
    @GET("/api/v1/accounts/current_user/")
    @Headers({"Domain-Name: ins_app"})
    Observable<InsUserInfoAccount> doInstagramOfficiallyLogin();

    @GET("/api/v1/users/{accountID}/info/")
    @Headers({"Domain-Name: ins_app"})
    Observable<InsUserInfoAccount> getUserInfo(@Path("accountID") String accountID);

    /**
     * The body type is String rather than a bean, and the call goes to the ins_web host while
     * every other call goes to ins_app.
     */
    @GET("/accounts/login/")
    @Headers({"Domain-Name: ins_web"})
    Observable<String> doInstagramWebLogin();

    @GET("api/v1/feed/user/{userID}/")
    @Headers({"Domain-Name: ins_app"})
    Observable<FeedInfo> getUserFeed(@Path("userID") String userID);


    /**
     * Returns only the first page; getNextFollowings uses the same path plus the max_id cursor to
     * fetch each later page.
     */
    @GET("api/v1/friendships/{userID}/following/")
    @Headers({"Domain-Name: ins_app"})
    Observable<FollowerInfo> getFollowings(@Path("userID") String userID);

    /*
    * @param userID ID of the account to get list of following for.
    * @param max_id
    */
    @GET("api/v1/friendships/{userID}/following/")
    @Headers({"Domain-Name: ins_app"})
    Observable<FollowerInfo> getNextFollowings(@Path("userID") String userID, @Query("max_id") String max_id);


    @GET("api/v1/friendships/{userID}/followers/")
    @Headers({"Domain-Name: ins_app"})
    Observable<FollowerInfo> getFollowers(@Path("userID") String accountId);

    /**
     * Same path as getFollowers; nextMaxID is sent as max_id to continue from the previous page.
     */
    @GET("api/v1/friendships/{userID}/followers/")
    @Headers({"Domain-Name: ins_app"})
    Observable<FollowerInfo> getNextFollowers(@Path("userID") String userID, @Query("max_id") String nextMaxID);

    @GET("api/v1/feed/user/{userID}/reel_media")
    @Headers({"Domain-Name: ins_app"})
    Observable<FeedInfo> getUserFeedReelMedia(@Path("userID") String accountId);

    /**
     * This path has no trailing slash, unlike most entries, and Retrofit sends it exactly as
     * written.
     */
    @GET("api/v1/media/{pk}/list_reel_media_viewer")//这个pk值是story里面的{}表示变化值
    @Headers({"Domain-Name: ins_app"})
    Observable<FollowerInfo> getListReelMediaViewer(@Path("pk") String mediaPk);

    @GET("api/v1/friendships/show/{accountID}/")
    @Headers({"Domain-Name: ins_app"})
    Observable<FeedInfo> getFriendShow(@Path("accountID") String accountID);

    /**
     * The media id fills the {id} segment; Retrofit URL-encodes path values by default.
     */
    @GET("api/v1/media/{id}/likers/")
    @Headers({"Domain-Name: ins_app"})
    Observable<FollowerInfo> getMediaLikers(@Path("id") String mid);


    @GET("api/v1/media/{id}/comments/")
    @Headers({"Domain-Name: ins_app"})
    Observable<FollowerInfo> getMediaComments(@Path("id") String mid);

    //关注别人
    @FormUrlEncoded
    @POST("api/v1/friendships/create/{userID}/")
    @Headers({
            "Domain-Name: ins_app",
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8"
    })
    Observable<UserAction> followUser(@Path("userID") String userId,
                                          @Field("ig_sig_key_version") String signedKey,
                                          @Field("signed_body") String signedBody);
    //取消关注别人
    @FormUrlEncoded
    @POST("api/v1/friendships/destroy/{userID}/")
    @Headers({
            "Domain-Name: ins_app",
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8"
    })
    Observable<UserAction> unfollowUser(@Path("userID") String userId,
                                            @Field("ig_sig_key_version") String signedKey,
                                            @Field("signed_body") String signedBody);

    @FormUrlEncoded
    @Headers({
            "Domain-Name: ins_app",
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
    })
    @POST("api/v1/friendships/show_many/")
    Observable<Relation> getRelations(@Field("_uuid") String uuid,
                                          @Field("_csrftoken") String csrfToken,
                                          @Field("user_ids") String user_ids);

}
