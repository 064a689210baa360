/*
 * Leanback presenter that inflates a channel card and binds it. It hides items whose id is 0,
 * fills in the name and an HD/SD label, reports focus changes as a "select_channel" action, and
 * loads images with Glide. image prefers the fuller channel record from DataMain. It then loads
 * either a plain logo over grey, or a logo plus a background bitmap whose Glide target is kept in
 * the view tag so the next bind can cancel it. A separate static channel is shared through
 * setChannel and getChannel and is not touched by binding.
 */
package ag.a24h.views.presenters;

import ag.a24h.R;
import ag.a24h.api.models.Channel;
import ag.a24h.tools.DataMain;
import ag.a24h.widgets.presenter.CommonPresenter;
import ag.common.tools.GlobalVar;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/*
class ChannelPresenter extends CommonPresenter
- Класс для отображения данных канала
 */

public class ChannelPresenter extends CommonPresenter {
    private static final String TAG = "ChannelPresenter";

    /**
     * Static, so one value is shared by every presenter instance; the local channel in
     * onBindViewHolder shadows it.
     */
    private static Channel channel = null;

    public static void setChannel(Channel channel) {
        ChannelPresenter.channel = channel;
    }

    public static Channel getChannel() {
        return channel;
    }

    public ChannelPresenter() {
    }

    @Override
    public CommonPresenter.CommonViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.presenter_channel, parent, false);
        return new CommonPresenter.CommonViewHolder(view);
    }

    //привязка данных канала к виду
    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {

        final Channel channel = (Channel) item;
        // Id 0 marks an entry that must not be shown or reached by focus. The else branch is
        // needed because views are recycled, and a view hidden for such an entry would otherwise
        // stay gone for a real channel.
        if (channel.id == 0) {
            viewHolder.view.setFocusableInTouchMode(false);
            viewHolder.view.setFocusable(false);
            viewHolder.view.setVisibility(View.GONE);
            return;
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
            viewHolder.view.setFocusableInTouchMode(true);
            viewHolder.view.setFocusable(true);
        }

        final View view = viewHolder.view;
        // Replaced on every bind so the listener carries the channel now bound; gaining focus
        // sends 1 and losing it sends 0.
        view.setOnFocusChangeListener((v, hasFocus) -> GlobalVar.GlobalVars().action("select_channel", hasFocus ? 1L : 0L, channel));
        Log.i(TAG, "select_schedule onBindViewHolder " + channel.name + " -> " + channel.id);

        TextView tv = view.findViewById(R.id.channel_name);
        tv.setText(channel.name);

        ImageView iv = view.findViewById(R.id.channel_image);

        TextView txt = view.findViewById(R.id.channel_type);
        txt.setText(channel.hd ? "HD" : "SD");

        image(iv, channel);

    }

    //загрузка изображения и фона канала
    private void image(ImageView imageView, Channel item) {
        // Uses the DataMain record for this id when one exists, since it may carry cover data the
        // bound item lacks; otherwise the bound item.
        Channel channel = DataMain.instance().getAll(item.getId()) == null ? item : DataMain.instance().getAll(item.getId());
        // The 90 by 50 base size is scaled and appended as query parameters; if scaling gave 135
        // and 75, each URL would end in "?w=135&h=75".
        int width = GlobalVar.scaleVal(90);
        int height = GlobalVar.scaleVal(50);
        // The tag holds the background target from an earlier bind of this recycled view. Clearing
        // it stops a slow load from painting the previous channel's background onto this one.
        Object previous = imageView.getTag(R.id.channel_image);
        if (previous instanceof Target) {
            Glide.with(imageView.getContext()).clear((Target<?>) previous);
        }
        // Without cover colour art, the logo comes from getImage("blackback").
        if (channel.cover == null || channel.cover.color_bg == null) {
            String url = channel.getImage("blackback") + "?w=" + width + "&h=" + height;

            Log.i(TAG, "cinema img:" + url);
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .into(imageView);
            // Also replaces any bitmap background left by an earlier bind that had cover art.
            imageView.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {

            // color_bg is loaded as the logo image, while cover.bg below becomes the view
            // background.
            String url = channel.cover.color_bg + "?w=" + width + "&h=" + height;
            Log.i(TAG, "cinema img:" + url);
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .into(imageView);

            url = channel.cover.bg + "?w=" + width + "&h=" + height;
            Log.i(TAG, "cinema img:" + url);
            // This custom target acts in onResourceReady and keeps its request; other callbacks do nothing.
            imageView.setTag(R.id.channel_image, Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .into(new Target<Bitmap>() {
                        // Holds the request Glide assigns through setRequest, so getRequest
                        // returns it when this target is cleared on a later bind.
                        private Request request;

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {

                        }

                        @Override
                        public void onDestroy() {

                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Wraps the bitmap with the view's resources so it is drawn at the
                            // screen density.
                            Drawable drawable = new BitmapDrawable(imageView.getContext().getResources(), (Bitmap) resource);
                            imageView.setBackground(drawable);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void getSize(SizeReadyCallback cb) {
                            // Asks Glide for the full decoded size; the w and h query parameters
                            // are the only size limit.
                            cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
                        }

                        @Override
                        public void removeCallback(SizeReadyCallback cb) {

                        }

                        @Override
                        public void setRequest(Request request) {
                            this.request = request;
                        }

                        @Override
                        public Request getRequest() {
                            return request;
                        }
                    }));

        }
    }

    /**
     * Nothing is released here; a pending background load is cleared on the view's next bind
     * through the tag.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

}
