package com.dorralin.ty.bean;

/**
 * One status filter option of the order list; built locally, not read from JSON.
 */
public class OrderConditionStatusBean {

    private int key;// StatusFilter value sent with the search
    private String contont;// shown text
    private boolean lastChecked;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getContont() {
        return contont;
    }

    public void setContont(String contont) {
        this.contont = contont;
    }

    public boolean isLastChecked() {
        return lastChecked;
    }

    public void setLastChecked(boolean lastChecked) {
        this.lastChecked = lastChecked;
    }
}
