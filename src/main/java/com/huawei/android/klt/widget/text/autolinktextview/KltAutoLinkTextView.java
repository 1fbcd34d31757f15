/*
 * Turns web addresses, e-mail addresses and phone numbers in the text into links. It is built from
 * layout XML, and its movement method lets a tap on a link open it.
 */
package com.huawei.android.klt.widget.text.autolinktextview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text whose web addresses, e-mail addresses and phone numbers are links the user can tap.
 */
public class KltAutoLinkTextView extends AppCompatTextView {

    public KltAutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
