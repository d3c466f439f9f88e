// Stand-in for vivo's push state listener.
package com.vivo.push;

public interface IPushActionListener {

    void onStateChanged(int state);
}
