/*
 * Binds the trend profile layout's views to a TrendMVViewModel, so that the profile picture and
 * five count texts follow six observable string fields of the view model. Each field and the view
 * model itself own a bit in mDirtyFlags. Field listeners, setViewModel and invalidateAll set bits
 * and ask for a rebind, and executeBindings later takes those bits, re-reads only the affected
 * fields and writes them into the views. The constructor maps the inflated view tree into a
 * 16-slot array, hands the bound and id-only views to the base class, and then calls invalidateAll
 * so that the first pass fills everything.
 */
package com.pellalor.analy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class FragmentTrendProfileBindingImpl extends FragmentTrendProfileBinding {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that carry no binding expression but still need a field, each paired with its
     * slot in the bindings array; slots 0 to 7 are found by their binding tags instead, giving 16
     * slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_follow, 8);
        sViewsWithIds.put(R.id.tv_progress_percent, 9);
        sViewsWithIds.put(R.id.iv_posts_mask, 10);
        sViewsWithIds.put(R.id.tv_posts_para, 11);
        sViewsWithIds.put(R.id.iv_likes_mask, 12);
        sViewsWithIds.put(R.id.tv_likes_para, 13);
        sViewsWithIds.put(R.id.iv_comments_mask, 14);
        sViewsWithIds.put(R.id.tv_comments_para, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Both LinearLayouts are kept only so their binding tags can be cleared in the constructor; no
     * expression writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Entry used when the layout is inflated; mapBindings walks the views and fills a 16-element
     * array, placing each view by its tag or by the id table above.
     */
    public FragmentTrendProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base class is the number of observable slots that updateRegistration
     * uses, 0 to 5. The cast order must match the base class's parameter order, so moving a view
     * in the layout means changing both.
     */
    private FragmentTrendProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 6
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each bound view's tag removes the marker that the mapping relied on, so the tag
        // is free again.
        this.civProfileMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCommentsNum.setTag(null);
        this.tvFollowersNum.setTag(null);
        this.tvFollowingNum.setTag(null);
        this.tvLikesNum.setTag(null);
        this.tvPostsNum.setTag(null);
        // Links the root view back to this binding before the first rebind is requested.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0x80 is enough to refresh everything, because every check in
        // executeBindings includes 0x80; overwriting instead of or-ing drops no work, since a full
        // pass covers any bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id this binding accepts; any other id returns false, so
        // callers can tell the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.pellalor.analy.ui.fragment.trend.TrendMVViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellalor.analy.ui.fragment.trend.TrendMVViewModel ViewModel) {
        // Bit 0x40 makes every field block re-read from the new view model and move its listener
        // to the new fields; notifyPropertyChanged(1) tells observers of this binding that the
        // variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings: 0 likes,
        // 1 comments, 2 picture URL, 3 followings, 4 posts, 5 followers. An unknown slot returns
        // false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikesCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfilePicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowingsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPostsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFollowersCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikesCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLikesCount, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when its value is set;
        // returning true tells the base class that this binding is dirty and needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the likes handler; bit 0x4 selects only the image block and the image write
     * in executeBindings.
     */
    private boolean onChangeViewModelProfilePicUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelProfilePicUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowingsCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowingsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostsCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPostsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowersCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a field that changes while views are
        // being written sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLikesCountGet = null;
        java.lang.String viewModelCommentsCountGet = null;
        java.lang.String viewModelProfilePicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowingsCount = null;
        java.lang.String viewModelPostsCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowersCount = null;
        java.lang.String viewModelFollowingsCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikesCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostsCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfilePicUrl = null;
        java.lang.String viewModelFollowersCountGet = null;
        com.pellalor.analy.ui.fragment.trend.TrendMVViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentsCount = null;

        // 0xff covers all eight flags; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0x1 plus 0x40 and 0x80, so likes are re-read when the likes field fires,
            // when the view model is replaced, or on invalidateAll. Example: if only likesCount
            // changed, dirtyFlags is 0x1; 0x1 & 0xc1 is non-zero while every other mask gives 0,
            // so only tvLikesNum is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null view model the field reference stays null, slot 0 ends up
                    // watching nothing, and the likes text is set to null.
                    if (viewModel != null) {
                        // read viewModel.likesCount
                        viewModelLikesCount = viewModel.likesCount;
                    }
                    // Registering on every pass keeps slot 0 pointed at the current view model's
                    // field, so replacing the view model moves the listener to the new field.
                    updateRegistration(0, viewModelLikesCount);


                    if (viewModelLikesCount != null) {
                        // read viewModel.likesCount.get()
                        viewModelLikesCountGet = viewModelLikesCount.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentsCount
                        viewModelCommentsCount = viewModel.commentsCount;
                    }
                    updateRegistration(1, viewModelCommentsCount);


                    if (viewModelCommentsCount != null) {
                        // read viewModel.commentsCount.get()
                        viewModelCommentsCountGet = viewModelCommentsCount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePicUrl
                        viewModelProfilePicUrl = viewModel.profilePicUrl;
                    }
                    updateRegistration(2, viewModelProfilePicUrl);


                    if (viewModelProfilePicUrl != null) {
                        // read viewModel.profilePicUrl.get()
                        viewModelProfilePicUrlGet = viewModelProfilePicUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followingsCount
                        viewModelFollowingsCount = viewModel.followingsCount;
                    }
                    updateRegistration(3, viewModelFollowingsCount);


                    if (viewModelFollowingsCount != null) {
                        // read viewModel.followingsCount.get()
                        viewModelFollowingsCountGet = viewModelFollowingsCount.get();
                    }
            }
            // 0xd0 is 0x10 for posts plus the shared bits 0x40 and 0x80; the comments, picture,
            // followings and followers blocks follow the same scheme with 0x2, 0x4, 0x8 and 0x20.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postsCount
                        viewModelPostsCount = viewModel.postsCount;
                    }
                    updateRegistration(4, viewModelPostsCount);


                    if (viewModelPostsCount != null) {
                        // read viewModel.postsCount.get()
                        viewModelPostsCountGet = viewModelPostsCount.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followersCount
                        viewModelFollowersCount = viewModel.followersCount;
                    }
                    updateRegistration(5, viewModelFollowersCount);


                    if (viewModelFollowersCount != null) {
                        // read viewModel.followersCount.get()
                        viewModelFollowersCountGet = viewModelFollowersCount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // All writes come after all reads and use the same masks, so a view is touched only
            // when its source may have changed; the two zeros go unchanged to
            // ViewAdapter.setImageUri's int parameters.
            ViewAdapter.setImageUri(this.civProfileMain, viewModelProfilePicUrlGet, 0, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null string, from a missing view model or an unset field, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentsNum, viewModelCommentsCountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowersNum, viewModelFollowersCountGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowingNum, viewModelFollowingsCountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesNum, viewModelLikesCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostsNum, viewModelPostsCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likesCount
        flag 1 (0x2L): viewModel.commentsCount
        flag 2 (0x4L): viewModel.profilePicUrl
        flag 3 (0x8L): viewModel.followingsCount
        flag 4 (0x10L): viewModel.postsCount
        flag 5 (0x20L): viewModel.followersCount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
