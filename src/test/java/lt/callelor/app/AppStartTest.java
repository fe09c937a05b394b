package lt.callelor.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import lt.callelor.app.ui.auth.AuthorizationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as the README runs it: with no account on the device, the launcher hands over to
 * the sign-in screen; its screenshot goes to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

  @Test
  public void withoutAccountShowsSignIn() throws Exception {
    Activity shown = AppRunner.start();
    assertEquals(AuthorizationActivity.class, shown.getClass());
    AppRunner.screenshot(shown, "start");
  }
}
