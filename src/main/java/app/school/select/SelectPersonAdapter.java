/*
 * Adapter for a list of people from a search. getView binds each PersonInfoBean into a reused row
 * and colours the keyword in the employee name. A tap anywhere on the row toggles the bean's
 * selected flag and then tells the registered OnPersonClickListener. markSelected ticks people
 * whose account is in an earlier selection, matching through containsAccount. The adapter keeps
 * its own copy of the items, set through the constructor or setPersons.
 */
package app.school.select;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.compre.select.data.bean.SearchPersonBean;

import app.host.resourceids.DrawableIds;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ResColor;
import app.host.resourceids.ViewIds;
import app.image.ImageLoaderHub;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选人时人员展示的适配器
 */
public class SelectPersonAdapter extends BaseAdapter {
    public Context context;
    public List<SearchPersonBean.PersonInfoBean> persons;

    public OnPersonClickListener listener;

    public interface OnPersonClickListener {
        void onPersonClick(SearchPersonBean.PersonInfoBean personInfo);
    }

    /**
     * This is null until setKeyword runs, which stores an empty string for null or empty input.
     * bindHighlightedText treats null and empty the same way.
     */
    public String keyword;

    @Override
    public int getCount() {
        return persons == null || persons.isEmpty() ? 0 : persons.size();
    }

    @Override
    public Object getItem(int position) {
        return persons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Creates the list lazily, so callers get a non-null list that is the adapter's live backing
     * list.
     */
    public List<SearchPersonBean.PersonInfoBean> getPersons() {
        if (persons == null) {
            persons = new ArrayList<>();
        }
        return persons;
    }

    public SelectPersonAdapter(List<SearchPersonBean.PersonInfoBean> persons, Context context) {
        this.context = context;
        // Copies into the adapter's own list. Null or empty input leaves persons null until
        // getPersons creates it.
        setPersons(persons);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonViewHolder viewHolder;
        // Child views are looked up only once per row view and cached in the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds2.host_select_person_item, null);
            viewHolder = new PersonViewHolder();
            viewHolder.container = (RelativeLayout) convertView.findViewById(ViewIds.view_select_item);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(ViewIds.cb_selected);
            viewHolder.icon = (ShapeableImageView) convertView.findViewById(ViewIds.iv_icon);
            viewHolder.name = convertView.findViewById(ViewIds.tvName);
            viewHolder.account = convertView.findViewById(ViewIds.tv_account);
            viewHolder.deptName = convertView.findViewById(ViewIds.tv_department);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PersonViewHolder) convertView.getTag();
        }
        final SearchPersonBean.PersonInfoBean personInfo = persons.get(position);
        viewHolder.deptName.setText(personInfo.getDeptName());
        // Only the name is highlighted; the department and account are set as plain text.
        bindHighlightedText(viewHolder.name, personInfo.getEmployeeName());
        viewHolder.account.setText(personInfo.getW3Account());
        loadAvatar(viewHolder.icon, personInfo.getFaceUrl());
        viewHolder.checkBox.setChecked(personInfo.selected);
        // The bean is toggled before the listener is called, so the listener gets the new state.
        // The toggle happens even when no listener is set.
        viewHolder.container.setOnClickListener(view -> {
            personInfo.selected = !personInfo.selected;
            viewHolder.checkBox.setChecked(personInfo.selected);
            if (listener != null) {
                listener.onPersonClick(personInfo);
            }
        });
        return convertView;
    }

    public final void bindHighlightedText(TextView textView, String originText) {
        // Empty text clears the view. An empty keyword sets unstyled text, so spans are built only
        // for a real keyword.
        if (TextUtils.isEmpty(originText)) {
            textView.setText("");
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            textView.setText(originText);
            return;
        }
        // Quoting makes regex characters in the keyword match literally.
        SpannableString highlightedText = highlightText(ContextCompat.getColor(context, ResColor.host_light_color), originText, Pattern.quote(keyword));
        textView.setText(highlightedText);
    }

    /**
     * Colours each non-overlapping match. For text "anna" and pattern "n", spans cover [1,2) and
     * [2,3).
     */
    public SpannableString highlightText(int color, String text, String keyword) {
        // 创建可分段文本对象
        SpannableString spannable = new SpannableString(text);
        // 查找所有匹配关键字的位置并设置颜色
        Pattern pattern = Pattern.compile(keyword);
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public class PersonViewHolder {
        public RelativeLayout container;
        public ShapeableImageView icon;
        public TextView name;
        public TextView account;
        public TextView deptName;
        public CheckBox checkBox;
    }

    public void markSelected(List<SearchPersonBean.PersonInfoBean> selectedList) {
        // This only sets flags to true. People missing from selectedList keep whatever flag they
        // already had, so earlier selections are not cleared.
        if (selectedList == null || selectedList.isEmpty() || persons == null) {
            return;
        }
        for (int i = 0; i < persons.size(); i++) {
            if (containsAccount(persons.get(i).getW3Account(), selectedList)) {
                persons.get(i).selected = true;
            }
        }
    }

    public boolean containsAccount(String account, List<SearchPersonBean.PersonInfoBean> selectedList) {
        // An empty account never matches, so two people who both lack an account are not treated
        // as the same person. Null entries in selectedList are skipped.
        if (selectedList == null || selectedList.isEmpty() || TextUtils.isEmpty(account)) {
            return false;
        }
        for (int i = 0; i < selectedList.size(); i++) {
            SearchPersonBean.PersonInfoBean selectedPerson = selectedList.get(i);
            if (selectedPerson != null && TextUtils.equals(account, selectedPerson.getW3Account())) {
                return true;
            }
        }
        return false;
    }

    public void setPersons(List<SearchPersonBean.PersonInfoBean> list) {
        // A null or empty list returns early and keeps the current items.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (persons == null) {
            persons = new ArrayList<>();
        }
        persons.clear();
        persons.addAll(list);
    }

    public void setListener(OnPersonClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置需要高亮的关键字
     *
     * @param keyword 关键字
     */
    public void setKeyword(String keyword) {
        // Stores an empty string instead of null, so the field has a value after any call.
        if (TextUtils.isEmpty(keyword)) {
            this.keyword = "";
        } else {
            this.keyword = keyword;
        }
    }

    /**
     * 加载头像
     *
     * @param icon 头像 View
     * @param path 头像路径
     */
    public void loadAvatar(ImageView icon, String path) {
        // The path is passed as given, with the avatar placeholder.
        ImageLoaderHub.getInstance().fromPath(path)
                .placeholder(DrawableIds.host_icon_avatar)
                .withContext(context)
                .into(icon);
    }
}
