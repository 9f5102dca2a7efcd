/*
 * Draws a wheel picker that projects a list of strings onto a half cylinder and lets the user
 * drag, fling or tap to choose one. setItems and onMeasure feed computeLayout, which derives the
 * row height, the centre line and the two divider lines from the view height. Touch input moves
 * scrollOffset, and onDraw turns that offset into the centred item index and a partial-row offset,
 * draws each row squashed by its angle, and records the fully centred row in selectedItem.
 * Scrolling after release runs as a SmoothScrollRunnable repeated every 10 ms on a single-thread
 * executor, while LoopHandler and FlingListener work on the same public fields.
 */
package quaralix.esaipay.com.app.view.loopview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import quaralix.esaipay.com.app.R;
import app.view.loopview.scroll.SmoothScrollRunnable;
import app.view.loopview.scroll.LoopHandler;
import app.view.loopview.scroll.FlingListener;

public class LoopView extends View{

    /**
     * For CLICK, startScroll uses the offset computed from the tapped row. For FLING and DAGGLE,
     * it replaces that offset with the distance to the nearest row boundary.
     */
    public enum ACTION {
        CLICK,
        FLING,
        DAGGLE
    }

    public Context  context;
    public Handler  handler;
    public GestureDetector gestureDetector;
    public OnItemSelectedListener onItemSelectedListener;

    /**
     * This default is used when no count, or an even one, is configured, because an even count has
     * no middle row.
     */
    private final int    defaultItemsVisibleCount = 9;
    public float lineSpacingMultiplier;

    public List<String> items;
    public String[] displayItems;
    public int visibleItemCount;
    /**
     * The index is found with items.indexOf, so duplicate strings report their first occurrence.
     */
    public int selectedItem;//seletecd item
    /**
     * Pixels scrolled since initPosition was centred; positive values move toward later items.
     */
    public int scrollOffset;
    public int scrolledItems;
    public int initPosition;
    /**
     * The item index at the centre row, recomputed from scrollOffset on every draw.
     */
    public int selectedIndex;
    public int viewWidth;
    public int viewHeight;

    public float     lastTouchY;
    public Paint mOuterPaint;
    public Paint mCenterPaint;
    public Paint mDividerPaint;

    /**
     * The glyph band height in pixels; the distance between rows is this value times
     * lineSpacingMultiplier.
     */
    public int itemHeight;
    /**
     * Half the circumference of a circle whose diameter is the view height; rows are spaced along
     * this arc.
     */
    public int arcLength; // 弧长
    public int centerY;
    public int dividerTopY;
    public int dividerBottomY;
    public int paddingLeft;
    public int paddingRight;
    public int textSize;
    /**
     * 15 dp converted to pixels with the system density, e.g. 45 px at density 3.
     */
    public static final int DEFAULT_TEXT_SIZE = (int) (Resources.getSystem().getDisplayMetrics().density * 15);
    public int outerTextColor;
    public int centerTextColor;
    public int dividerColor;

    public boolean   loop;
    public float     textScaleX = 1.05f;          // Scaling of x axis


    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?>       scheduledFuture;
    /**
     * The distance in pixels handed to the next SmoothScrollRunnable.
     */
    public int                      smoothScrollOffset = 0;
    /**
     * The time of the last ACTION_DOWN, used on release to tell a tap from a drag.
     */
    public long                     lastDownTime       = 0;
    public Rect                     textRect           = new Rect();
    public LoopView(Context context) {
        super(context);
        init(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void setListener(OnItemSelectedListener OnItemSelectedListener) {
        onItemSelectedListener = OnItemSelectedListener;
    }

    public final void setItems(List<String> items) {
        // Layout is recomputed at once, but computeLayout returns early until the view has been
        // measured.
        this.items = items;
        computeLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if(items==null||items.isEmpty()) {
            return;
        }
        int size = items.size();
        // Out-of-range positions are ignored. Clearing both offsets puts the given item in the
        // centre row on the next draw.
        if(position>=0&&position<size) {
            initPosition = position;
            scrollOffset = 0;
            smoothScrollOffset = 0;
            invalidate();
        }
    }

    public final int measureTextX(String text, Paint paint, Rect textRect) {
        paint.getTextBounds(text, 0, text.length(), textRect);

        // The width is scaled by textScaleX, and the text is centred between paddingLeft and
        // viewWidth, which already excludes the right padding. Example: viewWidth 300, paddingLeft
        // 20 and bounds width 100 give 105 after scaling, so x = (300 - 20 - 105) / 2 + 20 = 107.
        int textWidth = (int) (textRect.width() * textScaleX);
        return (viewWidth - paddingLeft - textWidth) / 2 + paddingLeft;
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        handler = new LoopHandler(this);
        gestureDetector = new GestureDetector(context, new FlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.androidWheelView);
        // A configured text size is treated as dp and scaled by density. The default is already in
        // pixels, so scaling happens only when a value is present.
        textSize = typedArray.getInteger(8, DEFAULT_TEXT_SIZE);
        if (typedArray.hasValue(8)) {
            textSize = (int) (Resources.getSystem().getDisplayMetrics().density * textSize);
        }
        lineSpacingMultiplier = typedArray.getFloat(5, 2.0f);
        centerTextColor = typedArray.getInteger(0,
                context.getResources().getColor(com.didi.chameleon.sdk.R.color.colorPrimary));
        outerTextColor = typedArray.getInteger(6,
                context.getResources().getColor(2131100011));
        dividerColor = typedArray.getInteger(1,
                context.getResources().getColor(2131100011));
        visibleItemCount = typedArray.getInteger(4, defaultItemsVisibleCount);
        // An even visible count falls back to 9 so that one row sits in the middle.
        if (visibleItemCount % 2 == 0) {
            visibleItemCount = defaultItemsVisibleCount;
        }
        loop = typedArray.getBoolean(3, true);
        typedArray.recycle();

        displayItems = new String[visibleItemCount];
        scrollOffset = 0;
        // -1 marks the start position as unset, so computeLayout picks one once the items and size
        // are known.
        initPosition = -1;

        mOuterPaint = new Paint();
        mOuterPaint.setColor(outerTextColor);
        mOuterPaint.setAntiAlias(true);
        mOuterPaint.setTypeface(Typeface.MONOSPACE);
        mOuterPaint.setTextSize(textSize);

        mCenterPaint = new Paint();
        mCenterPaint.setColor(centerTextColor);
        mCenterPaint.setAntiAlias(true);
        mCenterPaint.setTextScaleX(textScaleX);
        mCenterPaint.setTypeface(Typeface.MONOSPACE);
        mCenterPaint.setTextSize(textSize);

        mDividerPaint = new Paint();
        mDividerPaint.setColor(dividerColor);
        mDividerPaint.setAntiAlias(true);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // computeLayout reads the measured size, so it must run after measuring. This also
        // completes a setItems call made before the first measure.
        computeLayout();
    }

    public final void computeLayout() {
        if (items == null) return;

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Without a measured size nothing can be derived, and the layout fields keep their earlier
        // values.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        // From here on, viewWidth is the right edge of the text area rather than a width.
        viewWidth -= paddingRight;

        mCenterPaint.getTextBounds("星期", 0, 2, textRect);
        itemHeight = textRect.height();

        arcLength = (int) (Math.PI * viewHeight / 2);//Math.PI  = 3.1415926
        // Rows are spaced evenly along the arc. Example: height 400 gives arc 628, and with
        // spacing 2.0 and 9 rows, itemHeight = 628 / 16 = 39.
        itemHeight = (int) (arcLength / ((lineSpacingMultiplier) * (visibleItemCount - 1)));
        centerY = viewHeight / 2;
        // The dividers sit one row spacing apart around the centre; with height 400 and row
        // spacing 78 they fall at 161 and 239.
        dividerTopY = (int) ((viewHeight - lineSpacingMultiplier * itemHeight) / 2.f);
        dividerBottomY = (int) ((viewHeight + lineSpacingMultiplier * itemHeight) / 2.f);

        if (initPosition == -1) {
            // A looping wheel starts in the middle of the list (10 items give index 5), while a
            // plain list starts at its first item.
            if (loop) {
                initPosition = (items.size() + 1) / 2;
            } else {
                initPosition = 0;
            }
        }

        selectedIndex = initPosition;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (items == null || items.isEmpty()) return;
        // Whole rows scrolled, truncated toward zero. Example: scrollOffset 200 with row spacing
        // 78 gives 2, and the remainder 44 becomes offset below.
        scrolledItems = (int) (scrollOffset / (lineSpacingMultiplier * itemHeight));
        selectedIndex = initPosition + scrolledItems % items.size();
        // Without looping, the centre index is clamped to the list; with looping, it is wrapped by
        // one list length.
        if (!loop) {
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            if (selectedIndex > items.size() - 1) {
                selectedIndex = items.size() - 1;
            }
        } else {
            if (selectedIndex < 0) {
                selectedIndex = items.size() + selectedIndex;
            }
            if (selectedIndex > items.size() - 1) {
                selectedIndex = selectedIndex - items.size();
            }
        }
        int offset = (int) (scrollOffset % (lineSpacingMultiplier * itemHeight));
        for (int i = 0; i < visibleItemCount; i++) {
            // Row visibleItemCount / 2 holds the selected item and the other rows hold its
            // neighbours, e.g. with 9 rows, row 0 shows selectedIndex - 4.
            int position = selectedIndex - (visibleItemCount / 2 - i);
            // Looping wraps positions around the list; otherwise, rows past either end show an
            // empty string.
            if (loop) {
                while (position < 0) {
                    position = position + items.size();
                }
                while (position > items.size() - 1) {
                    position = position - items.size();
                }
                displayItems[i] = items.get(position);
            } else {
                if (position < 0) {
                    displayItems[i] = "";
                }
                else if(position>items.size() - 1) {
                    displayItems[i] = "";
                }
                else {
                    displayItems[i] = items.get(position);
                }
            }
        }
        canvas.drawLine(paddingLeft, dividerTopY, viewWidth, dividerTopY, mDividerPaint);
        canvas.drawLine(paddingLeft, dividerBottomY, viewWidth, dividerBottomY, mDividerPaint);
        for (int i = 0; i < visibleItemCount; i++) {
            canvas.save();
            // This local itemHeight is the row spacing, while this.itemHeight stays the glyph band
            // used for the baseline and the divider tests.
            float itemHeight = this.itemHeight * lineSpacingMultiplier;
            // Each row's angle on the half cylinder is shifted back by the partial-row offset.
            // Angles at or beyond 0 and π are off the wheel and skipped, so with offset 0, row 0
            // is not drawn.
            double radian = ((i * itemHeight) - offset) * Math.PI / arcLength;

            if (radian >= Math.PI || radian <= 0) {
                canvas.restore();
                continue;
            }
            // Projects the row onto the screen. With height 400, spacing 78 and offset 0, row 4
            // has an angle near 1.56 rad, and translateY = 200 - 2 - 19.5 gives 178. Its band
            // 178–217 therefore lies between the dividers at 161 and 239.
            int translateY = (int) (centerY - Math.cos(radian) * centerY - (Math.sin(radian) * this.itemHeight / 2.0));
            canvas.translate(0, translateY);
            // Scaling vertically by sin(angle) flattens rows toward the top and bottom edges.
            canvas.scale(1.0f, (float) Math.sin(radian));
            // A row crossing the top divider is split by clipping: the part above uses the outer
            // paint and the part below uses the centre paint.
            if (translateY <= dividerTopY && this.itemHeight + translateY >= dividerTopY) {
                canvas.save();
                canvas.clipRect(0, 0, viewWidth, dividerTopY - translateY);
                canvas.drawText(displayItems[i], measureTextX(displayItems[i], mOuterPaint, textRect), this.itemHeight, mOuterPaint);
                canvas.restore();

                canvas.save();
                canvas.clipRect(0, dividerTopY - translateY, viewWidth, (int) (itemHeight));
                canvas.drawText(displayItems[i], measureTextX(displayItems[i], mCenterPaint, textRect), this.itemHeight, mCenterPaint);
                canvas.restore();
            } else if (translateY <= dividerBottomY && this.itemHeight + translateY >= dividerBottomY) {
                canvas.save();
                canvas.clipRect(0, 0, viewWidth, dividerBottomY - translateY);
                canvas.drawText(displayItems[i], measureTextX(displayItems[i], mCenterPaint, textRect), this.itemHeight, mCenterPaint);
                canvas.restore();

                canvas.save();
                canvas.clipRect(0, dividerBottomY - translateY, viewWidth, (int) (itemHeight));
                canvas.drawText(displayItems[i], measureTextX(displayItems[i], mOuterPaint, textRect), this.itemHeight, mOuterPaint);
                canvas.restore();
            } else if (translateY >= dividerTopY && this.itemHeight + translateY <= dividerBottomY) {
                // Only a row lying fully between the dividers updates selectedItem.
                canvas.clipRect(0, 0, viewWidth, (int) (itemHeight));
                canvas.drawText(displayItems[i], measureTextX(displayItems[i], mCenterPaint, textRect), this.itemHeight, mCenterPaint);
                selectedItem = items.indexOf(displayItems[i]);
            } else {
                canvas.clipRect(0, 0, viewWidth, (int) (itemHeight));
                canvas.drawText(displayItems[i], measureTextX(displayItems[i], mOuterPaint, textRect), this.itemHeight, mOuterPaint);
            }
            // This balances the save at the top of the loop; the split branches restore their own
            // inner saves first.
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees every event first, and a true result on release skips the
        // snapping below.
        boolean eventConsumed = gestureDetector.onTouchEvent(event);

        float itemHeight = lineSpacingMultiplier * this.itemHeight;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownTime = System.currentTimeMillis();
                cancelScheduledTask();
                lastTouchY = event.getRawY();
                if (getParent() != null) {
                    // This keeps parent views from taking over the vertical drag until the finger
                    // lifts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive delta and scrolls toward later items.
                float deltaY = lastTouchY - event.getRawY();
                lastTouchY = event.getRawY();
                scrollOffset += deltaY;

                // Without looping, the offset is held so the centre stays within the list.
                // Example: initPosition 3 with 10 items at spacing 78 allows -234 to 468.
                if (!loop) {
                    float startOffset = -initPosition * itemHeight;
                    float endOffset = (items.size() - 1 - initPosition) * itemHeight;
                    if (scrollOffset < startOffset) {
                        scrollOffset = (int) startOffset;
                    } else if (scrollOffset > endOffset) {
                        scrollOffset = (int) endOffset;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // Any other action, such as a cancel, is handled like a release.
            default:
                if (!eventConsumed) {//gestureDetector still detecting
                    // Maps the touch height back through the arc to a row number. A touch at
                    // centreY gives (acos(0) × 200 + 39) / 78, which truncates to row 4, the
                    // middle of 9, so only the partial-row remainder gets scrolled.
                    int position = (int) ((Math.acos((centerY - event.getY()) / centerY)
                            * centerY + itemHeight / 2.f) / itemHeight);
                    // Gives the positive remainder within a row even for negative offsets: -30
                    // with spacing 78 gives 48.
                    float fixOrientation = (scrollOffset % itemHeight + itemHeight) % itemHeight;
                    smoothScrollOffset = (int) ((position - visibleItemCount / 2) * itemHeight - fixOrientation);
                    // A press held longer than 120 ms counts as a drag and snaps to the nearest
                    // row; a shorter one scrolls to the tapped row.
                    if (System.currentTimeMillis() - lastDownTime > 120) {
                        startScroll(ACTION.DAGGLE);
                    } else {
                        startScroll(ACTION.CLICK);
                    }
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        invalidate();
        // Every event is consumed so the view keeps receiving the whole gesture.
        return true;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A re-shown picker gets its scroll thread back, which FlingListener uses directly.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelScheduledTask();
        // Stopping the executor ends the scroll thread; onAttachedToWindow and startScroll create
        // a new executor when one is needed.
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    public void cancelScheduledTask() {
        // cancel(true) may interrupt a running step, and clearing the reference makes later calls
        // skip it.
        if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
    }

    public void startScroll(ACTION action) {
        cancelScheduledTask();
        // For drags and flings, the offset becomes the shortest move to a row boundary. With
        // spacing 78, a remainder of 50 gives +28 and a remainder of 20 gives -20.
        if (action == ACTION.FLING
                || action == ACTION.DAGGLE) {
            float itemHeight = lineSpacingMultiplier * this.itemHeight;
            int fixOrientation = (int) ((scrollOffset % itemHeight + itemHeight) % itemHeight);
            smoothScrollOffset = fixOrientation;
            if (fixOrientation > itemHeight / 2.0f) {
                smoothScrollOffset = (int) (itemHeight - fixOrientation);
            } else {
                smoothScrollOffset = -smoothScrollOffset;
            }
        }
        // A detach may have shut the executor down, and scheduling on a shut-down executor is
        // rejected, so a fresh one is created first.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        // The runnable starts at once and repeats every 10 ms until cancelled. It receives the
        // offset value captured now, so later changes to smoothScrollOffset do not reach it.
        scheduledFuture = executor.scheduleWithFixedDelay(
                new SmoothScrollRunnable(this, smoothScrollOffset), 0,
                10,
                TimeUnit.MILLISECONDS);
    }

    public final int getSelectedItem() {
        // This reflects the last draw, so it is stale until onDraw has run after a scroll.
        return selectedItem;
    }

    public void setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
        this.mCenterPaint.setColor(centerTextColor);
    }

    public void setOuterTextColor(int outerTextColor) {
        this.outerTextColor = outerTextColor;
        this.mOuterPaint.setColor(outerTextColor);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        this.mDividerPaint.setColor(dividerColor);
    }

    public final void setInitPosition(int initPosition) {
        // Negative values select the first item, while an index past the list, or a call before
        // setItems, leaves the position unchanged. Unlike setCurrentPosition, this neither resets
        // scrollOffset nor redraws.
        if (initPosition < 0) {
            this.initPosition = 0;
        } else {
            if (items != null && items.size() > initPosition) {
                this.initPosition = initPosition;
            }
        }
    }


    // Set text size
    public final void setTextSize(float size) {
        if (size > 0.0f) {
            // The size is taken in dp and converted with this context's density, e.g. 15 at
            // density 2 gives 30 px. Row height comes from the view height, so layout is not
            // recomputed.
            textSize = (int) (context.getResources().getDisplayMetrics().density * size);
            mOuterPaint.setTextSize(textSize);
            mCenterPaint.setTextSize(textSize);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Values of 1 or less are ignored. onDraw reads the new value directly, while the dividers
        // and itemHeight follow at the next computeLayout.
        if (lineSpacingMultiplier > 1.0f) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
        }
    }

    // Set if make it loop.
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    // set x scaling
    @Override
    public void setScaleX(float scaleX) {
        // This overrides View.setScaleX without calling super, so the view itself is not scaled;
        // only the factor measureTextX uses for centring changes.
        this.textScaleX = scaleX;
    }

    public void setItemsVisibleCount(int count) {
        // Even counts are ignored so a middle row exists. A changed count reallocates
        // displayItems, which onDraw fills row by row.
        if (count % 2 == 0) {
            return;
        }
        if (count != visibleItemCount) {
            visibleItemCount = count;
            displayItems = new String[visibleItemCount];
        }
    }
}
