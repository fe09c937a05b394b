/*
 * Draws a loaded bitmap as a circle through the parent displayer, then fades the view in, but only
 * when the view was empty before, so an image replacing one already shown appears without
 * animation.
 */
package lt.callelor.app.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Circle displayer that fades the image in when the view had no drawable before.
 */
public class CircleFadeInDisplayer extends CircleBitmapDisplayer {

    private final int fadeInDuration;

    public CircleFadeInDisplayer(int fadeInDuration, Integer strokeColor, float strokeWidth) {
        super(strokeColor, strokeWidth);
        this.fadeInDuration = fadeInDuration;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        View view = imageAware.getWrappedView();
        // Checked before super.display, because that call sets the drawable; a view that is not an
        // ImageView always counts as empty and fades.
        boolean isFromNet = !(view instanceof ImageView) || ((ImageView) view).getDrawable() == null;
        super.display(bitmap, imageAware, loadedFrom);

        if (isFromNet) {
            FadeInBitmapDisplayer.animate(view, this.fadeInDuration);
        }
    }
}
