/*
 * Runs MainActivity under Robolectric and checks what a user sees: the hidden action bar, the
 * title font, the number and province shown after typing a number and tapping the lookup button,
 * and the warning toast for short input. Ad behaviour is checked through the "Ads" log lines the
 * ad stubs write, so tests compare the exact order of loads, shows, pauses and destroys.
 */
package com.prilero.trinhvanvinh.mavung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The line the interstitial stub logs for each load, carrying the unit id and the emulator
     * test device the activity is expected to request.
     */
    private static final String INTERSTITIAL_LOAD =
            "Interstitial loadAd ca-app-pub-3940256099942544/1033173712, test devices [emulator]";

    /**
     * Keeps only "Ads"-tagged messages in log order, so a List equality check pins both which ad
     * calls happened and their sequence.
     */
    private static List<String> adsLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            lines.add(item.msg);
        }
        return lines;
    }

    /**
     * The click runs synchronously on Robolectric's main looper, so callers can assert the result
     * views right after it returns.
     */
    private static void lookUp(MainActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.edt_sdt)).setText(number);
        activity.findViewById(R.id.btn_xem).performClick();
    }

    private static void assertResult(MainActivity activity, String number, String province) {
        assertEquals(number, ((TextView) activity.findViewById(R.id.txtSDT)).getText().toString());
        assertEquals(province, ((TextView) activity.findViewById(R.id.txt_provine)).getText().toString());
    }

    @Test
    public void startsWithTitleFontAndAdsRequested() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertFalse(activity.getSupportActionBar().isShowing());
        TextView title = activity.findViewById(R.id.txt_1);
        assertEquals("CARBONBL.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        // setupActivity drives create, start and resume, so the banner loads with no test devices,
        // then the interstitial loads, then onResume resumes the banner.
        assertEquals(List.of("Banner loadAd, test devices []", INTERSTITIAL_LOAD, "Banner resume"), adsLog());
    }

    @Test
    public void convertsOldNumberByPrefixOfEachLength() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // The prefix "04" becomes "024" with the remaining "38251234" kept after a dash.
        lookUp(activity, "0438251234");
        assertResult(activity, "024-38251234", "Tỉnh: Hà Nội");
        // The three-digit prefix "022" becomes "0212" and "3852123" follows.
        lookUp(activity, "0223852123");
        assertResult(activity, "0212-3852123", "Tỉnh: Sơn La");
        // The four-digit prefix "0231" becomes "0213" and "3876543" follows.
        lookUp(activity, "02313876543");
        assertResult(activity, "0213-3876543", "Tỉnh: Lai Châu");
        // A prefix that no branch lists leaves the previous result in place.
        lookUp(activity, "0218123456");
        assertResult(activity, "0213-3876543", "Tỉnh: Lai Châu");
        // An unknown prefix raises no toast, unlike the short input in the next test.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void tooShortOrEmptyInputAsksForTheNumberAndKeepsTheResult() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        lookUp(activity, "0438251234");

        for (String input : new String[] {"043", ""}) {
            // Clears the previous iteration's toast so the assertion checks only this lookup's
            // warning.
            ShadowToast.reset();
            lookUp(activity, input);
            assertEquals("Vui lòng nhập số điện thoại của bạn!", ShadowToast.getTextOfLatestToast());
            assertResult(activity, "024-38251234", "Tỉnh: Hà Nội");
        }
    }

    @Test
    public void eachTapShowsTheInterstitialAndTheBannerFollowsTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops the setup lines so only the taps and the later lifecycle calls appear in the log.
        ShadowLog.clear();

        lookUp(controller.get(), "0438251234");
        lookUp(controller.get(), "0438251234");
        // Stop logs nothing, and destroy logs the banner destroy.
        controller.pause().resume().pause().stop().destroy();

        // The interstitial stub closes the ad as soon as it is shown, so each show is expected to
        // be followed by a fresh load for the next tap.
        assertEquals(List.of("Interstitial show", INTERSTITIAL_LOAD, "Interstitial show", INTERSTITIAL_LOAD,
                "Banner pause", "Banner resume", "Banner pause", "Banner destroy"), adsLog());
    }
}
