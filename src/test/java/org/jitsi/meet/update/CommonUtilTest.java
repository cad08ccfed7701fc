/*
 * Exercises CommonUtil under Robolectric, which covers preference files, JSON conversion, date
 * handling, network checks, button highlighting, order numbers, package lookup and rule-string
 * checks. Every test calls the static helpers directly with the application context. The date and
 * order-number checks rely on setUp switching the default time zone to UTC before each test, and
 * on tearDown restoring it afterwards. Two private helpers send touch events and read back a
 * drawable's color matrix, so the button tests can tell which of CommonUtil's two matrices is in
 * effect.
 */
package org.jitsi.meet.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

	private Context context;
	/**
	 * Default zone found before each test, kept so tearDown can put it back after setUp replaces
	 * it.
	 */
	private TimeZone zone;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		zone = TimeZone.getDefault();
		// UTC makes the fixed timestamps below map to the same wall-clock text on any machine;
		// 1463600801000 ms reads 2016-05-18 19:46:41 only in UTC.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
	}

	@After
	public void tearDown() {
		// Restoring the zone keeps the UTC override from leaking into other tests in the same JVM.
		TimeZone.setDefault(zone);
	}

	@Test
	public void sessionValuesAreSavedRemovedAndCleared() {
		// Each supported type (int, float, long, boolean, String) must come back through the
		// matching typed getter.
		CommonUtil.saveSession(context, "int", 7);
		CommonUtil.saveSession(context, "float", 1.5f);
		CommonUtil.saveSession(context, "long", 1765843200123L);
		CommonUtil.saveSession(context, "boolean", true);
		CommonUtil.saveSession(context, "string", "x");
		SharedPreferences session = CommonUtil.getSession(context);
		assertEquals(7, session.getInt("int", 0));
		assertEquals(1.5f, session.getFloat("float", 0), 0);
		assertEquals(1765843200123L, session.getLong("long", 0));
		assertTrue(session.getBoolean("boolean", false));
		assertEquals("x", session.getString("string", null));

		// Only the listed keys go; long stays. The session fetched earlier still sees the removal,
		// so both calls act on the same preferences.
		CommonUtil.removeSession(context, new String[] {"int", "string"});
		assertFalse(session.contains("int"));
		assertFalse(session.contains("string"));
		assertTrue(session.contains("long"));

		// clearUserData must also empty the separate zsj_cookie file, so one entry is planted
		// there first.
		SharedPreferences cookie = context.getSharedPreferences("zsj_cookie", Context.MODE_PRIVATE);
		cookie.edit().putString("zsj_cookie", "c").commit();
		CommonUtil.clearUserData(context);
		assertTrue(session.getAll().isEmpty());
		assertTrue(cookie.getAll().isEmpty());
	}

	@Test
	public void regionIsSavedInItsOwnFile() {
		// A region key never written reads as an empty string, not null.
		assertEquals("", CommonUtil.getRegionSharedPreferences(context, "city"));
		CommonUtil.regionSharedPreferences(context, "city", "Shenzhen");
		assertEquals("Shenzhen", CommonUtil.getRegionSharedPreferences(context, "city"));
	}

	@Test
	public void appVersionComesFromTheManifest() {
		assertEquals("1.0", CommonUtil.getAppVersion(context));
		assertEquals("1.0", CommonUtil.getAPPver(context));
	}

	@Test
	public void jsonIsParsedAndConverted() {
		assertEquals(2, CommonUtil.parseToJSONObj("{\"a\":1,\"b\":\"x\"}").length());
		// Malformed text yields null from both parsers instead of an exception.
		assertNull(CommonUtil.parseToJSONObj("{"));
		assertEquals(2, CommonUtil.parseToJSONArray("[1,2]").length());
		assertNull(CommonUtil.parseToJSONArray("["));

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("a", 1);
		map.put("b", "x");
		// The round trip keeps value types: 1 must come back as an Integer for map equality to
		// hold. Unparsable text gives an empty map.
		assertEquals(map, CommonUtil.jsonStrToMap(CommonUtil.mapToJSON(map)));
		assertTrue(CommonUtil.jsonStrToMap("{").isEmpty());

		// Each object in the array becomes one map in array order; a null array gives an empty
		// list.
		List<Map<String, Object>> list =
				CommonUtil.convertJSONArr2List(CommonUtil.parseToJSONArray("[{\"a\":1},{\"b\":\"x\"}]"));
		assertEquals(2, list.size());
		assertEquals(1, list.get(0).get("a"));
		assertEquals("x", list.get(1).get("b"));
		assertTrue(CommonUtil.convertJSONArr2List(null).isEmpty());
	}

	@Test
	public void getEGSplitsBetweenStars() {
		// Text between paired stars is returned: *a**b* gives a and b, and a lone star gives no
		// items.
		assertArrayEquals(new String[] {"a", "b"}, CommonUtil.getEG("*a**b*"));
		assertEquals(0, CommonUtil.getEG("*").length);
	}

	@Test
	public void datesAreFormattedParsedComparedAndShifted() {
		String time = "2016-05-18 19:46:41";
		// milsecToDate without a pattern and TimeStamp both reverse this value to the same
		// yyyy-MM-dd HH:mm:ss text; negative input gives an empty string.
		assertEquals(1463600801000L, CommonUtil.getLongTime(time));
		assertEquals(time, CommonUtil.milsecToDate(1463600801000L));
		assertEquals("2016/05/18", CommonUtil.milsecToDate(1463600801000L, "yyyy/MM/dd"));
		assertEquals("", CommonUtil.milsecToDate(-1));
		assertEquals("", CommonUtil.milsecToDate(-1, "yyyy"));
		assertEquals(time, CommonUtil.TimeStamp(1463600801000L));

		// True when the first date is on or after the second.
		assertTrue(CommonUtil.compareDate("2016-05-19", "2016-05-18"));
		assertTrue(CommonUtil.compareDate("2016-05-18", "2016-05-18"));
		assertFalse(CommonUtil.compareDate("2016-05-17", "2016-05-18"));
		// Unpadded parts are compared as dates: as plain strings 2016-10-1 would sort before
		// 2016-9-30, yet the result is true.
		assertTrue(CommonUtil.compareDate("2016-10-1", "2016-9-30"));

		// Days roll over month ends: January 30 plus 3 is February 2, and epoch plus 31 days is
		// 1970-02-01 in UTC.
		assertEquals("2016-02-02", CommonUtil.dateAddDay("2016-01-30", 3));
		assertEquals("1970-02-01", CommonUtil.dateAddDay(new Date(0), 31));

		assertEquals("2016年05月18日", CommonUtil.fmtYMDDate("2016-05-18"));
		// Text not in yyyy-MM-dd form comes back unchanged.
		assertEquals("18/05/2016", CommonUtil.fmtYMDDate("18/05/2016"));
		assertEquals("2016-05-18", CommonUtil.fmtDateTime2Date(time));
	}

	@Test
	public void networkIsSeenWhenConnected() {
		// Robolectric starts with a connected active network; clearing it, or passing a null
		// context, makes both checks false.
		assertTrue(CommonUtil.netWorkStatus(context));
		assertTrue(CommonUtil.isNetworkAvailable(context));

		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertFalse(CommonUtil.netWorkStatus(context));
		assertFalse(CommonUtil.isNetworkAvailable(context));
		assertFalse(CommonUtil.netWorkStatus(null));
	}

	@Test
	public void buttonsOfAnActivityLightUpWhileTouched() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout layout = new LinearLayout(activity);
		ImageButton imageButton = new ImageButton(activity);
		imageButton.setImageDrawable(new GradientDrawable());
		Button button = new Button(activity);
		button.setBackground(new GradientDrawable());
		layout.addView(imageButton);
		layout.addView(button);
		activity.setContentView(layout);

		// An ImageButton's filter goes on its image drawable and a Button's on its background.
		// ACTION_DOWN applies BT_SELECTED, and both ACTION_UP and ACTION_CANCEL restore
		// BT_NOT_SELECTED.
		CommonUtil.lightButtons(activity);
		touch(imageButton, MotionEvent.ACTION_DOWN);
		assertMatrix(CommonUtil.BT_SELECTED, imageButton.getDrawable());
		touch(imageButton, MotionEvent.ACTION_UP);
		assertMatrix(CommonUtil.BT_NOT_SELECTED, imageButton.getDrawable());
		touch(button, MotionEvent.ACTION_DOWN);
		assertMatrix(CommonUtil.BT_SELECTED, button.getBackground());
		touch(button, MotionEvent.ACTION_CANCEL);
		assertMatrix(CommonUtil.BT_NOT_SELECTED, button.getBackground());
	}

	@Test
	public void buttonsInsideAViewLightUpWhileFocused() {
		LinearLayout outer = new LinearLayout(context);
		LinearLayout inner = new LinearLayout(context);
		Button button = new Button(context);
		button.setBackground(new GradientDrawable());
		inner.addView(button);
		outer.addView(inner);

		// The view overload reaches a button nested two layouts deep and drives the same matrices
		// from focus changes; the listener is called directly to gain and lose focus.
		CommonUtil.lightButtons(outer);
		button.getOnFocusChangeListener().onFocusChange(button, true);
		assertMatrix(CommonUtil.BT_SELECTED, button.getBackground());
		button.getOnFocusChangeListener().onFocusChange(button, false);
		assertMatrix(CommonUtil.BT_NOT_SELECTED, button.getBackground());
	}

	@Test
	public void orderNumberStartsWithTheDate() {
		String number = CommonUtil.genOrderNum();
		// Twenty-three digits, the first eight being today's date, formatted here in the UTC
		// default set by setUp.
		assertTrue(number, number.matches("\\d{23}"));
		assertTrue(number.startsWith(new SimpleDateFormat("yyyyMMdd").format(new Date())));
	}

	@Test
	public void installedPackageIsFoundInAnyCase() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.reader";
		// The shadow PackageManager makes the package visible to isAvilible. The lookup ignores
		// case, while an unregistered name is not found.
		shadowOf(context.getPackageManager()).installPackage(info);
		assertTrue(CommonUtil.isAvilible(context, "com.example.reader"));
		assertTrue(CommonUtil.isAvilible(context, "COM.Example.READER"));
		assertFalse(CommonUtil.isAvilible(context, "com.example.other"));
	}

	@Test
	public void numbersAndRangesAreChecked() {
		assertTrue(CommonUtil.checkNumber("12.5"));
		assertFalse(CommonUtil.checkNumber("abc"));
		// NaN is rejected even though it is a floating-point value.
		assertFalse(CommonUtil.checkNumber("NaN"));
		assertFalse(CommonUtil.checkNumber(null));

		// Ranges are written low-high and include both ends: 20 matches 10-20, 21 does not. A
		// bound without a dash never matches.
		assertTrue(CommonUtil.checkStringIsRange("10-20", "15"));
		assertTrue(CommonUtil.checkStringIsRange("10-20", "20"));
		assertFalse(CommonUtil.checkStringIsRange("10-20", "21"));
		assertFalse(CommonUtil.checkStringIsRange("10", "10"));
	}

	@Test
	public void conditionsAreEvaluatedByTheirOperator() {
		// The word before the colon picks the comparison and the text after it is the operand. A
		// missing colon, an unknown word or a range without a dash gives false.
		assertTrue(CommonUtil.splitInput("等于:5", "5"));
		assertFalse(CommonUtil.splitInput("等于:5", "6"));
		assertTrue(CommonUtil.splitInput("不等于:5", "6"));
		assertFalse(CommonUtil.splitInput("不等于:5", "5"));
		assertTrue(CommonUtil.splitInput("小于:5", "4"));
		assertFalse(CommonUtil.splitInput("小于:5", "5"));
		assertTrue(CommonUtil.splitInput("小于等于:5", "5"));
		assertTrue(CommonUtil.splitInput("大于:5", "6"));
		assertFalse(CommonUtil.splitInput("大于:5", "5"));
		assertTrue(CommonUtil.splitInput("大于等于:5", "5"));
		assertTrue(CommonUtil.splitInput("范围:1-10", "10"));
		assertFalse(CommonUtil.splitInput("范围:1-10", "11"));
		assertFalse(CommonUtil.splitInput("范围:1", "1"));
		assertFalse(CommonUtil.splitInput("等于5", "5"));
		assertFalse(CommonUtil.splitInput("约等于:5", "5"));
	}

	@Test
	public void mobileNumbersNeedAPrefixAndElevenDigits() {
		// Eleven digits starting 13 pass; a 12 prefix, ten digits or empty text fail.
		assertTrue(CommonUtil.isMobileNO("13812345678"));
		assertFalse(CommonUtil.isMobileNO("12812345678"));
		assertFalse(CommonUtil.isMobileNO("1381234567"));
		assertFalse(CommonUtil.isMobileNO(""));
	}

	private static void touch(View view, int action) {
		// Goes through the view's normal touch dispatch, so the listener lightButtons set runs.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	/**
	 * Compares the 20-value matrix of the drawable's filter with one of CommonUtil's arrays; a
	 * drawable without a ColorMatrixColorFilter fails the cast.
	 */
	private static void assertMatrix(float[] expected, Drawable drawable) {
		ColorMatrix matrix = new ColorMatrix();
		((ColorMatrixColorFilter) drawable.getColorFilter()).getColorMatrix(matrix);
		assertArrayEquals(expected, matrix.getArray(), 0);
	}
}
