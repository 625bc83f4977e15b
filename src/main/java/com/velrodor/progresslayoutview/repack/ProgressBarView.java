package com.velrodor.progresslayoutview.repack;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.view.View;

public final class ProgressBarView extends View implements Animatable {
    public boolean running = false;
    public int progress = 0;
    /**
     * There is one ticker per view, so removeCallbacks(tick) cancels only this view's updates.
     */
    public final Runnable tick = new ProgressTicker(this);

    /**
     * Listener attached to this view
     */
    public ProgressListener listener;

    /**
     * Handler used for running callbacks
     */
    public Handler handler;

    /**
     * View's width
     */
    private int width;

    /**
     * View's height
     */
    private int height;

    /**
     * Flag whether to enable or disable the view
     */
    public boolean enabled;

    /**
     * Max amount (or progress end)
     */
    public int max;

    /**
     * Background paint
     */
    private Paint backgroundPaint;

    /**
     * Progress paint
     */
    private Paint progressPaint;

    /**
     * Ctor
     *
     * @param context Context
     */
    public ProgressBarView(Context context) {
        super(context, null, 0);

        // This ensures onDraw is called for this view.
        setWillNotDraw(false);
        enabled = true;
        max = 0;
        // Max stays 0 until it is set from outside. While it is 0, onDraw skips the progress bar.
        max = max * 10;

        /* Init required paints */
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.TRANSPARENT);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        progressPaint = new Paint();
        // The high byte 0x3F is the alpha, which makes the fill partly transparent.
        progressPaint.setColor(0x3F4415F1);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
        // Handler binds to the creating thread's Looper, so the view must be built on such a
        // thread.
        handler = new Handler();
    }

    /**
     * @see Animatable#start()
     */
    @Override
    public final void start() {
        if (enabled) {
            running = true;
            // Dropping pending ticks stops repeated start calls from running parallel tick chains
            // at double speed.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(tick, 0);
        }
    }

    /**
     * @see Animatable#stop()
     */
    @Override
    public final void stop() {
        running = false;
        handler.removeCallbacks(tick);
        postInvalidate();
    }

    /**
     * Sets progress to ten times the given value and invalidates the view
     *
     * @param p progress in seconds
     */
    public final void setProgress(int p) {
        // For example, 3 seconds is stored as 30 ticks.
        progress = p * 10;
        postInvalidate();
    }

    /**
     * @see Animatable#isRunning()
     */
    @Override
    public final boolean isRunning() {
        return running;
    }

    /**
     * @see View#onDraw(Canvas)
     */
    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /* Draw the progress bar according to progress point */
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        /* Without a max there is no progress part to draw */
        if (max != 0) {
            // Multiplying before dividing keeps integer precision. For example, width 200,
            // progress 25 and max 50 give 100 px.
            canvas.drawRect(0, 0, width * progress / max, height, progressPaint);
        }
    }

    /**
     * @see View#onMeasure(int, int)
     */
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        /* Remember the measured size */
        width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The spec size is kept rather than the measured size. Under WRAP_CONTENT this is the
        // space the parent offers.
        height = View.MeasureSpec.getSize(heightMeasureSpec);
    }
}
