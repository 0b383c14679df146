/*
 * Binds a TrendMVViewModel to a scrolling layout of text views, image views and progress bars, and
 * keeps those views in step as the view model's observable fields change. The constructor collects
 * the views from the inflated root, and invalidateAll then schedules a first full pass. Setting
 * the view model, or a change in any of its 47 registered observables, sets one bit in the shared
 * mDirtyFlags word. executeBindings later takes and clears that word under the object lock,
 * re-reads only the observables whose bits call for it, and pushes their values into the matching
 * views. Observable changes arrive through onFieldChange, which routes each one by registration
 * slot to a handler that sets that slot's bit.
 */
package com.pellalor.analy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellalor.analy.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Layout of mDirtyFlags, used by every method below: bit n, for n from 0 to 46, marks observable
 * slot n as changed. Bit 47 (0x800000000000) marks a new view model, and bit 48 (0x1000000000000)
 * means rebind everything. Each read block and each view update in executeBindings tests its own
 * bit together with bits 47 and 48, so replacing the view model or invalidating refreshes every
 * bound view.
 */
public class FragmentTrendBindingImpl extends FragmentTrendBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views that have an id but no bound
     * expression. They are located only so the superclass constructor can receive references to
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 33 to 47 go to these id-only views, after slots 0 to 32, which hold the root and
        // the views written by executeBindings. Each slot number here must match the bindings[]
        // index cast in the private constructor; for example, slot 33 is cast to a CardView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_new_followers, 33);
        sViewsWithIds.put(R.id.tv_new_followers_title, 34);
        sViewsWithIds.put(R.id.cv_lost_followers, 35);
        sViewsWithIds.put(R.id.tv_lost_followers_title, 36);
        sViewsWithIds.put(R.id.cv_blocker, 37);
        // This is the one id-only entry that is neither a card nor a title text; the constructor
        // casts slot 38 to a LinearLayout.
        sViewsWithIds.put(R.id.main_block_line, 38);
        sViewsWithIds.put(R.id.tv_blocker_title, 39);
        sViewsWithIds.put(R.id.cv_stalker, 40);
        sViewsWithIds.put(R.id.tv_stalker_title, 41);
        sViewsWithIds.put(R.id.cv_unfollowers, 42);
        sViewsWithIds.put(R.id.tv_unfollowers_title, 43);
        sViewsWithIds.put(R.id.cv_fans, 44);
        sViewsWithIds.put(R.id.tv_fans_title, 45);
        sViewsWithIds.put(R.id.cv_friends, 46);
        sViewsWithIds.put(R.id.tv_friends_title, 47);
    }
    /**
     * Starts with every bit set, so a query for pending bindings made before the constructor
     * finishes sees work pending; the constructor's invalidateAll then narrows it to the
     * invalidate-all bit. Setters, change handlers and executeBindings all read or write it only
     * inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Entry point used after inflation: mapBindings walks the root and fills a 48-slot array
     * (indices 0 to 47), which the private constructor then unpacks into typed fields.
     */
    public FragmentTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 47 passed up is the number of observable registration slots (0 to 46) shared by
     * updateRegistration and onFieldChange, so it must change together with that switch and the
     * dirty-bit masks. Each bindings index below must match the slot mapBindings assigned; if a
     * view's type in the layout changes, the cast for its slot throws ClassCastException.
     */
    private FragmentTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 47
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            );
        // Clears the tag on each view that has a bound expression, because the tags were needed
        // only to locate views during mapping. The id-only views found through sViewsWithIds are
        // not touched here.
        this.civProfileMain.setTag(null);
        this.ivBlockerLock.setTag(null);
        this.ivBlockerMask.setTag(null);
        this.ivCommentsMask.setTag(null);
        this.ivLikesMask.setTag(null);
        this.ivLostFollowersMask.setTag(null);
        this.ivNewFollowersMask.setTag(null);
        this.ivPostsMask.setTag(null);
        this.ivStalkerMask.setTag(null);
        // The root ScrollView sits in slot 0 and is kept in this class, not passed to the
        // superclass like the other views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbBlocker.setTag(null);
        this.pbFollow.setTag(null);
        this.pbStalker.setTag(null);
        this.tvBlockerNum.setTag(null);
        this.tvBlockerPara.setTag(null);
        this.tvCommentsNum.setTag(null);
        this.tvCommentsPara.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvFollowersNum.setTag(null);
        this.tvFollowingNum.setTag(null);
        this.tvFriendsNum.setTag(null);
        this.tvLikesNum.setTag(null);
        this.tvLikesPara.setTag(null);
        this.tvLostFollowersNum.setTag(null);
        this.tvLostFollowersPara.setTag(null);
        this.tvNewFollowersNum.setTag(null);
        this.tvNewFollowersPara.setTag(null);
        this.tvPostsNum.setTag(null);
        this.tvPostsPara.setTag(null);
        this.tvProgressPercent.setTag(null);
        this.tvStalkerNum.setTag(null);
        this.tvStalkerPara.setTag(null);
        this.tvUnfollowersNum.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full pass; without it, no view would show view-model values until
        // some observable changed.
        invalidateAll();
    }

    /**
     * Drops any partial set of dirty bits, replaces it with the single invalidate-all bit 48 that
     * every check in executeBindings includes, and then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because bit 48 already covers every
                // view, so other bits would add nothing.
                mDirtyFlags = 0x1000000000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which is the span between a change or invalidation and
     * the next executeBindings, since that pass zeroes the flags. Right after construction it
     * returns true because of invalidateAll.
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
     * Generic setter keyed by variable id. Only id 1 is recognised, and its value must be a
     * TrendMVViewModel or null, otherwise the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.pellalor.analy.ui.fragment.trend.TrendMVViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched and returns false, so the caller learns that
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 47, so that every read block re-reads its observable
     * from the new instance and moves its listener there. It then notifies property 1 and requests
     * a rebind. Null is accepted: the next pass unregisters all 47 slots, and texts, image
     * arguments and visibilities fall back to null or 0.
     */
    @Override
    public void setViewModel(@Nullable com.pellalor.analy.ui.fragment.trend.TrendMVViewModel viewModel) {
        // The field is written outside the lock; the bit set next is what makes executeBindings
        // pick up the new instance.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        // Property id 1 is the same id that setVariable accepts, so the generic and typed setters
        // report the same property.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under slot localFieldId reports a change. The slot
     * chooses the handler and therefore the dirty bit, so each case number must equal the first
     * argument of the matching updateRegistration call in executeBindings, and each cast must
     * match that observable's type. A true result tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlockerLockVisib((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLikesVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPbBlockVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNewFollowersImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFriendsNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNewLostFollowersText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCommentsImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLikesTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCommentsVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelNewLostFollowersVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelPostsImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelNewFollowersVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelStalkImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelNewFollowersText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelNewFollowersTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelLikesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelProgressPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelBlockText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelFansNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelStalkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelPostsVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelUnFollowersNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelCommentsTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelCommentsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelFollowingsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelBlockTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelStalkTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelStalkVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeViewModelNewLostFollowersNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelPostsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelNewLostFollowersTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 31 :
                return onChangeViewModelBlockNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelStalkTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 33 :
                return onChangeViewModelNewFollowerNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelTvPPVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 35 :
                return onChangeViewModelLikesImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 36 :
                return onChangeViewModelPostsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelPostsTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 38 :
                return onChangeViewModelBlockImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 39 :
                return onChangeViewModelLikesCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeViewModelPbFollowVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 41 :
                return onChangeViewModelBlockVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 42 :
                return onChangeViewModelPbStalkerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 43 :
                return onChangeViewModelNewLostFollowersImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 44 :
                return onChangeViewModelProfilePicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 45 :
                return onChangeViewModelCommentsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeViewModelFollowersCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 46 are never registered, so they are ignored and no bit is set.
        return false;
    }
    /**
     * Every handler has this form. For field id 0, the id that ObservableInt and ObservableField
     * report when their value changes, it ORs bit 1L << slot into mDirtyFlags and returns true;
     * here slot 0 gives 0x1. Any other field id returns false and leaves the flags alone. The
     * observable argument is not read here, because executeBindings fetches the value later.
     */
    private boolean onChangeViewModelBlockerLockVisib(androidx.databinding.ObservableInt ViewModelBlockerLockVisib, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // An OR rather than an assignment, so bits from other changes waiting for the
                    // same pass are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 gives 0x2; the one bit refreshes both the likes mask image and the likes paragraph
     * visibility.
     */
    private boolean onChangeViewModelLikesVisible(androidx.databinding.ObservableInt ViewModelLikesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPbBlockVisible(androidx.databinding.ObservableInt ViewModelPbBlockVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewFollowersImageView(androidx.databinding.ObservableInt ViewModelNewFollowersImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 gives 0x10 (1L << 4).
     */
    private boolean onChangeViewModelFriendsNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFriendsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewLostFollowersText(androidx.databinding.ObservableField<java.lang.String> ViewModelNewLostFollowersText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsImageView(androidx.databinding.ObservableInt ViewModelCommentsImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 gives 0x80. The value behind it is resolved to a color in executeBindings, so this
     * bit only re-colours tvLikesPara.
     */
    private boolean onChangeViewModelLikesTextColor(androidx.databinding.ObservableInt ViewModelLikesTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsVisible(androidx.databinding.ObservableInt ViewModelCommentsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewLostFollowersVisible(androidx.databinding.ObservableInt ViewModelNewLostFollowersVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostsImageView(androidx.databinding.ObservableInt ViewModelPostsImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewFollowersVisible(androidx.databinding.ObservableInt ViewModelNewFollowersVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStalkImageView(androidx.databinding.ObservableInt ViewModelStalkImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewFollowersText(androidx.databinding.ObservableField<java.lang.String> ViewModelNewFollowersText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewFollowersTextColor(androidx.databinding.ObservableInt ViewModelNewFollowersTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikesText(androidx.databinding.ObservableField<java.lang.String> ViewModelLikesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 gives 0x10000; it refreshes only the progress text, not its visibility, which has
     * its own slot, 34.
     */
    private boolean onChangeViewModelProgressPercent(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockText(androidx.databinding.ObservableField<java.lang.String> ViewModelBlockText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFansNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStalkText(androidx.databinding.ObservableField<java.lang.String> ViewModelStalkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostsVisible(androidx.databinding.ObservableInt ViewModelPostsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnFollowersNum(androidx.databinding.ObservableField<java.lang.String> ViewModelUnFollowersNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsTextColor(androidx.databinding.ObservableInt ViewModelCommentsTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowingsCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowingsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockTextColor(androidx.databinding.ObservableInt ViewModelBlockTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStalkTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStalkTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStalkVisible(androidx.databinding.ObservableInt ViewModelStalkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewLostFollowersNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNewLostFollowersNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostsText(androidx.databinding.ObservableField<java.lang.String> ViewModelPostsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 gives 0x40000000, the highest bit still positive as an int. Slot 31 and above need
     * long literals, because an int 0x80000000 would be negative and sign-extend into the upper
     * bits.
     */
    private boolean onChangeViewModelNewLostFollowersTextColor(androidx.databinding.ObservableInt ViewModelNewLostFollowersTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockNum(androidx.databinding.ObservableField<java.lang.String> ViewModelBlockNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStalkTextColor(androidx.databinding.ObservableInt ViewModelStalkTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 32 gives 0x100000000, the first bit above the low 32.
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewFollowerNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNewFollowerNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvPPVisible(androidx.databinding.ObservableInt ViewModelTvPPVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikesImageView(androidx.databinding.ObservableInt ViewModelLikesImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostsCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPostsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostsTextColor(androidx.databinding.ObservableInt ViewModelPostsTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockImageView(androidx.databinding.ObservableInt ViewModelBlockImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikesCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLikesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPbFollowVisible(androidx.databinding.ObservableInt ViewModelPbFollowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockVisible(androidx.databinding.ObservableInt ViewModelBlockVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPbStalkerVisible(androidx.databinding.ObservableInt ViewModelPbStalkerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewLostFollowersImageView(androidx.databinding.ObservableInt ViewModelNewLostFollowersImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44 gives 0x100000000000; the profile image is reloaded only under this bit or bits 47
     * and 48.
     */
    private boolean onChangeViewModelProfilePicUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelProfilePicUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsText(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46 is the last observable slot and gives 0x400000000000. Bit 47 above it belongs to the
     * view model and bit 48 to invalidateAll, so 49 of the long's 64 bits are in use.
     */
    private boolean onChangeViewModelFollowersCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes a snapshot of the dirty bits and clears them. For each
     * observable whose own bit, bit 47 or bit 48 is set, it fetches the observable from the
     * current view model, re-registers it under its slot and reads its value. It then writes those
     * values into the views under the same masks. Views whose masks are clear keep what they
     * already show, and the locals for them stay at their defaults unused.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change reported while this pass runs sets a
        // fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that the whole pass uses one view-model instance even if setViewModel runs
        // meanwhile.
        com.pellalor.analy.ui.fragment.trend.TrendMVViewModel viewModel = mViewModel;
        // Defaults used when the view model or an observable is null: 0 for ints and null for
        // strings. For visibility values, 0 is View.VISIBLE, so a missing view model leaves those
        // views shown.
        int viewModelBlockerLockVisibGet = 0;
        int viewModelLikesVisibleGet = 0;
        int viewModelPbBlockVisibleGet = 0;
        int viewModelNewFollowersImageViewGet = 0;
        java.lang.String viewModelFriendsNumGet = null;
        java.lang.String viewModelNewLostFollowersTextGet = null;
        int viewModelCommentsImageViewGet = 0;
        int viewModelLikesTextColorColor = 0;
        int viewModelCommentsVisibleGet = 0;
        int viewModelNewLostFollowersVisibleGet = 0;
        int viewModelPostsImageViewGet = 0;
        int viewModelNewFollowersVisibleGet = 0;
        int viewModelStalkImageViewGet = 0;
        java.lang.String viewModelNewFollowersTextGet = null;
        int viewModelNewFollowersTextColorColor = 0;
        java.lang.String viewModelLikesTextGet = null;
        java.lang.String viewModelProgressPercentGet = null;
        java.lang.String viewModelBlockTextGet = null;
        java.lang.String viewModelFansNumGet = null;
        java.lang.String viewModelStalkTextGet = null;
        int viewModelPostsVisibleGet = 0;
        java.lang.String viewModelUnFollowersNumGet = null;
        int viewModelCommentsTextColorColor = 0;
        java.lang.String viewModelCommentsCountGet = null;
        java.lang.String viewModelFollowingsCountGet = null;
        int viewModelBlockTextColorColor = 0;
        java.lang.String viewModelStalkTimeGet = null;
        int viewModelStalkVisibleGet = 0;
        java.lang.String viewModelNewLostFollowersNumGet = null;
        java.lang.String viewModelPostsTextGet = null;
        int viewModelNewLostFollowersTextColorColor = 0;
        java.lang.String viewModelBlockNumGet = null;
        int viewModelStalkTextColorColor = 0;
        java.lang.String viewModelNewFollowerNumGet = null;
        int viewModelTvPPVisibleGet = 0;
        int viewModelLikesImageViewGet = 0;
        java.lang.String viewModelPostsCountGet = null;
        int viewModelPostsTextColorColor = 0;
        int viewModelBlockImageViewGet = 0;
        java.lang.String viewModelLikesCountGet = null;
        int viewModelPbFollowVisibleGet = 0;
        int viewModelBlockVisibleGet = 0;
        int viewModelPbStalkerVisibleGet = 0;
        int viewModelNewLostFollowersImageViewGet = 0;
        java.lang.String viewModelProfilePicUrlGet = null;
        java.lang.String viewModelCommentsTextGet = null;
        java.lang.String viewModelFollowersCountGet = null;

        // 0x1ffffffffffff covers bits 0 to 48. If none of them is set, no observable is read, and
        // every mask in the write phase below is clear as well.
        if ((dirtyFlags & 0x1ffffffffffffL) != 0) {
            // Mask 0x1800000000001 is bit 48, bit 47 and bit 0. For example, right after
            // setViewModel only bit 47 is set; 0x800000000000 AND this mask is non-zero, so
            // blockerLockVisib is re-read and ivBlockerLock's visibility is refreshed.
            if ((dirtyFlags & 0x1800000000001L) != 0) {
                androidx.databinding.ObservableInt viewModelBlockerLockVisib = null;
                if (viewModel != null) {
                    // read viewModel.blockerLockVisib
                    viewModelBlockerLockVisib = viewModel.blockerLockVisib;
                }
                // Registers this observable under slot 0, replacing any observable held there
                // before. With null it only drops the old listener, so an observable from a
                // previous view model stops triggering rebinds.
                updateRegistration(0, viewModelBlockerLockVisib);
                // A null observable leaves the value at its default of 0.
                if (viewModelBlockerLockVisib != null) {
                    // read viewModel.blockerLockVisib.get()
                    viewModelBlockerLockVisibGet = viewModelBlockerLockVisib.get();
                }
            }
            // Slot 1, bit 0x2: likesVisible drives the visibility of both ivLikesMask and
            // tvLikesPara.
            if ((dirtyFlags & 0x1800000000002L) != 0) {
                androidx.databinding.ObservableInt viewModelLikesVisible = null;
                if (viewModel != null) {
                    // read viewModel.likesVisible
                    viewModelLikesVisible = viewModel.likesVisible;
                }
                updateRegistration(1, viewModelLikesVisible);
                if (viewModelLikesVisible != null) {
                    // read viewModel.likesVisible.get()
                    viewModelLikesVisibleGet = viewModelLikesVisible.get();
                }
            }
            // Slot 2, bit 0x4: pbBlockVisible sets pbBlocker's visibility.
            if ((dirtyFlags & 0x1800000000004L) != 0) {
                androidx.databinding.ObservableInt viewModelPbBlockVisible = null;
                if (viewModel != null) {
                    // read viewModel.pbBlockVisible
                    viewModelPbBlockVisible = viewModel.pbBlockVisible;
                }
                updateRegistration(2, viewModelPbBlockVisible);
                if (viewModelPbBlockVisible != null) {
                    // read viewModel.pbBlockVisible.get()
                    viewModelPbBlockVisibleGet = viewModelPbBlockVisible.get();
                }
            }
            // Slot 3, bit 0x8: newFollowersImageView is an int passed as the last argument of
            // setImageUri for ivNewFollowersMask.
            if ((dirtyFlags & 0x1800000000008L) != 0) {
                androidx.databinding.ObservableInt viewModelNewFollowersImageView = null;
                if (viewModel != null) {
                    // read viewModel.newFollowersImageView
                    viewModelNewFollowersImageView = viewModel.newFollowersImageView;
                }
                updateRegistration(3, viewModelNewFollowersImageView);
                if (viewModelNewFollowersImageView != null) {
                    // read viewModel.newFollowersImageView.get()
                    viewModelNewFollowersImageViewGet = viewModelNewFollowersImageView.get();
                }
            }
            // Slot 4, bit 0x10: friendsNum feeds tvFriendsNum. Worked trace: friendsNum changes,
            // onFieldChange(4, obs, 0) sets 0x10, and a rebind runs with dirtyFlags 0x10. Only
            // masks that contain 0x10 pass, namely this one and the tvFriendsNum write, so just
            // that text view is touched.
            if ((dirtyFlags & 0x1800000000010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFriendsNum = null;
                if (viewModel != null) {
                    // read viewModel.friendsNum
                    viewModelFriendsNum = viewModel.friendsNum;
                }
                updateRegistration(4, viewModelFriendsNum);
                if (viewModelFriendsNum != null) {
                    // read viewModel.friendsNum.get()
                    viewModelFriendsNumGet = viewModelFriendsNum.get();
                }
            }
            // Slot 5, bit 0x20: newLostFollowersText becomes tvLostFollowersPara's text.
            if ((dirtyFlags & 0x1800000000020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNewLostFollowersText = null;
                if (viewModel != null) {
                    // read viewModel.newLostFollowersText
                    viewModelNewLostFollowersText = viewModel.newLostFollowersText;
                }
                updateRegistration(5, viewModelNewLostFollowersText);
                if (viewModelNewLostFollowersText != null) {
                    // read viewModel.newLostFollowersText.get()
                    viewModelNewLostFollowersTextGet = viewModelNewLostFollowersText.get();
                }
            }
            // Slot 6, bit 0x40: commentsImageView is the int argument for ivCommentsMask.
            if ((dirtyFlags & 0x1800000000040L) != 0) {
                androidx.databinding.ObservableInt viewModelCommentsImageView = null;
                if (viewModel != null) {
                    // read viewModel.commentsImageView
                    viewModelCommentsImageView = viewModel.commentsImageView;
                }
                updateRegistration(6, viewModelCommentsImageView);
                if (viewModelCommentsImageView != null) {
                    // read viewModel.commentsImageView.get()
                    viewModelCommentsImageViewGet = viewModelCommentsImageView.get();
                }
            }
            // Slot 7, bit 0x80: likesTextColor. Unlike the plain int reads, this value is passed
            // through ContextCompat.getColor, and the resolved color, not the resource id, is kept
            // for tvLikesPara.
            if ((dirtyFlags & 0x1800000000080L) != 0) {
                androidx.databinding.ObservableInt viewModelLikesTextColor = null;
                if (viewModel != null) {
                    // read viewModel.likesTextColor
                    viewModelLikesTextColor = viewModel.likesTextColor;
                }
                updateRegistration(7, viewModelLikesTextColor);
                int viewModelLikesTextColorGet = viewModelLikesTextColor != null ? viewModelLikesTextColor.get() : 0;
                // the observable holds a color resource id
                viewModelLikesTextColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelLikesTextColorGet);
            }
            // Slot 8, bit 0x100: commentsVisible is shared by ivCommentsMask and tvCommentsPara.
            if ((dirtyFlags & 0x1800000000100L) != 0) {
                androidx.databinding.ObservableInt viewModelCommentsVisible = null;
                if (viewModel != null) {
                    // read viewModel.commentsVisible
                    viewModelCommentsVisible = viewModel.commentsVisible;
                }
                updateRegistration(8, viewModelCommentsVisible);
                if (viewModelCommentsVisible != null) {
                    // read viewModel.commentsVisible.get()
                    viewModelCommentsVisibleGet = viewModelCommentsVisible.get();
                }
            }
            // Slot 9, bit 0x200: newLostFollowersVisible is shared by ivLostFollowersMask and
            // tvLostFollowersPara.
            if ((dirtyFlags & 0x1800000000200L) != 0) {
                androidx.databinding.ObservableInt viewModelNewLostFollowersVisible = null;
                if (viewModel != null) {
                    // read viewModel.newLostFollowersVisible
                    viewModelNewLostFollowersVisible = viewModel.newLostFollowersVisible;
                }
                updateRegistration(9, viewModelNewLostFollowersVisible);
                if (viewModelNewLostFollowersVisible != null) {
                    // read viewModel.newLostFollowersVisible.get()
                    viewModelNewLostFollowersVisibleGet = viewModelNewLostFollowersVisible.get();
                }
            }
            // Slot 10, bit 0x400: postsImageView is the int argument for ivPostsMask.
            if ((dirtyFlags & 0x1800000000400L) != 0) {
                androidx.databinding.ObservableInt viewModelPostsImageView = null;
                if (viewModel != null) {
                    // read viewModel.postsImageView
                    viewModelPostsImageView = viewModel.postsImageView;
                }
                updateRegistration(10, viewModelPostsImageView);
                if (viewModelPostsImageView != null) {
                    // read viewModel.postsImageView.get()
                    viewModelPostsImageViewGet = viewModelPostsImageView.get();
                }
            }
            // Slot 11, bit 0x800: newFollowersVisible drives ivNewFollowersMask and
            // tvNewFollowersPara.
            if ((dirtyFlags & 0x1800000000800L) != 0) {
                androidx.databinding.ObservableInt viewModelNewFollowersVisible = null;
                if (viewModel != null) {
                    // read viewModel.newFollowersVisible
                    viewModelNewFollowersVisible = viewModel.newFollowersVisible;
                }
                updateRegistration(11, viewModelNewFollowersVisible);
                if (viewModelNewFollowersVisible != null) {
                    // read viewModel.newFollowersVisible.get()
                    viewModelNewFollowersVisibleGet = viewModelNewFollowersVisible.get();
                }
            }
            // Slot 12, bit 0x1000: stalkImageView is the int argument for ivStalkerMask.
            if ((dirtyFlags & 0x1800000001000L) != 0) {
                androidx.databinding.ObservableInt viewModelStalkImageView = null;
                if (viewModel != null) {
                    // read viewModel.stalkImageView
                    viewModelStalkImageView = viewModel.stalkImageView;
                }
                updateRegistration(12, viewModelStalkImageView);
                if (viewModelStalkImageView != null) {
                    // read viewModel.stalkImageView.get()
                    viewModelStalkImageViewGet = viewModelStalkImageView.get();
                }
            }
            // Slot 13, bit 0x2000: newFollowersText becomes tvNewFollowersPara's text.
            if ((dirtyFlags & 0x1800000002000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNewFollowersText = null;
                if (viewModel != null) {
                    // read viewModel.newFollowersText
                    viewModelNewFollowersText = viewModel.newFollowersText;
                }
                updateRegistration(13, viewModelNewFollowersText);
                if (viewModelNewFollowersText != null) {
                    // read viewModel.newFollowersText.get()
                    viewModelNewFollowersTextGet = viewModelNewFollowersText.get();
                }
            }
            // Slot 14, bit 0x4000: newFollowersTextColor is resolved through
            // ContextCompat.getColor like likesTextColor, then used for tvNewFollowersPara.
            if ((dirtyFlags & 0x1800000004000L) != 0) {
                androidx.databinding.ObservableInt viewModelNewFollowersTextColor = null;
                if (viewModel != null) {
                    // read viewModel.newFollowersTextColor
                    viewModelNewFollowersTextColor = viewModel.newFollowersTextColor;
                }
                updateRegistration(14, viewModelNewFollowersTextColor);
                int viewModelNewFollowersTextColorGet = viewModelNewFollowersTextColor != null ? viewModelNewFollowersTextColor.get() : 0;
                viewModelNewFollowersTextColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelNewFollowersTextColorGet);
            }
            // Slot 15, bit 0x8000: likesText becomes tvLikesPara's text.
            if ((dirtyFlags & 0x1800000008000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLikesText = null;
                if (viewModel != null) {
                    // read viewModel.likesText
                    viewModelLikesText = viewModel.likesText;
                }
                updateRegistration(15, viewModelLikesText);
                if (viewModelLikesText != null) {
                    // read viewModel.likesText.get()
                    viewModelLikesTextGet = viewModelLikesText.get();
                }
            }
            // Slot 16, bit 0x10000: progressPercent is the text for tvProgressPercent; its
            // visibility comes from slot 34.
            if ((dirtyFlags & 0x1800000010000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProgressPercent = null;
                if (viewModel != null) {
                    // read viewModel.progressPercent
                    viewModelProgressPercent = viewModel.progressPercent;
                }
                updateRegistration(16, viewModelProgressPercent);
                if (viewModelProgressPercent != null) {
                    // read viewModel.progressPercent.get()
                    viewModelProgressPercentGet = viewModelProgressPercent.get();
                }
            }
            // Slot 17, bit 0x20000: blockText becomes tvBlockerPara's text.
            if ((dirtyFlags & 0x1800000020000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBlockText = null;
                if (viewModel != null) {
                    // read viewModel.blockText
                    viewModelBlockText = viewModel.blockText;
                }
                updateRegistration(17, viewModelBlockText);
                if (viewModelBlockText != null) {
                    // read viewModel.blockText.get()
                    viewModelBlockTextGet = viewModelBlockText.get();
                }
            }
            // Slot 18, bit 0x40000: fansNum feeds tvFansNum.
            if ((dirtyFlags & 0x1800000040000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFansNum = null;
                if (viewModel != null) {
                    // read viewModel.fansNum
                    viewModelFansNum = viewModel.fansNum;
                }
                updateRegistration(18, viewModelFansNum);
                if (viewModelFansNum != null) {
                    // read viewModel.fansNum.get()
                    viewModelFansNumGet = viewModelFansNum.get();
                }
            }
            // Slot 19, bit 0x80000: stalkText becomes tvStalkerPara's text.
            if ((dirtyFlags & 0x1800000080000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStalkText = null;
                if (viewModel != null) {
                    // read viewModel.stalkText
                    viewModelStalkText = viewModel.stalkText;
                }
                updateRegistration(19, viewModelStalkText);
                if (viewModelStalkText != null) {
                    // read viewModel.stalkText.get()
                    viewModelStalkTextGet = viewModelStalkText.get();
                }
            }
            // Slot 20, bit 0x100000: postsVisible drives ivPostsMask and tvPostsPara.
            if ((dirtyFlags & 0x1800000100000L) != 0) {
                androidx.databinding.ObservableInt viewModelPostsVisible = null;
                if (viewModel != null) {
                    // read viewModel.postsVisible
                    viewModelPostsVisible = viewModel.postsVisible;
                }
                updateRegistration(20, viewModelPostsVisible);
                if (viewModelPostsVisible != null) {
                    // read viewModel.postsVisible.get()
                    viewModelPostsVisibleGet = viewModelPostsVisible.get();
                }
            }
            // Slot 21, bit 0x200000: unFollowersNum feeds tvUnfollowersNum.
            if ((dirtyFlags & 0x1800000200000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUnFollowersNum = null;
                if (viewModel != null) {
                    // read viewModel.unFollowersNum
                    viewModelUnFollowersNum = viewModel.unFollowersNum;
                }
                updateRegistration(21, viewModelUnFollowersNum);
                if (viewModelUnFollowersNum != null) {
                    // read viewModel.unFollowersNum.get()
                    viewModelUnFollowersNumGet = viewModelUnFollowersNum.get();
                }
            }
            // Slot 22, bit 0x400000: commentsTextColor is resolved to a color for tvCommentsPara.
            if ((dirtyFlags & 0x1800000400000L) != 0) {
                androidx.databinding.ObservableInt viewModelCommentsTextColor = null;
                if (viewModel != null) {
                    // read viewModel.commentsTextColor
                    viewModelCommentsTextColor = viewModel.commentsTextColor;
                }
                updateRegistration(22, viewModelCommentsTextColor);
                int viewModelCommentsTextColorGet = viewModelCommentsTextColor != null ? viewModelCommentsTextColor.get() : 0;
                viewModelCommentsTextColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelCommentsTextColorGet);
            }
            // Slot 23, bit 0x800000: commentsCount feeds tvCommentsNum.
            if ((dirtyFlags & 0x1800000800000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCommentsCount = null;
                if (viewModel != null) {
                    // read viewModel.commentsCount
                    viewModelCommentsCount = viewModel.commentsCount;
                }
                updateRegistration(23, viewModelCommentsCount);
                if (viewModelCommentsCount != null) {
                    // read viewModel.commentsCount.get()
                    viewModelCommentsCountGet = viewModelCommentsCount.get();
                }
            }
            // Slot 24, bit 0x1000000: followingsCount feeds tvFollowingNum.
            if ((dirtyFlags & 0x1800001000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFollowingsCount = null;
                if (viewModel != null) {
                    // read viewModel.followingsCount
                    viewModelFollowingsCount = viewModel.followingsCount;
                }
                updateRegistration(24, viewModelFollowingsCount);
                if (viewModelFollowingsCount != null) {
                    // read viewModel.followingsCount.get()
                    viewModelFollowingsCountGet = viewModelFollowingsCount.get();
                }
            }
            // Slot 25, bit 0x2000000: blockTextColor is resolved to a color for tvBlockerPara.
            if ((dirtyFlags & 0x1800002000000L) != 0) {
                androidx.databinding.ObservableInt viewModelBlockTextColor = null;
                if (viewModel != null) {
                    // read viewModel.blockTextColor
                    viewModelBlockTextColor = viewModel.blockTextColor;
                }
                updateRegistration(25, viewModelBlockTextColor);
                int viewModelBlockTextColorGet = viewModelBlockTextColor != null ? viewModelBlockTextColor.get() : 0;
                viewModelBlockTextColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelBlockTextColorGet);
            }
            // Slot 26, bit 0x4000000: stalkTime is what tvStalkerNum shows.
            if ((dirtyFlags & 0x1800004000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStalkTime = null;
                if (viewModel != null) {
                    // read viewModel.stalkTime
                    viewModelStalkTime = viewModel.stalkTime;
                }
                updateRegistration(26, viewModelStalkTime);
                if (viewModelStalkTime != null) {
                    // read viewModel.stalkTime.get()
                    viewModelStalkTimeGet = viewModelStalkTime.get();
                }
            }
            // Slot 27, bit 0x8000000: stalkVisible drives ivStalkerMask and tvStalkerPara.
            if ((dirtyFlags & 0x1800008000000L) != 0) {
                androidx.databinding.ObservableInt viewModelStalkVisible = null;
                if (viewModel != null) {
                    // read viewModel.stalkVisible
                    viewModelStalkVisible = viewModel.stalkVisible;
                }
                updateRegistration(27, viewModelStalkVisible);
                if (viewModelStalkVisible != null) {
                    // read viewModel.stalkVisible.get()
                    viewModelStalkVisibleGet = viewModelStalkVisible.get();
                }
            }
            // Slot 28, bit 0x10000000: newLostFollowersNum feeds tvLostFollowersNum.
            if ((dirtyFlags & 0x1800010000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNewLostFollowersNum = null;
                if (viewModel != null) {
                    // read viewModel.newLostFollowersNum
                    viewModelNewLostFollowersNum = viewModel.newLostFollowersNum;
                }
                updateRegistration(28, viewModelNewLostFollowersNum);
                if (viewModelNewLostFollowersNum != null) {
                    // read viewModel.newLostFollowersNum.get()
                    viewModelNewLostFollowersNumGet = viewModelNewLostFollowersNum.get();
                }
            }
            // Slot 29, bit 0x20000000: postsText becomes tvPostsPara's text.
            if ((dirtyFlags & 0x1800020000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPostsText = null;
                if (viewModel != null) {
                    // read viewModel.postsText
                    viewModelPostsText = viewModel.postsText;
                }
                updateRegistration(29, viewModelPostsText);
                if (viewModelPostsText != null) {
                    // read viewModel.postsText.get()
                    viewModelPostsTextGet = viewModelPostsText.get();
                }
            }
            // Slot 30, bit 0x40000000: newLostFollowersTextColor is resolved to a color for
            // tvLostFollowersPara.
            if ((dirtyFlags & 0x1800040000000L) != 0) {
                androidx.databinding.ObservableInt viewModelNewLostFollowersTextColor = null;
                if (viewModel != null) {
                    // read viewModel.newLostFollowersTextColor
                    viewModelNewLostFollowersTextColor = viewModel.newLostFollowersTextColor;
                }
                updateRegistration(30, viewModelNewLostFollowersTextColor);
                int viewModelNewLostFollowersTextColorGet = viewModelNewLostFollowersTextColor != null ? viewModelNewLostFollowersTextColor.get() : 0;
                viewModelNewLostFollowersTextColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelNewLostFollowersTextColorGet);
            }
            // Slot 31, bit 0x80000000, the first long-only bit: blockNum feeds tvBlockerNum.
            if ((dirtyFlags & 0x1800080000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBlockNum = null;
                if (viewModel != null) {
                    // read viewModel.blockNum
                    viewModelBlockNum = viewModel.blockNum;
                }
                updateRegistration(31, viewModelBlockNum);
                if (viewModelBlockNum != null) {
                    // read viewModel.blockNum.get()
                    viewModelBlockNumGet = viewModelBlockNum.get();
                }
            }
            // Slot 32, bit 0x100000000: stalkTextColor is resolved to a color for tvStalkerPara.
            if ((dirtyFlags & 0x1800100000000L) != 0) {
                androidx.databinding.ObservableInt viewModelStalkTextColor = null;
                if (viewModel != null) {
                    // read viewModel.stalkTextColor
                    viewModelStalkTextColor = viewModel.stalkTextColor;
                }
                updateRegistration(32, viewModelStalkTextColor);
                int viewModelStalkTextColorGet = viewModelStalkTextColor != null ? viewModelStalkTextColor.get() : 0;
                viewModelStalkTextColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelStalkTextColorGet);
            }
            // Slot 33, bit 0x200000000: newFollowerNum feeds tvNewFollowersNum.
            if ((dirtyFlags & 0x1800200000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNewFollowerNum = null;
                if (viewModel != null) {
                    // read viewModel.newFollowerNum
                    viewModelNewFollowerNum = viewModel.newFollowerNum;
                }
                updateRegistration(33, viewModelNewFollowerNum);
                if (viewModelNewFollowerNum != null) {
                    // read viewModel.newFollowerNum.get()
                    viewModelNewFollowerNumGet = viewModelNewFollowerNum.get();
                }
            }
            // Slot 34, bit 0x400000000: tvPPVisible sets tvProgressPercent's visibility.
            if ((dirtyFlags & 0x1800400000000L) != 0) {
                androidx.databinding.ObservableInt viewModelTvPPVisible = null;
                if (viewModel != null) {
                    // read viewModel.tvPPVisible
                    viewModelTvPPVisible = viewModel.tvPPVisible;
                }
                updateRegistration(34, viewModelTvPPVisible);
                if (viewModelTvPPVisible != null) {
                    // read viewModel.tvPPVisible.get()
                    viewModelTvPPVisibleGet = viewModelTvPPVisible.get();
                }
            }
            // Slot 35, bit 0x800000000: likesImageView is the int argument for ivLikesMask.
            if ((dirtyFlags & 0x1800800000000L) != 0) {
                androidx.databinding.ObservableInt viewModelLikesImageView = null;
                if (viewModel != null) {
                    // read viewModel.likesImageView
                    viewModelLikesImageView = viewModel.likesImageView;
                }
                updateRegistration(35, viewModelLikesImageView);
                if (viewModelLikesImageView != null) {
                    // read viewModel.likesImageView.get()
                    viewModelLikesImageViewGet = viewModelLikesImageView.get();
                }
            }
            // Slot 36, bit 0x1000000000: postsCount feeds tvPostsNum.
            if ((dirtyFlags & 0x1801000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPostsCount = null;
                if (viewModel != null) {
                    // read viewModel.postsCount
                    viewModelPostsCount = viewModel.postsCount;
                }
                updateRegistration(36, viewModelPostsCount);
                if (viewModelPostsCount != null) {
                    // read viewModel.postsCount.get()
                    viewModelPostsCountGet = viewModelPostsCount.get();
                }
            }
            // Slot 37, bit 0x2000000000: postsTextColor is resolved to a color for tvPostsPara.
            if ((dirtyFlags & 0x1802000000000L) != 0) {
                androidx.databinding.ObservableInt viewModelPostsTextColor = null;
                if (viewModel != null) {
                    // read viewModel.postsTextColor
                    viewModelPostsTextColor = viewModel.postsTextColor;
                }
                updateRegistration(37, viewModelPostsTextColor);
                int viewModelPostsTextColorGet = viewModelPostsTextColor != null ? viewModelPostsTextColor.get() : 0;
                viewModelPostsTextColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelPostsTextColorGet);
            }
            // Slot 38, bit 0x4000000000: blockImageView is the int argument for ivBlockerMask.
            if ((dirtyFlags & 0x1804000000000L) != 0) {
                androidx.databinding.ObservableInt viewModelBlockImageView = null;
                if (viewModel != null) {
                    // read viewModel.blockImageView
                    viewModelBlockImageView = viewModel.blockImageView;
                }
                updateRegistration(38, viewModelBlockImageView);
                if (viewModelBlockImageView != null) {
                    // read viewModel.blockImageView.get()
                    viewModelBlockImageViewGet = viewModelBlockImageView.get();
                }
            }
            // Slot 39, bit 0x8000000000: likesCount feeds tvLikesNum.
            if ((dirtyFlags & 0x1808000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLikesCount = null;
                if (viewModel != null) {
                    // read viewModel.likesCount
                    viewModelLikesCount = viewModel.likesCount;
                }
                updateRegistration(39, viewModelLikesCount);
                if (viewModelLikesCount != null) {
                    // read viewModel.likesCount.get()
                    viewModelLikesCountGet = viewModelLikesCount.get();
                }
            }
            // Slot 40, bit 0x10000000000: pbFollowVisible sets pbFollow's visibility.
            if ((dirtyFlags & 0x1810000000000L) != 0) {
                androidx.databinding.ObservableInt viewModelPbFollowVisible = null;
                if (viewModel != null) {
                    // read viewModel.pbFollowVisible
                    viewModelPbFollowVisible = viewModel.pbFollowVisible;
                }
                updateRegistration(40, viewModelPbFollowVisible);
                if (viewModelPbFollowVisible != null) {
                    // read viewModel.pbFollowVisible.get()
                    viewModelPbFollowVisibleGet = viewModelPbFollowVisible.get();
                }
            }
            // Slot 41, bit 0x20000000000: blockVisible drives ivBlockerMask and tvBlockerPara.
            if ((dirtyFlags & 0x1820000000000L) != 0) {
                androidx.databinding.ObservableInt viewModelBlockVisible = null;
                if (viewModel != null) {
                    // read viewModel.blockVisible
                    viewModelBlockVisible = viewModel.blockVisible;
                }
                updateRegistration(41, viewModelBlockVisible);
                if (viewModelBlockVisible != null) {
                    // read viewModel.blockVisible.get()
                    viewModelBlockVisibleGet = viewModelBlockVisible.get();
                }
            }
            // Slot 42, bit 0x40000000000: pbStalkerVisible sets pbStalker's visibility.
            if ((dirtyFlags & 0x1840000000000L) != 0) {
                androidx.databinding.ObservableInt viewModelPbStalkerVisible = null;
                if (viewModel != null) {
                    // read viewModel.pbStalkerVisible
                    viewModelPbStalkerVisible = viewModel.pbStalkerVisible;
                }
                updateRegistration(42, viewModelPbStalkerVisible);
                if (viewModelPbStalkerVisible != null) {
                    // read viewModel.pbStalkerVisible.get()
                    viewModelPbStalkerVisibleGet = viewModelPbStalkerVisible.get();
                }
            }
            // Slot 43, bit 0x80000000000: newLostFollowersImageView is the int argument for
            // ivLostFollowersMask.
            if ((dirtyFlags & 0x1880000000000L) != 0) {
                androidx.databinding.ObservableInt viewModelNewLostFollowersImageView = null;
                if (viewModel != null) {
                    // read viewModel.newLostFollowersImageView
                    viewModelNewLostFollowersImageView = viewModel.newLostFollowersImageView;
                }
                updateRegistration(43, viewModelNewLostFollowersImageView);
                if (viewModelNewLostFollowersImageView != null) {
                    // read viewModel.newLostFollowersImageView.get()
                    viewModelNewLostFollowersImageViewGet = viewModelNewLostFollowersImageView.get();
                }
            }
            // Slot 44, bit 0x100000000000: profilePicUrl, the only string handed to setImageUri,
            // is used for civProfileMain.
            if ((dirtyFlags & 0x1900000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProfilePicUrl = null;
                if (viewModel != null) {
                    // read viewModel.profilePicUrl
                    viewModelProfilePicUrl = viewModel.profilePicUrl;
                }
                updateRegistration(44, viewModelProfilePicUrl);
                if (viewModelProfilePicUrl != null) {
                    // read viewModel.profilePicUrl.get()
                    viewModelProfilePicUrlGet = viewModelProfilePicUrl.get();
                }
            }
            // Slot 45, bit 0x200000000000: commentsText becomes tvCommentsPara's text.
            if ((dirtyFlags & 0x1a00000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCommentsText = null;
                if (viewModel != null) {
                    // read viewModel.commentsText
                    viewModelCommentsText = viewModel.commentsText;
                }
                updateRegistration(45, viewModelCommentsText);
                if (viewModelCommentsText != null) {
                    // read viewModel.commentsText.get()
                    viewModelCommentsTextGet = viewModelCommentsText.get();
                }
            }
            // Slot 46, bit 0x400000000000, the last observable slot: followersCount feeds
            // tvFollowersNum.
            if ((dirtyFlags & 0x1c00000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFollowersCount = null;
                if (viewModel != null) {
                    // read viewModel.followersCount
                    viewModelFollowersCount = viewModel.followersCount;
                }
                updateRegistration(46, viewModelFollowersCount);
                if (viewModelFollowersCount != null) {
                    // read viewModel.followersCount.get()
                    viewModelFollowersCountGet = viewModelFollowersCount.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1900000000000L) != 0) {
            // Write phase: each view is updated under the same mask its value was read under, so a
            // view is touched only when its source observable changed, the view model changed or
            // everything was invalidated. civProfileMain gets the URL with both int arguments 0,
            // and a null URL is passed on as is.
            ViewAdapter.setImageUri(this.civProfileMain, viewModelProfilePicUrlGet, 0, 0);
        }
        // The int goes straight to setVisibility, so the view model is expected to hold a View
        // visibility constant.
        if ((dirtyFlags & 0x1800000000001L) != 0) {
            this.ivBlockerLock.setVisibility(viewModelBlockerLockVisibGet);
        }
        // One blockVisible value drives both the mask image and the paragraph text, so they appear
        // and disappear together.
        if ((dirtyFlags & 0x1820000000000L) != 0) {
            this.ivBlockerMask.setVisibility(viewModelBlockVisibleGet);
            this.tvBlockerPara.setVisibility(viewModelBlockVisibleGet);
        }
        // The mask image is set with a null URL and the blockImageView int as its last argument.
        // This update runs under bit 38's mask, separately from the visibility update above.
        if ((dirtyFlags & 0x1804000000000L) != 0) {
            ViewAdapter.setImageUri(this.ivBlockerMask, (java.lang.String) null, 0, viewModelBlockImageViewGet);
        }
        // commentsVisible toggles the comments mask and paragraph together.
        if ((dirtyFlags & 0x1800000000100L) != 0) {
            this.ivCommentsMask.setVisibility(viewModelCommentsVisibleGet);
            this.tvCommentsPara.setVisibility(viewModelCommentsVisibleGet);
        }
        // The comments mask image comes from slot 6.
        if ((dirtyFlags & 0x1800000000040L) != 0) {
            ViewAdapter.setImageUri(this.ivCommentsMask, (java.lang.String) null, 0, viewModelCommentsImageViewGet);
        }
        // The likes mask and paragraph share likesVisible.
        if ((dirtyFlags & 0x1800000000002L) != 0) {
            this.ivLikesMask.setVisibility(viewModelLikesVisibleGet);
            this.tvLikesPara.setVisibility(viewModelLikesVisibleGet);
        }
        // The likes mask image comes from slot 35.
        if ((dirtyFlags & 0x1800800000000L) != 0) {
            ViewAdapter.setImageUri(this.ivLikesMask, (java.lang.String) null, 0, viewModelLikesImageViewGet);
        }
        // The lost-followers mask and paragraph follow newLostFollowersVisible.
        if ((dirtyFlags & 0x1800000000200L) != 0) {
            this.ivLostFollowersMask.setVisibility(viewModelNewLostFollowersVisibleGet);
            this.tvLostFollowersPara.setVisibility(viewModelNewLostFollowersVisibleGet);
        }
        // The lost-followers mask image comes from slot 43.
        if ((dirtyFlags & 0x1880000000000L) != 0) {
            ViewAdapter.setImageUri(this.ivLostFollowersMask, (java.lang.String) null, 0, viewModelNewLostFollowersImageViewGet);
        }
        // The new-followers mask and paragraph follow newFollowersVisible.
        if ((dirtyFlags & 0x1800000000800L) != 0) {
            this.ivNewFollowersMask.setVisibility(viewModelNewFollowersVisibleGet);
            this.tvNewFollowersPara.setVisibility(viewModelNewFollowersVisibleGet);
        }
        // The new-followers mask image comes from slot 3.
        if ((dirtyFlags & 0x1800000000008L) != 0) {
            ViewAdapter.setImageUri(this.ivNewFollowersMask, (java.lang.String) null, 0, viewModelNewFollowersImageViewGet);
        }
        // The posts mask and paragraph share postsVisible.
        if ((dirtyFlags & 0x1800000100000L) != 0) {
            this.ivPostsMask.setVisibility(viewModelPostsVisibleGet);
            this.tvPostsPara.setVisibility(viewModelPostsVisibleGet);
        }
        // The posts mask image comes from slot 10.
        if ((dirtyFlags & 0x1800000000400L) != 0) {
            ViewAdapter.setImageUri(this.ivPostsMask, (java.lang.String) null, 0, viewModelPostsImageViewGet);
        }
        // The stalker mask and paragraph share stalkVisible.
        if ((dirtyFlags & 0x1800008000000L) != 0) {
            this.ivStalkerMask.setVisibility(viewModelStalkVisibleGet);
            this.tvStalkerPara.setVisibility(viewModelStalkVisibleGet);
        }
        // The stalker mask image comes from slot 12.
        if ((dirtyFlags & 0x1800000001000L) != 0) {
            ViewAdapter.setImageUri(this.ivStalkerMask, (java.lang.String) null, 0, viewModelStalkImageViewGet);
        }
        // Each of the three progress bars has its own visibility observable; this one, pbBlocker,
        // uses slot 2.
        if ((dirtyFlags & 0x1800000000004L) != 0) {
            this.pbBlocker.setVisibility(viewModelPbBlockVisibleGet);
        }
        // pbFollow uses slot 40.
        if ((dirtyFlags & 0x1810000000000L) != 0) {
            this.pbFollow.setVisibility(viewModelPbFollowVisibleGet);
        }
        // pbStalker uses slot 42.
        if ((dirtyFlags & 0x1840000000000L) != 0) {
            this.pbStalker.setVisibility(viewModelPbStalkerVisibleGet);
        }
        // Texts go through TextViewBindingAdapter.setText, which skips the call when the new text
        // has the same contents as the current one, so repeated passes with unchanged strings make
        // no redundant setText. A null string leaves the view empty. This one shows blockNum, slot
        // 31.
        if ((dirtyFlags & 0x1800080000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlockerNum, viewModelBlockNumGet);
        }
        // tvBlockerPara takes its text, visibility and color from three separate observables
        // (slots 17, 41 and 25), each updated only under its own bit.
        if ((dirtyFlags & 0x1800000020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlockerPara, viewModelBlockTextGet);
        }
        // The color applied is the int already resolved from blockTextColor's resource id.
        if ((dirtyFlags & 0x1800002000000L) != 0) {
            this.tvBlockerPara.setTextColor(viewModelBlockTextColorColor);
        }
        // Comments count text, slot 23.
        if ((dirtyFlags & 0x1800000800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentsNum, viewModelCommentsCountGet);
        }
        // Comments paragraph text, slot 45; its mask 0x1a00000000000 is bits 48, 47 and 45.
        if ((dirtyFlags & 0x1a00000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentsPara, viewModelCommentsTextGet);
        }
        // Comments paragraph color, slot 22.
        if ((dirtyFlags & 0x1800000400000L) != 0) {
            this.tvCommentsPara.setTextColor(viewModelCommentsTextColorColor);
        }
        // Fans number, slot 18.
        if ((dirtyFlags & 0x1800000040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, viewModelFansNumGet);
        }
        // Followers number, slot 46; its mask 0x1c00000000000 is bits 48, 47 and 46.
        if ((dirtyFlags & 0x1c00000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowersNum, viewModelFollowersCountGet);
        }
        // Following number from followingsCount, slot 24.
        if ((dirtyFlags & 0x1800001000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowingNum, viewModelFollowingsCountGet);
        }
        // Friends number, slot 4.
        if ((dirtyFlags & 0x1800000000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendsNum, viewModelFriendsNumGet);
        }
        // Likes number from likesCount, slot 39.
        if ((dirtyFlags & 0x1808000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesNum, viewModelLikesCountGet);
        }
        // Likes paragraph text, slot 15.
        if ((dirtyFlags & 0x1800000008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesPara, viewModelLikesTextGet);
        }
        // Likes paragraph color, slot 7.
        if ((dirtyFlags & 0x1800000000080L) != 0) {
            this.tvLikesPara.setTextColor(viewModelLikesTextColorColor);
        }
        // Lost-followers number from newLostFollowersNum, slot 28.
        if ((dirtyFlags & 0x1800010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLostFollowersNum, viewModelNewLostFollowersNumGet);
        }
        // Lost-followers paragraph text from newLostFollowersText, slot 5.
        if ((dirtyFlags & 0x1800000000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLostFollowersPara, viewModelNewLostFollowersTextGet);
        }
        // Lost-followers paragraph color, slot 30.
        if ((dirtyFlags & 0x1800040000000L) != 0) {
            this.tvLostFollowersPara.setTextColor(viewModelNewLostFollowersTextColorColor);
        }
        // New-followers number from newFollowerNum, slot 33.
        if ((dirtyFlags & 0x1800200000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewFollowersNum, viewModelNewFollowerNumGet);
        }
        // New-followers paragraph text, slot 13.
        if ((dirtyFlags & 0x1800000002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewFollowersPara, viewModelNewFollowersTextGet);
        }
        // New-followers paragraph color, slot 14.
        if ((dirtyFlags & 0x1800000004000L) != 0) {
            this.tvNewFollowersPara.setTextColor(viewModelNewFollowersTextColorColor);
        }
        // Posts number from postsCount, slot 36.
        if ((dirtyFlags & 0x1801000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostsNum, viewModelPostsCountGet);
        }
        // Posts paragraph text, slot 29.
        if ((dirtyFlags & 0x1800020000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostsPara, viewModelPostsTextGet);
        }
        // Posts paragraph color, slot 37.
        if ((dirtyFlags & 0x1802000000000L) != 0) {
            this.tvPostsPara.setTextColor(viewModelPostsTextColorColor);
        }
        // Progress text, slot 16. It is written even while tvPPVisible hides the view, so the text
        // is current when the view is shown.
        if ((dirtyFlags & 0x1800000010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressPercent, viewModelProgressPercentGet);
        }
        // tvProgressPercent visibility, slot 34, updated independently of its text.
        if ((dirtyFlags & 0x1800400000000L) != 0) {
            this.tvProgressPercent.setVisibility(viewModelTvPPVisibleGet);
        }
        // tvStalkerNum shows stalkTime (slot 26).
        if ((dirtyFlags & 0x1800004000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStalkerNum, viewModelStalkTimeGet);
        }
        // Stalker paragraph text, slot 19.
        if ((dirtyFlags & 0x1800000080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStalkerPara, viewModelStalkTextGet);
        }
        // Stalker paragraph color, slot 32.
        if ((dirtyFlags & 0x1800100000000L) != 0) {
            this.tvStalkerPara.setTextColor(viewModelStalkTextColorColor);
        }
        // Last write: tvUnfollowersNum from unFollowersNum, slot 21. The card, title and line
        // views in slots 33 to 47 are never written in this pass.
        if ((dirtyFlags & 0x1800000200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnfollowersNum, viewModelUnFollowersNumGet);
        }
    }
}
