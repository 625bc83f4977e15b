// Stand-in for App Inventor, the host that loads these extensions; it is served by no registry here.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;

/**
 * An arrangement that other components place their views in.
 */
public class VerticalArrangement extends AndroidViewComponent {
    private final FrameLayout view;

    public VerticalArrangement(ComponentContainer container) {
        // A FrameLayout stacks children on top of each other, where App Inventor's arrangement
        // lays them out in a vertical column. This stub also never adds itself to the container,
        // so its view is not attached to the screen.
        view = new FrameLayout(container.$context());
    }

    @Override
    public View getView() {
        return view;
    }
}
