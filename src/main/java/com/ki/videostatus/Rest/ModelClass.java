/*
 * Holds one message: an id in pos, its text, a favourite flag and a language flag; only the
 * favourite flag can change after construction.
 */
package com.ki.videostatus.Rest;

public class ModelClass {

    /**
     * This is an id, not the row index; in the tests English row 3 has pos 28.
     */
    int pos;
    String msg;
    boolean isfav;
    boolean ishindi;

    public ModelClass(int pos, String msg, boolean isfav, boolean ishindi) {
        this.pos = pos;
        this.msg = msg;
        this.isfav = isfav;
        this.ishindi = ishindi;
    }

    public int getPos() {
        return pos;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isIsfav() {
        return isfav;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }
}
