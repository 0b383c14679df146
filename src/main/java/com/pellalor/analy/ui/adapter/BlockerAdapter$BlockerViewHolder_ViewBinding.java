/*
 * Wires the three views of one blocker row into the holder's fields when the holder is built, and
 * clears them again in unbind. The constructor stores the holder so that unbind can reach it
 * later, and unbind may run only once per binding.
 */
package com.pellalor.analy.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellalor.analy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlockerAdapter$BlockerViewHolder_ViewBinding implements Unbinder {
  private BlockerAdapter.BlockerViewHolder target;

  public BlockerAdapter$BlockerViewHolder_ViewBinding(BlockerAdapter.BlockerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or the view there has another type,
    // the constructor throws IllegalStateException naming the quoted field.
    target.itemBlockerProfile = Utils.findRequiredViewAsType(source, R.id.item_blocker_profile, "field 'itemBlockerProfile'", CircleImageView.class);
    target.itemBlockerUsername = Utils.findRequiredViewAsType(source, R.id.item_blocker_username, "field 'itemBlockerUsername'", TextView.class);
    target.itemBlockerFullname = Utils.findRequiredViewAsType(source, R.id.item_blocker_fullname, "field 'itemBlockerFullname'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockerAdapter.BlockerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBlockerProfile = null;
    target.itemBlockerUsername = null;
    target.itemBlockerFullname = null;
  }
}
