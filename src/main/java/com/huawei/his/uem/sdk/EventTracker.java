/*
 * Turns UI interactions (view clicks, dialog button and list picks, rating and checked changes,
 * adapter and expandable-list clicks, custom events) into EventItem records and passes them to
 * PageTracker.attachToPageData with the view's Context. Each public track method first checks
 * TrackerCore.isUemEnable() and does nothing on null inputs. Each one takes a pre-filled record
 * from PageTracker and sets a click type string and a text taken from the view; getViewText and
 * recurTitle supply that text for compound views. For dialogs that are not the platform
 * AlertDialog, buttons and lists are reached by reflection once ViewSwitch.isDialog accepts the
 * dialog.
 */
package com.huawei.his.uem.sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.huawei.his.uem.sdk.entity.SearchExtra;
import com.huawei.his.uem.sdk.entity.SearchItem;
import com.huawei.his.uem.sdk.model.EventItem;
import com.huawei.his.uem.sdk.model.UemEventExtra;
import com.huawei.his.uem.sdk.model.UemSearchExtra;
import com.huawei.his.uem.sdk.model.UemSearchItemExtra;
import com.huawei.his.uem.sdk.utils.ViewSwitch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public class EventTracker {
  /**
   * Falls back to a TextView's hint when the title found so far is null or empty. For any other
   * view, or for a non-empty title, the title is returned unchanged.
   */
  private static CharSequence getCharSequence(View v, CharSequence title) {
    if (TextUtils.isEmpty(title) && v instanceof TextView) {
      title = ((TextView) v).getHint();
    }
    return title;
  }

  /**
   * Calls a public no-arg getListView() on the dialog's runtime class by reflection, but only for
   * dialogs that ViewSwitch.isDialog accepts. Any reflection or cast failure is swallowed, and the
   * passed-in value (null from the caller) is returned.
   */
  private static ListView getListView(Dialog dialog, ListView mListView) {
    try {
      if (ViewSwitch.isDialog(dialog)) { //兼容
        Method getListView =
            (dialog.getClass()).getMethod("getListView");
        if (getListView != null) {
          mListView = (ListView) getListView.invoke(dialog);
        }
      }
    } catch (Exception e) {
      D.d(e);
    }
    return mListView;
  }

  /**
   * Returns a random UUID with its four dashes removed, leaving 32 hex characters.
   */
  public static String getUuid() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  /**
   * Works like getListView but calls getButton(int), so whichButton keeps its DialogInterface
   * BUTTON_* meaning. Returns null when the dialog is not accepted or the call fails.
   */
  private static Button getV7andXButton(Dialog dialog, int whichButton) {
    Button button = null;
    if (ViewSwitch.isDialog(dialog)) { //兼容
      try {
        Method getListView = (dialog.getClass())
            .getMethod("getButton", int.class);
        if (getListView != null) {
          button = ((Button) getListView.invoke(dialog, whichButton));
        }
      } catch (Exception e) {
        D.d(e);
      }
    }
    return button;
  }

  /**
   * Picks a readable label by view type. An EditText gives its hint, checkable widgets their
   * label, other TextViews their text, and ImageViews and unknown views their content description.
   * Branch order matters because CheckBox, RadioButton, ToggleButton and Button are all TextView
   * subclasses. Returns an empty string rather than null when no label is found or anything
   * throws.
   */
  public static String getViewText(View v) {
    CharSequence title = "";
    try {
      //先判断是否是特殊类型的，特殊类型就获取特定的方式
      if (v instanceof EditText) {
        return ((EditText) v).getHint().toString();
      } else {
        if (v instanceof CheckBox) {
          title = ((CheckBox) v).getText();
        } else if (ViewSwitch.isSwitchCompat(v)) {
          title = getCharSequence(v);
        } else if (v instanceof RadioButton) {
          title = getCharSequence((RadioButton) v);
        } else if (v instanceof ToggleButton) {
          title = getCharSequence((ToggleButton) v);
        } else if (v instanceof Button) {
          title = ((Button) v).getText();
        } else if (v instanceof CheckedTextView) {
          title = ((CheckedTextView) v).getText();
        } else if (v instanceof TextView) {
          title = ((TextView) v).getText();
        } else if (v instanceof ImageView) {
          // Passing null means an ImageView without a content description yields null here. The
          // hint fallback below does not rescue it, because an ImageView is not a TextView.
          title = getCharSequence((ImageView) v, null);
        } else {
          title = v.getContentDescription();
        }
        // Runs after every branch: a TextView whose chosen text is empty gets its hint instead.
        title = getCharSequence(v, title);
        if (!TextUtils.isEmpty(title)) {
          return title.toString();
        }
      }
    } catch (Exception e) {
      D.d(e);
    }
    return "";
  }

  //递归拼接子控件文本，tag为title的控件直接以其文本为准
  private static void recurTitle(EventItem eventItem, View dialog) {
    // Walks the tree depth-first, so leaf texts are appended in layout order with no separator;
    // for example, a row holding TextViews "Name" and "42" yields "Name42".
    if (dialog instanceof ViewGroup) {
      int count = ((ViewGroup) dialog).getChildCount();
      for (int i = 0; i < count; i++) {
        recurTitle(eventItem, ((ViewGroup) dialog).getChildAt(i));
      }
    } else {
      // A leaf tagged "title" replaces whatever text has built up so far, but leaves visited after
      // it still append to that text.
      if (dialog.getTag() != null && "title".equals(dialog.getTag().toString())) {
        eventItem.setText(((TextView) dialog).getText().toString());
        eventItem.setClickType("listview");
        return;
      }
      // Treats a null starting text as empty, since string concatenation would otherwise put
      // "null" in front.
      String oldText = TextUtils.isEmpty(eventItem.getText()) ? "" : eventItem.getText();
      eventItem.setText(oldText + getViewText(dialog));
      eventItem.setClickType("listview");
    }
  }

  /**
   * Generic click hook. A TextView (which includes Button) records its text, uses its tag as the
   * name, and gets click type "button". A SeekBar records its tag as the text. A ViewGroup is
   * flattened through recurTitle. Any other view is sent with only the fields getAttachEvent
   * supplied.
   */
  public static void trackEvent(final View v) {
    if (TrackerCore.isUemEnable() && v != null) {
      final Context ctx = v.getContext();
      EventItem eventItem = PageTracker.getAttachEvent(v);
      if (v instanceof TextView) { //要放置在Button之前，因为Button就是TextView的子类
        eventItem.setText(((TextView) v).getText().toString());
        if (v.getTag() != null) {
          eventItem.setName(v.getTag().toString());
        }
        eventItem.setClickType("button");
      } else if (v instanceof SeekBar) {
        eventItem.setClickType("SeekBar");
        if (v.getTag() != null) {
          eventItem.setText(v.getTag().toString());
        }
      } else if (v instanceof Button) {
        eventItem.setText(((Button) v).getText().toString());
        if (v.getTag() != null) {
          eventItem.setName(v.getTag().toString());
        }
        eventItem.setClickType("button");
      } else if (v instanceof ViewGroup) { //非以上的情况，结合视图
        recurTitle(eventItem, v);
        // recurTitle sets "listview" at every leaf it reaches, so this fallback fires only when
        // the group has no leaf descendants and getAttachEvent left the type empty. The record
        // then carries the group's class names instead.
        if (TextUtils.isEmpty(eventItem.getClickType())) {
          eventItem.setClickType(v.getClass().getSimpleName());
          eventItem.setText(v.getClass().getName());
        }
      }
      D.d("trackEvent : " + eventItem.toString());
      PageTracker.attachToPageData(eventItem, ctx);
    }
  }

  /**
   * Fills a SearchExtra from PageTracker with the caller's keyword, category, data, page size and
   * result total. The search name is the view's simple class name.
   */
  public static void trackSearch(final View v, UemSearchExtra uemSearchExtra) {
    if (TrackerCore.isUemEnable() && v != null && uemSearchExtra != null) {
      SearchExtra searchExtra = PageTracker.getSearchEvent(v, v.getContext());
      searchExtra.setClickType("search");
      searchExtra.setSearchName(v.getClass().getSimpleName());
      searchExtra.setKeyword(uemSearchExtra.getKeyword());
      searchExtra.setCategory(uemSearchExtra.getCategory());
      searchExtra.setData(uemSearchExtra.getData());
      searchExtra.setPageSize(uemSearchExtra.getPageSize());
      searchExtra.setResultTotal(uemSearchExtra.getResultTotal());
      D.d("trackEvent : " + searchExtra.toString());
    }
  }

  /**
   * A non-empty content description wins; otherwise the given fallback is returned.
   */
  private static CharSequence getCharSequence(ImageView v, CharSequence title) {
    return !TextUtils.isEmpty(v.getContentDescription()) ? v.getContentDescription().toString()
        : title;
  }

  /**
   * Returns the label for the current state: the on-text when checked, the off-text otherwise.
   */
  private static CharSequence getCharSequence(ToggleButton v) {
    if (v.isChecked()) {
      return v.getTextOn();
    } else {
      return v.getTextOff();
    }
  }

  private static CharSequence getCharSequence(RadioButton v) {
    return v.getText();
  }

  /**
   * Reads getTextOn or getTextOff by reflection, so it works for switch classes not known at
   * compile time. The caller must pass a CompoundButton, and reflective exceptions propagate to
   * the catch in getViewText.
   */
  private static CharSequence getCharSequence(View v)
      throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
    if (((CompoundButton) v).isChecked()) {
      return (String) v.getClass()
          .getMethod("getTextOn")
          .invoke(v);
    } else {
      return (String) v.getClass()
          .getMethod("getTextOff")
          .invoke(v);
    }
  }

  /**
   * Item-level counterpart: copies the content, action fields, page number and URL from the
   * UemSearchItemExtra into a SearchItem with click type "search".
   */
  public static void trackSearch(final View v, UemSearchItemExtra uemSearchItemExtra) {
    if (TrackerCore.isUemEnable() && v != null && uemSearchItemExtra != null) {
      SearchItem searchItemExtra = PageTracker.getSearchItemEvent(v, v.getContext());
      searchItemExtra.setClickType("search");
      searchItemExtra.setContent(uemSearchItemExtra.getContent());
      searchItemExtra.setAction_name(uemSearchItemExtra.getAction_name());
      searchItemExtra.setAction_position_absolute(
          uemSearchItemExtra.getAction_position_absolute());
      searchItemExtra.setActionPosition(uemSearchItemExtra.getActionPosition());
      searchItemExtra.setAction_type(uemSearchItemExtra.getAction_type());
      searchItemExtra.setPageNum(uemSearchItemExtra.getPageNum());
      searchItemExtra.setContent_url(uemSearchItemExtra.getContent_url());
      D.d("trackEvent : " + searchItemExtra.toString());
    }
  }

  /**
   * Dialog button-click hook, called for example with whichButton BUTTON_POSITIVE. Platform
   * AlertDialogs are queried directly and other dialogs go through getV7andXButton. Nothing is
   * sent when the interface is not a Dialog or no button is found, and the outer catch keeps any
   * failure away from the app's click handler.
   */
  public static void trackEvent(DialogInterface dialogInterface, int whichButton) {
    if (TrackerCore.isUemEnable() && dialogInterface != null) {
      try {
        Dialog dialog = null;
        if (dialogInterface instanceof Dialog) {
          dialog = (Dialog) dialogInterface;
        }
        if (dialog != null) {
          final Context ctx = dialog.getContext();
          if (ctx != null) {
            Button button = null;
            if (dialog instanceof android.app.AlertDialog) {
              button = ((android.app.AlertDialog) dialog).getButton(whichButton);
            } else { //兼容v7及androidx的AlertDialog，使用反射获取按钮
              button = getV7andXButton(dialog, whichButton);
            }
            if (button != null) {
              EventItem eventItem = PageTracker.getAttachEvent(button);
              eventItem.setClickType("button");
              if (button.getTag() != null) {
                eventItem.setName(button.getTag().toString());
              }
              eventItem.setText(button.getText().toString());
              D.d("trackEvent : " + eventItem.toString());
              PageTracker.attachToPageData(eventItem, ctx);
            }
          }
        }
      } catch (Exception e) { //双保险
        D.d(e);
      }
    }
  }

  /**
   * The text combines source and value; for example, fromUser=true with rating=3.5 gives "用户 选中数
   * 3.5". The click type is "RatingBar" only for real RatingBar instances and empty otherwise.
   */
  public static void trackEvent(View ratingBar, float rating, boolean fromUser) {
    if (TrackerCore.isUemEnable() && ratingBar != null) {
      final Context ctx = ratingBar.getContext();
      if (ctx != null) {
        String viewType = "";
        if (ratingBar instanceof RatingBar) {
          viewType = "RatingBar";
        }
        EventItem eventItem = PageTracker.getAttachEvent(ratingBar);
        eventItem.setClickType(viewType);
        eventItem.setText((fromUser ? "用户" : "自动") + " 选中数 " + rating);
        if (ratingBar.getTag() != null) {
          eventItem.setName(ratingBar.getTag().toString());
        }
        D.d("trackEvent : " + eventItem.toString());
        PageTracker.attachToPageData(eventItem, ctx);
      }
    }
  }

  /**
   * Adapter item hook: a Spinner maps to "select", ListView and GridView map to "listview", and
   * anything else gets an empty type. The type is set after recurTitle because recurTitle writes
   * "listview" at every leaf and would otherwise override "select".
   */
  public static void trackEvent(final AdapterView parent, View view, int position) {
    if (TrackerCore.isUemEnable() && parent != null && view != null) {
      final Context ctx = parent.getContext();
      if (ctx != null) {
        String viewType = "";
        if (parent instanceof Spinner) {
          viewType = "select";
        } else if (parent instanceof ListView) {
          viewType = "listview";
        } else if (parent instanceof GridView) {
          viewType = "listview";
        }
        EventItem eventItem = PageTracker.getAttachEvent(view);
        recurTitle(eventItem, view);
        eventItem.setClickType(viewType);
        D.d("trackEvent : " + eventItem.toString());
        PageTracker.attachToPageData(eventItem, ctx);
      }
    }
  }

  /**
   * Group clicks delegate to the four-argument overload with childPosition set to -1.
   */
  public static void trackEvent(final ExpandableListView expandableListView,
      final View view, int groupPosition) {
    trackEvent(expandableListView, view, groupPosition, -1);
  }

  /**
   * The click type is set before recurTitle, which writes the same "listview" value at leaves, so
   * the order does not change the result.
   */
  public static void trackEvent(final ExpandableListView expandableListView,
      final View view, int groupPosition, int childPosition) {
    if (TrackerCore.isUemEnable() && expandableListView != null && view != null) {
      final Context ctx = expandableListView.getContext();
      if (ctx != null) {
        EventItem eventItem = PageTracker.getAttachEvent(view);
        eventItem.setClickType("listview");
        recurTitle(eventItem, view);
        D.d("trackEvent : " + eventItem.toString());
        PageTracker.attachToPageData(eventItem, ctx);
      }
    }
  }

  /**
   * Dialog list-item hook. whichButton is used as the adapter position, and the adapter item's
   * toString() becomes the text (empty when the item is null). The event is attached to the
   * ListView itself, not to the row view. A missing adapter or an out-of-range position throws and
   * is absorbed by the catch.
   */
  public static void trackEvent(DialogInterface dialogInterface, int whichButton,
      boolean isMultiChoice) {
    if (TrackerCore.isUemEnable() && dialogInterface != null) {
      try {
        Dialog dialog = null;
        if (dialogInterface instanceof Dialog) {
          dialog = (Dialog) dialogInterface;
        }
        if (dialog != null) {
          Context ctx = dialog.getContext();
          if (ctx != null) {
            ListView listView = null;
            if (dialog instanceof android.app.AlertDialog) {
              listView = ((android.app.AlertDialog) dialog).getListView();
            } else { //兼容v7及androidx的AlertDialog，使用反射获取列表
              listView = getListView(dialog, listView);
            }
            if (listView != null) {
              String text = "";
              Object mObject = listView.getAdapter().getItem(whichButton);
              if (mObject != null) {
                text = mObject.toString();
              }
              EventItem eventItem = PageTracker.getAttachEvent(listView);
              eventItem.setClickType("listview");
              eventItem.setText(text);
              D.d("trackEvent : " + eventItem.toString());
              PageTracker.attachToPageData(eventItem, ctx);
            }
          }
        }
      } catch (Exception e) { //双保险
        D.d(e);
      }
    }
  }

  /**
   * Checked-change hook. GetViewInfo maps the widget to "radio", "checkbox" or "button" with a
   * label; unrecognised CompoundButtons keep the defaults "other" and empty text.
   */
  public static void trackEvent(CompoundButton buttonView, boolean isChecked) {
    if (TrackerCore.isUemEnable() && buttonView != null) {
      final Context ctx = buttonView.getContext();
      if (ctx != null) {
        GetViewInfo getViewInfo =
            new GetViewInfo(buttonView, isChecked, "other", "").invoke();
        String viewType = getViewInfo.getViewType();
        String txt = getViewInfo.getTxt();
        if ("radio".equals(viewType) && !isChecked) {
          return; //单选按钮取消选中时不上报
        }
        EventItem eventItem = PageTracker.getAttachEvent(buttonView);
        eventItem.setClickType(viewType);
        eventItem.setText(txt);
        if (buttonView.getTag() != null) {
          eventItem.setName(buttonView.getTag().toString());
        }
        D.d("trackEvent : " + eventItem.toString());
        PageTracker.attachToPageData(eventItem, ctx);
      }
    }
  }

  /**
   * Custom event from app code. v may be null and is passed to getAttachEvent as it is. The id is
   * chosen in this order: the caller's assetId, then the id from getAttachEvent, then a hash of
   * pageUrl and click type. The caller's assetId, possibly empty, is stored separately, and the
   * data is attached with type "se".
   */
  public static void trackEvent(View v, UemEventExtra uemEventExtra) {
    D.d("trackEvent : 自定义view事件 "
        + (v != null) + ", " + (uemEventExtra != null)
        + ", " + TrackerCore.isUemEnable());
    //判断参数是否为空
    if (TrackerCore.isUemEnable() && uemEventExtra != null) {
      EventItem eventItem = PageTracker.getAttachEvent(v);
      eventItem.setText(uemEventExtra.getName());
      String assetId;
      if (TextUtils.isEmpty(uemEventExtra.getAssetId())) {
        assetId = eventItem.getId();
      } else {
        assetId = uemEventExtra.getAssetId();
      }
      if (TextUtils.isEmpty(assetId)) {//当全局assetId都没有时
        // The hash input depends only on page and click type, so the id is stable across calls;
        // for example, a button on "/home" hashes "/home|button".
        assetId =
            ViewSwitch.md5Hash(eventItem.getPageUrl() + "|" + eventItem.getClickType());
        eventItem.setId(assetId);
      } else {
        eventItem.setId(assetId);
      }
      eventItem.setAssetId(uemEventExtra.getAssetId());
      D.d("trackEvent : " + eventItem.toString());
      PageTracker.attachToPageData(eventItem, uemEventExtra.getData(), "se");
    }
  }

  /**
   * Holds a CompoundButton and its state. invoke() overwrites viewType and txt with values for the
   * widget's type and returns this, so the getters are meaningful only after invoke(). The
   * constructor arguments act as defaults, kept for unmatched types or empty labels.
   */
  public static class GetViewInfo {
    private CompoundButton buttonView;
    private boolean isChecked;
    private String viewType;
    private String txt;

    public GetViewInfo(CompoundButton buttonView, boolean isChecked, String viewType,
        String txt) {
      this.buttonView = buttonView;
      this.isChecked = isChecked;
      this.viewType = viewType;
      this.txt = txt;
    }

    public String getTxt() {
      return txt;
    }

    public String getViewType() {
      return viewType;
    }

    public GetViewInfo invoke() {
      if (buttonView instanceof RadioButton) {
        RadioButton rb = (RadioButton) buttonView;
        viewType = "radio";
        if (!TextUtils.isEmpty(rb.getText().toString())) {
          txt = rb.getText().toString();
        }
      } else if (buttonView instanceof CheckBox) {
        CheckBox cb = (CheckBox) buttonView;
        viewType = "checkbox";
        if (!TextUtils.isEmpty(cb.getText().toString())) {
          txt = cb.getText().toString();
        }
      } else if (ViewSwitch.isSwitchCompat(buttonView)) {
        viewType = "button";
        txt = getViewText(buttonView);
      } else if (buttonView instanceof ToggleButton) {
        ToggleButton tb = (ToggleButton) buttonView;
        viewType = "button";
        // Uses the isChecked argument rather than re-reading the widget's state.
        if (isChecked) {
          txt = tb.getTextOn().toString();
        } else {
          txt = tb.getTextOff().toString();
        }
      }
      return this;
    }
  }
}
