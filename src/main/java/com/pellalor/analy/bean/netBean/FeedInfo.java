package com.pellalor.analy.bean.netBean;

import java.util.List;

/**
 * Gson bean for the feed and reel_media replies ({@code items[]}); the friendship reply is parsed
 * into it too, and its body is not read.
 */
public class FeedInfo {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One post or story item. media_type is 1 photo, 2 video, 8 carousel.
     */
    public static class ItemsBean {
        private long pk;
        private String id;
        private int taken_at;
        private int media_type;
        private int like_count;
        private int comment_count;
        private boolean comment_likes_enabled;
        private ImageVersions2Bean image_versions2;
        private List<CarouselMedia> carousel_media;

        public long getPk() {
            return pk;
        }

        public String getId() {
            return id;
        }

        public int getTaken_at() {
            return taken_at;
        }

        public int getMedia_type() {
            return media_type;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public boolean isComment_likes_enabled() {
            return comment_likes_enabled;
        }

        public ImageVersions2Bean getImage_versions2() {
            return image_versions2;
        }

        public List<CarouselMedia> getCarousel_media() {
            return carousel_media;
        }

        /**
         * One picture of a carousel (media_type 8).
         */
        public static class CarouselMedia {
            private ImageVersions2Bean image_versions2;

            public ImageVersions2Bean getImage_versions2() {
                return image_versions2;
            }
        }
    }

    /**
     * The sizes of one picture; callers take the first candidate.
     */
    public static class ImageVersions2Bean {
        private List<CandidatesBean> candidates;

        public List<CandidatesBean> getCandidates() {
            return candidates;
        }
    }

    public static class CandidatesBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
