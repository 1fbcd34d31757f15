/*
 * A LottieAnimationView that changes what state is passed to the parent on restore.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public class KltAnimationView extends LottieAnimationView {

    public KltAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any BaseSavedState is unwrapped, and only its wrapped super state goes to the parent.
        // Any other Parcelable is passed through unchanged.
        if (state instanceof View.BaseSavedState) {
            super.onRestoreInstanceState(((View.BaseSavedState) state).getSuperState());
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
