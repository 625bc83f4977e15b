package com.velrodor.progresslayoutview;

import android.content.Context;
import android.view.ViewGroup;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.velrodor.progresslayoutview.repack.ProgressBarView;
import com.velrodor.progresslayoutview.repack.ProgressStyle;

import java.util.HashMap;

/**
 * Progress bars shown inside layout components, looked up by ID
 */
@DesignerComponent(description = "Progress bars shown inside layout components, looked up by ID",
category = ComponentCategory.EXTENSION,
nonVisible = true)
@SimpleObject(external = true)
public class ProgressLayoutView extends AndroidNonvisibleComponent {
    /**
     * Maps each ID to its bar. Creating with an existing ID replaces the entry, and the older bar
     * stays in its container with no ID to reach it.
     */
    private HashMap<String, ProgressBarView> views = new HashMap<>();
    private Context context;
    private ProgressBarView progressView;

    public ProgressLayoutView(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
        // This placeholder is never started. Every method below overwrites the field with the bar
        // it looks up.
        progressView = new ProgressBarView(context);
    }

    /**
     * Stops the progress bar with this ID and resets its progress
     * @param ID represents ID of layout
     */
    @SimpleFunction(description = "Stops the progress bar with this ID and resets its progress")
    public void Cancel(String ID){
        // An unknown ID yields null here, and the next line then throws.
        progressView = views.get(ID);
        // Clearing running first makes any tick that still fires do nothing. Unlike Stop, Cancel
        // also resets progress to 0.
        progressView.running = false;
        progressView.progress = 0;
        progressView.handler.removeCallbacks(progressView.tick);
        progressView.postInvalidate();
    }

    /**
     * Creates a progress bar in the layout container and starts it
     * @param ID represents ID of layout
     * @param container represents container of layout to put the progress bar in
     */
    @SimpleFunction(description = "Creates a progress bar in the layout container and starts it")
    public void Create(String ID, AndroidViewComponent container){
        progressView = new ProgressBarView(context);
        views.put(ID,progressView);
        progressView.listener = new ProgressStyle();
        ViewGroup viewGroup = (ViewGroup) container.getView();
        viewGroup.addView(progressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Max is still 0 at this point, so the first tick stops the bar at once unless Property
        // sets a duration before that tick runs.
        progressView.start();
    }

    /**
     * Updates properties of the progress bar with this ID
     * @param ID represents ID of layout
     * @param duration represents duration of progress in seconds for an entire progress
     * @param progress represents current progress in seconds
     * @param enable represents enabled state of progressbar
     */
    @SimpleFunction(description = "Updates properties of the progress bar with this ID")
    public void Property(String ID, int duration, int progress, boolean enable){
        progressView = views.get(ID);
        // Max counts tenths of a second to match one tick per 100 ms. For example, duration 5
        // gives 50 ticks.
        progressView.max = duration * 10;
        progressView.postInvalidate();
        // Progress is also scaled by 10, so progress 2 starts the bar at 20 of 50.
        progressView.setProgress(progress);
        // Enabled only affects the next start(); a bar that is already running keeps ticking.
        progressView.enabled = enable;
    }

    /**
     * Starts progress bar at this layout component
     * @param ID represents ID of layout
     */
    @SimpleFunction(description = "Starts progress bar at this layout component")
    public void Start(String ID){
        progressView = views.get(ID);
        progressView.start();
    }

    /**
     * Stops progress bar at this layout component
     * @param ID represents ID of layout
     */
    @SimpleFunction(description = "Stops progress bar at this layout component")
    public void Stop(String ID){
        progressView = views.get(ID);
        // Unlike Cancel, this keeps the current progress, so Start resumes from it.
        progressView.stop();
    }
}
