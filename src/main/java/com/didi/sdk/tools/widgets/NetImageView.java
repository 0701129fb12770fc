package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.didi.sdk.tools.utils.ThreadUtils;

import java.io.InputStream;
import java.net.URL;

/** An image view that loads its image from a URL. */
public class NetImageView extends AppCompatImageView {
    /**
     * The last URL asked for; a finished load is shown only while it still matches.
     */
    private volatile String url;

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getUrl() {
        return url;
    }

    /** Loads the image at {@code url} (nothing for an empty one); a later call wins. */
    public void loadImage(String url) {
        this.url = url;
        // An empty or null URL clears the image at once and starts no load.
        if (url == null || url.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        ThreadUtils.runAsync(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap loaded = bitmap;
            post(() -> {
                // A load for an older URL is dropped, so the last call wins even when loads finish
                // out of order.
                if (url.equals(this.url) && loaded != null) {
                    setImageBitmap(loaded);
                }
            });
        });
    }

    /** Another name of {@link #loadImage}. */
    public void hundredseventynineodpovr(String url) {
        loadImage(url);
    }
}
