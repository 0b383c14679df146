/*
 * Gathers string constants used for stored records and counts. These are relation codes written as
 * two-digit strings, names of flag and time fields, and names of like, comment and total fields. A
 * helper gives the moment one day before now.
 */
package com.pellalor.analy.constant;

public class RealmConstant {
    public static final String RELATION = "relation";


    public static final String FRIENDSRELATION = "10";// me follow-me follow = 10
    public static final String UNFOLLOWERRELATION = "11";//  me follow-me not follow = 11
    public static final String FANSRELATION = "12";// me not follow-me follow=12
    public static final String BLOCKRELATION = "14";
    public static final String FOLLOWINGANDBACKRELATION = "18";// 追回

    /**
     * Groups the two codes "10" and "12", friends and fans, into one array.
     */
    public static final String[] FRIENDANDFANS = new String[]{RealmConstant.FRIENDSRELATION, RealmConstant.FANSRELATION};
    public static final String ISGAIN = "isGain";
    public static final String ISLOST = "isLost";
    public static final String ISREQUESTED = "isRequested";
    public static final String BLOCKTIME = "blockTime";
    public static final String STALKTIME = "stalkTime";

    public static final String COMMENTCOUNT = "comment_count";
    public static final String LIKECOUNT = "like_count";
    public static final String LIKES = "likes";
    public static final String COMMENTS = "comments";
    public static final String TOTAL = "total";

    /**
     * Returns the current epoch time in milliseconds minus 24 × 60 × 60 × 1000 = 86,400,000, the
     * instant exactly one day earlier; the product is below 2^31, so the int arithmetic does not
     * overflow.
     */
    public static long coverTime() {
        return System.currentTimeMillis() - 24 * 60 * 60 * 1000;
    }
}
