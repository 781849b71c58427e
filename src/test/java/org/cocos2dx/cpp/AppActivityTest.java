/*
 * Launches AppActivity under Robolectric and checks what AndroidHelper does, mostly by reading the
 * lines the SDK classes write to ShadowLog. AndroidHelper and GDTUtil keep static state across
 * activities, so reset clears it before each test and settle waits out pending interstitial
 * retries after it. Ad callbacks and dialog clicks run as posted main-looper tasks, so tests idle
 * the looper before asserting. Message codes go to AndroidHelper.handlerMsg as the game would send
 * them.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obnenor.utils.AndroidHelper;
import com.obnenor.utils.GDTUtil;
import com.obnenor.utils.ObneNorConstant;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Shaped like the launcher's intent for the game's package, so start can check that the
     * manifest resolves it to AppActivity.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.obnenor.game");

    @Before
    public void reset() {
        // Static fields outlive each test's activity; clearing these lets every launch start from
        // the same state.
        AndroidHelper._isInit = false;
        AndroidHelper._isChinese = false;
        GDTUtil.layout = null;
        GDTUtil.gdtBanner = null;
        GDTUtil.interstitialAd = null;
        GDTUtil.loadFailedTimes = 0;
        GDTUtil.interstitialFailedtimes = 0;
    }

    // lets the interstitial's retries run out, so that none reaches the next test
    @After
    public void settle() throws InterruptedException {
        // At most 200 rounds of 5 ms, about a second; each idle lets a posted onNoAD run and
        // possibly start the next load, and the loop stops once four loads have failed or no
        // interstitial exists.
        for (int i = 0; i < 200 && GDTUtil.interstitialAd != null && GDTUtil.interstitialFailedtimes < 4; i++) {
            idle();
            Thread.sleep(5);
        }
    }

    private static AppActivity launch() {
        // setup runs create, start, post-create, resume and visible, so the Umeng onResume line is
        // already logged when a test begins.
        return Robolectric.buildActivity(AppActivity.class, LAUNCHER).setup().get();
    }

    private static void idle() {
        // Runs every task already due on the main looper, such as onNoAD callbacks and button
        // click handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static long count(String tag, String prefix) {
        // Matches by prefix because many lines append a context or ids, such as "onResume " plus
        // the activity.
        return logs(tag).stream().filter(message -> message.startsWith(prefix)).count();
    }

    /**
     * Sends a dialog code, lets the dialog appear, clicks the given button and lets its handler
     * run; the dialog is returned so its title can be checked.
     */
    private static AlertDialog answer(int code, int button) {
        AndroidHelper.handlerMsg(code);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    @Test
    public void start() {
        assertEquals(AppActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(LAUNCHER, 0).activityInfo.name);
        AppActivity activity = launch();
        assertSame(activity, AndroidHelper._context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
        // Exactly one FlurryHelper line is expected; FlurryAgent.Builder.build calls the listener
        // during launch.
        assertEquals(List.of("onSessionStarted"), logs("FlurryHelper"));
        List<String> tags = ShadowLog.getLogs().stream().map(item -> item.tag).collect(Collectors.toList());
        // Facebook must be initialized before its app events are activated; a missing
        // AppEventsLogger line gives index -1 and fails as well.
        assertTrue(tags.indexOf("FacebookSdk") >= 0 && tags.indexOf("FacebookSdk") < tags.indexOf("AppEventsLogger"));
    }

    @Test
    public void initSomethingRunsOnce() {
        launch();
        // A second call after launch must neither initialize Umeng nor create an interstitial
        // again.
        AndroidHelper.initSomething();
        assertEquals(1, count("MobclickAgent", "init"));
        assertEquals(1, count("InterstitialAD", "new"));
    }

    @Test
    public void pauseAndResumeReachUmeng() {
        // setup already resumes once, so the extra pause and resume give one onPause and two
        // onResume lines.
        Robolectric.buildActivity(AppActivity.class).setup().pause().resume();
        assertEquals(1, count("MobclickAgent", "onPause"));
        assertEquals(2, count("MobclickAgent", "onResume"));
    }

    @Test
    public void checkGameInfoReachesTheActivityHandler() {
        launch();
        // The message reaches the handler passed to setContext, and shows in the log only after
        // the looper idles.
        AndroidHelper.checkGameInfo();
        idle();
        assertEquals(List.of("handleMessage: 0"), logs("AppActivity"));
    }

    @Test
    public void appNameIsEnglishBeforeSetContextAndInEnglish() {
        // Checked before this test's launch, while _isChinese is still false from reset.
        assertEquals(ObneNorConstant.APP_NAME_EN, AndroidHelper.getAppName());
        launch();
        assertEquals(ObneNorConstant.APP_NAME_EN, AndroidHelper.getAppName());
    }

    @Test
    @Config(qualifiers = "zh")
    public void appNameIsChineseInChinese() {
        launch();
        assertEquals(ObneNorConstant.APP_NAME_CN, AndroidHelper.getAppName());
    }

    @Test
    public void rateOpensTheStorePageOfTheOwnPackage() {
        AppActivity activity = launch();
        // Code 2 opens the rate prompt; yes should open the store page of the app's own package.
        AlertDialog dialog = answer(2, AlertDialog.BUTTON_POSITIVE);
        assertEquals(ObneNorConstant.APP_NAME_EN, shadowOf(dialog).getTitle());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.obnenor.game", store.getDataString());
    }

    @Test
    public void backKeyQuitsOnlyOnYes() {
        AppActivity activity = launch();
        // Code 3 answered with no leaves the game running; the same code answered with yes
        // finishes it.
        answer(3, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        answer(3, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eventsReachUmengAndMultiTouchReachesTheEngineView() {
        launch();
        AndroidHelper.event(7);
        AndroidHelper.endEvent(7);
        // Entries 0 and 1 are the init and onResume lines from launch, so the event lines are
        // entries 2 and 3.
        assertEquals(List.of("onEvent 7", "onEventEnd 7"), logs("MobclickAgent").subList(2, 4));
        AndroidHelper.setMultTouchEnabled(1);
        AndroidHelper.setMultTouchEnabled(0);
        assertEquals(List.of("setMultipleTouchEnabled true", "setMultipleTouchEnabled false"),
                logs("Cocos2dxGLSurfaceView"));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dip2pxRoundsToNearest() {
        // hdpi scales by 1.5, so 3 dip is 4.5 px, rounded to 5; truncating would give 4.
        assertEquals(5, GDTUtil.dip2px(RuntimeEnvironment.getApplication(), 3));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void bannerLoadsOnceWithThreeRetriesAndHidesAndShowsAgain() {
        AppActivity activity = launch();
        // Code 105 builds the banner inside a RelativeLayout added over the engine view as the
        // content's second child.
        AndroidHelper.handlerMsg(105);
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout overlay = (RelativeLayout) content.getChildAt(1);
        assertEquals(1, overlay.getChildCount());
        View banner = overlay.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // At hdpi 480 x 75 px is 320 x 50 dip, pinned to the bottom and centred.
        assertEquals(List.of(480, 75, RelativeLayout.TRUE, RelativeLayout.TRUE), List.of(params.width, params.height,
                params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM), params.getRule(RelativeLayout.CENTER_HORIZONTAL)));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // BannerView always answers onNoAD here, so four loads mean the first plus three retries,
        // after which loading stops.
        assertEquals(4, count("BannerView", "loadAD"));

        // Code 4 hides the banner by visibility and leaves it in place; code 100 shows it again
        // with no second overlay and no new load.
        AndroidHelper.handlerMsg(4);
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        AndroidHelper.handlerMsg(100);
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, content.getChildCount());
        assertEquals(4, count("BannerView", "loadAD"));
    }

    @Test
    public void failedInterstitialIsRetriedThreeTimesThenShows() throws InterruptedException {
        launch();
        // Waits out the retries started at launch, then idles once more so that a late fifth load
        // would be counted.
        settle();
        Thread.sleep(50);
        idle();
        assertEquals(4, GDTUtil.interstitialFailedtimes);
        assertEquals(4, count("InterstitialAD", "loadAD"));

        // Code 201 calls show although no ad ever loaded.
        AndroidHelper.handlerMsg(201);
        idle();
        assertEquals(1, count("InterstitialAD", "show"));
        // Codes 9, 50 and 1001 are expected to do nothing: not a single new log line.
        int logged = ShadowLog.getLogs().size();
        AndroidHelper.handlerMsg(9);
        AndroidHelper.handlerMsg(50);
        AndroidHelper.handlerMsg(1001);
        idle();
        assertEquals(logged, ShadowLog.getLogs().size());
    }
}
