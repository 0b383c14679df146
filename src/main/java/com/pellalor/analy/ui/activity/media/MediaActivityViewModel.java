/*
 * Reads FeedItemBean rows from Realm through RealmController, sorted on one field: descending for
 * the "most" types and ascending for the "worst" types. It turns at most the first 1000 rows into
 * MediaItemViewModel rows in observableList, which the list binds through itemBinding. It also
 * publishes the title and the visibility of the empty view. initData clears both lists before
 * loading, so a reload through set1802 replaces the rows instead of adding to them.
 */
package com.pellalor.analy.ui.activity.media;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.pellalor.analy.R;
import com.pellalor.analy.bean.realmBean.FeedItemBean;
import com.pellalor.analy.constant.MediaConstant;
import com.pellalor.analy.utils.realm.RealmController;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MediaActivityViewModel extends BaseViewModel {

    /**
     * Raw beans behind observableList; a bean's position here becomes its displayed rank.
     */
    public List<FeedItemBean> listData = new ArrayList<>();

    public SingleLiveEvent<String> titleTextEvent = new SingleLiveEvent<>();
    public ObservableInt llEmptyEngageVisible = new ObservableInt(View.GONE);
    public ObservableList<MediaItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row inflates adapter_item_media with its MediaItemViewModel bound at variable id 1.
     */
    public ItemBinding<MediaItemViewModel> itemBinding = ItemBinding.of(1, R.layout.adapter_item_media);
    /**
     * Saved by initData so that set1802 can repeat the same ranking.
     */
    private int mediaType;

    public MediaActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData(int type){
        this.mediaType = type;
        // If type matches no case, the title stays "", the list stays empty and the empty view is
        // shown.
        String title = "";
        List<FeedItemBean> feedItemBeanList = new ArrayList<>();
        // Must run before processData, which appends; without it a second load would leave the old
        // rows in place ahead of the new ones.
        listData.clear();
        observableList.clear();
        switch (type){
            case MediaConstant.TYPE_MEDIA_MOSTPOPULAR:
                title = getApplication().getResources().getString(R.string.media_best_popular);
                // Descending on "total" puts the largest value at rank 1.
                feedItemBeanList = RealmController.findAllSortDes(FeedItemBean.class, "total");
                processData(feedItemBeanList);
                break;
            case MediaConstant.TYPE_MEDIA_MOSTLIKES:
                title = getApplication().getResources().getString(R.string.media_best_liked);
                feedItemBeanList = RealmController.findAllSortDes(FeedItemBean.class, "like_count");
                processData(feedItemBeanList);
                break;
            case MediaConstant.TYPE_MEDIA_MOSTCOMMENTS:
                title = getApplication().getResources().getString(R.string.media_best_commented);
                feedItemBeanList = RealmController.findAllSortDes(FeedItemBean.class, "comment_count");
                processData(feedItemBeanList);
                break;
            case MediaConstant.TYPE_MEDIA_WORSTPOPULAR:
                title = getApplication().getResources().getString(R.string.media_worst_popular);
                // Ascending puts the smallest "total" first, which reverses the most-popular
                // ordering.
                feedItemBeanList = RealmController.findAllSortAsc(FeedItemBean.class, "total");
                processData(feedItemBeanList);
                break;
            case MediaConstant.TYPE_MEDIA_WORSTLIKED:
                title = getApplication().getResources().getString(R.string.media_worst_liked);
                feedItemBeanList = RealmController.findAllSortAsc(FeedItemBean.class, "like_count");
                processData(feedItemBeanList);
                break;
            case MediaConstant.TYPE_MEDIA_WORSTCOMMENTED:
                title = getApplication().getResources().getString(R.string.media_worst_commented);
                feedItemBeanList = RealmController.findAllSortAsc(FeedItemBean.class, "comment_count");
                processData(feedItemBeanList);
                break;
        }

        // setValue is the main-thread LiveData setter; both callers (the activity's initData and a
        // MAIN-thread subscriber) run there.
        titleTextEvent.setValue(title);

        // Tests the untrimmed query result; trimming only applies above 1000 rows, so this list
        // and listData are empty together.
        if(feedItemBeanList.isEmpty()){
            llEmptyEngageVisible.set(View.VISIBLE);
        }else {
            llEmptyEngageVisible.set(View.GONE);
        }

    }

    public void set1802(){
        initData(mediaType);
    }
    /**
     * Relies on initData having cleared listData and observableList; each row's view model gets
     * its zero-based position.
     */
    public void processData(List<FeedItemBean> feedItemBeanList){
        listData.addAll(feedItemBeanList);
        // With 1500 results, subList(1000, 1500).clear() removes indices 1000 to 1499 and leaves
        // 1000 rows.
        if(listData.size() > 1000){
            // keep only the first 1000 items
            listData.subList(1000, listData.size()).clear();
        }

        // i starts at 0; MediaItemViewModel adds 1, so the first row shows rank 1.
        for (int i = 0; i < listData.size(); i++) {
            FeedItemBean feedItemBean = listData.get(i);
            MediaItemViewModel mediaItemViewModel = new MediaItemViewModel(this, feedItemBean, i);
            observableList.add(mediaItemViewModel);
        }
    }
}
