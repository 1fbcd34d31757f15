/*
 * Builds a toolbar from an inflated layout: its reply, comment-count, like and favorite areas pass
 * taps to a ReplyActionListener, and the like and favorite taps also send a request through
 * CommentViewModel. bindOwner must run before those two taps, because it creates the
 * ViewModelProvider they use and subscribes to likeResult and favoriteResult. Those observers are
 * where the liked and favored flags and their counts change after a request. showReplyDialog
 * stores the reply target fields and opens a CommentReplyDialog, which is created once and reused
 * until dismissDialog drops it. Sent text goes to the replyCallback before the dialog closes, and
 * the dialog's dismiss callback clears the stored target fields.
 */
package com.huawei.android.klt.compre.comment.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.huawei.android.klt.compre.comment.viewmodel.CommentViewModel;
import com.huawei.android.klt.compre.databinding.HostCommentReplyBinding;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;

import app.analytics.EventTracker2;
import app.util.BitmapUtils;
import app.util.ClickUtils;
import app.util.ViewUtils2;
import d.g.a.b.j1.j.loading.LoadingDialog;
import app.host.resourceids.DrawableIds;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ResColor;
import app.widget.util.ToastUtils;

/**
 * 评论回复控件
 */
public class CommentReplyView extends FrameLayout {
    /**
     * Set once in initView during construction, so every later access finds a bound layout.
     */
    private HostCommentReplyBinding binding;
    private Context context;
    /**
     * Kept across showReplyDialog calls so its listeners are attached only once; null before the
     * first showReplyDialog and again after dismissDialog, and setPic checks for that.
     */
    private CommentReplyDialog dialog;

    /**
     * Target of the next reply: filled by setCommentInfo, reset by clearInputs and handed to the
     * dialog by displayDialog; resourceId, resourceType and ownerId also go out with like and
     * favorite requests.
     */
    private String resourceId;
    private String commentText;
    private String replyToId;
    private String resourceType;
    private String ownerId;
    private String extraData;
    private String replyToUserId;//回复用户ID
    private String dialogHint;
    /**
     * Copied into the dialog on each display, so a setImgEnable call takes effect at the next
     * showReplyDialog.
     */
    private boolean imgEnabled = true;
    private LoadingDialog imageUploader;
    private CommentReplyDialog.ContentListener replyCallback;
    /**
     * liked and likeCount mirror what the view shows, while likeRequested holds the state sent by
     * the last like tap so the likeResult observer knows what the server confirmed; the favorite
     * trio works the same way.
     */
    private boolean liked;
    private boolean likeRequested;
    private int likeCount;
    private boolean favored;
    private boolean favorRequested;
    private int favoriteCount;
    private ReplyActionListener listener;//评论区点击回复监听器
    private ViewModelProvider viewModelProvider;


    /**
     * The layout is inflated here, so the binding is ready before any setter is called.
     */
    public CommentReplyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 绑定生命周期，观察viewModel
     *
     * @param viewModelStoreOwner
     */
    public void bindOwner(ViewModelStoreOwner viewModelStoreOwner) {
        // Any exception, such as a ClassCastException in observeViewModel when the owner is not
        // also a LifecycleOwner, is only logged; viewModelProvider may then be set while no
        // observer is attached.
        try {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                    new KltViewModelFactory());
            observeViewModel(viewModelStoreOwner);
        } catch (Exception e) {
            LogTool.errorWithTag("CommentReplyView", e.getMessage());
        }
    }


    /**
     * 初始化控件
     */
    private void initView() {
        // With a null parent the root's layout_* attributes are not applied, and addView then
        // gives it this FrameLayout's default params.
        View rootView = LayoutInflater.from(context).inflate(LayoutIds2.host_comment_reply, null);
        binding = HostCommentReplyBinding.bind(rootView);
        addView(rootView);
        bindClickListeners();
    }

    private void bindClickListeners() {
        // The comment-count area is wired to onShareClicked, so a tap there reaches
        // listener.onShare.
        binding.viewReply.setOnClickListener(this::onInputClicked);
        binding.viewComment.setOnClickListener(this::onShareClicked);
        binding.viewDig.setOnClickListener(this::onLikeClicked);
        binding.viewFavorite.setOnClickListener(this::onFavoriteClicked);
    }

    private void onInputClicked(View view) {
        if (listener != null) {
            listener.onComment(view);
        }
    }

    private void onShareClicked(View view) {
        if (listener != null) {
            listener.onShare(view);
        }
    }

    private void onLikeClicked(View view) {
        // Taps that ClickUtils.isFastClick(100) reports as too quick are dropped before the
        // listener or the request. For example, with liked=false the request asks for true
        // (like_flag "1") and likeRequested becomes true, while the view keeps its old look until
        // likeResult arrives.
        if (ClickUtils.isFastClick(100)) {
            return;
        }
        if (listener != null) {
            listener.onLike(view);
        }
        likeRequested = !liked;
        viewModelProvider.get(CommentViewModel.class).likeComment(likeRequested, resourceId, resourceType,
                ownerId);
        EventTracker2.getInstance().trackClick("120201", view);
    }

    private void onFavoriteClicked(View view) {
        if (ClickUtils.isFastClick(100)) {
            return;
        }
        if (listener != null) {
            listener.onFavorite(view);
        }
        // The request sends !favored. The view state changes only in the favoriteResult observer,
        // and this also needs bindOwner to have run first.
        favorRequested = !favored;
        viewModelProvider.get(CommentViewModel.class).favorComment(favorRequested, resourceId, resourceType,
                ownerId);
        EventTracker2.getInstance().trackClick("120202", view);
    }

    private void observeViewModel(ViewModelStoreOwner viewModelStoreOwner) {
        // Reads the provider that bindOwner has just set.
        ViewModelProvider viewModelProvider = this.viewModelProvider;
        if (viewModelProvider == null) {
            return;
        }
        // On a 200 result, liked takes the state last asked for; the count moves only when that
        // changes it, so a second request for the same state leaves both as they are.
        viewModelProvider.get(CommentViewModel.class).likeResult.observe((LifecycleOwner) viewModelStoreOwner
                , likeData -> {
                    // A null value or any code other than 200 shows a failure toast and leaves
                    // liked, likeRequested and likeCount unchanged.
                    if (likeData == null || likeData.code != 200) {
                        ToastUtils.makeToast(context, "点赞失败").show();
                        return;
                    }
                    // Example: liked=false, likeCount=3, likeRequested=true gives
                    // likeChanged=true, liked=true and likeCount=4.
                    boolean likeChanged = liked != likeRequested;
                    liked = likeRequested;
                    // A negative count is raised to 0 before the change, so a like on -2 gives 1.
                    likeCount = Math.max(likeCount, 0);
                    // Only a successful like gets its own message; an unlike uses the generic one.
                    String toastMessage = liked ? "点赞成功" : "操作成功";
                    if (likeChanged) {
                        likeCount = liked ? likeCount + 1 : likeCount - 1;
                    }
                    updateLikeView(liked, likeCount);
                    // The toast icon is the checkbox drawable tinted white, turned into a Bitmap
                    // for makeImageToast.
                    Bitmap imgCheck = BitmapUtils.toBitmap(ViewUtils2.getTintedDrawable(DrawableIds.common_checkbox_selected_line,
                            ResColor.host_white));
                    ToastUtils.makeImageToast(context, toastMessage, imgCheck).show();
                });
        // Same flow as the like observer: favored takes the state asked for on code 200, the count
        // is clamped at 0, and a failure leaves both values untouched.
        viewModelProvider.get(CommentViewModel.class).favoriteResult.observe((LifecycleOwner) viewModelStoreOwner
                , favoriteData -> {
                    // Example: favored=true, favoriteCount=1, favorRequested=false with code 200
                    // gives favored=false and favoriteCount=0, which shows the label text.
                    if (favoriteData == null || favoriteData.code != 200) {
                        ToastUtils.makeToast(context, "收藏失败").show();
                        return;
                    }
                    boolean favorChanged = favored != favorRequested;
                    favored = favorRequested;
                    favoriteCount = Math.max(favoriteCount, 0);
                    String toastMessage = favored ? "收藏成功" : "操作成功";
                    if (favorChanged) {
                        favoriteCount = favored ? favoriteCount + 1 : favoriteCount - 1;
                    }
                    updateFavoriteView(favored, favoriteCount);
                    Bitmap imgCheck = BitmapUtils.toBitmap(ViewUtils2.getTintedDrawable(DrawableIds.common_checkbox_selected_line,
                            ResColor.host_white));
                    ToastUtils.makeImageToast(context, toastMessage, imgCheck).show();
                });
    }

    /**
     * 回复评论点赞状态更新
     */
    public void updateLikeView(boolean liked, int likeCount) {
        // Can also be called from outside to seed the state from server data; the stored values
        // become the base that the next likeResult adjusts.
        this.liked = liked;
        this.likeCount = likeCount;// 更新点赞数
        if (liked) {
            binding.ivDig.playAnimation();// 显示点赞
        } else {
            binding.ivDig.cancelAnimation();// 不显示点赞
            // cancelAnimation stops playback where it is, and setFrame(0) puts the icon back on
            // its first frame.
            binding.ivDig.setFrame(0);
        }
        // A count of 0 or less shows the label instead of a number; the field still keeps the real
        // value.
        if (likeCount <= 0) {
            binding.tvDig.setText("点赞");
        } else {
            // Example: 1000 shows "999+" and 42 shows "42".
            binding.tvDig.setText(likeCount > 999 ? "999+" : ("" + likeCount));
        }
    }

    /**
     * 回复评论收藏状态更新
     */
    public void updateFavoriteView(boolean favored, int favoriteCount) {
        // Same rules as updateLikeView: the stored values are the base for the next
        // favoriteResult, and a count of 0 or less shows the label.
        this.favored = favored;
        this.favoriteCount = favoriteCount;// 更新收藏数
        if (favored) {
            binding.ivFavorite.playAnimation();// 显示收藏
        } else {
            binding.ivFavorite.cancelAnimation();// 不显示收藏
            binding.ivFavorite.setFrame(0);
        }
        if (favoriteCount <= 0) {
            binding.tvFavorite.setText("收藏");
        } else {
            binding.tvFavorite.setText(favoriteCount > 999 ? "999+" : ("" + favoriteCount));
        }
    }

    public void setDialogHint(String hint) {
        // Null or empty hints are ignored, so an earlier hint stays; the stored hint reaches the
        // dialog only when displayDialog runs.
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        dialogHint = hint;
    }

    /**
     * 设置回复状态监听回调
     *
     * @param listener ContentListener
     */
    public void setReplyCallback(CommentReplyDialog.ContentListener listener) {
        replyCallback = listener;
    }

    /**
     * 用户输入回复内容
     *
     * @param commentContent 回复内容
     */
    private void onReplySent(String commentContent) {
        // The callback runs before dismissal, and because dismissDialog nulls the field, the next
        // showReplyDialog builds a new dialog with fresh listeners.
        if (replyCallback != null) {
            replyCallback.onContent(commentContent);
        }
        // 关闭对话框，清除dialog引用
        dismissDialog();
    }

    /**
     * 用户输入弹框关闭回调
     */
    private void onDialogDismissed() {
        // After this, a like or favorite tap sends empty resourceId, resourceType and ownerId
        // until setCommentInfo runs again.
        clearInputs();
    }

    /**
     * 显示图片加载对话框
     */
    private void openImageUploader() {
        // One LoadingDialog is reused, and showLoading is called on every setPic.
        if (imageUploader == null) {
            imageUploader = new LoadingDialog(context);
        }
        imageUploader.showLoading();
    }

    /**
     * 展示用户输入对话框
     */
    private void displayDialog(FragmentManager fragmentManager) {
        // dialog还是空，重新new
        if (dialog == null) {
            // Listeners are attached only on creation; a reused dialog keeps the ones set here.
            dialog = new CommentReplyDialog();
            dialog.setReplyListener(new CommentReplyDialog.ReplyActionListener() {
                @Override
                public void onSend(View v) {
                    // 评论区回复listener
                    if (listener != null) {
                        listener.onReply(v);
                    }
                    // The click is tracked whether or not a listener is set.
                    EventTracker2.getInstance().trackClick("120203", v);
                }

                @Override
                public void onImagePick(View v) {
                }
            });
            dialog.setContentListener(this::onReplySent);
            dialog.setDismissListener(this::onDialogDismissed);
        }
        // An empty hint leaves whatever hint the dialog already has.
        if (!TextUtils.isEmpty(dialogHint)) {
            dialog.setHint(dialogHint);
        }
        dialog.setImageEnabled(imgEnabled);
        // commentText, resourceId and resourceType are non-null after setCommentInfo, but
        // replyToId, ownerId, extraData and replyToUserId are passed as stored and may be null.
        dialog.showReplyDialog(fragmentManager, commentText, resourceId, resourceType, replyToId, ownerId,
                extraData, replyToUserId);
    }

    /**
     * 设置评论信息并展示回复对话框
     *
     * @param fragmentManager fragmentManager
     * @param commentText     用户输入内容
     * @param resourceId      资源ID
     * @param resourceType    资源类型
     * @param commentId       回复目标ID
     * @param ownerId         所有者ID
     * @param extraData       额外数据
     * @param replyToUserId   回复用户ID
     */
    public void showReplyDialog(FragmentManager fragmentManager, final String commentText, String resourceId,
                                String resourceType, final String commentId, String ownerId, String extraData,
                                String replyToUserId) {
        // setCommentInfo must refill the target fields before displayDialog reads them.
        setCommentInfo(commentText, resourceId, resourceType, commentId, ownerId, extraData, replyToUserId);
        displayDialog(fragmentManager);
    }


    private void releaseImageUploader() {
        if (imageUploader == null) {
            return;
        }
        imageUploader.dismissLoading();
    }

    /**
     * 设置工具栏是否可见
     */
    public void setToolBarVisible(boolean isVisible) {
        if (!isVisible) {
            binding.viewContainer.setVisibility(GONE);
            return;
        }
        binding.viewContainer.setVisibility(VISIBLE);
    }

    /**
     * 设置评论是否可回复
     *
     * @param enable 用户是否可进行输入
     */
    public void setCommentEnable(boolean enable) {
        // Disabling turns off clicks and focus and swaps the text, but keeps the click listener;
        // enabling puts back the default prompt, which replaces any text set by setHint.
        if (!enable) {
            binding.viewReply.setClickable(false);
            binding.viewReply.setFocusable(false);
            binding.tvReply.setText("评论暂未开放");
            return;
        }
        binding.viewReply.setClickable(true);
        binding.viewReply.setFocusable(true);
        binding.tvReply.setText("说点啥呗");
    }

    /**
     * 设置图片选择是否可用
     *
     * @param imgEnable true可选择
     */
    public void setImgEnable(boolean imgEnable) {
        this.imgEnabled = imgEnable;
    }

    /**
     * 设置评论数
     */
    public void setCommentCount(int count) {
        // Same display rule as the like and favorite counts: 0 or less shows the label, and above
        // 999 shows "999+".
        if (count <= 0) {
            binding.tvComment.setText("评论");
            return;
        }
        binding.tvComment.setText(count > 999 ? "999+" : ("" + count));
    }

    /**
     * 设置回复框提示文字
     */
    public void setHint(String hint) {
        // Changes only the toolbar prompt, not the dialog hint set by setDialogHint; empty input
        // is ignored.
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        binding.tvReply.setText(hint);
    }

    /**
     * dialog设置照片
     *
     * @param pic 图片来源
     */
    public void setPic(String pic) {
        // Does nothing while dialog is null. Otherwise the loading dialog stays up until the
        // dialog reports its input as either empty or not empty, and either report hides it.
        if (dialog == null) {
            return;
        }
        openImageUploader();
        dialog.bindInputListener(pic, new CommentReplyDialog.InputStateListener() {
            @Override
            public void onInputNotEmpty() {
                releaseImageUploader();
            }

            @Override
            public void onInputEmpty() {
                releaseImageUploader();
            }
        });
    }

    /**
     * 设置评论区点击事件
     *
     * @param listener ReplyActionListener
     */
    public void setListener(ReplyActionListener listener) {
        this.listener = listener;
    }

    // 设置评论相关信息
    public void setCommentInfo(String commentText, String resourceId, String resourceType, String replyId,
                                String ownerId, String extraData, String replyToUserId) {
        clearInputs();
        // Only these three become "" for null or empty input; the other four are stored as given,
        // null included.
        this.commentText = TextUtils.isEmpty(commentText) ? "" : commentText;
        this.resourceId = TextUtils.isEmpty(resourceId) ? "" : resourceId;
        this.resourceType = TextUtils.isEmpty(resourceType) ? "" : resourceType;
        this.replyToId = replyId;
        this.ownerId = ownerId;
        this.extraData = extraData;
        this.replyToUserId = replyToUserId;
    }

    /**
     * 清除评论相关信息
     */
    private void clearInputs() {
        // extraData is not reset here, so it keeps the last value given to setCommentInfo.
        resourceId = "";
        commentText = "";
        resourceId = "";
        resourceType = "";
        replyToId = "";
        ownerId = "";
        replyToUserId = "";
    }

    /**
     * 主动关闭用户评论区
     */
    public void dismissDialog() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        // Nulling the field makes setPic a no-op and makes the next showReplyDialog create a new
        // dialog.
        dialog = null;
    }

    /**
     * onComment is for the reply area, onShare for the comment-count area, onLike and onFavorite
     * fire before their requests are sent, and onReply fires when the dialog's send is pressed.
     */
    public interface ReplyActionListener {
        void onReply(View v);

        void onComment(View v);

        void onLike(View v);

        void onFavorite(View v);

        void onShare(View v);
    }
}
