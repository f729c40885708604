/*
 * One touch slot's position and pressed state, read by the shield controller.
 */
package com.lorveno.kunyo;

class MultiTouch {
    public float touchX = 0;
    public float touchY = 0;
    public boolean touched = false;
}
