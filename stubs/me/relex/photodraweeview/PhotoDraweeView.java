// Stand-in for PhotoDraweeView's me.relex.photodraweeview.PhotoDraweeView (not served anywhere):
// a plain Fresco SimpleDraweeView that fits the loaded image into the view; it does not zoom.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called with the loaded image's size: shows the whole image, centred in the view. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        invalidate();
    }
}
