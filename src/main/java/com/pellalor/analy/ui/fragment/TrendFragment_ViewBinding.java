/*
 * Connects a TrendFragment's layout to the fragment's fields. The constructor looks up thirty-nine
 * views and assigns each to a matching field, among them progress bars, count and title labels,
 * and lock and mask images. It also finds seven card views and gives each a debounced click
 * listener that calls the fragment's clickCV with the tapped view. unbind reverses both steps and
 * may run only once.
 */
package com.pellalor.analy.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellalor.analy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrendFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind reads it to tell whether the bindings are
   * still live.
   */
  private TrendFragment target;

  /**
   * The seven card views are held here rather than on the fragment so that unbind can detach their
   * listeners.
   */
  private View cvBlocker;

  private View cvFans;

  private View cvFriends;

  private View cvLostFollowers;

  private View cvNewFollowers;

  private View cvStalker;

  private View cvUnfollowers;

  /**
   * Every id below must exist in the layout with a compatible type. A missing or mistyped one
   * throws IllegalStateException naming the field or method, so the layout and this list must
   * change together.
   */
  public TrendFragment_ViewBinding(final TrendFragment target, View source) {
    this.target = target;

    // Reused for each card: it holds the found card while it is stored in its field and given its
    // listener.
    View view;
    target.ivBlockerLock = Utils.findRequiredViewAsType(source, R.id.iv_blocker_lock, "field 'ivBlockerLock'", ImageView.class);
    target.pbFollow = Utils.findRequiredViewAsType(source, R.id.pb_follow, "field 'pbFollow'", ProgressBar.class);
    target.tvProgressPercent = Utils.findRequiredViewAsType(source, R.id.tv_progress_percent, "field 'tvProgressPercent'", TextView.class);
    // civ_profile_main must be a CircleImageView or a subclass, or the type check in the lookup
    // fails.
    target.civProfileMain = Utils.findRequiredViewAsType(source, R.id.civ_profile_main, "field 'civProfileMain'", CircleImageView.class);
    target.tvFollowersNum = Utils.findRequiredViewAsType(source, R.id.tv_followers_num, "field 'tvFollowersNum'", TextView.class);
    target.tvFollowingNum = Utils.findRequiredViewAsType(source, R.id.tv_following_num, "field 'tvFollowingNum'", TextView.class);
    target.tvPostsNum = Utils.findRequiredViewAsType(source, R.id.tv_posts_num, "field 'tvPostsNum'", TextView.class);
    // Posts, likes and comments each bind a number label, a para label and a mask image. The field
    // ivLikeMask is bound to the id iv_likes_mask.
    target.tvPostsPara = Utils.findRequiredViewAsType(source, R.id.tv_posts_para, "field 'tvPostsPara'", TextView.class);
    target.ivPostsMask = Utils.findRequiredViewAsType(source, R.id.iv_posts_mask, "field 'ivPostsMask'", ImageView.class);
    target.tvLikesNum = Utils.findRequiredViewAsType(source, R.id.tv_likes_num, "field 'tvLikesNum'", TextView.class);
    target.tvLikesPara = Utils.findRequiredViewAsType(source, R.id.tv_likes_para, "field 'tvLikesPara'", TextView.class);
    target.ivLikeMask = Utils.findRequiredViewAsType(source, R.id.iv_likes_mask, "field 'ivLikeMask'", ImageView.class);
    target.tvCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_comments_num, "field 'tvCommentsNum'", TextView.class);
    target.tvCommentsPara = Utils.findRequiredViewAsType(source, R.id.tv_comments_para, "field 'tvCommentsPara'", TextView.class);
    target.ivCommentsMask = Utils.findRequiredViewAsType(source, R.id.iv_comments_mask, "field 'ivCommentsMask'", ImageView.class);
    // The new-follower and lost-follower groups add a title label to the number, para and mask
    // views.
    target.tvNewFollowersNum = Utils.findRequiredViewAsType(source, R.id.tv_new_followers_num, "field 'tvNewFollowersNum'", TextView.class);
    target.tvNewFollowersPara = Utils.findRequiredViewAsType(source, R.id.tv_new_followers_para, "field 'tvNewFollowersPara'", TextView.class);
    target.ivNewFollowersMask = Utils.findRequiredViewAsType(source, R.id.iv_new_followers_mask, "field 'ivNewFollowersMask'", ImageView.class);
    target.tvNewFollowersTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_followers_title, "field 'tvNewFollowersTitle'", TextView.class);
    target.tvLostFollowersNum = Utils.findRequiredViewAsType(source, R.id.tv_lost_followers_num, "field 'tvLostFollowersNum'", TextView.class);
    target.tvLostFollowersPara = Utils.findRequiredViewAsType(source, R.id.tv_lost_followers_para, "field 'tvLostFollowersPara'", TextView.class);
    target.ivLostFollowersMask = Utils.findRequiredViewAsType(source, R.id.iv_lost_followers_mask, "field 'ivLostFollowersMask'", ImageView.class);
    target.tvLostFollowersTitle = Utils.findRequiredViewAsType(source, R.id.tv_lost_followers_title, "field 'tvLostFollowersTitle'", TextView.class);
    // The blocker and stalker groups also bind their own progress bar, so each of these sections
    // has five views.
    target.tvBlockerNum = Utils.findRequiredViewAsType(source, R.id.tv_blocker_num, "field 'tvBlockerNum'", TextView.class);
    target.tvBlockerPara = Utils.findRequiredViewAsType(source, R.id.tv_blocker_para, "field 'tvBlockerPara'", TextView.class);
    target.ivBlockerMask = Utils.findRequiredViewAsType(source, R.id.iv_blocker_mask, "field 'ivBlockerMask'", ImageView.class);
    target.tvBlockerTitle = Utils.findRequiredViewAsType(source, R.id.tv_blocker_title, "field 'tvBlockerTitle'", TextView.class);
    target.pbBlocker = Utils.findRequiredViewAsType(source, R.id.pb_blocker, "field 'pbBlocker'", ProgressBar.class);
    target.tvStalkerNum = Utils.findRequiredViewAsType(source, R.id.tv_stalker_num, "field 'tvStalkerNum'", TextView.class);
    target.tvStalkerPara = Utils.findRequiredViewAsType(source, R.id.tv_stalker_para, "field 'tvStalkerPara'", TextView.class);
    target.ivStalkerMask = Utils.findRequiredViewAsType(source, R.id.iv_stalker_mask, "field 'ivStalkerMask'", ImageView.class);
    target.tvStalkerTitle = Utils.findRequiredViewAsType(source, R.id.tv_stalker_title, "field 'tvStalkerTitle'", TextView.class);
    target.pbStalker = Utils.findRequiredViewAsType(source, R.id.pb_stalker, "field 'pbStalker'", ProgressBar.class);
    // Unfollowers, fans and friends bind only a number label and a title, with no para label or
    // mask.
    target.tvUnfollowersNum = Utils.findRequiredViewAsType(source, R.id.tv_unfollowers_num, "field 'tvUnfollowersNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvUnfollowersTitle = Utils.findRequiredViewAsType(source, R.id.tv_unfollowers_title, "field 'tvUnfollowersTitle'", TextView.class);
    target.tvFansTitle = Utils.findRequiredViewAsType(source, R.id.tv_fans_title, "field 'tvFansTitle'", TextView.class);
    target.tvFriendsNum = Utils.findRequiredViewAsType(source, R.id.tv_friends_num, "field 'tvFriendsNum'", TextView.class);
    target.tvFriendsTitle = Utils.findRequiredViewAsType(source, R.id.tv_friends_title, "field 'tvFriendsTitle'", TextView.class);
    // The description names clickCV instead of a field, so a missing cv_blocker card is reported
    // against the method it was bound for.
    view = Utils.findRequiredView(source, R.id.cv_blocker, "method 'clickCV'");
    cvBlocker = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs on the
    // main thread, so a fast double tap on a card calls clickCV once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped card view is passed through unchanged. It is the only value that tells the
        // seven cards apart, since all of them call the same method.
        target.clickCV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_fans, "method 'clickCV'");
    cvFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_friends, "method 'clickCV'");
    cvFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_lost_followers, "method 'clickCV'");
    cvLostFollowers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_new_followers, "method 'clickCV'");
    cvNewFollowers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_stalker, "method 'clickCV'");
    cvStalker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCV(p0);
      }
    });
    // Every card follows this pattern. A new card needs its own lookup here, a field kept for
    // unbind, and matching listener removal and nulling in unbind.
    view = Utils.findRequiredView(source, R.id.cv_unfollowers, "method 'clickCV'");
    cvUnfollowers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCV(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields first and then the card listeners. A second call throws
   * because target is already null.
   */
  @Override
  public void unbind() {
    TrendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any clearing, so a repeated call fails at the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment holds no view
    // references after unbind. A field added to the constructor needs a matching line here.
    target.ivBlockerLock = null;
    target.pbFollow = null;
    target.tvProgressPercent = null;
    target.civProfileMain = null;
    target.tvFollowersNum = null;
    target.tvFollowingNum = null;
    target.tvPostsNum = null;
    target.tvPostsPara = null;
    target.ivPostsMask = null;
    target.tvLikesNum = null;
    target.tvLikesPara = null;
    target.ivLikeMask = null;
    target.tvCommentsNum = null;
    target.tvCommentsPara = null;
    target.ivCommentsMask = null;
    target.tvNewFollowersNum = null;
    target.tvNewFollowersPara = null;
    target.ivNewFollowersMask = null;
    target.tvNewFollowersTitle = null;
    target.tvLostFollowersNum = null;
    target.tvLostFollowersPara = null;
    target.ivLostFollowersMask = null;
    target.tvLostFollowersTitle = null;
    target.tvBlockerNum = null;
    target.tvBlockerPara = null;
    target.ivBlockerMask = null;
    target.tvBlockerTitle = null;
    target.pbBlocker = null;
    target.tvStalkerNum = null;
    target.tvStalkerPara = null;
    target.ivStalkerMask = null;
    target.tvStalkerTitle = null;
    target.pbStalker = null;
    target.tvUnfollowersNum = null;
    target.tvFansNum = null;
    target.tvUnfollowersTitle = null;
    target.tvFansTitle = null;
    target.tvFriendsNum = null;
    target.tvFriendsTitle = null;

    // Each listener is removed before its card field is dropped, so the cards no longer hold
    // listeners that reference the fragment.
    cvBlocker.setOnClickListener(null);
    cvBlocker = null;
    cvFans.setOnClickListener(null);
    cvFans = null;
    cvFriends.setOnClickListener(null);
    cvFriends = null;
    cvLostFollowers.setOnClickListener(null);
    cvLostFollowers = null;
    cvNewFollowers.setOnClickListener(null);
    cvNewFollowers = null;
    cvStalker.setOnClickListener(null);
    cvStalker = null;
    cvUnfollowers.setOnClickListener(null);
    cvUnfollowers = null;
  }
}
