/*
 * A bottom reply bar that inflates its layout, sends clicks on its reply, comment, like and
 * favorite areas to an ActionListener, and opens a CommentReplyDialog for writing replies. Callers
 * set post data through setCommentData, setCommentInfo or showWithData, and call init with an
 * owner that is both a ViewModelStoreOwner and a LifecycleOwner. Like and favorite clicks use
 * viewModelProvider, so init must run before them. A click records the requested state and asks
 * CommentViewModel to toggle it; the LiveData observers then apply that state, step the count and
 * redraw through updateLikeState or updateFavoriteState. The dialog is built lazily, reused until
 * dismissDialog drops it, and clears the post fields when it closes.
 */
package com.huawei.android.klt.widget.comment.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import common.host.app.base.core.media.picker.ImagePicker;
import common.host.app.base.core.util.ClickFilter;
import common.host.app.base.core.util.ResourceUtils;
import app.analytics.EventTracker2;
import common.host.app.base.widget.ColorRes;
import common.host.app.base.widget.DrawableRes2;
import common.host.app.base.widget.LayoutRes;
import common.host.app.base.widget.shape.drawable.DrawableUtils;
import common.host.app.base.widget.toast.ToastUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.comment.data.FavoriteData;
import com.huawei.android.klt.widget.comment.viewmodel.CommentViewModel;
import com.huawei.android.klt.widget.databinding.HostCommentReplyBinding;

public class CommentReplyView extends FrameLayout {
    /**
     * 图库选择器
     */
    public ImagePicker picturePicker;
    /**
     * 上下文
     */
    public Context context;
    /**
     * Passed to the dialog on every showDialog call, so a change takes effect the next time the
     * dialog is shown.
     */
    public boolean imageEnabled = true;

    /**
     * Set only by init and null until then; observeViewModel returns early without it, and the
     * like and favorite click handlers call get on it directly.
     */
    public ViewModelProvider viewModelProvider;

    /**
     * Receives the text the dialog reports; it is called before the dialog is dismissed.
     */
    public CommentReplyDialog.TextChangeListener replyCallback;

    /**
     * Created in showDialog and set back to null by dismissDialog, so the next show builds a new
     * dialog with fresh listeners; setPic does nothing while this is null.
     */
    public CommentReplyDialog replyDialog;

    public String topicId;

    /**
     * These post fields go to the dialog on show and to the view model toggles; resetFields sets
     * all of them but source back to empty strings.
     */
    public String shareUrl;
    public String shareTitle;
    public String postId;
    public String authorId;
    public String source;
    public String extraInfo;

    /**
     * Applied only when non-empty, and setDialogHint ignores empty values, so once set it stays
     * for later dialogs.
     */
    public String dialogHint;

    // 点赞状态
    public boolean isLiked;
    // 请求的点赞状态
    public boolean likeRequested;
    // 收藏状态
    public boolean isFavorite;
    // 请求的收藏状态
    public boolean favoriteRequested;
    // 点赞的数量
    public int likeCount;
    // 收藏的数量
    public int favoriteCount;

    // 操作交互事件监听
    public ActionListener listener;

    // 视图绑定
    public HostCommentReplyBinding binding;

    /**
     * The layout is inflated here, so binding is ready for every setter called after construction.
     */
    public CommentReplyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /***
     * 设置评论、点赞、收藏相关的数据
     */
    public void setCommentInfo(String postId, String authorId, String source) {
        // Clearing first makes topicId, shareTitle, shareUrl and extraInfo empty rather than left
        // over from the previous post.
        resetFields();
        this.postId = postId;
        this.authorId = authorId;
        this.source = source;
    }

    /***
     * 设置评论、点赞、收藏相关的数据
     */
    public void setCommentData(String topicId, String authorId, String postId, String shareTitle, String shareUrl,
        String source, String extraInfo) {
        resetFields();
        // Null or empty ids become "", while shareTitle, shareUrl, source and extraInfo are stored
        // as given and may be null.
        this.topicId = TextUtils.isEmpty(topicId) ? "" : topicId;
        this.postId = TextUtils.isEmpty(postId) ? "" : postId;
        this.authorId = TextUtils.isEmpty(authorId) ? "" : authorId;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
        this.source = source;
        this.extraInfo = extraInfo;
    }

    /***
     * 重置数据
     */
    public final void resetFields() {
        this.postId = "";
        this.topicId = "";
        this.postId = "";
        this.authorId = "";
        this.shareTitle = "";
        this.shareUrl = "";
        this.extraInfo = "";
    }

    /***
     * 进行评论
     */
    public void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    /**
     * 如果没有预置数据，请使用show方法 ，做统一处理
     */
    public void showWithData(FragmentManager fragmentManager, String topicId, String postId, String authorId,
        String shareTitle, String shareUrl, String source, String extraInfo) {
        // The parameters are passed on by name, because setCommentData takes authorId before
        // postId while this method takes postId first.
        setCommentData(topicId, authorId, postId, shareTitle, shareUrl, source, extraInfo);
        showDialog(fragmentManager);
    }

    public final void showDialog(FragmentManager fragmentManager) {
        // Listeners are attached only when a dialog is created; a reused dialog keeps the ones it
        // already has.
        if (replyDialog == null) {
            replyDialog = new CommentReplyDialog();

            replyDialog.setActionListener(new CommentReplyDialog.ActionListener() {
                @Override
                public void onSendClick(View v) {
                    // 如果存在评论监听器，则转发数据
                    if (listener != null) {
                        listener.onSendClick(v);
                    }

                    EventTracker2.getInstance().trackClick("120203", v);
                }

                @Override
                public void onCancelClick(View v) {
                    // do nothing
                }
            });

            // The content goes to replyCallback first, then dismissDialog closes the dialog and
            // nulls replyDialog.
            replyDialog.setTextChangeListener(new CommentReplyDialog.TextChangeListener() {
                @Override
                public void onTextChanged(String content) {
                    if (replyCallback != null) {
                        replyCallback.onTextChanged(content);
                    }

                    // 关闭对话框
                    dismissDialog();
                }

            });

            // After any dismissal the post fields are empty, so a later show() without new data
            // passes empty strings to the dialog.
            replyDialog.setDismissListener(new CommentReplyDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    // 重置数据
                    resetFields();
                }
            });
        }

        // An empty hint leaves whatever hint the reused dialog already has.
        if (!TextUtils.isEmpty(dialogHint)) {
            replyDialog.setHint(dialogHint);
        }

        replyDialog.setImageEnabled(imageEnabled);

        // 展示
        replyDialog.showDialog(fragmentManager, topicId, postId, authorId, shareTitle, shareUrl, source, extraInfo);
    }

    /**
     * One picker is created per view and reused; open runs on every call.
     */
    public final void initImagePicker() {
        if (picturePicker == null) {
            picturePicker = new ImagePicker(context);
        }
        picturePicker.open();
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        // The null check makes repeated calls harmless, and nulling the field makes the next show
        // build a new dialog.
        if (replyDialog == null) {
            return;
        }
        replyDialog.dismiss();
        replyDialog = null;
    }

    /**
     * Zero or a negative count shows the plain label, 42 shows "42", and 1000 or more shows
     * "999+".
     */
    public void setCommentCount(int num) {
        if (num <= 0) {
            binding.tvComment.setText("评论");
        } else {
            String numText = num > 999 ? "999+" : num + "";
            binding.tvComment.setText(numText);
        }
    }

    /**
     * When disabled, the reply area can be neither clicked nor focused and shows the not-open
     * text; enabling restores the default prompt and overwrites any text from setHint.
     */
    public void setCommentEnable(boolean flag) {
        if (!flag) {
            binding.viewReply.setClickable(false);
            binding.viewReply.setFocusable(false);
            binding.tvReply.setText("评论暂未开放");
        } else {
            // 回复框可以操作
            binding.viewReply.setClickable(true);
            binding.viewReply.setFocusable(true);
            binding.tvReply.setText("说点啥呗");
        }
    }

    public void setDialogHint(String hint) {
        // Empty hints are ignored, so a hint cannot be cleared through this method.
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        this.dialogHint = hint;
    }

    public void setHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        binding.tvReply.setText(hint);
    }

    public void setImgEnable(boolean isEnable) {
        imageEnabled = isEnable;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * 设置图片，结果返回后关闭选择器
     */
    public void setPic(String img) {
        // Works only while a dialog is open: it opens the picker, hands the image to the dialog,
        // and closes the picker whether the upload succeeds or fails.
        if (replyDialog == null) {
            return;
        }
        initImagePicker();
        replyDialog.setCallbackAndRequest(img, new CommentReplyDialog.ReplyStateListener() {
            @Override
            public void onUploadSuccess() {
                closePicker();
            }

            @Override
            public void onUploadFailure() {
                closePicker();
            }
        });
    }

    public void setReplyCallback(CommentReplyDialog.TextChangeListener replyCallback) {
        this.replyCallback = replyCallback;
    }

    /**
     * 隐藏评论
     *
     * @param show 可见或不可见
     */
    public void setToolBarVisible(boolean show) {
        // Exactly one of viewContainer and ivReplyRight is visible after each call.
        if (!show) {
            binding.viewContainer.setVisibility(GONE);
            binding.ivReplyRight.setVisibility(VISIBLE);
        } else {
            // 显示评论区域
            binding.viewContainer.setVisibility(VISIBLE);
            binding.ivReplyRight.setVisibility(GONE);
        }
    }

    public final void closePicker() {
        // The picker exists only after initImagePicker has run, so closing before that does
        // nothing.
        if (picturePicker == null) {
            return;
        }
        picturePicker.close();
    }

    public final void bindClickListeners() {
        binding.viewReply.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommentClick(v);
            }
        });

        // A click on the viewComment area is reported through onShareClick.
        binding.viewComment.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick(v);
            }
        });

        binding.viewDig.setOnClickListener(v -> {
            // A click that ClickFilter.isFastClick(100) flags is dropped before the listener, the
            // request and the tracking.
            if (ClickFilter.isFastClick(100)) {
                return;
            }

            // 通知监听器
            if (listener != null) {
                listener.onLikeClick(v);
            }

            // 进行点赞状态切换
            likeRequested = !isLiked;
            // The request is the opposite of the confirmed isLiked, not of any pending request, so
            // two clicks before a reply both ask for the same state; the observer's likeChanged
            // check then keeps the count from moving twice.
            viewModelProvider.get(CommentViewModel.class).toggleLike(likeRequested, postId, authorId, shareUrl);

            EventTracker2.getInstance().trackClick("120201", v);
        });

        binding.viewFavorite.setOnClickListener(v -> {
            if (ClickFilter.isFastClick(100)) {
                return;
            }
            // 通知监听器
            if (listener != null) {
                listener.onFavoriteClick(v);
            }

            // 进行收藏状态切换
            favoriteRequested = !isFavorite;
            // Same rule as the like click: the requested state is the opposite of the confirmed
            // isFavorite.
            viewModelProvider.get(CommentViewModel.class).toggleFavorite(favoriteRequested, postId, authorId, shareUrl);

            EventTracker2.getInstance().trackClick("120202", v);
        });
    }

    public final void initView() {
        // Inflated with no parent, so the root's layout_ attributes are not applied and addView
        // gives the child the FrameLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(LayoutRes.host_comment_reply, null);
        binding = HostCommentReplyBinding.bind(view);
        addView(view);
        // Listeners are bound only after binding exists, since each one is set on a bound view.
        bindClickListeners();
    }

    /***
     * 初始化操作
     */
    public final void observeViewModel(ViewModelStoreOwner owner) {
        // Nothing is observed unless init has built the provider first.
        if (viewModelProvider == null) {
            return;
        }
        // The owner is cast to LifecycleOwner; an owner that is not one throws here, and init
        // catches and logs it.
        viewModelProvider.get(CommentViewModel.class).likeLiveData.observe((LifecycleOwner)owner, new Observer<FavoriteData>() {
            @Override
            public void onChanged(FavoriteData digCommentBaseResponse) {
                // A 200 code counts as success and sets the like state last asked for; anything
                // else, including a null value, keeps the state and only shows a failure toast.
                if (digCommentBaseResponse != null && digCommentBaseResponse.code == 200) {
                    boolean likeChanged = isLiked != likeRequested;
                    isLiked = likeRequested;
                    // A negative stored count is raised to 0 before the one-step change.
                    likeCount = Math.max(likeCount, 0);
                    String text = isLiked ? "点赞成功" : "操作成功";
                    // The toast text is chosen from the new state before the count moves: a like
                    // from 5 gives 6 and "点赞成功", an unlike from 5 gives 4 and "操作成功". A
                    // repeated request for the state already shown leaves the count alone.
                    if (likeChanged) {
                        likeCount = isLiked ? likeCount + 1 : likeCount - 1;
                    }
                    // updateLikeState stores the values again and redraws the icon and label.
                    updateLikeState(isLiked, likeCount);
                    // 操作成功

                    ToastUtils
                        .showCustomToast(context, text,
                            DrawableUtils.createColorDrawable(ResourceUtils.getColor(DrawableRes2.common_checkbox_selected_line,
                                ColorRes.host_white)))
                        .show();
                } else {
                    // 操作失败
                    ToastUtils.showToast(context, "点赞失败").show();
                }
            }
        });

        viewModelProvider.get(CommentViewModel.class).favoriteLiveData.observe((LifecycleOwner)owner, new Observer<FavoriteData>() {
            @Override
            public void onChanged(FavoriteData commentsBeanBaseResponse) {
                // Same success rule as the like observer: only code 200 sets the favorite state
                // asked for, and a null or other code leaves it as it was.
                if (commentsBeanBaseResponse != null && commentsBeanBaseResponse.code == 200) {
                    // 进行数据操作
                    boolean favoriteChanged = isFavorite != favoriteRequested;
                    isFavorite = favoriteRequested;
                    // As with likes, a negative stored count is raised to 0 before the step.
                    favoriteCount = Math.max(favoriteCount, 0);
                    String text = isFavorite ? "收藏成功" : "操作成功";
                    if (favoriteChanged) {
                        // A new favorite at 3 gives 4 with "收藏成功", and removing one at 3 gives 2
                        // with "操作成功".
                        favoriteCount = isFavorite ? favoriteCount + 1 : favoriteCount - 1;
                    }
                    updateFavoriteState(isFavorite, favoriteCount);

                    // 操作成功
                    ToastUtils
                        .showCustomToast(context, text,
                            DrawableUtils.createColorDrawable(ResourceUtils.getColor(DrawableRes2.common_checkbox_selected_line,
                                ColorRes.host_white)))
                        .show();
                } else {
                    // 操作失败
                    ToastUtils.showToast(context, "收藏失败").show();
                }
            }
        });
    }

    /**
     * Any exception from building the provider or registering observers is only logged; each
     * successful call registers another pair of observers on the same LiveData.
     */
    public void init(ViewModelStoreOwner owner) {
        try {
            viewModelProvider = new ViewModelProvider(owner, new KltViewModelFactory());
            observeViewModel(owner);
        } catch (Exception e) {
            LogTool.errorWithTag("CommentReplyView", e.getMessage());
        }
    }

    /**
     * Stores the state and count, redraws the icon, then sets the label: 0 or less shows "点赞", 7
     * shows "7", and 1500 shows "999+".
     */
    public void updateLikeState(boolean isLiked, int likeCount) {
        this.isLiked = isLiked;
        this.likeCount = likeCount;
        if (isLiked) {
            binding.ivDig.r();
        } else {
            binding.ivDig.g();
            binding.ivDig.setFrame(0);
        }

        // 进行数据展示
        if (likeCount <= 0) {
            binding.tvDig.setText("点赞");
        } else {
            String text = likeCount > 999 ? "999+" : likeCount + "";
            binding.tvDig.setText(text);
        }
    }

    /**
     * Stores the state and count and follows the same label rule as likes, with "收藏" shown for 0
     * or less.
     */
    public void updateFavoriteState(boolean isFavorite, int favoriteCount) {
        this.isFavorite = isFavorite;
        this.favoriteCount = favoriteCount;
        if (isFavorite) {
            binding.ivFavorite.r();
        } else {
            binding.ivFavorite.g();
            binding.ivFavorite.setFrame(0);
        }

        // 进行数据展示
        if (favoriteCount <= 0) {
            binding.tvFavorite.setText("收藏");
        } else {
            String text = favoriteCount > 999 ? "999+" : favoriteCount + "";
            binding.tvFavorite.setText(text);
        }
    }

    /***
     * 操作监听事件
     */
    public interface ActionListener {
        /***
         * 评论不用返回数据
         */
        void onCommentClick(View v);

        /***
         * 分享按钮点击
         */
        void onShareClick(View v);

        /***
         * 点赞
         */
        void onLikeClick(View v);

        /***
         * 收藏
         */
        void onFavoriteClick(View v);

        /***
         * 发送评论点击
         */
        void onSendClick(View v);
    }
}
