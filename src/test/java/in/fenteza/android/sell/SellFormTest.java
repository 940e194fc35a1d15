/*
 * Drives the sell screen through SellRun the way a seller would. Each test signs in, opens
 * SellActivity and takes the SellFragment its navigation host shows, then fills fields through the
 * data binding and taps Finish. Results are checked in three places: the view model's animal and
 * post, the fields' visibility and error texts, and the JSON the backend server holds for the post
 * id. SellRun.finish answers the form's location request with deny, so most tests go on without a
 * location. The location tests grant the permission up front and click submit themselves.
 */
package in.fenteza.android.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.sell.databinding.SellFormBaseBinding;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.features.sell.presentation.features.post2.SellFragment;
import in.fenteza.android.features.sell.presentation.features.preview.PostPreviewFragment;

/** The sell form: its fields, the rules of Animal as the form applies them, and leaving it. */
public class SellFormTest extends AppTest {
    /**
     * openForm sets these three before every test. fields is the binding of the form shown at
     * setup, so after leaving the form and coming back it no longer belongs to the shown form.
     */
    private SellActivity activity;
    private SellFragment form;
    private SellFormBaseBinding fields;

    /**
     * WorkManager is set up and the session cookies are put on the app's web client before the
     * activity opens, so the screen starts with both in place.
     */
    @Before
    public void openForm() throws Exception {
        SellRun.initWork();
        SellRun.signIn(server, 9811111111L, 411001);
        // open returns only once a SellFragment with a view is shown, so form is not null after
        // this.
        activity = SellRun.open(new Intent()).get();
        form = SellRun.form(activity);
        fields = form.mBinding;
    }

    /**
     * Fills every field, including those behind the additional-info toggle, and checks each value
     * as the server stores it. The photo is picked first because picking it makes the draft post
     * whose id the server lookup uses.
     */
    @Test
    public void filledFormIsSavedToThePostAndOpensItsReview() throws Exception {
        SellRun.pick(activity, fields.resourcesField.image1PickBtn, SellRun.media("cow.jpg", 2000));
        SellRun.until(() -> form.getViewModel().getResourceCount() == 1);
        SellRun.fillCow(fields);
        // After one tap on the negotiable box, the saved post has isNegotiable false, as checked
        // below.
        SellRun.tap(fields.isNegotiableField.checkbox);
        // The toggle brings up the additional fields, and the visibility check confirms they are
        // on screen before their spinners are chosen.
        fields.additionalInfoFormToggle.performClick();
        assertEquals(View.VISIBLE, fields.calfField.getRoot().getVisibility());
        // choose matches adapter entry values, not labels. "true" and "0.25" come back as
        // hasDelivered true and deliveredBefore 0.25, and "true" and "3" come back as isPregnant
        // true and pregnancyMonth 3.
        SellRun.choose(fields.deliveryField.primarySpinner, "true");
        SellRun.choose(fields.deliveryField.secondarySpinner, "0.25");
        SellRun.choose(fields.pregnancyField.primarySpinner, "true");
        SellRun.choose(fields.pregnancyField.secondarySpinner, "3");
        SellRun.choose(fields.calfField.spinner, "FEMALE_CALF");
        SellRun.type(fields.commentsField.editText, "Calm, gives milk twice a day");
        SellRun.finish(activity, fields);

        // The post is read from the server only once the review screen is shown, after the submit
        // path has finished saving.
        SellRun.until(() -> SellRun.screen(activity) instanceof PostPreviewFragment);
        JsonObject saved = server.post(form.getViewModel().getPostId());
        assertEquals("COW", saved.get("animalType").getAsString());
        assertEquals("FEMALE", saved.get("gender").getAsString());
        assertEquals(2, saved.get("lactation").getAsInt());
        assertEquals(10, saved.get("currentMilk").getAsInt());
        assertEquals(12, saved.get("highestMilk").getAsInt());
        assertEquals(45000, saved.get("price").getAsInt());
        assertEquals(false, saved.get("isNegotiable").getAsBoolean());
        assertEquals(true, saved.get("hasDelivered").getAsBoolean());
        assertEquals(0.25, saved.get("deliveredBefore").getAsDouble(), 0);
        assertEquals(true, saved.get("isPregnant").getAsBoolean());
        assertEquals(3, saved.get("pregnancyMonth").getAsInt());
        assertEquals("FEMALE_CALF", saved.get("calf").getAsString());
        assertEquals("Calm, gives milk twice a day", saved.get("description").getAsString());
        assertEquals("DRAFTED", saved.get("state").getAsString());

        // "Change info" on the review goes back to the form as it was filled.
        ((PostPreviewFragment) SellRun.screen(activity)).mBinding.primaryButton.performClick();
        // The form is looked up again instead of read through fields, since fields is bound to the
        // fragment shown at setup.
        SellRun.until(() -> SellRun.form(activity) != null);
        assertEquals("45000", SellRun.form(activity).mBinding.priceField.editText.getText().toString());
    }

    /**
     * Fills the form before any photo exists. It then checks that the typed values are still in
     * their fields after the first photo arrives and that they reach the server.
     */
    @Test
    public void fieldsFilledBeforeTheFirstPhotoAreKept() throws Exception {
        SellRun.fillCow(fields);
        SellRun.pick(activity, fields.resourcesField.image1PickBtn, SellRun.media("udder.jpg", 1500));
        SellRun.until(() -> form.getViewModel().getResourceCount() == 1);
        assertEquals("45000", fields.priceField.editText.getText().toString());
        assertEquals("10", fields.currentMilkField.editText.getText().toString());
        SellRun.finish(activity, fields);

        SellRun.until(() -> SellRun.screen(activity) instanceof PostPreviewFragment);
        JsonObject saved = server.post(form.getViewModel().getPostId());
        assertEquals("COW", saved.get("animalType").getAsString());
        assertEquals(2, saved.get("lactation").getAsInt());
        assertEquals(12, saved.get("highestMilk").getAsInt());
        assertEquals(45000, saved.get("price").getAsInt());
    }

    /**
     * Grants location, submits, then feeds a GPS reading through the LocationManager shadow. The
     * district the server gives for 26.91, 75.79 is written both to the user and to the post.
     */
    @Test
    public void allowedLocationIsSentWithThePost() throws Exception {
        // Leaves the form waiting for a location, with its 2100 ms delay already past on the
        // looper clock.
        finishWithLocationAllowed("heifer.jpg");

        // The seller has taken the animal to Jaipur: the fix goes to the server with the form.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.91);
        fix.setLongitude(75.79);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        SellRun.until(() -> SellRun.screen(activity) instanceof PostPreviewFragment);
        assertEquals("Jaipur", server.user(9811111111L).get("district").getAsString());
        assertEquals("Jaipur", server.post(form.getViewModel().getPostId()).get("district").getAsString());
    }

    /**
     * pass moves only the main looper's clock. After 9000 ms the form is still shown, and 1000 ms
     * more reaches the ten-second limit, so it goes on to review with no location. The post then
     * keeps the district set from the pincode at sign-in.
     */
    @Test
    public void withoutALocationFixTheFormGoesOnAfterTenSeconds() throws Exception {
        finishWithLocationAllowed("bull.jpg");
        SellRun.pass(9000);
        assertTrue("still waiting for a fix", SellRun.screen(activity) instanceof SellFragment);
        SellRun.pass(1000);
        SellRun.until(() -> SellRun.screen(activity) instanceof PostPreviewFragment);
        assertEquals("Pune", server.post(form.getViewModel().getPostId()).get("district").getAsString());
    }

    /**
     * Finish on an untouched form stays on the form and lists each missing required field by its
     * label string in missingFieldsLabel. The help button then opens a WhatsApp chat whose text
     * names the missing photo.
     */
    @Test
    public void emptyFormMarksEveryRequiredFieldAndOffersWhatsAppHelp() {
        SellRun.finish(activity, fields);

        assertTrue(SellRun.screen(activity) instanceof SellFragment);
        String missing = fields.missingFieldsLabel.getText().toString();
        // Each label is checked with contains, so the order and separators in the joined text do
        // not matter.
        for (int label : new int[] {R.string.which_cattle, R.string.lactation, R.string.current_milk, R.string.max_milk,
            R.string.rate, R.string.animal_photo_or_video}) {
            assertTrue(missing + " names " + activity.getString(label), missing.contains(activity.getString(label)));
        }
        assertEquals(View.VISIBLE, fields.cattleTypeField.errorText.getVisibility());
        assertEquals(activity.getString(R.string.error_milk), fields.currentMilkField.errorText.getText().toString());
        assertEquals(activity.getString(R.string.error_price), fields.priceField.errorText.getText().toString());
        assertEquals(View.VISIBLE, fields.resourcesField.errorLabel.getVisibility());

        // The help action starts an ACTION_VIEW intent on an api.whatsapp.com link, which
        // Robolectric records instead of launching.
        fields.whatsappHelpLayout.actionButton.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone="));
        assertTrue(chat.getDataString(), chat.getDataString().contains(activity.getString(R.string.animal_photo_or_video)));
    }

    /**
     * A male buffalo hides lactation, milk and the additional-info toggle. Those fields then drop
     * out of the missing list, while price is still reported.
     */
    @Test
    public void maleAnimalIsAskedNeitherLactationNorMilk() {
        SellRun.choose(fields.cattleTypeField.spinner, "BUFFALO-M");
        assertEquals(View.GONE, fields.lactationField.getRoot().getVisibility());
        assertEquals(View.GONE, fields.currentMilkField.getRoot().getVisibility());
        assertEquals(View.GONE, fields.additionalInfoFormToggle.getVisibility());

        SellRun.finish(activity, fields);
        String missing = fields.missingFieldsLabel.getText().toString();
        assertTrue(missing, missing.contains(activity.getString(R.string.rate)));
        assertTrue(missing, !missing.contains(activity.getString(R.string.which_cattle))
            && !missing.contains(activity.getString(R.string.lactation)) && !missing.contains(activity.getString(R.string.current_milk)));
    }

    /**
     * The animal type field appears only for OTHER, and breed is reported missing until an animal
     * is chosen. Choosing BAKRA keeps cattle type OTHER in the view model and keeps lactation
     * hidden.
     */
    @Test
    public void otherAnimalIsAskedWhichAnimalItIs() {
        assertEquals(View.GONE, fields.animalTypeField.getRoot().getVisibility());
        SellRun.choose(fields.cattleTypeField.spinner, "OTHER");
        assertEquals(View.VISIBLE, fields.animalTypeField.getRoot().getVisibility());
        SellRun.finish(activity, fields);
        assertTrue(fields.missingFieldsLabel.getText().toString().contains(activity.getString(R.string.breed)));

        SellRun.choose(fields.animalTypeField.spinner, "BAKRA");
        // The spinner choice reaches the view model asynchronously, so the test waits for
        // animalType before reading cattle type.
        SellRun.until(() -> form.getViewModel().getAnimal().getValue().getAnimalType() != null);
        assertEquals("OTHER", form.getViewModel().getAnimal().getValue().getCattleType().name());
        assertEquals(View.GONE, fields.lactationField.getRoot().getVisibility());
        SellRun.finish(activity, fields);
        String missing = fields.missingFieldsLabel.getText().toString();
        assertTrue(missing, !missing.contains(activity.getString(R.string.breed)) && !missing.contains(activity.getString(R.string.which_cattle)));
    }

    /**
     * 60 litres never reaches the view model, so currentMilk stays null, while the price 999 is
     * stored. On Finish both fields still show their range errors.
     */
    @Test
    public void milkAndPriceOutsideTheirRangesAreRejected() {
        SellRun.choose(fields.cattleTypeField.spinner, "COW-F");
        SellRun.type(fields.currentMilkField.editText, "60");
        SellRun.type(fields.priceField.editText, "999");
        // Price is typed after milk, so the test waits for price to be set before checking the
        // milk value.
        SellRun.until(() -> form.getViewModel().getAnimal().getValue().getPrice() != null);
        assertNull("60 litres is dropped", form.getViewModel().getAnimal().getValue().getCurrentMilk());
        SellRun.finish(activity, fields);
        assertEquals(activity.getString(R.string.error_milk), fields.currentMilkField.errorText.getText().toString());
        assertEquals(activity.getString(R.string.error_price), fields.priceField.errorText.getText().toString());

        // A highest milk of 5, below the current 8, is taken into the view model but rejected at
        // Finish with its own error.
        SellRun.type(fields.currentMilkField.editText, "8");
        SellRun.type(fields.highestMilkField.editText, "5");
        SellRun.until(() -> form.getViewModel().getAnimal().getValue().getHighestMilk() != null);
        SellRun.finish(activity, fields);
        assertEquals(activity.getString(R.string.error_highest_milk_should_less_than_current_milk),
            fields.highestMilkField.errorText.getText().toString());
    }

    /**
     * Up on the toolbar finishes the activity with RESULT_OK but without a POST_ID extra.
     */
    @Test
    public void backLeavesWithoutAPost() {
        SellRun.up(fields.toolbar);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("POST_ID"));
    }

    /** Picks a photo, fills the form for a cow and taps Finish with location access allowed. */
    private void finishWithLocationAllowed(String photo) throws Exception {
        shadowOf(SellRun.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SellRun.pick(activity, fields.resourcesField.image1PickBtn, SellRun.media(photo, 1000));
        SellRun.until(() -> form.getViewModel().getResourceCount() == 1);
        SellRun.fillCow(fields);
        fields.animalSubmit.performClick();
        SellRun.pass(2100);
    }
}
