/*
 * Stand-in for OkGo 3.x's Progress: how much of a download has arrived (totalSize is -1 when the
 * server gives no length).
 */
package com.lzy.okgo.model;

public class Progress {

    public final long currentSize;
    public final long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
