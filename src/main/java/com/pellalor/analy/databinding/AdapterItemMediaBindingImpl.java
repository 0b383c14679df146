/*
 * Keeps the five views of a media list row in step with a MediaItemViewModel. The constructor maps
 * the row's six views, clears their tags and calls invalidateAll, which schedules a first full
 * pass. After that, replacing the view model or setting one of its five observable string fields
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose masks they match. Every read and write of mDirtyFlags is
 * synchronized on this object, because the change callbacks and the rebind pass both use it.
 */
package com.pellalor.analy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterItemMediaBindingImpl extends AdapterItemMediaBinding {

    /**
     * Both arrays are null, so mapBindings is given no included layouts and no id lookups for this
     * row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 6 passed to mapBindings gives the array slots 0 to 5: the root LinearLayout is at 0 and
     * the five bound views are at 1 to 5. The private constructor casts those slots in the order
     * the base constructor's parameters expect, not in slot order.
     */
    public AdapterItemMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterItemMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each ObservableField registered in
        // executeBindings under local ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has placed the view in the array, and
        // setRootTag then marks the root with this binding.
        this.itemPostComments.setTag(null);
        this.itemPostCover.setTag(null);
        this.itemPostIndex.setTag(null);
        this.itemPostLikes.setTag(null);
        this.itemPostTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * This assigns 0x40 rather than ORing it in. Every mask in executeBindings includes 0x40, so
     * that one bit refreshes all five views, and losing the finer bits it overwrites does no harm.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a bit left by a change that arrived during a
     * rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. For any other id nothing is stored and false is returned. A
     * variable of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.pellalor.analy.ui.activity.media.MediaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x20, the viewModel bit. Every field mask contains 0x20, so the
     * next pass re-reads and re-registers all five fields of the new model.
     * notifyPropertyChanged(1) reports the change under the same id that setVariable accepts.
     */
    public void setViewModel(@Nullable com.pellalor.analy.ui.activity.media.MediaItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so 0 to 4 stand for
     * postindex, postcoverurl, postcomments, posttime and postlikes. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostindex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostcoverurl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPostcomments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPosttime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPostlikes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this field's bit and returns true, which tells the caller a rebind is
     * needed; other ids are ignored. The four handlers below do the same with 0x2, 0x4, 0x8 and
     * 0x10.
     */
    private boolean onChangeViewModelPostindex(androidx.databinding.ObservableField<java.lang.String> ViewModelPostindex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostcoverurl(androidx.databinding.ObservableField<java.lang.String> ViewModelPostcoverurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostcomments(androidx.databinding.ObservableField<java.lang.String> ViewModelPostcomments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosttime(androidx.databinding.ObservableField<java.lang.String> ViewModelPosttime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostlikes(androidx.databinding.ObservableField<java.lang.String> ViewModelPostlikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside one lock. A change that lands while this pass runs
        // therefore sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPostcoverurlGet = null;
        java.lang.String viewModelPosttimeGet = null;
        java.lang.String viewModelPostlikesGet = null;
        java.lang.String viewModelPostcommentsGet = null;
        java.lang.String viewModelPostindexGet = null;
        com.pellalor.analy.ui.activity.media.MediaItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostcoverurl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPosttime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostlikes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostcomments = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostindex = null;

        // 0x7f covers all seven bits. Each field mask is its own bit plus 0x20 and 0x40, so 0x61
        // is 0x1 (postindex), 0x20 (viewModel) and 0x40 (invalidate-all).
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postindex
                        viewModelPostindex = viewModel.postindex;
                    }
                    // updateRegistration moves slot 0's listener to the field the current model
                    // holds. With a null view model the field is null, so the listener is dropped
                    // and the text set later is null.
                    updateRegistration(0, viewModelPostindex);


                    if (viewModelPostindex != null) {
                        // read viewModel.postindex.get()
                        viewModelPostindexGet = viewModelPostindex.get();
                    }
                }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postcoverurl
                        viewModelPostcoverurl = viewModel.postcoverurl;
                    }
                    // Slot 1 follows the same pattern for the cover URL. Slots 2, 3 and 4 below do
                    // the same for comments, time and likes.
                    updateRegistration(1, viewModelPostcoverurl);


                    if (viewModelPostcoverurl != null) {
                        // read viewModel.postcoverurl.get()
                        viewModelPostcoverurlGet = viewModelPostcoverurl.get();
                    }
                }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postcomments
                        viewModelPostcomments = viewModel.postcomments;
                    }
                    updateRegistration(2, viewModelPostcomments);


                    if (viewModelPostcomments != null) {
                        // read viewModel.postcomments.get()
                        viewModelPostcommentsGet = viewModelPostcomments.get();
                    }
                }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.posttime
                        viewModelPosttime = viewModel.posttime;
                    }
                    updateRegistration(3, viewModelPosttime);


                    if (viewModelPosttime != null) {
                        // read viewModel.posttime.get()
                        viewModelPosttimeGet = viewModelPosttime.get();
                    }
                }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postlikes
                        viewModelPostlikes = viewModel.postlikes;
                    }
                    updateRegistration(4, viewModelPostlikes);


                    if (viewModelPostlikes != null) {
                        // read viewModel.postlikes.get()
                        viewModelPostlikesGet = viewModelPostlikes.get();
                    }
                }
        }

        // Example: if only posttime changed, dirtyFlags is 0x8. 0x8 & 0x68 is nonzero, while 0x64,
        // 0x62, 0x61 and 0x70 each give zero, so only itemPostTime gets new text.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPostComments, viewModelPostcommentsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The URL is passed with two trailing arguments of 0. It is null whenever the view
            // model or its field is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemPostCover, viewModelPostcoverurlGet, 0, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPostIndex, viewModelPostindexGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPostLikes, viewModelPostlikesGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPostTime, viewModelPosttimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.postindex
        flag 1 (0x2L): viewModel.postcoverurl
        flag 2 (0x4L): viewModel.postcomments
        flag 3 (0x8L): viewModel.posttime
        flag 4 (0x10L): viewModel.postlikes
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
