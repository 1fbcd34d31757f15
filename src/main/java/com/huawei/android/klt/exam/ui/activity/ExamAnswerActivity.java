/*
 * Runs one exam-answering session: onCreate takes the BeginExamBean cached in TempDataCache under
 * the decoded "key" extra, shows one subject per ViewPager page, and keeps a countdown, answered
 * and doubt counters, and a screen-switch counter. Fragments report each answer through
 * saveAnswer, which updates the shared subjects, answeredOrders and answeredSubjects lists and
 * stores answeredSubjects in SerialCache under answerStorageKey. Saves and hand-ins go through
 * ExamAnswerViewModel. The flags navigateToResult, finishAfterSave, finishOnSave and
 * isPartialSubmit must be set before a request is sent, because the LiveData observers in
 * initViewModel read them to choose between opening the result screen, switching paper or
 * finishing.
 */
package com.huawei.android.klt.exam.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.analytics.EventTracker2;
import app.login.LoginManager;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.SerialCache;
import app.util.ClickUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.client.mobile.learning.common.util.TempDataCache;
import app.client.mobile.learning.exam.ExamDrawables;
import app.client.mobile.learning.exam.ExamStrings;
import app.client.mobile.learning.exam.LayoutIds;
import app.client.mobile.learning.exam.ViewIds;
import app.client.mobile.learning.exam.dialog.ExamTipsDialog;
import app.client.mobile.learning.exam.helper.AnswerRequestFactory;
import app.client.mobile.learning.exam.helper.ExamCountdownTimer;
import app.client.mobile.learning.exam.helper.ExamDialogs;
import app.client.mobile.learning.exam.helper.ExamMonitor;
import app.client.mobile.learning.exam.helper.ExamStateManager;
import com.huawei.android.klt.exam.utils.WatermarkUtils;
import app.exam.dialog.listener.ConfirmListener;
import knowledge.helper.ImagePickerHelper;
import lib.vendor.mobile.learning.widget.toast.ToastUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.exam.adapter.ViewPagerAdapter;
import com.huawei.android.klt.exam.bean.BeginExamBean;
import com.huawei.android.klt.exam.bean.DataUploadBean;
import com.huawei.android.klt.exam.bean.ExamDataBean;
import com.huawei.android.klt.exam.bean.SelectTestDirectionBean;
import com.huawei.android.klt.exam.bean.SubjectListBean;
import com.huawei.android.klt.exam.databinding.ExamAnswerActivityBinding;
import com.huawei.android.klt.exam.ui.fragment.PlaceholderFragment;
import com.huawei.android.klt.exam.viewmodel.EditAcViewModel;
import com.huawei.android.klt.exam.viewmodel.ExamAnswerViewModel;
import com.huawei.android.klt.exam.viewmodel.SelectTestDirectionViewModel;
import com.huawei.android.klt.widget.custom.Prompt;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragments call back into this activity through AnswerCallback: saveAnswer after each answer and
 * setUploading around image uploads.
 */
public class ExamAnswerActivity extends BaseMvvmActivity implements PlaceholderFragment.AnswerCallback {

  public ExamAnswerActivityBinding binding;
  public Context activityContext;
  /**
   * The URL-decoded cache key for the BeginExamBean. onDestroy removes that entry, and
   * openAnswerCard prefixes it with "Card" to hand the subject list to the answer card.
   */
  public String examKey;
  public BeginExamBean beginExamBean;
  /**
   * One-based subject orders that count as answered. Its size becomes answeredCount, and
   * saveAnswer writes it back into beginExamBean.data.indexList.
   */
  public List<Integer> answeredOrders;
  /**
   * Subjects saved during this session. The list is mirrored to SerialCache under answerStorageKey
   * and is the payload of partial submits.
   */
  public List<SubjectListBean> answeredSubjects;
  /**
   * Starts from the "answeredNum" extra. saveAnswer later recomputes it as answeredOrders.size().
   */
  public int answeredCount = 0;
  public ViewPagerAdapter pagerAdapter;
  public TextView answeredNumView;
  /**
   * Holds the remaining milliseconds reported by the last timer tick. It is passed to the answer
   * card, and while it is still 0 onRestart does no screen-switch checks.
   */
  public long examElapsedTime;
  public ExamCountdownTimer examTimer;
  /**
   * Set when the user confirms a paper switch. The answer-result observer then saves the page
   * index and either requests a direction change or finishes.
   */
  public boolean finishAfterSave = false;
  /**
   * Per-exam limit from ExamStateManager. A value of -1 turns off server count loading and the
   * background check in onRestart, and selects the other exit dialog.
   */
  public int switchScreenLimit = 0;
  public long lastPauseTime;
  /**
   * True while the answer card is opening. It stops onPause from stamping a time and makes
   * onRestart reload the count instead of counting a switch; every cut-screen response resets it.
   */
  public boolean isSubmitting = false;
  public int currentPageIndex = 0;
  public EditAcViewModel editViewModel;
  public ImagePickerHelper mediaPicker;
  /**
   * Order of the last subject that triggered an auto-advance, so that re-saving the same subject
   * does not move the page again.
   */
  public int lastSubjectOrder;
  /**
   * Set by the exit dialogs before they save. The answer-result observer then stores the page
   * index and finishes.
   */
  public boolean finishOnSave = false;
  /**
   * Hides the paper-switch button ten minutes after it was shown.
   */
  public CountDownTimer directionTimer;
  public List<SubjectListBean> subjects = new ArrayList<>();
  /**
   * When true, a successful answer response opens ExamAnswerResultActivity instead of staying or
   * finishing.
   */
  public boolean navigateToResult = false;
  public ExamAnswerViewModel answerViewModel;
  public int doubtCount = 0;
  /**
   * Marks a submit sent by submitPartialAnswers so that a failed response is tracked under its own
   * event code.
   */
  public boolean isPartialSubmit = false;
  public long examResultId;
  /**
   * Built in onCreate as userId + examId + sessionId + paperId + examResultId, for example "u1" +
   * "e2" + "s3" + "p4" + 5 gives "u1e2s3p45".
   */
  public String answerStorageKey = "";
  /**
   * Set through setUploading so that the next onRestart, after returning from a picker, is not
   * counted as a screen switch.
   */
  public boolean skipRestartCheck = false;
  /**
   * Lets the tick listener raise the five-minute tip once, even when the exam resumes with less
   * than five minutes left.
   */
  public boolean warningPending = false;
  /**
   * Number of screen switches, seeded from the server and raised locally by onRestart and the exit
   * dialog.
   */
  public int cutScreenCount = 0;
  public ExamTipsDialog switchScreenDialog;
  public SelectTestDirectionBean selectDirectionBean;
  /**
   * Static, so it is shared by every instance; onDestroy sets it back to null.
   */
  public static DataUploadBean uploadData;
  /**
   * Created on the thread that builds the activity. It carries every delayed submit and page move,
   * and onDestroy clears all of them.
   */
  public Handler handler = new Handler();

  /**
   * Read access to the shared static upload data.
   */
  public static DataUploadBean getUploadData() {
    return uploadData;
  }

  public static void setUploadData(DataUploadBean data) {
    uploadData = data;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ExamAnswerActivityBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    activityContext = this;
    ExamMonitor.init(this);
    // The registration is paired with EventBusHelper.unregister in onDestroy.
    EventBusHelper.register(this);
    mediaPicker = new ImagePickerHelper();
    // Arms the five-minute tip before the timer starts ticking in setupViews.
    warningPending = true;
    Intent params = getIntent();
    if (params != null) {
      if (!StringUtils.isEmpty(params.getStringExtra("key"))) {
        try {
          // The key arrives URL-encoded, as openAnswerCard also encodes its own key.
          examKey = URLDecoder.decode(params.getStringExtra("key"), "UTF-8");
          // Without a cached bean there is nothing to show, so the activity closes before any view
          // work.
          if (TempDataCache.getInstance().get(examKey) == null) {
            finish();
            return;
          }
          beginExamBean = (BeginExamBean) TempDataCache.getInstance().get(examKey);

          currentPageIndex = params.getIntExtra("index", 0);
          answeredCount = params.getIntExtra("answeredNum", 0);
          Object data = params.getSerializableExtra("selectData");
          if (data instanceof SelectTestDirectionBean) {
            selectDirectionBean = (SelectTestDirectionBean) data;
          }
        } catch (Exception e) {
          // A failed decode only logs. beginExamBean can then stay null, and the check below
          // closes the activity.
          LogTool.error("ExamAnswerActivity", e.getMessage());
        }
      }
    }

    if (beginExamBean == null || beginExamBean.data == null) {
      finish();
      return;
    }
    // Shares the bean's own indexList, so adding an order in saveAnswer also changes the bean.
    answeredOrders = beginExamBean.data.indexList == null ? new ArrayList<>() : beginExamBean.data.indexList;
    examResultId = beginExamBean.data.examResultId;
    answerStorageKey =
        LoginManager.getInstance().getUserId()
            + beginExamBean.data.examId
            + beginExamBean.data.sessionId
            + beginExamBean.data.paperId
            + examResultId;
    // loadSubjects must run first, because setupViews sizes the progress bar and builds the pager
    // adapter from subjects, and bindListeners relies on both.
    loadSubjects();
    setupViews();
    bindListeners();
    beginExamBean.data.startAnswerTime = "" + System.currentTimeMillis();
    // An out-of-range index extra falls back to page 0. For example, index 25 with 20 subjects
    // shows page 0.
    if (currentPageIndex >= 0 && currentPageIndex < subjects.size()) {
      binding.viewPager.setCurrentItem(currentPageIndex);
    } else {
      currentPageIndex = 0;
    }
    // setCurrentItem does not raise onPageSelected when the pager is already on page 0, so the
    // doubt button for the first subject is styled here by hand.
    if (currentPageIndex == 0) {
      if (beginExamBean.data.subjectList != null && beginExamBean.data.subjectList.size() > 0) {
        if (beginExamBean.data.subjectList.get(0).isdoubt) {
          binding.answerDoubtTv.setTextColor(Color.WHITE);
          binding.answerDoubtTv.setBackgroundResource(ExamDrawables.exam_share_doubt_btn2);
          binding.answerDoubtTv.setText(activityContext.getResources().getString(ExamStrings.exam_label_Undoubted));
        }
      }
    }

    binding.progressBar.setProgress(answeredCount);
    ExamStateManager.getInstance().clearRecord(answerStorageKey);
    // Any value other than -1 asks the server for the current switch count, with 0 as the local
    // count.
    switchScreenLimit = ExamStateManager.getInstance().getSwitchLimit(beginExamBean.data.examId);
    if (switchScreenLimit != -1) {
      createViewModel(ExamAnswerViewModel.class).loadCutScreen("" + examResultId, 0);
    }
    if (hasSelectedPapers()) {
      doubtCount = beginExamBean.data.doubtNum;
      // Switching the paper is only offered during the first ten minutes of the exam
      if (beginExamBean.data.examDirection == 0 && !TextUtils.isEmpty(selectDirectionBean.data.get(0).paperName) && (beginExamBean.data.examSettingTime * 60 - beginExamBean.data.remainingTime) < 10 * 60) {
        binding.titleBar.getRightCustomView().findViewById(ViewIds.selected_direction).setVisibility(View.VISIBLE);
        // The countdown lasts ten minutes from this point. Its ticks do nothing; only onFinish
        // hides the button.
        directionTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
          @Override
          public void onTick(long l) {
          }

          @Override
          public void onFinish() {
            binding.titleBar.getRightCustomView().findViewById(ViewIds.selected_direction).setVisibility(View.GONE);
          }
        }.start();
      } else {
        binding.titleBar.getRightCustomView().findViewById(ViewIds.selected_direction).setVisibility(View.GONE);
      }
    } else {
      binding.titleBar.getRightCustomView().findViewById(ViewIds.selected_direction).setVisibility(View.GONE);
    }

    if (beginExamBean.data.isAllowWatermark == 1) {
      binding.waterMarkBg.setBackground(WatermarkUtils.createWatermark(activityContext));
    }
    // A value of 1 sets FLAG_SECURE, which blocks screenshots and screen recording of this window.
    if (beginExamBean.data.isAllowScreenCapture == 1) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
    // Restores the answers saved under the same storage key, or starts empty. saveAnswer depends
    // on this list not being null.
    answeredSubjects =
        (List<SubjectListBean>)
            (SerialCache.getInstance().getSchoolData(answerStorageKey) == null
                ? new ArrayList<>()
                : SerialCache.getInstance().getSchoolData(answerStorageKey));
  }

  /**
   * True when at least one selectable paper came with the intent.
   */
  public final boolean hasSelectedPapers() {
    return (selectDirectionBean != null && selectDirectionBean.data != null && selectDirectionBean.data.size() > 0);
  }

  /**
   * True only when more than one paper is selectable. Several paths then post
   * ACTION_SET_FINISH_PAPER_URL before closing.
   */
  public final boolean hasMultiplePapers() {
    return (selectDirectionBean != null && selectDirectionBean.data != null && selectDirectionBean.data.size() > 1);
  }

  public void hideKeyboard() {
    // Uses the pager's window token, so the keyboard closes whichever page owns focus.
    InputMethodManager inputManager = (InputMethodManager) activityContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputManager != null) {
      inputManager.hideSoftInputFromWindow(binding.viewPager.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  public final void loadSubjects() {
    // subjects becomes the same list object as subjectList, so changes to its items also change
    // the bean.
    subjects = beginExamBean.data.subjectList;
  }

  public final void bindListeners() {
    // The title-bar submit button opens the hand-in confirmation for the current page.
    binding
        .titleBar
        .getRightCustomView()
        .findViewById(ViewIds.exam_submit_tv)
        .setOnClickListener(
            v -> {
              // Fast repeat clicks are ignored before any work is done.
              if (ClickUtils.isFastClick()) {
                return;
              }
              if (subjects.size() > 0) {
                if (subjects.size() > binding.viewPager.getCurrentItem()) {
                  // For subject types "4" and "6", the focus event is posted and the keyboard
                  // hidden, and the confirmation comes 100 ms later. Other types confirm at once.
                  if ("4".equals(subjects.get(binding.viewPager.getCurrentItem()).subjectType)
                      || "6".equals(subjects.get(binding.viewPager.getCurrentItem()).subjectType)) {
                    enableFocusable();
                    hideKeyboard();
                    handler.postDelayed(this::confirmSubmit, 100);
                  } else {
                    confirmSubmit();
                  }
                }
              }
            });

    binding
        .answerAfterTv
        .setOnClickListener(
            v -> {
              goToPrevPage();
            });
    binding
        .answerDoubtTv
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // The button's current text is the only record of its state. Showing the in-doubt
                // label means the subject is not yet marked, so a click marks it. Unmarking sets
                // answerStatus to 1 when an answer exists and to 0 when it is empty, and
                // doubtCount moves with each toggle.
                if (getResources().getString(ExamStrings.exam_label_in_doubt).contentEquals(binding.answerDoubtTv.getText())) {
                  binding.answerDoubtTv.setTextColor(Color.WHITE);
                  binding.answerDoubtTv.setBackgroundResource(ExamDrawables.exam_share_doubt_btn2);
                  binding.answerDoubtTv.setText(activityContext.getResources().getString(ExamStrings.exam_label_Undoubted));

                  if (subjects.size() > 0) {
                    if (subjects.size() > binding.viewPager.getCurrentItem()) {
                      subjects.get(binding.viewPager.getCurrentItem()).isdoubt = true;
                      subjects.get(binding.viewPager.getCurrentItem()).answerStatus = 2;
                    }
                  }
                  doubtCount++;
                } else {
                  binding.answerDoubtTv.setTextColor(Color.parseColor("#ff8f1f"));
                  binding.answerDoubtTv.setBackgroundResource(ExamDrawables.exam_share_doubt_btn);
                  binding.answerDoubtTv.setText(activityContext.getResources().getString(ExamStrings.exam_label_in_doubt));
                  if (subjects.size() > 0) {
                    if (subjects.size() > binding.viewPager.getCurrentItem()) {
                      subjects.get(binding.viewPager.getCurrentItem()).isdoubt = false;
                      if (TextUtils.isEmpty(subjects.get(binding.viewPager.getCurrentItem()).answer)) {
                        subjects.get(binding.viewPager.getCurrentItem()).answerStatus = 0;
                      } else {
                        subjects.get(binding.viewPager.getCurrentItem()).answerStatus = 1;
                      }
                    }
                  }
                  doubtCount--;
                }
              }
            });
    binding
        .answerBeforeTv
        .setOnClickListener(
            v -> {
              // On the last page this button shows the submit label and acts as hand-in; on other
              // pages it moves to the next page.
              if (binding
                  .answerBeforeTv
                  .getText()
                  .equals(getResources().getString(ExamStrings.exam_label_answer_submit))) {
                if (ClickUtils.isFastClick()) {
                  return;
                }
                if (subjects.size() > 0) {
                  if (subjects.size() > binding.viewPager.getCurrentItem()) {
                    if ("4".equals(subjects.get(binding.viewPager.getCurrentItem()).subjectType)
                        || "6".equals(subjects.get(binding.viewPager.getCurrentItem()).subjectType)) {
                      enableFocusable();
                      hideKeyboard();
                      handler.postDelayed(this::confirmSubmit, 100);
                    } else {
                      confirmSubmit();
                    }
                  }
                }
              } else {
                goToNextPage();
              }
            });

    binding
        .titleBar
        .getLeftImageButton()
        .setOnClickListener(
            v -> {
              showExitDialog();
            });
    binding
        .viewPager
        .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
          }

          @Override
          public void onPageSelected(int position) {
            hideKeyboard();
            if (position > 0) {
              binding.answerAfterTv.setVisibility(View.VISIBLE);
            } else {
              binding.answerAfterTv.setVisibility(View.INVISIBLE);
            }
            if (position == (subjects.size() - 1)) {
              binding.answerBeforeTv.setText(activityContext.getResources().getString(ExamStrings.exam_label_answer_submit));
              binding.answerBeforeTv.setTextColor(Color.parseColor("#FFFFFF"));
              binding.answerBeforeTv.setBackgroundResource(ExamDrawables.exam_begin_button);
            } else {
              binding.answerBeforeTv.setVisibility(View.VISIBLE);
              binding.answerBeforeTv.setText(activityContext.getResources().getString(ExamStrings.exam_label_answer_after));
              binding.answerBeforeTv.setTextColor(Color.parseColor("#1677ff"));
              binding.answerBeforeTv.setBackgroundResource(ExamDrawables.exam_answer_share_line);
            }
            if (subjects.size() > 0) {
              if (subjects.size() > position) {
                // A subject counts as in doubt when its flag is set or its answerStatus is 2, so
                // either source restores the marked style.
                if (subjects.get(position).isdoubt || subjects.get(position).answerStatus == 2) {
                  binding.answerDoubtTv.setTextColor(Color.WHITE);
                  binding.answerDoubtTv.setBackgroundResource(ExamDrawables.exam_share_doubt_btn2);
                  binding.answerDoubtTv.setText(activityContext.getResources().getString(ExamStrings.exam_label_Undoubted));
                } else {
                  binding.answerDoubtTv.setTextColor(Color.parseColor("#FA6400"));
                  binding.answerDoubtTv.setBackgroundResource(ExamDrawables.exam_share_doubt_btn);
                  binding.answerDoubtTv.setText(activityContext.getResources().getString(ExamStrings.exam_label_in_doubt));
                }
              }
            }
            if (position + 1 == currentPageIndex) {
              trackPrevPageClick();
            } else if (position - 1 == currentPageIndex) {
              trackNextPageClick();
            }
            // Updated last, because the two tracking checks above need the old index.
            currentPageIndex = position;
          }

          @Override
          public void onPageScrollStateChanged(int state) {
          }
        });
    binding.titleBar.getRightCustomView()
        .findViewById(ViewIds.selected_direction)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (ClickUtils.isFastClick()) {
              return;
            }
            ExamDialogs.showConfirmDialog(
                activityContext,
                activityContext.getResources().getString(ExamStrings.exam_tips),
                activityContext.getResources().getString(ExamStrings.exam_switch_paper),
                new ConfirmListener() {
                  @Override
                  public void onConfirm() {
                    finishAfterSave = true;
                    if (subjects.size() > 0 && subjects.size() > binding.viewPager.getCurrentItem()) {
                      if ("4".equals(subjects.get(binding.viewPager.getCurrentItem()).subjectType)
                          || "6".equals(subjects.get(binding.viewPager.getCurrentItem()).subjectType)) {
                        enableFocusable();
                        hideKeyboard();
                        handler.postDelayed(new Runnable() {
                          @Override
                          public void run() {
                            submitAnswerList(subjects.size(), 0);
                          }
                        }, 100);
                      } else {
                        submitAnswerList(subjects.size(), 0);
                      }
                    } else {
                      finish();
                    }
                  }

                  @Override
                  public void onCancel() {
                  }
                });
          }
        });
    binding.tipsTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        binding.tipsTv.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Tracks a move forward by one page.
   */
  public final void trackNextPageClick() {
    EventTracker2.getInstance().trackClick("0603010103", binding.answerBeforeTv);
  }


  /**
   * Tracks a move back by one page.
   */
  public final void trackPrevPageClick() {
    EventTracker2.getInstance().trackClick("0603010102", binding.answerAfterTv);
  }

  /**
   * Builds the status bar with the answered counter, the timer text and the answer-card button. It
   * starts the countdown only when the bean's code is 200, then attaches the pager adapter.
   */
  public void setupViews() {
    binding.progressBar.setMax(subjects.size());


    ((TextView)
        binding
            .titleBar
            .getCenterCustomView()
            .findViewById(ViewIds.exam_tilte_name_tv))
        .setText(beginExamBean.data.examName);
    View root = getLayoutInflater().inflate(LayoutIds.exam_answer_status_bar_layout, null);
    TextView submitView =
        root.findViewById(
            ViewIds.exam_answer_submit);
    TextView timeView =
        root.findViewById(
            ViewIds.exam_answer_time);
    answeredNumView =
        root.findViewById(
            ViewIds.exam_answer_num);
    // Shows answered over total, for example "3/20" placed into the answered label.
    answeredNumView.setText(
        String.format(getResources().getString(ExamStrings.exam_label_answered),
            answeredCount + "/" + subjects.size()));
    submitView.setOnClickListener(
        v -> {
          if (ClickUtils.isFastClick()) {
            return;
          }
          // Set before the card opens, so that onPause and onRestart do not count leaving for the
          // card as a screen switch.
          isSubmitting = true;
          if (subjects.size() > 0) {
            if (subjects.size() > binding.viewPager.getCurrentItem()) {
              if ("4".equals(subjects.get(binding.viewPager.getCurrentItem()).subjectType)
                  || "6".equals(subjects.get(binding.viewPager.getCurrentItem()).subjectType)) {
                enableFocusable();
                hideKeyboard();
                handler.postDelayed(this::openAnswerCard, 100);
              } else {
                openAnswerCard();
              }
            }
          }
        });

    binding.statusBar.addView(root);
    if (binding.viewPager.getCurrentItem() == 0) {
      binding.answerAfterTv.setVisibility(View.INVISIBLE);
    }
    if (beginExamBean.code == 200) {
      // Cancels any earlier timer so that two countdowns never drive the same view.
      if (examTimer != null) {
        examTimer.cancel();
      }
      // remainingTime is in seconds and the timer in milliseconds; for example, 1800 s becomes
      // 1,800,000 ms, ticking each second.
      examTimer = (ExamCountdownTimer) new ExamCountdownTimer(
          timeView,
          beginExamBean.data.remainingTime * 1000L,
          1000,
          new ConfirmListener() {
            @Override
            public void onConfirm() {
              EventTracker2.getInstance().trackPage("0603010107", ExamAnswerActivity.class);
              if (subjects.size() > 0) {
                if (subjects.size() > binding.viewPager.getCurrentItem()) {
                  if ("4".equals(subjects.get(binding.viewPager.getCurrentItem()).subjectType) || "6".equals(subjects.get(binding.viewPager.getCurrentItem()).subjectType)) {
                    enableFocusable();
                    hideKeyboard();
                  }
                  handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      navigateToResult = true;
                      // Adds whole seconds spent on the current page. For example, 95,400 ms since
                      // beginTime adds 95.
                      subjects.get(binding.viewPager.getCurrentItem()).answerDuration += (System.currentTimeMillis() - subjects.get(binding.viewPager.getCurrentItem()).beginTime) / 1000;
                      submitAnswerList(subjects.size(), 1);
                    }
                  }, 50);
                }
              }
              ToastUtils.showPrompt(
                  activityContext,
                  activityContext
                      .getResources()
                      .getString(ExamStrings.exam_tips_time_up),
                  Prompt.NORMAL)
                  .show();
            }

            @Override
            public void onCancel() {
            }
          })
          .start();
      examTimer.setOnTickListener(
          remainingTime -> {
            // Show the five-minute warning once
            if (remainingTime >= 5 * 60 * 1000 && remainingTime < 5 * 60 * 1000 + 1000) {
              binding.tipsTv.setVisibility(View.VISIBLE);
              warningPending = false;
              return;
            } else if (warningPending && remainingTime < 5 * 60 * 1000) {
              binding.tipsTv.setVisibility(View.VISIBLE);
              warningPending = false;
            }
            examElapsedTime = remainingTime;
          });
    }

    // isAllowCopySubject is passed to the adapter along with the subject list.
    pagerAdapter =
        new ViewPagerAdapter(
            getSupportFragmentManager(),
            subjects,
            beginExamBean.data.isAllowCopySubject);
    binding.viewPager.setAdapter(pagerAdapter);
    // With a single subject no page change ever fires, so the button is given the submit style
    // here.
    if (subjects.size() == 1) {
      binding.answerBeforeTv.setText(activityContext.getResources().getString(ExamStrings.exam_label_answer_submit));
      binding.answerBeforeTv.setTextColor(Color.parseColor("#FFFFFF"));
      binding.answerBeforeTv.setBackgroundResource(ExamDrawables.exam_begin_button);
    }
  }

  /**
   * Always shows the server message. Only a message containing one of the two phrases checked here
   * clears the paper records and the stored answers, and then opens the result screen.
   */
  public final void handleSubmitResult(String message) {
    ToastUtils.showPrompt(activityContext, message, Prompt.NORMAL).show();
    if (message.contains("已经交卷") || message.contains("已交卷")) {
      clearPaperCache();
      if (!TextUtils.isEmpty(answerStorageKey)) {
        try {
          SerialCache.getInstance().removeSchoolData(answerStorageKey);
          answeredSubjects.clear();

        } catch (Exception e) {
          LogTool.error("ExamAnswerActivity", e.getMessage());
        }
      }
      Intent intent = new Intent(activityContext, ExamAnswerResultActivity.class);
      intent.putExtra("examResultId", "" + examResultId);
      startActivity(intent);
      finish();
    }
  }

  public void openAnswerCard() {
    // The subject list travels through TempDataCache under "Card" + examKey, and only the encoded
    // key goes into the intent. Request code 0 is the one onActivityResult checks.
    try {
      String key = "Card" + examKey;
      TempDataCache.getInstance().put(key, subjects);
      Intent intent = new Intent(activityContext, ExamAnswerCardActivity.class);
      Bundle param = new Bundle();
      param.putString("type", "ANSWER_PAGE");
      intent.putExtra("key", URLEncoder.encode(key, "UTF-8"));
      param.putString("examId", beginExamBean.data.examId);
      param.putInt("answeredNum", answeredCount);
      param.putString("doubtNum", "" + doubtCount);
      param.putString(
          "paperSubjectTypeShowOrder",
          beginExamBean.data.paperSubjectTypeShowOrder);
      param.putLong("examtime", examElapsedTime);
      param.putLong("examResultId", examResultId);
      param.putInt("cutScreenNum", cutScreenCount);
      param.putInt("isCompulsoryHandIn", beginExamBean.data.isCompulsoryHandIn);
      intent.putExtras(param);
      startActivityForResult(intent, 0);
    } catch (Exception e) {
      LogTool.error("ExamAnswerActivity", e.getMessage());
    }
  }

  public void goToPrevPage() {
    // Moves back one page. On the first page the index is -1 and nothing happens.
    int index = binding.viewPager.getCurrentItem() - 1;
    if (index >= 0 && index < subjects.size()) {
      binding.viewPager.setCurrentItem(index);
    }
  }

  public void goToNextPage() {
    // Moves forward one page. On the last page the index equals the size and nothing happens.
    int index = binding.viewPager.getCurrentItem() + 1;
    if (index >= 0 && index < subjects.size()) {
      binding.viewPager.setCurrentItem(index);
    }
  }

  @Override
  public void initViewModel() {
    editViewModel = createViewModel(EditAcViewModel.class);
    answerViewModel = createViewModel(ExamAnswerViewModel.class);
    answerViewModel
        .answerResultLiveData
        .observe(
            this,
            bean -> {
              // On success the stored answers are dropped first. What happens next depends on
              // navigateToResult, then finishAfterSave, then finishOnSave.
              if (bean.code == 200) {
                EventTracker2.getInstance().trackClick("0603010111", binding.titleBar.getRightCustomView().findViewById(ViewIds.exam_submit_tv));
                try {
                  if (!TextUtils.isEmpty(answerStorageKey)) {
                    SerialCache.getInstance().removeSchoolData(answerStorageKey);
                    answeredSubjects.clear();
                  }
                } catch (Exception e) {
                  LogTool.error("ExamAnswerActivity", e.getMessage());
                }
                if (navigateToResult) {
                  if (beginExamBean != null && beginExamBean.data != null) {
                    EventBusHelper.post(new EventBusData("course_exam_answer_result", beginExamBean.data.examId));
                    if (hasSelectedPapers()) {
                      clearPaperCache();
                      EventBusHelper.post(new EventBusData("ACTION_SET_FINISH_PAPER_URL", null));
                    }
                  }
                  hideLoading();

                  Intent intent = new Intent(activityContext, ExamAnswerResultActivity.class);
                  intent.putExtra("examResultId", "" + examResultId);
                  startActivity(intent);
                  finish();
                } else {
                  if (finishAfterSave) {
                    saveCurrentIndex();
                    // changed == 1 asks SelectTestDirectionViewModel to submit a direction for
                    // this session instead of closing.
                    if (beginExamBean != null && beginExamBean.data != null && beginExamBean.data.changed == 1) {
                      createViewModel(SelectTestDirectionViewModel.class)
                          .submitDirection(beginExamBean.data.examId, beginExamBean.data.sessionId, 1);
                    } else {
                      finish();
                    }
                  }
                  if (finishOnSave) {
                    saveCurrentIndex();
                    finish();
                  }
                }
              } else {
                // On failure, the event code depends on whether this was a partial submit. The
                // flag is reset, the message goes to handleSubmitResult, and a paper switch in
                // progress closes the screen.
                if (isPartialSubmit) {
                  EventTracker2.getInstance().trackPage("0603010110", ExamAnswerActivity.class);
                } else {
                  EventTracker2.getInstance().trackClick("0603010108", binding.titleBar.getRightCustomView());
                }
                isPartialSubmit = false;
                handleSubmitResult(bean.message);
                if (finishAfterSave) {
                  finish();
                }
              }
            });
    answerViewModel.cutScreenLiveData.observe(
        this,
        bean -> {
          // Only the first response while the count is 0 and no card is opening seeds
          // cutScreenCount. For example, with limit 3, a server count of 4 and compulsory hand-in
          // 1, the paper is handed in with type 1; with a count of 2, the dialog is shown instead.
          // Later responses only raise the count.
          if (bean.code == 200) {
            if (bean.data == null) {
              return;
            }
            if (cutScreenCount == 0 && !isSubmitting) {
              cutScreenCount = bean.data.switchScreenTimes;
              if (beginExamBean != null && beginExamBean.data != null) {
                if (cutScreenCount > switchScreenLimit && beginExamBean.data.isCompulsoryHandIn == 1) {
                  EventTracker2.getInstance().trackPage("0603010106", ExamAnswerActivity.class);
                  answerViewModel.commitSwitchScreenTimes(AnswerRequestFactory.buildRequest(examResultId, subjects, 1));
                } else if (cutScreenCount > 0 && switchScreenLimit > 0) {
                  showSwitchScreenDialog(beginExamBean.data.isCompulsoryHandIn, false, activityContext);
                }
              }
            }
            if (bean.data.switchScreenTimes > 0 && bean.data.switchScreenTimes > cutScreenCount) {
              cutScreenCount = bean.data.switchScreenTimes;
            }
            if (finishOnSave && hasMultiplePapers()) {
              EventBusHelper.post(new EventBusData("ACTION_SET_FINISH_PAPER_URL", null));
            }
          }
          // Reset on every response, including failures, so the next restart is checked normally
          // again.
          isSubmitting = false;
        });
    answerViewModel.switchScreenLiveData.observe(
        this,
        bean -> {
          // After a forced hand-in the count is reloaded. Whether the hand-in succeeded or failed,
          // the activity then closes.
          createViewModel(ExamAnswerViewModel.class).loadCutScreen("" + examResultId, cutScreenCount);
          if (bean.code == 200) {
            ToastUtils.showSuccess(activityContext, activityContext.getResources().getString(ExamStrings.exam_tips_submit_answer)).show();
            if (hasMultiplePapers()) {
              EventBusHelper.post(new EventBusData("ACTION_SET_FINISH_PAPER_URL", null));
            }
            Intent intent = new Intent(activityContext, ExamAnswerResultActivity.class);
            intent.putExtra("examResultId", "" + examResultId);
            startActivity(intent);
          } else {
            EventTracker2.getInstance().trackPage("0603010108", ExamAnswerActivity.class);
            handleSubmitResult(bean.message);
          }
          finish();
        });
    answerViewModel.stateLiveData.observe(this, this::onStateChanged);

    editViewModel.uploadUrlLiveData.observe(this, new Observer<String>() {
      @Override
      public void onChanged(String imgUrl) {
        Bundle param = new Bundle();
        // Attaches the uploaded image URL to the current page index, so that the matching fragment
        // can use it.
        param.putInt("index", binding.viewPager.getCurrentItem());
        param.putString("imgUrl", imgUrl);
        EventBusHelper.post(new EventBusData("SET_IMD_URL", param));
      }
    });
    editViewModel.uploadStateLiveData.observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer state) {
        // A state of 0 shows a failure toast; other states are ignored here.
        if (state == 0) {
          ToastUtils.showFailure(activityContext, "上传失败").show();
        }
      }
    });

    createViewModel(SelectTestDirectionViewModel.class)
        .directionLiveData.observe(
            this,
            bean -> {
              // On success, the exam's id, name and organize form go to
              // ExamSelectTestPaperActivity in switch mode with the returned bean, and this screen
              // closes.
              if (bean.code == 200) {
                if (beginExamBean == null || beginExamBean.data == null) {
                  return;
                }
                ExamDataBean detailBean = new ExamDataBean();
                detailBean.examId = beginExamBean.data.examId + "";
                detailBean.examName = beginExamBean.data.examName;
                detailBean.organizeForm = beginExamBean.data.organizeForm;

                Intent intent = new Intent(activityContext, ExamSelectTestPaperActivity.class);
                intent.putExtra("isSwitchPaper", true);
                intent.putExtra("sessionId", beginExamBean.data.sessionId);
                intent.putExtra("data", bean);
                intent.putExtra("detailData", detailBean);
                startActivity(intent);
                finish();
              } else {
                ToastUtils.showFailure(activityContext, bean.message).show();
              }
            });
  }

  public void clearPaperCache() {
    // Clears the stored record for every selectable paper, using the same key format as
    // answerStorageKey with each paper's id in turn.
    if (hasSelectedPapers()) {
      for (int i = 0; i < selectDirectionBean.data.size(); i++) {
        ExamStateManager.getInstance().clearRecord(LoginManager.getInstance().getUserId()
            + beginExamBean.data.examId + beginExamBean.data.sessionId + selectDirectionBean.data.get(i).paperId + examResultId);
      }
    }
  }

  public final void submitPartialAnswers(int index) {
    // Sends only answeredSubjects, with index as the submit type. The flag lets a failure be
    // tracked separately.
    isPartialSubmit = true;
    EventTracker2.getInstance().trackPage("0603010109", ExamAnswerActivity.class);
    createViewModel(ExamAnswerViewModel.class).submitAnswers(AnswerRequestFactory.buildRequest(examResultId, answeredSubjects, index));
  }

  public final void submitAnswerList(int subjectCount, int submitType) {
    // Always sends the full subjects list. Callers use type 0 for saves on exit or paper switch,
    // and type 1 where navigateToResult is set.
    createViewModel(ExamAnswerViewModel.class).submitAnswers(AnswerRequestFactory.buildRequest(examResultId, subjects, submitType));
  }

  public void saveCurrentIndex() {
    // Stores the page index under the same key as the answers.
    ExamStateManager.getInstance().saveIndex(answerStorageKey, currentPageIndex);
  }

  public void disableFocusable() {
    // Posts SET_CANCEL_FOCUSABLE for the current page. Cancel branches and jumps from the answer
    // card use it.
    Bundle args = new Bundle();
    args.putInt("index", binding.viewPager.getCurrentItem());
    EventBusHelper.post(new EventBusData("SET_CANCEL_FOCUSABLE", args));
  }

  public void enableFocusable() {
    // Posts SET_FOCUSABLE for the current page. It is sent before the keyboard is hidden on
    // subject types "4" and "6" and when an exit dialog opens.
    Bundle args = new Bundle();
    args.putInt("index", binding.viewPager.getCurrentItem());
    EventBusHelper.post(new EventBusData("SET_FOCUSABLE", args));
  }

  public final void showSwitchScreenDialog(int isCompulsoryHandIn, boolean shouldLoadCutScreen, Context context) {
    // Reuses one dialog instance and builds the message from the current count, the limit and a
    // suffix chosen by isCompulsoryHandIn. When shouldLoadCutScreen is true, as it is from
    // onRestart, closing the dialog reports the new count to the server.
    String tipsSuffix;
    if (isCompulsoryHandIn == 0) {
      tipsSuffix = getResources().getString(ExamStrings.exam_tips_switched_the_screen4);
    } else {
      tipsSuffix = getResources().getString(ExamStrings.exam_tips_switched_the_screen3);
    }
    if (switchScreenDialog == null) {
      switchScreenDialog = new ExamTipsDialog(context);
    }
    switchScreenDialog.setTitle(getResources().getString(ExamStrings.exam_tips));
    switchScreenDialog.setMessage(getResources().getString(ExamStrings.exam_tips_switched_the_screen) + cutScreenCount
        + getResources().getString(ExamStrings.exam_tips_switched_the_screen2) + switchScreenLimit + tipsSuffix);
    switchScreenDialog.setPositiveButton(context.getResources().getString(ExamStrings.exam_dialog_confirm_button),
        (dialog, which) -> {
          switchScreenDialog.dismiss();
          if (shouldLoadCutScreen) {
            createViewModel(ExamAnswerViewModel.class).loadCutScreen("" + examResultId, cutScreenCount);
          }
        });
    switchScreenDialog.show();
  }

  public void onStateChanged(SimpleStateView.State state) {
    // Only the ERROR state is handled. It clears the partial flag and the loading view, then shows
    // a toast when offline or a dialog when the network is up.
    if (state == SimpleStateView.State.ERROR) {
      isPartialSubmit = false;
      hideLoading();
      if (!NetworkUtils.isNetworkAvailable()) {
        ToastUtils.showError(this, getString(ExamStrings.exam_net_error)).show();
      } else {
        ExamDialogs.showMessageDialog(activityContext,
            getResources().getString(ExamStrings.exam_tips),
            getResources().getString(ExamStrings.exam_service_error));
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result 1002 on request 0 comes from the answer card and jumps straight to the chosen
    // subject. Focus is cancelled before the jump. Any other result goes to the picker, and only
    // its first item is uploaded.
    if (requestCode == 0 && resultCode == 1002) {
      int answerIndex = Objects.requireNonNull(data).getIntExtra("index", 0);
      if (answerIndex >= 0 && answerIndex < subjects.size()) {
        disableFocusable();
        binding.viewPager.setCurrentItem(answerIndex, false);
      }
    } else {
      if (mediaPicker == null) {
        mediaPicker = new ImagePickerHelper();
      }
      ArrayList<MediaItem> mediaItems = mediaPicker.getPickedMedia(requestCode, resultCode, data);
      if (mediaItems != null && !mediaItems.isEmpty()) {
        editViewModel.uploadImage(mediaItems.get(0).path);
      }
    }
  }

  @Override
  public void onBackPressed() {
    showExitDialog();
  }

  public void showExitDialog() {
    // The focus event is posted before the dialog, and cancelling either dialog posts the cancel
    // event.
    enableFocusable();
    // With switch monitoring off, confirming saves with type 0 and closes at once without waiting
    // for the response, so no ordinary save path here opens the result screen.
    if (switchScreenLimit == -1) {
      String warnMsg =
          getResources().getString(ExamStrings.exam_tips_exit3)
              + "<font color='red'>"
              + getResources().getString(ExamStrings.exam_tips_exit4)
              + "</font>";
      ExamDialogs.showRichConfirmDialog(
          activityContext,
          getResources().getString(ExamStrings.exam_tips),
          getResources().getString(ExamStrings.exam_tips_exit2),
          warnMsg,
          new ConfirmListener() {
            @Override
            public void onConfirm() {
              finishOnSave = true;
              trackEvent("0603010104", binding.titleBar.getLeftImageButton());
              if (subjects.size() > 0) {
                if (subjects.size() > binding.viewPager.getCurrentItem()) {
                  submitAnswerList(subjects.size(), 0);
                  subjects.get(binding.viewPager.getCurrentItem()).answerDuration += (System.currentTimeMillis() - subjects.get(binding.viewPager.getCurrentItem()).beginTime) / 1000;
                  if (hasMultiplePapers()) {
                    EventBusHelper.post(new EventBusData("ACTION_SET_FINISH_PAPER_URL", null));
                  }
                }
              }
              finish();
            }

            @Override
            public void onCancel() {
              disableFocusable();
            }
          });
    } else {
      ExamDialogs.showConfirmDialog(
          activityContext,
          activityContext.getResources().getString(ExamStrings.exam_tips),
          activityContext.getResources().getString(ExamStrings.exam_tips_exit),
          new ConfirmListener() {
            @Override
            public void onConfirm() {
              // Confirming counts leaving as one switch. For example, with limit 2 the count goes
              // from 2 to 3, and with compulsory hand-in 1 the paper is handed in with type 1.
              // Otherwise it saves and reports the count. A limit of 0 with compulsory hand-in
              // always hands in.
              if (subjects.size() > 0) {
                if (subjects.size() > binding.viewPager.getCurrentItem()) {
                  trackEvent("0603010104", binding.titleBar.getLeftImageButton());
                  trackEvent("0603010105", binding.titleBar.getLeftImageButton());
                  cutScreenCount++;
                  subjects.get(binding.viewPager.getCurrentItem()).answerDuration += (System.currentTimeMillis() - subjects.get(binding.viewPager.getCurrentItem()).beginTime) / 1000;
                  finishOnSave = true;
                  // Leaving counts as a screen switch; past the limit the paper is handed in
                  if ((switchScreenLimit != 0 && cutScreenCount <= switchScreenLimit) || beginExamBean == null || beginExamBean.data == null || beginExamBean.data.isCompulsoryHandIn != 1) {
                    submitAnswerList(subjects.size(), 0);
                    createViewModel(ExamAnswerViewModel.class).loadCutScreen("" + examResultId, cutScreenCount);
                  } else {
                    trackEvent("0603010106", binding.titleBar.getLeftImageButton());
                    createViewModel(ExamAnswerViewModel.class).commitSwitchScreenTimes(AnswerRequestFactory.buildRequest(examResultId, subjects, 1));
                  }
                }
              }
              // Closes right after sending, whether or not a valid current subject existed.
              finish();
            }

            @Override
            public void onCancel() {
              disableFocusable();
            }
          });
    }
  }

  @Override
  public void onDestroy() {
    if (examTimer != null) {
      examTimer.cancel();
      examTimer = null;
    }
    if (directionTimer != null) {
      directionTimer.cancel();
      directionTimer = null;
    }
    if (uploadData != null) {
      uploadData = null;
    }
    if (switchScreenDialog != null) {
      switchScreenDialog.dismiss();
    }
    EventBusHelper.unregister(this);
    handler.removeCallbacksAndMessages(null);
    TempDataCache.getInstance().remove(examKey);
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(EventBusData data) {
    if (data == null || data.action == null) {
      return;
    }
    if ("SET_ANALYSIS_DATA".equals(data.action)) {
      DataUploadBean analysisData = (DataUploadBean) data.data;
      subjects.get(analysisData.id).answerDuration += (analysisData.endTime - analysisData.beginTime) / 1000;
    }
    if ("CLOSE_ANSWER_PAGE".equals(data.action)) {
      if (hasMultiplePapers()) {
        EventBusHelper.post(new EventBusData("ACTION_SET_FINISH_PAPER_URL", null));
      }
      finish();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (!isSubmitting) {
      lastPauseTime = System.currentTimeMillis();
    }
  }

  @Override
  public void onRestart() {
    super.onRestart();
    if (examElapsedTime != 0) {
      if (!isSubmitting) {
        if (beginExamBean == null || beginExamBean.data == null) {
          return;
        }
        if (skipRestartCheck) {
          skipRestartCheck = false;
        } else {
          // Staying in the background longer than allowed counts as a screen switch
          int delay = ExamStateManager.getInstance().getPauseLimit(beginExamBean.data.examId);
          // delay is in seconds and the time difference is in milliseconds, so delay is multiplied
          // by 1000 before comparing.
          if (switchScreenLimit != -1 && System.currentTimeMillis() - lastPauseTime > delay * 1000) {
            cutScreenCount++;
            EventTracker2.getInstance().trackPage("0603010105", ExamAnswerActivity.class);
            if (cutScreenCount > switchScreenLimit && beginExamBean.data.isCompulsoryHandIn == 1) {
              EventTracker2.getInstance().trackPage("0603010106", ExamAnswerActivity.class);
              createViewModel(ExamAnswerViewModel.class).commitSwitchScreenTimes(AnswerRequestFactory.buildRequest(examResultId, subjects, 1));
            } else {
              showSwitchScreenDialog(beginExamBean.data.isCompulsoryHandIn, true, activityContext);
            }
          }
        }
      } else if (switchScreenLimit != -1) {
        createViewModel(ExamAnswerViewModel.class).loadCutScreen("" + examResultId, 0);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void setUploading(boolean show) {
    skipRestartCheck = show;
  }

  public void showSubmitConfirm(String confirmMsg) {
    // Confirming adds the current page's time, shows loading, sets navigateToResult and hands in
    // every subject with type 1. Cancelling clears the navigation flag and the focus.
    ExamDialogs.showConfirmDialog(
        activityContext,
        activityContext.getResources().getString(ExamStrings.exam_tips),
        confirmMsg,
        new ConfirmListener() {
          @Override
          public void onConfirm() {
            EventTracker2.getInstance().trackClick("0603010101", binding.titleBar.getRightCustomView().findViewById(ViewIds.exam_submit_tv));
            subjects.get(binding.viewPager.getCurrentItem()).answerDuration += (System.currentTimeMillis() - subjects.get(binding.viewPager.getCurrentItem()).beginTime) / 1000;
            showLoading();
            navigateToResult = true;
            submitAnswerList(subjects.size(), 1);
          }

          @Override
          public void onCancel() {
            navigateToResult = false;
            disableFocusable();
          }
        });
  }

  public final void confirmSubmit() {
    // For example, 20 subjects with 17 answered puts 3 into the warning. With none left, the plain
    // submit prompt is used.
    int unanswered = subjects.size() - answeredCount;
    if (unanswered >= 1) {
      showSubmitConfirm(getResources().getString(ExamStrings.exam_tips_still_have)
          + unanswered
          + getResources().getString(ExamStrings.exam_tips_still_have_questions));
    } else {
      showSubmitConfirm(getResources().getString(ExamStrings.exam_tips_submit));
    }
  }

  public final void trackEvent(String eventCode, View targetView) {
    // Tracks a click for an exam event code on the given view.
    EventTracker2.getInstance().trackClick(eventCode, targetView);
  }

  @Override
  public void saveAnswer(SubjectListBean subject, int totalOrders) {
    subjects.set(subject.subjectOrder - 1, subject);
    if (answeredOrders.contains(subject.subjectOrder)) {
      if (subjects.get(subject.subjectOrder - 1).answerStatus == 0) {
        Iterator<Integer> iterator = answeredOrders.iterator();
        while (iterator.hasNext()) {
          // next() returns an Integer that is unboxed against the int order, so values are
          // compared rather than references.
          if (iterator.next() == subject.subjectOrder) {
            iterator.remove();
            break;
          }
        }
        if (answeredSubjects.size() > 0) {
          Iterator<SubjectListBean> answeredIterator = answeredSubjects.iterator();

          while (answeredIterator.hasNext()) {
            if (answeredIterator.next().subjectOrder == subject.subjectOrder) {
              answeredIterator.remove();
              break;
            }
          }
        }
      } else if (answeredSubjects != null) {
        boolean found = false;
        for (int i = 0; i < answeredSubjects.size(); i++) {
          if (answeredSubjects.get(i).subjectId.equals(subject.subjectId)) {
            found = true;
            answeredSubjects.set(i, subject);
            break;
          }
        }
        if (!found) {
          answeredSubjects.add(subject);
        }
      }
      answeredCount = answeredOrders.size();
    } else {
      if (subjects.get(subject.subjectOrder - 1).answerStatus == 1) {
        answeredOrders.add(subject.subjectOrder);
      }
      answeredSubjects.add(subject);
      answeredCount = answeredOrders.size();
    }

    // The partial-submit check runs before the list is stored, and the bean's indexList is
    // refreshed each time.
    loadMoreSubjects(subject.subjectOrder);
    beginExamBean.data.indexList = answeredOrders;
    SerialCache.getInstance().put(answerStorageKey, (Serializable) answeredSubjects);
    // Counter and progress updates are wrapped in runOnUiThread, so they run on the main thread
    // from whichever thread calls saveAnswer.
    runOnUiThread(
        () -> {
          answeredNumView.setText(
              String.format(
                  getResources().getString(ExamStrings.exam_label_answered),
                  answeredCount + "/" + subjects.size()));
          binding.progressBar.setProgress(answeredCount);
        });

    // Subject types "1" and "2" move to the next page after 200 ms, and only for a subject that
    // has not just advanced. For example, answering subject 4 moves to page 5 and records 4, so
    // changing that answer again does not move.
    if (lastSubjectOrder != subject.subjectOrder) {
      if ("1".equals(subject.subjectType) || "2".equals(subject.subjectType)) {
        handler.postDelayed(
            new Runnable() {
              @Override
              public void run() {
                goToNextPage();
                lastSubjectOrder = subject.subjectOrder;
              }
            },
            200);
      }
    }
  }

  // Submits the cached answers every ten saved subjects until all are answered
  public void loadMoreSubjects(int index) {
    // For example, with 30 subjects, the tenth, twentieth and thirtieth stored entries each
    // trigger a partial submit, unless every subject is already counted as answered.
    int limit = 10;
    if (answeredSubjects != null && answeredSubjects.size() > 0 && answeredSubjects.size() % limit == 0) {
      if (answeredCount != subjects.size()) {
        submitPartialAnswers(0);
      }
    }
  }
}
