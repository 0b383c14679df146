/*
 * Lists FollowBean entries as follower rows with an image, a user name and a full name. Entries
 * whose relation is "15" get a marker view, and section titles split the list. The SparseIntArray
 * passed in holds, under key 1241, how many leading entries fall under the text_recycler_new
 * title; the rest fall under text_recycler_old. onBindViewHolder reads that count on every bind to
 * decide which rows show a title. A row click opens the user's profile through gotoInstagram.
 */
package com.pellalor.analy.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pellalor.analy.R;
import com.pellalor.analy.bean.realmBean.FollowBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowerAdapter extends RecyclerView.Adapter<FollowerAdapter.FollowerViewHolder> {

    public Context mContext;
    /**
     * Only read by this adapter; the caller can change the stored count and rebind to move the
     * section titles.
     */
    public SparseIntArray mSparseIntArray;
    public List<FollowBean> listData;

    public FollowerAdapter(Context context, List<FollowBean> list, SparseIntArray sparseIntArray) {
        mContext = context;
        listData = list;
        mSparseIntArray = sparseIntArray;
    }

    @Override
    public FollowerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FollowerViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_item_follower, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FollowerViewHolder followerViewHolder, int i) {
        final FollowBean followBean = listData.get(followerViewHolder.getAdapterPosition());
        Glide.with(mContext).load(followBean.getProfilePicUrl()).into(followerViewHolder.itemFollowerProfile);
        followerViewHolder.itemFollowerUsername.setText(followBean.getUserName());
        followerViewHolder.itemFollowerFullname.setText(followBean.getFullName());
        followerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoInstagram(followBean.getUserName());
            }
        });
        // The marker shows only for a relation exactly equal to "15". The else branch is needed
        // because a recycled row keeps its last visibility.
        if (followBean.getRelation().equals("15")) {
            followerViewHolder.itemFollowerDeleted.setVisibility(View.VISIBLE);
        } else {
            followerViewHolder.itemFollowerDeleted.setVisibility(View.GONE);
        }

        // SparseIntArray.get returns 0 for a missing key, so when no count is stored every title
        // stays hidden.
        int newCount = mSparseIntArray.get(1241);
        // When the count covers the whole list, only the first row carries a title. Example: a
        // count of 10 with 10 entries puts the text_recycler_new title, formatted with 10, above
        // row 0 and hides the title on rows 1 to 9.
        if (newCount > 0 && newCount == listData.size()) {
            if (i == 0) {
                followerViewHolder.itemFollowerTitle.setVisibility(View.VISIBLE);
                followerViewHolder.itemFollowerTitle.setText(String.format(mContext.getResources().getString(R.string.text_recycler_new), newCount));
            } else {
                followerViewHolder.itemFollowerTitle.setVisibility(View.GONE);
            }

        } else if (newCount > 0 && newCount < listData.size()) {
            // When fewer entries are counted than listed, two titles appear. Example: a count of 3
            // with 10 entries shows the new title with 3 at row 0 and, at row 3, the old title
            // with 10 - 3 = 7. Rows 1, 2 and 4 to 9 hide the title.
            if (i == 0) {
                followerViewHolder.itemFollowerTitle.setVisibility(View.VISIBLE);
                followerViewHolder.itemFollowerTitle.setText(String.format(mContext.getResources().getString(R.string.text_recycler_new), newCount));
            } else if (i == newCount) {
                followerViewHolder.itemFollowerTitle.setVisibility(View.VISIBLE);
                followerViewHolder.itemFollowerTitle.setText(String.format(mContext.getResources().getString(R.string.text_recycler_old), listData.size() - newCount));
            } else {
                followerViewHolder.itemFollowerTitle.setVisibility(View.GONE);
            }

        } else {
            // A count of zero, a negative count or a count larger than the list hides every title.
            // Hiding it explicitly clears a title left on a recycled row.
            followerViewHolder.itemFollowerTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Uses the same lookup order as the blocker list: the Instagram app package first, then any
     * viewer of the profile link, and nothing if neither resolves.
     */
    public final void gotoInstagram(String userName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("https://www.instagram.com/%s/", userName)));
        intent.setPackage("com.instagram.android");

        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(intent);
        } else {
            // Instagram app not installed: open the profile with any app that handles the link.
            Intent browserIntent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://www.instagram.com/%s/", userName)));
            if (browserIntent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(browserIntent);
            }
        }
    }

    /**
     * Holder for one adapter_item_follower row; ButterKnife fills its five fields, and each bind
     * shows or hides the marker and the title view.
     */
    public static class FollowerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_follower_profile)
        CircleImageView itemFollowerProfile;
        @BindView(R.id.item_follower_username)
        TextView itemFollowerUsername;
        @BindView(R.id.item_follower_fullname)
        TextView itemFollowerFullname;
        @BindView(R.id.item_follower_deleted)
        TextView itemFollowerDeleted;
        @BindView(R.id.item_follower_title)
        TextView itemFollowerTitle;

        public FollowerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
