// Stand-in for the AdColony SDK: the reward of a video watched to its end.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {
    /**
     * Always succeeds and, unlike the SDK's reward, carries no amount or name.
     */
    public boolean success() {
        return true;
    }
}
