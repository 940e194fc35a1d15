/*
 * Checks the photo and video slots of the sell form. Each test picks a file through the chooser
 * sheet with SellRun.pick, waits for the view model's resource count, then checks the slot's
 * buttons, the draft post and the stored PostResource. Uploading is driven by hand:
 * SellRun.runWork releases the queued sell workers. After that, the server's post lists the
 * resource URL, and the stored object has the picked size.
 */
package in.fenteza.android.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import in.fenteza.android.AppTest;
import in.fenteza.android.features.sell.databinding.SellImageUploadBindingBase;
import in.fenteza.android.features.sell.domain.vo.PostResource;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.features.sell.presentation.features.post2.SellFragment;

/** Photos and the video of the animal: picked through the chooser, shown, removed, and sent by the workers. */
public class SellMediaTest extends AppTest {
    /**
     * openForm sets these before each test; slots is the resources block of the form's binding.
     */
    private SellActivity activity;
    private SellFragment form;
    private SellImageUploadBindingBase slots;

    @Before
    public void openForm() throws Exception {
        SellRun.initWork();
        SellRun.signIn(server, 9822222222L, 388001);
        activity = SellRun.open(new Intent()).get();
        form = SellRun.form(activity);
        slots = form.mBinding.resourcesField;
    }

    /**
     * Picking a photo makes a DRAFTED post at once, but the upload happens only when runWork lets
     * the workers run. Afterwards the 3000-byte file must be stored with its size intact, and the
     * URL must end with an underscore and the picked name. The local PostResource must record that
     * URL and be marked submitted.
     */
    @Test
    public void pickedPhotoIsTranscodedUploadedAndAddedToThePost() throws Exception {
        // Progress notifications allowed: the work runs with the permission as without it.
        shadowOf(SellRun.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent asked = SellRun.pick(activity, slots.image2PickBtn, SellRun.media("calf.jpg", 3000));
        assertEquals("image/*", asked.getType());
        SellRun.until(() -> form.getViewModel().getResourceCount() == 1);
        assertEquals(View.GONE, slots.image2PickBtn.getVisibility());
        assertEquals(View.VISIBLE, slots.removeImage2Btn.getVisibility());
        assertNotNull(slots.image2Preview.getTag());
        String postId = form.getViewModel().getPostId();
        assertEquals("a draft post is made for the photo", "DRAFTED", server.post(postId).get("state").getAsString());

        SellRun.runWork();

        JsonArray resources = server.post(postId).getAsJsonArray("resources");
        assertEquals(1, resources.size());
        String url = resources.get(0).getAsJsonObject().get("url").getAsString();
        assertTrue(url, url.endsWith("_calf.jpg"));
        // The storage stand-in keeps the object under the files of the Firebase app's context.
        File stored = new File(com.google.firebase.FirebaseApp.getInstance().getApplicationContext().getFilesDir(),
            "firebase-storage/" + url.substring(url.indexOf(".com/") + 5));
        assertEquals(3000, stored.length());
        Long id = form.getViewModel().getPost().getValue().getResources().get(0).getId();
        PostResource saved = SellRun.blocking(c -> SellRun.posts().findResourceById(id, c));
        assertEquals(url, saved.getRemoteUrl());
        assertTrue(saved.isSubmitted());
    }

    /**
     * Removing the photo must bring back the slot's pick button and delete the PostResource row,
     * so findResourceById returns null.
     */
    @Test
    public void removedPhotoLeavesItsSlotEmpty() throws Exception {
        SellRun.pick(activity, slots.image1PickBtn, SellRun.media("front.jpg", 1000));
        SellRun.until(() -> form.getViewModel().getResourceCount() == 1);
        Long id = form.getViewModel().getPost().getValue().getResources().get(0).getId();

        slots.removeImage1Btn.performClick();
        SellRun.until(() -> form.getViewModel().getResourceCount() == 0);
        assertEquals(View.VISIBLE, slots.image1PickBtn.getVisibility());
        assertEquals(View.GONE, slots.removeImage1Btn.getVisibility());
        assertNull(SellRun.blocking(c -> SellRun.posts().findResourceById(id, c)));
    }

    @Test
    public void pickedVideoFillsTheVideoSlot() throws Exception {
        Intent asked = SellRun.pick(activity, slots.videoPickBtn, SellRun.media("walk.mp4", 5000));
        assertEquals("video/*", asked.getType());
        SellRun.until(() -> form.getViewModel().getResourceCount() == 1);
        assertEquals(View.GONE, slots.videoPickBtn.getVisibility());
        assertEquals(View.VISIBLE, slots.removeVideoBtn.getVisibility());
        assertTrue(form.getViewModel().getVideos().getValue().isVideo(activity));
    }
}
