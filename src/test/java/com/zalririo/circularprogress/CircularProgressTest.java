/*
 * Checks that CircularProgress's blocks find their spinners by the number given as the view ID,
 * inside the arrangement passed to every call. InitializeProgress adds a spinner tinted with the
 * given colour. SetColor retints only that spinner. SetVisibility switches between shown and
 * hidden-but-space-kept. The tint is read back as the colour filter on the drawable the spinner
 * currently shows.
 */
package com.zalririo.circularprogress;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircularProgressTest {
    private VerticalArrangement arrangement;
    private CircularProgress circular;

    @Before
    public void setUp() {
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        arrangement = new VerticalArrangement(form);
        circular = new CircularProgress(form);
    }

    private ProgressBar spinner(int id) {
        // findViewById searches the arrangement's view tree and gives null when no view has that
        // ID.
        return arrangement.getView().findViewById(id);
    }

    private static void assertTint(int color, ProgressBar spinner) {
        // The check relies on the spinner carrying a PorterDuffColorFilter that is equal in both
        // colour and SRC_IN mode.
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN),
                spinner.getIndeterminateDrawable().getCurrent().getColorFilter());
    }

    @Test
    public void initializeProgressAddsTintedSpinnerWithId() {
        circular.InitializeProgress(arrangement, 7, Color.RED);

        assertEquals(1, ((ViewGroup) arrangement.getView()).getChildCount());
        assertTint(Color.RED, spinner(7));
    }

    @Test
    public void setColorRecoloursOnlyTheSpinnerWithThatId() {
        circular.InitializeProgress(arrangement, 1, Color.RED);
        circular.InitializeProgress(arrangement, 2, Color.RED);

        // Both spinners start red, so only the one with ID 2 may turn blue.
        circular.SetColor(arrangement, 2, Color.BLUE);

        assertTint(Color.RED, spinner(1));
        assertTint(Color.BLUE, spinner(2));
    }

    @Test
    public void setVisibilityShowsOrKeepsSpaceHidden() {
        circular.InitializeProgress(arrangement, 3, Color.RED);

        circular.SetVisibility(arrangement, 3, false);
        // INVISIBLE, not GONE, so a hidden spinner still takes its place in the layout.
        assertEquals(View.INVISIBLE, spinner(3).getVisibility());
        circular.SetVisibility(arrangement, 3, true);
        assertEquals(View.VISIBLE, spinner(3).getVisibility());
    }
}
