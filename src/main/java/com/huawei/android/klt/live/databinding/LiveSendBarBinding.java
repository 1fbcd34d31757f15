/*
 * Binds the live_send_bar layout: a text input, check-in, expression, more and share images, a
 * content Layer and a share FrameLayout. Unlike the other bindings that have an inflate method,
 * its root is the container the layout is inflated into. inflate adds the layout's views to the
 * given parent and then binds the parent, which is why rootView is a plain View rather than a type
 * from the layout. bind resolves the seven children by id and throws, naming the first one that is
 * absent.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

import java.util.Objects;

public final class LiveSendBarBinding implements ViewBinding {
    /**
     * Whatever view bind was given; after inflate it is the parent, so getRoot returns that
     * container and not a view from live_send_bar.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final EditText textInput;

    @NonNull
    public final ImageView checkInImage;

    @NonNull
    public final ImageView expressionImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final Layer contentLayer;

    @NonNull
    public final FrameLayout shareFrame;

    public LiveSendBarBinding(@NonNull View rootView, @NonNull EditText textInput,
        @NonNull ImageView checkInImage, @NonNull ImageView expressionImage, @NonNull ImageView moreImage,
        @NonNull ImageView shareImage, @NonNull Layer contentLayer, @NonNull FrameLayout shareFrame) {
        this.rootView = rootView;
        this.textInput = textInput;
        this.checkInImage = checkInImage;
        this.expressionImage = expressionImage;
        this.moreImage = moreImage;
        this.shareImage = shareImage;
        this.contentLayer = contentLayer;
        this.shareFrame = shareFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the send bar layout into the parent and binds the parent as root
     */
    @NonNull
    public static LiveSendBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails at once with the message parent when parent is null, before any inflation happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, so the bar becomes part
        // of the caller's hierarchy immediately.
        inflater.inflate(LayoutResources.live_send_bar, parent);
        // Binding the parent means the lookups below search the whole container; if it already
        // holds another view with one of these ids, that view may be found instead.
        return bind(parent);
    }

    /**
     * No cast is applied to rootView, so any View works as long as all seven ids exist on it or
     * beneath it.
     */
    @NonNull
    public static LiveSendBarBinding bind(@NonNull View rootView) {
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            // Lookups run from et_text to shareInSendBarFrame; when several ids are absent, the
            // earliest one in that order is reported.
            id = ViewIds.et_text;
            EditText textInput = rootView.findViewById(id);
            if (textInput == null) {
                break missingId;
            }

            id = ViewIds.iv_check_in;
            ImageView checkInImage = rootView.findViewById(id);
            if (checkInImage == null) {
                break missingId;
            }

            id = ViewIds.iv_expression;
            ImageView expressionImage = rootView.findViewById(id);
            if (expressionImage == null) {
                break missingId;
            }

            id = ViewIds.iv_more;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = ViewIds.iv_share;
            ImageView shareImage = rootView.findViewById(id);
            if (shareImage == null) {
                break missingId;
            }

            id = ViewIds.l_content;
            Layer contentLayer = rootView.findViewById(id);
            if (contentLayer == null) {
                break missingId;
            }

            id = ViewIds.shareInSendBarFrame;
            FrameLayout shareFrame = rootView.findViewById(id);
            if (shareFrame == null) {
                break missingId;
            }

            return new LiveSendBarBinding(rootView, textInput, checkInImage, expressionImage,
                moreImage, shareImage, contentLayer, shareFrame);
        }
        // For example, an absent share frame yields a message ending in id/shareInSendBarFrame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
