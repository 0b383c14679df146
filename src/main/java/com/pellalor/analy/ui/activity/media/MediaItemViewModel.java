/*
 * Turns one FeedItemBean into the display strings for one ranked list row: cover image, 1-based
 * rank, post date, like count and comment count. Every field is set once, in the constructor.
 */
package com.pellalor.analy.ui.activity.media;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pellalor.analy.bean.realmBean.FeedItemBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class MediaItemViewModel extends ItemViewModel {

    /** 封面 */
    public ObservableField<String> postcoverurl = new ObservableField<>();

    /**
     * Rank shown on the row, counted from 1.
     */
    public ObservableField<String> postindex = new ObservableField<>();

    /** 时间 */
    public ObservableField<String> posttime = new ObservableField<>();

    /** 喜欢 */
    public ObservableField<String> postlikes = new ObservableField<>();

    /** 评论 */
    public ObservableField<String> postcomments = new ObservableField<>();

    public MediaItemViewModel(@NonNull BaseViewModel viewModel, FeedItemBean feedItemBean,int index) {
        super(viewModel);

        postcoverurl.set(feedItemBean.getImage_versions2());
        // Index 0 is shown as "1".
        postindex.set(String.valueOf(index+1));
        // Year/month/day pattern in the device's default locale; the formatter's default time zone
        // decides which calendar day is shown.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        // taken_at is in seconds; multiplying by the long 1000L gives milliseconds in long
        // arithmetic, e.g. 86400 becomes 86,400,000 ms, one day after the epoch.
        posttime.set(formatter.format(new Date(feedItemBean.getTaken_at()*1000L)));
        postlikes.set(String.valueOf(feedItemBean.getLike_count()));
        postcomments.set(String.valueOf(feedItemBean.getComment_count()));
    }
}
