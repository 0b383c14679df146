/*
 * Shows a list of FollowBean entries as rows with a round profile image, a user name and a full
 * name, and opens the tapped user's Instagram profile. onCreateViewHolder inflates a row that the
 * holder binds to its fields. onBindViewHolder fills that row from the entry at the holder's
 * position. A click on the row passes that entry's user name to gotoInstagram.
 */
package com.pellalor.analy.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

public class BlockerAdapter extends RecyclerView.Adapter<BlockerAdapter.BlockerViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept by reference, so getItemCount and binding always read its current
     * contents.
     */
    private List<FollowBean> listData;

    public BlockerAdapter(Context context, List<FollowBean> list) {
        mContext = context;
        listData = list;
    }

    @Override
    public BlockerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BlockerViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_item_blocker, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BlockerViewHolder blockerViewHolder, int i) {
        i = blockerViewHolder.getAdapterPosition();
        final FollowBean followBean = listData.get(i);
        Glide.with(mContext).load(followBean.getProfilePicUrl()).into(blockerViewHolder.itemBlockerProfile);
        blockerViewHolder.itemBlockerUsername.setText(followBean.getUserName());
        blockerViewHolder.itemBlockerFullname.setText(followBean.getFullName());
        // The listener captures the final followBean, so a click opens the user bound at that
        // moment. Rebinding a recycled holder replaces the listener with one for the new entry.
        blockerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoInstagram(followBean.getUserName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Tries the Instagram app package first with a profile link whose path is the user name, then
     * any app that can view that link, and does nothing if neither resolves.
     */
    public final void gotoInstagram(String userName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("https://www.instagram.com/%s/", userName)));
        intent.setPackage("com.instagram.android");

        // Checking resolveActivity first keeps startActivity from receiving an intent that no
        // activity can handle, which would throw ActivityNotFoundException.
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
     * Holder for one adapter_item_blocker row; ButterKnife fills its three fields from the
     * inflated view.
     */
    public static class BlockerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_blocker_profile)
        CircleImageView itemBlockerProfile;
        @BindView(R.id.item_blocker_username)
        TextView itemBlockerUsername;
        @BindView(R.id.item_blocker_fullname)
        TextView itemBlockerFullname;

        public BlockerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
