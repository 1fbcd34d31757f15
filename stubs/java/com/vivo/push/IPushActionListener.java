// Stand-in for the vivo push SDK listener: the member the app implements.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
