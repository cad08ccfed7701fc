/*
 * Static helpers with no instance state. The saveSession overloads, removeSession, clearUserData
 * and getSession all work on one private SharedPreferences file named by KEY_INFO, so values
 * written by one are read back through getSession, and each write is committed synchronously.
 * Other helpers convert between JSON text, JSONObject, JSONArray and maps. Others format, parse,
 * compare and shift dates with a new SimpleDateFormat per call, check connectivity and installed
 * packages, and evaluate simple numeric filter strings. lightButtons walks a view tree and
 * attaches the two nested listener classes, which tint buttons with the BT_SELECTED and
 * BT_NOT_SELECTED color matrices.
 */
package org.jitsi.meet.update;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrixColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义工具类
 */
public class CommonUtil
{
	/**保存表示自定义shared名称*/
	private static final String KEY_INFO = "userInfo";

	/**
	 * A 4x5 color matrix, row-major in RGBA order. Each channel is scaled by 0.8, and red, green
	 * and blue also get +15 on the 0-255 scale. A channel of 200 becomes 175 and full alpha 255
	 * becomes 204, giving a darker, slightly faded look while pressed or focused.
	 */
	public static final float[] BT_SELECTED = new float[] {
			0.8f,0,0,0,15,
			0,0.8f,0,0,15,
			0,0,0.8f,0,15,
			0,0,0,0.8f,0 };
	/**
	 * Identity matrix; applying it restores the original colors once a press or focus ends.
	 */
	public static final float[] BT_NOT_SELECTED = new float[] {
			1,0,0,0,0,
			0,1,0,0,0,
			0,0,1,0,0,
			0,0,0,1,0 };

	/**
	 * 更新session(保存int类型)
	 * @param key   保存key
	 * @param value 要保存的值
	 */
	public static void saveSession(Context context,String key,int value) {
		// Every overload writes to the same private file named by KEY_INFO. commit blocks until
		// the write finishes, unlike apply, and its boolean result is ignored.
		SharedPreferences.Editor edit = context.getSharedPreferences(KEY_INFO,context.MODE_PRIVATE).edit();
		edit.putInt(key, value);
		edit.commit();
	}

	/**
	 * 获得当前时间
	 */
	public static String getCurrentDate(String format) {
		// The pattern comes from the caller and the locale from the device; a fresh formatter per
		// call means no formatter state is shared between calls.
		SimpleDateFormat df = new SimpleDateFormat(format);// 设置日期格式

		return df.format(new Date(System.currentTimeMillis()));
	}
	/**
	 * 更新session(保存float类型)
	 * @param key   保存key
	 * @param value 要保存的值
	 */
	public static void saveSession(Context context,String key,float value) {
		SharedPreferences.Editor edit = context.getSharedPreferences(KEY_INFO,context.MODE_PRIVATE).edit();
		edit.putFloat(key, value);
		edit.commit();
	}
	/**
	 * 更新session(保存long类型)
	 * @param key   保存key
	 * @param value 要保存的值
	 */
	public static void saveSession(Context context,String key,long value) {
		SharedPreferences.Editor edit = context.getSharedPreferences(KEY_INFO,context.MODE_PRIVATE).edit();
		edit.putLong(key, value);
		edit.commit();
	}
	/**
	 * 更新session(保存boolean类型)
	 * @param key   保存key
	 * @param value 要保存的值
	 */
	public static void saveSession(Context context,String key,boolean value) {
		SharedPreferences.Editor edit = context.getSharedPreferences(KEY_INFO,context.MODE_PRIVATE).edit();
		edit.putBoolean(key, value);
		edit.commit();
	}
	/**
	 * 更新session(保存String类型)
	 * @param key   保存key
	 * @param value 要保存的值
	 */
	public static void saveSession(Context context,String key,String value) {
		SharedPreferences.Editor edit = context.getSharedPreferences(KEY_INFO,context.MODE_PRIVATE).edit();
		edit.putString(key, value);
		edit.commit();
	}
	/**
	 * 清空session
	 * @param key   保存key
	 */
	public static void removeSession(Context context,String[] key) {
		// All removals are batched in one editor and committed once; keys that are not present are
		// ignored.
		SharedPreferences.Editor edit = context.getSharedPreferences(KEY_INFO,context.MODE_PRIVATE).edit();
		for (String k : key) {
			edit.remove(k);
		}
		edit.commit();
	}

	/**
	 * Clears every entry in the KEY_INFO file, then every entry in the separate cookie preferences
	 * file; each file is committed on its own.
	 */
	public static void clearUserData(Context context) {
		SharedPreferences.Editor edit = context.getSharedPreferences(KEY_INFO, context.MODE_PRIVATE).edit();
		edit.clear();
		edit.commit();

		String COOKIE_NAME = "zsj_cookie";
		SharedPreferences sp_cookie = context.getSharedPreferences(COOKIE_NAME, context.MODE_PRIVATE);

		SharedPreferences.Editor edit_cookie = sp_cookie.edit();
		edit_cookie.clear();
		edit_cookie.commit();

	}
	/**
	 * 获取Session数据
	 * @return SharedPreferences对象
	 */
	public static SharedPreferences getSession(Context context) {
		// Callers read the values written by the saveSession overloads from this object.
		return context.getSharedPreferences(KEY_INFO,context.MODE_PRIVATE);
	}

	/**
	 * session(保存CityName类型)
	 * @param key
	 * @param region
	 */
	public static void regionSharedPreferences(Context mContext, String key, String region) {
		// Here key names the preferences file itself, not an entry. The value is always stored
		// under the entry "region", so each file holds one region string.
		SharedPreferences.Editor edit = mContext.getSharedPreferences(key,mContext.MODE_PRIVATE).edit();
		edit.putString("region", region);
		edit.commit();
	}
	/**
	 * 获取session(保存CityName类型)
	 * @param key
	 * @return
	 */
	public static String getRegionSharedPreferences(Context mContext, String key) {
		SharedPreferences session = mContext.getSharedPreferences(key,mContext.MODE_PRIVATE);
		// Returns an empty string when nothing was stored in that file.
		return session.getString("region", "");
	}

	/**
	 * 获取AppVersion
	 * @return String
	 */
	public static String getAPPver(Context mContext){
		try
		{
			// Flags 0 requests no extra package data, since only versionName is read.
			PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			return packageInfo.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
			// Returns an empty string here, whereas getAppVersion returns null for the same
			// failure.
			return "";
		}
	}


	/**
	 * 将String转成Json
	 * */
	public static JSONObject parseToJSONObj(String jsonString)
	{
		JSONObject jsonObject = null;
		try {
			// When the text is not a JSON object the exception is caught and null is returned, so
			// callers must check for null.
			jsonObject = new JSONObject(jsonString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * 将String转成JSONArray
	 * */
	public static JSONArray parseToJSONArray(String jsonString)
	{
		JSONArray jsonArray = null;
		try {
			// Same as parseToJSONObj: text that is not a JSON array gives null.
			jsonArray = new JSONArray(jsonString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonArray;
	}

	/**
	 * 将hashmap转成json
	 * @param _map
	 * @return
	 */
	public static String mapToJSON(Map<?,?> _map){
		JSONObject obj = null;
		try {
			obj = new JSONObject(_map);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// toString produces compact JSON text; for example, a map {a=1} gives {"a":1}.
		return obj.toString();
	}
	/**
	 * 将json转成map
	 * @return
	 */
	public static Map<String,Object> jsonStrToMap(String str){
		Map<String,Object> map = new HashMap<String, Object>();
		try {
			// Only top-level keys are copied, so nested objects and arrays stay as JSONObject and
			// JSONArray values. Malformed text is caught and yields an empty map.
			JSONObject obj = new JSONObject(str);
			Iterator<String> iter = obj.keys();
			// 遍历keys
			while (iter.hasNext()) {
				String key = iter.next();
				map.put(key, obj.opt(key));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	// 由JSONArray对象转换为List<Map<String,Object>>
	public static List<Map<String, Object>> convertJSONArr2List(JSONArray array)
	{
		List<Map<String, Object>> listArr = new ArrayList<Map<String, Object>>();
		// A null array yields an empty list rather than null.
		if (array == null) return listArr;

		for (int i = 0; i < array.length(); i ++)
		{
			// Each element becomes its own map of top-level keys, added in array order, with
			// nested values left as org.json types.
			JSONObject obj = array.optJSONObject(i);
			@SuppressWarnings("unchecked")
			Iterator<String> iter = obj.keys();
			Map<String, Object> map = new HashMap<String, Object>();
			while (iter.hasNext())
			{
				String key = iter.next();
				map.put(key, obj.opt(key));
			}
			listArr.add(map);
		}
		return listArr;
	}

	/**
	 * 替换截取EG
	 * @param c 要替换截取的字符串
	 * @return
	 */
	public static String[] getEG(String c){
		// Null input, or input of length 0 or 1, gives an empty array.
		if(c !=null && c.length()>1){
			StringBuffer buf = new StringBuffer(c);
			// One leading '*' and one trailing '*' are dropped, then the rest splits on "**". For
			// example, "*a**b*" becomes "a**b" and then {"a", "b"}.
			if(c.indexOf("*")==0){
				buf = buf.deleteCharAt(0);
			}
			// The test uses c's length, which still points at the last character, because buf has
			// lost at most its first character.
			if(c.lastIndexOf("*")==c.length()-1){
				buf = buf.deleteCharAt(buf.length()-1);
			}
			// The asterisks are escaped because '*' is a regex quantifier; split drops trailing
			// empty pieces.
			return buf.toString().split("\\*\\*");
		}
		return new String[]{};
	}

	/**
	 * 格式化时间 long转string  yyyy-MM-dd HH:mm:ss
	 */
	public static String milsecToDate(long time) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = "";
		// -1 is a no-time sentinel that gives an empty string. Any other value, including 0, is
		// formatted, and 0 gives the epoch in the device time zone.
		if (time == -1) {
			return date;
		} else {
			date = sdf.format(new Date(time));
		}

		return date;
	}

	/**
	 * 格式化时间 long转string  format
	 */
	public static String milsecToDate(long time,String format) {

		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String date = "";
		// Same -1 sentinel as the fixed-pattern overload.
		if (time == -1) {
			return date;
		} else {
			date = sdf.format(new Date(time));
		}

		return date;
	}


	/**
	 * 把日期字符串转换为long yyyy-MM-dd HH:mm:ss
	 * @param date 日期字符串（yyyy-MM-dd HH:mm:ss）
	 */
	public static long getLongTime(String date) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long l = 0;
		try {
			// A parse failure is caught and leaves 0, the same result as a string that names the
			// epoch.
			l = sdf.parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return l;
	}

	/**
	 * 比较yyyy-MM-dd格式的日期
	 * @param date
	 * @param otherDate
	 * @return 大于或等于返回true  小于返回false
	 */
	public static boolean compareDate(String date, String otherDate) {
		// Each date must split into at least three parts on '-', otherwise indexing throws; each
		// part must be an integer.
		String[] split1 = date.split("-");
		String[] split2 = otherDate.split("-");
		int int1 = Integer.valueOf(split1[0]);
		int int1M = Integer.valueOf(split1[1]);
		int int1D = Integer.valueOf(split1[2]);
		int int2 = Integer.valueOf(split2[0]);
		int int2M = Integer.valueOf(split2[1]);
		int int2D = Integer.valueOf(split2[2]);
		// Compares year, then month, then day as integers, so zero padding is not needed.
		// "2016-05-18" against "2016-05-09" reaches the day test, 18 > 9, and gives true.
		if (int1>int2) {
			return true;
		} else if (int1==int2 && int1M>int2M) {
			return true;
		} else if (int1==int2 && int1M==int2M && int1D>int2D) {
			return true;
		} else if (int1==int2 && int1M==int2M && int1D==int2D) {
			// Equal dates also give true, which makes the result "greater than or equal".
			return true;
		} else  {
			return false;
		}
	}

	/**
	 * 日期后推n天
	 * @param date 日期（yyyy-MM-dd）
	 * @param n
	 * @return yyyy-MM-dd
	 */
	public static String dateAddDay(String date,long n) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		long l = 0;
		try {
			// If parsing fails, l stays 0 and the result counts n days from the epoch.
			l = sdf.parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// n is a long, so the product is computed in long. n = 1 adds 86,400,000 ms, and a
		// negative n moves the date back.
		l = l + n*24*60*60*1000;
		return sdf.format(new Date(l));
	}

	public static String dateAddDay(Date date,long n) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		long l = date.getTime();
		// Same day arithmetic applied to an existing Date; only the date part is formatted, so the
		// time of day is dropped.
		l = l + n*24*60*60*1000;

		return sdf.format(new Date(l));
	}

	/**
	 * 格式化日期 将 yyyy-MM-dd格式的日期格式化为yyyy年MM月dd日
	 * @param date
	 * @return
	 */
	public static String fmtYMDDate(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
		try {
			// Unparseable input is returned unchanged. For example, "2016-05-18" becomes
			// "2016年05月18日".
			return sdf2.format(sdf.parse(date));
		} catch (ParseException e) {
			return date;
		}
	}

	/**
	 * 将 yyyy-MM-dd HH:mm:ss格式的日期转换为yyyy-MM-dd格式的日期
	 * @param str
	 * @return
	 */
	public static String fmtDateTime2Date(String str) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// parse reads only the leading yyyy-MM-dd and ignores the rest, so "2016-05-18
			// 19:46:41" is formatted back as "2016-05-18". Unparseable text is returned as given.
			return sdf.format(sdf.parse(str));
		} catch (ParseException e) {
			return str;
		}
	}

	/**
	 * 判断当前的网络状态
	 *
	 * @param context
	 * @return
	 */
	public static boolean netWorkStatus(Context context) {
		// A null context, a missing service and no active network all give false. Otherwise the
		// result is isAvailable, a looser test than the isConnected check in isNetworkAvailable.
		if(context == null) {
			return false;
		}

		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(manager == null){
			return false;
		}

		NetworkInfo netinfo = manager.getActiveNetworkInfo();

		if (netinfo == null) {
			return false;
		}
		return netinfo.isAvailable();
	}

	/**
	 * 获取应用程序版本名称信息
	 * @param context
	 * @return versionName
	 */
	public static String getAppVersion(Context context) {

		PackageManager manager = context.getPackageManager();
		PackageInfo info;
		try {
			info = manager.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// Returns null here, unlike getAPPver, which returns an empty string.
			return null;
		}

		if (info != null) {
			return info.versionName;
		}

		return null;
	}


	/**
	 *  设置当前页面所有Button的点亮效果
	 */
	public static void lightButtons(Activity context) {
		// Each Button or ImageButton found gets fresh listener instances, which replace any touch
		// or focus listener already set on it.
		List<View> allChildViews = getAllChildViews(context);
		for (View v : allChildViews) {
			v.setOnTouchListener(new CommonUtil.touchListener());
			v.setOnFocusChangeListener(new CommonUtil.focusChangeListener());
		}
	}
	/**
	 *  设置当前页面所有Button的点亮效果
	 */
	public static void lightButtons(View view) {
		List<View> allChildViews = getAllChildViews(view);
		for (View v : allChildViews) {
			v.setOnTouchListener(new CommonUtil.touchListener());
			v.setOnFocusChangeListener(new CommonUtil.focusChangeListener());
		}
	}

	/**
	 * 循环取得某一个View容器下所有View
	 */
	private static List<View> getAllChildViews(View view) {
		// Depth-first walk: a child that is a Button or ImageButton is added, then its own subtree
		// is searched. A view passed in directly is added only when it is not a ViewGroup.
		List<View> allchildren = new ArrayList<View>();
		if (view instanceof ViewGroup) {
			ViewGroup vp = (ViewGroup) view;
			for (int i = 0; i < vp.getChildCount(); i++) {
				View viewChild = vp.getChildAt(i);
				if ((viewChild instanceof Button) || (viewChild instanceof ImageButton)) {
					allchildren.add(viewChild);
				}
				allchildren.addAll(getAllChildViews(viewChild));
			}
		} else {
			if ((view instanceof Button) || (view instanceof ImageButton)) {
				allchildren.add(view);
			}
		}
		return allchildren;
	}
	/**
	 * 循环取得某一个Activity下所有View
	 */
	private static List<View> getAllChildViews(Activity context) {
		// Starting at the decor view covers the whole window's view tree.
		View view = context.getWindow().getDecorView();
		return getAllChildViews(view);
	}

	/**
	 * Applies BT_SELECTED while the view holds focus and BT_NOT_SELECTED when it loses focus.
	 */
	public static class focusChangeListener implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				// An ImageView with a drawable is tinted through its drawable; any other view,
				// such as a plain Button, is tinted through its background.
				if ((v instanceof ImageView) && ((ImageView)v).getDrawable()!=null) {
					((ImageView)v).getDrawable().setColorFilter(new ColorMatrixColorFilter(
							BT_SELECTED));
				} else {
					v.getBackground().setColorFilter(
							new ColorMatrixColorFilter(BT_SELECTED));
				}
			} else {
				if ((v instanceof ImageView)&& ((ImageView)v).getDrawable()!=null) {
					((ImageView)v).getDrawable().setColorFilter(new ColorMatrixColorFilter(
							BT_NOT_SELECTED));
				} else {
					v.getBackground().setColorFilter(
							new ColorMatrixColorFilter(BT_NOT_SELECTED));
				}
			}
		}
	}

	/**
	 * Tints on ACTION_DOWN and restores on ACTION_UP or ACTION_CANCEL; moves and other actions
	 * change nothing.
	 */
	public static class touchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN
					) {
				if ((v instanceof ImageView) && ((ImageView)v).getDrawable()!=null) {
					((ImageView)v).getDrawable().setColorFilter(new ColorMatrixColorFilter(
							BT_SELECTED));
				} else {
					v.getBackground().setColorFilter(
							new ColorMatrixColorFilter(BT_SELECTED));
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP
					|| event.getAction() == MotionEvent.ACTION_CANCEL) {
				if ((v instanceof ImageView) && ((ImageView)v).getDrawable()!=null) {
					((ImageView)v).getDrawable().setColorFilter(new ColorMatrixColorFilter(
							BT_NOT_SELECTED));
				} else {
					v.getBackground().setColorFilter(
							new ColorMatrixColorFilter(BT_NOT_SELECTED));
				}
			}
			// Returning false leaves the event unconsumed, so the view's own click handling still
			// runs.
			return false;
		}

	}

	/**
	 * 产生订单号
	 * eg: 20160518194641094621723
	 */
	public static String genOrderNum() {

		// The result is the 14-digit yyyyMMddHHmmss timestamp followed by 9 random digits, 23
		// characters in all.
		DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
		Random random = new Random();
		// nextInt gives 0 to 999999999 without leading zeros. A short value such as "4721" has 4
		// digits, so 5 more random digits are appended to reach 9.
		String rand = random.nextInt(1000000000)+"";
		int randLength = rand.length();
		if(randLength<9){
			for(int i=1; i<=9-randLength; i++)
				rand+= random.nextInt(10);
		}
		return df.format(new Date())+rand;
	}

	/**
	 * 网络连接判断
	 *
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo info = cm.getActiveNetworkInfo();
			// Needs an active network that is connected and in CONNECTED state, a stricter test
			// than netWorkStatus.
			if (info != null && info.isConnected()) {
				if (info.getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 判定某第三方应用程序是否安装
	 *
	 * @return boolean
	 */
	public static boolean isAvilible(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		// Flags 0 lists packages without extra data. Names are compared ignoring case, and a null
		// packageName matches nothing.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		for (int i = 0; i < pinfo.size(); i++) {
			if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
				return true;
		}
		return false;
	}

	/**
	 * 判断字符串是否是数值
	 */
	public static boolean checkNumber(String number) {
		Double temp = null;
		try {
			// Double.valueOf accepts forms such as " 12 ", "1e3" and "-0.5". Null or unparseable
			// text throws and is caught as false.
			temp = Double.valueOf(number);
			// "Infinity" and "NaN" parse successfully, so they are rejected here. Double.equals
			// treats NaN as equal to NaN, so the NaN test matches.
			if (temp.equals(Double.POSITIVE_INFINITY)
					|| temp.equals(Double.NEGATIVE_INFINITY)
					|| temp.equals(Double.NaN)){throw new Exception("INFINITY or NaN");}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 判断字符串是否在某个范围
	 */
	public static boolean checkStringIsRange(String mInputRange, String searchText) {
		// Expects "low-high", and both bounds are inclusive. "10-20" with "15" gives true. A
		// negative bound such as "-5-10" splits into three parts and gives false.
		String[] ranges = mInputRange.split("-");//判断是不是number-number（范围）
		if (ranges.length == 2){

			String min = ranges[0];
			String max = ranges[1];
			// Non-integer bounds or search text throw NumberFormatException instead of returning
			// false.
			if(Integer.parseInt(searchText) >= Integer.parseInt(min) && Integer.parseInt(searchText) <= Integer.parseInt(max) ) return true;

		}
		return false;
	}

	/***
	 * 判断条件是否成立
	 */
	public static boolean splitInput(String mInputRange,String searchText){

		// Expects "operator:value". For example, "大于:10" with "15" gives true, and "范围:10-20"
		// applies an inclusive range.
		String[] filter = mInputRange.split(":");

		if(filter.length != 2)return false;//判断筛选条件是否符合要求   xx:xx

		String filterCondition = filter[0];//筛选条件的符号
		String filterConditionDetail = filter[1];//筛选条件的内容

		// Operators must match exactly, and any other operator falls through to false. Non-integer
		// values throw NumberFormatException.
		if(filterCondition.equals("等于")){//等于
			return Integer.parseInt(searchText) == Integer.parseInt(filterConditionDetail);

		}else if(filterCondition.equals("小于")){//小于
			return Integer.parseInt(searchText) < Integer.parseInt(filterConditionDetail);

		}else if(filterCondition.equals("范围")){//范围

			String[] ranges = filterConditionDetail.split("-");//判断是不是number-number（范围）
			// The range must split into exactly two parts, so a negative bound gives false, as in
			// checkStringIsRange.
			if (ranges.length != 2)return false;
			String min = ranges[0];
			String max = ranges[1];
			return Integer.parseInt(searchText) >= Integer.parseInt(min) && Integer.parseInt(searchText) <= Integer.parseInt(max);
		}else if(filterCondition.equals("大于")){//大于

			return Integer.parseInt(searchText) > Integer.parseInt(filterConditionDetail);

		}else if(filterCondition.equals("大于等于")){//大于等于

			return Integer.parseInt(searchText) >= Integer.parseInt(filterConditionDetail);

		}else if(filterCondition.equals("小于等于")){//小于等于

			return Integer.parseInt(searchText) <= Integer.parseInt(filterConditionDetail);

		}else if(filterCondition.equals("不等于")){//不等于

			return Integer.parseInt(searchText) != Integer.parseInt(filterConditionDetail);

		}
		return false;
	}
	/**
	 * 时间戳转换时间
	 */
	public static String TimeStamp(long times){

		// Same output as milsecToDate(long), but with no -1 sentinel.
		SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		String timeStr = sdr.format(new Date(times));

		return timeStr;
	}

	public static boolean isMobileNO(String mobiles) {

		// Null or empty input gives false before the regex runs.
		if (TextUtils.isEmpty(mobiles)) {
			return false;
		} else {
			// Needs exactly 11 digits: a three-digit prefix from the listed 13x, 14x, 15x, 17x and
			// 18x sets, then eight more digits. For example, a "136" prefix passes and "154"
			// fails.
			String telRegex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$";
			return mobiles.matches(telRegex);
		}

	}
}
