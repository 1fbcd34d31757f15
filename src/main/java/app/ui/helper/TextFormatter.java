/*
 * Turns server date strings, counts, durations and HTML into display text. Each date method parses
 * the string, compares its calendar year, month and day with now, and picks a form: a relative
 * phrase for today, a yesterday phrase when the day is one less within the same month, month and
 * day within the year, and a full date for earlier years. A parse failure is logged and gives "",
 * as does empty input. Chinese or English wording is chosen through LanguageUtils.
 */
package app.ui.helper;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.LanguageUtils;

import app.resource.v1.StringResources;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {

	/**
	 * Group 1 takes the lazy text after src= and an optional quote, up to the next quote, '>' or
	 * whitespace; src="a.png"> gives a.png.
	 */
	public static final Pattern IMG_SRC_PATTERN = Pattern.compile("src=\"?(.*?)(\"|>|\\s+)");

	public static String formatRelativeDate(String inputDate) {
		if (TextUtils.isEmpty(inputDate)) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		int curYear = calendar.get(Calendar.YEAR);
		int curMon = calendar.get(Calendar.MONTH);
		int curDay = calendar.get(Calendar.DATE);
		// The pattern needs the full "yyyy-MM-dd HH:mm:ss" form, e.g. "2020-01-02 03:04:05"; a
		// date-only string throws ParseException.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		try {
			Date date = sdf.parse(inputDate);
			Calendar dateCalendar = Calendar.getInstance();
			dateCalendar.setTime(date);
			int year = dateCalendar.get(Calendar.YEAR);
			int mon = dateCalendar.get(Calendar.MONTH);
			int day = dateCalendar.get(Calendar.DATE);
			if (year == curYear) {
				if (curMon == mon && curDay == day) {
					// Milliseconds between now and the parsed time decide minutes or hours; a
					// future time gives a negative value and falls into "1分钟前".
					long diffTime = calendar.getTimeInMillis() - date.getTime();
					int min = (int) diffTime / 60000;
					if (min <= 0) {
						return "1分钟前";
					} else if (min < 60) {
						return min + "分钟前";
					} else {
						// Whole hours by integer division: 150 minutes gives 2 hours.
						int hour = min / 60;
						return hour + "小时前";
					}
				} else if (curMon == mon && curDay == (day + 1)) {
					return "昨天";
				} else {
					return app.util.DateTimeUtils.formatDateChina(date, "MM-dd");
				}
			} else {
				return app.util.DateTimeUtils.formatDateChina(date, "yyyy-MM-dd");
			}
		} catch (ParseException e) {
			LogTool.infoWithTag("getFormatDateStr---", e.getMessage());
		}
		return "";
	}

	public static String formatVisitTime(String inputDate) {
		if (TextUtils.isEmpty(inputDate)) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		int curYear = calendar.get(Calendar.YEAR);
		int curMon = calendar.get(Calendar.MONTH);
		int curDay = calendar.get(Calendar.DATE);
		// Expects an ISO-style timestamp with milliseconds and a zone offset; the space-separated
		// form used by the other methods does not parse here.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.CHINA);
		try {
			Date date = sdf.parse(inputDate);
			Calendar dateCalendar = Calendar.getInstance();
			dateCalendar.setTime(date);
			int year = dateCalendar.get(Calendar.YEAR);
			int mon = dateCalendar.get(Calendar.MONTH);
			int day = dateCalendar.get(Calendar.DATE);
			String time = app.util.DateTimeUtils.formatDateChina(date, "HH:mm");
			if (curYear == year && curMon == mon && curDay == day) {
				// The localized today and yesterday templates take the HH:mm time as their format
				// argument.
				return String.format(app.util.ResourceUtils.getString(StringResources.host_time_today), time);
			} else if (curYear == year && curMon == mon && curDay == (day + 1)) {
				return String.format(app.util.ResourceUtils.getString(StringResources.host_time_yesterday), time);
			} else if (curYear == year) {
				if (LanguageUtils.isChinese()) {
					// Calendar months are zero-based, so one is added: March shows as 3.
					return (mon + 1) + "月" + day + "日 " + time;
				} else {
					return (mon + 1) + "-" + day + " " + time;
				}
			} else if (curYear > year) {
				if (LanguageUtils.isChinese()) {
					return year + "年" + (mon + 1) + "月" + day + "日 " + time;
				} else {
					return year + " " + (mon + 1) + "-" + day + " " + time;
				}
			}
		} catch (ParseException e) {
			LogTool.infoWithTag("visitTimeFomat---", e.getMessage());
		}
		return "";
	}

	public static List<String> extractImageSrcs(String content) {
		List<String> result = new ArrayList<>();
		// A null content string is not checked before matching.
		Matcher matcher = IMG_SRC_PATTERN.matcher(content);
		while (matcher.find()) {
			result.add(matcher.group(1));
		}
		return result;
	}

	public static String stripHtmlTags(String html) {
		String regEx_html = "<[^>]+>";
		// Removes everything from '<' to the next '>', tags and attributes alike; text between
		// tags stays.
		Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
		Matcher m_html = p_html.matcher(html);
		return m_html.replaceAll("");
	}

	public static String formatCount(int count) {
		// Up to 999 the plain number is shown.
		if (count <= 999) {
			return String.valueOf(count);
		}
		if (count <= 9999) {
			// Thousands keep at most one decimal: 1500 gives "1.5k", 1000 gives "1k".
			DecimalFormat fmt = new DecimalFormat("##.#");
			float num = count * 1.0F / 1000;
			return fmt.format(num) + "k";
		} else {
			DecimalFormat fmt = new DecimalFormat("##.#");
			// From 10000 up the unit is ten thousand: 25000 gives "2.5w", 12345 gives "1.2w".
			float num = count * 1.0F / 10000;
			return fmt.format(num) + "w";
		}
	}

	public static String getGenderText(String key) {
		if (TextUtils.isEmpty(key)) {
			return "";
		}
		if ("1".equals(key)) {
			// Only "1" and "2" map to localized text; any other key gives "".
			return app.common.SystemUtil.getAppContext().getString(StringResources.me_gender_man);
		} else if ("2".equals(key)) {
			return app.common.SystemUtil.getAppContext().getString(StringResources.me_gender_woman);
		} else {
			return "";
		}
	}

	public static String formatDuration(String duration) {
		if (TextUtils.isEmpty(duration)) {
			return "00:00";
		} else {
			// Integer.parseInt throws NumberFormatException on a non-numeric string.
			int srcSec = Integer.parseInt(duration);
			if (srcSec <= 0) {
				return "00:00";
			}
			// Example: 754 seconds gives 12 minutes and 34 seconds, shown as "12:34"; 125 gives
			// "02:05".
			int destMin = srcSec / 60;
			int destSec = srcSec % 60;
			String secondStr = "";
			if (destSec < 10) {
				secondStr = "0" + destSec;
			} else {
				secondStr = "" + destSec;
			}
			String destTime = "";
			if (destMin < 10) {
				destTime = "0" + destMin + ":" + secondStr;
				return destTime;
			} else if (destMin < 60) {
				destTime = destMin + ":" + secondStr;
				return destTime;
			} else {
				String minuteStr = "";
				// Despite its name, destSecond holds leftover minutes: 3725 seconds gives 62
				// minutes, so 1 hour and 2 minutes, shown as "01:02:05".
				int destHour = destMin / 60;
				int destSecond = destMin % 60;
				String hourStr = destHour < 10 ? "0" + destHour : "" + destHour;
				if (destSecond < 10) {
					minuteStr = "0" + destSecond;
				} else {
					minuteStr = "" + destSecond;
				}
				destTime = hourStr + ":" + minuteStr + ":" + secondStr;
				return destTime;
			}
		}
	}

	public static String abbreviateText(String text) {
		if (TextUtils.isEmpty(text)) {
			return "";
		}
		// Text of up to five characters is returned whole; six or more gives the first six plus
		// "...".
		if (text.length() < 6) {
			return text;
		}
		return text.substring(0, 6) + "...";
	}

	public static String formatTimeShort(String inputDate) {
		if (TextUtils.isEmpty(inputDate)) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		int curYear = calendar.get(Calendar.YEAR);
		int curMon = calendar.get(Calendar.MONTH);
		int curDay = calendar.get(Calendar.DATE);
		// This parser uses the device default locale, unlike the others, which fix Locale.CHINA.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date date = sdf.parse(inputDate);
			Calendar dateCalendar = Calendar.getInstance();
			dateCalendar.setTime(date);
			int year = dateCalendar.get(Calendar.YEAR);
			int mon = dateCalendar.get(Calendar.MONTH);
			int day = dateCalendar.get(Calendar.DATE);
			String time = app.util.DateTimeUtils.formatDateChina(date, "HH:mm");
			if (curYear == year && curMon == mon && curDay == day) {
				// Today shows only the HH:mm time.
				return time;
			} else if (curYear == year && curMon == mon && curDay == (day + 1)) {
				if (LanguageUtils.isChinese()) {
					return "昨天 " + time;
				} else {
					return "yesterday " + time;
				}
			} else if (curYear == year) {
				// Dates earlier this year drop the year: "MM-dd HH:mm".
				return app.util.DateTimeUtils.formatDateChina(date, "MM-dd HH:mm");
			} else if (curYear > year) {
				return app.util.DateTimeUtils.formatDateChina(date, "yyyy-MM-dd HH:mm");
			}
		} catch (ParseException e) {
			LogTool.infoWithTag("timeFomat---", e.getMessage());
		}
		return "";
	}

	public static String formatTimeLong(String inputDate) {
		if (TextUtils.isEmpty(inputDate)) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		int curYear = calendar.get(Calendar.YEAR);
		int curMon = calendar.get(Calendar.MONTH);
		int curDay = calendar.get(Calendar.DATE);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		try {
			Date date = sdf.parse(inputDate);
			Calendar dateCalendar = Calendar.getInstance();
			dateCalendar.setTime(date);
			int year = dateCalendar.get(Calendar.YEAR);
			int mon = dateCalendar.get(Calendar.MONTH);
			int day = dateCalendar.get(Calendar.DATE);
			String time = app.util.DateTimeUtils.formatDateChina(date, "HH:mm");
			if (curYear == year && curMon == mon && curDay == day) {
				// Same branching as formatTimeShort, but today also gets a word prefix.
				return (LanguageUtils.isChinese() ? "今天 " : "today ") + time;
			} else if (curYear == year && curMon == mon && curDay == (day + 1)) {
				return (LanguageUtils.isChinese() ? "昨天 " : "yesterday ") + time;
			} else if (curYear == year) {
				if (LanguageUtils.isChinese()) {
					return (mon + 1) + "月" + day + "日 " + time;
				} else {
					return (mon + 1) + "-" + day + " " + time;
				}
			} else if (curYear > year) {
				if (LanguageUtils.isChinese()) {
					return year + "年" + (mon + 1) + "月" + day + "日 " + time;
				} else {
					// Unlike formatVisitTime, the English full date joins the year with "-", e.g.
					// "2019-3-5 14:20".
					return year + "-" + (mon + 1) + "-" + day + " " + time;
				}
			}
		} catch (ParseException e) {
			LogTool.infoWithTag("visitTimeFomat---", e.getMessage());
		}
		return "";
	}
}
