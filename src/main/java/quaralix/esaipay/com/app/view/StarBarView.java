/*
 * Draws a row or column of star bitmaps for a rating that may have a fraction, and lets a tap set
 * a whole-number rating. The constructor reads spacing, star size, maximum count, rating,
 * orientation, the indicator flag and two bitmaps from XML attributes, and scales both bitmaps to
 * the star size. onDraw draws the whole filled stars, then the empty ones, then paints a left
 * slice of a filled star over the first empty one for the fraction. Measuring uses the star size
 * times the maximum count, and a touch routes through setStarRating, which redraws.
 */
package quaralix.esaipay.com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import quaralix.esaipay.com.app.R;

public class StarBarView extends View {
	/**
	 * 画笔
	 */
	public Paint paint = new Paint();
	/**
	 * 点击星
	 */
	public int star;
	/**
	 * 间距
	 */
	public int spacing;
	/**
	 * 宽度
	 */
	public int itemWidth;
	/**
	 * 高度
	 */
	public int itemHeight;
	/**
	 * 星的总数量
	 */
	public int starMaxNumber = 0;
	/**
	 * 星的评分(几个星)
	 */
	public float starRating = 0;

	/**
	 * 高亮显示
	 */
	public Bitmap starBitmap;
	/**
	 * 未显示
	 */
	public Bitmap emptyBitmap;
	/**
	 * 排列方向（0为横向，其他为纵向）
	 */
	public int orientation;
	/**
	 * 是否仅作展示（为true时不可点击）
	 */
	public boolean isIndicator;
	
	/**
	 * Delegates with defStyle 0, so all values come from the XML attributes or their defaults.
	 */
	public StarBarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	/**
	 * 按设定的宽高缩放星的图片
	 */
	public Bitmap scaleBitmap(Bitmap bitmap) {
		// Scaling happens only when both item sizes are set; otherwise the bitmap keeps its
		// decoded size. Example: a 96x96 bitmap with itemWidth 48 and itemHeight 48 gives scale
		// factors of 0.5 and 0.5.
		if (itemWidth != 0 && itemHeight != 0) {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			float scaleWidth = ((float) itemWidth) / width;
			float scaleHeight = ((float) itemHeight) / height;
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
			return result;
		}
		return bitmap;
	}

	/**
	 * Determines the width of this view
	 * @param measureSpec A measureSpec packed into an int
	 * @return The width of the view, honoring constraints from measureSpec
	 */
	public final int measureWidth(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);  // 模式
		int specSize = MeasureSpec.getSize(measureSpec);  // 大小
		if (specMode == MeasureSpec.EXACTLY) {            
			result = specSize;
		} else {
			int padding = getPaddingLeft() + getPaddingRight();
			// Spacing is counted after every star, including the last. Example: 5 stars, 40px
			// wide, 10px spacing and no padding gives 250.
			result = padding + (itemWidth + spacing) * starMaxNumber;
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	/**
	 * Determines the height of this view
	 * @param measureSpec A measureSpec packed into an int
	 * @return The height of the view, honoring constraints from measureSpec
	 */
	public final int measureHeight(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			// Horizontal layout needs the height of only one star plus vertical padding.
			result = itemHeight + getPaddingTop() + getPaddingBottom();
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	/**
	 * 获取星的显示数量
	 */
	public int getStar() {
		return star;
	}
	/**
	 * 设置星的显示数量
	 */
	public void setStar(int star) {
		this.star = star;
	}

	/**
	 * 获取最大的数量
	 */
	public int getStarMaxNumber() {
		return starMaxNumber;
	}

	/**
	 * 设置最大星个数
	 */
	public void setStarMaxNumber(int starMaxNumber) {
		this.starMaxNumber = starMaxNumber;
		// Only redraws; the size measured from starMaxNumber is not recalculated here.
		invalidate();
	}

	/**
	 *  获取星的评分
	 */
	public float getStarRating() {
		return starRating;
	}
	/**
	 *  设置星的评分
	 */
	public void setStarRating(float starRating) {
		// The float overload keeps the fraction, so 3.6 draws 3 full stars and a partial fourth.
		this.starRating = starRating;
		invalidate();
	}

	public StarBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Values are read by index into the StarBarView styleable; the array is recycled at the
		// end of the constructor.
		TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.StarBarView, defStyle, 0);
		spacing = styledAttrs.getDimensionPixelSize(0, 0);//间距
		itemWidth = styledAttrs.getDimensionPixelSize(8, 0);//宽
		itemHeight = styledAttrs.getDimensionPixelSize(1, 0);//高
		starMaxNumber = styledAttrs.getInt(4, 0);//最大数量
		starRating = styledAttrs.getFloat(6, 0); //评分
		
		// itemWidth and itemHeight must already be read at this point, since scaleBitmap uses them
		// to choose the target size.
		starBitmap = scaleBitmap(BitmapFactory.decodeResource(context.getResources(), styledAttrs.getResourceId(7, 0)));
		emptyBitmap = scaleBitmap(BitmapFactory.decodeResource(context.getResources(), styledAttrs.getResourceId(2, 0)));
		orientation = styledAttrs.getInt(5, 0);
		isIndicator = styledAttrs.getBoolean(3, false);
		styledAttrs.recycle();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Nothing is drawn unless both bitmaps decoded.
		if (emptyBitmap == null  || starBitmap == null) {
			return;
		}
		int beginDrawingX = 0;
		int intStarCount = 0;
		// Truncates the rating: 3.6 gives 3 full stars.
		intStarCount = (int) starRating;
		if (orientation == 0) {
			for (int i = 1; i <= intStarCount; i++) {
				canvas.drawBitmap(starBitmap, beginDrawingX, 0, paint);
				// The next position advances by the bitmap's own size plus spacing, which equals
				// itemWidth after scaling.
				beginDrawingX += spacing + starBitmap.getWidth();
			}
		} else {
			for (int i = 1; i <= intStarCount; i++) {
				canvas.drawBitmap(starBitmap, 0, beginDrawingX, paint);
				beginDrawingX += spacing + starBitmap.getHeight();
			}
		}
		// Example: a maximum of 5 and 3 full stars leaves 2 empty stars.
		int starEmptyCount = (starMaxNumber - intStarCount);
		// 空星接在满星之后画，不残缺部分的星覆盖在第一个空星上
		int emptyDrawingX = beginDrawingX;
		if (orientation == 0) {
			for (int i = 1; i <= starEmptyCount; i++) {
				canvas.drawBitmap(emptyBitmap, emptyDrawingX, 0, paint);
				emptyDrawingX += spacing + emptyBitmap.getWidth();
			}
		} else {
			for (int i = 1; i <= starEmptyCount; i++) {
				canvas.drawBitmap(emptyBitmap, 0, emptyDrawingX, paint);
				emptyDrawingX += spacing + emptyBitmap.getHeight();
			}
		}
		// The fraction sets how much of the star's width is shown: 3.6 with a 40px bitmap gives
		// (0.6 × 40) = 24px. A whole rating gives 0, an empty rectangle, and nothing is painted.
		int clipWidth = (int) ((starRating - intStarCount) * (emptyBitmap.getWidth()));
		Rect rectSource = new Rect(0, 0, clipWidth, emptyBitmap.getHeight());
		// The slice is always cut across the width; in vertical mode it is placed at the offset
		// where the first empty star begins.
		Rect rectDest = orientation == 0
				? new Rect(beginDrawingX, 0, beginDrawingX + clipWidth, emptyBitmap.getHeight())
				: new Rect(0, beginDrawingX, clipWidth, beginDrawingX + emptyBitmap.getHeight());
		canvas.drawBitmap(starBitmap, rectSource, rectDest, paint);
	}


	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (orientation == 0) {
			setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
		} else {
			// Vertical layout is one star wide, and its height counts each star plus its spacing.
			setMeasuredDimension(
					measureVertical(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + itemWidth),
					measureVertical(heightMeasureSpec, getPaddingTop() + getPaddingBottom() + (itemHeight + spacing) * starMaxNumber));
		}
	}

	/**
	 * EXACTLY returns the spec size, AT_MOST caps content at the spec size, and UNSPECIFIED
	 * returns content unchanged.
	 */
	private int measureVertical(int measureSpec, int content) {
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			return specSize;
		}
		return specMode == MeasureSpec.AT_MOST ? Math.min(content, specSize) : content;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isIndicator) {
			if (MotionEvent.ACTION_DOWN == event.getAction()) {
				if (orientation == 0) {
					if (event.getX() <= (itemWidth + spacing) * starMaxNumber) {
						// Only ACTION_DOWN counts. The slot index plus one becomes the rating: x =
						// 95, with 40px stars and 10px spacing, gives 95 / 50 + 1 = 2. The int
						// argument resolves to the float overload, not the double one.
						setStarRating((int) event.getX() / (itemWidth + spacing) + 1);
					}
				} else {
					if (event.getY() <= (itemHeight + spacing) * starMaxNumber) {
						setStarRating((int) event.getY() / (itemHeight + spacing) + 1);
					}
				}
			}
		}
		// The event still goes on to View's default handling.
		return super.onTouchEvent(event);
	}
	/**
	 * 设置是否仅作展示（为true时不可点击）
	 */
	public void setIsIndicator(boolean isIndicator) {
		// Checked only on later touches, so no redraw is needed.
		this.isIndicator = isIndicator;
	}
	
	
	/**
	 * Set the rating.
	 */
	public void setStarRating(double starRating) {
		// This overload drops the fraction, so 3.7 becomes 3.0 and no partial star is drawn. It
		// also logs the value under the tag "TG".
		this.starRating = (int) starRating;
		Log.e("TG","setStarRating: "+this.starRating);
		invalidate();
	}
}
