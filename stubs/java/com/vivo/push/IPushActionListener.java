// STAND-IN for the vivo push SDK, which cannot be had here: its state callback.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
