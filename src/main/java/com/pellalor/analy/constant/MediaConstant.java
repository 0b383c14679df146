/*
 * Holds a string key and six integer codes, 1401 to 1406, naming media rankings: three for the
 * best media and three for the worst.
 */
package com.pellalor.analy.constant;

public class MediaConstant {
    public static final String MEDIATYPE = "media_type";

    public static final int TYPE_MEDIA_MOSTPOPULAR = 1401;
    public static final int TYPE_MEDIA_MOSTLIKES = 1402;
    public static final int TYPE_MEDIA_MOSTCOMMENTS = 1403;
    public static final int TYPE_MEDIA_WORSTPOPULAR = 1404;
    public static final int TYPE_MEDIA_WORSTLIKED = 1405;
    public static final int TYPE_MEDIA_WORSTCOMMENTED = 1406;

}
