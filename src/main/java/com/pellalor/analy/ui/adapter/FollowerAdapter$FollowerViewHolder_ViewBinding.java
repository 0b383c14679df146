/*
 * Binds the five views of a follower row, from the profile image to the section title, into the
 * holder's fields, and unbind clears them. The holder is kept so unbind can reach it. A second
 * unbind throws because the stored holder is already null.
 */
package com.pellalor.analy.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellalor.analy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FollowerAdapter$FollowerViewHolder_ViewBinding implements Unbinder {
  private FollowerAdapter.FollowerViewHolder target;

  public FollowerAdapter$FollowerViewHolder_ViewBinding(FollowerAdapter.FollowerViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the constructor throw IllegalStateException
    // carrying the quoted field name.
    target.itemFollowerProfile = Utils.findRequiredViewAsType(source, R.id.item_follower_profile, "field 'itemFollowerProfile'", CircleImageView.class);
    target.itemFollowerUsername = Utils.findRequiredViewAsType(source, R.id.item_follower_username, "field 'itemFollowerUsername'", TextView.class);
    target.itemFollowerFullname = Utils.findRequiredViewAsType(source, R.id.item_follower_fullname, "field 'itemFollowerFullname'", TextView.class);
    target.itemFollowerDeleted = Utils.findRequiredViewAsType(source, R.id.item_follower_deleted, "field 'itemFollowerDeleted'", TextView.class);
    target.itemFollowerTitle = Utils.findRequiredViewAsType(source, R.id.item_follower_title, "field 'itemFollowerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowerAdapter.FollowerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the holder drop its references to the row's views.
    target.itemFollowerProfile = null;
    target.itemFollowerUsername = null;
    target.itemFollowerFullname = null;
    target.itemFollowerDeleted = null;
    target.itemFollowerTitle = null;
  }
}
