/*
 * RecyclerView decoration that reserves space after each item and paints one shared drawable
 * there: below items in vertical mode, to their right in horizontal mode. getItemOffsets makes the
 * gap and onDraw fills it, so both depend on the same drawable size. The mode is checked in the
 * constructor and on every later change.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.cloudist.app.android.bluemanager.OAApplication;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.DisplayUtil;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Loaded from the application context when the decoration is created, not from the context
     * passed to the constructor.
     */
    private Drawable divider = OAApplication.getContext().getResources().getDrawable(R.drawable.shape_recyclerview_divider);

    private int orientation;


    /**
     * Creates a divider item decoration for a {@link RecyclerView}.
     *
     * @param context     Current context.
     * @param orientation Divider orientation. Should be 0 (horizontal) or 1 (vertical).
     */
    public DividerItemDecoration(Context context, int orientation) {
        setOrientation(orientation);
    }

    /**
     * Sets the orientation for this divider.
     *
     * @param orientation 0 (horizontal) or 1 (vertical)
     */
    public void setOrientation(int orientation) {
        // Only 0 and 1 pass; 2 throws IllegalArgumentException and keeps the old mode.
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 1 draws dividers for a vertical list; the only other value that can be stored, 0, draws
        // horizontal ones.
        if (orientation == 1) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == 1) {
            // Vertical mode adds the drawable's intrinsic height under each item; horizontal mode
            // adds its intrinsic width to the right.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // Lines are inset 12dp on both sides: at density 2, a 1080px list gets lines from x=24 to
        // x=1056.
        final int left = DisplayUtil.dpToPx(parent.getContext(), 12.0F);
        final int right = parent.getWidth() - DisplayUtil.dpToPx(parent.getContext(), 12.0F);

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView v = new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each line starts just past the child's bottom margin, the space getItemOffsets left
            // for it.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Horizontal dividers span the list's padded height and start after each child's right
        // margin.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
