/*
 * Carries a home code plus either a response code or a SparseIntArray; each constructor sets the
 * code and at most one extra, leaving the others at 0 or null.
 */
package com.pellalor.analy.event;

import android.util.SparseIntArray;

public class HomeEvent {
    public int homeCode;
    public int responseCode;
    public SparseIntArray sparseArray;

    public HomeEvent(int homeCode) {
        this.homeCode = homeCode;
    }

    public HomeEvent(int homeCode, int responseCode) {
        this.homeCode = homeCode;
        this.responseCode = responseCode;
    }

    public HomeEvent(int homeCode, SparseIntArray sparseArray) {
        this.homeCode = homeCode;
        this.sparseArray = sparseArray;
    }
}
