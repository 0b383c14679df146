/*
 * Looks up the two @BindView fields of FollowerActivity, the empty-state layout and the
 * RecyclerView, under a root view, and sets them to null on unbind. The toolbar is not bound here,
 * because FollowerActivity looks it up itself with findViewById. The one-argument constructor uses
 * the window's decor view as the root.
 */
package com.pellalor.analy.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellalor.analy.R;

public class FollowerActivity_ViewBinding implements Unbinder {

    private FollowerActivity target;

    @UiThread
    public FollowerActivity_ViewBinding(FollowerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowerActivity_ViewBinding(FollowerActivity target, View source) {
        this.target = target;

        target.llEmptyFollower = Utils.findRequiredViewAsType(source, R.id.ll_empty_follower, "field 'llEmptyFollower'", LinearLayout.class);
        target.rvFollower = Utils.findRequiredViewAsType(source, R.id.rv_follower, "field 'rvFollower'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FollowerActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llEmptyFollower = null;
        target.rvFollower = null;
    }
}
