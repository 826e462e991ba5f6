/*
 * Robolectric tests for the photo, name and frame picker. The helpers chain a user's steps. choose
 * taps a button in the latest photo dialog and returns the activity started for a result.
 * cropRequest answers that activity and returns the uCrop request that follows, and cropped
 * answers that request with an output URI. The picker's static fields are the hand-over under
 * test, and the base class clears them before each test.
 */
package telrifen.dpmacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

public class PickerTest extends AppTest {

    /**
     * The action of the intent that a runtime permission request starts; the tests use it to tell
     * a permission prompt apart from the camera or gallery among started activities.
     */
    static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** The device's media scanner, which Android asks about the camera's file:// output; it keeps that URI. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Every method is a stub: call answers with an empty Bundle, and the others store nothing
         * and return null or 0.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) { return new Bundle(); }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static First_ActivityForChoce_Pic startPermitted() throws Exception {
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        // Both permissions are granted before launch, so the photo dialog's buttons open the
        // camera or gallery instead of a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        return startApp();
    }

    /** Taps camera or gallery in the photo dialog and returns what it asked for. */
    static ShadowActivity.IntentForResult choose(First_ActivityForChoce_Pic picker, int button) {
        // Precondition: a tap on a photo view has just opened the dialog, since only the latest
        // dialog is searched.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return shadowOf(picker).getNextStartedActivityForResult();
    }

    /** Answers the gallery or camera; returns the uCrop request that follows. */
    static Intent cropRequest(First_ActivityForChoce_Pic picker, ShadowActivity.IntentForResult asked,
                              Intent answer) {
        // receiveResult delivers the answer to the picker's onActivityResult under the original
        // request's code; the camera case passes null as the answer.
        shadowOf(picker).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        Intent cropRequest = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), cropRequest.getComponent().getClassName());
        return cropRequest;
    }

    static void cropped(First_ActivityForChoce_Pic picker, Intent cropRequest, Uri cropped) {
        shadowOf(picker).receiveResult(cropRequest, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
    }

    static void enterName(First_ActivityForChoce_Pic picker, String name, int button) {
        picker.txt_nm.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_nm)).setText(name);
        dialog.findViewById(button).performClick();
    }

    @Test
    public void nameDialogRejectsEmptyAndLeadingSpaceAndCancelResets() throws Exception {
        First_ActivityForChoce_Pic picker = startApp();

        // Trace: an empty name gives a toast and leaves the dialog open. A leading space is
        // refused and the label keeps its default. A valid name is copied to the label and closes
        // the dialog. Cancel restores the default label even after a valid name.
        enterName(picker, "", R.id.btn_ok);
        assertEquals("Enter Your Name", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        enterName(picker, " Ann", R.id.btn_ok);
        assertEquals("Invalid Name", ShadowToast.getTextOfLatestToast());
        assertEquals("Your Name", picker.txt_nm.getText().toString());

        enterName(picker, "Ann Lee", R.id.btn_ok);
        assertEquals("Ann Lee", picker.txt_nm.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        enterName(picker, "Bob", R.id.btn_cancle);
        assertEquals("Your Name", picker.txt_nm.getText().toString());
    }

    @Test
    public void coverFromGalleryIsCroppedAt16by9ToPngAndShown() throws Exception {
        First_ActivityForChoce_Pic picker = startPermitted();
        // The gallery image is 64 by 48 and the crop result 160 by 90, so a width of 160 on the
        // cover view shows that the cropped file is displayed, not the picked one.
        Uri picked = png("picked.png", 64, 48);
        Uri cropped = png("cover.png", 160, 90);

        picker.cover.performClick();
        ShadowActivity.IntentForResult asked = choose(picker, R.id.galery);
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        Intent cropRequest = cropRequest(picker, asked, new Intent().setData(picked));
        cropped(picker, cropRequest, cropped);

        assertEquals(picked, cropRequest.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        assertEquals(16f, cropRequest.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(9f, cropRequest.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        assertEquals("PNG", cropRequest.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME));
        assertEquals(cropped, First_ActivityForChoce_Pic.cover_uri);
        assertEquals(160, picker.cover.getDrawable().getIntrinsicWidth());
        // Choosing a cover leaves the profile hand-over untouched.
        assertNull(First_ActivityForChoce_Pic.profile_uri);
    }

    @Test
    public void profileFromCameraIsCroppedSquareIntoTheFrameOnScreen() throws Exception {
        First_ActivityForChoce_Pic picker = startPermitted();
        // Frames 8, 13 and 23 each put their own photo view, with id img_p, into frm, and a tap on
        // it opens the photo dialog.
        for (int position : new int[]{8, 13, 23}) {
            tapFrame(picker, position);
            PorterShapeImageView shown = (PorterShapeImageView) picker.frm.getChildAt(0).findViewById(R.id.img_p);
            // Each crop gets a distinct size, so the width check shows which file reached the
            // view: position 8 gives 58 by 58.
            Uri cropped = png("profile" + position + ".png", 50 + position, 50 + position);

            shown.performClick();
            ShadowActivity.IntentForResult asked = choose(picker, R.id.camera);
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
            // The camera answer carries no intent, and the crop input is the fixed POST_IMAGE.jpg
            // in external storage. Profile crops are square, unlike the 16:9 cover.
            Intent cropRequest = cropRequest(picker, asked, null);
            cropped(picker, cropRequest, cropped);

            assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "POST_IMAGE.jpg")),
                    cropRequest.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
            assertEquals(1f, cropRequest.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
            assertEquals(1f, cropRequest.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
            assertEquals(cropped, First_ActivityForChoce_Pic.profile_uri);
            assertEquals(50 + position, shown.getDrawable().getIntrinsicWidth());
        }
    }

    @Test
    public void frameChoiceReplacesTheFrameKeepsThePhotoAndIsSizedToTheCover() throws Exception {
        First_ActivityForChoce_Pic picker = startApp();
        // profile_uri is set directly, before any frame tap, so the width of 70 on profile42 shows
        // that a frame change loads the photo from the hand-over.
        First_ActivityForChoce_Pic.profile_uri = png("kept.png", 70, 70);
        // 200 ms of looper time lets layout run, so lay_Cover has a real height to size the photos
        // from.
        passTime(200);
        int side = picker.lay_Cover.getHeight();
        assertTrue(side > 0);

        // Position 18 maps to the pos42 layout and the border_42 resource, and frm then holds only
        // that layout.
        tapFrame(picker, 18);
        assertEquals(1, picker.frm.getChildCount());
        assertSame(picker.pos42, picker.frm.getChildAt(0));
        assertEquals(R.mipmap.border_42, First_ActivityForChoce_Pic.frame_selected);
        assertEquals(70, picker.profile42.getDrawable().getIntrinsicWidth());

        // Position 0 switches to the round layout and border_0, and its photo view also gets a
        // picture.
        tapFrame(picker, 0);
        assertSame(picker.round, picker.frm.getChildAt(0));
        assertEquals(R.mipmap.border_0, First_ActivityForChoce_Pic.frame_selected);
        assertNotNull(picker.profile.getDrawable());

        // Each of the five photo views is a square whose side equals the cover's height.
        for (PorterShapeImageView profile : Arrays.asList(picker.profile, picker.profile3, picker.profile42,
                picker.profile43, picker.profile49)) {
            assertEquals(side, profile.getLayoutParams().width);
            assertEquals(side, profile.getLayoutParams().height);
        }
    }

    @Test
    public void nextNeedsBothPhotosThenOpensComposerWithTheName() throws Exception {
        First_ActivityForChoce_Pic picker = startPermitted();
        // At first only the cover is set, so Next must refuse with a toast and start nothing.
        First_ActivityForChoce_Pic.cover_uri = png("c.png", 16, 9);

        picker.btn_nxt.performClick();
        assertEquals("Please Select Profile & Cover", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        First_ActivityForChoce_Pic.profile_uri = png("p.png", 9, 9);
        picker.txt_nm.setText("Ann");
        picker.btn_nxt.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        // Next copies the label text into the static name, starts MainActivity and finishes the
        // picker.
        assertEquals("Ann", First_ActivityForChoce_Pic.name);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void permissionsAreAskedAtStartAndFromTheDialogs() throws Exception {
        // Without granted permissions, the picker asks for camera and storage, in that order, as
        // soon as it starts.
        First_ActivityForChoce_Pic picker = startApp();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(picker).getLastRequestedPermission().requestedPermissions));
        ShadowActivity.PermissionsRequest atStart = shadowOf(picker).getLastRequestedPermission();
        assertEquals(654, atStart.requestCode);
        assertEquals(PERMISSION_REQUEST, shadowOf(picker).getNextStartedActivity().getAction());

        picker.cover.performClick();
        // The camera button, still without permission, starts a new request with the same code and
        // shows a toast instead of opening the camera.
        ShadowActivity.IntentForResult fromDialog = choose(picker, R.id.camera);
        assertEquals(PERMISSION_REQUEST, fromDialog.intent.getAction());
        assertEquals("Please click allow button", ShadowToast.getTextOfLatestToast());
        assertNotSame(atStart, shadowOf(picker).getLastRequestedPermission());
        assertEquals(654, shadowOf(picker).getLastRequestedPermission().requestCode);

        // Even after both permissions are denied, the next camera tap asks again rather than
        // opening the camera.
        shadowOf(picker).receiveResult(fromDialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, atStart.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
        picker.cover.performClick();
        assertEquals(PERMISSION_REQUEST, choose(picker, R.id.camera).intent.getAction());

        // With storage granted but not camera, launch still asks and the camera button asks, but
        // the gallery button opens ACTION_PICK, so the gallery works on storage permission alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        First_ActivityForChoce_Pic storageOnly = startApp();
        assertEquals(PERMISSION_REQUEST, shadowOf(storageOnly).getNextStartedActivity().getAction());
        storageOnly.cover.performClick();
        assertEquals(PERMISSION_REQUEST, choose(storageOnly, R.id.camera).intent.getAction());
        storageOnly.cover.performClick();
        assertEquals(Intent.ACTION_PICK, choose(storageOnly, R.id.galery).intent.getAction());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws Exception {
        First_ActivityForChoce_Pic picker = startApp();

        // Trace: the first press shows a toast. After 2000 ms of looper time the window has
        // lapsed, so the second press counts as a first press again and shows another toast. The
        // third press, with no time passed, finishes, for two toasts in all.
        picker.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        passTime(2000);
        picker.onBackPressed();
        assertFalse(picker.isFinishing());

        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void cropErrorShowsItsMessage() throws Exception {
        First_ActivityForChoce_Pic picker = startPermitted();
        picker.cover.performClick();
        // An 8 by 8 image goes through the gallery to a crop request, which is answered with
        // uCrop's error code and an exception as the error extra. The toast must show that
        // exception's message, and the cover stays null.
        Intent cropRequest = cropRequest(picker, choose(picker, R.id.galery), new Intent().setData(png("big.png", 8, 8)));
        shadowOf(picker).receiveResult(cropRequest, UCrop.RESULT_ERROR,
                new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("Image is too small")));
        assertEquals("Image is too small", ShadowToast.getTextOfLatestToast());
        assertNull(First_ActivityForChoce_Pic.cover_uri);
    }
}
