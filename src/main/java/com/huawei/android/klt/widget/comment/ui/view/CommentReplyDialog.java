/*
 * A bottom-sheet dialog for writing a reply made of text, one image, or both, and passing it to
 * CommentViewModel. onCreate builds the ViewModel provider and subscribes to its results,
 * onCreateView binds the layout and wires the input and buttons, and callers supply the target
 * resource through showDialog or setFavoriteData. Typed text is trimmed into commentText and an
 * uploaded image's address lands in imageUrl; updateSendButton reads both, plus commentEnabled, to
 * decide whether sending is possible. A send merges text and an image tag into one body, calls
 * sendReply, then clears the image and text; dismissing clears the resource fields.
 */
package com.huawei.android.klt.widget.comment.ui.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import klt.host.app.lib.core.app.AppContext;
import klt.host.app.lib.core.image.ImageLoader;
import klt.host.app.lib.core.image.ImageRequest;
import klt.host.app.lib.core.util.KeyboardUtils;
import klt.host.app.lib.widget.ColorRes;
import klt.host.app.lib.widget.DrawableRes;
import klt.host.app.lib.widget.LayoutRes;
import klt.host.app.lib.widget.StyleRes;
import klt.host.app.lib.widget.display.util.ScreenUtils;
import klt.host.app.lib.widget.filter.CharacterInputFilter;
import klt.host.app.lib.widget.filter.LengthInputFilter;
import klt.host.app.lib.widget.picker.ImagePicker;
import klt.host.app.lib.widget.richtext.util.RichTextUtils;
import klt.host.app.lib.widget.toast.ToastUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.comment.viewmodel.CommentViewModel;
import com.huawei.android.klt.widget.databinding.HostCommentReplyDialogBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;

public class CommentReplyDialog extends BaseBottomDialog {
    public HostCommentReplyDialogBinding binding;

    public String resourceId;

    public String resourceType;

    public String moduleId;

    public String schoolId;

    public String createdBy;

    public String modifiedBy;

    public String ownerId;

    /**
     * Address of the attached image; an empty or null value means no image, which hides the
     * preview and counts as no content.
     */
    public String imageUrl;

    /**
     * Trimmed copy of the input text, kept in step by the text watcher and read by the send
     * handler and getCommentContent.
     */
    public String commentText;

    public ViewModelProvider viewModelProvider;

    public TextChangeListener textChangeListener;

    public ReplyStateListener callback;

    public ActionListener actionListener;

    public DismissListener dismissListener;

    /**
     * Toggled by the expand icon; when it becomes true collapseInput runs, and when it returns to
     * false expandInput runs.
     */
    public boolean expanded = false;

    /**
     * Filled in setupViews and used by collapseInput to size the input box.
     */
    public int screenHeight;

    public String hint;

    public boolean commentEnabled = true;    // 控制是否允许评论

    public boolean imageEnabled = true;      // 控制是否允许选择图片

    /**
     * Clears the attachment. Loading the empty address with a placeholder replaces whatever image
     * the preview held, and the send button is re-evaluated because text alone may now be too
     * little to send.
     */
    public final void resetImage() {
        imageUrl = "";
        ImageRequest imageRequest = ImageLoader.getInstance().load(imageUrl);
        imageRequest.placeholder(DrawableRes.common_placeholder);
        imageRequest.with(getContext());
        imageRequest.into(binding.ivPreview);
        // 隐藏预览
        binding.viewPreview.setVisibility(View.GONE);
        // 更新发送按钮状态
        updateSendButton();
    }

    /**
     * Setting the text to "" also fires the text watcher, which resets the counter to 0/5000 and
     * re-runs updateSendButton.
     */
    public final void clearInput() {
        commentText = "";
        binding.etComment.setText("");
    }

    public final void clearFormFields() {
        resourceType = "";
        resourceId = "";
        resourceType = "";
        moduleId = "";
        schoolId = "";
        createdBy = "";
        modifiedBy = "";
    }

    public final void expandInput() {
        binding.ivExpand.setBackgroundResource(DrawableRes.host_comment_icon_expand);
        binding.tvWordsNum.setVisibility(View.GONE);
        binding.etComment.setMaxLines(5); // 设置最大行数
        binding.etComment.setMinHeight(dpToPx(20.0F));   // 设置最小高度
    }

    public final void collapseInput() {
        binding.ivExpand.setBackgroundResource(DrawableRes.host_comment_icon_collapse);
        binding.tvWordsNum.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(imageUrl)) {
            // With no image the box takes 40% of the screen height minus a 40 dp margin; for
            // example, with screenHeight 2000 and dpToPx(40) returning 120, the height is (2000 -
            // 120) * 0.4 = 752.
            binding.etComment.setHeight((int) ((screenHeight - dpToPx(40.0F)) * 0.4));    // 输入框高度为可用高度的40%
        } else {
            // With an image the margin grows to 120 dp so the preview still fits; with dpToPx(120)
            // returning 360 on the same screen, (2000 - 360) * 0.4 = 656.
            binding.etComment.setHeight((int) ((screenHeight - dpToPx(120.0F)) * 0.4));
        }
    }

    /**
     * 获取当前评论内容
     *
     * @return 评论内容
     */
    public String getCommentContent() {
        return commentText;
    }

    /**
     * Returns to plain typing: the switch is unchecked, the bottom panel is hidden and the
     * keyboard is raised again; the counterpart of showClearButton.
     */
    public final void resetInputView() {
        binding.ctvSwitch.setChecked(false);
        binding.viewBottom.setVisibility(View.GONE);
        KeyboardUtils.showKeyboard(binding.etComment);
    }

    /**
     * Must run after binding is set, since every step touches the bound views; onCreateView calls
     * it right after bind.
     */
    public final void setupViews() {
        // 获取屏幕高度
        screenHeight = ScreenUtils.getScreenHeight(AppContext.getContext());
        // 根据设置显示或隐藏添加图片按钮
        binding.ivSelectPic.setVisibility(imageEnabled ? View.VISIBLE : View.INVISIBLE);
        // ADJUST_RESIZE lets the window shrink above the keyboard, so the input and send button
        // stay visible while typing.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The keyboard request is posted with a 200 ms delay instead of being made directly, so it
        // runs after onCreateView has returned and the view is in place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(binding.etComment);
            }
        }, 200);
        // 设置输入框
        setupInput();

        // 设置点击事件
        setupClickListeners();

        // 恢复输入框的提示
        if (!TextUtils.isEmpty(this.hint)) {
            // setHint ignores empty values, so only a hint that was actually set replaces the
            // layout's default.
            binding.etComment.setHint(this.hint);
        }
    }

    public final void setupInput() {
        // Length is capped at 5000 characters to match the counter shown below the box.
        binding.etComment.setFilters(new InputFilter[]{new CharacterInputFilter(), new LengthInputFilter(5000)});
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) return;
                // The counter shows the raw length, spaces included, while commentText is trimmed:
                // an input of three spaces shows 3/5000 yet leaves commentText empty, so send
                // stays disabled.
                binding.tvWordsNum.setText(editable.length() + "/5000");
                commentText = editable.toString().trim();
                updateSendButton();
            }
        });
        binding.etComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetInputView();
            }
        });
    }

    /**
     * Three cases: commenting disabled always gives the grey, unclickable look; otherwise the
     * button is grey only when both text and image are empty, and takes the main colour when
     * either is present.
     */
    public final void updateSendButton() {
        if (!commentEnabled) {
            binding.tvSend.setClickable(false);
            binding.tvSend.setSelected(false);
            binding.tvSend.setFillColor(Color.parseColor("#F6F6F6"));
            binding.tvSend.setTextColor(ContextCompat.getColor(getContext(), ColorRes.host_font_color_b5));
        } else {
            if (TextUtils.isEmpty(commentText) && TextUtils.isEmpty(imageUrl)) {
                binding.tvSend.setClickable(false);
                binding.tvSend.setSelected(false);
                binding.tvSend.setFillColor(Color.parseColor("#F6F6F6"));
                binding.tvSend.setTextColor(ContextCompat.getColor(getContext(), ColorRes.host_font_color_b5));
            } else {
                binding.tvSend.setClickable(true);
                binding.tvSend.setSelected(true);
                binding.tvSend.setFillColor(getResources().getColor(ColorRes.host_main_color));
                binding.tvSend.setTextColor(ContextCompat.getColor(getContext(), ColorRes.host_widget_white));
            }
        }
    }

    /**
     * An empty address only hides the preview and refreshes the button; it leaves this.imageUrl as
     * it was. A non-empty one is stored, shown and counted as content.
     */
    public final void loadImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            updateSendButton();
            binding.viewPreview.setVisibility(View.GONE);
            return;
        }
        this.imageUrl = imageUrl;
        binding.viewPreview.setVisibility(View.VISIBLE);
        ImageRequest imageRequest = ImageLoader.getInstance().load(imageUrl);
        imageRequest.placeholder(DrawableRes.common_placeholder);
        imageRequest.with(getContext());
        imageRequest.into(binding.ivPreview);
        updateSendButton();
    }

    /**
     * Both subscriptions use this dialog as lifecycle owner, so they stop when the dialog is
     * destroyed and must be set up once, from onCreate.
     */
    public final void observeViewModel() {
        CommentViewModel commentViewModel = viewModelProvider.get(CommentViewModel.class);
        commentViewModel.commentResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Relays commentResult values from the ViewModel, not keystrokes in the input box.
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(s);
                }
            }
        });
        commentViewModel.imageUrlData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // An empty upload result tells the callback the reply lost its image; a non-empty
                // one signals start and then shows the image.
                if (TextUtils.isEmpty(url)) {
                    if (callback != null) callback.onReplyCleared();
                    return;
                }
                if (callback != null) callback.onReplyStarted();
                // 加载图片
                loadImage(url);
            }
        });
    }

    /**
     * 评论数据变化监听回调
     *
     * @param listener listener
     */
    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }


    /**
     * 操作监听回调
     *
     * @param actionListener actionListener
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 设置提示文字
     *
     * @param hint 提示文字
     */
    public void setHint(String hint) {
        // Empty hints are ignored, so an earlier non-empty hint is kept.
        if (TextUtils.isEmpty(hint)) return;
        this.hint = hint;
    }

    /**
     * 设置是否允许选择图片
     *
     * @param imageEnabled 是否允许选择图片
     */
    public void setImageEnabled(boolean imageEnabled) {
        this.imageEnabled = imageEnabled;
    }

    /**
     * 设置点击事件
     */
    public final void setupClickListeners() {
        // The picker allows one image and a maximum size of 5, and is started from the host
        // activity; the action listener is told first.
        binding.ivSelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onImageClick(v);
                }
                ImagePicker.Builder pickerBuilder = ImagePicker.builder();
                pickerBuilder.setMaxCount(1);
                pickerBuilder.setMaxSize(5L);
                pickerBuilder.setMode(ImagePickerMode.IMAGE);
                pickerBuilder.start(getActivity());
            }
        });

        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetImage();
            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查是否允许评论
                if (!commentEnabled) {
                    ToastUtils.makeToast(getActivity(), "当前禁止评论").show();
                    return;
                }

                // Repeats the updateSendButton checks with a toast, so a blocked send tells the
                // user why.
                if (TextUtils.isEmpty(commentText) && TextUtils.isEmpty(imageUrl)) {
                    ToastUtils.makeToast(getActivity(), "请输入回复内容").show();
                    return;
                }

                if (actionListener != null) actionListener.onSendClick(v);

                // The body is the text followed by an image tag, so one image-only reply becomes
                // just the tag. imageUrl is also passed on its own to sendReply.
                StringBuilder builder = new StringBuilder();
                builder.append(commentText == null ? "" : commentText);
                if (!TextUtils.isEmpty(imageUrl)) {
                    builder.append(RichTextUtils.toImageTag(imageUrl));
                }
                viewModelProvider.get(CommentViewModel.class).sendReply(builder.toString(), ownerId, resourceId, resourceType, moduleId, schoolId, createdBy, imageUrl, modifiedBy);
                // Clearing happens right after the request is issued, without waiting for its
                // result.
                resetImage();
                clearInput();
            }
        });

        binding.ctvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state is flipped here by hand, then read back to choose between
                // opening the bottom panel and returning to typing.
                binding.ctvSwitch.setChecked(!binding.ctvSwitch.isChecked());
                if (binding.ctvSwitch.isChecked()) {
                    showClearButton();
                } else {
                    resetInputView();
                }
            }
        });

        binding.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded; // Toggle expanded state
                if (expanded) {
                    collapseInput();
                } else {
                    expandInput();
                }
            }
        });
    }

    /**
     * The provider must exist before observeViewModel runs, and later calls such as
     * setCallbackAndRequest also depend on it, so they need onCreate to have run.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        super.onCreate(savedInstanceState);
        observeViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.host_comment_reply_dialog, container);
        binding = HostCommentReplyDialogBinding.bind(view);
        setupViews();
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Unchecks the switch so the bottom panel does not stay selected for the next time the
        // dialog opens.
        if (binding.ctvSwitch.isChecked()) {
            binding.ctvSwitch.setChecked(!binding.ctvSwitch.isChecked());
        }
        // The listener runs before clearFormFields, so it can still read the resource fields.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        clearFormFields();
        super.onDismiss(dialog);
    }

    @Override
    public int getDialogTheme() {
        return StyleRes.HostDefaultBottomDialog;
    }

    @Override
    public int getDialogHeight() {
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the sheet is as tall as its content.
        return -2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows again an image attached before the dialog was paused; with no image it just hides
        // the preview.
        loadImage(this.imageUrl);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * @param resourceId   资源Id
     * @param resourceType 资源类型
     * @param moduleId     模块id
     * @param schoolId     学校ID
     * @param createdBy    创建者
     * @param modifiedBy   最后修改者
     * @param ownerId      所有者ID
     */
    public void setFavoriteData(String resourceId, String resourceType, String moduleId, String schoolId, String createdBy, String modifiedBy, String ownerId) {
        // 清空表单数据
        clearFormFields();
        // Resource id, type and module id are stored as "" when empty or null; schoolId,
        // createdBy, modifiedBy and ownerId are kept as given, null included.
        this.resourceId = TextUtils.isEmpty(resourceId) ? "" : resourceId;
        this.resourceType = TextUtils.isEmpty(resourceType) ? "" : resourceType;
        this.moduleId = TextUtils.isEmpty(moduleId) ? "" : moduleId;
        this.schoolId = schoolId;
        this.createdBy = createdBy;
        this.modifiedBy = modifiedBy;
        this.ownerId = ownerId;
    }

    /**
     * 设置回调并发起请求
     *
     * @param url      图片路径
     * @param callback 回调
     */
    public void setCallbackAndRequest(String url, ReplyStateListener callback) {
        // An empty address returns before the callback is stored, so an earlier callback stays in
        // place. The upload result comes back through the imageUrlData observer.
        if (TextUtils.isEmpty(url)) return;
        this.callback = callback;
        viewModelProvider.get(CommentViewModel.class).uploadImage(url);
    }


    /**
     * @param fragmentManager fragmentManager
     * @param resourceId      资源Id
     * @param resourceType    资源类型
     * @param moduleId        模块id
     * @param schoolId        学校ID
     * @param createdBy       创建者
     * @param modifiedBy      最后修改者
     * @param ownerId         所有者ID
     */
    public void showDialog(FragmentManager fragmentManager, String resourceId, String resourceType, String moduleId, String schoolId,
                           String createdBy, String modifiedBy, String ownerId) {
        // The target fields are set before showing, so they are ready when the dialog's views are
        // built.
        this.setFavoriteData(resourceId, resourceType, moduleId, schoolId, createdBy, modifiedBy, ownerId);
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Removing this fragment first keeps the show below from adding a second copy. Any
            // exception is logged by message only and the dialog is not shown.
            ft.remove(this).commit();
            this.show(fragmentManager, "");
        } catch (Exception e) {
            LogTool.logError(e.getMessage());
        }
    }


    /**
     * Opens the bottom panel and hides the keyboard so the panel has room.
     */
    public final void showClearButton() {
        binding.viewBottom.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(binding.etComment);
    }

    /**
     * 评论数据变化监听
     */
    public interface TextChangeListener {
        /**
         * Receives each commentResult value from the ViewModel.
         */
        void onTextChanged(String content);
    }

    /**
     * 图片地址结果监听
     */
    public interface ReplyStateListener {
        /**
         * Called when an upload returns a non-empty image address, just before the image is shown.
         */
        void onReplyStarted();

        /**
         * Called when an upload returns an empty address.
         */
        void onReplyCleared();
    }

    /**
     * 回复动作监听
     */
    public interface ActionListener {
        void onSendClick(View v);

        void onImageClick(View v);
    }

    /**
     * 弹窗消失监听
     */
    public interface DismissListener {
        void onDismiss();
    }
}
