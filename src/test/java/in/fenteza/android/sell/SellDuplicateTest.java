package in.fenteza.android.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPausedLooper;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.sell.domain.vo.PostResource;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostFragment;
import in.fenteza.android.features.sell.presentation.features.post2.SellFragment;
import in.fenteza.android.features.sell.presentation.features.preview.PostPreviewFragment;
import in.fenteza.android.features.sell.workers.ResourceTranscoderWorker;

/** A photo that is already in another of the seller's posts: the check, the duplicate screen and its choices. */
public class SellDuplicateTest extends AppTest {
    private SellActivity activity;
    private SellFragment form;
    private JsonObject listed;
    /** Each test's photo has its own name: the server keeps the posts of earlier tests, the app's database their rows. */
    private static int photos;

    @Before
    public void pickPhotoOfAListedAnimal() throws Exception {
        SellRun.initWork();
        String token = SellRun.signIn(server, 9833333333L, 302001).get("accessToken").getAsString();
        String photo = "buffalo" + ++photos + ".jpg";
        // The buffalo the seller listed earlier from the web app, with the same photo.
        listed = SellRun.call(server, "POST", "/api/post", token, "{\"animalType\":\"BUFFALO\",\"gender\":\"FEMALE\",\"price\":60000}")
            .getAsJsonObject("post");
        SellRun.call(server, "PUT", "/api/post/" + listed.get("_id").getAsString(), token,
            "{\"resources\":[\"https://storage.googleapis.com/in.fenteza.android/posts/100001_1700000000000_" + photo + "\"],\"isFormSubmitted\":true}");

        activity = SellRun.open(new Intent()).get();
        form = SellRun.form(activity);
        SellRun.pick(activity, form.mBinding.resourcesField.image1PickBtn, SellRun.media(photo, 1500));
        transcodeBeforeTheCheckAnswers();
        SellRun.until(() -> form.getViewModel().getSelectedPostId() != null);
        SellRun.fillCow(form.mBinding);
    }

    @Test
    public void photoOfAListedPostLeadsToTheDuplicateScreen() {
        String listedId = listed.get("_id").getAsString();
        assertEquals(listedId, form.getViewModel().getSelectedPostId());
        SellRun.until(() -> listedId.equals(form.getViewModel().getPost().getValue().getFirstExistingPostId()));
        PostResource photo = form.getViewModel().getPost().getValue().getResources().get(0);
        assertEquals("kept on the photo", listedId,
            SellRun.<PostResource>blocking(c -> SellRun.posts().findResourceById(photo.getId(), c)).getAlreadyExistsInPost());

        DuplicatePostFragment duplicate = finishToDuplicate();
        SellRun.until(() -> duplicate.mBinding.titleView.getText().length() > 0);
        assertTrue(duplicate.mBinding.titleView.getText().toString(), duplicate.mBinding.titleView.getText().toString().contains("Buffalo"));
        RecyclerView choices = duplicate.mBinding.recyclerView;
        SellRun.until(() -> choices.findViewHolderForAdapterPosition(0) != null);
        assertEquals(activity.getString(R.string.duplicate_reason_1),
            ((TextView) choices.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void duplicateScreenChoices() {
        DuplicatePostFragment duplicate = finishToDuplicate();
        duplicate.mBinding.actionButton.performClick();
        assertTrue("no choice yet: stays", SellRun.screen(activity) instanceof DuplicatePostFragment);

        choose(duplicate, 3);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone="));
        assertTrue(chat.getDataString(), chat.getDataString().contains("Duplicate Id: " + listed.get("uuid").getAsString()));

        choose(duplicate, 1);
        SellRun.until(() -> SellRun.form(activity) != null);

        DuplicatePostFragment again = finishToDuplicate();
        choose(again, 0);
        SellRun.until(() -> SellRun.screen(activity) instanceof PostPreviewFragment);
        PostPreviewFragment review = (PostPreviewFragment) SellRun.screen(activity);
        assertEquals("the listed post is reviewed", listed.get("_id").getAsString(), review.getViewModel().getArgs().postId);
    }

    private DuplicatePostFragment finishToDuplicate() {
        SellRun.finish(activity, SellRun.form(activity).mBinding);
        SellRun.until(() -> SellRun.screen(activity) instanceof DuplicatePostFragment
            && ((DuplicatePostFragment) SellRun.screen(activity)).post != null);
        return (DuplicatePostFragment) SellRun.screen(activity);
    }

    /**
     * Runs the form task by task until the photo's transcode is queued, and lets the transcode end
     * before the main thread handles the duplicate check's answer, as on a device, where a photo's
     * transcode is quicker than the check. The two rewrite the whole resource row from their own
     * copies, so the transcode, had it read the row before the check's write and written after,
     * would drop the duplicate's id again.
     */
    private static void transcodeBeforeTheCheckAnswers() throws Exception {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20_000;
        WorkInfo.State transcode;
        while ((transcode = transcodeState()) != WorkInfo.State.SUCCEEDED) {
            if (System.currentTimeMillis() > end) throw new AssertionError("transcode: " + transcode);
            if (transcode == null && (!main.isIdle() || !main.getNextScheduledTaskTime().isZero())) main.runOneTask();
            else SellRun.sleep(5);
        }
    }

    private static WorkInfo.State transcodeState() throws Exception {
        for (WorkInfo w : SellRun.sellWork(WorkInfo.State.values())) {
            if (w.getTags().contains(ResourceTranscoderWorker.class.getName())) return w.getState();
        }
        return null;
    }

    /** Taps the choice at [position], then "go ahead". */
    private static void choose(DuplicatePostFragment duplicate, int position) {
        RecyclerView choices = duplicate.mBinding.recyclerView;
        choices.scrollToPosition(position);
        SellRun.until(() -> choices.findViewHolderForAdapterPosition(position) != null);
        choices.findViewHolderForAdapterPosition(position).itemView.performClick();
        duplicate.mBinding.actionButton.performClick();
        SellRun.until(() -> true);
    }
}
