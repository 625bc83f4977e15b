/*
 * Drives ProgressLayoutView's Create, Property, Start, Stop and Cancel blocks against bars it adds
 * to a VerticalArrangement, then checks the ProgressBarView fields and drawing that result. The
 * bars' timed steps run only when tick moves Robolectric's main-looper clock, so each test sets
 * exactly how many steps happen. setUp gives every test a new screen, arrangement and layout. A
 * test must call create before any block that names its ID.
 */
package com.velrodor.progresslayoutview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.velrodor.progresslayoutview.repack.ProgressBarView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressLayoutViewTest {
    private VerticalArrangement arrangement;
    private ProgressLayoutView layout;

    @Before
    public void setUp() {
        // Robolectric builds the Form activity and brings it through its lifecycle, so views built
        // from it have a live context.
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        arrangement = new VerticalArrangement(form);
        layout = new ProgressLayoutView(form);
    }

    /** Creates a bar under this ID and lets its first tick stop it at 0, as no duration is set yet. */
    private ProgressBarView create(String id) {
        ViewGroup group = (ViewGroup) arrangement.getView();
        layout.Create(id, arrangement);
        // Create appends, so the newest bar is the arrangement's last child.
        ProgressBarView bar = (ProgressBarView) group.getChildAt(group.getChildCount() - 1);
        assertTrue(bar.isRunning());
        // A zero-length idle runs only the steps already due, which is when the bar finds it has
        // no duration and stops.
        tick(0);
        return bar;
    }

    private static void tick(long millis) {
        // idleFor moves the looper clock forward and runs every task that falls due inside that
        // span, in time order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void createAddsStartedBarThatStopsAtZeroWithoutDuration() {
        ProgressBarView bar = create("a");

        assertEquals(1, ((ViewGroup) arrangement.getView()).getChildCount());
        assertFalse(bar.isRunning());
        assertEquals(0, bar.progress);
    }

    @Test
    public void propertyScalesByTenAndDisabledBarDoesNotStart() {
        ProgressBarView bar = create("a");

        // 5 and 2 times ten give max 50 and progress 20; false keeps Start from running the bar.
        layout.Property("a", 5, 2, false);
        assertEquals(50, bar.max);
        assertEquals(20, bar.progress);

        layout.Start("a");
        // A whole second passes with the bar still idle, so the disabled flag blocks Start and not
        // just the first step.
        tick(1000);
        assertFalse(bar.isRunning());
        assertEquals(20, bar.progress);
    }

    @Test
    public void startStepsEveryTenthOfASecondAndResetsAtMax() {
        ProgressBarView bar = create("a");
        layout.Property("a", 1, 0, true);

        // Steps run at 0, 100 and up to 900 ms, giving 1 to 10; the step at 1000 ms finds progress
        // at max, so it resets to 0 and stops.
        layout.Start("a");
        tick(0);
        assertEquals(1, bar.progress);
        tick(99);
        assertEquals(1, bar.progress);
        tick(1);
        assertEquals(2, bar.progress);
        tick(800);
        assertEquals(10, bar.progress);
        assertTrue(bar.isRunning());
        tick(100);
        assertEquals(0, bar.progress);
        assertFalse(bar.isRunning());
    }

    @Test
    public void stopKeepsProgressOfThatBarOnlyAndStartResumes() {
        ProgressBarView a = create("a");
        ProgressBarView b = create("b");
        layout.Property("a", 5, 0, true);
        layout.Property("b", 5, 0, true);
        layout.Start("a");
        layout.Start("b");
        // Steps at 0, 100, 200 and 300 ms bring both bars to 4.
        tick(300);

        layout.Stop("a");
        // Only b keeps stepping, at 400, 500 and 600 ms, reaching 7.
        tick(300);
        assertFalse(a.isRunning());
        assertEquals(4, a.progress);
        assertTrue(b.isRunning());
        assertEquals(7, b.progress);

        // Start resumes from the kept 4 and steps at once to 5.
        layout.Start("a");
        tick(0);
        assertEquals(5, a.progress);
    }

    @Test
    public void cancelStopsAndResetsProgress() {
        ProgressBarView bar = create("a");
        layout.Property("a", 5, 0, true);
        layout.Start("a");
        tick(300);

        layout.Cancel("a");
        tick(300);
        assertFalse(bar.isRunning());
        assertEquals(0, bar.progress);
    }

    @Test
    public void drawFillsWidthTimesProgressOverMax() {
        ProgressBarView bar = create("a");
        int exactly = View.MeasureSpec.EXACTLY;
        // Draw needs a measured size, so the bar is given exactly 200 by 10 pixels.
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, exactly), View.MeasureSpec.makeMeasureSpec(10, exactly));
        List<Float> rights = new ArrayList<>();
        // This Canvas records only the right edge of each rectangle drawn, in draw order.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                rights.add(right);
            }
        };

        bar.draw(canvas);
        // With no duration set, only the full-width rectangle is drawn.
        assertEquals(List.of(200f), rights);

        layout.Property("a", 5, 2, true);
        rights.clear();
        bar.draw(canvas);
        // The second rectangle covers 200 * 20 / 50 = 80 pixels.
        assertEquals(List.of(200f, 80f), rights);
    }
}
