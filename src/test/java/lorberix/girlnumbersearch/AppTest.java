/*
 * Drives the app under Robolectric from the launcher's region picker through each region's list
 * screen to the tapped profile, its number dialog and back navigation. The framework starts no
 * screens here: each step clicks a view, takes the intent the shadow recorded, and builds that
 * activity with start, so openRegion and openProfile chain launch, click and start. Seven regions
 * are checked through parallel arrays, with fixed values spot-checked for India and the UK.
 * Glide's shared instance is torn down after each test, and pictures are awaited by polling the
 * main looper.
 */
package lorberix.girlnumbersearch;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.time.Duration;

import lorberix.girlnumbersearch.Activity.CategoryActivity;
import lorberix.girlnumbersearch.Activity.Pop_MainActivity;
import lorberix.girlnumbersearch.Activity.Pop_MainActivity1;
import lorberix.girlnumbersearch.Activity.Pop_MainActivity2;
import lorberix.girlnumbersearch.Activity.Pop_MainActivity3;
import lorberix.girlnumbersearch.Activity.Pop_MainActivity4;
import lorberix.girlnumbersearch.Activity.Pop_MainActivity5;
import lorberix.girlnumbersearch.Activity.Pop_MainActivity6;
import lorberix.girlnumbersearch.CountryWise.Pop_Display;
import lorberix.girlnumbersearch.CountryWise.Pop_Display1;
import lorberix.girlnumbersearch.CountryWise.Pop_Display2;
import lorberix.girlnumbersearch.CountryWise.Pop_Display3;
import lorberix.girlnumbersearch.CountryWise.Pop_Display4;
import lorberix.girlnumbersearch.CountryWise.Pop_Display5;
import lorberix.girlnumbersearch.CountryWise.Pop_Display6;
import lorberix.girlnumbersearch.model.GirlsModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its users do: from the manifest's launcher, through each screen that a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The five arrays are parallel and indexed by region: at index 0 the indian row is labelled
     * "India", opens Pop_MainActivity with 15 rows, and its rows open Pop_Display; every other
     * index has 10 rows.
     */
    private static final int[] REGIONS = {R.id.indian, R.id.USA, R.id.Canada, R.id.UK, R.id.Australia,
            R.id.Ireland, R.id.Belgium};
    private static final String[] NAMES = {"India", "USA", "Canada", "UK", "Australia", "Ireland", "Belgium"};
    private static final Class<?>[] LISTS = {Pop_MainActivity.class, Pop_MainActivity1.class,
            Pop_MainActivity2.class, Pop_MainActivity3.class, Pop_MainActivity4.class, Pop_MainActivity5.class,
            Pop_MainActivity6.class};
    private static final Class<?>[] DETAILS = {Pop_Display.class, Pop_Display1.class, Pop_Display2.class,
            Pop_Display3.class, Pop_Display4.class, Pop_Display5.class, Pop_Display6.class};
    private static final int[] SIZES = {15, 10, 10, 10, 10, 10, 10};

    /** Glide keeps one instance for the whole run; a load left running would hold up later ones. */
    @After
    public void resetGlide() throws Exception {
        // tearDown is not public, so it is looked up by reflection and made accessible; the null
        // receiver works because it is static.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    private static Activity start(Intent intent) throws Exception {
        // The intent's component names the screen, so its class name is loaded and narrowed to an
        // Activity before building.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so its views exist and its
        // onCreate work has run before the test reads it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Using the manifest's launcher intent means the test opens whichever screen the manifest
        // marks as launcher rather than a class it names.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static Activity openRegion(int region) throws Exception {
        Activity picker = launch();
        picker.findViewById(region).performClick();
        // The picker's click only records the intent with the shadow; start is what actually
        // builds the list screen.
        return start(shadowOf(picker).getNextStartedActivity());
    }

    private static Activity openProfile(Activity list, int row) throws Exception {
        // performItemClick calls the list's item click listener with that position, as a tap on
        // that row would.
        shadowOf((ListView) list.findViewById(R.id.girls_list)).performItemClick(row);
        return start(shadowOf(list).getNextStartedActivity());
    }

    /** Glide decodes off the main thread and hands the picture back through the main looper. */
    private static void awaitPicture(ImageView view) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, so a picture has about 5 s to arrive; each idle
        // runs the tasks posted to the main looper, which is where the picture is handed over.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("picture", view.getDrawable());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Button button(View view) {
        // Depth-first in child order: the first Button found is returned, and null when the tree
        // has none.
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void launcherShowsTheRegionPicker() throws Exception {
        Activity picker = launch();

        assertTrue(picker instanceof CategoryActivity);
        for (int i = 0; i < REGIONS.length; i++) {
            ViewGroup row = picker.findViewById(REGIONS[i]);
            assertEquals(View.VISIBLE, row.getVisibility());
            assertEquals(NAMES[i], ((TextView) row.getChildAt(0)).getText().toString());
        }
        assertNotNull(picker.findViewById(R.id.iv_back));
        assertNotNull(picker.findViewById(R.id.native_ad_container));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_Ad_Progress).getVisibility());
    }

    @Test
    public void eachRegionRowOpensItsOwnListScreen() throws Exception {
        for (int i = 0; i < REGIONS.length; i++) {
            Activity picker = launch();
            picker.findViewById(REGIONS[i]).performClick();
            Intent next = shadowOf(picker).getNextStartedActivity();
            assertEquals(NAMES[i], LISTS[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void eachListScreenShowsItsProfiles() throws Exception {
        for (int i = 0; i < REGIONS.length; i++) {
            Activity list = openRegion(REGIONS[i]);
            ListView listView = list.findViewById(R.id.girls_list);
            // The adapter's count has to match SIZES for that region, e.g. 15 for India and 10 for
            // Belgium.
            assertEquals(NAMES[i], SIZES[i], listView.getAdapter().getCount());

            // Idling runs the pending main-thread work before the first row is read from the
            // ListView.
            shadowOf(Looper.getMainLooper()).idle();
            View row = listView.getChildAt(0);
            GirlsModel first = (GirlsModel) listView.getAdapter().getItem(0);
            assertEquals(first.getName(), ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
            assertEquals(first.getRelation(), ((TextView) row.findViewById(R.id.txt_relation)).getText().toString());
            assertEquals(first.getCity(), ((TextView) row.findViewById(R.id.txt_city)).getText().toString());
            awaitPicture((ImageView) row.findViewById(R.id.img_gif));
        }
        // Beyond comparing rows to their models, India's first row is checked against fixed
        // values.
        Activity india = openRegion(R.id.indian);
        View row = ((ListView) india.findViewById(R.id.girls_list)).getChildAt(0);
        assertEquals("Anamik", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Online Dating", ((TextView) row.findViewById(R.id.txt_relation)).getText().toString());
        assertEquals("Mumbai", ((TextView) row.findViewById(R.id.txt_city)).getText().toString());
    }

    @Test
    public void listScreensShareTheirRowsThroughGlob() throws Exception {
        openRegion(R.id.indian);
        // Opening Belgium in between makes its 10 rows the shared list, so the third opening must
        // put India's 15 back.
        openRegion(R.id.Belgium);
        Activity again = openRegion(R.id.indian);

        assertEquals(15, ((ListView) again.findViewById(R.id.girls_list)).getAdapter().getCount());
        assertEquals("Anamik", text(openProfile(again, 0), R.id.tvName));
        // Built with no intent at all, yet the test expects India's first row, which is read from
        // the shared list the last list screen left.
        Activity noId = Robolectric.buildActivity(Pop_Display.class).setup().get();
        assertEquals("Anamik", text(noId, R.id.tvName));
    }

    @Test
    public void tappingARowOpensThatProfile() throws Exception {
        for (int i = 0; i < REGIONS.length; i++) {
            Activity list = openRegion(REGIONS[i]);
            // The last row, 14 for India and 9 elsewhere, checks that the tapped position reaches
            // the detail screen and not just row 0.
            int last = SIZES[i] - 1;
            GirlsModel tapped = (GirlsModel) ((ListView) list.findViewById(R.id.girls_list)).getAdapter().getItem(last);

            Activity detail = openProfile(list, last);

            assertEquals(NAMES[i], DETAILS[i], detail.getClass());
            assertEquals(tapped.getName(), text(detail, R.id.tvName));
            assertEquals(tapped.getCity(), text(detail, R.id.tvCity));
            assertEquals(tapped.getAge(), text(detail, R.id.tvAge));
            assertEquals(tapped.getRelation(), text(detail, R.id.tvHobby));
            awaitPicture((ImageView) detail.findViewById(R.id.ivpic));
        }
        // Row 2 of the UK list is checked against fixed values.
        Activity uk = openProfile(openRegion(R.id.UK), 2);
        assertEquals("Olivia", text(uk, R.id.tvName));
        assertEquals("Bradford", text(uk, R.id.tvCity));
        assertEquals("22", text(uk, R.id.tvAge));
        assertEquals("Online Dating", text(uk, R.id.tvHobby));
    }

    @Test
    public void showNumberOpensADialogThatCloses() throws Exception {
        for (int i = 0; i < REGIONS.length; i++) {
            Activity list = openRegion(REGIONS[i]);
            GirlsModel tapped = (GirlsModel) ((ListView) list.findViewById(R.id.girls_list)).getAdapter().getItem(1);
            Activity detail = openProfile(list, 1);

            // The first Button in the detail window is taken to be the one that opens the number
            // dialog.
            button(detail.getWindow().getDecorView()).performClick();

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog shows the tapped row's phone, here row 1's.
            assertEquals(tapped.getPhone(), ((TextView) dialog.findViewById(R.id.tv_text)).getText().toString());
            // Clicking txtclose must dismiss the dialog, not just hide its content.
            dialog.findViewById(R.id.txtclose).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void backClosesEveryScreen() throws Exception {
        Activity picker = launch();
        picker.findViewById(R.id.iv_back).performClick();
        assertTrue(picker.isFinishing());

        for (int i = 0; i < REGIONS.length; i++) {
            Activity list = openRegion(REGIONS[i]);
            Activity detail = openProfile(list, 0);
            // fb_main_show1 is a public static boolean on each detail class, so it is set through
            // reflection with a null receiver; it is cleared first so that the assertion shows
            // that the back action set it.
            DETAILS[i].getField("fb_main_show1").setBoolean(null, false);
            detail.findViewById(R.id.iv_back).performClick();
            assertTrue(NAMES[i], detail.isFinishing());
            assertTrue(NAMES[i], DETAILS[i].getField("fb_main_show1").getBoolean(null));

            // The first detail screen is finishing, so a fresh one is opened from the same list to
            // test the system back key too.
            detail = openProfile(list, 0);
            DETAILS[i].getField("fb_main_show1").setBoolean(null, false);
            detail.onBackPressed();
            assertTrue(NAMES[i], detail.isFinishing());
            assertTrue(NAMES[i], DETAILS[i].getField("fb_main_show1").getBoolean(null));

            // Both the list's back button and onBackPressed must finish it, so the list is
            // reopened between the two checks.
            list.findViewById(R.id.iv_back).performClick();
            assertTrue(NAMES[i], list.isFinishing());
            list = openRegion(REGIONS[i]);
            list.onBackPressed();
            assertTrue(NAMES[i], list.isFinishing());
        }
    }

    /**
     * Timed on the picker, which loads no pictures: a list screen's Glide pictures can arrive in
     * any idle and run their fade, which moves Robolectric's clock on by an amount no test fixes.
     */
    @Test
    public void adProgressHidesTwoSecondsAfterTheAdFailsAndNoNativeAdHidesItsContainer() throws Exception {
        Activity picker = launch();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_Ad_Progress).getVisibility());
        // After 1900 ms the progress overlay is still showing, and by then the native load has
        // reported failure and hidden its container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_Ad_Progress).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.native_ad_container).getVisibility());
        // Another 200 ms, 2100 in all, and the overlay is gone, placing its delay between 1900 and
        // 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, picker.findViewById(R.id.ll_Ad_Progress).getVisibility());

        picker.findViewById(R.id.USA).performClick();
        Activity list = start(shadowOf(picker).getNextStartedActivity());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_Ad_Progress).getVisibility());
        // The list screen is checked with one 2100 ms step against the same delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.GONE, list.findViewById(R.id.ll_Ad_Progress).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.native_ad_container).getVisibility());
    }
}
