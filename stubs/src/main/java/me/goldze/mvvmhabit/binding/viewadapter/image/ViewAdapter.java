// Stand-in for me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ViewAdapter {

    /**
     * Loads url into the view with Glide (placeholderRes while loading, if non-zero). Without a
     * url, a non-zero res is set as the image; with 0 the image stays as it is.
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int res) {
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
            if (placeholderRes != 0) {
                request = request.placeholder(placeholderRes);
            }
            request.into(imageView);
        } else if (res != 0) {
            imageView.setImageResource(res);
        }
    }
}
