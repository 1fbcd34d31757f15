/*
 * Static helpers that turn school equity (privilege) data into display strings, styled spans and
 * view states. buildEquityInfoList flattens one purchase edition's function groups into rows, each
 * parent followed by its children, with values made readable by formatValue and getUnitName;
 * resolvePrivilegeValue can then overwrite values per capability code. Usage figures go through
 * setSchoolQuotaText, which picks the matching current privilege and renders it either as HTML via
 * setUsageText or as spans from buildUsageText and createStyledSpan, turning the used amount red
 * once it reaches the total. No state is kept between calls; language checks decide separators,
 * suffixes and which localized string is picked.
 */
package school.equity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.school.EquityDetailsBean;
import com.huawei.android.klt.data.bean.school.SchoolEquityDetailsBean;

import app.ui.ids.StringIds;
import app.common.SystemUtil;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EquityDisplayHelper {
    /**
     * Maps a privilege code to one of two values: empty or "1" gives 1, and any other non-empty
     * code gives 2, so "3" or "4" also yield 2.
     */
    public static int getPrivilegeType(String privilege) {
        if (!TextUtils.isEmpty(privilege) && !EquityDisplayHelper.isType1(privilege)) {
            return 2;
        }
        return 1;
    }


    /**
     * Returns the text before the first single space: "Pro Edition" gives "Pro", text starting
     * with a space gives "", and empty or null input gives "" without splitting.
     */
    public static String firstWord(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            return text.split(" ")[0];
        } catch (Exception e) {
            LogTool.error(e.getMessage());
            return "";
        }
    }

    /**
     * The school's edition by its type code: "1" (or none) the trial, "2" standard, "3"
     * specialization, "4" the exclusive one.
     */
    public static boolean isExperienceVersion(String versionType) {
        return TextUtils.isEmpty(versionType) || "1".equals(versionType);
    }

    public static boolean isStandardVersion(String versionType) {
        return "2".equals(versionType);
    }

    public static boolean isSpecializationVersion(String versionType) {
        return "3".equals(versionType);
    }

    public static boolean isEsteemedVersion(String versionType) {
        return "4".equals(versionType);
    }

    /**
     * Each isTypeN check is true only for that exact code, so null and "" give false.
     */
    public static boolean isType4(String dataType) {
        return (!TextUtils.isEmpty(dataType) && "4".equals(dataType));
    }

    public static boolean isType1(String dataType) {
        return (!TextUtils.isEmpty(dataType) && "1".equals(dataType));
    }

    public static boolean isType3(String dataType) {
        return (!TextUtils.isEmpty(dataType) && "3".equals(dataType));
    }

    public static boolean isType2(String dataType) {
        return (!TextUtils.isEmpty(dataType) && "2".equals(dataType));
    }


    /**
     * Builds the display text of a privilege value: "1" or "2" for data type "1",
     * the unlimited label for data type "2" with value "-1", else the value with its unit.
     */
    public static String formatValue(Context context, String dataTypeCode, String value, String UnitCode) {
        // A null or empty data type gives "" whatever the value and unit are.
        if (TextUtils.isEmpty(dataTypeCode)) {
            return "";
        }
        // For data type "1" the value collapses to a flag: value "1" returns "1", and any other
        // value, null included, returns "2".
        if (dataTypeCode.equals("1") && dataTypeCode.equals(value)) {
            return "1";
        } else if (dataTypeCode.equals("1")) {
            return "2";
        }
        // A null value becomes "" so the equals check and the concatenation below never see null;
        // for example, type "3", value "5" and unit "2" give "5" followed by the month label.
        value = TextUtils.isEmpty(value) ? "" : value;
        if (dataTypeCode.equals("2") && value.equals("-1")) {
            return context.getString(StringIds.host_equity_head_unlimited);
        }
        return value + getUnitName(context, UnitCode);
    }

    /**
     * Non-Chinese languages separate parts with a plain space, Chinese text with a full-width
     * comma.
     */
    public static String getSeparator() {
        if (LanguageUtils.isNotChinese()) {
            return " ";
        }
        return "，";
    }

    public static String getUnitName(Context context, String unitCode) {
        String unitName = "";
        // Codes "1" to "5" map to the year, month, day, person and single labels; any other code
        // adds no unit, so the value is shown bare.
        switch (unitCode) {
            case "1":
                unitName = context.getString(StringIds.host_equity_unit_year);
                break;
            case "2":
                unitName = context.getString(StringIds.host_equity_unit_month);
                break;
            case "3":
                unitName = context.getString(StringIds.host_equity_unit_day);
                break;
            case "4":
                unitName = context.getString(StringIds.host_equity_unit_person);
                break;
            case "5":
                unitName = context.getString(StringIds.host_equity_unit_single);
                break;
            default:
                break;
        }
        return unitName;
    }

    public static void showMessage(Context context, String url) {
        SystemUtil.openInBrowser(context, url);
    }

    public static boolean hasPrivilegeAt(EquityDetailsBean equityDetailsBean, int index) {
        // Guards each link of the chain before comparing index with the list size, so a missing
        // bean, data or list gives false.
        return equityDetailsBean != null && equityDetailsBean.data != null && equityDetailsBean.data.privilegeAndPrivilegeFuncVos != null && index < equityDetailsBean.data.privilegeAndPrivilegeFuncVos.size();
    }

    public static SchoolEquityDetailsBean.DataDTO.CurrPrivilegeDTO findCurrPrivilege(String privilegeCode, List<SchoolEquityDetailsBean.DataDTO.CurrPrivilegeDTO> list) {
        // Returns the first entry whose type code equals privilegeCode, or null when none does;
        // privilegeCode and list must be non-null.
        for (SchoolEquityDetailsBean.DataDTO.CurrPrivilegeDTO privilege : list) {
            if (privilegeCode.equals(privilege.privilegeTypeCode)) {
                return privilege;
            }
        }
        return null;
    }

    public static String getPurchaseVersionName(Context context, int type) {
        // Here type is a 0-based edition index: 0 is experience, 1 is standard, and any other
        // value is specialization.
        if (type == 0) {
            return context.getString(StringIds.host_equity_purchases_version_experience);
        }
        if (type == 1) {
            return context.getString(StringIds.host_equity_purchases_version_standard);
        }
        return context.getString(StringIds.host_equity_purchases_version_specialization);
    }

    public static String getConditionName(Context context, int version) {
        // Unlike getPurchaseVersionName, this numbering starts at 1: 1 is experience, 2 is
        // standard, and anything else is specialization.
        if (version == 1) {
            return context.getString(StringIds.host_equity_condition_experience);
        }
        if (version == 2) {
            return context.getString(StringIds.host_equity_condition_standard);
        }
        return context.getString(StringIds.host_equity_condition_specialization);
    }

    public static void addConditionItem(Context context, List<EquityDetailsBean.EquityInfoDTO> list) {
        // Both language slots get the same localized string, so pickByLanguage returns it either
        // way; the row is a parent (true) with id 0 and no capability code.
        String nameCn = context.getString(StringIds.host_equity_condition_name);
        String nameEn = context.getString(StringIds.host_equity_condition_name);
        String descriptionCn = context.getString(StringIds.host_equity_head_description);
        String descriptionEn = context.getString(StringIds.host_equity_head_description);
        String value = context.getString(StringIds.host_equity_condition_operation);
        EquityDetailsBean.EquityInfoDTO conditionItem = new EquityDetailsBean.EquityInfoDTO(nameCn, nameEn, descriptionCn, descriptionEn, true, 0L, value, "");
        list.add(conditionItem);
    }

    public static void addFeatureItem(Context context, List<EquityDetailsBean.EquityInfoDTO> list, int version) {
        String nameCn = context.getString(StringIds.host_equity_head_features);
        String nameEn = context.getString(StringIds.host_equity_head_features);
        String descriptionCn = context.getString(StringIds.host_equity_head_description);
        String descriptionEn = context.getString(StringIds.host_equity_head_description);
        // The header row's value carries the edition name from getPurchaseVersionName, so version
        // follows its 0-based numbering.
        String purchasePrompt = getPurchaseVersionName(context, version);
        EquityDetailsBean.EquityInfoDTO featureItem = new EquityDetailsBean.EquityInfoDTO(nameCn, nameEn, descriptionCn, descriptionEn, true, 0L, purchasePrompt, "");
        list.add(featureItem);
    }

    public static String pickByLanguage(String zh, String en) {
        return LanguageUtils.isNotChinese() ? en : zh;
    }

    public static void normalizePrivileges(Context context, List<EquityDetailsBean.EquityInfoDTO> list) {
        // Rewrites each item's privilege in place; the list itself is neither resized nor
        // reordered.
        for (EquityDetailsBean.EquityInfoDTO detailsBean : list) {
            resolvePrivilegeValue(context, detailsBean);
        }
    }

    public static String formatNumber(String value) {
        try {
            // Rounds to one decimal with the root locale so the decimal mark is a dot, then drops
            // a trailing ".0": "2.50" gives "2.5", and "3" gives "3.0" and then "3". Unparsable or
            // null input is returned unchanged.
            String formatted = String.format(Locale.ROOT, "%.1f", Float.valueOf(value));
            if (formatted.endsWith(".0")) {
                return formatted.replace(".0", "");
            }
            return formatted;
        } catch (Exception e) {
            return value;
        }
    }

    public static void setCheckedStyle(ImageView icon, TextView name, boolean checked) {
        icon.setSelected(checked);
        // Checked rows use the blue accent and unchecked rows use grey, matching the colors
        // toggleSection applies.
        name.setTextColor(Color.parseColor(checked ? "#0D94FF" : "#666666"));
    }

    // Shows the section only when expanding it while it is hidden; the other section is always hidden.
    public static void toggleSection(ViewGroup section, ViewGroup otherSection, ImageView icon, TextView name, boolean expand) {
        // Because the section must be GONE to open, calling twice with expand true toggles it: the
        // first call shows it, and the second hides it and deselects the icon.
        boolean expanded = expand && section.getVisibility() == View.GONE;
        section.setVisibility(expanded ? View.VISIBLE : View.GONE);
        otherSection.setVisibility(View.GONE);
        icon.setSelected(expanded);
        name.setTextColor(Color.parseColor(expanded ? "#0D94FF" : "#666666"));
    }

    public static String getSlashSeparator(int contentLength) {
        // The combined formatted length decides the wrap: 6 + 6 = 12 characters puts the total on
        // a new line after the slash, while 5 + 6 = 11 keeps it on one line.
        return contentLength >= 12 ? "/\n" : "/";
    }

    public static void setUsageText(TextView text, String usedText, String totalText, int usedLength) {
        try {
            String usageText = "";
            // An unlimited total ("-1") shows only the used amount in dark grey, with no slash or
            // total.
            if ("-1".equals(totalText)) {
                usageText = "<font color='#333333'>" + EquityFormatter.format(usedText, usedLength) + "</font>";
            } else if (!TextUtils.isEmpty(usedText) && !TextUtils.isEmpty(totalText)) {
                double usedValue = Double.valueOf(usedText).doubleValue();
                double totalValue = Double.valueOf(totalText).doubleValue();
                // A used amount at or over the total turns red: used "50" of "50" renders a red
                // "50" followed by a dark "/50".
                String fontColor = usedValue >= totalValue ? "#FF3B30" : "#333333";
                String usedPart = "<font color='" + fontColor + "'>" + EquityFormatter.format(usedText, usedLength) + "</font>";
                String totalPart = "<font color='#333333'>/" + EquityFormatter.format(totalText, usedLength) + "</font>";
                usageText = usedPart + totalPart;
            }
            // A parse failure above jumps to the catch before this line, so the view keeps its
            // previous text.
            text.setText(Html.fromHtml(usageText));
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

    public static void setSchoolQuotaText(TextView text, String purchasePrompt, SchoolEquityDetailsBean data) {
        // If data is missing, or no privilege matches the code below, the method returns without
        // touching the view.
        if (data == null || data.data == null || data.data.currPrivileges == null) {
            return;
        }

        SchoolEquityDetailsBean.DataDTO.CurrPrivilegeDTO privilege =
                findCurrPrivilege(purchasePrompt, data.data.currPrivileges);
        if (privilege == null) {
            return;
        }
        Context context = text.getContext();

        // The privilege code selects the layout: storage uses the GB fields with a "GB" suffix,
        // SMS uses the plain totals with the articles unit, online users shows only the available
        // amount, and any other code uses the HTML used/total form.
        switch (purchasePrompt) {
            case "STORAGE":
                Spannable storageText = buildUsageText(context, privilege.totalUsedGb,
                        privilege.totalAvailableGb, "GB");
                text.setText(storageText);
                break;
            case "SMS":
                Spannable smsText = buildUsageText(context, privilege.totalUsed,
                        privilege.totalAvailable, context.getString(StringIds.host_equity_unit_articles));
                text.setText(smsText);
                break;
            case "ONLINE_USERS":
                String userText = "<font color='#333333'>" +
                        EquityFormatter.format(privilege.totalAvailable, 1) + "</font>";
                text.setText(Html.fromHtml(userText));
                break;
            default:
                setUsageText(text, privilege.totalUsed, privilege.totalAvailable, 1);
                break;
        }
    }

    public static SpannableStringBuilder buildUsageText(Context context, String used,
                                                        String available, String suffix) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        try {
            // Unparsable or null amounts end up in the catch, so the builder returns empty or
            // partly filled.
            // A total of "-1" means there is no limit, so only the used amount is shown.
            boolean unlimited = "-1".equals(available);
            // With an unlimited total, the short-circuit skips parsing both amounts, so only the
            // limited case can throw here.
            String color = !unlimited && Double.valueOf(used) >= Double.valueOf(available)
                    ? "#FF3B30"
                    : "#333333";

            String formattedUsed = EquityFormatter.format(used, 1);
            String formattedAvailable = EquityFormatter.format(available, 1);

            // Only this first span takes the computed color, because createStyledSpan paints
            // styles 1 and 2 dark grey. The slash and total therefore stay grey even when used is
            // red: used "120" of "100" gives a red "120" and a grey "/100".
            builder.append(createStyledSpan(context, formattedUsed, color, 0));
            if (!unlimited) {
                builder.append(createStyledSpan(context,
                        getSlashSeparator(formattedUsed.length() + formattedAvailable.length()),
                        color, 1));
                builder.append(createStyledSpan(context, formattedAvailable, color, 2));
            }

            // The unit suffix is added only in Chinese, after a space, in the small grey style 3.
            if (!LanguageUtils.isNotChinese()) {
                builder.append(" ");
                builder.append(createStyledSpan(context, suffix, color, 3));
            }
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }

        return builder;
    }

    // Style 0 uses the given color, style 3 is a small grey suffix, the rest are dark grey.
    public static SpannableString createStyledSpan(Context context, String text, String defaultColor, int style) {
        SpannableString spannableString = new SpannableString(text);
        // The ClickableSpan does nothing on click; it is used only so updateDrawState can set the
        // color and remove the default link underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                if (style == 0) {
                    ds.setColor(Color.parseColor(defaultColor));
                } else if (style == 3) {
                    ds.setColor(Color.parseColor("#999999"));
                    ds.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    ds.setColor(Color.parseColor("#333333"));
                }
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Style 3 also fixes the size at 10dp converted to pixels, overriding the view's text size
        // for that span.
        if (style == 3) {
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(context, 10.0F));
            spannableString.setSpan(sizeSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    public static void resolvePrivilegeValue(Context context, EquityDetailsBean.EquityInfoDTO item) {
        // Null items, parent rows and rows without a capability code keep their value.
        if (item == null || item.isParent || TextUtils.isEmpty(item.capabilityCode)) {
            return;

        }
        String privilege = item.privilege;
        switch (item.capabilityCode) {
            // All these live capability codes are forced to "2", the same flag formatValue gives
            // data type "1" values other than "1".
            case "LIVE_NOTIFICATION_BEFORE_BROADCAST":
            case "LIVE_MULTI-TERMINAL_VIEWING":
            case "LIVE_DATA_REPORT":
            case "LIVE_PLAYBACK_FILE_DOWNLOAD":
            case "LIVE_PLAYBACK":
            case "LIVE_STORAGE_SPACE":
            case "LIVE_NUMBER_OF_PEOPLE_ONLINE":
            case "LIVE_PASSWORD_BROADCAST":
            case "LIVE_LESSON_RESERVATION":
            case "LIVE_TEACHING_TOOL":
            case "CREATE_VIEW_LIVE_CLASS":
                privilege = "2";
                break;
            case "NUMBER_OF_MEMBERS":
                // The member count is fixed at "100" followed by the person unit label, replacing
                // the value the row had.
                String unitName = getUnitName(context, "4");
                privilege = "100" + unitName;
                break;
            default:
                break;
        }
        item.privilege = privilege;
    }

    public static List<EquityDetailsBean.EquityInfoDTO> buildEquityInfoList(Context context, EquityDetailsBean.EquityDataDTO data, int purchasesVersion) {
        List<EquityDetailsBean.EquityInfoDTO> list = new ArrayList<>();
        try {
            // The feature header is added first, so even on missing data or an early return the
            // list holds one row.
            addFeatureItem(context, list, purchasesVersion);
            if (data == null || data.privilegeAndPrivilegeFuncVos == null ||
                    data.privilegeAndPrivilegeFuncVos.size() <= 0) {
                return list;
            }

            // purchasesVersion doubles as the index into the edition list; an index past the end
            // returns just the header.
            if (purchasesVersion >= data.privilegeAndPrivilegeFuncVos.size()) return list;

            EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO dto =
                    data.privilegeAndPrivilegeFuncVos.get(purchasesVersion);
            if (dto == null || dto.funcs == null) return list;

            for (int i = 0; i < dto.funcs.size(); i++) {
                EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO.FuncsDTO funcsDTO =
                        dto.funcs.get(i);
                EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO.FuncsDTO.ParentPrivilegeFuncDTO parent =
                        funcsDTO.parentPrivilegeFunc;
                // Parent rows carry isParent true and an empty capability code, so
                // resolvePrivilegeValue skips them.
                EquityDetailsBean.EquityInfoDTO parentItem = new EquityDetailsBean.EquityInfoDTO(
                        parent.nameCn, parent.nameEn, parent.descriptionCn, parent.descriptionEn,
                        true, parent.id,
                        formatValue(context, parent.dataType, parent.value, parent.unit), "");
                list.add(parentItem);
                // Children follow their parent directly: two groups with three and zero children
                // give 1 + (1 + 3) + 1 = 6 rows.
                if (funcsDTO.privilegeFunctions != null && funcsDTO.privilegeFunctions.size() > 0) {
                    for (int j = 0; j < funcsDTO.privilegeFunctions.size(); j++) {
                        EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO.FuncsDTO.PrivilegeFunctionsDTO functionsDTO =
                                funcsDTO.privilegeFunctions.get(j);
                        EquityDetailsBean.EquityInfoDTO privilegeItem = new EquityDetailsBean.EquityInfoDTO(
                                functionsDTO.nameCn, functionsDTO.nameEn,
                                functionsDTO.descriptionCn, functionsDTO.descriptionEn,
                                false, functionsDTO.id,
                                formatValue(context, functionsDTO.dataType, functionsDTO.value,
                                        functionsDTO.unit), functionsDTO.capabilityCode);
                        list.add(privilegeItem);
                    }
                }

            }
        } catch (Exception e) {
            // A failure such as a null parent function is logged, and the rows built so far are
            // returned.
            LogTool.error(e.getMessage());
        }
        return list;
    }
}
