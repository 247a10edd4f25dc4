package graphics;

import android.content.Context;

/** androidx's drawer arrow, with its vertical mirroring as the public field flipped. */
public class DrawerArrowDrawable extends androidx.appcompat.graphics.drawable.DrawerArrowDrawable {
    public boolean flipped;

    public DrawerArrowDrawable(Context context) {
        super(context);
    }

    @Override
    public void invalidateSelf() {
        // A change to flipped takes effect only at the next invalidate.
        setVerticalMirror(flipped);
        super.invalidateSelf();
    }
}
