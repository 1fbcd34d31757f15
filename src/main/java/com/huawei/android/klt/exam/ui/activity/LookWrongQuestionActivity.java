/*
 * Shows a finished exam's questions one page at a time, either all of them or only the wrong ones,
 * with right answers filled in where allowed. onCreate reads the result id, type and
 * answer-details flag from the Intent, asks AnswerAnalysisViewModel to load the result, then
 * builds the status bar and wires listeners. The answerDetails observer counts right, wrong and
 * unanswered questions with SubjectGroupUtils, fills each shown question's display fields and
 * hands the list to a ViewPagerAdapter. The answer-sheet button regroups subjectList and passes a
 * list to ExamAnswerCardActivity through SerialCache, and a chosen index coming back moves the
 * pager to that page.
 */
package com.huawei.android.klt.exam.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.util.SerialCache;
import app.util.NetworkUtils;
import com.huawei.android.klt.exam.ExamStrings;
import com.huawei.android.klt.exam.LayoutIds;
import com.huawei.android.klt.exam.ViewIds;
import com.huawei.android.klt.exam.utils.SubjectGroupUtils;
import com.huawei.android.klt.exam.utils.WatermarkUtils;
import lib.vendor.mobile.learning.widget.toast.ToastUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.exam.adapter.ViewPagerAdapter;
import com.huawei.android.klt.exam.bean.SubjectListBean;
import com.huawei.android.klt.exam.bean.SubjectOptionVOListBean;
import com.huawei.android.klt.exam.databinding.ExamAnswerActivityBinding;
import com.huawei.android.klt.exam.ui.fragment.PlaceholderFragment;
import com.huawei.android.klt.exam.viewmodel.AnswerAnalysisViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 错题试卷
 */
public class LookWrongQuestionActivity extends BaseMvvmActivity implements PlaceholderFragment.AnswerCallback {

    /**
     * Built anew on each successful load, over whichever list (wrong-only or all) the type
     * selects.
     */
    public ViewPagerAdapter viewPagerAdapter;
    public String examResultId;
    /**
     * Read from the Intent with 0 as the default; the value 2 blanks the right answer for
     * true/false, single and multiple choice questions.
     */
    public int answerDetailsFlag;

    public Context context;
    /**
     * When equal to "JUST_LOOK_WRONG_QUESTION" only wrong questions are shown and the right count
     * is hidden; any other value, null included, shows all questions.
     */
    public String type;
    /**
     * Replaced by the server's full list on each load and regrouped again when the answer sheet is
     * opened.
     */
    public List<SubjectListBean> subjectList = new ArrayList<>();

    public TextView answerSheetView;

    // 错题数，未做题数
    public int unAnswerCount = 0;
    /**
     * Derived rather than read from a group: total minus unanswered minus right.
     */
    public int wrongCount = 0;
    /**
     * Like unAnswerCount, only written when its group exists, so a reload without that group keeps
     * the earlier count.
     */
    public int rightCount = 0;
    public String paperSubjectTypeShowOrder;
    public ExamAnswerActivityBinding binding;
    public TextView rightStatusView;
    public TextView wrongStatusView;
    public TextView unAnswerStatusView;
    /**
     * Maps an option's position in subjectOptionVOList to its letter, so the first option is "A"
     * and the third is "C".
     */
    public String[] optionLabels = new String[] {
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
        "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Order matters here: addAnswerCheckView must run before initListeners, because initListeners
     * attaches a click listener to answerSheetView, which only addAnswerCheckView assigns.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExamAnswerActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        context = this;
        // With no examResultId nothing is loaded and the pages stay empty.
        examResultId = getIntent().getStringExtra("examResultId");
        type = getIntent().getStringExtra("type");
        answerDetailsFlag = getIntent().getIntExtra("answerDetailsFlag", 0);

        // initListeners later sets a finish() listener on the same button, which replaces this
        // one.
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> onBackPressed());

        binding.titleBar.getRightCustomView().findViewById(ViewIds.exam_right_layout).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(examResultId)) {
            loadAnswerDetails(examResultId);
        }
        addAnswerCheckView();
        initListeners();
    }

    /**
     * The AnswerCallback methods that report uploads and save answers do nothing here, since this
     * screen only reviews answers.
     */
    @Override
    public void setUploading(boolean uploading) {
    }

    @Override
    public void saveAnswer(SubjectListBean subjectListBean, int index) {
    }

    /**
     * Registers two observers on the same view model that loadAnswerDetails and the retry listener
     * use: one for the result data and one for the loading state.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initViewModel() {
        AnswerAnalysisViewModel answerAnalysisViewModel = obtainViewModel(AnswerAnalysisViewModel.class);
        answerAnalysisViewModel.answerDetails.observe(this, resource -> {
            // Only code 200 with data fills the page; any other result just shows a "no data"
            // toast and leaves the pager as it was.
            if (resource.code == 200 && resource.data != null) {
                binding.loadingView.showNormal();

                ((TextView) binding.titleBar.getCenterCustomView()
                    .findViewById(ViewIds.exam_tilte_name_tv))
                    .setText(resource.data.examName == null ? "" : resource.data.examName);

                // 是否开启水印，开启则加上水印
                if (resource.data.isAllowWatermark == 1) {
                    binding.waterMarkBg.setBackground(WatermarkUtils.createWatermarkDrawable(context));
                }
                // 禁止截屏
                if (resource.data.isAllowScreenCapture == 1) {
                    // FLAG_SECURE keeps the window's content out of screenshots and non-secure
                    // displays.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

                subjectList = resource.data.subjectList;
                paperSubjectTypeShowOrder = resource.data.paperSubjectTypeShowOrder;
                // The groups are read by the keys "rightSubject", "unAnswerSubject",
                // "wrongSubject" and "allSubject"; the same call is repeated when the answer sheet
                // opens.
                HashMap<String, List<SubjectListBean>> subjectGroup = SubjectGroupUtils.groupSubjects(subjectList, answerDetailsFlag, paperSubjectTypeShowOrder);
                if (subjectGroup.get("rightSubject") != null) {
                    rightCount = subjectGroup.get("rightSubject").size();
                }
                // A null or empty subject list leaves the counters, status texts and pager
                // untouched.
                if (subjectList != null && subjectList.size() > 0) {
                    if (subjectGroup.get("unAnswerSubject") != null) {
                        unAnswerCount = subjectGroup.get("unAnswerSubject").size();
                    }
                    // Example: 10 questions with 2 unanswered and 5 right give 10 - 2 - 5 = 3
                    // wrong.
                    wrongCount = subjectList.size() - unAnswerCount - rightCount;
                    // 未做的题目
                    unAnswerStatusView.setText(String.format(context.getResources().getString(ExamStrings.exam_tips_unanswered), " " + unAnswerCount));
                    // The unanswered text gets the count with a leading space as a string, while
                    // the wrong and right texts get the plain int.
                    wrongStatusView.setText(String.format(context.getResources().getString(ExamStrings.exam_answer_wrong), wrongCount));
                    List<SubjectListBean> tempList = null;
                    if ("JUST_LOOK_WRONG_QUESTION".equals(type)) {
                        // 只显示错误
                        rightStatusView.setVisibility(View.GONE);
                        tempList = subjectGroup.get("wrongSubject");
                    } else {
                        // 显示所有
                        rightStatusView.setVisibility(View.VISIBLE);
                        rightStatusView.setText(String.format(context.getResources().getString(ExamStrings.exam_answer_right), rightCount));
                        tempList = subjectGroup.get("allSubject");
                    }
                    //查看答案  Show answer
                    if (tempList != null) {
                        for (int i = 0; i < tempList.size(); i++) {
                            tempList.get(i).showAnswer = true;
                            tempList.get(i).answerDetailsFlag = answerDetailsFlag;
                            tempList.get(i).examId = "" + resource.data.examId;
                            tempList.get(i).examResultId = "" + resource.data.examResultId;
                            // subjectType:1是否，2单选，3多选
                            switch (tempList.get(i).subjectType) {
                                case "1":
                                    //无权限不展示答案
                                    if (answerDetailsFlag == 2 || TextUtils.isEmpty(tempList.get(i).rightAnswers)) {
                                        tempList.get(i).showRightAnswers = "";
                                    } else {
                                        if ("1".equals(tempList.get(i).rightAnswers)) {
                                            tempList.get(i).showRightAnswers = getResources().getString(ExamStrings.exam_right);
                                        } else {
                                            tempList.get(i).showRightAnswers = getResources().getString(ExamStrings.exam_wrong);
                                        }
                                    }
                                    break;
                                case "2":
                                    if (answerDetailsFlag == 2 || TextUtils.isEmpty(tempList.get(i).rightAnswers)) {
                                        tempList.get(i).showRightAnswers = "";
                                    } else {
                                        // Single choice: the letter of the option whose optionId
                                        // equals rightAnswers, e.g. options [o1, o2, o3] with
                                        // rightAnswers "o2" give "B"; if no id matches,
                                        // showRightAnswers is not set here.
                                        for (int j = 0; j < tempList.get(i).subjectOptionVOList.size(); j++) {
                                            SubjectOptionVOListBean option = tempList.get(i).subjectOptionVOList.get(j);
                                            if (tempList.get(i).rightAnswers.equals(option.optionId)) {
                                                tempList.get(i).showRightAnswers = optionLabels[j];
                                            }
                                        }
                                    }
                                    break;
                                case "3":
                                    // Multiple choice: letters of every option whose optionId
                                    // appears inside rightAnswers, in option order, e.g. o1 and o3
                                    // found give "AC".
                                    StringBuilder currentRightAnswer = new StringBuilder();
                                    if (answerDetailsFlag == 2 || TextUtils.isEmpty(tempList.get(i).rightAnswers)) {
                                        tempList.get(i).showRightAnswers = "";
                                    } else {
                                        for (int k = 0; k < tempList.get(i).subjectOptionVOList.size(); k++) {
                                            // This is a substring test on the rightAnswers string,
                                            // not a split into separate ids.
                                            if (tempList.get(i).rightAnswers.contains(tempList.get(i).subjectOptionVOList.get(k).optionId)) {
                                                currentRightAnswer.append(optionLabels[k]);
                                            }
                                        }
                                        tempList.get(i).showRightAnswers = currentRightAnswer.toString();
                                    }
                                    break;
                                // Type 4 leaves showRightAnswers alone and overwrites rightAnswers
                                // itself, with "" when there is no answer content.
                                case "4":
                                    // 以答案内容作为正确答案
                                    if (!TextUtils.isEmpty(tempList.get(i).rightAnswersContent)) {
                                        tempList.get(i).rightAnswers = tempList.get(i).rightAnswersContent;
                                    } else {
                                        tempList.get(i).rightAnswers = "";
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The copy-permission value from the result is passed to the adapter with
                        // the list.
                        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tempList, resource.data.isAllowCopySubject);
                        binding.viewPager.setAdapter(viewPagerAdapter);
                    }
                }
            } else {
                ToastUtils.makeText(context, getResources().getString(ExamStrings.exam_no_data)).show();
            }
        });
        // Every state first makes the loading view visible; only NORMAL hides it again.
        answerAnalysisViewModel.loadingState.observe(this, state -> {
            binding.loadingView.setVisibility(View.VISIBLE);
            switch (state) {
                case SERVER_ERROR:
                    binding.loadingView.showState(SimpleStateView.State.SERVER_ERROR, getString(
                        ExamStrings.host_empty_error_404));
                    break;
                case NORMAL:
                    binding.loadingView.setVisibility(View.GONE);
                    binding.loadingView.showNormal();
                    break;
                case EMPTY:
                    binding.loadingView.showEmpty();
                    break;
                case LOADING:
                    binding.loadingView.showLoading();
                    break;
                case ERROR:
                    // An ERROR with no network gives a toast plus an error state; with network it
                    // shows only the service-error state.
                    if (!NetworkUtils.isNetworkAvailable()) {
                        ToastUtils.makeErrorText(this, getString(ExamStrings.exam_net_error)).show();
                        binding.loadingView.showState(
                            SimpleStateView.State.SERVER_ERROR, getString(ExamStrings.exam_net_error));
                    } else {
                        binding.loadingView.showState(SimpleStateView.State.SERVER_ERROR,
                            getString(ExamStrings.exam_service_error));
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Returns at once; the result arrives through the observers registered in initViewModel.
     */
    public final void loadAnswerDetails(String examResultId) {
        AnswerAnalysisViewModel answerAnalysisViewModel = obtainViewModel(AnswerAnalysisViewModel.class);
        answerAnalysisViewModel.loadAnswerAnalysis(examResultId);
    }

    /**
     * Uses answerSheetView, so addAnswerCheckView must have run first.
     */
    public final void initListeners() {
        // Replaces the onBackPressed listener set in onCreate, so the title back button now calls
        // finish().
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        // answerBeforeTv moves forward one page and answerAfterTv moves back one, and
        // onPageSelected shows or hides them by the same rule.
        binding.answerBeforeTv.setOnClickListener(v -> {
            showNextPage();
        });
        binding.answerAfterTv.setOnClickListener(v -> {
            showPreviousPage();
        });

        // Both branches regroup subjectList, put one list into SerialCache under a key made of a
        // type prefix plus examResultId, and start ExamAnswerCardActivity with request code 1; any
        // exception, such as from the encoding, is only logged.
        answerSheetView.setOnClickListener(v -> {
            // 只看错题列表
            if ("JUST_LOOK_WRONG_QUESTION".equals(type)) {
                try {
                    HashMap<String, List<SubjectListBean>> subjectGroup = SubjectGroupUtils.groupSubjects(
                        subjectList, answerDetailsFlag, paperSubjectTypeShowOrder);
                    // The wrong-only card shows no right count, so its bundle has no "rightNum".
                    List<SubjectListBean> wrongList = subjectGroup.get("wrongSubject");
                    // The question list goes to ExamAnswerCardActivity through SerialCache under
                    // this key, not through the Intent. Only the URL-encoded key is sent as an
                    // extra, and the card screen must use the same key to read the list.
                    String key = "JUST_LOOK_WRONG_QUESTION" + examResultId;
                    SerialCache.getInstance().put(key, (Serializable) wrongList);
                    Intent intent = new Intent(context, ExamAnswerCardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "JUST_LOOK_WRONG_QUESTION");
                    // The key goes straight into the Intent, while the other values go into a
                    // Bundle merged in by putExtras.
                    intent.putExtra("key", URLEncoder.encode(key, "UTF-8"));
                    bundle.putString("wrongNum", String.format(getResources().getString(ExamStrings.exam_answer_wrong), wrongCount));
                    bundle.putString("paperSubjectTypeShowOrder", paperSubjectTypeShowOrder);
                    bundle.putString("unAnswerNum", String.format(getResources().getString(ExamStrings.exam_not_answer), unAnswerCount));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    LogTool.error(e.getMessage());
                }
            } else {
                // 查看全部
                try {
                    HashMap<String, List<SubjectListBean>> subjectGroup = SubjectGroupUtils.groupSubjects(
                        subjectList, answerDetailsFlag, paperSubjectTypeShowOrder);
                    // Despite its name this variable holds the "allSubject" group.
                    List<SubjectListBean> wrongList = subjectGroup.get("allSubject");
                    String key = "ALL_LOOK_OVER" + examResultId;
                    SerialCache.getInstance().put(key, (Serializable) wrongList);
                    Intent intent = new Intent(context, ExamAnswerCardActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("key", URLEncoder.encode(key, "UTF-8"));
                    bundle.putString("type", "ALL_LOOK_OVER");
                    bundle.putString("wrongNum", String.format(getResources().getString(ExamStrings.exam_answer_wrong), wrongCount));
                    bundle.putString("rightNum", String.format(getResources().getString(ExamStrings.exam_answer_right), rightCount));
                    bundle.putString("unAnswerNum", String.format(getResources().getString(ExamStrings.exam_not_answer), unAnswerCount));
                    bundle.putString("paperSubjectTypeShowOrder", paperSubjectTypeShowOrder);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    LogTool.error(e.getMessage());
                }
            }
        });
        // Only onPageSelected acts; it keeps the two paging buttons in step with the current page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The back-one-page button is hidden on the first page.
                if (position > 0) {
                    binding.answerAfterTv.setVisibility(View.VISIBLE);
                } else {
                    binding.answerAfterTv.setVisibility(View.INVISIBLE);
                }
                // The forward button is hidden when the position equals the size of subjectList
                // minus one.
                if (position == subjectList.size() - 1) {
                    binding.answerBeforeTv.setVisibility(View.INVISIBLE);
                } else {
                    binding.answerBeforeTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Attached to the loading view's error states shown by the loadingState observer.
        binding.loadingView.setRetryListener(() -> {
            if (!TextUtils.isEmpty(examResultId)) {
                // A retry only reloads; the check view and listeners from onCreate stay in place.
                loadAnswerDetails(examResultId);
            }
        });
    }

    /**
     * Inflates the right/wrong/unanswered status row and the answer-sheet button into the status
     * bar, and stores the views that the observer and initListeners write to.
     */
    public final void addAnswerCheckView() {
        // Inflated with a null parent, so the row only joins the hierarchy through addView.
        View remarkView = getLayoutInflater().inflate(LayoutIds.exam_answer_check_layout, null);
        answerSheetView = remarkView.findViewById(ViewIds.exam_answer_sheet_tv);
        rightStatusView = remarkView.findViewById(ViewIds.exam_answer_status_yes);
        wrongStatusView = remarkView.findViewById(ViewIds.exam_answer_status_no);
        unAnswerStatusView = remarkView.findViewById(ViewIds.exam_answer_status_unanswer);
        binding.statusBar.addView(remarkView);
        // The progress bar is hidden because this screen has no answering progress to show.
        binding.progressBar.setVisibility(View.INVISIBLE);
        // On first call the pager is on page 0, so the back button starts hidden, in line with
        // onPageSelected.
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.answerAfterTv.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the answer card (request 1) with result code 1003 moves the pager.
        if (requestCode == 1 && resultCode == 1003) {
            // Jumps without a scroll animation; a missing index gives page 0, and a null data
            // Intent throws from requireNonNull.
            binding.viewPager.setCurrentItem(Objects.requireNonNull(data).getIntExtra("index", 0), false);
        }
    }

    /**
     * On the first page this asks for -1, which ViewPager clamps to 0.
     */
    public final void showPreviousPage() {
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
    }

    /**
     * ViewPager clamps a position past the last page to the last page.
     */
    public final void showNextPage() {
        binding.viewPager.setCurrentItem((binding.viewPager.getCurrentItem() + 1));
    }
}
