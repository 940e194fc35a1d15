/*
 * Drives the invite screen under Robolectric over the contacts that PhoneContacts serves, checking
 * the listed rows, search, the invites the test server records, the WhatsApp share intent, the
 * denied-permission path and a refused invite. open installs the contacts and grants permission
 * before the activity is built, so the screen reads them as it starts. rows and row lay the list
 * out at a fixed size so its child rows exist to be read. After each search edit or click, the
 * test idles before reading anything.
 */
package in.fenteza.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.invite.presentation.InviteActivity;
import in.fenteza.android.features.invite.presentation.features.InviteFragment;
import in.fenteza.android.verification.Session;

/** The invite screen: the phone's contacts with search, invite all, WhatsApp invite. */
public class InviteTest extends AppTest {

    @Test
    public void contactsAreListedAndSearched() throws Exception {
        InviteFragment invite = open(true);

        // One row per distinct number of a contact, spaces removed, by name; no row without a number.
        assertEquals(Arrays.asList("Anil 9123456780", "Anil +919123456780", "Suresh +919876511111"), rows(invite));
        // "sur" matches only Suresh's name.
        invite.mBinding.searchInput.setText("sur");
        idle(200);
        assertEquals(Arrays.asList("Suresh +919876511111"), rows(invite));
    }

    @Test
    public void inviteAllSendsEveryContactsNumber() throws Exception {
        // Signing in gives the server a session to accept the invite; the refusal test below skips
        // this.
        Session.signIn(server, "9820000001", "Ramesh");
        InviteFragment invite = open(true);
        invite.mBinding.inviteAll.performClick();
        idle(1000);

        List<String> invited = new ArrayList<>();
        for (JsonObject i : server.invites()) invited.add(i.get("phone").getAsString());
        // Only the last three recorded invites are compared. They are the three rows' numbers
        // without "+91": Anil's rows "9123456780" and "+919123456780" both give 9123456780, and
        // Suresh's row gives 9876511111.
        assertEquals(Arrays.asList("9123456780", "9123456780", "9876511111"), invited.subList(invited.size() - 3, invited.size()));
    }

    @Test
    public void whatsappInviteSharesTheAppWithTheContact() throws Exception {
        InviteFragment invite = open(true);
        // Rows are sorted by name, so position 2, the third row, is Suresh.
        row(invite, 2).findViewById(R.id.whatsappInviteButton).performClick();

        Intent share = Shadows.shadowOf(invite.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("919876511111@s.whatsapp.net", share.getStringExtra("jid"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=in.fenteza.android"));
    }

    @Test
    public void searchMatchesNameIgnoringCaseOrNumberAndEmptyShowsAll() throws Exception {
        InviteFragment invite = open(true);

        // Upper-case "ANIL" still matches both of Anil's rows, so name matching ignores case.
        invite.mBinding.searchInput.setText("ANIL");
        idle(200);
        assertEquals(Arrays.asList("Anil 9123456780", "Anil +919123456780"), rows(invite));
        // "98765" matches no name, only part of Suresh's number.
        invite.mBinding.searchInput.setText("98765");
        idle(200);
        assertEquals(Arrays.asList("Suresh +919876511111"), rows(invite));
        // An empty query brings back all three rows.
        invite.mBinding.searchInput.setText("");
        idle(200);
        assertEquals(3, rows(invite).size());
    }

    @Test
    public void deniedContactsPermissionExplainsAndListsNothing() throws Exception {
        InviteFragment invite = open(false);
        ShadowActivity.PermissionsRequest ask = Shadows.shadowOf(invite.requireActivity()).getLastRequestedPermission();
        String[] asked = ask.requestedPermissions;
        // Both requested permissions are answered as denied, delivered to the activity as the
        // system dialog would deliver them.
        invite.requireActivity().onRequestPermissionsResult(ask.requestCode, asked,
            new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle(300);

        // Two permissions, read and then write contacts, are asked for in one request.
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), Arrays.asList(asked));
        assertEquals(invite.getString(R.string.need_permission_to_invitation), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(invite).size());
    }

    @Test
    public void inviteRefusedByTheBackendShowsTryAgain() throws Exception {
        InviteFragment invite = open(true); // nobody signed in: the backend answers 401
        invite.mBinding.inviteAll.performClick();
        idle(1000);

        // The refusal shows the try-again toast.
        assertEquals(invite.getString(R.string.try_again_in_sometime), ShadowToast.getTextOfLatestToast());
    }

    /** Starts the invite screen over the phone's contacts, with or without the contacts permission. */
    private static InviteFragment open(boolean granted) throws Exception {
        // Three contacts. Suresh has one number with spaces. Anil has three numbers, and "91234
        // 56780" becomes "9123456780" once its spaces are removed, a duplicate, so Anil gives two
        // rows. Nobody has no number and so no row.
        PhoneContacts.install(new String[]{"Suresh", "+91 98765 11111"},
            new String[]{"Anil", "9123456780", "+919123456780", "91234 56780"},
            new String[]{"Nobody"});
        // Permission must be granted before the activity is built for the screen to read contacts
        // at start; with false, the screen has to ask.
        if (granted) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        }
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // Idles so the contacts have been loaded into the list before the fragment is returned.
        idle(500);
        // The fragment is looked up by its container id in the activity layout.
        return (InviteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.inviteFragment);
    }

    private static View row(InviteFragment invite, int position) {
        RecyclerView list = invite.mBinding.contactsList;
        // Measuring and laying out the list at a 1080 by 1920 size makes it bind its rows.
        // getChildAt then counts only the rows laid out, which matches the adapter position while
        // all rows fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** The rows the list shows, "name phone" each. */
    private static List<String> rows(InviteFragment invite) {
        List<String> rows = new ArrayList<>();
        // Called only for its layout side effect; the returned view is not used.
        row(invite, 0);
        ViewGroup list = invite.mBinding.contactsList;
        // Each child is read as "name phone", with a single space between the two texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.contactName)).getText() + " "
                + ((TextView) row.findViewById(R.id.contactPhone)).getText());
        }
        return rows;
    }
}
