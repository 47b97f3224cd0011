// Stand-in for the AdColony SDK: how an attempt to show an ad ended.
package com.jirbo.adcolony;

public class AdColonyAd {
    boolean shown;

    /**
     * Never reports a cancel, and noFill always equals notShown, so every ad that was not shown
     * reads as no fill.
     */
    public boolean canceled() {
        return false;
    }

    public boolean noFill() {
        return !shown;
    }

    public boolean notShown() {
        return !shown;
    }
}
