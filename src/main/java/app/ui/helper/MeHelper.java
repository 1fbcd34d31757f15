/*
 * Static helpers for the me page: input-length checks, role and school tests on server beans, and
 * building the grid of menu entries from localized labels. Role checks look only at the first
 * entry of the bean's data list. Two values live in the "preferences_klt" preference store,
 * key_is_enterprise and main_school_type. buildMeGridIcons resolves each label against the same
 * Context's strings, so labels must come in the current locale to match.
 */
package app.ui.helper;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.me.bean.MeGridIconBean;
import com.huawei.android.klt.me.bean.SubSchoolRoleBean;
import com.huawei.android.klt.widget.bean.UserRoleBean;
import com.huawei.android.klt.widget.custom.Prompt;

import app.resource.v1.DrawableIds;
import app.resource.v1.StringResources;
import app.util.DensityUtils;
import app.util.PreferenceUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MeHelper {
	public static boolean isPasswordLengthValid(String password) {
		// Six characters is the minimum; null and "" fail before length is read.
		if (TextUtils.isEmpty(password) || password.length() < 6) {
			return false;
		}
		return true;
	}

	public static boolean isValidInput(String input) {
		// Empty input is rejected here, so StringUtils.isValid only ever sees a non-empty string.
		if (TextUtils.isEmpty(input) || !StringUtils.isValid(input)) {
			return false;
		}
		return true;
	}

	public static boolean isLecturer(UserRoleBean userRoleBean) {
		// Any missing level of the bean counts as not a lecturer instead of throwing.
		if (userRoleBean == null || userRoleBean.data == null || userRoleBean.data.isEmpty()) {
			return false;
		}
		// Only the first data entry's role list is searched; roles in later entries are ignored.
		List<UserRoleBean.DataBean.RoleLisBean> roleLis = userRoleBean.data.get(0).roleLis;
		if (roleLis == null || roleLis.isEmpty()) {
			return false;
		}
		for (int i = 0; i < roleLis.size(); i++) {
			// Either of two role codes qualifies, and the first match ends the loop.
			if ("LECTURER".equals(roleLis.get(i).role_code) || "ICT_LECTURER".equals(roleLis.get(i).role_code)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isPhoneLengthValid(String phone) {
		// Any string of 11 or more characters passes, so longer input such as "+8613800000000" is
		// accepted too.
		return !TextUtils.isEmpty(phone) && phone.length() >= 11;
	}

	public static boolean containsCurrentSchool(SubSchoolRoleBean schoolRole) {
		if (schoolRole == null || schoolRole.data == null) {
			return false;
		}
		// Returns true once any entry equals the current school id from SchoolManager.
		for (int i = 0; i < schoolRole.data.size(); i++) {
			if (SchoolManager.getInstance().getSchoolId().equals(schoolRole.data.get(i))) {
				return true;
			}
		}
		return false;
	}

	public static boolean hasRoles(UserRoleBean userRoleBean) {
		if (userRoleBean == null || userRoleBean.data == null) {
			return false;
		}
		// An empty data list means no roles, rather than an index error on get(0).
		if (userRoleBean.data.isEmpty()) {
			return false;
		}
		List<UserRoleBean.DataBean.RoleLisBean> roleList = userRoleBean.data.get(0).roleLis;
		// True only when the first entry has at least one role; role codes are not inspected.
		return roleList != null && !roleList.isEmpty();
	}

	public static List<MeGridIconBean> buildMeGridIcons(String[] labels, Context context) {
		// Null or empty labels give a fresh empty list, never null.
		if (labels == null || labels.length == 0) {
			return new ArrayList<>();
		}
		List<MeGridIconBean> iconBeans = new ArrayList<>();
		for (String label : labels) {
			// Every entry gets the same 32 dp by 32 dp size, converted with the application
			// context, not the one passed in.
			MeGridIconBean bean = new MeGridIconBean(
					DensityUtils.dpToPx(app.common.SystemUtil.getAppContext(), 32.0F),
					DensityUtils.dpToPx(app.common.SystemUtil.getAppContext(), 32.0F));
			bean.name = label;
			// Each label is compared with the localized strings in turn and the first match sets
			// id and icon; output order follows the labels array.
			if (TextUtils.equals(context.getString(StringResources.me_label_college_manage), label)) {
				bean.id = 70002;
				bean.imgId = DrawableIds.me_school_manager_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_personal_study_file), label)) {
				bean.id = 70016;
				bean.imgId = DrawableIds.me_personal_study_file;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_task_assignment), label)) {
				bean.id = 70017;
				bean.imgId = DrawableIds.me_task_assignment;
			} else if (TextUtils.equals(context.getString(StringResources.me_my_live), label)) {
				bean.id = 70003;
				bean.imgId = DrawableIds.me_live_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_my_note), label)) {
				bean.id = 70004;
				bean.imgId = DrawableIds.me_notes_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_feedback), label)) {
				bean.id = 70005;
				bean.imgId = DrawableIds.me_feedback_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_share_app), label)) {
				bean.id = 70006;
				bean.imgId = DrawableIds.me_share_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_my_honor), label)) {
				bean.id = 70007;
				bean.imgId = DrawableIds.me_cerificate_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_msg), label)) {
				bean.id = 70008;
				bean.imgId = DrawableIds.me_message_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_order), label)) {
				bean.id = 70009;
				bean.imgId = DrawableIds.me_order_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_my_clock), label)) {
				// The clock entry is set through setClockIcon, which gives it id 70010 and the
				// clock drawable.
				setClockIcon(bean);
			} else if (TextUtils.equals(context.getString(StringResources.me_coupon), label)) {
				bean.id = 70011;
				bean.imgId = DrawableIds.me_coupon_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_redeem), label)) {
				bean.id = 70012;
				bean.imgId = DrawableIds.me_redeem_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_collet), label)) {
				bean.id = 70013;
				bean.imgId = DrawableIds.me_collet_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_subscribed), label)) {
				bean.id = 70014;
				bean.imgId = DrawableIds.me_subscribed_icon;
			} else if (TextUtils.equals(context.getString(StringResources.me_label_homeworke), label)) {
				bean.id = 70015;
				bean.imgId = DrawableIds.me_homework_check_icon;
			} else {
				// A label that matches none of the known strings still yields an entry, with id
				// 70001 and the default avatar icon.
				bean.id = 70001;
				bean.imgId = app.resource.v1.DrawableIds.common_default_avatar;
			}
			iconBeans.add(bean);
		}
		return iconBeans;
	}

	/**
	 * A school that signs its members in through the enterprise's own accounts (login method "4",
	 * kept by the me page as key_is_enterprise) gives their names: they are not edited here.
	 */
	public static boolean isNameEditDisabled() {
		// Reads false when the key was never written.
		return PreferenceUtils.readBoolean("preferences_klt", "key_is_enterprise", false);
	}

	public static boolean isUnassignedSchool() {
		// The main school id is compared with a fixed id string; a null main id simply gives
		// false.
		return "9223372036854775805".equals(SchoolManager.getInstance().getMainSchoolId());
	}

	public static void setMainSchoolType(boolean mainOrSub) {
		// Writes to the same preference store that isNameEditDisabled reads.
		PreferenceUtils.putBoolean("preferences_klt", "main_school_type", mainOrSub);
	}

	public static void setClockIcon(MeGridIconBean bean) {
		bean.id = 70010;
		bean.imgId = DrawableIds.me_clock_icon;
	}

	public static void showPrompt(Context context, String text) {
		// The toast is built and shown at once with the NORMAL prompt style.
		app.widget.util.ToastUtils.makeToastWithPrompt(context, text, Prompt.NORMAL).show();
	}

	public static String nullToEmpty(String str) {
		if (str == null) {
			return "";
		}
		return str;
	}
}
