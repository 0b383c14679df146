/*
 * Wraps one FollowBean as a list row. The constructor copies its picture URL, names, and like and
 * comment counts into observable fields for the row layout, and a click command opens that user's
 * profile. Opening targets the app package first. If nothing resolves, it falls back to any viewer
 * of the profile URL; if that also fails, nothing happens.
 */
package com.pellalor.analy.ui.activity.engage;

import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableField;

import com.pellalor.analy.bean.realmBean.FollowBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

public class EngageItemViewModel extends ItemViewModel {

  public ObservableField<String> profilepicurl = new ObservableField<>();
  public ObservableField<String> username = new ObservableField<>();
  public ObservableField<String> fullname = new ObservableField<>();
  public ObservableField<String> likescount = new ObservableField<>();
  public ObservableField<String> commentscount = new ObservableField<>();


  /**
   * Kept so the click command can read the username when the row is tapped.
   */
  FollowBean data;

  public EngageItemViewModel(BaseViewModel viewModel, FollowBean data) {
    super(viewModel);
    //给条目中的属性重新赋值
    profilepicurl.set(data.getProfilePicUrl());
    username.set(data.getUserName());
    fullname.set(data.getFullName());
    // Counts become text through String.valueOf, so a count of 42 is shown as "42".
    likescount.set(String.valueOf(data.getLikes()));
    commentscount.set(String.valueOf(data.getComments()));
    this.data = data;
  }

  public BindingCommand itemViewOnClickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      gotoInstagram(data.getUserName());
    }
  });

  /**
   * Both intents are started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
   * added to each. resolveActivity is checked first, so startActivity is never called without a
   * handler. The URL is a fixed prefix, the username and a trailing slash.
   */
  public final void gotoInstagram(String username) {

    KLog.i("username: " + username);

    Intent instagramIntent = new Intent(Intent.ACTION_VIEW);
    instagramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    instagramIntent.setData(Uri.parse("https://www.instagram.com/" + username + "/"));
    instagramIntent.setPackage("com.instagram.android");
    if (instagramIntent.resolveActivity(viewModel.getApplication().getPackageManager()) != null) {
      viewModel.getApplication().startActivity(instagramIntent);
    } else {
      // Rebuilt without setPackage, so any app that handles the web profile URL, such as a
      // browser, can open it.
      instagramIntent = new Intent(Intent.ACTION_VIEW);
      instagramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      instagramIntent.setData(Uri.parse("https://www.instagram.com/" + username + "/"));
      if (instagramIntent.resolveActivity(viewModel.getApplication().getPackageManager()) != null) {
        viewModel.getApplication().startActivity(instagramIntent);
      }
    }
  }


}
