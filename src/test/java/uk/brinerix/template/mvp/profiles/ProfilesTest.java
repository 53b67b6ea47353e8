/*
 * Robolectric tests of the profile screens that sign in as Vera, open SelectProfileActivity with
 * the extras of each entry point, and move from screen to screen by launching each intent that a
 * screen starts. Results are checked on the screens' visible texts, on the BasePresenter
 * singleton's session state, or on the backend itself through profile(), which fetches the profile
 * list with the session's tokens. The backend is restarted before every test, so profiles created
 * or renamed in one test are gone in the next. One test restarts it again with extra profiles.
 */
package uk.brinerix.template.mvp.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.profiles.createprofile.CreateProfileActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    /** Each test begins with the backend's data file: one of them has four profiles. */
    @Before
    public void startBackend() {
        // The backend restarts before each test rather than once per class, because tests here
        // change profiles on the backend.
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void aProfileCreatedFromTheProfileChoiceShowsThere() {
        Browsing.signedIn("Vera");
        // As My account's "manage profiles" row opens it.
        Activity profiles = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SelectProfileActivity.class)
                .putExtra(SelectProfileActivity.ARG_REQUIRE_SELECTION, false)
                .putExtra(SelectProfileActivity.ARG_FROM_MY_ACCOUNT_TO_EDIT, true));
        // Waits up to 10 seconds for the profile list to load from the backend before clicking.
        assertTrue(Screens.waitFor(() -> Screens.texts(profiles).contains("Add profile"), 10000));
        assertTrue(Browsing.click(profiles, "Add profile"));
        // The click only starts an intent. Screens.nextStarted picks it up within 3 seconds, and
        // the test launches CreateProfileActivity itself.
        Intent next = Screens.nextStarted(profiles, 3000);
        assertEquals(CreateProfileActivity.class.getName(), next.getComponent().getClassName());
        Activity create = Screens.launch(next);
        ((TextView) create.findViewById(R.id.profile_name_tiet)).setText("Kit");
        create.findViewById(R.id.create_bt).performClick();
        // The screen finishing is taken as the profile being saved; the screen's texts serve as
        // the failure message.
        assertTrue(Screens.texts(create).toString(), Screens.waitFor(create::isFinishing, 10000));

        // A fresh profile choice with no extras loads the list anew, so "Kit" showing means the
        // backend stored it.
        Activity again = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SelectProfileActivity.class));
        assertTrue(Screens.texts(again).toString(), Screens.waitFor(() -> Screens.texts(again).contains("Kit"), 10000));
    }

    @Test
    public void fourProfilesAndAddProfileShowOnTheProfileChoiceSwitchAndManageScreens() {
        // Tail shared by both added profiles: a non-master profile with English as its language
        // and the placeholder avatar, which closes the object.
        String profile = "\"email\": \"\", \"master\": 0, \"language\": \"en\", \"avatar\": {\"id\": 1, \"url\": \"{base}images/placeholder.png\"}}";
        // The profile limit goes from 4 to 5. Ada (id 13) and Otto (id 14) are appended after the
        // profile with parental level 12, before the list's closing bracket, which gives four
        // profiles with Vera and Junior.
        Screens.startBackendWith("\"profiles_limit\": 4", "\"profiles_limit\": 5", "\"level\": 12}}}]", "\"level\": 12}}}, "
                + "{\"id\": 13, \"token\": \"prof-1013\", \"name\": \"Ada\", " + profile + ", "
                + "{\"id\": 14, \"token\": \"prof-1014\", \"name\": \"Otto\", " + profile + "]");
        List<String> all = Arrays.asList("Vera", "Junior", "Ada", "Otto", "Add profile");
        Browsing.signedIn("Vera");
        // The profile choice as the splash opens it, then Switch profile and Manage profiles as My account's rows open them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectProfileActivity.class);
        // Each screen gets its own copy of intent, so extras put on one do not carry into the
        // next: require selection true; then false; then false with editing from My account.
        for (Intent screen : new Intent[]{new Intent(intent).putExtra(SelectProfileActivity.ARG_REQUIRE_SELECTION, true),
                new Intent(intent).putExtra(SelectProfileActivity.ARG_REQUIRE_SELECTION, false),
                new Intent(intent).putExtra(SelectProfileActivity.ARG_REQUIRE_SELECTION, false).putExtra(SelectProfileActivity.ARG_FROM_MY_ACCOUNT_TO_EDIT, true)}) {
            Activity profiles = Screens.launch(screen);
            // All four names and "Add profile" must show within 10 seconds on each of the three
            // screens.
            assertTrue(Screens.texts(profiles).toString(), Screens.waitFor(() -> Screens.texts(profiles).containsAll(all), 10000));
        }
    }

    @Test
    public void switchingToTheJuniorProfileBringsItsParentalControls() {
        Browsing.signedIn("Vera");
        BasePresenter app = BasePresenter.getInstance();
        // Vera's own profile starts with no parental controls.
        assertFalse(app.hasParentalControlsActive());
        // As My account's "switch profile" row opens it.
        Activity profiles = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SelectProfileActivity.class)
                .putExtra(SelectProfileActivity.ARG_REQUIRE_SELECTION, false));
        assertTrue(Screens.waitFor(() -> Screens.texts(profiles).contains("Junior"), 10000));
        // Picking Junior must finish the screen and bring that profile's parental controls into
        // BasePresenter; level 12 matches the backend's data for it.
        assertTrue(Browsing.click(profiles, "Junior"));
        assertTrue(Screens.waitFor(profiles::isFinishing, 10000));
        assertTrue("Junior's parental controls not fetched", app.hasParentalControlsActive());
        assertEquals(12, app.getUserInfo().getParentalControls().getSetting().getLevel());
    }

    @Test
    public void aProfileIsRenamedAndGetsAnotherPictureFromItsEditScreen() {
        Browsing.signedIn("Vera");
        Activity profiles = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SelectProfileActivity.class)
                .putExtra(SelectProfileActivity.ARG_REQUIRE_SELECTION, false)
                .putExtra(SelectProfileActivity.ARG_FROM_MY_ACCOUNT_TO_EDIT, true));
        assertTrue(Screens.waitFor(() -> Screens.texts(profiles).contains("Junior"), 10000));
        assertTrue(Browsing.click(profiles, "Junior"));
        // Junior's edit screen and then its change-info screen are each launched from the intent
        // that the previous screen started.
        Activity edit = Screens.launch(Screens.nextStarted(profiles, 3000));
        assertTrue(Screens.waitFor(() -> Screens.texts(edit).contains("My account change info"), 5000));
        assertTrue(Browsing.click(edit, "My account change info"));
        Activity info = Screens.launch(Screens.nextStarted(edit, 3000));

        assertTrue(Screens.texts(info).containsAll(Arrays.asList("Update details", "Change password")));
        assertTrue(Browsing.click(info, "Update details"));
        // The top buttons go with their container while the form is edited.
        assertFalse(Screens.texts(info).contains("Change password"));
        ((TextView) info.findViewById(R.id.name_tiet)).setText("Junior Two");
        info.findViewById(R.id.update_bt).performClick();
        // The rename is checked on the backend rather than on the screen: profile 12, which is
        // Junior here, must carry the new name within 10 seconds.
        assertTrue(Screens.waitFor(() -> profile(12).getName().equals("Junior Two"), 10000));

        info.findViewById(R.id.change_image_bt).performClick();
        Activity picture = Screens.launch(Screens.nextStarted(info, 3000));
        // Only avatars can be chosen: the upload part is hidden.
        assertFalse(Screens.texts(picture).contains("Upload"));
        RecyclerView avatars = picture.findViewById(R.id.avatars_rv);
        // Waits for both avatars to be laid out before clicking the first.
        assertTrue(Screens.waitFor(() -> avatars.getChildCount() == 2, 10000));
        avatars.getChildAt(0).performClick();
        picture.findViewById(R.id.done_bt).performClick();
        assertTrue(Screens.waitFor(picture::isFinishing, 10000));
        // The first avatar listed has id 1, so the backend now holds that avatar for profile 12.
        assertEquals(1, profile(12).getAvatar().getId());
    }

    @Test
    public void theSelectedProfileKeepsItsAvatarAfterItsEditScreens() {
        Browsing.signedIn("Vera");
        // The profile selected at sign-in; its avatar id is compared at the end.
        ProfilesResponse.Profile selected = BasePresenter.getInstance().getSelectedProfile();
        Activity profiles = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SelectProfileActivity.class)
                .putExtra(SelectProfileActivity.ARG_REQUIRE_SELECTION, false)
                .putExtra(SelectProfileActivity.ARG_FROM_MY_ACCOUNT_TO_EDIT, true));
        assertTrue(Screens.waitFor(() -> Screens.texts(profiles).contains(selected.getName()), 10000));
        assertTrue(Browsing.click(profiles, selected.getName()));
        Intent toEdit = Screens.nextStarted(profiles, 3000);
        // Every intent passed in or out goes through handedOn, so each screen works on an intent
        // rebuilt from a Parcel, as on a device, and not on the object the previous screen built.
        Activity edit = Screens.launch(handedOn(toEdit));
        assertTrue(Screens.waitFor(() -> Screens.texts(edit).contains("My account change info"), 5000));
        assertTrue(Browsing.click(edit, "My account change info"));
        Intent toInfo = Screens.nextStarted(edit, 3000);
        Activity info = Screens.launch(handedOn(toInfo));
        // Back out of the info screen first and hand its result code and intent to the edit
        // screen. Then do the same from the edit screen to the profile choice, which is the order
        // a device delivers them in.
        info.onBackPressed();
        shadowOf(edit).receiveResult(toInfo, shadowOf(info).getResultCode(), handedOn(shadowOf(info).getResultIntent()));
        edit.onBackPressed();
        shadowOf(profiles).receiveResult(toEdit, shadowOf(edit).getResultCode(), handedOn(shadowOf(edit).getResultIntent()));
        // After both results come back, the selected profile in BasePresenter still has the avatar
        // id it had at the start.
        assertEquals(selected.getAvatar().getId(), BasePresenter.getInstance().getSelectedProfile().getAvatar().getId());
    }

    /** The intent as the other screen gets it: Android hands an intent from screen to screen through a Parcel. */
    private static Intent handedOn(Intent intent) {
        // Write the intent, rewind to position 0 and read it back, which builds a new Intent from
        // the parcel's data. Without the rewind, the read would start at the end of what was
        // written. recycle hands the parcel back once the new intent exists.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return received;
    }

    private static ProfilesResponse.Profile profile(int id) {
        BasePresenter app = BasePresenter.getInstance();
        // Asks the backend directly, blocking until the call answers. It passes the session's auth
        // and master account tokens, language "en" and platform "android", then returns the first
        // profile whose id matches.
        for (ProfilesResponse.Profile p : new CrmRepositoryImpl().getProfiles(app.getAuthToken(), "en", app.getMasterAccountToken(), "android")
                .blockingGet().getProfiles()) {
            if (p.getId() == id) {
                return p;
            }
        }
        // A missing id fails the test with that id in the message instead of returning null.
        throw new AssertionError("no profile " + id);
    }
}
