/*
 * Declares the Retrofit endpoints for the app's remote account, friendship, feed and media
 * requests. Each one returns an RxJava Observable, so no request is sent until a caller
 * subscribes, and the caller chooses the threads. Every method sends a Domain-Name header: the web
 * login page uses ins_web and every other call uses ins_app. Read calls are GETs with ids placed
 * into the path, while follow, unfollow and relation lookups POST form-encoded fields. The
 * follower and following lists each come as a pair of methods, where the second sends the same
 * request plus a max_id query.
 */
package com.pellalor.analy.net.api;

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
     * Returns the login page as a raw String instead of a parsed bean, and is the only call marked
     * ins_web; the leading slash makes Retrofit resolve the path from the host root rather than
     * relative to the base URL's path.
     */
    @Headers("Domain-Name: ins_web")
    @GET("/accounts/login/")
    Observable<String> doInstagramWebLogin();

    /**
     * Parses the current signed-in account into InsUserInfoAccount, the same type getUserInfo
     * returns for any account id.
     */
    @Headers("Domain-Name: ins_app")
    @GET("/api/v1/accounts/current_user/")
    Observable<InsUserInfoAccount> doInstagramOfficiallyLogin();


    /**
     * Get info.
     *
     * @param account_id Account id.
     *
     * @return Observable<实体类 />
     */
    @Headers("Domain-Name: ins_app")
    @GET("/api/v1/users/{account_id}/info/")
    Observable<InsUserInfoAccount> getUserInfo(@Path("account_id")String account_id);

    /**
     * Get followers.
     *
     * @param userID Account ID.
     *
     * @return Observable<实体类 />
     */
    @Headers("Domain-Name: ins_app")
    @GET("api/v1/friendships/{userID}/followers/")
    Observable<FollowerInfo> getFollowers(@Path("userID") String userID);

    /**
     * Get next page of followers.
     *
     * @param userID Account id.
     * @param max_id Max id.
     *
     * @return Observable<实体类 />
     */
    @Headers("Domain-Name: ins_app")
    @GET("api/v1/friendships/{userID}/followers/")
    Observable<FollowerInfo> getNextFollowers(@Path("userID") String userID,
                                              @Query("max_id") String max_id);

    /**
     * Get following.
     *
     * @param userID  Account id.
     *
     * @return Observable<实体类 />
     */
    @Headers("Domain-Name: ins_app")
    @GET("api/v1/friendships/{userID}/following/")
    Observable<FollowerInfo> getFollowings(@Path("userID") String userID);

    /**
     * Get next page of followings.
     *
     * @param userID Account id.
     * @param max_id        Max id.
     *
     * @return Observable<实体类 />
     */
    @Headers("Domain-Name: ins_app")
    @GET("api/v1/friendships/{userID}/following/")
    Observable<FollowerInfo> getNextFollowings(@Path("userID") String userID,
                                               @Query("max_id") String max_id);

    /**
     * Get user feed.
     *
     * @param accountID Account id.
     *
     * @return Observable<实体类 />
     */
    @Headers("Domain-Name: ins_app")
    @GET("api/v1/feed/user/{userID}/")
    Observable<FeedInfo> getUserFeed(@Path("userID") String accountID);

    /**
     * Same path prefix as getUserFeed with a reel_media suffix and no trailing slash; the response
     * is also parsed into FeedInfo.
     */
    @Headers("Domain-Name: ins_app")
    @GET("api/v1/feed/user/{userID}/reel_media")
    Observable<FeedInfo> getUserFeedReelMedia(@Path("userID") String userID);

    /**
     * Comments on a media id are parsed into FollowerInfo, the same type used for follower and
     * following lists.
     */
    @Headers("Domain-Name: ins_app")
    @GET("api/v1/media/{id}/comments/")
    Observable<FollowerInfo> getMediaComments(@Path("id") String id);

    /**
     * Likers of a media id, also parsed into FollowerInfo.
     */
    @Headers("Domain-Name: ins_app")
    @GET("api/v1/media/{id}/likers/")
    Observable<FollowerInfo> getMediaLikers(@Path("id") String id);

    /**
     * Relationship with one account, parsed into FeedInfo; the Relation type is used only by
     * getRelations.
     */
    @Headers("Domain-Name: ins_app")
    @GET("api/v1/friendships/show/{accountID}/")
    Observable<FeedInfo> getFriendShow(@Path("accountID") String accountID);

    @FormUrlEncoded
    @POST("api/v1/friendships/create/{userID}/")
    @Headers({"Domain-Name: ins_app", "Content-Type: application/x-www-form-urlencoded; charset=UTF-8"})
    Observable<UserAction> followUser(@Path("userID") String userID,
                                      @Field("ig_sig_key_version") String igSigKeyVersion,
                                      @Field("signed_body") String signedText);

    /**
     * Viewers of one reel item, identified by pk in the path, parsed into FollowerInfo.
     */
    @Headers("Domain-Name: ins_app")
    @GET("api/v1/media/{pk}/list_reel_media_viewer")
    Observable<FollowerInfo> getListReelMediaViewer(@Path("pk") String pk);

    /**
     * Looks up relationships for several users in one request; user_ids is a single String, so the
     * caller must already have joined the ids into one value.
     */
    @FormUrlEncoded
    @POST("api/v1/friendships/show_many/")
    @Headers({"Domain-Name: ins_app", "Content-Type: application/x-www-form-urlencoded; charset=UTF-8"})
    Observable<Relation> getRelations(@Field("_uuid") String uuid,
                                      @Field("_csrftoken") String csrfToken,
                                      @Field("user_ids") String userIDs);

    /**
     * Mirrors followUser on the destroy path, with the same form fields and UserAction result.
     */
    @FormUrlEncoded
    @POST("api/v1/friendships/destroy/{userID}/")
    @Headers({"Domain-Name: ins_app", "Content-Type: application/x-www-form-urlencoded; charset=UTF-8"})
    Observable<UserAction> unfollowUser(@Path("userID") String userID,
                                        @Field("ig_sig_key_version") String igSigKeyVersion,
                                        @Field("signed_body") String signedText);

}
