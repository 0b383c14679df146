/*
 * Data holders for an account response. The outer class carries a user record and a status string.
 * The nested UserBean carries a flat profile of counts and flags, and smaller nested holders carry
 * biography entities, picture versions and nametag settings. UserBean is parcelled by writing each
 * field in a fixed sequence in writeToParcel and reading the same sequence back in its Parcel
 * constructor. The two sequences must stay in step because a Parcel stores no field names.
 */
package com.pellalor.analy.bean.netBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellalor.analy.bean.realmBean.InsUserInfo;

import java.util.List;

/**
 * The user field holds the InsUserInfo type from the realmBean package, not the nested UserBean
 * declared below.
 */
public class InsUserInfoAccount {

    /**
     * Null until setUser or the Parcel constructor fills it, so callers of getUser must handle
     * null.
     */
    private InsUserInfo user;
    /**
     * Status text of the response, stored as received with no value checks.
     */
    private String status;

    public InsUserInfo getUser() {
        return user;
    }

    /**
     * Stores the given reference itself, so later changes to that object show through getUser.
     */
    public void setUser(InsUserInfo user) {
        this.user = user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Parcelable profile record. Its fields have getters but no setters, so apart from the Parcel
     * constructor they can only be filled by code that writes private fields directly.
     */
    public static class UserBean implements Parcelable{

            /**
             * Account id kept as a long, written with writeLong and read with readLong, so all 64
             * bits survive the parcel.
             */
            private long pk;
            private String username;
            private String full_name;
            /**
             * Each boolean field crosses the parcel as one byte: 1 for true, 0 for false.
             */
            private boolean is_private;
            private String profile_pic_url;
            private boolean is_verified;

            private boolean has_anonymous_profile_picture;
            /**
             * Count fields are int, so each holds at most 2,147,483,647.
             */
            private int media_count;
            private int geo_media_count;
            private int follower_count;
            private int following_count;
            private int following_tag_count;
            /**
             * Biography arrives as plain text; the structured form has its own holder,
             * BiographyWithEntitiesBean.
             */
            private String biography;

            private boolean can_link_entities_in_bio;

            /**
             * External link kept as given, with no URL format check.
             */
            private String external_url;

            private boolean can_boost_post;
            private boolean can_see_organic_insights;
            private boolean show_insights_terms;
            private boolean can_convert_to_business;
            private boolean can_create_sponsor_tags;
            private boolean can_be_tagged_as_sponsor;
            private boolean can_see_support_inbox;
            private int total_igtv_videos;
            private int total_ar_effects;
            /**
             * Kept as text rather than a boolean and parcelled with writeString.
             */
            private String reel_auto_archive;
            private boolean is_profile_action_needed;
            private int usertags_count;
            private boolean usertag_review_enabled;
            private boolean is_needy;
            private boolean is_interest_account;
            private boolean has_recommend_accounts;
            private boolean has_chaining;
            private boolean has_placed_orders;
            private boolean can_tag_products_from_merchants;
            private boolean show_conversion_edit_entry;
            private boolean aggregate_promote_engagement;

            private String allowed_commenter_type;
            private boolean is_video_creator;
            private boolean has_profile_video_feed;
            private boolean has_highlight_reels;
            private boolean is_eligible_to_show_fb_cross_sharing_nux;
            private boolean can_be_reported_as_fraud;
            private boolean is_business;
            /**
             * Numeric account kind; this class stores and parcels the code without interpreting
             * it.
             */
            private int account_type;

            private boolean include_direct_blacklist_status;
            private boolean can_follow_hashtag;
            private boolean is_potential_business;
            private boolean feed_post_reshare_disabled;
            /**
             * besties_count and recently_bestied_by_count are parcelled as ints, and
             * show_besties_badge between them as a byte.
             */
            private int besties_count;
            private boolean show_besties_badge;
            private int recently_bestied_by_count;

            private boolean existing_user_age_collection_enabled;
            private boolean auto_expand_chaining;
            private boolean highlight_reshare_disabled;
            private boolean show_post_insights_entry_point;

            private boolean about_your_account_bloks_entrypoint_enabled;


        /**
         * Returns the long id; UserBaseInfo keeps its pk as a String, so comparing the two needs a
         * conversion.
         */
        public long getPk() {
            return pk;
        }


        public String getUsername() {
            return username;
        }


        public String getFull_name() {
            return full_name;
        }


        /**
         * Accessor names keep the raw field names behind an is or get prefix, for example
         * isIs_private for is_private.
         */
        public boolean isIs_private() {
            return is_private;
        }

        public String getProfile_pic_url() {
            return profile_pic_url;
        }

        public boolean isIs_verified() {
            return is_verified;
        }

        public boolean isHas_anonymous_profile_picture() {
            return has_anonymous_profile_picture;
        }

        public int getMedia_count() {
            return media_count;
        }

        public int getGeo_media_count() {
            return geo_media_count;
        }

        public int getFollower_count() {
            return follower_count;
        }

        public int getFollowing_count() {
            return following_count;
        }

        public int getFollowing_tag_count() {
            return following_tag_count;
        }

        public String getBiography() {
            return biography;
        }

        public boolean isCan_link_entities_in_bio() {
            return can_link_entities_in_bio;
        }

        public String getExternal_url() {
            return external_url;
        }

        public boolean isCan_boost_post() {
            return can_boost_post;
        }

        public boolean isCan_see_organic_insights() {
            return can_see_organic_insights;
        }

        public boolean isShow_insights_terms() {
            return show_insights_terms;
        }


        public boolean isCan_convert_to_business() {
            return can_convert_to_business;
        }

        public boolean isCan_create_sponsor_tags() {
            return can_create_sponsor_tags;
        }

        public boolean isCan_be_tagged_as_sponsor() {
            return can_be_tagged_as_sponsor;
        }

        public boolean isCan_see_support_inbox() {
            return can_see_support_inbox;
        }

        public int getTotal_igtv_videos() {
            return total_igtv_videos;
        }

        public int getTotal_ar_effects() {
            return total_ar_effects;
        }

        public String getReel_auto_archive() {
            return reel_auto_archive;
        }

        public boolean isIs_profile_action_needed() {
            return is_profile_action_needed;
        }

        public int getUsertags_count() {
            return usertags_count;
        }

        public boolean isUsertag_review_enabled() {
            return usertag_review_enabled;
        }

        public boolean isIs_needy() {
            return is_needy;
        }

        public boolean isIs_interest_account() {
            return is_interest_account;
        }

        public boolean isHas_recommend_accounts() {
            return has_recommend_accounts;
        }

        public boolean isHas_chaining() {
            return has_chaining;
        }

        public boolean isHas_placed_orders() {
            return has_placed_orders;
        }

        public boolean isCan_tag_products_from_merchants() {
            return can_tag_products_from_merchants;
        }

        public boolean isShow_conversion_edit_entry() {
            return show_conversion_edit_entry;
        }

        public boolean isAggregate_promote_engagement() {
            return aggregate_promote_engagement;
        }

        public String getAllowed_commenter_type() {
            return allowed_commenter_type;
        }

        public boolean isIs_video_creator() {
            return is_video_creator;
        }

        public boolean isHas_profile_video_feed() {
            return has_profile_video_feed;
        }

        public boolean isHas_highlight_reels() {
            return has_highlight_reels;
        }

        public boolean isIs_eligible_to_show_fb_cross_sharing_nux() {
            return is_eligible_to_show_fb_cross_sharing_nux;
        }

        public boolean isCan_be_reported_as_fraud() {
            return can_be_reported_as_fraud;
        }

        public boolean isIs_business() {
            return is_business;
        }

        public int getAccount_type() {
            return account_type;
        }

        public boolean isInclude_direct_blacklist_status() {
            return include_direct_blacklist_status;
        }

        public boolean isCan_follow_hashtag() {
            return can_follow_hashtag;
        }

        public boolean isIs_potential_business() {
            return is_potential_business;
        }

        public boolean isFeed_post_reshare_disabled() {
            return feed_post_reshare_disabled;
        }

        public int getBesties_count() {
            return besties_count;
        }

        public boolean isShow_besties_badge() {
            return show_besties_badge;
        }

        public int getRecently_bestied_by_count() {
            return recently_bestied_by_count;
        }

        public boolean isExisting_user_age_collection_enabled() {
            return existing_user_age_collection_enabled;
        }

        public boolean isAuto_expand_chaining() {
            return auto_expand_chaining;
        }

        public boolean isHighlight_reshare_disabled() {
            return highlight_reshare_disabled;
        }

        public boolean isShow_post_insights_entry_point() {
            return show_post_insights_entry_point;
        }

        public boolean isAbout_your_account_bloks_entrypoint_enabled() {
            return about_your_account_bloks_entrypoint_enabled;
        }

        /**
         * Declares no fields, so an instance carries no data.
         */
        public static class HdProfilePicUrlInfoBean {
        }


        /**
         * Biography text plus its entity list; entities is an untyped List<?>, so callers must
         * check element types before use.
         */
        public static class BiographyWithEntitiesBean {

            private String raw_text;
            private List<?> entities;


            public String getRaw_text() {
                return raw_text;
            }

            public void setRaw_text(String raw_text) {
                this.raw_text = raw_text;
            }

            /**
             * Returns the stored list, which is null if it was never set.
             */
            public List<?> getEntities() {
                return entities;
            }

            public void setEntities(List<?> entities) {
                this.entities = entities;
            }
        }

        public static class LinkedFbInfoBean {
        }

        /**
         * Width, height and URL for one picture version; nothing here checks that the sizes are
         * positive or that url is present.
         */
        public static class HdProfilePicVersionsBean {

            /**
             * Plain ints that default to 0 when never set.
             */
            private int width;
            private int height;
            private String url;


            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Nametag settings held as plain numbers and an emoji string; the numeric codes are stored
         * as given and not mapped to meanings.
         */
        public static class NametagBean {
            private int mode;
            private int gradient;
            private String emoji;
            private int selfie_sticker;


            public int getMode() {
                return mode;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public int getGradient() {
                return gradient;
            }

            public void setGradient(int gradient) {
                this.gradient = gradient;
            }

            public String getEmoji() {
                return emoji;
            }

            public void setEmoji(String emoji) {
                this.emoji = emoji;
            }

            public int getSelfie_sticker() {
                return selfie_sticker;
            }

            public void setSelfie_sticker(int selfie_sticker) {
                this.selfie_sticker = selfie_sticker;
            }
        }



        /**
         * Returns 0 because no field is a file descriptor: each one is a primitive or a String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes each field in declaration order, and UserBean(Parcel) reads the same sequence.
         * Adding, removing or reordering a field means changing both methods the same way, or
         * later reads pick up the wrong bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // pk goes first as 8 bytes, matching the constructor's opening readLong.
            dest.writeLong(this.pk);
            dest.writeString(this.username);
            dest.writeString(this.full_name);
            // A private account writes byte 1 here, and the reader's readByte() != 0 turns it back
            // into true.
            dest.writeByte(this.is_private ? (byte) 1 : (byte) 0);
            dest.writeString(this.profile_pic_url);
            dest.writeByte(this.is_verified ? (byte) 1 : (byte) 0);
            dest.writeByte(this.has_anonymous_profile_picture ? (byte) 1 : (byte) 0);
            // Counts go as 4-byte ints into fixed slots; for example, follower_count 1500 is the
            // third int written and comes back unchanged from the third readInt.
            dest.writeInt(this.media_count);
            dest.writeInt(this.geo_media_count);
            dest.writeInt(this.follower_count);
            dest.writeInt(this.following_count);
            dest.writeInt(this.following_tag_count);
            // writeString accepts null, so a missing biography comes back as null, not an empty
            // string.
            dest.writeString(this.biography);
            dest.writeByte(this.can_link_entities_in_bio ? (byte) 1 : (byte) 0);
            dest.writeString(this.external_url);
            dest.writeByte(this.can_boost_post ? (byte) 1 : (byte) 0);
            dest.writeByte(this.can_see_organic_insights ? (byte) 1 : (byte) 0);
            dest.writeByte(this.show_insights_terms ? (byte) 1 : (byte) 0);
            dest.writeByte(this.can_convert_to_business ? (byte) 1 : (byte) 0);
            dest.writeByte(this.can_create_sponsor_tags ? (byte) 1 : (byte) 0);
            dest.writeByte(this.can_be_tagged_as_sponsor ? (byte) 1 : (byte) 0);
            dest.writeByte(this.can_see_support_inbox ? (byte) 1 : (byte) 0);
            dest.writeInt(this.total_igtv_videos);
            dest.writeInt(this.total_ar_effects);
            // reel_auto_archive goes as a String between the two video and effect counts and the
            // profile-action flag.
            dest.writeString(this.reel_auto_archive);
            dest.writeByte(this.is_profile_action_needed ? (byte) 1 : (byte) 0);
            dest.writeInt(this.usertags_count);
            dest.writeByte(this.usertag_review_enabled ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_needy ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_interest_account ? (byte) 1 : (byte) 0);
            dest.writeByte(this.has_recommend_accounts ? (byte) 1 : (byte) 0);
            dest.writeByte(this.has_chaining ? (byte) 1 : (byte) 0);
            dest.writeByte(this.has_placed_orders ? (byte) 1 : (byte) 0);
            dest.writeByte(this.can_tag_products_from_merchants ? (byte) 1 : (byte) 0);
            dest.writeByte(this.show_conversion_edit_entry ? (byte) 1 : (byte) 0);
            dest.writeByte(this.aggregate_promote_engagement ? (byte) 1 : (byte) 0);
            dest.writeString(this.allowed_commenter_type);
            dest.writeByte(this.is_video_creator ? (byte) 1 : (byte) 0);
            dest.writeByte(this.has_profile_video_feed ? (byte) 1 : (byte) 0);
            dest.writeByte(this.has_highlight_reels ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_eligible_to_show_fb_cross_sharing_nux ? (byte) 1 : (byte) 0);
            dest.writeByte(this.can_be_reported_as_fraud ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_business ? (byte) 1 : (byte) 0);
            // account_type is a full int among boolean bytes; reading it with readByte would
            // misalign every later field.
            dest.writeInt(this.account_type);
            dest.writeByte(this.include_direct_blacklist_status ? (byte) 1 : (byte) 0);
            dest.writeByte(this.can_follow_hashtag ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_potential_business ? (byte) 1 : (byte) 0);
            dest.writeByte(this.feed_post_reshare_disabled ? (byte) 1 : (byte) 0);
            dest.writeInt(this.besties_count);
            dest.writeByte(this.show_besties_badge ? (byte) 1 : (byte) 0);
            dest.writeInt(this.recently_bestied_by_count);
            dest.writeByte(this.existing_user_age_collection_enabled ? (byte) 1 : (byte) 0);
            dest.writeByte(this.auto_expand_chaining ? (byte) 1 : (byte) 0);
            dest.writeByte(this.highlight_reshare_disabled ? (byte) 1 : (byte) 0);
            dest.writeByte(this.show_post_insights_entry_point ? (byte) 1 : (byte) 0);
            // Last field written, so the constructor's final read must be this same flag.
            dest.writeByte(this.about_your_account_bloks_entrypoint_enabled ? (byte) 1 : (byte) 0);
        }

        /**
         * Leaves every field at its Java default: 0, false or null.
         */
        public UserBean() {
        }

        /**
         * Rebuilds the bean by reading the fields in exactly the order writeToParcel wrote them.
         */
        protected UserBean(Parcel in) {
            // The first read must be readLong to match pk's leading writeLong.
            this.pk = in.readLong();
            this.username = in.readString();
            this.full_name = in.readString();
            // Any non-zero byte reads as true; only 0 gives false.
            this.is_private = in.readByte() != 0;
            this.profile_pic_url = in.readString();
            this.is_verified = in.readByte() != 0;
            this.has_anonymous_profile_picture = in.readByte() != 0;
            // Count reads start here, in the same order as the writeInt calls.
            this.media_count = in.readInt();
            this.geo_media_count = in.readInt();
            this.follower_count = in.readInt();
            this.following_count = in.readInt();
            this.following_tag_count = in.readInt();
            this.biography = in.readString();
            this.can_link_entities_in_bio = in.readByte() != 0;
            this.external_url = in.readString();
            this.can_boost_post = in.readByte() != 0;
            this.can_see_organic_insights = in.readByte() != 0;
            this.show_insights_terms = in.readByte() != 0;
            this.can_convert_to_business = in.readByte() != 0;
            this.can_create_sponsor_tags = in.readByte() != 0;
            this.can_be_tagged_as_sponsor = in.readByte() != 0;
            this.can_see_support_inbox = in.readByte() != 0;
            this.total_igtv_videos = in.readInt();
            this.total_ar_effects = in.readInt();
            this.reel_auto_archive = in.readString();
            this.is_profile_action_needed = in.readByte() != 0;
            this.usertags_count = in.readInt();
            this.usertag_review_enabled = in.readByte() != 0;
            this.is_needy = in.readByte() != 0;
            this.is_interest_account = in.readByte() != 0;
            this.has_recommend_accounts = in.readByte() != 0;
            this.has_chaining = in.readByte() != 0;
            this.has_placed_orders = in.readByte() != 0;
            this.can_tag_products_from_merchants = in.readByte() != 0;
            this.show_conversion_edit_entry = in.readByte() != 0;
            this.aggregate_promote_engagement = in.readByte() != 0;
            // Comes back as null if null was written.
            this.allowed_commenter_type = in.readString();
            this.is_video_creator = in.readByte() != 0;
            this.has_profile_video_feed = in.readByte() != 0;
            this.has_highlight_reels = in.readByte() != 0;
            this.is_eligible_to_show_fb_cross_sharing_nux = in.readByte() != 0;
            this.can_be_reported_as_fraud = in.readByte() != 0;
            this.is_business = in.readByte() != 0;
            // Read as int, mirroring writeInt(account_type) in the same position.
            this.account_type = in.readInt();
            this.include_direct_blacklist_status = in.readByte() != 0;
            this.can_follow_hashtag = in.readByte() != 0;
            this.is_potential_business = in.readByte() != 0;
            this.feed_post_reshare_disabled = in.readByte() != 0;
            this.besties_count = in.readInt();
            this.show_besties_badge = in.readByte() != 0;
            this.recently_bestied_by_count = in.readInt();
            this.existing_user_age_collection_enabled = in.readByte() != 0;
            this.auto_expand_chaining = in.readByte() != 0;
            this.highlight_reshare_disabled = in.readByte() != 0;
            this.show_post_insights_entry_point = in.readByte() != 0;
            this.about_your_account_bloks_entrypoint_enabled = in.readByte() != 0;
        }

        /**
         * CREATOR is the static field the Parcel framework looks up by name to rebuild UserBean
         * objects.
         */
        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                // Delegates to the protected constructor, so the read order lives in one place.
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new UserBean[size];
            }
        };
    }

    /**
     * Leaves user and status null.
     */
    public InsUserInfoAccount() {
    }

    /**
     * Reads the user with InsUserInfo's class loader, then the status string; whatever wrote the
     * parcel must put the parcelable user first and the status second.
     */
    protected InsUserInfoAccount(Parcel in) {
        // readParcelable uses the class loader to find InsUserInfo's CREATOR; a null entry in the
        // parcel gives a null user.
        this.user = in.readParcelable(InsUserInfo.class.getClassLoader());
        this.status = in.readString();
    }

}
