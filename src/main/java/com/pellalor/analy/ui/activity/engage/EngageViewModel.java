/*
 * Loads follow records for one engagement ranking from Realm and exposes them as row view models
 * for a RecyclerView, together with a title event and the empty-state visibility. initData picks
 * the query by engage type, and processData caps and wraps the results. set1302 reruns initData
 * with the stored type. initData clears listData and observableList at its start because
 * processData appends to both.
 */
package com.pellalor.analy.ui.activity.engage;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.pellalor.analy.R;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.constant.EngageConstant;
import com.pellalor.analy.constant.RealmConstant;
import com.pellalor.analy.utils.realm.RealmController;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class EngageViewModel extends BaseViewModel {
  /**
   * Holds the capped results; observableList holds one row view model per entry, in the same
   * order.
   */
  public List<FollowBean> listData = new ArrayList<>();
  public SingleLiveEvent<String> titleTextEvent = new SingleLiveEvent<>();
  /**
   * Stays GONE until initData sets it from the query result.
   */
  public ObservableInt llEmptyEngageVisible = new ObservableInt(View.GONE);
  /**
   * Remembered for set1302; it stays 0 until initData first runs.
   */
  private int engageType;

  public EngageViewModel(Application application) {
    super(application);
  }

  /**
   * Each case sets the title and runs one query. The three "most" cases call
   * RealmController.findAllByStrSortDes, and the three "least" cases call findAllByStrSortAsc
   * restricted to relation RealmConstant.FRIENDANDFANS. An unknown type leaves the title empty and
   * results as the fresh empty list, so the empty view shows.
   */
  public void initData(int engageType) {
    this.engageType = engageType;
    List<FollowBean> results = new ArrayList<>();
    listData.clear();
    observableList.clear();
    String title = "";
    switch (engageType) {
      case EngageConstant.TYPE_MOSTLIKES:
        title = getApplication().getResources().getString(R.string.engage_most_likes);
        results = RealmController.findAllByStrSortDes(FollowBean.class, "likes", 1, "likes");
        processData(results);
        break;
      case EngageConstant.TYPE_MOSTCOMMENTS:
        title = getApplication().getResources().getString(R.string.engage_most_comments);
        results = RealmController.findAllByStrSortDes(FollowBean.class, "comments", 1, "comments");
        processData(results);
        break;
      case EngageConstant.TYPE_MOSTTOTAL:
        title = getApplication().getResources().getString(R.string.engage_most_total);
        results = RealmController.findAllByStrSortDes(FollowBean.class, "total", 1, "total");
        processData(results);
        break;
      case EngageConstant.TYPE_LEASTLIKES:
        title = getApplication().getResources().getString(R.string.engage_least_likes);
        results = RealmController.findAllByStrSortAsc(FollowBean.class, "relation", RealmConstant.FRIENDANDFANS, "likes");
        processData(results);
        break;
      case EngageConstant.TYPE_LEASTCOMMENTS:
        title = getApplication().getResources().getString(R.string.engage_least_comments);
        results = RealmController.findAllByStrSortAsc(FollowBean.class, "relation", RealmConstant.FRIENDANDFANS, "comments");
        processData(results);
        break;
      case EngageConstant.TYPE_LEASTTOTAL:
        title = getApplication().getResources().getString(R.string.engage_least_total);
        results = RealmController.findAllByStrSortAsc(FollowBean.class, "relation", RealmConstant.FRIENDANDFANS, "total");
        processData(results);
        break;
      case EngageConstant.TYPE_SECRETADMIRE:
        title = getApplication().getResources().getString(R.string.engage_secret_admirers);
        // Keeps records whose relation is not in RealmConstant.FRIENDANDFANS and whose total is at
        // least 1, highest total first.
        results = RealmController.getSaveRealm().where(FollowBean.class)
                .not()
                .in("relation", RealmConstant.FRIENDANDFANS)
                .greaterThanOrEqualTo("total", 1)
                .findAll()
                .sort("total", Sort.DESCENDING);
        processData(results);
        break;
      case EngageConstant.TYPE_BESTFRIENDS:
        title = getApplication().getResources().getString(R.string.engage_best_friends);
        // Friends (relation "10") whose total is at least 1, highest total first.
        results = RealmController.getSaveRealm().where(FollowBean.class)
                .equalTo("relation", RealmConstant.FRIENDSRELATION)
                .greaterThanOrEqualTo("total", 1)
                .findAll()
                .sort("total", Sort.DESCENDING);
        processData(results);
        break;
      //正常不会到这里
      default:
        break;
    }
    // Sent as a SingleLiveEvent, which the activity observes to set its title on each load.
    titleTextEvent.setValue(title);
    // Decided from the uncapped query results. The outcome matches the shown list because capping
    // at 1000 never empties a non-empty list.
    if (results.isEmpty()) {
      llEmptyEngageVisible.set(View.VISIBLE);
    } else {
      llEmptyEngageVisible.set(View.GONE);
    }
  }

  //给条目设置数据
  public void processData(List<FollowBean> results) {
    // Appends rather than replaces, and wraps the whole of listData, so both lists must be empty
    // on entry or rows repeat. With 1200 results, indices 1000 to 1199 are removed and 1000 row
    // view models are built.
    listData.addAll(results);
    if (listData.size() > 1000) {
      listData.subList(1000, listData.size()).clear();
    }
    for (FollowBean data : listData){
      observableList.add(new EngageItemViewModel(this, data));
    }
  }

  // reload the list for the current engage type
  public void set1302() {
    // Clears and reloads using the type from the last initData, so the title and empty state are
    // posted again.
    initData(engageType);
  }


  //给RecyclerView添加ObservableList
  public ObservableList<EngageItemViewModel> observableList = new ObservableArrayList<>();
  //给RecyclerView添加ItemBinding
  public ItemBinding<EngageItemViewModel> itemBinding = ItemBinding.of(1, R.layout.adapter_item_engage);




}
