/*
 * Fills the four @BindView fields of BlockerActivity by looking up views by id under a root view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root. findRequiredViewAsType throws if a view is missing or has another type, and
 * names the field in its message.
 */
package com.pellalor.analy.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellalor.analy.R;

public class BlockerActivity_ViewBinding implements Unbinder {

    private BlockerActivity target;

    @UiThread
    public BlockerActivity_ViewBinding(BlockerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlockerActivity_ViewBinding(BlockerActivity target, View source) {
        this.target = target;

        target.tvEmptyBlocker = Utils.findRequiredViewAsType(source, R.id.tv_empty_blocker, "field 'tvEmptyBlocker'", TextView.class);
        target.llEmptyBlocker = Utils.findRequiredViewAsType(source, R.id.ll_empty_blocker, "field 'llEmptyBlocker'", LinearLayout.class);
        target.rvBlocker = Utils.findRequiredViewAsType(source, R.id.rv_blocker, "field 'rvBlocker'", RecyclerView.class);
        target.tbBlocker = Utils.findRequiredViewAsType(source, R.id.tb_blocker, "field 'tbBlocker'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BlockerActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmptyBlocker = null;
        target.llEmptyBlocker = null;
        target.rvBlocker = null;
        target.tbBlocker = null;
    }
}
