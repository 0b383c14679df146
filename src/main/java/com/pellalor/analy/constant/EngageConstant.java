/*
 * Holds a string key and eight integer codes, 1001 to 1008, naming rankings by most or least
 * likes, comments or total, plus two further categories.
 */
package com.pellalor.analy.constant;

public class EngageConstant {
    public static final String ENGAGETYPE = "engage_type";

    public static final int TYPE_MOSTLIKES = 1001;
    public static final int TYPE_MOSTCOMMENTS = 1002;
    public static final int TYPE_MOSTTOTAL = 1003;
    public static final int TYPE_LEASTLIKES = 1004;
    public static final int TYPE_LEASTCOMMENTS = 1005;
    public static final int TYPE_LEASTTOTAL = 1006;
    public static final int TYPE_SECRETADMIRE = 1007;
    public static final int TYPE_BESTFRIENDS = 1008;
}
