/* Stand-in for vivo push (com.vivo.push, not served by the registry): the result of a push switch. */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
