package lt.callelor.app.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.Map;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * A member's photo from the app's start: the member's detail opens the camera, a picture is
 * taken, declined, taken again and accepted; the camera returns the picture's Uri, which becomes
 * the member's photo.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

  @Test
  public void takeDeclineTakeAgainAndAcceptReturnsThePicture() throws Exception {
    // FileProvider keeps each authority's directories in a static cache, filled by whichever test
    // of this JVM started the app first, in its own directories.
    ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    String token = AppRunner.signIn();
    AppRunner.call("POST", "api/members", token,
        "{\"first_name\":\"Ana\",\"last_name\":\"Kairė\"}");
    Activity main = AppRunner.start();
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
        .performIdentifierAction(R.id.nav_members, 0);
    AppRunner.idle();
    ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
    Activity detail = AppRunner.start(shadowOf(main).getNextStartedActivity());
    shadowOf(detail).clickMenuItem(R.id.menu_camera);
    ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
    Activity camera = AppRunner.start(request.intent);
    assertEquals(CameraActivity.class, camera.getClass());

    View shutter = camera.findViewById(R.id.camera_take_picture);
    assertEquals(View.VISIBLE, shutter.getVisibility());
    shutter.performClick();
    AppRunner.idle();
    ImageView preview = camera.findViewById(R.id.camera_preview);
    assertEquals(View.VISIBLE, preview.getVisibility());
    assertEquals(View.VISIBLE, camera.findViewById(R.id.camera_accept).getVisibility());
    assertEquals(View.GONE, shutter.getVisibility());

    camera.findViewById(R.id.camera_decline).performClick();
    AppRunner.idle();
    assertEquals(View.GONE, preview.getVisibility());
    assertEquals(View.VISIBLE, shutter.getVisibility());
    assertTrue(!camera.isFinishing());

    shutter.performClick();
    AppRunner.idle();
    camera.findViewById(R.id.camera_accept).performClick();
    assertTrue(camera.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
    Uri uri = Uri.parse(shadowOf(camera).getResultIntent().getStringExtra(CameraActivity.EXTRA_URI));
    assertEquals("lt.callelor.app.fileprovider", uri.getAuthority());
    File picture = new File(camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        uri.getLastPathSegment());
    assertTrue(BitmapFactory.decodeFile(picture.getPath()).getWidth() > 0);
    shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK,
        shadowOf(camera).getResultIntent());
    AppRunner.idle();
    assertEquals(uri.toString(), AppRunner.call("GET", "api/members", token, null)
        .getAsJsonArray("data").get(0).getAsJsonObject().get("absolute_image").getAsString());
  }
}
