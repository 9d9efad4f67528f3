/*
 * RecyclerView decoration that draws over the carousel after its items are drawn, stroking one
 * line for each entry in keylines. Each draw resets the stroke width from a dimension resource and
 * sets the colour from a per-channel mix of two colours. keylines starts as an empty list, so
 * nothing is drawn until another list is assigned.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.dravarel.discovery.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    public List<Keyline> keylines;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        // The list is unmodifiable, so callers must assign a new list rather than add entries to
        // this one.
        this.keylines = Collections.unmodifiableList(new ArrayList<Keyline>());
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView recyclerView) {
        // This replaces the 5.0f width set in the constructor on every draw, so the resource value
        // is the one that takes effect.
        this.paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator<Keyline> it = this.keylines.iterator();
        while (it.hasNext()) {
            it.next();
            // Blend magenta towards blue with a mask of 0
            float fraction = 1.0f - 0.0f;
            // With weights of 0 and 1, every channel takes the second colour's value, so the mixed
            // paint stays magenta.
            this.paint.setColor(Color.argb(
                    (int) (Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * fraction),
                    (int) (Color.red(-16776961) * 0.0f + Color.red(-65281) * fraction),
                    (int) (Color.green(-16776961) * 0.0f + Color.green(-65281) * fraction),
                    (int) (Color.blue(-16776961) * 0.0f + Color.blue(-65281) * fraction)));
            // The layout manager is cast three times, so the RecyclerView must use a
            // CarouselLayoutManager, or this line throws a ClassCastException.
            canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).E(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).o - ((CarouselLayoutManager) recyclerView.getLayoutManager()).B(), this.paint);
        }
    }
}
