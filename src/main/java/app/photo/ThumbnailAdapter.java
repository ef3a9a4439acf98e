/*
 * Backs a RecyclerView of photo thumbnails drawn from a caller-supplied list. onCreateViewHolder
 * inflates one row and hands the holder the adapter's context, photo list and click function.
 * onBindViewHolder looks up the photo at the position and has Glide load its local file path as a
 * Uri into the row's image. The list is kept by reference and the adapter never notifies the view
 * of changes, so whoever changes the list must also call the notify methods.
 */
package app.photo;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dto.Photo;
import app.subscription2.ClickDispatcher;

import kotlin.jvm.functions.Function1;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.app.AppGlideRequestBuilder;

import java.util.List;

import kotlin.Unit;

public final class ThumbnailAdapter extends RecyclerView.Adapter
{
    /**
     * May be null here, but the view holder rejects a null context, so it must be set before any
     * rows are created.
     */
    public final Context context;
    public final List<Photo> photos;
    public final Function1<Photo, Unit> onPhotoClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ThumbnailViewHolder viewHolder = (ThumbnailViewHolder)holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Photo photo = this.photos.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photo, "photo");
        // Glide is bound to the holder's context, which is the adapter's context rather than the
        // parent view's.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(viewHolder.context);
        // The stored local path is parsed as a Uri, and the placeholder shows until the load
        // completes.
        Uri uri = Uri.parse(photo.getLocalFilePath());
        requestManager.asDrawable().load(uri).placeholder(R.drawable.unstplash_1513467535987_fd81bc7d62f8).into((ImageView)viewHolder.itemView.findViewById(R.id.image_thumbnail));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_photo_thumbnail, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        // The holder gets the same list and function objects, not copies.
        return new ThumbnailViewHolder(view, this.context, this.photos, this.onPhotoClick);
    }

    @Override
    public int getItemCount()
    {
        return this.photos.size();
    }

    public ThumbnailAdapter(Context context, List<Photo> photoList, Function1<? super Photo, Unit> onPhotoClick)
    {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoList, "photoList");
        this.context = context;
        this.photos = photoList;
        this.onPhotoClick = (Function1<Photo, Unit>) onPhotoClick;
    }

    public static final class ThumbnailViewHolder extends RecyclerView.ViewHolder
    {
        public final Context context;
        public final List<Photo> photos;
        public final Function1<Photo, Unit> listener;
        public static final int DEFAULT_POSITION;

        public ThumbnailViewHolder(View view, Context context, List<Photo> photoList, Function1<? super Photo, Unit> listener)
        {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoList, "photoList");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            this.context = context;
            this.photos = photoList;
            this.listener = (Function1<Photo, Unit>) listener;
            // Only the delete icon gets a listener here, attached once per holder rather than on
            // every bind.
            ImageButton imageButton = (ImageButton)view.findViewById(R.id.delete_icon);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageButton, "itemView.findViewById(R.id.delete_icon)");
            imageButton.setOnClickListener(new ClickDispatcher(this));
        }

        static
        {
            DEFAULT_POSITION = 0;
        }
    }
}
