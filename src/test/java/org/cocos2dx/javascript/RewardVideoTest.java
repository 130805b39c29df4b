/*
 * Calls the four static close methods of both reward video managers straight from the test thread.
 * It checks that Game.told sees four distinct scripts in call order, so each method reaches the
 * game as its own script.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    @Test
    public void eachCloseCallbackReachesTheGameAsItsOwnEvent() throws Exception {
        ADRewardVideoManager.onRewardVideoClose();
        ADRewardVideoManager.onRewardVideoCloseComplete();
        ADRewardVideoManager2.onRewardVideoClose();
        ADRewardVideoManager2.onRewardVideoCloseComplete();
        assertEquals(List.of("ADRewardVideoManager.onRewardVideoClose()",
                "ADRewardVideoManager.onRewardVideoCloseComplete()",
                "ADRewardVideoManager2.onRewardVideoClose()",
                "ADRewardVideoManager2.onRewardVideoCloseComplete()"), Game.told());
    }
}
