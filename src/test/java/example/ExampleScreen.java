/*
 * Plays App Inventor's part for a single screen. It builds the Form, one arrangement for each
 * extension and both components, then calls their blocks in the order an Initialize handler would.
 * It advances the looper clock so the progress bar's timed steps run, and prints the spinner's ID
 * and visibility and the bar's state. Nothing is asserted, so this test passes whatever it prints.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.velrodor.progresslayoutview.ProgressLayoutView;
import com.velrodor.progresslayoutview.repack.ProgressBarView;
import com.zalririo.circularprogress.CircularProgress;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does App Inventor's part for one screen whose Initialize handler calls the blocks of
 * both extensions, then prints what the screen holds. Run it with mvn -q test -Dtest=ExampleScreen
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleScreen {
    @Test
    public void initialize() {
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        VerticalArrangement spinnerArrangement = new VerticalArrangement(form);
        VerticalArrangement barArrangement = new VerticalArrangement(form);
        CircularProgress circularProgress = new CircularProgress(form);
        ProgressLayoutView progressLayoutView = new ProgressLayoutView(form);

        // The spinner goes into its own arrangement, so findViewById(1) below can only find this
        // one.
        circularProgress.InitializeProgress(spinnerArrangement, 1, Color.BLUE);
        progressLayoutView.Create("download", barArrangement);
        // Property runs before any looper time passes, so the bar's first timed step already sees
        // a duration of 3, which is 30 ticks. No Start follows, only the start that Create gives.
        progressLayoutView.Property("download", 3, 0, true);
        // 1.5 s at one step every tenth of a second allows up to fifteen steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        View spinner = spinnerArrangement.getView().findViewById(1);
        // Create appends the bar, and it is the only child here, hence index 0.
        ProgressBarView bar = (ProgressBarView) ((ViewGroup) barArrangement.getView()).getChildAt(0);
        System.out.println("CircularProgress: spinner id " + spinner.getId() + ", "
                + (spinner.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        System.out.println("ProgressLayoutView: bar \"download\" at " + bar.progress + " of " + bar.max
                + " ticks, " + (bar.isRunning() ? "running" : "stopped") + " after 1.5 s");
    }
}
