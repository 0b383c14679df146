/*
 * Butter Knife binding for ViewerActivity. The constructors look up the three views by id, in the
 * window's decor view or in a given root, and assign them to the activity's fields. unbind nulls
 * them again.
 */
package com.pellalor.analy.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellalor.analy.R;

public class ViewerActivity_ViewBinding implements Unbinder {
  private ViewerActivity target;

  public ViewerActivity_ViewBinding(ViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewerActivity_ViewBinding(ViewerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.llEmptyStalker = Utils.findRequiredViewAsType(source, R.id.ll_empty_stalker, "field 'llEmptyStalker'", LinearLayout.class);
    target.rvStalker = Utils.findRequiredViewAsType(source, R.id.rv_stalker, "field 'rvStalker'", RecyclerView.class);
    target.tbStalker = Utils.findRequiredViewAsType(source, R.id.tb_stalker, "field 'tbStalker'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ViewerActivity target = this.target;
    // A second unbind throws, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyStalker = null;
    target.rvStalker = null;
    target.tbStalker = null;
  }
}
