/*
 * Adds Android's spinning ProgressBar to App Inventor arrangements and later finds those bars
 * again by the view ID the caller gave them, to recolor them or show and hide them.
 * InitializeProgress must run first for an arrangement and id. SetColor and SetVisibility keep no
 * reference to the bar and search the arrangement's view tree each time, so they need the same
 * arrangement and id.
 */
package com.zalririo.circularprogress;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(version = 2,
description = "A non-visible extension that contains a circular running artifact that can be used to indicate loading.",
category = ComponentCategory.EXTENSION,
nonVisible = true,
iconName = "https://icons.example/circular-progress.png?w=16&h=16")
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "")
@UsesLibraries(libraries = "")
public class CircularProgress extends AndroidNonvisibleComponent {

    private Activity activity;
    private Context context;

    public CircularProgress(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
        context = container.$context();
    }

    @SimpleFunction(description = "Creates a circular progress in the arrangement.")
    public void InitializeProgress(AndroidViewComponent arrangement, int id, int color) {
        // The arrangement's view must be a FrameLayout; any other view type makes this cast throw
        // ClassCastException.
        FrameLayout frame = (FrameLayout) arrangement.getView();
        ProgressBar progress = new ProgressBar(context);
        // This id is the only link the later lookups have to the bar, so reusing an id in one
        // arrangement leaves one of the bars unreachable.
        progress.setId(id);
        frame.addView(progress);
        // SRC_IN keeps the spinner's shape and replaces its pixels with the given ARGB color.
        progress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @SimpleFunction(description = "Sets the color of the circular progress in the container, according to the given ID.")
    public void SetColor(AndroidViewComponent arrangement, int id, int color) {
        // findViewById returns null when no view with this id is in the arrangement, and the next
        // line then throws NullPointerException.
        ProgressBar progress = arrangement.getView().findViewById(id);
        progress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @SimpleFunction(description = "Sets the visibility of the circular progress in the container, according to the given ID.")
     public void SetVisibility(AndroidViewComponent arrangement, int id, boolean visible) {
        ProgressBar progress = arrangement.getView().findViewById(id);
        if (visible) {
            progress.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the spinner but keeps its space in the layout.
            progress.setVisibility(View.INVISIBLE);
        }
    }
}
