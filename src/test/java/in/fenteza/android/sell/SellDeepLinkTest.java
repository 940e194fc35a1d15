/*
 * Checks sell links that arrive in push messages against a test server. A rejected post's link
 * opens SellActivity with that post's form filled from the server, and a post's two photos land in
 * their own preview slots. SellDeepLinkHandler is also checked on how it maps each link shape to a
 * SellOutcome. Posts are created through SellRun.call with a token from SellRun.signIn. The app is
 * then driven through MessagingService, SellRun.open or the handler taken from the object graph.
 */
package in.fenteza.android.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.fenteza.android.AppTest;
import in.fenteza.android.core.sharedpref.SharedPrefs;
import in.fenteza.android.features.sell.SellDeepLinkHandler;
import in.fenteza.android.features.sell.domain.SellOutcome;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.features.sell.presentation.features.post2.SellFragment;
import in.fenteza.android.services.MessagingService;

/** Sell links in pushes: which screen a tap opens, and how each link resolves. */
public class SellDeepLinkTest extends AppTest {

    @Test
    public void pushOfARejectedPostOpensThatPostsForm() throws Exception {
        SellRun.initWork();
        String token = SellRun.signIn(server, 9866666666L, 411001).get("accessToken").getAsString();
        // The post is created first so that its server id can go into the push link.
        String rejected = SellRun.call(server, "POST", "/api/post", token,
            "{\"animalType\":\"BUFFALO\",\"gender\":\"FEMALE\",\"lactation\":1,\"price\":61000}").getAsJsonObject("post").get("_id").getAsString();
        MessagingService service = Robolectric.setupService(MessagingService.class);
        // Only title and link data are sent; the link's path and rejected=true decide the screen.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").setMessageId("sell-1").addData("title", "Fix your post")
            .addData("link", "https://market.example/post/edit?rejected=true&postId=" + rejected).build());
        NotificationManager notifications = (NotificationManager) SellRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting happens in the background, so wait for the notification before reading its
        // intent.
        SellRun.until(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        // getSavedIntent reads the intent inside the content PendingIntent without sending it.
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(SellActivity.class.getName(), tap.getComponent().getClassName());

        // Opening that exact intent loads the post; the price field fills only once the post has
        // been fetched, so the test waits on its text.
        SellFragment form = SellRun.form(SellRun.open(tap).get());
        SellRun.until(() -> "61000".equals(form.mBinding.priceField.editText.getText().toString()));
        // The form is editing the rejected post's id, not a new draft.
        assertEquals(rejected, form.getViewModel().getPostId());
    }

    @Test
    public void linkOfAPostWithTwoPhotosShowsEachInItsSlot() throws Exception {
        SellRun.initWork();
        String token = SellRun.signIn(server, 9877777777L, 411001).get("accessToken").getAsString();
        String front = "https://storage.example/front.jpg", side = "https://storage.example/side.jpg";
        // resources lists two photo URLs in order; the first is expected in slot 1, the second in
        // slot 2.
        String id = SellRun.call(server, "POST", "/api/post", token, "{\"price\":52000,\"resources\":[\"" + front + "\",\"" + side + "\"]}")
            .getAsJsonObject("post").get("_id").getAsString();

        SellFragment form = SellRun.form(SellRun.open(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://market.example/post/edit?rejected=true&postId=" + id))).get());
        SellRun.until(() -> "52000".equals(form.mBinding.priceField.editText.getText().toString()));
        // Extra time after the price shows, before the previews' tags are read.
        SellRun.pass(100);
        // Each preview's tag holds the URL of the photo it shows.
        assertEquals(front, form.mBinding.resourcesField.image1Preview.getTag());
        assertEquals(side, form.mBinding.resourcesField.image2Preview.getTag());
    }

    @Test
    public void linksResolveToTheirSellOutcomes() throws Exception {
        String token = SellRun.signIn(server, 9855555555L, 132001).get("accessToken").getAsString();
        String drafted = SellRun.call(server, "POST", "/api/post", token, "{\"price\":30000}").getAsJsonObject("post").get("_id").getAsString();
        // syncPost is awaited through blocking before the draft id is stored.
        SellRun.blocking(c -> SellRun.posts().syncPost(drafted, c));
        SharedPrefs prefs = (SharedPrefs) SellRun.graph().provider23.get();
        // DRAFTED_POST_ID holds the post that the create link is compared against.
        prefs.putStringValue("DRAFTED_POST_ID", drafted);

        // A create link whose postId matches the stored draft gives SELLER_LEFT_POST_DRAFTED; a
        // different postId gives UNHANDLED.
        assertEquals(SellOutcome.SELLER_LEFT_POST_DRAFTED, resolve("https://market.example/create?postId=" + drafted));
        assertEquals(SellOutcome.UNHANDLED, resolve("https://market.example/create?postId=elsewhere"));
        // /sell on https and market.example gives SELL; http or another host gives UNHANDLED.
        assertEquals(SellOutcome.SELL, resolve("https://market.example/sell?utm_source=push"));
        assertEquals(SellOutcome.UNHANDLED, resolve("http://market.example/sell"));
        assertEquals(SellOutcome.UNHANDLED, resolve("https://other.example/sell"));
        // /post/edit resolves to REJECTED only with rejected=true.
        assertEquals(SellOutcome.REJECTED, resolve("https://market.example/post/edit?rejected=true&postId=" + drafted));
        assertEquals(SellOutcome.UNHANDLED, resolve("https://market.example/post/edit?postId=" + drafted));
        // The seller dashboard link gives SELLER_POST_UPLOADED.
        assertEquals(SellOutcome.SELLER_POST_UPLOADED, resolve("https://market.example/seller-dashboard?postId=" + drafted));
        // By the end of these resolves the stored draft id has been cleared.
        assertNull("the draft is no longer offered", prefs.getStringValue("DRAFTED_POST_ID"));
    }

    /**
     * Resolves one link with the handler from the object graph, blocking until its callback
     * delivers the outcome.
     */
    private static SellOutcome resolve(String link) {
        SellDeepLinkHandler handler = (SellDeepLinkHandler) SellRun.graph().provider67.get();
        return SellRun.blocking(c -> handler.resolveSellDestination(Uri.parse(link), c));
    }
}
