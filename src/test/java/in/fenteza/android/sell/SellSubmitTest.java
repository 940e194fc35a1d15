/*
 * Drives the sell flow end to end against the backend the base class provides: a signed-in seller
 * picks a photo, fills the cow form, reaches the review screen and taps its secondary button to
 * submit. The review helper gets each new post to that review screen. The tests then check two
 * things: what the activity hands back to its caller as result code and intent, and what the
 * backend holds once the queued work has run. The offline test stops the server and, in its
 * finally block, puts a new one on the same port into the shared server field.
 */
package in.fenteza.android.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.sell.SellContract;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.features.sell.presentation.features.confirmation.PostSavedDialogFragment;
import in.fenteza.android.features.sell.presentation.features.post2.SellFragment;
import in.fenteza.android.features.sell.presentation.features.preview.PostPreviewFragment;
import in.fenteza.android.features.sell.workers.PostSubmitterWorker;
import in.fenteza.server.BackendServer;
import kotlin.Pair;

/** The review of the post, its submission and what the caller gets back. */
public class SellSubmitTest extends AppTest {
    /**
     * Access token from the sign-in before each test; only the test that builds a draft through
     * the API uses it.
     */
    private String token;

    /**
     * Runs before every test: the work setup comes ahead of the sign-in, and the token is read
     * from the sign-in's JSON reply under accessToken.
     */
    @Before
    public void signIn() throws Exception {
        SellRun.initWork();
        token = SellRun.signIn(server, 9844444444L, 411001).get("accessToken").getAsString();
    }

    @Test
    public void reviewShowsThePostAndSubmitQueuesItsWork() throws Exception {
        // An empty intent opens the flow for a new post; the post's id is only known later, from
        // the review's arguments.
        SellActivity activity = SellRun.open(new Intent()).get();
        PostPreviewFragment review = review(activity, "cow.jpg");
        assertEquals("Pune", review.mBinding.sellerNameView.getText().toString());
        assertEquals("Cow", review.mBinding.titleView.getText().toString());
        String details = review.mBinding.subtitleView.getText().toString();
        // The subtitle joins several labelled values, so each is checked with contains as "label:
        // value" built from the app's own string resources; the full text is the assertion
        // message, shown on failure.
        assertTrue(details, details.contains(activity.getString(R.string.lactation) + ": 2")
            && details.contains(activity.getString(R.string.current_milk) + ": 10") && details.contains(activity.getString(R.string.rate) + ": 45000"));
        assertEquals(View.VISIBLE, review.mBinding.timeView.getVisibility());
        // The photo loads asynchronously, so the test waits for the image view's drawable before
        // submitting.
        SellRun.until(() -> review.mBinding.imageView.getDrawable() != null);

        // The activity finishes once the submission is handed off, before any queued work has run.
        review.mBinding.secondaryButton.performClick();
        SellRun.until(activity::isFinishing);
        // The post id is read from the review's arguments so it can be compared with the POST_ID
        // extra and then fetched from the server.
        String postId = review.getViewModel().getArgs().postId;
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(postId, shadowOf(activity).getResultIntent().getStringExtra("POST_ID"));

        // Runs the queued work so the post is sent; the backend's copy is read only afterwards.
        SellRun.runWork();
        JsonObject submitted = server.post(postId);
        // The submitted post waits as PENDING, marked as coming from ANDROID, with the single
        // picked photo as its one resource and the rate of 45000 as its price.
        assertEquals("PENDING", submitted.get("state").getAsString());
        assertEquals("ANDROID", submitted.get("platform").getAsString());
        assertEquals(1, submitted.getAsJsonArray("resources").size());
        assertEquals(45000, submitted.get("price").getAsInt());
    }

    @Test
    public void callerGetsItsPostBackWithThePaymentFlag() throws Exception {
        // The draft is created through the API, not the form, so the screen has to load an
        // existing post: price 52000 and highest milk 14 can only appear in the form if it read
        // them back.
        JsonObject draft = SellRun.call(server, "POST", "/api/post", token,
            "{\"animalType\":\"COW\",\"gender\":\"FEMALE\",\"lactation\":3,\"currentMilk\":9,\"highestMilk\":14,\"price\":52000}").getAsJsonObject("post");
        String postId = draft.get("_id").getAsString();
        // Attaches one storage URL as the post's only resource, so the loaded form must report a
        // resource count of exactly 1.
        SellRun.call(server, "PUT", "/api/post/" + postId, token,
            "{\"resources\":[\"https://storage.googleapis.com/in.fenteza.android/posts/" + postId + "_1700000000000_old.jpg\"]}");

        // The same contract both builds the intent carrying the post id and parses the result, as
        // a caller would.
        SellContract contract = new SellContract();
        SellActivity activity = SellRun.open(contract.createIntent(SellRun.app(), postId)).get();
        SellFragment form = SellRun.form(activity);
        // The form fills from the backend asynchronously; waiting on the price means the load has
        // finished before the other fields are checked.
        SellRun.until(() -> "52000".equals(form.mBinding.priceField.editText.getText().toString()));
        assertEquals("14", form.mBinding.highestMilkField.editText.getText().toString());
        assertEquals(1, form.getViewModel().getResourceCount());

        // Finished without picking a new photo, so the existing resource alone carries the post to
        // review.
        SellRun.finish(activity, form.mBinding);
        SellRun.until(() -> SellRun.screen(activity) instanceof PostPreviewFragment);
        PostPreviewFragment review = (PostPreviewFragment) SellRun.screen(activity);
        // The secondary button is tapped only once the review's state is loaded, as in the review
        // helper.
        SellRun.until(() -> review.getViewModel().getPreviewState().getValue() != null);
        review.mBinding.secondaryButton.performClick();
        SellRun.until(activity::isFinishing);

        // parseResult turns the result code and intent into the post id and the payment flag; for
        // this post the flag is expected to be false.
        Pair<? extends String, ? extends Boolean> result =
            contract.parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals(postId, result.getFirst());
        assertEquals(false, result.getSecond());
    }

    @Test
    public void submitWithoutConnectionShowsThePostSavedDialog() throws Exception {
        SellActivity activity = SellRun.open(new Intent()).get();
        PostPreviewFragment review = review(activity, "calf.jpg");
        // The port is kept so that the finally block can start a server on the same address,
        // whatever the assertions do.
        int port = server.port();
        server.stop();
        try {
            // With the server down, the submit does not finish the activity; the review shows the
            // post-saved dialog as a child fragment instead.
            review.mBinding.secondaryButton.performClick();
            SellRun.until(() -> dialog(review) != null);
            assertTrue(!activity.isFinishing());
            // The submitter must stay queued, ENQUEUED or BLOCKED; it is found by the tag holding
            // the worker's class name.
            assertTrue("the post is sent once the connection is back", SellRun.sellWork(WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED).stream()
                .anyMatch(w -> w.getTags().contains(PostSubmitterWorker.class.getName())));
            // The dialog's submit button is what finishes the activity here; the assertion follows
            // directly, with no wait.
            dialog(review).requireView().findViewById(R.id.submitBtn).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            // A new server replaces the stopped one in the shared field, on the old port, so the
            // address the app was given still reaches it.
            server = new BackendServer(port);
            server.start();
        }
    }

    /**
     * Picks a photo, fills the form for a cow and finishes it: the review of the post. Each test's
     * photo has its own name, or it would be a duplicate of the post an earlier test sent.
     */
    private static PostPreviewFragment review(SellActivity activity, String photo) throws Exception {
        SellFragment form = SellRun.form(activity);
        SellRun.pick(activity, form.mBinding.resourcesField.image1PickBtn, SellRun.media(photo, 2000));
        // Waits until the form holds exactly one resource, so the post reaches review with the
        // picked photo.
        SellRun.until(() -> form.getViewModel().getResourceCount() == 1);
        SellRun.fillCow(form.mBinding);
        SellRun.finish(activity, form.mBinding);
        // Finishing moves to the next screen asynchronously; the cast below only holds once this
        // wait has seen a review fragment.
        SellRun.until(() -> SellRun.screen(activity) instanceof PostPreviewFragment);
        PostPreviewFragment review = (PostPreviewFragment) SellRun.screen(activity);
        SellRun.until(() -> review.getViewModel().getPreviewState().getValue() != null);
        return review;
    }

    /**
     * Returns the post-saved dialog only once its view exists, so a caller waiting for non-null
     * knows the dialog has been laid out; otherwise null.
     */
    private static Fragment dialog(PostPreviewFragment review) {
        for (Fragment f : review.getChildFragmentManager().getFragments()) {
            if (f instanceof PostSavedDialogFragment && f.getView() != null) return f;
        }
        return null;
    }
}
