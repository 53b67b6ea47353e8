// Stand-in for com.tmall.ultraviewpager, which is not served: a ViewPager with page-width, looping and dot-indicator settings.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Wraps a ViewPager, whose adapter is replaced by a looping adapter that forwards to the caller's
 * adapter. While looping is on and there are at least two pages, the wrapped pager sees 400 times
 * the real count, every position maps back by modulo, and the pager starts in the middle so it can
 * be swiped both ways: with 3 pages the count is 1200 and it starts at 600, which maps to page 0.
 * Every page takes the multi-screen fraction of the width. The optional dot row draws one dot per
 * real page, only when there are two or more, and is redrawn on each page change and each change
 * to the data.
 */
public class UltraViewPager extends RelativeLayout {
    private static final int LOOP_FACTOR = 400;
    private final ViewPager viewPager;
    private Indicator indicator;
    private LoopAdapter loopAdapter;
    private boolean infiniteLoop;
    private float multiScreen = 1f;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.invalidate();
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        viewPager.setAdapter(loopAdapter);
        moveToLoopMiddle();
        if (indicator != null) indicator.invalidate();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Fraction of the width that one page takes, e.g. 0.5 shows two pages side by side. */
    public void setMultiScreen(float ratio) {
        multiScreen = ratio > 0 && ratio <= 1 ? ratio : 1f;
        if (loopAdapter != null) loopAdapter.notifyDataSetChanged();
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        if (this.infiniteLoop == infiniteLoop) return;
        this.infiniteLoop = infiniteLoop;
        if (loopAdapter != null) {
            loopAdapter.notifyDataSetChanged();
            moveToLoopMiddle();
        }
    }

    public int getCurrentItem() {
        return loopAdapter == null ? 0 : loopAdapter.toRealPosition(viewPager.getCurrentItem());
    }

    public void initIndicator() {
        if (indicator == null) {
            indicator = new Indicator(getContext());
            addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public Indicator getIndicator() {
        return indicator;
    }

    private void moveToLoopMiddle() {
        if (loopAdapter != null && loopAdapter.isLooping()) {
            int real = loopAdapter.getRealCount();
            viewPager.setCurrentItem(real * (LOOP_FACTOR / 2), false);
        }
    }

    private class LoopAdapter extends PagerAdapter {
        private final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    if (indicator != null) indicator.invalidate();
                }
            });
        }

        int getRealCount() {
            return real.getCount();
        }

        boolean isLooping() {
            return infiniteLoop && real.getCount() > 1;
        }

        int toRealPosition(int position) {
            int count = real.getCount();
            return count == 0 ? 0 : position % count;
        }

        @Override
        public int getCount() {
            return isLooping() ? real.getCount() * LOOP_FACTOR : real.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return real.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            real.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public float getPageWidth(int position) {
            return multiScreen;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /** Row of dots, one per page, the current one in the focus colour. */
    public class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int focusColor = 0xFFFFFFFF;
        private int normalColor = 0x88FFFFFF;
        private int radius = 6;
        private int padding = 0;
        private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        Indicator(Context context) {
            super(context);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(0);
        }

        public Indicator setFocusColor(int focusColor) {
            this.focusColor = focusColor;
            return this;
        }

        public Indicator setNormalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public Indicator setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Indicator setIndicatorPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Indicator setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Indicator setStrokeWidth(int strokeWidth) {
            strokePaint.setStrokeWidth(strokeWidth);
            return this;
        }

        public Indicator setStrokeColor(int strokeColor) {
            strokePaint.setColor(strokeColor);
            return this;
        }

        /** Applies the settings: places the row and redraws it. */
        public void build() {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, radius * 4);
            lp.addRule((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? ALIGN_PARENT_TOP : ALIGN_PARENT_BOTTOM);
            setLayoutParams(lp);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = loopAdapter == null ? 0 : loopAdapter.getRealCount();
            if (count < 2) return;
            float gap = radius * 2 + Math.max(padding, radius);
            float total = (count - 1) * gap;
            float startX = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START || (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
                    ? radius * 2 : (getWidth() - total) / 2f;
            float y = getHeight() / 2f;
            int current = getCurrentItem();
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? focusColor : normalColor);
                canvas.drawCircle(startX + i * gap, y, radius, paint);
                if (strokePaint.getStrokeWidth() > 0) canvas.drawCircle(startX + i * gap, y, radius, strokePaint);
            }
        }
    }
}
