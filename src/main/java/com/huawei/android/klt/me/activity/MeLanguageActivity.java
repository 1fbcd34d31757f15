/*
 * Lets the user choose the app language from twelve rows, each mapped to a fixed index from 0 to
 * 11. onCreate inflates the binding, marks the saved language through initLanguageSelection and
 * then attaches row listeners. Each tap calls updateSelection, which moves the check icon and the
 * blue text colour to the tapped row and shows the Save text only when the choice differs from the
 * saved language. Saving converts the index back to a language code with getLanguageCode, persists
 * it and restarts the app. The three index tables, saved code to index, index to code and index to
 * row, must stay in step.
 */
package com.huawei.android.klt.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.me.R;
import com.huawei.android.klt.me.databinding.MeAcitivtyLanguageBinding;

import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;

/**
 * 我的-设置-语言切换
 */
public class MeLanguageActivity extends BaseMvvmActivity {
    public MeAcitivtyLanguageBinding binding;
    /**
     * Stays at -1 until the first updateSelection call; getLanguageCode would map -1 to "en".
     */
    public int selectedIndex = -1;
    /**
     * Index of the language that was saved when the page opened; updateSelection compares against
     * it to decide whether Save is offered.
     */
    public int initialIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MeAcitivtyLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initLanguageSelection();
        bindClickListeners();
    }

    @Override
    public void initViews() {

    }

    public final void initLanguageSelection() {
        // Only non-production builds make the ten extra language rows visible here; otherwise
        // their visibility comes from the layout.
        if (!PackageUtils.isProductionRelease()) {
            binding.rlLanguageAr.setVisibility(View.VISIBLE);
            binding.rlLanguageDe.setVisibility(View.VISIBLE);
            binding.rlLanguageEs.setVisibility(View.VISIBLE);
            binding.rlLanguagePl.setVisibility(View.VISIBLE);
            binding.rlLanguageRu.setVisibility(View.VISIBLE);
            binding.rlLanguageTr.setVisibility(View.VISIBLE);
            binding.rlLanguageFr.setVisibility(View.VISIBLE);
            binding.rlLanguageJa.setVisibility(View.VISIBLE);
            binding.rlLanguageKo.setVisibility(View.VISIBLE);
            binding.rlLanguagePt.setVisibility(View.VISIBLE);
        }
        String savedLanguage = LanguageUtils.getSavedLanguage();
        // Maps the saved code to a row index: for example "fr" gives 8. The default branch covers
        // "en" and any unrecognised code, which both select English at 1.
        switch (savedLanguage) {
            case "ar":
                initialIndex = 2; // Arabic
                break;
            case "de":
                initialIndex = 3; // German
                break;
            case "es":
                initialIndex = 4; // Spanish
                break;
            case "pl":
                initialIndex = 5; // Polish
                break;
            case "ru":
                initialIndex = 6; // Russian
                break;
            case "tr":
                initialIndex = 7; // Turkish
                break;
            case "zh":
                initialIndex = 0; // Chinese
                break;
            case "fr":
                initialIndex = 8; // French
                break;
            case "ja":
                initialIndex = 9; // Japanese
                break;
            case "ko":
                initialIndex = 10; // Korean
                break;
            case "pt":
                initialIndex = 11; // Portuguese
                break;
            default:
                initialIndex = 1; // Default to English
                break;
        }
        // For a saved "fr", updateSelection(8) checks the French row and leaves the Save text
        // empty, because initialIndex equals the index.
        updateSelection(initialIndex);
    }
    public final void bindClickListeners() {
        // Every row listener only changes the highlighted selection; nothing is saved or applied
        // until the title bar's right text is tapped.
        binding.rlLanguageEn.setOnClickListener(this::onEnglishClick);
        binding.rlLanguageZh.setOnClickListener(this::onChineseClick);
        binding.rlLanguageAr.setOnClickListener(this::onArabicClick);
        binding.rlLanguageDe.setOnClickListener(this::onGermanClick);
        binding.rlLanguageEs.setOnClickListener(this::onSpanishClick);
        binding.rlLanguagePl.setOnClickListener(this::onPolishClick);
        binding.rlLanguageRu.setOnClickListener(this::onRussianClick);
        binding.rlLanguageTr.setOnClickListener(this::onTurkishClick);
        binding.rlLanguageFr.setOnClickListener(this::onFrenchClick);
        binding.rlLanguageJa.setOnClickListener(this::onJapaneseClick);
        binding.rlLanguageKo.setOnClickListener(this::onKoreanClick);
        binding.rlLanguagePt.setOnClickListener(this::onPortugueseClick);
        // The Save action sits on the title bar's right text view, whose label updateSelection
        // changes.
        binding.titleBar.getRightTextView().setOnClickListener(this::onSaveClick);
    }

    private void onEnglishClick(View view) {
        // Only the English and Chinese rows also record a click event; the other rows only update
        // the selection.
        updateSelection(1);
        EventTracker2.getInstance().trackClick("05110209", view);
    }

    private void onChineseClick(View view) {
        updateSelection(0);
        EventTracker2.getInstance().trackClick("05110208", view);
    }

    private void onArabicClick(View view) {
        updateSelection(2);
    }

    private void onGermanClick(View view) {
        updateSelection(3);
    }

    private void onSpanishClick(View view) {
        updateSelection(4);
    }

    private void onPolishClick(View view) {
        updateSelection(5);
    }

    private void onRussianClick(View view) {
        updateSelection(6);
    }

    private void onTurkishClick(View view) {
        updateSelection(7);
    }

    private void onFrenchClick(View view) {
        updateSelection(8);
    }

    private void onJapaneseClick(View view) {
        updateSelection(9);
    }

    private void onKoreanClick(View view) {
        updateSelection(10);
    }

    private void onPortugueseClick(View view) {
        updateSelection(11);
    }

    private void onSaveClick(View view) {
        // For example, tapping Japanese sets selectedIndex to 9, and saving stores "ja".
        String selectedLanguage = getLanguageCode();
        LanguageUtils.saveLanguage(selectedLanguage);
        // The code is persisted before the restart so the restarted app can read the new language.
        applyLanguage();
    }

    public final String getLanguageCode() {
        // This is the inverse of the table in initLanguageSelection, and any index outside 0 to 11
        // falls back to "en".
        switch (selectedIndex) {
            case 0:
                return "zh";
            case 1:
                return "en";
            case 2:
                return "ar";
            case 3:
                return "de";
            case 4:
                return "es";
            case 5:
                return "pl";
            case 6:
                return "ru";
            case 7:
                return "tr";
            case 8:
                return "fr";
            case 9:
                return "ja";
            case 10:
                return "ko";
            case 11:
                return "pt";
            default:
                return "en"; // Default to English
        }
    }

    public final void updateSelection(int index) {
        // Every icon and every text colour is reset on each call, so exactly one row is
        // highlighted for an index from 0 to 11 and none for any other index.
        selectedIndex = index;

        // Update visibility of the icons
        binding.ivLanguageZh.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        binding.ivLanguageEn.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        binding.ivLanguageAr.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        binding.ivLanguageDe.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        binding.ivLanguageEs.setVisibility(index == 4 ? View.VISIBLE : View.GONE);
        binding.ivLanguagePl.setVisibility(index == 5 ? View.VISIBLE : View.GONE);
        binding.ivLanguageRu.setVisibility(index == 6 ? View.VISIBLE : View.GONE);
        binding.ivLanguageTr.setVisibility(index == 7 ? View.VISIBLE : View.GONE);
        binding.ivLanguageFr.setVisibility(index == 8 ? View.VISIBLE : View.GONE);
        binding.ivLanguageJa.setVisibility(index == 9 ? View.VISIBLE : View.GONE);
        binding.ivLanguageKo.setVisibility(index == 10 ? View.VISIBLE : View.GONE);
        binding.ivLanguagePt.setVisibility(index == 11 ? View.VISIBLE : View.GONE);

        // Update text colors based on selection
        binding.tvLanguageZh.setTextColor(Color.parseColor(index == 0 ? "#0D94FF" : "#333333"));
        binding.tvLanguageEn.setTextColor(Color.parseColor(index == 1 ? "#0D94FF" : "#333333"));
        binding.tvLanguageAr.setTextColor(Color.parseColor(index == 2 ? "#0D94FF" : "#333333"));
        binding.tvLanguageDe.setTextColor(Color.parseColor(index == 3 ? "#0D94FF" : "#333333"));
        binding.tvLanguageEs.setTextColor(Color.parseColor(index == 4 ? "#0D94FF" : "#333333"));
        binding.tvLanguagePl.setTextColor(Color.parseColor(index == 5 ? "#0D94FF" : "#333333"));
        binding.tvLanguageRu.setTextColor(Color.parseColor(index == 6 ? "#0D94FF" : "#333333"));
        binding.tvLanguageTr.setTextColor(Color.parseColor(index == 7 ? "#0D94FF" : "#333333"));
        binding.tvLanguageFr.setTextColor(Color.parseColor(index == 8 ? "#0D94FF" : "#333333"));
        binding.tvLanguageJa.setTextColor(Color.parseColor(index == 9 ? "#0D94FF" : "#333333"));
        binding.tvLanguageKo.setTextColor(Color.parseColor(index == 10 ? "#0D94FF" : "#333333"));
        binding.tvLanguagePt.setTextColor(Color.parseColor(index == 11 ? "#0D94FF" : "#333333"));

        // An empty label hides Save while the selection matches the language in use; for example,
        // going from French (8) to Japanese (9) shows the me_save string, and going back to 8
        // clears it again.
        binding.titleBar.getRightTextView().setText((initialIndex == index) ? "" : getString(R.string.me_save));
    }

    public final void applyLanguage() {
        // The new language takes effect through an app restart done by the school bridge, not by
        // recreating this activity.
        SchoolBridgeHolder.getInstance().restartApp(this);
    }
}
